/*
 * Binds news rows in two layouts chosen by itemType: type 1 shows one cover image and type 2 shows
 * two or three. Both types set an author line that joins createUserName and showPublishTime with a
 * middle dot. When highlightTitle is set, the title is coloured around keyword and the divider
 * under the row is made invisible. The host sets keyword and highlightTitle, and convert reads
 * them on every bind.
 */
package collegeadapter

import com.chad.library.adapter.base.module.LoadMoreModule
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.ContentBean
import com.lanvonor.szxd.z_new_szxd.utils.TextHighlightUtils
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithPlaceholders

/**
 * A null keyword reaches the highlighter as an empty string.
 */
class NewsListAdapter constructor(var keyword: String? = ""): BaseMultiItemQuickAdapter<ContentBean, BaseViewHolder>(), LoadMoreModule {
    /**
     * This is read at bind time, so a change only shows on rows bound or rebound afterwards.
     */
    var highlightTitle = false

    init {
        // These two item types are the only ones convert has branches for; ContentBean.itemType
        // must give 1 or 2 for a row to be filled.
        this.addItemType(1, R.layout.item_college_news_one_picture)
        this.addItemType(2, R.layout.item_college_news_pic_three)
    }
    override fun convert(holder: BaseViewHolder, item: ContentBean) {
        when(item.itemType){
            1 ->{
                val roundedImageView = holder.getView<ImageView>(R.id.roundedImageView)
                // A null or empty coverUrls gives a null URL.
                loadImageWithPlaceholders(roundedImageView, item.coverUrls?.firstOrNull(),RatioBitmapGenerator.instance.threeToOne)
                // String concatenation writes a null name or time as the word null, so a null name
                // and a time of "2h" give "null·2h".
                val text = item.createUserName + "·" + item.showPublishTime
                holder.setText(R.id.tvAuthor, text)
                if (highlightTitle) {
                    holder.setText(
                        R.id.tvTitle, TextHighlightUtils.highlightKeyword(
                            ContextCompat.getColor(context, R.color.colorAccent),
                            item.title ?: "",
                            keyword ?: ""
                        )
                    )
                    // INVISIBLE rather than GONE keeps the divider's space, so highlighted and
                    // plain rows are laid out the same way.
                    holder.getView<View>(R.id.view_line).visibility = View.INVISIBLE
                } else {
                    holder.setText(R.id.tvTitle, item.title)
                    holder.getView<View>(R.id.view_line).visibility = View.VISIBLE
                }
            }
            2 ->{
                val view1 = holder.getView<ImageView>(R.id.iv_item_three_picture_left)
                // A null coverUrls sends a null URL for both the left and the centre image.
                loadImageWithPlaceholders(view1, item.coverUrls?.get(0),RatioBitmapGenerator.instance.fiveToThree)
                val view2 = holder.getView<ImageView>(R.id.iv_item_three_picture_center)
                loadImageWithPlaceholders(view2, item.coverUrls?.get(1),RatioBitmapGenerator.instance.fiveToThree)
                // The right image is loaded only when there are three or more URLs; with exactly
                // two, that view is left untouched and keeps its recycled image.
                if ((item.coverUrls?.size ?: 0) > 2){
                    val view3 = holder.getView<ImageView>(R.id.iv_item_three_picture_right)
                    loadImageWithPlaceholders(view3, item.coverUrls?.get(2),RatioBitmapGenerator.instance.fiveToThree)
                }
                holder.setText(R.id.tvTitle, item.title)
                val text = item.createUserName + "·" + item.showPublishTime
                holder.setText(R.id.tvAuthor, text)
                if (highlightTitle) {
                    holder.setText(
                        R.id.tvTitle, TextHighlightUtils.highlightKeyword(
                            ContextCompat.getColor(context, R.color.colorAccent),
                            item.title ?: "",
                            keyword ?: ""
                        )
                    )
                    holder.getView<View>(R.id.view_line).visibility = View.INVISIBLE
                } else {
                    holder.setText(R.id.tvTitle, item.title)
                    holder.getView<View>(R.id.view_line).visibility = View.VISIBLE
                }
            }
        }
    }
}
