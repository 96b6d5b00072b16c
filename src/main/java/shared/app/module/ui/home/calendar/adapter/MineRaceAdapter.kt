/*
 * Fills the sign-up row from MyMatchBean: the race image goes through loadImageWithDefaults, then
 * the name and the start time follow. Taps on the go button reach the adapter's child-click
 * listener instead of its item click.
 */
package shared.app.module.ui.home.calendar.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.synonor.common.utils.loadImageWithDefaults
import com.synonor.race.bean.MyMatchBean

/**
 * 行事历中我报名的赛事；“去参赛”按钮为子项点击
 */
class MineRaceAdapter : BaseQuickAdapter<MyMatchBean, BaseViewHolder>(R.layout.item_calendar_sign_up) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Runs on every holder creation, before super builds the holder.
        addChildClickViewIds(R.id.tv_go)
        return super.onCreateDefViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: MyMatchBean) {
        loadImageWithDefaults(holder.getView<ImageView>(R.id.image), item.imgRace)
        holder.setText(R.id.tv_name, item.raceName)
            .setText(R.id.tv_time, item.startTime)
    }
}
