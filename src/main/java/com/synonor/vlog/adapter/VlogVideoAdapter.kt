/*
 * Binds vlog videos to cards that show a poster and a corner icon reflecting the item's selected
 * state. Every bind resizes the poster view from the screen width before loading the poster URL.
 * Taps on the poster are delivered as child clicks.
 */
package com.synonor.vlog.adapter

import android.view.ViewGroup
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.ViewMarginUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageUrl
import com.synonor.vlog.R
import com.synonor.vlog.bean.VlogVideoBean
import com.synonor.vlog.databinding.ItemVideoListVlogBinding

class VlogVideoAdapter:
    BaseQuickAdapter<VlogVideoBean, BaseViewHolder>(R.layout.item_video_list_vlog) {

    init {
        addChildClickViewIds(R.id.rivImg)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
            ItemVideoListVlogBinding.bind(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: VlogVideoBean) {
        // This is the screen width minus 45 dp, halved. With a 1080 px screen where 45 dp is 135
        // px, that gives about 472 px, which is passed along with the fixed ratio below.
        val width = (ScreenUtils.getScreenWidth() - DensityUtils.dpToPx( 45f)) / 2
        val height = 1.4969697f
        ViewMarginUtils.setWidthAndRatio(holder.getView(R.id.rivImg), width, height, 0)
        holder.requireBinding<ItemVideoListVlogBinding>().run {
            rivImg.loadImageUrl(item.videoPosterUrl)

            // Selected values 0, 1 and 2 pick the video, unselected and selected drawables
            // respectively.
            when(item.selected){
                0 ->{ this.ivRightIcon.setImageResource(R.drawable.vlog_video_icon) }
                1 ->{ this.ivRightIcon.setImageResource(R.drawable.vlog_edit_unselected) }
                2 ->{ this.ivRightIcon.setImageResource(R.drawable.vlog_edit_selected) }
            }
        }
    }
}
