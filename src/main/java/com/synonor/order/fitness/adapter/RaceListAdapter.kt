/*
 * Binds one race row. Each exact, case-sensitive occurrence of the keyword in the race name and
 * address is wrapped in a red font tag and rendered as HTML. The labels line joins the item names.
 */
package com.synonor.order.fitness.adapter

import android.text.Html
import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.order.R
import com.synonor.order.fitness.bean.Race
import kotlin.collections.joinToString

/**
 * 日历赛事Item
 */
class RaceListAdapter : BaseQuickAdapter<Race, BaseViewHolder>(
    layoutResId = R.layout.item_race_calendar_list_data_item
) {
    //高亮处理
    private var keyword: String = ""

    override fun convert(holder: BaseViewHolder, item: Race) {
        holder.setText(
            R.id.tv_title, Html.fromHtml(
                item.raceName.orEmpty().replace(keyword, "<font color='#FF514E'>$keyword</font>")
            ))
        // When raceName is non-null, this result replaces the title set just above. When it is
        // null, only the line above sets the title.
        item.raceName?.replace(keyword, "<font color='#FF514E'>$keyword</font>")?.let {
            holder.setText(R.id.tv_title, HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY))
        }
        // Names "A" and "B" give "A  |  B". A null itemName prints as "null". A null itemList
        // passes null to setText.
        holder.setText(R.id.tv_label,
            item.itemList?.joinToString(separator = "  |  ") { it.itemName.toString() }
        )
        item.addr?.replace(
            keyword, "<font color='#FF514E'>$keyword</font>"
        )?.let {
            holder.setText(R.id.tv_city, HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY))
        }
    }

    /**
     * Takes effect only for rows bound after the call.
     */
    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }
}
