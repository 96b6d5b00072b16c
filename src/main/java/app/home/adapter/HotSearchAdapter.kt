/*
 * Binds hot search keywords into numbered rows, colouring the rank number by the row's position.
 * The first three rows each get their own colour and every later row shares a fourth.
 */
package app.home.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.search.HotSearchListResultBean
import com.chad.library.adapter.base.module.LoadMoreModule

class HotSearchAdapter :
    BaseQuickAdapter<HotSearchListResultBean, BaseViewHolder>(R.layout.item_hot_search_layout), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: HotSearchListResultBean) {
        // Every branch sets a colour, including else, because view holders are recycled: a holder
        // reused from row 0 at row 7 must lose its top-rank colour.
        when (helper.layoutPosition) {
            0 -> helper.setTextColor(
                R.id.tv_number,
                ContextCompat.getColor(context, R.color.color_FF514E)
            )
            1 -> helper.setTextColor(
                R.id.tv_number,
                ContextCompat.getColor(context, R.color.color_FF880F)
            )
            2 -> helper.setTextColor(
                R.id.tv_number,
                ContextCompat.getColor(context, R.color.color_FFBB00)
            )
            else -> helper.setTextColor(
                R.id.tv_number,
                ContextCompat.getColor(context, R.color.color_9B9EB0)
            )
        }
        // The shown rank is one-based, so layout position 0 shows "1".
        helper.setText(R.id.tv_number, (helper.layoutPosition + 1).toString() + "")
        // This id comes from the com.synonor.ad R class. A null keyword is shown as an empty
        // string.
        helper.setText(
            com.synonor.ad.R.id.tv_content,
            item.keyword ?: ""
        )
    }
}
