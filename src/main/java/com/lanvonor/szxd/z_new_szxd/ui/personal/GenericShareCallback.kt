/*
 * Acts as a bitmap callback that shares the preview image file from the activity's filesDir
 * through ShareHelper.shareXhs. It passes the activity and the image path inside ShareSDK
 * ShareParams.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.graphics.Bitmap
import cn.sharesdk.framework.Platform
import com.synonor.common.share.ShareHelper
import java.io.File

internal class GenericShareCallback(
    private val activity: ExhibitionCertificatePreviewActivity
) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        val params = Platform.ShareParams()
        params.activity = activity
        params.imagePath = File(
            activity.filesDir,
            "personal_certificate_preview.jpg"
        ).path
        ShareHelper.shareXhs(activity, params, null)
    }
}
