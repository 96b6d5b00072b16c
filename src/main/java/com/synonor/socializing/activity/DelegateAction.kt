/*
 * Callback that forwards each call to the activity's toggleFollow.
 */
package com.synonor.socializing.activity

internal class DelegateAction(private val activity: UserSpaceActivity) : () -> Unit {
    override fun invoke() {
        activity.toggleFollow()
    }
}
