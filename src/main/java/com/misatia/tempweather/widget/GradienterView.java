/*
 * Draws a fixed gray ring, a gray target circle at its center and a green bubble. The ring's size
 * and center are recomputed whenever the view is resized, and the bubble returns to the center on
 * each resize. isOutOfRange lets callers test a candidate bubble point against a radius before
 * storing it.
 */
package com.misatia.tempweather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Spirit level: a ring and a bubble. The caller sets the angles and bubblePosition, then
 * invalidates.
 */
public class GradienterView extends View {
    public double pitchAngle;
    public double rollAngle;
    /**
     * These values hold only until the first onSizeChanged replaces them with ones derived from
     * the real size.
     */
    public float outerRadius = 200f;
    public float bubbleRadius = 30f;
    public PointF center = new PointF(200f, 200f);
    public PointF bubblePosition = new PointF(200f, 200f);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GradienterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        center = new PointF(w / 2f, h / 2f);
        // The 4 matches the stroke width, keeping the whole ring inside the view. For a 400 by 300
        // view, center is (200, 150), outerRadius is 146 and bubbleRadius is about 24.3.
        outerRadius = Math.min(w, h) / 2f - 4;
        bubbleRadius = outerRadius / 6;
        bubblePosition = new PointF(center.x, center.y);
    }

    /**
     * True when point lies farther than maxOffset from the center.
     */
    public boolean isOutOfRange(PointF point, float maxOffset) {
        // Uses straight-line (Euclidean) distance, so the limit is a circle around the center, not
        // a square.
        return Math.hypot(point.x - center.x, point.y - center.y) > maxOffset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.GRAY);
        canvas.drawCircle(center.x, center.y, outerRadius, paint);
        // The target outline matches the bubble's size, so a level bubble exactly covers it. The
        // filled bubble is drawn last and sits on top.
        canvas.drawCircle(center.x, center.y, bubbleRadius, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xff4caf50);
        canvas.drawCircle(bubblePosition.x, bubblePosition.y, bubbleRadius, paint);
    }
}
