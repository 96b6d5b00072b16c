/*
 * Binds video results into a list layout, showing a highlighted title and a cover image. It
 * differs from the other video adapter in its layout and in using fourToFive for the image.
 */
package app.home.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.z_new_szxd.bean.search.VideoResult
import com.lanvonor.szxd.z_new_szxd.utils.TextHighlightUtils
import com.synonor.ad.R
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback
import com.chad.library.adapter.base.module.LoadMoreModule

class SearchVideoListAdapter(var keyword: String? = "") : BaseQuickAdapter<VideoResult, BaseViewHolder>(
    com.lanvonor.szxd.R.layout.item_search_video_list,
    null
), LoadMoreModule {

    /**
     * The plain R in this file is com.synonor.ad's, so tv_title and colorAccent resolve there,
     * while the layout and riv_icon use com.lanvonor.szxd.R.
     */
    override fun convert(helper: BaseViewHolder, item: VideoResult) {
        helper.run {

            setText(
                R.id.tv_title,
                TextHighlightUtils.highlightKeyword(
                    ContextCompat.getColor(context, R.color.colorAccent),
                    item.title ?: "",
                    keyword ?: ""
                )
            )

            val imgUrl = item.surfacePlotUrl

            // The load happens only when the URL is non-null and non-empty; otherwise this bind
            // leaves the image view unchanged.
            if (imgUrl != null && imgUrl.isNotEmpty()) {
                getView<ImageView>(com.lanvonor.szxd.R.id.riv_icon).loadImageWithBitmapFallback(
                    imgUrl,
                    RatioBitmapGenerator.instance.fourToFive
                )
            }
        }
    }
}
