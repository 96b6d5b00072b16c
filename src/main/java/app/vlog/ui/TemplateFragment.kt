/*
 * Shows templates in a two-column grid backed by TemplateViewModel, which gets the sport id from
 * the fragment arguments. Tapping the cut button on a card opens the source picker, and tapping
 * elsewhere on the card opens the template detail. Both routes carry the tapped template, its id,
 * and the lottery, activity and sport extras forwarded from this fragment's own arguments.
 * TemplateSpacingDecoration spaces the cards to suit that grid.
 */
package app.vlog.ui

import android.graphics.Rect
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.BaseListFragment
import com.synonor.router.navigator.Router
import com.synonor.vlog.R
import com.synonor.vlog.activity.TemplateDetailActivity
import com.synonor.vlog.activity.VlogSourcePickActivity
import com.synonor.vlog.adapter.TemplateAdapter
import com.synonor.vlog.bean.TemplateBean
import app.util.DensityUtils
import viewmodel.TemplateViewModel

class TemplateFragment : BaseListFragment<TemplateBean, TemplateViewModel, TemplateAdapter>() {

    /**
     * The spacing decoration picks the left or right column from position parity, which only holds
     * while this span count stays 2.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, 2)

    override fun createAdapter(): TemplateAdapter = TemplateAdapter()

    override fun createPresenter(): TemplateViewModel {
        return TemplateViewModel(this, arguments?.getString("EXTRA_SPORT_ID"))
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration = TemplateSpacingDecoration()

    override fun initView(root: View?) {
        super.initView(root)
        // Child clicks on anything other than the cut button are ignored.
        adapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_cut) {
                Router.startFromContext(
                    attachActivity,
                    "/vlog/sourcePick",
                    bundleOf(
                        TemplateDetailActivity.getTemplateIdExtraKey() to adapter.data[position].id,
                        VlogSourcePickActivity.EXTRA_TEMPLATE to adapter.data[position],
                        "EXTRA_LOTTERY_URL" to arguments?.getString("EXTRA_LOTTERY_URL"),
                        "EXTRA_ACTIVITY_ID" to arguments?.getString("EXTRA_ACTIVITY_ID"),
                        "EXTRA_SPORT_ID" to arguments?.getString("EXTRA_SPORT_ID")
                    )
                )
            }
        }
        // Opens the detail page rather than the picker, passing the template under the detail
        // activity's template key instead of EXTRA_TEMPLATE.
        adapter?.setOnItemClickListener { _, _, position ->
            Router.startFromContext(
                attachActivity,
                "/vlog/templateDetail",
                bundleOf(
                    TemplateDetailActivity.getTemplateIdExtraKey() to adapter.data[position].id,
                    TemplateDetailActivity.getTemplateExtraKey() to adapter.data[position],
                    "EXTRA_LOTTERY_URL" to arguments?.getString("EXTRA_LOTTERY_URL"),
                    "EXTRA_ACTIVITY_ID" to arguments?.getString("EXTRA_ACTIVITY_ID"),
                    "EXTRA_SPORT_ID" to arguments?.getString("EXTRA_SPORT_ID")
                )
            )
        }
    }

    private class TemplateSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildLayoutPosition(view)
            // Even positions are the left column, with a 15dp outer and a 4.5dp inner margin. Two
            // neighbouring cards are therefore 4.5 + 4.5 = 9dp apart, which matches the 9dp gap
            // between rows.
            when (position % 2) {
                0 -> {
                    outRect.left = DensityUtils.dp2px(15f)
                    outRect.right = DensityUtils.dp2px(4.5f)
                }
                else -> {
                    outRect.left = DensityUtils.dp2px(4.5f)
                    outRect.right = DensityUtils.dp2px(15f)
                }
            }

            // Only the first row gets a top margin; later rows are separated by the previous row's
            // 9dp bottom margin.
            if (position == 0 || position == 1) {
                outRect.top = DensityUtils.dp2px(9f)
            }
            outRect.bottom = DensityUtils.dp2px(9f)
        }
    }
}
