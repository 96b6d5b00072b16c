/*
 * Function object for transitions that performs no action when invoked.
 */
package transition.listeners

import android.transition.Transition

object SilentTransitionListener : (Transition) -> Unit {
    override fun invoke(it: Transition) {
        //do nothing
    }
}
