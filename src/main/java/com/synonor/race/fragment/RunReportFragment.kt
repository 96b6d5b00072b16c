/*
 * Shows a paged list of the logged-in account's statistics for one race, with rows drawn by
 * RunReportAdapter. The race id is read from the "race_id" argument each time a page is requested,
 * so the fragment should be built with newInstance. Tapping a row navigates to "/match/runReport"
 * with type "level_two" and the tapped bean. The empty-data page carries a custom message.
 */
package com.synonor.race.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import app.race.api.ApiClient
import app.list.BaseListFragment
import app.list.BaseListPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.model.ConditionBean
import com.synonor.common.utils.DefaultPageRegistry.DefaultPageBean
import com.synonor.common.utils.DefaultPageRegistry.EmptyPageType
import com.synonor.common.utils.LoginManager
import com.synonor.common.widget.ListDividerDecoration
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.race.R
import com.synonor.race.bean.PageUserStatisticsListBean
import com.synonor.race.bean.PageUserStatisticsListParams
import com.synonor.router.navigator.Router
import io.reactivex.Observable
import app.util.DensityUtils

class RunReportFragment : BaseListFragment<PageUserStatisticsListBean, BaseListPresenter<PageUserStatisticsListBean>, BaseQuickAdapter<PageUserStatisticsListBean, BaseViewHolder>>() {

    override fun createPresenter(): BaseListPresenter<PageUserStatisticsListBean> {
        return object :
            BaseListPresenter<PageUserStatisticsListBean>(this@RunReportFragment) {
            override fun createRequest(
                pageIndex: Int,
                pageSize: Int
            ): Observable<BaseResponse<ConditionBean<PageUserStatisticsListBean>>> {
                // Called by the base presenter for each page. The account id and the race id are
                // read at request time, and a missing argument sends a null race id.
                return ApiClient.service.pageUserStatisticsList(
                    PageUserStatisticsListParams(
                        LoginManager.getAccountId(),
                        arguments?.getString("race_id"),
                        pageIndex, pageSize
                    )
                )
            }
        }
    }

    /**
     * includeEdge draws a divider above the first row too, unlike the trial-run list.
     */
    override fun createItemDecoration(): ListDividerDecoration? {
        return ListDividerDecoration(
            DensityUtils.dp(15f), includeEdge = true
        )
    }

    override fun createAdapter(): BaseQuickAdapter<PageUserStatisticsListBean, BaseViewHolder> {
        return RunReportAdapter(R.layout.item_run_report).apply {
            // The tapped position is used directly as an index into the adapter's data.
            setOnItemClickListener { _, _, position ->
                Router.navigateWithBundle(
                    "/match/runReport",
                    bundleOf("type" to "level_two", "data" to data[position])
                )
            }
        }
    }

    override fun getErrorConfig(type: EmptyPageType): DefaultPageBean {
        return if (type == EmptyPageType.NO_DATA) {
            //您还未参与试跑活动哦~请先参与活动，再填写报告
            super.getErrorConfig(type).copy().apply {
                errorMsg = "您还未参与试跑活动哦~\n请先参与活动，再填写报告"
            }
        } else {
            super.getErrorConfig(type)
        }
    }

    companion object {
        /**
         * Stores raceId under the "race_id" key that createRequest reads. A null raceId is stored
         * as null.
         */
        fun newInstance(raceId: String?): RunReportFragment {
            return RunReportFragment().apply {
                arguments = Bundle().apply {
                    putString("race_id", raceId)
                }
            }
        }
    }
}
