/*
 * Shares the saved certificate image to Douyin with ShareHelper.shareImageUrl, passing the
 * activity, its image path and the btn_race_share_certificate_tiktok name; it does nothing until
 * the image is saved.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import com.synonor.common.share.ShareHelper
import com.synonor.common.share.ShareHelper.Companion.SocialMedia

internal class ShareToDouyinAction(private val activity: FinishCertificateActivity) : () -> Unit {
    override fun invoke() {
        if (activity.isImageSaved) {
            ShareHelper.shareImageUrl(
                activity, SocialMedia.PLATFORM_DOUYIN, activity.imagePath, null, null,
                "btn_race_share_certificate_tiktok"
            )
        }
    }
}
