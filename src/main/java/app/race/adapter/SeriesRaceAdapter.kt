/*
 * Binds race items for the series list, putting the sign-up window and participant count into a
 * single line and using the second recommended image with the fiveToTwo placeholder.
 */
package app.race.adapter

import android.widget.ImageView
import app.util.DateUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.ItemRaceBean
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithDefaults

class SeriesRaceAdapter : BaseQuickAdapter<ItemRaceBean, BaseViewHolder>(R.layout.item_series_race) {

    override fun convert(holder: BaseViewHolder, item: ItemRaceBean) {
        // The text reads as the formatted start and end dates, a full-width bar separator, then
        // the count, with a null raceJoinTotal shown as 0.
        holder.setText(R.id.tv_raceName, item.raceName)
            .setText(
                R.id.tv_raceData,
                "报名时间：${DateUtils2.formatDate(item.signUpStartTime)}-${
                    DateUtils2.formatDate(
                        item.signUpEndTime
                    )
                } ｜ ${item.raceJoinTotal ?: 0}人已参与"
            )
        loadImageWithDefaults(
            holder.getView<ImageView>(R.id.iv_raceCover),
            item.imgRecommend2,
            RatioBitmapGenerator.instance.fiveToTwo
        )
    }

}
