/*
 * Lists the slots a template needs filled. Each slot shows its clip length and, once a local media
 * item is assigned, that media's cover and a remove button. Slots without media hide both views.
 * Taps on the remove button come back as child clicks.
 */
package com.synonor.vlog.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.vlog.R
import com.synonor.vlog.bean.TemplateSourceBean
import com.synonor.vlog.databinding.ItemTemplateSourceVlogBinding
import com.bumptech.glide.Glide
import java.math.BigDecimal
import java.math.RoundingMode

class TemplateSourceAdapter(data: MutableList<TemplateSourceBean>) :
    BaseQuickAdapter<TemplateSourceBean, BaseViewHolder>(R.layout.item_template_source_vlog, data) {

    init {
        addChildClickViewIds(R.id.iv_remove)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder { ItemTemplateSourceVlogBinding.bind(it) }
    }

    override fun convert(holder: BaseViewHolder, item: TemplateSourceBean) {
        holder.requireBinding<ItemTemplateSourceVlogBinding>().run {
            if (item.endTime != null && item.startTime != null) {
                // The time difference is rounded away from zero to one decimal place, so 2.31
                // becomes 2.4 and the label reads 2.4s. The label is set only when both times are
                // present.
                this.tvTime.text = BigDecimal((item.endTime - item.startTime).toDouble()).setScale(1, RoundingMode.UP).toString() + "s"
            }
            if (item.localMedia == null) {
                this.ivCover.visibility = View.GONE
                this.ivRemove.visibility = View.GONE
            } else {
                this.ivCover.visibility = View.VISIBLE
                // editing is allowed unless explicitly disabled
                this.ivRemove.visibility = if (item.editEnable ?: true) View.VISIBLE else View.GONE
                // The !! only restates the null check above, because localMedia is read again
                // here.
                Glide.with(context).load(item.localMedia!!.path).into(this.ivCover)
            }
        }
    }
}
