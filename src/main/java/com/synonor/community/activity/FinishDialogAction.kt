/*
 * Runs as the image-load callback. Once a bitmap exists, it resolves the finish dialog service
 * through the router and shows the dialog. The main button leads to certificate navigation, the
 * picture tap gets the loaded bitmap, and the share button opens the lottery page, labelled only
 * when lotteryFlag is set.
 */
package com.synonor.community.activity

import android.graphics.Bitmap
import com.synonor.community.bean.BindMatchResultBean
import com.synonor.router.impl.IFinishDialog
import com.synonor.router.navigator.Router
import com.bumptech.glide.request.transition.Transition

class FinishDialogAction(
    private val activity: CompetitionDetailActivity,
    private val result: BindMatchResultBean,
    private val finishPictureUrl: String?,
    private val btnName: String
) : (Bitmap?, Transition<in Bitmap>?) -> Unit {
    override fun invoke(bitmap: Bitmap?, transition: Transition<in Bitmap>?) {
        // A null bitmap means nothing loaded, so no dialog appears and no router lookup happens.
        bitmap ?: return
        (Router.navigateFromContext(activity, "/szxd/finishDialog") as? IFinishDialog)?.let { f ->
            f.showFinishDialog(
                fragmentManager = activity.supportFragmentManager,
                title = result.userName,
                message = result.finishInfo,
                icon = 100,
                isCancelable = !finishPictureUrl.isNullOrEmpty(),
                buttonText = btnName,
                sharedTitle = if (result.lotteryFlag) "去抽奖" else null,
                onClick = FinishCertificateAction(result),
                onClickPic = BitmapProvider(bitmap = bitmap),
                onClickShared = LotteryWebviewAction(result, activity)
            )
        }
    }
}
