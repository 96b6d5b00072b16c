/*
 * Glide target that, once the honour image loads, shows it in a reward dialog sized to the screen.
 * onResourceReady puts the drawable into the image view and saves its bitmap to a file named after
 * the honour id. It then sizes the card to 80% of the display width at the bitmap's aspect ratio
 * and shows a non-cancelable dialog of matching size. The close listener receives the dialog and
 * the share listener receives the saved path.
 */
package com.lanvonor.szxd.aboveMine

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Environment
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lanvonor.szxd.R
import com.lanvonor.szxd.app.SApplication as SZXDApplication
import com.lanvonor.szxd.bean.HonourBean
import com.lanvonor.szxd.utils.BitmapUtils
import com.lanvonor.szxd.utils.LogUtils
import com.lanvonor.szxd.utils.Utils

class NewHonourActivityNewHonourAdapterHonourDialogClosure3(internal val adapter: NewHonourActivity.NewHonourAdapter,
                         internal val ivRewardDialog: ImageView,
                         internal val displayWidthReward: Int,
                         internal val honourBean: HonourBean,
                         internal val cvRewardDialogCover: CardView,
                         internal val dialogRewardHuipao: View,
                         internal val ivRewardClose: ImageView,
                         internal val ivRewardDialogShare: ImageView) : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, glideAnimation: Transition<in Drawable>?) {
        ivRewardDialog.setImageDrawable(resource)
        // The cast requires the loaded drawable to be a BitmapDrawable; any other drawable type
        // throws here.
        val bitmap = (ivRewardDialog.drawable as BitmapDrawable).bitmap
        val bitmapHeight = bitmap.height.toFloat()
        val bitmapWidth = bitmap.width.toFloat()
        LogUtils.d(adapter.TAG, "Bitmap--height:$bitmapHeight" + "width:$bitmapWidth")
        var finallyBitmapWidth = displayWidthReward * 0.8f
        LogUtils.d(adapter.TAG, "Bitmap--finallyBitmapWidth:$bitmapHeight" + "width/height:${bitmapWidth / bitmapHeight}")
        // Height keeps the bitmap's aspect ratio: with displayWidthReward 1000 and a 600x900
        // bitmap, the width is 800 and the height is 800 / (600/900) = 1200.
        var finallyBitmapHeight = finallyBitmapWidth / (bitmapWidth / bitmapHeight)
        // 把图片保存到本地
        val targetPath = "${SZXDApplication.getInstance()
            .getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath
            ?: ""}/honour${honourBean.id}.jpg"
        BitmapUtils.saveBitmapFile(bitmap, targetPath)
        // 把图片最终的大小算出来重新定义控件的大小
        val lpReward = cvRewardDialogCover.layoutParams
        val finalW = finallyBitmapWidth.toInt()
        lpReward.width = finalW
        lpReward.height = finallyBitmapHeight.toInt()
        cvRewardDialogCover.layoutParams = lpReward
        // 调整控件大小完成，显示弹窗
        val alertDialog = AlertDialog.Builder(adapter.context, R.style.MyDialog)
        alertDialog.setCancelable(false)
        alertDialog.setView(dialogRewardHuipao)
        val dialog = alertDialog.create()
        dialog.show()
        // Window attributes are set after show(). The width matches the card, and the height adds
        // 86dp to the image height.
        val params = dialog.window?.attributes
        params?.dimAmount = 0.85f
        params?.width = finalW
        params?.height = (finallyBitmapHeight + Utils.dp2px(adapter.context, 86)).toInt()
        dialog.window?.attributes = params
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // 弹窗
        ivRewardClose.setOnClickListener(NewHonourActivityNewHonourAdapterHonourDialogOnResourceReadyClosure3x1(this, dialog))
        // The share listener gets the saved file path rather than the bitmap.
        ivRewardDialogShare.setOnClickListener(NewHonourActivityNewHonourAdapterHonourDialogOnResourceReadyClosure3x2(this, targetPath))

    }

}
