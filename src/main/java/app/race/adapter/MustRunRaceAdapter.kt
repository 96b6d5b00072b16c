/*
 * Binds race items for a list whose cards are sized to a share of the screen width, showing the
 * same name, sign-up window and count texts as the all-races adapter but with the second
 * recommended image.
 */
package app.race.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.DateUtils2
import app.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.ItemRaceBean
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithDefaults

class MustRunRaceAdapter : BaseQuickAdapter<ItemRaceBean, BaseViewHolder>(R.layout.item_must_run_race) {

    override fun convert(holder: BaseViewHolder, item: ItemRaceBean) {
        val rootConstraint = holder.getView<ConstraintLayout>(R.id.root_constraint)
        val layoutParams = rootConstraint.layoutParams
        // Each bind sets the card width to 0.7733333333 of the screen width, truncated by toInt();
        // for example, a 1080 px screen gives 835 px (1080 × 0.7733 ≈ 835.2). If layoutParams is
        // null, the width is skipped and null is assigned back.
        layoutParams?.width = (ScreenUtils.getScreenWidth() * 0.7733333333).toInt()
        rootConstraint.layoutParams = layoutParams

        holder.setText(R.id.tv_raceName, item.raceName)
            .setText(
                R.id.tv_registration_time, "报名时间：${
                    DateUtils2.formatDate(item.signUpStartTime)
                }-${DateUtils2.formatDate(item.signUpEndTime)}"
            )
            .setText(R.id.tv_registration_num, "${item.raceJoinTotal ?: 0}人已参与")
        // The cover uses imgRecommend2 with the fiveToTwo placeholder from RatioBitmapGenerator.
        loadImageWithDefaults(
            holder.getView<ImageView>(R.id.iv_raceCover),
            item.imgRecommend2,
            RatioBitmapGenerator.instance.fiveToTwo
        )
    }
}
