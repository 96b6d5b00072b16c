/*
 * Binds news list items into one of three card layouts, chosen per item by its itemType, and
 * supports load-more paging. Each card fills a title, an author line and one to three cover images
 * taken from surfacePlotUrl in list order, each with a placeholder bitmap of matching ratio. A
 * separate field, type, changes the content inside a layout: type 3 shows cornerMarkTag instead of
 * author details, and type 2 shows a video badge in the one-picture layout.
 */
package app.find

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.FindListNewsBean
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback
import com.synonor.race.utils.NumberFormatUtils
import com.chad.library.adapter.base.module.LoadMoreModule

class FindNewsAdapter : BaseMultiItemQuickAdapter<FindListNewsBean, BaseViewHolder>(), LoadMoreModule {
    init {
        // Each itemType value from 1 to 3 is bound to a layout here and handled by the branch of
        // the same number in convert.
        addItemType(1, R.layout.item_college_news_one_picture)
        addItemType(2, R.layout.item_two_picture)
        addItemType(3, R.layout.item_college_news_pic_three)
    }

    override fun convert(holder: BaseViewHolder, item: FindListNewsBean) {
        when (item.itemType) {
            1 -> {
                holder.setText(R.id.tvTitle, item.title)
                holder.setText(R.id.tvTime, item.publishTime)
                // Type 3 items show cornerMarkTag, and all others show createUserName alone,
                // because this layout has its own view for the time.
                holder.setText(
                    R.id.tvAuthor,
                    if (item.type == 3) item.cornerMarkTag else item.createUserName
                )

                val mRoundedImageView: ImageView = holder.getView(R.id.roundedImageView)
                mRoundedImageView.loadImageWithBitmapFallback(
                    item.surfacePlotUrl?.get(0),
                    RatioBitmapGenerator.instance.threeToTwo
                )

                // The badge is shown only for type 2 and is hidden in every other case, because a
                // recycled holder can still carry the state of an earlier item.
                if (item.type == 2) {
                    holder.setVisible(R.id.iconVideoImage, true)
                } else {
                    holder.setVisible(R.id.iconVideoImage, false)
                }
                // A missing hotNumber is shown as 0.
                holder.setText(R.id.tvHot, formatCount(item.hotNumber ?: 0))
            }
            // In the two-picture layout there is no hot count, and for types other than 3 the
            // author line joins name and time as "name · time".
            2 -> {
                holder.setText(R.id.tv_title, item.title)
                holder.setText(
                    R.id.tv_author,
                    if (item.type == 3) item.cornerMarkTag else item.createUserName + " · " + item.publishTime
                )
                holder.getView<ImageView>(R.id.image_left).loadImageWithBitmapFallback(
                    item.surfacePlotUrl?.get(0),
                    RatioBitmapGenerator.instance.twoToOne
                )

                holder.getView<ImageView>(R.id.image_right).loadImageWithBitmapFallback(
                    item.surfacePlotUrl?.get(1),
                    RatioBitmapGenerator.instance.twoToOne
                )
            }
            // The three-picture layout uses 5:3 placeholders and, like layout 1, shows the hot
            // count.
            3 -> {
                holder.setText(R.id.tvTitle, item.title)
                holder.setText(
                    R.id.tvAuthor,
                    if (item.type == 3) item.cornerMarkTag else item.createUserName + " · " + item.publishTime
                )
                holder.getView<ImageView>(R.id.iv_item_three_picture_left).loadImageWithBitmapFallback(
                    item.surfacePlotUrl?.get(0),
                    RatioBitmapGenerator.instance.fiveToThree
                )

                holder.getView<ImageView>(R.id.iv_item_three_picture_center).loadImageWithBitmapFallback(
                    item.surfacePlotUrl?.get(1),
                    RatioBitmapGenerator.instance.fiveToThree
                )

                holder.getView<ImageView>(R.id.iv_item_three_picture_right).loadImageWithBitmapFallback(
                    item.surfacePlotUrl?.get(2),
                    RatioBitmapGenerator.instance.fiveToThree
                )
                holder.setText(R.id.tvHot, formatCount(item.hotNumber ?: 0))
            }
            else -> {
            }
        }
    }

    /**
     * Counts up to and including 10000 go through formatThousands. Larger counts are divided by
     * 10000 with integer division and given the suffix W+, so 25000 gives "2W+" and 19999 gives
     * "1W+".
     */
    fun formatCount(hotNumber: Int): String {
        return if (hotNumber <= 10000) {
            NumberFormatUtils.formatThousands(hotNumber.toString())
        } else {
            "${hotNumber / 10000}W+"
        }
    }
}
