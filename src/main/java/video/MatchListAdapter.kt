/*
 * Binds a flat, pageable list of match cards: cover image, praise count, status badge with icon,
 * and a title that may highlight a search keyword. Binding goes praise, then status, then title,
 * each reading only the item and the current keyword.
 */
package video

import android.annotation.SuppressLint
import android.widget.ImageView
import app.cast.CastTextHelper
import app.util.DateUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.common.utils.loadImage
import com.synonor.common.widget.view.widget.RoundTextView
import com.synonor.video.R
import com.synonor.video.bean.MatchListBean
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * keyword is mutable and read at bind time, so a new value shows only on rows bound after it
 * changes.
 */
class MatchListAdapter(var keyword: String? = "") :
    BaseQuickAdapter<MatchListBean, BaseViewHolder>(R.layout.item_match_list), LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MatchListBean) {
        holder.getView<ImageView>(R.id.image).loadImage(item.coverUrl)
        // A null supportTotal prints as "null" here and hides the praise label, the same as a
        // count of 0.
        if (
            item.supportTotal.toString() == "null"
        ) {
            holder.setVisible(R.id.tv_praise,  false)
        } else when (item.supportTotal) {
            0L -> {
                holder.setVisible(R.id.tv_praise, false)
            }

            else -> when (item.liveStatus?.toInt()) {
                0 -> {
                    holder.setVisible(R.id.tv_praise, false)
                }

                else -> {
                    holder.setVisible(R.id.tv_praise, true)
                    holder.setText(R.id.tv_praise, item.supportTotal?.let { CastTextHelper.formatCount(it) })
                }
            }
        }
        val tvStatus = holder.getView<RoundTextView>(R.id.tv_status)
        // Status 0 keeps the badge and adds the start time: "today HH:mm" when isToday holds,
        // otherwise MM-dd HH:mm.
        when (item.liveStatus?.toInt()) {
            //准备中
            0 -> {
                // The bounds must be set because setCompoundDrawables draws the drawable using its
                // own bounds; its minimum size is used.
                val readyIcon = ContextCompat.getDrawable(context, R.drawable.icon_video_status_ready)?.apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }
                tvStatus.setCompoundDrawables(readyIcon, null, null, null)
                tvStatus.text = "准备中 ${if (DateUtils2.isToday(item.liveStartTime)) "今天 ${DateUtils2.format(DateUtils2.toDate(item.liveStartTime),"HH:mm")}" else DateUtils2.format(DateUtils2.toDate(item.liveStartTime),"MM-dd HH:mm") }"
            }
            //直播中
            1 -> {
                val livingIcon = ContextCompat.getDrawable(context, R.drawable.icon_video_status_living)?.apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }
                tvStatus.setCompoundDrawables(livingIcon, null, null, null)
                tvStatus.text = "直播中"
            }
            //已结束
            2 -> {
                val againIcon = ContextCompat.getDrawable(context, R.drawable.icon_video_status_again)?.apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }
                tvStatus.setCompoundDrawables(againIcon, null, null, null)
                tvStatus.text = "已结束"
            }
            else -> {
                val againIcon = ContextCompat.getDrawable(context, R.drawable.icon_video_status_again)?.apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }
                tvStatus.setCompoundDrawables(againIcon, null, null, null)
                tvStatus.text = "回放"
            }
        }
        // A null or empty keyword shows the raw title; otherwise highlightKeyword tints matches
        // with colorAccent.
        if (keyword.isNullOrEmpty()) {
            holder.setText(R.id.tv_name, item.title ?: "")
        } else {
            holder.setText(
                R.id.tv_name,
                CastTextHelper.highlightKeyword(
                    ContextCompat.getColor(context, R.color.colorAccent),
                    item.title ?: "",
                    keyword ?: ""
                )
            )
        }
    }
}
