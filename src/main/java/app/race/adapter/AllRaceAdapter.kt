/*
 * Binds each race item in the all-races list: the name, a sign-up window built from two formatted
 * dates, a participant count, and the first recommended image as the cover with the threeToTwo
 * placeholder from RatioBitmapGenerator.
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

class AllRaceAdapter : BaseQuickAdapter<ItemRaceBean, BaseViewHolder>(R.layout.item_all_race) {

    override fun convert(holder: BaseViewHolder, item: ItemRaceBean) {
        // The window reads start-end, each date passed through DateUtils2.formatDate, and a null
        // raceJoinTotal shows as 0 participants.
        holder.setText(R.id.tv_raceName, item.raceName)
            .setText(
                R.id.tv_registration_time, "报名时间：${
                    DateUtils2.formatDate(item.signUpStartTime)
                }-${DateUtils2.formatDate(item.signUpEndTime)}"
            )
            .setText(R.id.tv_registration_num, "${item.raceJoinTotal ?: 0}人已参与")
        loadImageWithDefaults(
            holder.getView<ImageView>(R.id.iv_raceCover),
            item.imgRecommend1,
            RatioBitmapGenerator.instance.threeToTwo
        )
    }
}
