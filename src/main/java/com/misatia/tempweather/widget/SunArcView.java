/*
 * Draws an upper half-circle with the sunrise label under its left end and the sunset label under
 * its right end, plus a sun dot. setSunTimes stores the labels, converts the three HH:mm strings
 * to minutes since midnight, and derives fraction. onDraw maps fraction onto the arc.
 */
package com.misatia.tempweather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The day's sun arc from sunrise (left end) to sunset (right end), with the sun placed by where
 * the current time falls between them.
 */
public class SunArcView extends View {

    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint sunPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public String sunrise = "";
    public String sunset = "";
    // 0 at sunrise, 1 at sunset; clamped to the ends before sunrise and after sunset.
    public float fraction;

    public SunArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4);
        arcPaint.setColor(Color.parseColor("#FFB300"));
        sunPaint.setColor(Color.parseColor("#FF6F00"));
        textPaint.setTextSize(28);
        textPaint.setColor(Color.GRAY);
    }

    /** All three times are HH:mm. */
    public void setSunTimes(String sunrise, String sunset, String now) {
        this.sunrise = sunrise;
        this.sunset = sunset;
        // With sunrise 06:00 (360) and sunset 18:00 (1080), span is 720. A now of 12:00 gives
        // fraction 0.5, and 05:00 clamps to 0.
        int rise = minutes(sunrise);
        // The floor of 1 avoids dividing by zero or a negative span when sunset is not after
        // sunrise. fraction then clamps to 0 or 1.
        float span = Math.max(1, minutes(sunset) - rise);
        fraction = Math.max(0f, Math.min(1f, (minutes(now) - rise) / span));
        invalidate();
    }

    private static int minutes(String hhmm) {
        String[] parts = hhmm.split(":");
        // A string without a colon or with non-numeric parts throws, since nothing here catches
        // the error.
        return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float pad = 40;
        // The radius is limited by half the width and by the height, less padding. For a 600 by
        // 300 view it is min(260, 220) = 220, with the center at (300, 260).
        float radius = Math.min(getWidth() / 2f - pad, getHeight() - 2 * pad);
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = pad + radius;
        // Starting at 180 degrees and sweeping 180 clockwise traces the top half, from the left
        // end over to the right end.
        canvas.drawArc(new RectF(cx - radius, cy - radius, cx + radius, cy + radius), 180, 180, false, arcPaint);
        // fraction 0 gives angle π (left end) and fraction 1 gives angle 0 (right end). The sine
        // is subtracted because screen y grows downward.
        double angle = Math.PI * (1 - fraction);
        canvas.drawCircle(cx + (float) (radius * Math.cos(angle)), cy - (float) (radius * Math.sin(angle)), 16, sunPaint);
        canvas.drawText(sunrise, cx - radius - pad, cy + pad, textPaint);
        canvas.drawText(sunset, cx + radius - pad, cy + pad, textPaint);
    }
}
