/*
 * Lists the user's vlog videos in a two-column grid and supports a multi-select delete mode.
 * toggleSelectionMode switches the mode and marks every item through its selected field. In that
 * mode, item clicks toggle the field and report the checked count to VlogVideoListActivity, which
 * must host this fragment because requireActivity is cast to it. deleteSelected sends the checked
 * ids to the server and refreshes on success, and each onDataLoaded call drops selection mode
 * again.
 */
package app.vlog.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiException
import api.ApiObserver
import app.list.BaseListFragment
import com.synonor.common.utils.DefaultPageRegistry
import com.synonor.common.utils.LoadingUtils
import com.synonor.router.navigator.Router
import com.synonor.vlog.activity.VlogVideoListActivity
import com.synonor.vlog.adapter.VlogVideoAdapter
import com.synonor.vlog.bean.VlogVideoBean
import app.network.ApiConfig
import repository.VlogRepository
import rx.RxSchedulers
import app.util.DensityUtils
import util.ToastUtils
import viewmodel.VlogVideoViewModel
import java.util.HashMap

class VlogVideoFragment : BaseListFragment<VlogVideoBean, VlogVideoViewModel, VlogVideoAdapter>() {

    /**
     * Read by the item click listener to choose between toggling a checkbox and playing the video.
     */
    private var selectionMode = false

    override fun getDefaultErrorType(): DefaultPageRegistry.EmptyPageType = DefaultPageRegistry.EmptyPageType.NO_VLOG_VIDEO

    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, 2)

    override fun onDataLoaded(data: MutableList<VlogVideoBean>?, isRefresh: Boolean, error: ApiException?) {
        super.onDataLoaded(data, isRefresh, error)
        // Every load result, whether a refresh or not, leaves selection mode and tells the
        // activity there are zero checked items. Nothing happens if the mode was already off.
        if (selectionMode) {
            selectionMode = false
            (requireActivity() as VlogVideoListActivity).updateSelection(false, 0)
        }
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration = VlogSpacingDecoration()

    override fun createAdapter(): VlogVideoAdapter = VlogVideoAdapter()

    override fun createPresenter(): VlogVideoViewModel = VlogVideoViewModel(this)

    override fun showLoading() = LoadingUtils.show()

    override fun hideLoading() = LoadingUtils.hide()

    override fun initView(root: View?) {
        super.initView(root)
        adapter?.setOnItemClickListener { _, view, position ->
            if (selectionMode) {
                adapter.data[position].apply {
                    // Flips 2 to 1 and any other value to 2. For example, an unchecked item (1)
                    // becomes checked (2).
                    selected = if (selected == 2) {
                        1
                    } else {
                        2
                    }
                }
                // The checked count is recomputed over the whole list on each tap rather than
                // tracked incrementally.
                val selectedVideos = adapter.data.filter {
                    it.selected == 2
                }
                (requireActivity() as VlogVideoListActivity).updateSelection(
                    selectionMode,
                    selectedVideos.size
                )
                adapter.notifyDataSetChanged()
            } else {
                // Outside selection mode, the stored videoUrl is resolved through ApiConfig before
                // being handed to the player route.
                Router.navigateWithBundle(
                    "/szxd/playVideo", bundleOf(
                        "EXTRA_VIDEO_URL" to ApiConfig.resolveVideoUrl(
                            adapter.data[position].videoUrl
                        )
                    )
                )
            }
        }
    }

    // selected: 0 outside selection mode, 1 unchecked, 2 checked
    fun toggleSelectionMode(): Boolean {
        // Returns the new mode. Entering it marks every loaded item unchecked (1), leaving resets
        // them to 0, and the full rebind redraws every card.
        selectionMode = !selectionMode
        adapter.data?.forEach {
            it.selected = if (selectionMode) {
                1
            } else {
                0
            }
        }
        adapter?.notifyDataSetChanged()
        return selectionMode
    }

    fun deleteSelected() {
        val childMap = HashMap<String, Any?>()
        // Only items marked checked (2) are collected. With none, no request is sent and the user
        // is prompted to pick videos instead.
        val selectedVideos = adapter?.data?.filter {
            it.selected == 2
        }
        val ids = selectedVideos?.map { it.id }
        if (!ids.isNullOrEmpty()) {
            childMap["idList"] = ids
            // The ids are sent under "idList" and the call is bound to this fragment's lifecycle.
            // Success calls onRefresh and then shows a success toast, while an error only shows a
            // failure toast.
            VlogRepository.instance.getApiService().deleteVideos(childMap)
                .compose(RxSchedulers.bindLifecycle(this))
                .subscribe(object : ApiObserver<String>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.show("删除失败，请稍后重试")
                    }

                    override fun onSuccess(data: String?) {
                        onRefresh()
                        ToastUtils.show("删除成功")
                    }
                })
        } else {
            ToastUtils.show("请选择要删除的视频")
        }
    }

    private class VlogSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildLayoutPosition(view)
            // Uses the same column-parity layout as the template grid, but with 15dp outer and
            // 7.5dp inner margins. That gives 7.5 + 7.5 = 15dp between columns, matching the 15dp
            // between rows.
            when (position % 2) {
                0 -> {
                    outRect.left = DensityUtils.dp2px(15f)
                    outRect.right = DensityUtils.dp2px(7.5f)
                }

                else -> {
                    outRect.left = DensityUtils.dp2px(7.5f)
                    outRect.right = DensityUtils.dp2px(15f)
                }
            }
            if (position == 0 || position == 1) {
                outRect.top = DensityUtils.dp2px(15f)
            }
            outRect.bottom = DensityUtils.dp2px(15f)
        }
    }

    companion object {
        fun newInstance(): VlogVideoFragment {
            return VlogVideoFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
