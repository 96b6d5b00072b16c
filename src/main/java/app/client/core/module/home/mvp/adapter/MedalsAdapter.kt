/*
 * Binds each featured medal to an item_feature_medal card, filling its image and race name from
 * the item.
 */
package app.client.core.module.home.mvp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.home.FeatureMedalsInfo
import com.synonor.common.utils.loadImageWithDefaults

/**
 * 精选奖牌卡片：奖牌图与赛事名
 */
class MedalsAdapter : BaseQuickAdapter<FeatureMedalsInfo, BaseViewHolder>(R.layout.item_feature_medal) {

    override fun convert(holder: BaseViewHolder, item: FeatureMedalsInfo) {
        // Image loading is handed to the shared helper; the name is set as plain text.
        loadImageWithDefaults(holder.getView<ImageView>(R.id.iv_medal), item.medalUrl)
        holder.setText(R.id.tv_race_name, item.raceName)
    }
}
