/*
 * Callback taking a loaded bitmap and its Glide transition that shows the finish dialog over that
 * bitmap. It reads the user name and finish info from the activity's intent and takes the values
 * of the two shared AtomicReference labels at call time. It then registers the background and the
 * certificate and lottery actions on FinishGameDialog.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.graphics.Bitmap
import com.lanvonor.szxd.z_new_szxd.widget.FinishGameDialog
import java.util.concurrent.atomic.AtomicReference
import com.bumptech.glide.request.transition.Transition

class FinishDialogCallback(
    private val finishPictureUrl: String?,
    private val activity: SportDetailActivity,
    private val btnName: AtomicReference<String?>,
    private val lotteryName: AtomicReference<String?>,
) : (Bitmap?, Transition<in Bitmap>?) -> Unit {

    override fun invoke(p1: Bitmap?, p2: Transition<in Bitmap>?) {
        // A null or empty finishPictureUrl counts as the certificate case; otherwise the dialog is
        // shown with an extra positional true flag.
        val isCertificate = finishPictureUrl.isNullOrEmpty()
        if (isCertificate) {
            FinishGameDialog.show(
                activity.supportFragmentManager,
                title = activity.intent?.getStringExtra("userName"),
                des = activity.intent?.getStringExtra("finishInfo"),
                subBusinessType = activity.subBusinessType,
                btnName = btnName.get(),
                lotteryName = lotteryName.get()
            )
        } else {
            FinishGameDialog.show(
                activity.supportFragmentManager,
                title = activity.intent?.getStringExtra("userName"),
                des = activity.intent?.getStringExtra("finishInfo"),
                subBusinessType = activity.subBusinessType,
                true,
                btnName.get(), lotteryName.get()
            )
        }
        // p1 may be null; BitmapProvider returns it as given.
        FinishGameDialog.setBackgroundProvider(BitmapProvider(p1))
        FinishGameDialog.setConfirmCallback(CertificateOpener(activity))
        FinishGameDialog.setLotteryCallback(EvidenceWebOpener(activity))

    }
}
