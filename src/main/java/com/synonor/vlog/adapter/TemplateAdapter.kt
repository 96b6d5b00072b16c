/*
 * Binds template entries to cards that show a poster, a title, a count of video parameters and an
 * optional left icon. Each bind first resizes the poster view from the screen width and then fills
 * the card through its binding. Taps on the cut button arrive as child clicks.
 */
package com.synonor.vlog.adapter

import android.view.View
import android.view.ViewGroup
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.ViewMarginUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadRoundedImage
import com.synonor.vlog.R
import com.synonor.vlog.bean.TemplateBean
import com.synonor.vlog.databinding.ItemTemplateListVlogBinding

class TemplateAdapter:
    BaseQuickAdapter<TemplateBean, BaseViewHolder>(R.layout.item_template_list_vlog) {

    init {
        addChildClickViewIds(R.id.tv_cut)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
            ItemTemplateListVlogBinding.bind(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: TemplateBean) {
        val iv_template = holder.getView<View>(R.id.iv_template)
        // This is the screen width minus 39 dp, halved. On a 1080 px screen where 39 dp is 117 px,
        // the result is about 481 px.
        val bannerWidth = (ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(39f)) / 2
        val height = 16 / 12f
        ViewMarginUtils.setWidthAndRatio(iv_template, bannerWidth, height, 0)
        holder.requireBinding<ItemTemplateListVlogBinding>().run {
            this.tvTemplateName.text = item.title
            // Counts only the params whose type is exactly "video" and appends a fixed label.
            this.tvTemplateDesc.text = item.params?.filter { "video" == it.type }?.size.toString() + "张照片/视频"
            this.ivTemplate.loadRoundedImage(item.posterUrl, RatioBitmapGenerator.instance.twoToThree)
            this.ivLeftIcon.visibility = if (item.withActivity == 1) View.VISIBLE else View.GONE
        }
    }
}
