/*
 * Shows one sport type's official data list, with the sport chosen by the "type" argument and a
 * tab type set later through loadData. Both values go to OfficialDataLoader, first at creation and
 * again through setFilters. Each load reports the loader's total count to the listener set by the
 * parent.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.fragment

import android.view.View
import app.util.DensityUtils
import app.util.SpacingUtils
import com.lanvonor.szxd.z_new_szxd.bean.home.OfficialDataResultBean
import com.lanvonor.szxd.z_new_szxd.ui.home.adapter.OfficialDataAdapter
import com.synonor.common.utils.DefaultPageRegistry
import app.list.BaseListFragment
import api.ApiException
import ranking.OfficialDataLoader

/**
 * 官方数据列表，按 type 参数区分赛事类型
 */
class SportTypeRankingListFragment :
    BaseListFragment<OfficialDataResultBean, OfficialDataLoader, OfficialDataAdapter>() {

    /**
     * Maps the "type" argument to 1 for 马拉松, 2 for 越野 and 3 for 徒步; a missing or other value gives
     * -1. The value is cached on first use.
     */
    private val typeIndex: Int by lazy {
        val type = arguments?.getString("type") ?: ""
        when (type) {
            "马拉松" -> 1
            "越野" -> 2
            "徒步" -> 3
            else -> -1
        }
    }

    private var tabType: Int = -1

    private var totalCountListener: ((Int) -> Unit)? = null
    override fun initView(view: View?) {
        super.initView(view)
        recyclerView?.let {
            SpacingUtils.setItemSpacing(it, DensityUtils.dp2px(5f))
        }
    }

    override fun lazyLoadData() {

    }

    override fun getDefaultErrorType(): DefaultPageRegistry.EmptyPageType? {
        return DefaultPageRegistry.EmptyPageType.NO_QUERY_RESULTS
    }

    override fun createPresenter(): OfficialDataLoader {
        // The loader receives tabType as it is at creation time, which is -1 before any loadData
        // call; later tab changes reach it through setFilters.
        return OfficialDataLoader(this, typeIndex, tabType)
    }

    override fun createAdapter(): OfficialDataAdapter {
        return OfficialDataAdapter()
    }


    fun loadData(type: Int) {
        tabType = type
        presenter.setFilters(typeIndex, type)
    }

    fun setTotalCountListener(listener: (Int) -> Unit) {
        totalCountListener = listener
    }

    override fun onDataLoaded(
        list: MutableList<OfficialDataResultBean>?,
        isSuccess: Boolean,
        errorInfo: ApiException?
    ) {
        super.onDataLoaded(list, isSuccess, errorInfo)

        // 通知总条数
        totalCountListener?.invoke(presenter.getCondition().totalCount)
    }
}
