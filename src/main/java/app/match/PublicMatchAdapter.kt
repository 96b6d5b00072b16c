/*
 * Binds each public match item to a list row: cover image, name, status text and city.
 * LoadMoreModule adds paging to the adapter. The city is cut to four characters plus "...", so a
 * six-character name shows its first four characters; a null name has length 0 and is set as null.
 */
package app.match

import com.chad.library.adapter.base.module.LoadMoreModule
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.marathon.match.bean.PublicMatchListBean
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithDefaults

class PublicMatchAdapter : BaseQuickAdapter<PublicMatchListBean, BaseViewHolder>(R.layout.item_public_match_list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PublicMatchListBean) {
        // The cover loads from coverUrl, with a fallback bitmap from RatioBitmapGenerator's
        // threeToTwo.
        holder.getView<ImageView>(R.id.image).loadImageWithDefaults(
            item.coverUrl, RatioBitmapGenerator.instance.threeToTwo
        )

        holder.setText(R.id.tv_title, item.name)

        // The tv_time view is filled from statusDesc, not from a time field.
        holder.setText(R.id.tv_time, item.statusDesc)

        // 城市名超过 4 个字时截断并追加省略号
        holder.setText(R.id.tv_city, if ((item.cityName?.length ?: 0) <= 4) item.cityName else "${item.cityName?.substring(0, 4)}...")
    }
}
