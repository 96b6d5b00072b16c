/*
 * Gives DialogAnimator a fade-out for the dialog's view.
 */
package animation;

import android.animation.ObjectAnimator;
import android.view.View;

import com.synonor.base.dialog.DialogAnimator;

/** Exit animation: the dialog fades out. */
public class DefaultDialogAnimation extends DialogAnimator {
    @Override
    public void setAnimation(View origin) {
        // Alpha runs from 1 to 0 inside the inherited set, timed by the inherited duration.
        animatorSet.playTogether(ObjectAnimator.ofFloat(origin, "alpha", 1f, 0f).setDuration(duration));
    }
}
