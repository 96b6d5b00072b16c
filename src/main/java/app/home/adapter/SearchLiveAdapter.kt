/*
 * Binds live match search results: a cover image, a status text and icon chosen from the live
 * status, a title with the keyword highlighted, and the start time.
 */
package app.home.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.utils.TextHighlightUtils
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback
import com.synonor.common.widget.view.widget.RoundTextView
import com.synonor.common.widget.view.widget.RoundedImageView
import com.synonor.video.bean.MatchListBean
import com.chad.library.adapter.base.module.LoadMoreModule

class SearchLiveAdapter(var keyword: String?) : BaseQuickAdapter<MatchListBean, BaseViewHolder>(
    R.layout.item_search_relevant_live,
    null
), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: MatchListBean) {
        // The image id comes from the com.synonor.im R class, and the cover loads with the
        // twoToOne output of RatioBitmapGenerator.
        helper.getView<ImageView>(com.synonor.im.R.id.image).loadImageWithBitmapFallback(item.coverUrl, RatioBitmapGenerator.instance.twoToOne)
        val tvStatus = helper.getView<RoundTextView>(R.id.tv_status)
        // 0 shows "preparing", 1 "live", 2 "ended", and any other value "replay". The last two
        // share the same icon. Each branch sets both text and icon, so recycled holders never keep
        // an old status.
        when (item.liveStatus) {
            0 -> {
                val drawableLeft = ContextCompat.getDrawable(context, R.drawable.icon_video_status_ready)
                tvStatus.text = "准备中"
                helper.getView<RoundedImageView>(R.id.riv_icon).setImageDrawable(drawableLeft)
            }
            1 -> {
                val drawableLeft = ContextCompat.getDrawable(context, R.drawable.icon_video_status_living)
                tvStatus.text = "直播中"
                helper.getView<RoundedImageView>(R.id.riv_icon).setImageDrawable(drawableLeft)
            }
            2 -> {
                val drawableLeft = ContextCompat.getDrawable(context, R.drawable.icon_video_status_again)
                tvStatus.text = "已结束"
                helper.getView<RoundedImageView>(R.id.riv_icon).setImageDrawable(drawableLeft)
            }
            else -> {
                val drawableLeft = ContextCompat.getDrawable(context, R.drawable.icon_video_status_again)
                tvStatus.text = "回放"
                helper.getView<RoundedImageView>(R.id.riv_icon).setImageDrawable(drawableLeft)
            }
        }
        // A null title or keyword becomes an empty string before highlighting, and the keyword is
        // read at each bind.
        helper.setText(
            R.id.tv_name,
            TextHighlightUtils.highlightKeyword(
                ContextCompat.getColor(context, R.color.colorAccent),
                item.title ?: "",
                keyword ?: ""
            )
        )
        // Shows the raw start time string from the item.
        helper.setText(R.id.tv_time, item.liveStartTime)
    }
}
