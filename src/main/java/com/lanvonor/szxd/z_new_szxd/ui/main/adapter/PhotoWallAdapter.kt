/*
 * Binds photo wall cells for a RecyclerView. A cell flagged as empty data gets a full-width
 * placeholder whose tap opens the photo wall web page. Any other cell loads its image
 * asynchronously, and ImageSizeLoadCallback sizes that cell and wires its tap once the bitmap
 * arrives. The photo wall address is held in a shared AtomicReference and read only on click, so a
 * value set after binding is still used.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.adapter

import android.view.View
import android.widget.ImageView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.ImageBean
import com.luck.picture.lib.utils.DensityUtil
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithCallback
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.common.widget.view.widget.RoundedImageView
import java.util.concurrent.atomic.AtomicReference
import app.web.WebLinkHelper

class PhotoWallAdapter(
    private val photoWallUrl:AtomicReference<String?>,
    list: MutableList<ImageBean>?
):BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.item_mine_wonderful_img,list){


    override fun convert(holder: BaseViewHolder, item: ImageBean) {
        //处理空数据
        if (item.emptyData==true){
            holder.getView<RoundedImageView>(R.id.rivImg).apply {
                // The width is the screen width less 48dp; for example, 1080px minus 144px at
                // density 3 gives 936px, and the height is 2.5 times that, 2340px.
                layoutParams.width= (DensityUtil.getRealScreenWidth(context)-DensityUtil.dip2px(context,48f))
                layoutParams.height= (layoutParams.width*2.5).toInt()
                setImageResource(R.mipmap.szxd_sport_image_empt)
                setOnClickListener {
                    openPhotoWall(this,photoWallUrl,it)
                }
            }
            // The early return skips the image load, so the placeholder drawable is not replaced
            // by a network image.
            return
        }
        holder.getView<ImageView>(R.id.rivImg).loadImageWithCallback(
            item.imgUrl,
            callback = ImageSizeLoadCallback(holder, item)
        )
    }

    companion object{
        /**
         * Reports the tap to the tracker, then inside the throttle resolves the current photo wall
         * address, using an empty string when it is unset, and opens it in a web view without a
         * title and with both flags false.
         */
        fun openPhotoWall(view: RoundedImageView, photoWallUrl:AtomicReference<String?>, vClick: View){
            Tracker.onClick(vClick)
            with(ClickThrottle) {
                vClick.throttleClick {
                    OpenWebviewUtils.openWebView(
                        view.context,
                        WebLinkHelper.resolveUrl(photoWallUrl.get()?:""),
                        null,
                        false,
                        false
                    )
                }
            }
        }
    }
}
