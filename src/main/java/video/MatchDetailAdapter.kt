/*
 * Binds match cards whose cover is sized from the screen width so two fit side by side, each with
 * a status badge and title. Each bind recomputes the image layout params, then picks the badge
 * icon and text from liveStatus. Status 0 also shows the scheduled start time.
 */
package video

import androidx.constraintlayout.widget.ConstraintLayout
import app.util.DateUtils2
import app.util.DensityUtils
import app.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.common.utils.loadImage
import com.synonor.common.widget.view.widget.RoundTextView
import com.synonor.common.widget.view.widget.RoundedImageView
import com.synonor.video.R
import com.synonor.video.bean.MatchListBean
import androidx.core.content.ContextCompat

class MatchDetailAdapter :
    BaseQuickAdapter<MatchListBean, BaseViewHolder>(R.layout.item_match_detail) {
    override fun convert(holder: BaseViewHolder, item: MatchListBean) {
        val image = holder.getView<RoundedImageView>(R.id.image)
        val imageLayoutParams = image.layoutParams as ConstraintLayout.LayoutParams
        // Only the first card gets a 15dp leading margin; the others are reset to 0 because
        // recycled holders keep their old margin.
        if (holder.layoutPosition == 0) {
            imageLayoutParams.leftMargin = DensityUtils.dpToPx(15f)
        }else{
            imageLayoutParams.leftMargin = 0
        }
        // Width is half of the screen minus 55dp. For example, on a 1080px screen where 55dp is
        // 165px, the width is (1080-165)/2 = 457px, and the height is 457*0.5375, truncated to
        // 245px.
        imageLayoutParams.width = (ScreenUtils.screenWidth() - DensityUtils.dpToPx(40f+15f)) / 2
        imageLayoutParams.height = (imageLayoutParams.width * 0.5375f).toInt()
        // Reassigning layoutParams makes the view apply the changed size and margin.
        image.layoutParams = imageLayoutParams
        image.loadImage(item.coverUrl)
        val tvStatus = holder.getView<RoundTextView>(R.id.tv_status)
        when (item.liveStatus?.toInt()) {
            //准备中
            0 -> {
                val readyIcon = ContextCompat.getDrawable(context, R.drawable.icon_video_status_ready)?.apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }
                tvStatus.setCompoundDrawables(readyIcon, null, null, null)
                // Shows "today HH:mm" when isToday holds for liveStartTime, otherwise the
                // month-day and time.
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
        holder.setText(R.id.tv_name, item.title)

    }
}
