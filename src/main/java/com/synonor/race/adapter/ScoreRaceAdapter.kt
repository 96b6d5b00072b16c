/*
 * Lists race registrations by name, with a best-score badge. When searchKeyword is set, its first
 * case-sensitive match in the name is drawn at 16dp, bold, in colorAccent. convert first sets the
 * plain name and then calls highlightText, which styles whatever text the TextView currently
 * holds.
 */
package com.synonor.race.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.race.R
import com.synonor.race.bean.RaceItemRegistration
import com.synonor.race.databinding.MatchItemSearchRaceScoreLayoutBinding
import androidx.core.content.ContextCompat

class ScoreRaceAdapter :
    BaseQuickAdapter<RaceItemRegistration, BaseViewHolder>(R.layout.match_item_search_race_score_layout) {
    /**
     * Null or empty turns highlighting off.
     */
    var searchKeyword: String? = ""
    /**
     * start and end are character offsets into the view's current text, end exclusive, and size is
     * in pixels.
     */
    fun highlightText(view: TextView?, size: Int, start: Int, end: Int, color: Int) {
        view?.let { tv ->
            val content = tv.text.toString()
            //去空格
            val cs = content
            // Two-phase scan: first st moves past leading characters <= ' ', then en moves back
            // past trailing ones. For "  ab " that ends at st=2 and en=3, giving "ab".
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
            // Text that is empty or only whitespace gets no spans.
            if (TextUtils.isEmpty(temp)) //如果字符全为空格
                return
            try {
                // Spans go on the untrimmed text, so offsets found in raceName still line up.
                val span = SpannableString(tv.text.toString())
                span.setSpan(AbsoluteSizeSpan(size), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                span.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                span.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv.text = span
            } catch (e: Exception) {
                e.printStackTrace()
                tv.text = tv.text.toString()
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType)
            .bindViewHolder { MatchItemSearchRaceScoreLayoutBinding.bind(it) }
    }

    override fun convert(holder: BaseViewHolder, item: RaceItemRegistration) {
        val binding = holder.requireBinding<MatchItemSearchRaceScoreLayoutBinding>()
        // Badge shows only when bestScore is 1, reading "marathon best" for category 2 and "half
        // marathon best" for any other category.
        binding.rtvBestScore.visibility = when (item.bestScore) {
            1 -> {
                when (item.raceCategoryType) {
                    2 -> {
                        binding.rtvBestScore.text = "马拉松最好成绩"
                    }
                    else -> {
                        binding.rtvBestScore.text = "半程马拉松最好成绩"
                    }
                }
                View.VISIBLE
            }
            else -> View.GONE
        }

        // Setting plain text first replaces any span left from the holder's earlier row.
        binding.tvRaceName.text = item.raceName ?: ""
        if (!TextUtils.isEmpty(searchKeyword)) {
            // The third argument is ignoreCase=false, so matching is case-sensitive. For name
            // "城市马拉松" and keyword "马拉松", startIndex is 2 and end is 5.
            val startIndex = item.raceName?.indexOf(searchKeyword ?: "", 0, false) ?: -1
            if (startIndex != -1) {
                highlightText(
                    binding.tvRaceName,
                    DensityUtils.dpToPx(16f),
                    startIndex,
                    startIndex + searchKeyword!!.length,
                    ContextCompat.getColor(context, R.color.colorAccent)
                )
            }
        }
    }
}
