/*
 * All state changes run through setChecked, which stores the value, requests a redraw and then
 * calls the listener. performClick flips the state through it, and onDraw paints from checked
 * alone. The broadcasting flag guards the callback against re-entry.
 */
package com.synonor.lepu.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch of the device settings screens. A click flips it; every change of state, by a click
 * or by setChecked, is reported to the listener, except a change made from inside the listener.
 */
public class SwitchButton extends View {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private boolean checked;
    /**
     * True only while the listener runs; a setChecked made then still updates and redraws but
     * returns before the callback.
     */
    private boolean broadcasting;
    private OnCheckedChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Repeating the current value does nothing: no redraw and no callback.
        if (this.checked == checked) return;
        this.checked = checked;
        invalidate();
        if (broadcasting || listener == null) return;
        broadcasting = true;
        listener.onCheckedChanged(this, checked);
        broadcasting = false;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        // Flipping before super.performClick lets an OnClickListener read the new state.
        setChecked(!checked);
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        paint.setColor(checked ? Color.parseColor("#51D367") : Color.LTGRAY);
        canvas.drawRoundRect(0, 0, w, h, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The knob is centred h/2 from the active end, with a radius two pixels short of half the
        // height so a rim of the track shows.
        canvas.drawCircle(checked ? w - h / 2 : h / 2, h / 2, h / 2 - 2, paint);
    }
}
