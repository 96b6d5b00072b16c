/*
 * Binds culture content items into a load-more list, showing each item's first cover URL as a
 * two-to-one image with a placeholder, plus its title. It keeps the most recently created holder
 * and lets a caller register a hook run on holders of one view type. The hook only sees holders
 * created after it is set.
 */
package app.marathon

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.ContentBean
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithPlaceholder
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 文化内容列表适配器
 */
class CultureAdapter :
    BaseQuickAdapter<ContentBean, BaseViewHolder>(R.layout.item_culture), LoadMoreModule {

    /**
     * Replaced on each holder creation, so it tracks only the newest one.
     */
    private var lastViewHolder: BaseViewHolder? = null

    private var onViewHolderCreated: ((BaseViewHolder) -> Unit)? = null

    fun setOnViewHolderCreated(callback: ((BaseViewHolder) -> Unit)?) {
        onViewHolderCreated = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType).also {
            lastViewHolder = it
            // 该类型的 ViewHolder 创建后交给回调处理
            if (viewType == 268436002) {
                onViewHolderCreated?.invoke(it)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ContentBean) {
        val ivAd = holder.getView<ImageView>(com.synonor.im.R.id.image)
        // A null or empty coverUrls list passes null to the image loader.
        ivAd.loadImageWithPlaceholder(item.coverUrls?.firstOrNull(), RatioBitmapGenerator.instance.twoToOne)
        holder.setText(R.id.tv_text, item.title)


        // 仅最后一项显示底部留白
        val isLastItem = holder.layoutPosition == data.size - 1

        holder.setVisible(R.id.bottomPadding, isLastItem)
    }

}
