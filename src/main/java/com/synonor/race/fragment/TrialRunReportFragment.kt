/*
 * Shows a paged list of submitted trial-run questionnaire reports for the race carried in the
 * "data" Parcelable argument. Each request sends the account id, the page, that race's id and a
 * fixed 1. Rows reuse the item_run_report layout: the status is hidden, the address is kept
 * invisible, and the lines show the questionnaire name, the distance and the submit time. A header
 * TextView above the list gets the race name from the first data row when it is bound. Tapping a
 * row opens that questionnaire with submission disabled.
 */
package com.synonor.race.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.race.api.ApiClient
import app.list.BaseListFragment
import app.list.BaseListPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.model.ConditionBean
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.LoginManager
import com.synonor.common.widget.ListDividerDecoration
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.race.R
import com.synonor.race.bean.PageTrialRunReportsBean
import com.synonor.race.bean.PageTrialRunReportsParams
import com.synonor.race.bean.PageUserStatisticsListBean
import com.synonor.race.databinding.ItemRunReportBinding
import com.synonor.race.utils.NumberFormatUtils
import com.synonor.router.navigator.Router
import io.reactivex.Observable
import app.util.DateUtils2
import app.util.DensityUtils

class TrialRunReportFragment :
    BaseListFragment<PageTrialRunReportsBean, BaseListPresenter<PageTrialRunReportsBean>, BaseQuickAdapter<PageTrialRunReportsBean, BaseViewHolder>>() {

    /**
     * Lazy, so a single TextView is built on first use in createAdapter and added as the header.
     * Its text is filled later by convert.
     */
    private val headerTextView by lazy {
        TextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(
                DensityUtils.dp(15f),
                DensityUtils.dp(20f),
                DensityUtils.dp(15f),
                DensityUtils.dp(5f)
            )
            textSize = 16f
            setTextColor(ContextCompat.getColor(context, R.color.match_text_0B1013))
        }
    }

    override fun createPresenter(): BaseListPresenter<PageTrialRunReportsBean> {
        return object :
            BaseListPresenter<PageTrialRunReportsBean>(this@TrialRunReportFragment) {
            override fun createRequest(
                pageIndex: Int,
                pageSize: Int
            ): Observable<BaseResponse<ConditionBean<PageTrialRunReportsBean>>> {
                // Read on every page request. Without the argument, raceId is sent as null.
                val bean = arguments?.getParcelable<PageUserStatisticsListBean>("data")
                return ApiClient.service.pageTrialRunReports(
                    PageTrialRunReportsParams(
                        LoginManager.getAccountId(),
                        pageIndex,
                        pageSize,
                        bean?.raceId,
                        1
                    )
                )
            }
        }
    }

    override fun createItemDecoration(): ListDividerDecoration? {
        return ListDividerDecoration(
            DensityUtils.dp(15f)
        )
    }

    override fun createAdapter(): BaseQuickAdapter<PageTrialRunReportsBean, BaseViewHolder> {
        val adapter =
            object : BaseQuickAdapter<PageTrialRunReportsBean, BaseViewHolder>(R.layout.item_run_report) {
                override fun onCreateDefViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): BaseViewHolder {
                    return super.onCreateDefViewHolder(parent, viewType).bindViewHolder(
                        TrialRunReportBindingFactory
                    )
                }

                override fun convert(holder: BaseViewHolder, item: PageTrialRunReportsBean) {
                    val binding = holder.requireBinding<ItemRunReportBinding>()
                    // The header occupies layout position 0, so 1 is the first data row. The
                    // header stays blank until that row is bound, and it then shows that item's
                    // race name.
                    when (holder.layoutPosition) {
                        1 -> {
                            headerTextView.text = item.raceName
                        }
                    }
                    // 隐藏占位的View
                    binding.tvStatus.visibility = View.GONE
                    // Set on every bind, because recycled holders share the layout with other
                    // rows.
                    binding.tvName.maxLines = 1
                    binding.tvName.text = item.questionnaireName
                    // INVISIBLE rather than GONE keeps the address line's space, so the row keeps
                    // its height.
                    binding.tvAddress.visibility = View.INVISIBLE
                    // A null sportDistance is passed to formatMetersToKm as 0.0.
                    binding.tvTime.text =
                        "试跑里程：${NumberFormatUtils.formatMetersToKm(item.sportDistance?.toDouble() ?: 0.0)}公里"
                    val reportTime = item.reportTime
                    // An empty or null reportTime skips parsing, and the line reads "提交时间：".
                    val reportFormat =
                        if (reportTime.isNullOrEmpty()) "" else DateUtils2.format(
                            DateUtils2.parse(reportTime),
                            "yyyy/MM/dd HH:mm"
                        )
                    binding.tvNum.text = "提交时间：$reportFormat"
                }
            }
        adapter.addHeaderView(headerTextView)
        adapter.setOnItemClickListener { _, _, position ->
            // 点击打开问卷
            val item = adapter.data[position]
            val questionnaireId = item.questionnaireId
            Router.startFromContext(
                context,
                "/match/questionnaire",
                bundleOf(
                    "form_type" to "footpath_trial_run",
                    "form_code" to questionnaireId?.toIntOrNull(),
                    "account_id" to item.accountId,
                    "race_id" to item.raceId,
                    "sport_id" to item.sportId,
                    "disable_submit" to true
                )
            )
        }
        return adapter
    }

    companion object {
        /**
         * Stores the bean under the "data" key that createRequest reads back with getParcelable.
         */
        fun newInstance(bean: PageUserStatisticsListBean?): TrialRunReportFragment {
            return TrialRunReportFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("data", bean)
                }
            }
        }
    }
}
