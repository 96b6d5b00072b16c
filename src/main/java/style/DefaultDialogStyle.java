/*
 * A dialog enter animation built on DialogAnimator: it fills the inherited animator set and takes
 * its duration from the base class.
 */
package style;

import android.animation.ObjectAnimator;
import android.view.View;

import com.synonor.base.dialog.DialogAnimator;

/** Enter animation: the dialog grows from 90% and fades in. */
public class DefaultDialogStyle extends DialogAnimator {
    @Override
    public void setAnimation(View origin) {
        // All three animators get the same duration and start together, so the scale and the fade
        // finish at the same moment.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(origin, "scaleX", 0.9f, 1f).setDuration(duration),
                ObjectAnimator.ofFloat(origin, "scaleY", 0.9f, 1f).setDuration(duration),
                ObjectAnimator.ofFloat(origin, "alpha", 0f, 1f).setDuration(duration));
    }
}
