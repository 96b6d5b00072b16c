/*
 * Runs when a bitmap load finishes for a photo wall cell. It resizes the cell's rounded image view
 * to a fixed 130dp height with a width that follows the bitmap's aspect ratio, shows the bitmap,
 * and wires a throttled click that opens the full image in a dialog.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.adapter

import android.graphics.Bitmap
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.ImageBean
import com.lanvonor.szxd.z_new_szxd.utils.ImageDialogUtils
import com.luck.picture.lib.utils.DensityUtil
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.widget.view.widget.RoundedImageView
import com.bumptech.glide.request.transition.Transition
import app.network.ApiConfig
import app.util.ScreenUtils

/** Sizes the loaded image to a fixed height keeping its aspect ratio and opens it on click. */
internal class ImageSizeLoadCallback(
    private val holder: BaseViewHolder,
    private val item: ImageBean
): (Bitmap?, Transition<in Bitmap>?) -> Unit {
    override fun invoke(resource: Bitmap?, transition: Transition<in Bitmap>?) {
        holder.getView<RoundedImageView>(R.id.rivImg).apply {
            // The ratio is width over height; the 1f factor forces float division, so 400x200
            // gives 2.0 rather than an integer result.
            val ratio = (resource?.width ?: 0) / ((resource?.height ?: 0) * 1f)
            // With that ratio of 2.0 and 130dp = 390px at density 3, the view becomes 780px wide
            // and 390px high.
            layoutParams.width = (DensityUtil.dip2px(context, 130f) * ratio).toInt()
            layoutParams.height = DensityUtil.dip2px(context, 130f)
            setImageBitmap(resource)
            setOnClickListener {
                Tracker.onClick(it)
                // The click is reported to the tracker on every tap, but the throttle decides
                // whether the dialog actually opens.
                with(ClickThrottle) {
                    it.throttleClick {
                        ImageDialogUtils.showImageDialog(
                            context,
                            ApiConfig.resolveImageUrl(item.imgUrl),
                            ScreenUtils.getScreenWidth(),
                            ScreenUtils.getScreenHeight() - 300
                        )
                    }
                }
            }
        }
    }
}
