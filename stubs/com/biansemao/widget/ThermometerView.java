package com.biansemao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the thermometer widget library: two columns on a -30 to 50 ℃ scale, the left for
 * the feels-like value, the right for the temperature. New values are drawn at once, without the
 * library's animation.
 */
public class ThermometerView extends View {
    public static final float MIN = -30f;
    public static final float MAX = 50f;
    public float leftValue = MIN;
    public float rightValue = MIN;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ThermometerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLeftAndStartAnim(float value) {
        leftValue = value;
        invalidate();
    }

    public void setRightAndStartAnim(float value) {
        rightValue = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float column = getWidth() / 5f;
        drawColumn(canvas, column, leftValue, Color.rgb(0x42, 0xA5, 0xF5));
        drawColumn(canvas, column * 3, rightValue, Color.rgb(0xE5, 0x39, 0x35));
    }

    private void drawColumn(Canvas canvas, float left, float value, int color) {
        float width = getWidth() / 5f;
        float height = getHeight();
        float level = Math.max(0f, Math.min(1f, (value - MIN) / (MAX - MIN)));
        paint.setColor(Color.LTGRAY);
        canvas.drawRoundRect(left, 0, left + width, height, width / 2, width / 2, paint);
        paint.setColor(color);
        canvas.drawRoundRect(left, height * (1 - level), left + width, height, width / 2, width / 2, paint);
    }
}
