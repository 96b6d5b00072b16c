/*
 * Shares the saved certificate image file to WeChat Moments through ShareHelper, tagged with the
 * btn_race_share_certificate_friend name; while the activity's image is not yet saved, the call
 * does nothing.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import com.synonor.common.share.ShareHelper
import com.synonor.common.share.ShareHelper.Companion.SocialMedia

internal class ShareToWeChatMomentAction(private val activity: FinishCertificateActivity) : () -> Unit {
    override fun invoke() {
        if (activity.isImageSaved) {
            ShareHelper.shareImageFile(
                SocialMedia.PLATFORM_WECHAT_MOMENT,
                activity.imagePath,
                null,
                null,
                "btn_race_share_certificate_friend"
            )
        }
    }
}
