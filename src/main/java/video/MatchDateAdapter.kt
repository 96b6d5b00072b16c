/*
 * Shows match groups, each holding a nested two-column grid of MatchListBean cards. The outer
 * adapter supplies the groups and opts into the library's load-more support. For each group,
 * convert builds a new inner adapter over item.matchList that draws the cover, praise count,
 * status badge and title. Tapping a card opens the live detail route with that bean.
 */
package video

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cast.CastTextHelper
import app.util.DensityUtils
import com.synonor.order.widget.SpacingItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.common.utils.loadImage
import com.synonor.common.widget.view.widget.RoundTextView
import com.synonor.router.navigator.Router
import com.synonor.video.R
import com.synonor.video.bean.MatchDateListBean
import com.synonor.video.bean.MatchListBean
import androidx.core.os.bundleOf
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * A null or empty keyword shows titles plainly; otherwise matches in each title are tinted with
 * colorAccent.
 */
class MatchDateAdapter(val keyword: String? = "") :
    BaseQuickAdapter<MatchDateListBean, BaseViewHolder>(R.layout.item_szxd_match_date), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MatchDateListBean) {
        val recyclerView = holder.getView<RecyclerView>(R.id.rvMatch)
        // The holder's RecyclerView is recycled across groups, so its layout manager and adapter
        // are replaced on every bind, while the decoration below is added only once.
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.setPadding(DensityUtils.dpToPx(7.5f), 0, DensityUtils.dpToPx(7.5f), 0)
        // Adding a decoration on every rebind of a recycled row would stack them and widen the
        // gaps each time.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    DensityUtils.dpToPx(12f),
                    0,
                    DensityUtils.dpToPx(4.5f),
                    DensityUtils.dpToPx(4.5f)
                )
            )
        }
        // Inside this object, item and holder shadow the outer ones, and context resolves to the
        // inner adapter's own.
        val child = object : BaseQuickAdapter<MatchListBean, BaseViewHolder>(
            R.layout.item_szxd_match_list,
            item.matchList
        ) {
            override fun convert(holder: BaseViewHolder, item: MatchListBean) {
                holder.getView<ImageView>(R.id.image).loadImage(item.coverUrl)
                // A null supportTotal becomes the text "null" here, so cards without a count hide
                // the praise label.
                if (
                    item.supportTotal.toString() == "null"
                ) {
                    holder.setVisible(R.id.tv_praise, false)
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
                            holder.setText(
                                R.id.tv_praise,
                                item.supportTotal?.let { CastTextHelper.formatCount(it) + "人点赞" }
                            )
                        }
                    }
                }
                val tvStatus = holder.getView<RoundTextView>(R.id.tv_status)
                // Reset to visible first, because a recycled card may still be hidden from an
                // earlier status-0 bind.
                tvStatus.visibility = View.VISIBLE
                // A null or unknown liveStatus falls to else and is labelled as a replay.
                when (item.liveStatus?.toInt()) {
                    //准备中
                    0 -> {
                        tvStatus.visibility = View.GONE
                    }

                    //直播中
                    1 -> {
                        val livingIcon = ContextCompat
                            .getDrawable(context, R.drawable.video_living_icon)
                            ?.apply {
                                // setCompoundDrawables draws within the drawable's own bounds, so
                                // the bounds are set to its minimum size before it is attached.
                                setBounds(0, 0, minimumWidth, minimumHeight)
                            }
                        tvStatus.setCompoundDrawables(livingIcon, null, null, null)
                        tvStatus.text = "直播中"
                    }
                    //已结束
                    2 -> {
                        val againIcon = ContextCompat
                            .getDrawable(context, R.drawable.video_stop_icon)
                            ?.apply {
                                setBounds(0, 0, minimumWidth, minimumHeight)
                            }
                        tvStatus.setCompoundDrawables(againIcon, null, null, null)
                        tvStatus.text = "已结束"
                    }

                    else -> {
                        val againIcon = ContextCompat
                            .getDrawable(context, R.drawable.video_stop_icon)
                            ?.apply {
                                setBounds(0, 0, minimumWidth, minimumHeight)
                            }
                        tvStatus.setCompoundDrawables(againIcon, null, null, null)
                        tvStatus.text = "回放"
                    }
                }
                // keyword comes from the outer constructor, so every card in every group uses the
                // same highlight term.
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
        // position indexes child.data, the same matchList shown in this grid, so the bundle
        // carries the tapped card's bean under "bean".
        child.setOnItemClickListener { adapter, view, position ->
            Router.startFromContext(context, "/video/liveDetail", bundleOf(Pair("bean", child.data?.get(position))))
        }
        recyclerView.adapter = child
    }
}
