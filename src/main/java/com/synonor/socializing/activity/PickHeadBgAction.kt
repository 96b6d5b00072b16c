/*
 * Shows the photo picker with the activity's crop file name only when the loaded space is the
 * user's own, and stores what show returns in pendingUpload.
 */
package com.synonor.socializing.activity

import com.synonor.common.utils.PhotoPicker

internal class PickHeadBgAction(private val activity: UserSpaceActivity) : () -> Unit {
    override fun invoke() {
        val u = activity.userSpaceInfo
        if (u != null && u.selfSpace) {
            activity.pendingUpload = PhotoPicker.init(
                activity, activity.cropFileName
            ).show()
        }
    }
}
