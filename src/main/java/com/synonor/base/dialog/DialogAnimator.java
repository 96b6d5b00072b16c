/*
 * A subclass adds animators for the given view to the shared set in setAnimation, and playOn
 * starts that set right after.
 */
package com.synonor.base.dialog;

import android.animation.AnimatorSet;
import android.view.View;

/** An enter or exit animation of a dialog's content view. */
public abstract class DialogAnimator {
    protected final AnimatorSet animatorSet = new AnimatorSet();
    protected long duration = 300;

    public abstract void setAnimation(View origin);

    public void playOn(View view) {
        setAnimation(view);
        animatorSet.start();
    }
}
