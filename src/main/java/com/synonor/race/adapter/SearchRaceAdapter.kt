/*
 * Shows paged search results as race names, using BRVAH's LoadMoreModule so the list can load
 * further pages at its end. If searchKeyword is non-empty, its first case-sensitive occurrence is
 * enlarged to 16dp, bolded and coloured match_text_FF514E by highlightText. The keyword is read
 * during each bind, so changing it only affects rows bound afterwards.
 */
package com.synonor.race.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import android.widget.TextView
import app.util.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.race.R
import com.synonor.race.bean.HistoryRaceListBean
import com.synonor.race.databinding.ItemSearchScoreBinding
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.module.LoadMoreModule

class SearchRaceAdapter : BaseQuickAdapter<HistoryRaceListBean, BaseViewHolder>(R.layout.item_search_score),
    LoadMoreModule {

    /**
     * Non-null, and an empty string means no highlighting.
     */
    var searchKeyword: String = ""

    /**
     * Offsets index the TextView's current text, end is exclusive, and size is in pixels.
     */
    fun highlightText(view: TextView?, size: Int, start: Int, end: Int, color: Int) {
        view?.let { tv ->
            val content = tv.text.toString()
            //去空格
            val cs = content
            // Trims leading then trailing characters <= ' ' only to learn whether any visible text
            // remains.
            var st = 0
            var en = cs.length - 1
            var startFound = false
            while (st <= en) {
                val match = if (!startFound) cs[st] <= ' ' else cs[en] <= ' '
                if (!startFound) {
                    if (match) {
                        st++
                    } else
                        startFound = true
                } else {
                    if (match) {
                        en--
                    } else {
                        break
                    }
                }
            }
            val temp = cs.subSequence(st, en + 1).toString()
            // Whitespace-only or empty text is left unstyled.
            if (TextUtils.isEmpty(temp)) //如果字符全为空格
                return
            try {
                // The span covers the full untrimmed text so raceName offsets still apply.
                val span = SpannableString(tv.text.toString())
                span.setSpan(AbsoluteSizeSpan(size), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                span.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                span.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv.text = span
            } catch (e: Exception) {
                e.printStackTrace()
                tv.text = tv.text.toString()
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
            ItemSearchScoreBinding.bind(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: HistoryRaceListBean) {
        val binding = holder.requireBinding<ItemSearchScoreBinding>()
        // Plain text is set first, so any highlight from a recycled row is cleared.
        binding.tvSmartSearch.text = item.raceName
        if (!TextUtils.isEmpty(searchKeyword)) {
            // ignoreCase is false here, so "Run" does not match "run".
            val startIndex = item.raceName?.indexOf(searchKeyword, 0, false) ?: -1
            if (startIndex != -1) {
                highlightText(
                    binding.tvSmartSearch,
                    DensityUtils.dpToPx(16f),
                    startIndex,
                    startIndex + searchKeyword.length,
                    ContextCompat.getColor(context, R.color.match_text_FF514E)
                )
            }
        }
    }
}
