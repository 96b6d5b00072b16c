/*
 * Shares the saved certificate image file to QQ through ShareHelper, but only once the activity
 * marks its image as saved; otherwise it does nothing.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import com.synonor.common.share.ShareHelper
import com.synonor.common.share.ShareHelper.Companion.SocialMedia

internal class ShareToQqAction(private val activity: FinishCertificateActivity) : () -> Unit {
    override fun invoke() {
        if (activity.isImageSaved) {
            ShareHelper.shareImageFile(SocialMedia.PLATFORM_QQ, activity.imagePath)
        }
    }
}
