package com.polyak.iconswitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the IconSwitch library's two-state switch: a track with a thumb on the checked
 * side; a click moves the thumb to the other side and tells the listener.
 */
public class IconSwitch extends View implements View.OnClickListener {

    public enum b_2 {LEFT, RIGHT}

    public interface c_2 {
        void onCheckChanged(b_2 checked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private b_2 checked = b_2.LEFT;
    private c_2 listener;

    public IconSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setChecked(b_2 checked) {
        this.checked = checked;
        invalidate();
    }

    public void setCheckedChangeListener(c_2 listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        setChecked(checked == b_2.LEFT ? b_2.RIGHT : b_2.LEFT);
        if (listener != null) {
            listener.onCheckChanged(checked);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), w = getWidth();
        paint.setColor(Color.LTGRAY);
        canvas.drawRoundRect(0, 0, w, h, h / 2, h / 2, paint);
        paint.setColor(0xff1eb8f8);
        canvas.drawCircle(checked == b_2.LEFT ? h / 2 : w - h / 2, h / 2, h / 2, paint);
    }
}
