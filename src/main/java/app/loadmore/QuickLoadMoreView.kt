/*
 * Supplies the footer shown while a list loads more pages, built from the library's stock
 * load-more layout. createLoadMoreView inflates that layout into the parent, and the four getters
 * look up, by id in the same holder, the child view for each state: complete, end, fail and
 * loading. A change to the layout must keep all four ids, or the lookups fail.
 */
package app.loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.view.ViewInflater

/**
 * 匹配快速使用的加载更多 View
 *
 */
class QuickLoadMoreView : BaseLoadMoreView() {

    override fun getLoadCompleteView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun createLoadMoreView(parent: ViewGroup): View {
        return ViewInflater.inflate2(parent, R.layout.brvah_quick_view_load_more)
    }
}
