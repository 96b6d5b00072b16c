/*
 * Shows a list of teams on top of BaseListFragment, configured from the argument bundle:
 * inner_type picks the adapter layout and divider spacing and, with team_type and the race, item
 * and spec ids, builds the TeamListPage presenter that loads data. Tapping an unfinished team
 * opens the team detail route with the team id, race id, order id and inner type. After each load
 * the host is told, if it is a TeamListActivity, whether the list is empty.
 */
package com.synonor.community.fragment

import android.os.Bundle
import android.view.View
import api.ApiException
import com.synonor.base.wiget.HorizontalDividerItemDecoration
import com.synonor.community.R
import com.synonor.community.activity.TeamListActivity
import com.synonor.community.adapter.TeamListAdapter
import com.synonor.community.bean.TeamListResultBean
import com.synonor.router.navigator.Router
import androidx.core.content.ContextCompat
import app.list.BaseListFragment
import app.team.TeamListPage
import app.util.BindStateHelper
import app.util.DensityUtils

class TeamListFragment
    : BaseListFragment<TeamListResultBean, TeamListPage, TeamListAdapter>() {

    // The ?: 1 fallback applies only when there is no arguments bundle; a bundle lacking the key
    // gives 0 from getInt.
    private val innerType: Int by lazy {
        arguments?.getInt("inner_type") ?: 1
    }

    /**
     * 列表类型，决定点击条目后打开小队详情的方式
     */
    private val teamType: Int by lazy {
        arguments?.getInt("team_type") ?: 1
    }

    private val raceId: String? by lazy {
        arguments?.getString("race_id")
    }

    private val raceItemCode: String? by lazy {
        arguments?.getString("race_item_code")
    }

    private val specId: String? by lazy {
        arguments?.getString("spec_id")
    }

    // Only forwarded to the team detail screen.
    private val orderId: String? by lazy {
        arguments?.getString("orderId")
    }

    override fun createAdapter(): TeamListAdapter {
        return TeamListAdapter(innerType)
    }

    override fun createPresenter(): TeamListPage {
        return TeamListPage(
            businessType = teamType,
            type = innerType,
            listPage = this,
            raceId = raceId,
            itemId = raceItemCode,
            specId = specId,
        )
    }

    override fun initView(view: View?) {
        super.initView(view)
        // Transparent dividers serve as spacing, also above the first and below the last item:
        // 15dp when innerType is 1, else 20dp.
        recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(attachActivity)
                .color(ContextCompat.getColor(attachActivity ?: requireActivity(), R.color.transparent))
                .size(
                    DensityUtils.dp2px(if (innerType == 1) 15F else 20F)
                )
                .showFirstDivider()
                .showLastDivider()
                .build()
        )
        adapter?.setOnItemClickListener { _, _, position ->
            val data = adapter?.data?.get(position)
            // Teams for which BindStateHelper.isOne(finish) is true ignore the tap.
            if (!BindStateHelper.isOne(data?.finish)) {
                // teamType 1 starts the detail screen; 2 starts it for a result with request code
                // 34; other values do nothing.
                if (teamType == 1) {
                    Router.startFromContext(
                        requireActivity(),
                        "/community/teamDetail",
                        Bundle().apply {
                            putString("teamId", data?.id?.toString())
                            putString("race_id", data?.raceId?.toString())
                            putString("orderId", orderId)
                            putInt("inner_type", innerType)
                        })
                } else if (teamType == 2) {
                    Router.navigateForResult(
                        requireActivity(),
                        34,
                        "/community/teamDetail",
                        Bundle().apply {
                            putString("teamId", data?.id?.toString())
                            putString("race_id", data?.raceId?.toString())
                            putString("orderId", orderId)
                            putInt("inner_type", innerType)
                        })
                }
            }
        }
    }

    // A null list counts as empty, the same as a list with no items.
    override fun onDataLoaded(list: MutableList<TeamListResultBean>?, isRefresh: Boolean, exception: ApiException?) {
        super.onDataLoaded(list, isRefresh, exception)
        (attachActivity as? TeamListActivity)?.showHighlightGuide(list.isNullOrEmpty())
    }

    // Only stores the keyword on the presenter; this method requests no reload itself.
    fun searchTeam(keyword: String?) {
        presenter.keyword = keyword
    }

}
