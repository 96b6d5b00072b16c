/*
 * Replaces LiveMatchAdapter's row binding for the match list, using its own icons and rules.
 * Statuses 0 and 2 show text with no icon, 1 and 3 show their own icons, and any other status
 * hides the label but keeps its space. It also toggles an alarm icon from isBook and prefixes
 * relative cover paths with a fixed host.
 */
package videoadapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.common.utils.loadImage
import com.synonor.common.widget.view.widget.RoundTextView
import com.synonor.video.R
import com.synonor.video.bean.MatchListBean
import androidx.core.content.ContextCompat
import app.util.DateUtils2

class MatchListAdapter : LiveMatchAdapter() {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: MatchListBean) {
        val liveStatus = helper.getView<RoundTextView>(R.id.tv_time)
        // Reset here because the else branch below makes the label INVISIBLE, and recycled holders
        // would otherwise keep that.
        liveStatus.visibility = View.VISIBLE
        when (item.liveStatus) {
            0 -> {
                // Unlike the parent, there is no today form; the start time always shows as MM-dd
                // HH:mm.
                liveStatus.text = "准备中 ${DateUtils2.format(DateUtils2.parse(item.liveStartTime), "MM-dd HH:mm")}"
                // Icons are cleared explicitly so a recycled row does not keep another status's
                // icon.
                liveStatus.setCompoundDrawables(null, null, null, null)
            }
            1 -> {
                liveStatus.setText("直播中 ")
                val drawable = ContextCompat.getDrawable(context,R.drawable.lib_video_caa_icon_video_living)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                liveStatus.setCompoundDrawables(drawable, null, null, null)
            }
            2 -> {
                liveStatus.text = "已结束 "
                liveStatus.setCompoundDrawables(null, null, null, null)
            }
            3 -> {
                liveStatus.setText("回放 ")
                val drawable =  ContextCompat.getDrawable(context,R.drawable.lib_video_caa_icon_video_again)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                liveStatus.setCompoundDrawables(drawable, null, null, null)
            }
            else -> {
                liveStatus.visibility = View.INVISIBLE
            }
        }

        // A null isBook counts as not booked and hides the alarm icon.
        if (item.isBook == true){
            helper.setVisible(R.id.iv_alarm,true)
        }else{
            helper.setVisible(R.id.iv_alarm,false)
        }

        helper.getView<ImageView>(R.id.iv_background).loadImage(
            if (item.coverUrl?.startsWith("http") == true)item.coverUrl else "http://img.sports.example" + item.coverUrl,
        )

        helper.setText(R.id.tv_content, item.title)
    }
}
