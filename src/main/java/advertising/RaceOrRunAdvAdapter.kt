/*
 * Binds each advertisement bean to a recycled list row, loading its picture and showing a text
 * label only for label type 1.
 */
package advertising

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.ad.R
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithDefaults as loadImage
import com.synonor.common.widget.view.widget.RoundTextView
import com.synonor.router.model.adv.RaceOrRunAdvBean

/**
 * toMutableList copies the caller's list, so later changes to that list do not reach the adapter.
 */
class RaceOrRunAdvAdapter(
    data: List<RaceOrRunAdvBean>,
    layoutResId: Int
) : BaseQuickAdapter<RaceOrRunAdvBean, BaseViewHolder>(layoutResId, data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: RaceOrRunAdvBean) {
        holder.getView<ImageView>(R.id.image).let {
            loadImage(it, item.advertisementPicturesUrl,
                placeholder = RatioBitmapGenerator.instance.threeToOne)
        }
        holder.getView<RoundTextView>(R.id.tvView).also {
            if (item.adLabelType == 1) {
                it.visibility = View.VISIBLE
                it.text = item.adLabelTypeName
            } else {
                // Hiding explicitly matters because a recycled row may still show the previous
                // item's label.
                it.visibility = View.GONE
            }
        }
    }
}
