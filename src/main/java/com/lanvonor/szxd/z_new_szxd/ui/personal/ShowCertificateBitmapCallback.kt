/*
 * Shows a loaded certificate bitmap in the activity's image view and, one second later, writes it
 * to the keep-certificate file and sets isImageSaved.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.graphics.Bitmap
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils

internal class ShowCertificateBitmapCallback(private val activity: FinishCertificateActivity) : (Bitmap?) -> Unit {
    private fun saveBitmapAndMarkSaved(bitmap: Bitmap) {
        BitmapUtils.saveBitmapToFile(activity, bitmap, activity.keepCertificateFileName)
        activity.isImageSaved = true
    }

    override fun invoke(bitmap: Bitmap?) {
        // A null bitmap changes nothing, so isImageSaved stays false and the save and share
        // actions stay inert.
        if (bitmap != null) {
            // Store the shown certificate a moment after it is displayed
            activity.mDataBinding.ivFinishCertificate?.postDelayed({ saveBitmapAndMarkSaved(bitmap) }, 1000)
            activity.mDataBinding.ivFinishCertificate.setImageBitmap(bitmap)
        }
    }
}
