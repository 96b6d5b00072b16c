/*
 * Binds cards of a video grid. Each cover is sized to half the screen width less 40dp with a fixed
 * height ratio, then the cover, author avatar, author name, title and formatted hot count are
 * loaded. Touching a cover posts ViewPagerEventBean messages on the default EventBus, so a
 * listener can pause paging while the finger is down and resume it afterwards.
 */
package app.find

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.bean.ViewPagerEventBean
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.FindListVideoBean
import org.greenrobot.eventbus.EventBus
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadBitmapWithCallback
import com.synonor.common.utils.loadImageWithBitmapFallback
import com.synonor.common.widget.view.widget.RoundedImageView
import com.synonor.race.utils.NumberFormatUtils
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.ViewMarginUtils

class FindVideoAdapter : BaseQuickAdapter<FindListVideoBean, BaseViewHolder>(R.layout.item_find_video) {
    override fun convert(holder: BaseViewHolder, item: FindListVideoBean) {
        // For example, on a 1080px screen at density 3, 40dp is 120px, so each cover is (1080 -
        // 120) / 2 = 480px wide, and its height follows from the ratio argument.
        ViewMarginUtils.setWidthAndRatio(
            holder.getView(R.id.image),
            (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(40f)) / 2,
            1.3343284f,
            0
        )
        holder.getView<ImageView>(R.id.image).loadImageWithBitmapFallback(
            item.surfacePlotUrl,
            RatioBitmapGenerator.instance.fourToFive
        )
        // 头像
        holder.getView<ImageView>(R.id.rivHeadImg).loadBitmapWithCallback(
            item.createUserIcon,
            R.drawable.icon_default_user_header
        )
        // 名称
        holder.setText(R.id.tvAuthor, item.createUserName)
        holder.setText(R.id.tv_title, item.title)
        // 热度
        holder.setText(R.id.tvHot, formatCount(item.hotNumber ?: 0))

        val imageView = holder.getView<RoundedImageView>(R.id.image)
        // The listener is set again on every bind and replaces the one left by the item this
        // holder showed before.
        imageView?.setOnTouchListener { v, event -> handleTouch(v, event) }
    }

    companion object {
        private fun handleTouch(v: View, event: MotionEvent): Boolean {
            // Down and move events ask the pager to stop paging, and up events re-enable it.
            // Cancel re-enables it as well.
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                EventBus.getDefault().post(ViewPagerEventBean(false))
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                EventBus.getDefault().post(ViewPagerEventBean(true))
            }
            // Returning false leaves the event unconsumed, so the image's normal click and touch
            // handling still runs.
            return false
        }
    }

    /**
     * This uses the same rule as formatCount in FindNewsAdapter: 9000 goes through
     * formatThousands, and 30000 becomes "3W+".
     */
    fun formatCount(hotNumber: Int): String {
        return if (hotNumber <= 10000) {
            NumberFormatUtils.formatThousands(hotNumber.toString())
        } else {
            "${hotNumber / 10000}W+"
        }
    }
}
