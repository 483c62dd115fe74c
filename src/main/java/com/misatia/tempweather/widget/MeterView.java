/*
 * Draws a circular gauge sweeping clockwise from the lower left, with a gradient ring of segments,
 * eleven numeric labels from minValue to maxValue, the current value followed by " dB", and a
 * rotating needle. onMeasure must run before onDraw: it picks the square side size, builds the
 * gradient shader shared by arcPaint and progressPaint, and paints the needle bitmap that onDraw
 * rotates. setValue stores the range and value, converts them into needleAngle and requests a
 * redraw with postInvalidate, which may be called off the UI thread.
 */
package com.misatia.tempweather.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.misatia.tempweather.R;

import java.util.ArrayList;
import java.util.List;

public class MeterView extends View {

    public int measuredWidth;
    public int size;
    public Paint arcPaint, textPaint, trackPaint, progressPaint, pivotPaint, tickTextPaint;
    public Shader mShader;
    public Path tickPath;
    public Bitmap needleBitmap;

    public float needleAngle;
    public float value;
    public float minValue;
    public float maxValue;

    public MeterView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        trackPaint = new Paint();
        int trackBg = Color.parseColor("#1d2133");
        trackPaint.setColor(trackBg);
        trackPaint.setAntiAlias(true);
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        pivotPaint = new Paint();
        pivotPaint.setColor(Color.WHITE);
        pivotPaint.setStrokeWidth(10);
        pivotPaint.setAntiAlias(true);
        pivotPaint.setStyle(Paint.Style.FILL);
        tickTextPaint = new Paint();
        tickTextPaint.setTextAlign(Paint.Align.RIGHT);
        tickTextPaint.setTextSize(24);
        tickTextPaint.setAntiAlias(true);
        tickTextPaint.setColor(Color.WHITE);
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(40);
        tickPath = new Path();
    }

    public void setValue(float min, float max, float value) {
        minValue = min;
        maxValue = max;
        this.value = value;
        // Maps the value's share of the range onto 0 to 270 degrees and adds 45. The unrotated
        // needle points straight down, so 45 lands it on the arc start at 135 degrees; e.g. min 0,
        // max 100, value 50 gives 50 * 2.7 * 1 + 45 = 180, pointing straight up.
        needleAngle = (value - min) * 2.7F * (100.0f / (maxValue - minValue)) + 45;
        postInvalidate();
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 背景扇形
        canvas.drawArc(new RectF(0, 0, size, size), 135, 270, true, arcPaint);
        canvas.drawCircle(size / 2, size / 2, size / 2 - 20, trackPaint);
        // 进度背景扇形
        RectF progressRectF = new RectF(20, 20, size - 20, size - 20);
        // Lays out 100 steps from 135 degrees, each adding 1.6161616 plus a gap. Step 0 and the
        // steps whose number i + 1 contains the digit 0 (10, 20 … 100), eleven in all, only record
        // their angle and take a 2 degree gap; the other 89 draw a 1 degree wedge and take a 1
        // degree gap, so the steps cover about 272.6 degrees.
        float sweepLength = 1.6161616F;
        float angle = 135;
        List<Float> angles = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            int value = i+1;
            if (String.valueOf(value).contains("0") || i == 0) {
                angles.add(angle);
                angle += sweepLength;
                angle += 2;
            } else {
                canvas.drawArc(progressRectF, angle, 1, true, progressPaint);
                angle += sweepLength;
                angle += 1;
            }
        }
        // The wedges are pie slices; this circle cuts them back to a ring between 40 and 20 px
        // inside the edge.
        canvas.drawCircle(size / 2, size / 2, size / 2 - 40, trackPaint);
        // The recorded major marks are drawn as 2 degree gradient wedges on top; the circle 50 px
        // in then trims them, so they reach 10 px further inward than the minor marks.
        for (int i = 0; i < angles.size();i++) {
            canvas.drawArc(progressRectF, angles.get(i), 2, true, arcPaint);
        }
        // 绘制内圆
        canvas.drawCircle(size / 2, size / 2, size / 2 - 50, trackPaint);
        // 刻度及数字
        RectF tickRectF = new RectF(30, 30, size - 30, size - 30);
        // Each label is right-aligned on a 25 degree arc, so it ends at tickAngle + 25: 140
        // degrees for the first, then 27 degrees further for each of the eleven. vOffset 50 shifts
        // the text off the path toward the center.
        float tickAngle = 115;
        for (int i = 0; i < 11; i++) {
            tickPath.reset();
            tickPath.addArc(tickRectF, tickAngle, 25);
            // Integer arithmetic. Example: min 0, max 100 labels 0, 10 … 100; min 50, max 150
            // labels 50, 60 … 150.
            canvas.drawTextOnPath("" + ((int)(maxValue - minValue) * i / 10 + (int)minValue), tickPath, 0, 50, tickTextPaint);
            tickAngle += 27;
        }
        String valueText = value + " dB";
        canvas.drawText(valueText, size/2 - 50, size - 50, textPaint);
        // The rotation is around the center. The bitmap is placed so the row 60 px below its tip
        // sits on the center, and the pivot dot is drawn over it in the rotated frame.
        canvas.save();
        // 旋转指针
        canvas.rotate(needleAngle,size/2,size/2);
        canvas.drawBitmap(needleBitmap, size/2 - 10, size/2 - 60, textPaint);

        canvas.drawCircle(size/2, size/2, 6, pivotPaint);
        canvas.restore();
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // size is computed separately and is not passed to setMeasuredDimension; drawing uses size
        // while the view keeps the bounds set by super.onMeasure.
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int mHeight = MeasureSpec.getSize(heightMeasureSpec);
        int extent = Math.min(measuredWidth, mHeight);
        // Takes the smaller measured side, so the gauge fits, with a floor of 240px.
        if (extent < 240) {
            size = 240;
        } else {
            size = extent;
        }

        // The gradient runs horizontally from x 20 to size - 20, so the ring shades from the first
        // color on the left to the second on the right.
        mShader = new LinearGradient(20, size, size - 20, size,
                new int[] {Color.parseColor("#00e4ca"), Color.parseColor("#00d3f8")},
                null, Shader.TileMode.CLAMP);
        arcPaint.setShader(mShader);
        progressPaint.setShader(mShader);

        // The needle is a thin diamond in a 20 px wide bitmap: tip at the top center, widest 50 px
        // down, tail at the bottom center size/2 + 50 px down. It is rebuilt on every measure, so
        // its length follows size.
        needleBitmap = Bitmap.createBitmap(20, size / 2 + 50, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(needleBitmap);
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setColor(getResources().getColor(R.color.red));
        Path path = new Path();
        path.moveTo(10, 0);
        path.lineTo(20, 50);
        path.lineTo(10, size / 2 + 50);
        path.lineTo(0, 50);
        path.lineTo(10, 0);
        c.drawPath(path, p);
        c.drawBitmap(needleBitmap, 170, 10, p);
        c.save();
        c.restore();
    }
}
