/*
 * Draws a semicircular ruler with ticks for 1 to 179 degrees and lets the user drag a pointer
 * across it, showing the chosen angle as large text below the arc. onDraw recomputes the geometry
 * from the view size on every frame and caches width, height, radius and centerOffset in fields.
 * onTouchEvent reads those cached values to turn a drag position into the pointer point and the
 * angle, then invalidates so the next onDraw paints them. The pointer is stored relative to the
 * arc center, the same origin onDraw translates to before drawing ticks and pointer.
 */
package com.misatia.tempweather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * 半圆刻度尺控件
 */
public class CycleRulerView extends View {
    /**
     * 当前指针角度
     */
    public int angle;

    /**
     * 控件宽
     */
    public int width;

    /**
     * 控件高
     */
    public int height;

    /**
     * 半径 为宽度的一半
     */
    public float radius;

    /**
     * 刻度线长度
     */
    public float tickLength;

    /**
     * 刻度文字大小
     */
    public float textSize;

    /**
     * 圆心到控件底部的距离
     */
    public float centerOffset;

    /**
     * Pointer end relative to the arc center, set at distance radius from it by onTouchEvent;
     * while null, only the fixed vertical mark is drawn.
     */
    public Point pointer;

    public CycleRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        // Both sizes are dp values converted to pixels for the current display; onDraw uses the
        // results as they are.
        tickLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, dm);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11, dm);
    }

    public class Point {

        public float posX;
        public float posY;

        public Point(float x, float y) {
            posX = x;
            posY = y;
        }

        @Override
        public String toString() {
            return "[x:" + posX + ", y:" + posY + "]";
        }
    }

    /**
     * Converts polar coordinates with theta in degrees into a point in math orientation, e.g. r 10
     * and theta 90 give about (0, 10). Screen y grows downward, so onDraw negates both
     * coordinates, which puts angle 1 at the left end of the upper half and 179 at the right end.
     */
    public final Point polarToPoint(float r, double theta) {
        float x = (float) (r*Math.cos(theta / 180 * Math.PI));
        float y = (float) (r*Math.sin(theta / 180 * Math.PI));
        return new Point(x, y);
    }


    @Override
    public void onDraw(Canvas canvas) {
        width = getWidth();
        height = getHeight();
        radius = width / 2.0F;

        //圆弧背景
        Paint BackPaint = new Paint();
        int BackgroundColor = Color.TRANSPARENT;
        BackPaint.setColor(BackgroundColor);
        BackPaint.setAntiAlias(true);
        BackPaint.setStyle(Paint.Style.FILL);
        // The circle center lies at y = centerOffset + width/2, which equals height -
        // centerOffset; e.g. width 400 and height 600 give centerOffset (600 - 200) / 2 = 200 and
        // center y 400, the point the canvas is translated to below.
        centerOffset = height - width / 2.0F;
        centerOffset = centerOffset / 2;
        canvas.drawArc(new RectF(0, centerOffset, width, centerOffset + width), 180, 180, true, BackPaint);

        //挖空部分
        Paint paint1 = new Paint();
        paint1.setAntiAlias(true);
        // Porter-Duff SRC_OUT keeps the source only where the destination is empty; with a fully
        // transparent source every covered pixel ends up transparent.
        PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
        paint1.setXfermode(xfermode);
        paint1.setStyle(Paint.Style.FILL);
        paint1.setColor(Color.TRANSPARENT);
        canvas.drawRect(new RectF(0, 0, width, height), paint1);

        canvas.save();
        // From here until restore the origin is the arc center, so tick, label and pointer
        // coordinates are all relative to it.
        canvas.translate(width/2, height - centerOffset);
        //刻度线
        Paint rulerPaint = new Paint();
        rulerPaint.setAntiAlias(true);
        rulerPaint.setColor(Color.parseColor("#57cc63"));
        //刻度线宽度
        rulerPaint.setStrokeWidth(1);

        //刻度数字paint
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.parseColor("#57cc63"));

        // Tick length depends on i: multiples of 10 get the full tickLength and a number label,
        // other multiples of 5 get three quarters of it, and every other degree gets half. Each
        // tick runs inward from the arc at radius.
        for (int i = 1; i < 180; i++) {
            Point pEnd = polarToPoint(radius, i);
            float endX = pEnd.posX;
            float endY = pEnd.posY;
            // 绘制刻度
            float rulerStartRadius = radius - tickLength / 2;
            if (i % 5 == 0) {
                if (i % 2 == 0) {
                    rulerStartRadius = radius - tickLength;
                    String angleStr = String.valueOf(i);
                    // Labels sit inside the longest ticks, a further 1.25 text sizes toward the
                    // center.
                    float textRadius = radius - tickLength - textSize * 5 / 4;
                    // Each label is laid along a short straight path tangent to the arc. The
                    // path's horizontal and vertical extents are the text width times cos and sin
                    // of |90 - i|, so its length equals the text width; e.g. i = 30 gives 60
                    // degrees, a horizontal extent of half the width and a vertical one of about
                    // 0.87 of it.
                    double angleOfCurve = Math.abs(90 - i);
                    double textWidth = textPaint.measureText(angleStr);
                    double scaleK = Math.cos(angleOfCurve / 180 * Math.PI);
                    double scaleJ = Math.sin(angleOfCurve / 180 * Math.PI);
                    float textHeight = (float) (textWidth * scaleK);
                    textHeight = Math.abs(textHeight);
                    float textWidth2 = (float) (scaleJ * textWidth);
                    textWidth2 = Math.abs(textWidth2);
                    Point pText = polarToPoint(textRadius, i);
                    float startTextX = 0;
                    float startTextY = 0;
                    float endTextX = 0;
                    float endTextY = 0;
                    // Left of the top (i < 90) the path climbs from left to right; right of it the
                    // path descends. Either way the text follows the curve and is centered on the
                    // negated pText position.
                    if (i < 90) {
                        // 绘制数字
                        startTextX = -pText.posX - textHeight / 2;
                        startTextY = -pText.posY + textWidth2 / 2;
                        endTextX = -pText.posX + textHeight / 2;
                        endTextY = -pText.posY - textWidth2 / 2;
                    } else {
                        // 绘制数字
                        startTextX = -pText.posX - textHeight / 2;
                        startTextY = -pText.posY - textWidth2 / 2;
                        endTextX = -pText.posX + textHeight / 2;
                        endTextY = -pText.posY + textWidth2 / 2;
                    }
                    Path mPath = new Path();
                    mPath.moveTo(startTextX, startTextY);
                    mPath.lineTo(endTextX, endTextY);
                    canvas.drawTextOnPath(angleStr, mPath, 0, 0, textPaint);
                } else {
                    rulerStartRadius = radius - tickLength * 3 / 4;
                }
            }
            Point pStart = polarToPoint(rulerStartRadius, i);
            canvas.drawLine(-pStart.posX, - pStart.posY, -endX, -endY, rulerPaint);
        }

        //刻度背景线
        Paint backRulerPaint = new Paint();
        backRulerPaint.setAntiAlias(true);
        backRulerPaint.setColor(Color.parseColor("#57cc63"));
        //刻度背景线宽度
        backRulerPaint.setStrokeWidth(1);
        backRulerPaint.setStyle(Paint.Style.STROKE);

        // Top and bottom reduce to -width/2 and width/2 because 2 * centerOffset equals height -
        // width/2, so this is the full circle of radius width/2 around the origin; its upper half
        // is stroked and closed along the diameter by the two radii.
        RectF bottomAreaRectF = new RectF();
        bottomAreaRectF.left = -width / 2.0F;
        bottomAreaRectF.top = centerOffset * 2 - height;
        bottomAreaRectF.right = width / 2.0F;
        bottomAreaRectF.bottom = height - centerOffset * 2;
        //刻度背景线
        canvas.drawArc(bottomAreaRectF, 180, 180, true, backRulerPaint);

        // Fixed mark at 90 degrees, straight up from the center.
        canvas.drawLine(0, 0, 0, -tickLength, rulerPaint);
        if(pointer != null){
            canvas.drawLine(0, 0, pointer.posX, pointer.posY, rulerPaint);
        }
        canvas.restore();

        // The chosen angle is drawn in 70 px text, centered horizontally at three fifths of the
        // height; the local textSize shadows the field used for tick labels.
        String text = String.valueOf(angle);
        String.valueOf(angle % 10);
        Paint mPaintText = new Paint();
        mPaintText.setAntiAlias(true);
        mPaintText.setColor(0xff1eb8f8);
        int textSize = 70;
        mPaintText.setTextSize(textSize);
        float m = mPaintText.measureText(text);
        Rect r = new Rect();
        mPaintText.getTextBounds(text, 0, text.length(), r);
        canvas.drawText(text, width / 2 - m / 2, height * 3 / 5 + r.height() / 2, mPaintText);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_MOVE changes state. Returning true for every event, ACTION_DOWN included,
        // keeps the move events of the gesture arriving.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                float movingX = event.getX();
                float movingY = event.getY();
                // Touches below the center are clamped to the center's y, so the pointer stays on
                // the upper half or on the diameter. Relies on height and centerOffset cached by
                // the last onDraw.
                if(movingY > height - centerOffset){
                    movingY = height - centerOffset;
                }

                // 求指针点
                float r = radius;
                float pointTranX = movingX - width / 2.0F;
                float pointTranY = movingY - (height - centerOffset);

                //触摸位置与圆心的距离
                float sdPow = pointTranY * pointTranY + pointTranX * pointTranX;
                double sd = Math.sqrt(sdPow);

                // Scales the touch offset to length radius, so the pointer always reaches the arc
                // whatever the drag distance.
                float pointerX = (float) (pointTranX / sd * r);
                float pointerY = (float) (pointTranY / sd * r);
                pointer = new Point(pointerX, pointerY);

                // atan of dy/dx lies between -90 and 90 degrees. On the left (dx < 0, dy <= 0) it
                // already equals the tick value, e.g. offset (-1, -1) gives 45. On the right it is
                // negative and 180 is added, e.g. (1, -1) gives -45 + 180 = 135. Straight up, dy /
                // 0 is negative infinity in float arithmetic, atan gives -90 and the result is 90.
                double curveAngle = Math.atan(pointTranY/pointTranX);
                int angleSet = (int)Math.round(curveAngle / Math.PI * 180);
                angle = angleSet;
                if (pointTranX >= 0) {
                    angle = (angleSet + 180);
                }
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                event.getX();
                event.getY();
                break;
        }
        return true;
    }
}
