/*
 * Binds video search results as a highlighted title plus a cover image. The cover loads only when
 * the item has a non-empty URL.
 */
package app.home.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.search.VideoResult
import com.lanvonor.szxd.z_new_szxd.utils.TextHighlightUtils
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback
import com.chad.library.adapter.base.module.LoadMoreModule

class SearchVideoAdapter(var keyword: String?) : BaseQuickAdapter<VideoResult, BaseViewHolder>(
    R.layout.item_search_relevant_video,
    null
), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: VideoResult) {
        helper.run {
            // The accent colour is fetched once per bind and passed to the highlighter along with
            // the title and the current keyword.
            val orgColor = ContextCompat.getColor(context, R.color.colorAccent)
            setText(
                R.id.tv_title,
                TextHighlightUtils.highlightKeyword(
                    orgColor,
                    item.title ?: "",
                    keyword ?: ""
                )
            )

            val imgUrl = item.surfacePlotUrl
            // A null or empty URL skips the load, so this bind leaves the image view unchanged.
            if (imgUrl != null && imgUrl.isNotEmpty()) {
                // Loads with the threeToTwo output of RatioBitmapGenerator.
                getView<ImageView>(R.id.riv_icon).loadImageWithBitmapFallback(
                    imgUrl,
                    RatioBitmapGenerator.instance.threeToTwo
                )
            }
        }
    }
}
