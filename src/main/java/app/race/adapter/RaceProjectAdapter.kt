/*
 * Renders half-width race project tiles and highlights the one at selectedPosition. That tile gets
 * white text, the bg_race_project background and inset margins, while every other tile gets dark
 * text colours, bg_race_project1 and zero margins.
 */
package app.race.adapter

import android.widget.ImageView
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.ViewMarginUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.RaceProjectBean
import androidx.core.content.ContextCompat

class RaceProjectAdapter(listData: ArrayList<RaceProjectBean>) :
    BaseQuickAdapter<RaceProjectBean, BaseViewHolder>(R.layout.item_raceproject1, listData) {

    /**
     * Index of the highlighted tile, starting at the first. A change only shows on rows bound
     * after it, so the affected items must be rebound.
     */
    var selectedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: RaceProjectBean) {
        // The width is half of the screen width less 35dp, passed with the 0.63529414f ratio; for
        // example, a 1080 px screen at 3x density gives (1080 - 105) / 2, about 487 px.
        ViewMarginUtils.setWidthAndRatio(
            holder.getView(com.synonor.ad.R.id.rootView),
            (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(35f)) / 2,
            0.63529414f, 0
        )
        val bgIv = holder.getView<ImageView>(com.synonor.ad.R.id.iv_bg)
        holder.setText(com.synonor.ad.R.id.tv_title, item.title ?: "")
        holder.setText(R.id.tv_value, item.value ?: "")
        // This compares against adapterPosition, the holder's current index, so inserting or
        // removing items moves the highlight to whatever now sits at that index.
        if (selectedPosition == holder.adapterPosition) {
            holder.setTextColor(
                com.synonor.ad.R.id.tv_title, ContextCompat.getColor(
                    context, com.synonor.ad.R.color.white
                )
            )
            holder.setTextColor(
                R.id.tv_value, ContextCompat.getColor(
                    context, com.synonor.ad.R.color.white
                )
            )
            bgIv.setBackgroundResource(R.drawable.bg_race_project)
            ViewMarginUtils.setMargins(
                bgIv,
                DensityUtils.dp2px(5f),
                DensityUtils.dp2px(5f),
                DensityUtils.dp2px(5f),
                DensityUtils.dp2px(10f)
            )

        } else {
            holder.setTextColor(
                com.synonor.ad.R.id.tv_title, ContextCompat.getColor(
                    context, R.color.color_252631
                )
            )
            holder.setTextColor(
                R.id.tv_value, ContextCompat.getColor(
                    context, R.color.color_65697E
                )
            )
            bgIv.setBackgroundResource(R.drawable.bg_race_project1)
            // Both branches set colour, background and margins because holders are recycled;
            // without this reset, a tile that was once selected would keep its white text and
            // inset.
            ViewMarginUtils.setMargins(
                bgIv,
                0,
                0,
                0,
                0
            )
        }
    }

}
