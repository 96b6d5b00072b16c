/*
 * Supplies an Animator callback that accepts any animator and does nothing.
 */
package app.animation

import android.animation.Animator

/**
 * 空操作的 Animator 回调
 */
internal object NoOpAnimatorActionA : (Animator) -> Unit {
    override fun invoke(animator: Animator) = Unit
}
