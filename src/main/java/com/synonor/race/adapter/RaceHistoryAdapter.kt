/*
 * Lists history race names and, when searchKeyword is set, has KeywordHighlighter colour it in
 * colorAccent. searchKeyword is mutable, and a new value only affects rows bound after the change,
 * so the caller refreshes the list after setting it.
 */
package com.synonor.race.adapter

import android.text.TextUtils
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.race.R
import com.synonor.race.bean.HistoryRaceListBean
import com.synonor.race.databinding.MatchItemSearchRaceNameLayoutBinding
import com.synonor.race.utils.KeywordHighlighter
import androidx.core.content.ContextCompat

class RaceHistoryAdapter(var searchKeyword: String?) :
    BaseQuickAdapter<HistoryRaceListBean, BaseViewHolder>(R.layout.match_item_search_race_name_layout) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType)
            .bindViewHolder { MatchItemSearchRaceNameLayoutBinding.bind(it) }
    }

    override fun convert(holder: BaseViewHolder, item: HistoryRaceListBean) {
        val binding = holder.requireBinding<MatchItemSearchRaceNameLayoutBinding>()
        // A null or empty keyword gives the plain name, and the highlighter otherwise gets
        // non-null strings, with "" standing in for a missing name.
        binding.tvRaceName.text = if (TextUtils.isEmpty(searchKeyword)) {
            item.raceName ?: ""
        } else {
            KeywordHighlighter.highlightKeyword(
                ContextCompat.getColor(context, R.color.colorAccent),
                item.raceName ?: "",
                searchKeyword ?: ""
            )
        }
    }
}
