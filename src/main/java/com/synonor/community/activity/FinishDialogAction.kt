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
) : (Bitmap, Transition<in Bitmap>?) -> Unit {
    override fun invoke(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        (Router.navigateFromContext(activity, "/szxd/finishDialog") as? IFinishDialog)?.let { f ->
            f.showFinishDialog(
                fm = activity.supportFragmentManager,
                userName = result.userName,
                finishedInfo = result.finishInfo,
                progress = 100,
                isShowFinishedImg = !finishPictureUrl.isNullOrEmpty(),
                finishedBtnText = btnName,
                lotteryBtnText = if (result.lotteryFlag) "去抽奖" else null,
                dismissAction = FinishCertificateAction(result),
                shareImageBitmap = BitmapProvider(bitmap = bitmap),
                lotteryJump = LotteryWebviewAction(result, activity)
            )
        }
    }
}
