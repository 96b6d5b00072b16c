/*
 * Binds short-video list rows with a cover, the author handle, the publish time, the title and a
 * like count. The like icon shows whether the user has liked the video, and load-more paging is
 * supported.
 */
package app.find

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.Video
import com.synonor.common.utils.loadBitmapWithCallback
import app.run.RunUtils
import app.util.AppContext
import com.chad.library.adapter.base.module.LoadMoreModule

class ShortVideoAdapter : BaseQuickAdapter<Video, BaseViewHolder>(R.layout.item_short_video), LoadMoreModule {
    init {
        // Registering these ids sends taps on the like and share views to the adapter's
        // child-click listener rather than to the row click.
        addChildClickViewIds(R.id.tv_praise, R.id.tv_share)
    }

    override fun convert(holder: BaseViewHolder, item: Video) {
        holder.getView<ImageView>(R.id.iv_cover).loadBitmapWithCallback(item.surfacePlotUrl)
        holder.setText(R.id.tv_name, "@${item.createUserName}")
        holder.setText(R.id.tv_time, " · ${item.publishTime}")
        holder.setText(R.id.tv_title, item.title)
        val tvPraise = holder.getView<TextView>(R.id.tv_praise)
        // A missing likeNum is shown as 0.
        tvPraise.text = RunUtils.formatCount(item.likeNum ?: 0L)
        // Only a true likeFlag shows the liked icon, and both null and false show the unliked one.
        if (item.likeFlag == true) {
            val drawable = AppContext.getResources().getDrawable(R.drawable.icon_look_praise)
            // setCompoundDrawables draws with the drawable's own bounds, so they are first set to
            // its minimum size; without this step the icon would have zero size. The drawable goes
            // in the top slot.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tvPraise.setCompoundDrawables(null, drawable, null, null)
        } else {
            val drawable = AppContext.getResources().getDrawable(R.drawable.icon_look_unpraise)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tvPraise.setCompoundDrawables(null, drawable, null, null)
        }
    }
}
