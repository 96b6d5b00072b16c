/*
 * Binds each AllRace to the calendar row. The first recommended image goes through
 * loadImageWithDefaults, and the time cell joins the start and end times with a hyphen, as in
 * 08:00-12:00; a null field prints as null.
 */
package shared.app.module.ui.home.calendar.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.AllRace
import com.synonor.common.utils.loadImageWithDefaults

/**
 * 行事历中当天的全部赛事
 */
class AllRaceAdapter : BaseQuickAdapter<AllRace, BaseViewHolder>(R.layout.item_calendar_platform) {

    override fun convert(holder: BaseViewHolder, item: AllRace) {
        loadImageWithDefaults(holder.getView<ImageView>(R.id.image), item.imgRecommend1)
        holder.setText(R.id.tv_name, item.raceName)
            .setText(R.id.tv_time, "${item.startTime}-${item.endTime}")
    }
}
