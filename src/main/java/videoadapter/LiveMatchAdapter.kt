/*
 * Renders match rows in item_live_dialog: a status label with a leading icon chosen by liveStatus,
 * a cover image, and the title. Status 0 shows 准备中 with the start time, 1 shows 直播中, 2 shows 已结束,
 * and any other value shows 回放. The class is open, and MatchListAdapter replaces convert entirely.
 */
package videoadapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadRatioImage
import com.synonor.common.widget.view.widget.RoundTextView
import com.synonor.video.R
import com.synonor.video.bean.MatchListBean
import androidx.core.content.ContextCompat
import app.util.DateUtils2

open class LiveMatchAdapter : BaseQuickAdapter<MatchListBean, BaseViewHolder>(
    R.layout.item_live_dialog
) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: MatchListBean) {
        val liveStatus = helper.getView<RoundTextView>(R.id.tv_time)
        // Forced visible on each bind, whatever state the recycled view had before.
        liveStatus.visibility = View.VISIBLE
        when (item.liveStatus) {
            0 -> {
                // A start today shows as 今天 HH:mm, any other day as MM-dd HH:mm; for example, a
                // start at 20:30 today reads 准备中 今天 20:30.
                liveStatus.text =
                    "准备中 ${if (DateUtils2.isToday(item.liveStartTime)) "今天 " + DateUtils2.format(DateUtils2.parse(item.liveStartTime), "HH:mm") else DateUtils2.format(DateUtils2.parse(item.liveStartTime), "MM-dd HH:mm")}"
                val drawable = ContextCompat.getDrawable(context,R.drawable.icon_video_status_ready)
                // setCompoundDrawables draws nothing without bounds, so they are set to the
                // drawable's minimum size; a null drawable leaves no icon.
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                liveStatus.setCompoundDrawables(drawable, null, null, null)
            }
            1 -> {
                liveStatus.setText("直播中 ")
                val drawable =  ContextCompat.getDrawable(context,R.drawable.icon_video_status_living)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                liveStatus.setCompoundDrawables(drawable, null, null, null)
            }
            2 -> {
                liveStatus.text = "已结束 "
                val drawable =  ContextCompat.getDrawable(context,R.drawable.icon_video_status_again)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                liveStatus.setCompoundDrawables(drawable, null, null, null)
            }
            else -> {
                // Any status other than 0, 1 or 2 lands here and reuses the same icon as status 2.
                liveStatus.setText("回放 ")
                val drawable = ContextCompat.getDrawable(context,R.drawable.icon_video_status_again)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                liveStatus.setCompoundDrawables(drawable, null, null, null)
            }
        }
        // Loads the cover through loadImageWithBitmapFallback, passing the twoToOne value from the
        // shared RatioBitmapGenerator instance.
        helper.getView<ImageView>(R.id.iv_background).loadRatioImage(
            item.coverUrl,
            RatioBitmapGenerator.instance.twoToOne,
        )

        helper.setText(R.id.tv_content, item.title)
    }
}
