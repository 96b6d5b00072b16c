/*
 * Ranks the rows of a paged domestic ranking list, where rows with equal scoreChipTime share one
 * rank, and passes the loader's total count to an optional listener. onDataLoaded numbers only the
 * rows added since the last call, so the four rank fields carry over between pages. onRefresh and
 * refreshWithFilters clear those fields before the list is loaded again.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.fragment

import android.os.Bundle
import android.view.View
import app.util.AppContext
import app.util.DensityUtils
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.home.DomesticRankingResultBean
import com.lanvonor.szxd.z_new_szxd.ui.home.adapter.DomesticRankingAdapter
import com.synonor.common.utils.DefaultPageRegistry
import com.synonor.common.utils.LoadingUtils
import com.synonor.race.utils.ViewOutlineHelper
import app.list.BaseListFragment
import api.ApiException
import ranking.DomesticRankingLoader

class DomesticRankingFragment :
        BaseListFragment<DomesticRankingResultBean, DomesticRankingLoader, DomesticRankingAdapter>() {

    /**
     * 用于排名计算
     */
    private var lastScoreChipTime: Int = -1
    /**
     * Counts how many rows after the first of the current tie group have shared its rank. The next
     * different time uses it to skip ranks.
     */
    private var sameRankCount = 0
    private var currentRank = 0
    /**
     * The index where numbering resumes on the next page, so rows that already have a rank are not
     * numbered again.
     */
    private var lastListSize = 0

    /**
     * 计算排名, 成绩相同的共用同一名次
     */
    override fun onDataLoaded(list: MutableList<DomesticRankingResultBean>?, reset: Boolean, e: ApiException?) {
        list?.let {
            // Example: times 10,10,12 give i=0 rank 1, i=1 a tie that keeps rank "1" with
            // sameRankCount=1, then i=2 gets 1+(1+1)=3, so the result is 1,1,3.
            for (i in lastListSize until list.size) {

                //分组
                if (lastScoreChipTime == (list[i].scoreChipTime ?: 0)) {
                    sameRankCount++
                    list[i].mRankNum = "$currentRank"
                    continue
                } else lastScoreChipTime = list[i].scoreChipTime ?: 0

                //重新赋值
                if (sameRankCount == 0) {
                    // With no pending ties, the rank is the 1-based position, and it keeps
                    // counting from earlier pages because i runs over the whole list.
                    currentRank = i + 1
                } else {
                    currentRank += (sameRankCount + 1)
                }
                list[i].mRankNum = "$currentRank"
                sameRankCount = 0
            }
            // This is recorded after numbering, so the next page starts at the first row that was
            // added.
            lastListSize = list.size
        }

        super.onDataLoaded(list, reset, e)
        //统计
        val total = presenter?.condition?.totalCount
        if (total != null) {
            totalCountListener?.invoke(total)
        }
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_list_round
    }

    override fun createPresenter(): DomesticRankingLoader {
        return DomesticRankingLoader(this)
    }

    override fun createAdapter(): DomesticRankingAdapter {
        return DomesticRankingAdapter()
    }

    override fun getDefaultErrorType(): DefaultPageRegistry.EmptyPageType {
        return DefaultPageRegistry.EmptyPageType.NO_QUERY_RESULTS
    }

    override fun lazyLoadData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewOutlineHelper.clipRoundCorners(recyclerView, DensityUtils.dpToPx(5f))
    }

    override fun onRefresh() {
        // The reset comes before the reload, so numbering restarts at index 0 and does not
        // continue from the old lastListSize.
        resetRankState()
        super.onRefresh()
    }

    private fun resetRankState() {
        lastScoreChipTime = -1
        sameRankCount = 0
        currentRank = 0
        lastListSize = 0
    }

    fun refreshWithFilters(
        ageValue: Int?,
        genderValue: Int?,
        projectValue: Int?,
        yearValue: Int?
    ) {
        // The reset comes before the presenter gets the new filters, so a new result list is not
        // numbered from the old ties or offset.
        resetRankState()
        presenter.setFilters(ageValue, genderValue, projectValue, yearValue)
    }

    override fun showLoading() {
        LoadingUtils.show(requireContext(), AppContext.context.getString(R.string.platform_loading))
    }

    override fun hideLoading() {
        // Dismissing only when a dialog is showing makes extra hideLoading calls harmless.
        if (LoadingUtils.isShowing()) LoadingUtils.dismiss()
    }

    //设置参赛人数回调
    private var totalCountListener: ((Int) -> Unit)? = null
    fun setTotalCountListener(callback: ((Int) -> Unit)?) {
        totalCountListener = callback
    }
}
