/*
 * Binds home shortcut entries into a row of equal cells. Each cell's width is derived from the
 * screen width and the number of entries. Its icon and name come from the entry.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.HomeKongAreaBean
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithOptions
import com.yalantis.ucrop.util.DensityUtil
import app.util.ScreenUtils

class HomeFunAdapter(data: MutableList<HomeKongAreaBean>): BaseQuickAdapter<HomeKongAreaBean, BaseViewHolder>(
    R.layout.item_home_fun, data) {
    override fun convert(holder: BaseViewHolder, item: HomeKongAreaBean) {
        // The base width splits the screen, minus a 12dp margin, into five cells.
        var width = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 12f)) / 5
        if (data.size > 5){
            // With more than five entries, half a cell is removed before dividing, so about five
            // and a half cells show. For example, with a 1080 px screen and 12dp = 36 px: 1044/5 =
            // 208, then (1044 - 104)/5 = 188.
            width = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 12f) - width/2)/5
        }

        val layoutParams = holder.itemView.layoutParams
        // The first cell is widened by the 12dp margin. In the example above it is 188 + 36 = 224
        // px.
        layoutParams.width = if (getItemPosition(item) == 0) width + DensityUtil.dip2px(context, 12f) else width
        layoutParams.height = layoutParams.height
        holder.itemView.layoutParams = layoutParams


        val imageView = holder.getView<ImageView>(R.id.iv_func)
        // When setInvitationCode is 1, the invitation image replaces the regular picture. Either
        // one loads with a 1:1 ratio fallback.
        imageView.loadImageWithOptions(if (item.setInvitationCode == 1) item.invitationUrl else item.advertisementPicturesUrl
        , RatioBitmapGenerator.instance.oneToOne)

        holder.setText(R.id.tv_func, item.advertisementName)
    }

}
