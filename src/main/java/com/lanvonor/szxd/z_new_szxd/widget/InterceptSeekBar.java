/*
 * SeekBar whose touch handling can be switched off with setTouchEnabled; while it is off, every
 * touch is refused before the SeekBar handles it, so the thumb cannot be dragged.
 */
package com.lanvonor.szxd.z_new_szxd.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 可关闭触摸响应的 SeekBar：关闭后不响应拖动
 */
public class InterceptSeekBar extends AppCompatSeekBar {
    private boolean touchEnabled = true;

    public InterceptSeekBar(Context context) {
        super(context);
    }

    public InterceptSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled, the short-circuit skips super.onTouchEvent entirely and returns false.
        return touchEnabled && super.onTouchEvent(event);
    }
}
