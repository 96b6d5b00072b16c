/*
 * Lists company fuzzy-search results, one row per QccFuzzySearchInfo that shows only its name.
 */
package com.synonor.authentication.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.authentication.R
import com.synonor.authentication.databinding.ItemCreditCodeCompanyBinding
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.router.model.auth.QccFuzzySearchInfo

class CreditCodeCompanyAdapter :
    BaseQuickAdapter<QccFuzzySearchInfo, BaseViewHolder>(R.layout.item_credit_code_company) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Each new holder gets an ItemCreditCodeCompanyBinding of its view here, once, so convert
        // can fetch that binding back later instead of binding again.
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder { ItemCreditCodeCompanyBinding.bind(it) }
    }

    /**
     * Runs on every bind, including recycled holders, so it must overwrite each view field it
     * sets.
     */
    override fun convert(holder: BaseViewHolder, item: QccFuzzySearchInfo) {
        val binding = holder.requireBinding<ItemCreditCodeCompanyBinding>()
        binding.tvCompanyName.text = item.name
    }
}
