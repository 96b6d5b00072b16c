/*
 * Renders a match's info list as label/value rows (type 0) and a day/hour/minute/second countdown
 * (type 1). onCreateViewHolder attaches a view binding to each holder, and convert reads it back
 * to fill the row. One timeHidden flag, set from outside, picks which rows collapse: when true,
 * the registration-time and opening-time rows show and the countdown collapses; otherwise the
 * reverse. The flag is read only while binding.
 */
package com.synonor.race.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.race.R
import com.synonor.race.bean.RaceEventUnitInfo
import com.synonor.race.databinding.MatchItemMatchCountDownViewLayoutBinding
import com.synonor.race.databinding.MatchItemMatchInfoLayoutBinding
import androidx.core.content.ContextCompat
import app.util.DensityUtils
import util.ToastUtils

class RaceEventUnitAdapter : BaseMultiItemQuickAdapter<RaceEventUnitInfo, BaseViewHolder>() {

    /**
     * Null behaves like false in convert: time-label rows collapse and the countdown shows.
     */
    private var timeHidden: Boolean? = null

    init {
        // Clicks on this child view are reported through the base adapter's child-click listener.
        addChildClickViewIds(R.id.constraintLayoutContainer)
        //赛事信息
        addItemType(0, R.layout.match_item_match_info_layout)
        //赛事时间
        addItemType(1, R.layout.match_item_match_count_down_view_layout)
    }

    /**
     * Dispatches on item.itemType, which must match a type registered in init; visibility, size,
     * text and drawable are set on every bind because holders are reused across rows.
     */
    override fun convert(holder: BaseViewHolder, item: RaceEventUnitInfo) {
        when (item.itemType) {
            0 -> {
                val binding: MatchItemMatchInfoLayoutBinding = holder.requireBinding()
                binding.tvItemName.text = item.unitTypeName ?: ""
                // Falls back to the grey resource color when the item supplies none.
                binding.tvItemValue.setTextColor(
                    item.color ?: ContextCompat.getColor(
                        context,
                        R.color.match_text_545759
                    )
                )

                if (item.unitTypeName?.contains("联系方式") == true) {
                    // An empty or null contact value shows as empty text.
                    binding.tvItemValue.text = ""
                    // Split on single spaces; with at least one space, everything after the first
                    // one is colored and underlined. Example: "Tel 12345" gives phoneBook[0] =
                    // "Tel", so spans run from 4 to 9 and cover "12345"; "A B C" styles "B C".
                    item.unitName?.takeIf { it.isNotEmpty() }?.let {
                        val phoneBook = it.split(" ")
                        if (phoneBook.size >= 2) {
                            val phoneNumberStr = it
                            val ss = SpannableString(phoneNumberStr)
                            ss.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.match_text_007AFF
                                    )
                                ),
                                phoneBook[0].length + 1,
                                phoneNumberStr.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            ss.setSpan(
                                UnderlineSpan(),
                                phoneBook[0].length + 1,
                                phoneNumberStr.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            binding.tvItemValue.text = ss
                        } else {
                            binding.tvItemValue.text = item.unitName ?: ""
                        }
                    }
                } else {
                    binding.tvItemValue.text = item.unitName ?: ""
                }

                // These rows take the opposite visibility of the countdown row for the same
                // timeHidden value.
                if ((item.unitTypeName?.contains("报名时间") == true || item.unitTypeName?.contains("开启时间") == true)) {
                    if (timeHidden == true) {
                        holder.itemView.visibility = View.VISIBLE
                        holder.itemView.layoutParams = RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    } else {
                        // GONE plus 0x0 params collapse the row; replacing the params discards any
                        // margins the item layout declared.
                        holder.itemView.visibility = View.GONE
                        holder.itemView.layoutParams = RecyclerView.LayoutParams(
                            0,
                            0
                        )
                    }
                } else {
                    // Restores full size explicitly, since a recycled holder may still carry
                    // collapsed params.
                    holder.itemView.visibility = View.VISIBLE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }

                if (item.unitTypeName?.contains("赛事热度") == true) {//赛事热度
                    val drawable =
                        ContextCompat.getDrawable(context, R.drawable.match_hot_icon)
                    if (drawable != null) {
                        // setCompoundDrawables uses the drawable's own bounds, so they are set to
                        // 12.5 x 15 dp before attaching.
                        drawable.setBounds(0, 0, DensityUtils.dpToPx(12.5f), DensityUtils.dpToPx(15f))
                        binding.tvItemValue.setCompoundDrawables(
                            drawable,
                            null,
                            null,
                            null
                        )
                        // The leading space separates the text from the icon; this overrides the
                        // value text set above.
                        binding.tvItemValue.text = " " + item.unitName
                    }
                    // Tapping the value explains the heat figure in a toast; the listener captures
                    // the item from this bind.
                    binding.tvItemValue.setOnClickListener {
                        if (item.unitTypeName?.contains("赛事热度") == true) {
                            ToastUtils.show("仅表示该场赛事关注热度，不代表赛事实际报名人数")
                        }
                    }
                } else {
                    // Clears an icon left by a heat row that previously used this holder.
                    binding.tvItemValue.setCompoundDrawables(null, null, null, null)
                }
            }
            1 -> {
                val binding: MatchItemMatchCountDownViewLayoutBinding = holder.requireBinding()
                // Inverse of the time-label rows: true collapses the countdown.
                if (timeHidden == true) {
                    holder.itemView.visibility = View.GONE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(
                        0,
                        0
                    )
                } else {
                    holder.itemView.visibility = View.VISIBLE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                // Only the day gets a unit suffix; values are not zero-padded, so 5 minutes shows
                // as "5".
                binding.tvDay.text = "${item.day}天"
                binding.tvHour.text = item.hour.toString()
                binding.tvMinute.text = item.minute.toString()
                binding.tvSecond.text = item.second.toString()
            }
        }
    }

    /**
     * Takes effect on the next convert call for each row; this setter does not trigger a rebind.
     */
    fun setTimeHidden(hidden: Boolean?) {
        timeHidden = hidden
    }

    /**
     * Types 0 and 1 get a holder carrying its view binding, which requireBinding in convert
     * retrieves; other types get a plain holder that convert leaves untouched.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> {
                super.onCreateViewHolder(parent, viewType)
                    .bindViewHolder { MatchItemMatchInfoLayoutBinding.bind(it) }
            }
            1 -> {
                super.onCreateViewHolder(parent, viewType)
                    .bindViewHolder { MatchItemMatchCountDownViewLayoutBinding.bind(it) }
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
