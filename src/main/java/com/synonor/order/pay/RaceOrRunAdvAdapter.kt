/*
 * Adapter over RaceOrRunAdvBean items with layout id 0 and an empty convert, so it binds nothing
 * to its holders.
 */
package com.synonor.order.pay

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.router.model.adv.RaceOrRunAdvBean

class RaceOrRunAdvAdapter : BaseQuickAdapter<RaceOrRunAdvBean, BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder, item: RaceOrRunAdvBean) {

    }
}
