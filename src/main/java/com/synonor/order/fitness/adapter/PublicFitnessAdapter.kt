/*
 * Puts each PublicFitnessBean title into tv_title; PublicFitnessActivity shows these rows as a
 * horizontal label strip.
 */
package com.synonor.order.fitness.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.order.R
import com.synonor.order.fitness.bean.PublicFitnessBean

/**
 * 大众健身标签
 */
class PublicFitnessAdapter : BaseQuickAdapter<PublicFitnessBean, BaseViewHolder>(
    layoutResId = R.layout.item_public_fitness
) {
    override fun convert(holder: BaseViewHolder, item: PublicFitnessBean) {
        holder.setText(R.id.tv_title, item.title)
    }
}
