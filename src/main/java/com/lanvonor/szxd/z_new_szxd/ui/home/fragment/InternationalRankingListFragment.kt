/*
 * Shows a paged international ranking list and writes a display rank into each item, with tied
 * scores sharing a rank. Filter changes from the parent reset the rank state and pass the filters
 * to the loader. Each onDataLoaded call ranks only the items past the previously ranked size, then
 * hands the list to the base class and reports the loader's total count through the listener.
 * Refresh also resets the state, so ranks restart from 1.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.fragment

import android.os.Bundle
import android.view.View
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.home.InternationalRankingResultbean
import com.lanvonor.szxd.z_new_szxd.ui.home.adapter.InternationalRankingAdapter
import com.synonor.common.utils.DefaultPageRegistry
import com.synonor.common.utils.LoadingUtils
import app.util.AppContext
import app.list.BaseListFragment
import api.ApiException
import ranking.InternationalRankingLoader

/**
 * 国际排名首页碎片
 */
class InternationalRankingListFragment :
    BaseListFragment<InternationalRankingResultbean, InternationalRankingLoader, InternationalRankingAdapter>() {

    // 用于处理并列排名的全局状态
    private var lastScoreTime: Int = -1 // 上一个元素的分数
    /**
     * Counts the items after the first one that share the current score; the next different score
     * moves the rank forward by tieCount + 1.
     */
    private var tieCount: Int = 0 // 并列的元素个数
    private var currentRank: Int = 0 // 当前的真实名次
    // 记录上一页加载到的总数量
    private var lastListSize: Int = 0

    private var totalCountListener: ((Int) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Left empty, so nothing is loaded from this hook; filters arrive through loadRankingData.
     */
    override fun lazyLoadData() {

    }

    /**
     * 根据筛选条件重新加载数据
     */
    fun loadRankingData(ageGroup: Int?, eventCode: Int?, userType: Int?, rankingTimeType: Int?) {
        // 重置运动员名次相关状态
        resetRankState()
        presenter.setFilters(ageGroup, eventCode, userType, rankingTimeType)
    }

    /**
     * 重置名次相关状态
     * 在刷新或重新加载数据时调用
     */
    private fun resetRankState() {
        lastScoreTime = -1
        tieCount = 0
        currentRank = 0
        lastListSize = 0
    }

    fun setTotalCountListener(listener: (Int) -> Unit) {
        totalCountListener = listener
    }

    override fun getDefaultErrorType(): DefaultPageRegistry.EmptyPageType? {
        return DefaultPageRegistry.EmptyPageType.NO_QUERY_RESULTS
    }

    override fun showLoading() {
        LoadingUtils.show(requireContext(), AppContext.getContext().getString(R.string.platform_loading))
    }

    override fun hideLoading() {
        if (LoadingUtils.isShowing()) {
            LoadingUtils.dismiss()
        }
    }

    override fun createPresenter(): InternationalRankingLoader {
        return InternationalRankingLoader(this)
    }

    override fun createAdapter(): InternationalRankingAdapter {
        return InternationalRankingAdapter()
    }

    override fun onDataLoaded(
        list: MutableList<InternationalRankingResultbean>?,
        isSuccess: Boolean,
        errorInfo: ApiException?
    ) {
        // 处理当前页新加载的数据，计算并设置 mRankNum
        list?.let {
            // Example with scores 10, 10, 12 from a reset state: index 0 gets rank 1; index 1
            // ties, gets 1 and sets tieCount to 1; index 2 gets 1 + 1 + 1 = 3. A null
            // rankScoreTime is compared as 0.
            for (i in lastListSize until it.size) {
                val item = it[i]

                if (lastScoreTime == (item.rankScoreTime ?: 0)) {
                    // 分数相同，属于并列排名
                    tieCount++
                    // 使用当前的排名
                    item.mRankNum = currentRank.toString()

                } else {
                    // 分数不同，更新分数，并重置并列计数
                    lastScoreTime = item.rankScoreTime ?: 0

                    // 前面没有并列时，名次即为位置 + 1
                    if (tieCount == 0) {
                        currentRank = i + 1
                        item.mRankNum = currentRank.toString() // 设置 mRankNum
                    } else {
                        currentRank += tieCount + 1
                        item.mRankNum = currentRank.toString() // 设置 mRankNum
                    }

                    // 重置并列计数
                    tieCount = 0
                }
            }

            // 更新已处理的数据量，为下一页加载做准备
            lastListSize = it.size
        }
        // Ranks are set before the base class receives the list, so items already carry mRankNum
        // when handed on. The count is reported afterwards on success and on failure alike.
        super.onDataLoaded(list, isSuccess, errorInfo)

        // 通知总条数
        totalCountListener?.invoke(presenter.getCondition().totalCount)
    }
    override fun onRefresh() {
        // 在刷新之前，先重置状态，确保重新计算排名
        resetRankState()
        super.onRefresh()
    }
}
