/*
 * Pulses a flat grey view by animating its alpha, and puts it back to full opacity when stopped.
 */
package com.lanvonor.szxd.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The grey placeholder shown while a list loads: it fades in and out until stopped.
 */
public class LoadingBackgroundView extends View {
    private ObjectAnimator animator;

    public LoadingBackgroundView(Context context) {
        this(context, null);
    }

    public LoadingBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFEEEEEE);
    }

    public void startAnimator() {
        // Any running animator is cancelled first, so calling start twice never leaves two
        // animators competing for alpha.
        stopAnimator();
        // 800 ms from 1 down to 0.4, then reversed and repeated forever, so one full dim-and-back
        // cycle takes 1.6 s.
        animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.4f);
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }

    /**
     * Works even when nothing is running. Alpha is reset because cancel leaves it wherever the
     * animation stopped.
     */
    public void stopAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        setAlpha(1f);
    }
}
