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

    public enum Checked {LEFT, RIGHT}

    public interface CheckedChangeListener {
        void onCheckChanged(Checked checked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Checked checked = Checked.LEFT;
    private CheckedChangeListener listener;

    public IconSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setChecked(Checked checked) {
        this.checked = checked;
        invalidate();
    }

    public void setCheckedChangeListener(CheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        setChecked(checked == Checked.LEFT ? Checked.RIGHT : Checked.LEFT);
        if (listener != null) {
            listener.onCheckChanged(checked);
        }
    }

    /**
     * Only a grey track and a plain thumb are drawn, without the icons and slide animation the
     * library shows.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), w = getWidth();
        paint.setColor(Color.LTGRAY);
        canvas.drawRoundRect(0, 0, w, h, h / 2, h / 2, paint);
        paint.setColor(0xff1eb8f8);
        canvas.drawCircle(checked == Checked.LEFT ? h / 2 : w - h / 2, h / 2, h / 2, paint);
    }
}
