/*
 * Fades the given view out by animating its alpha from fully opaque to transparent.
 */
package app.anim;

import android.animation.ObjectAnimator;
import android.view.View;

import com.synonor.base.dialog.DialogAnimator;

public class AlphaFadeAnimation extends DialogAnimator {


    @Override
    public void setAnimation(View origin) {
        // Uses the inherited animator set and duration; alpha runs from 1 to 0.
        animatorSet.playTogether(ObjectAnimator.ofFloat(origin, "alpha", 1, 0)
                .setDuration(duration));
    }
}
