/*
 * Shows an image from a URL in a closable dialog that fills the screen by default. Glide loads the
 * image into a bare ImageView, which becomes the dialog's only content. A tap on the image or
 * outside the dialog closes it.
 */
package com.lanvonor.szxd.z_new_szxd.utils

import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import app.util.ScreenUtils

class ImageDialogUtils {
    companion object {

        /**
         * 展示大图
         * @param context [Context].
         * @param url  图片url

         */
        fun showImageDialog(context: Context, url: String?, width: Int?, dialogHeight: Int?) {
            val dialog = Dialog(context)
            val imageView = ImageView(context)
            // SIZE_ORIGINAL makes Glide load the image at its full resolution rather than the
            // view's size, and FIT_CENTER then scales it down to fit.
            Glide.with(context)
                .load(url)
                .override(SIZE_ORIGINAL)
                .into(imageView)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            dialog.setContentView(imageView)
            // Read only after setContentView. Attaching the view gives it layout params, and
            // changing them here sets the dialog's size.
            val params = imageView.layoutParams
            // A null width or height falls back to the full screen dimension, so
            // showImageDialog(ctx, url, null, null) gives a screen-sized dialog.
            params.width = width ?: ScreenUtils.getScreenWidth()
            params.height = dialogHeight ?: ScreenUtils.getScreenHeight()
            dialog.window?.setBackgroundDrawableResource(R.color.color_33000000) //设置弹窗背景
            dialog.setCanceledOnTouchOutside(true)  //设置点击弹窗外部区域收起
            imageView.setOnClickListener {
                // Reports the click to the applog Tracker before closing, so tapping the image is
                // logged as a click.
                Tracker.onClick(it)
                dialog.dismiss()
            }
            dialog.show()

        }
    }
}
