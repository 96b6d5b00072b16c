/*
 * Presents a team's details as a list page on BaseListFragment. Its TeamDetailListPage presenter
 * is keyed by teamId, and its TeamDetailAdapter is configured by innerType. After each non-empty
 * load, the first item's race name becomes the host activity's title. For innerType 0, the start
 * button appears when the current user is among that item's members. The adapter reports numbered
 * actions: 2 to 4 use the first item's teamDetail to edit, schedule or share, and 5 opens a member
 * card from the second item's members. Every resume after the first reloads the list.
 */
package com.synonor.community.fragment

import android.os.Bundle
import android.view.View
import com.synonor.base.wiget.HorizontalDividerItemDecoration
import com.synonor.community.R
import com.synonor.community.activity.TeamDetailActivity
import com.synonor.community.adapter.TeamDetailAdapter
import com.synonor.community.bean.TeamBaseInfo
import com.synonor.community.bean.TeamDetailListResultBean
import com.synonor.community.bean.TeamUserCardSummaryBean
import com.synonor.community.bean.TeamUserCardSummaryParams
import com.synonor.community.dialog.MemberInfoDialogFragment
import com.synonor.community.utils.RaceShareHelper
import com.synonor.router.navigator.Router
import androidx.core.os.bundleOf
import app.list.BaseListFragment
import api.ApiException
import api.ApiObserver
import app.util.DensityUtils
import util.ToastUtils
import rx.RxSchedulers
import androidx.core.content.ContextCompat
import community.CommunityApiManager
import app.team.TeamDetailListPage

class TeamDetailListFragment : BaseListFragment<TeamDetailListResultBean, TeamDetailListPage, TeamDetailAdapter>() {
    /**
     * Empty when no arguments were set, which is the case when create received a null teamId.
     */
    private val teamId: String by lazy {
        arguments?.getString("teamId") ?: ""
    }

    /**
     * The default of 1 applies only when arguments is null. When arguments exist but inner_type is
     * missing or null, Bundle.getInt returns 0. For example, create("7", null) gives innerType 0.
     */
    private val innerType: Int by lazy {
        arguments?.getInt("inner_type") ?: 1
    }

    private var isFirstLoad = true

    /**
     * Reads teamId, so arguments must be set before the presenter is created, as create does right
     * after construction.
     */
    override fun createPresenter(): TeamDetailListPage {
        return TeamDetailListPage(this, teamId)
    }

    override fun createAdapter(): TeamDetailAdapter {
        return TeamDetailAdapter(innerType)
    }

    override fun onDataLoaded(
        data: MutableList<TeamDetailListResultBean>?,
        isRefresh: Boolean,
        exception: ApiException?
    ) {
        super.onDataLoaded(data, isRefresh, exception)
        // Runs for every non-empty load, whether it is a refresh or not. An empty or failed load
        // leaves the title and button unchanged.
        if (!data.isNullOrEmpty()) {
            (attachActivity as? TeamDetailActivity)?.setTitleText(data[0].teamDetail?.raceName)
            if (innerType == 0) {
                // Becomes true when any member of the first item has isMyself set. This code only
                // ever shows the start button and never hides it.
                var isSelZu = false
                data[0].raceTeamMembers?.forEach {
                    if (it.isMyself == true) {
                        isSelZu = true
                    }
                }
                if (isSelZu) {
                    (attachActivity as? TeamDetailActivity)?.showStartButton()
                }
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        // Transparent 15dp dividers, including one before the first item and one after the last,
        // act as spacing around each card.
        recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(attachActivity)
                .color(ContextCompat.getColor(attachActivity ?: requireActivity(), R.color.transparent))
                .size(DensityUtils.dp2px(15f))
                .showFirstDivider().showLastDivider().build()
        )

        // Actions 2 to 4 run only when the first item has a teamDetail. Action 5 is checked
        // separately and needs at least two items.
        adapter.setActionListener { action, memberIndex ->
            adapter?.data?.let { listBeans ->
                if (listBeans.isNotEmpty()) {
                    listBeans[0].teamDetail?.let { teamDetailBean ->
                        when (action) {
                            // edit the team
                            2 -> {
                                Router.startFromContext(
                                    attachActivity,
                                    "/community/createTeam",
                                    Bundle().apply {
                                        putParcelable(
                                            "update_key",
                                            TeamBaseInfo(
                                                teamDetailBean.raceName,
                                                teamDetailBean.id,
                                                teamDetailBean.teamBusinessType,
                                                teamDetailBean.teamJoinType,
                                                teamDetailBean.teamName,
                                                teamDetailBean.teamNotification,
                                                teamDetailBean.teamPersonCount
                                            )
                                        )
                                    }
                                )
                            }
                            // configure the race schedule
                            3 -> {
                                Router.startFromContext(
                                    attachActivity,
                                    "/community/configureRaceSchedule",
                                    Bundle().apply {
                                        putString("teamId", teamId)
                                    }
                                )
                            }
                            // share the race
                            4 -> {
                                RaceShareHelper.shareRaceInvite(
                                    teamDetailBean.raceId?.toString(),
                                    teamId,
                                    attachActivity
                                )
                            }
                            else -> {}
                        }
                    }
                    // show the card of the member at memberIndex
                    if (listBeans.size >= 2 && action == 5) {
                        // memberIndex indexes the second item's raceTeamMembers and must fall
                        // within that list. A null index, a null member list or a null accountId
                        // passes null to showUserCard.
                        showUserCard(memberIndex?.let { listBeans[1].raceTeamMembers?.get(it)?.accountId })
                    }
                }
            }
        }
    }

    fun showUserCard(accountId: String?) {
        // Fetches the member's card summary. On failure, the only effect is a toast with the error
        // message.
        CommunityApiManager.communityService
            .fetchTeamUserCardSummary(TeamUserCardSummaryParams(accountId))
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object :
                ApiObserver<TeamUserCardSummaryBean>() {
                override fun onFailure(exception: ApiException?) {
                    ToastUtils.show(exception?.errorMessage)
                }

                override fun onSuccess(data: TeamUserCardSummaryBean?) {
                    // The dialog goes on the child fragment manager, tagged with this class's
                    // name, and is shown even when data is null.
                    MemberInfoDialogFragment(data)
                        .show(childFragmentManager, this@TeamDetailListFragment.javaClass.name)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // isFirstLoad is true only on the first resume, so that resume reloads nothing here. Each
        // later resume reloads, including a return from the edit or schedule screens opened above.
        if (!isFirstLoad) {
            presenter.loadPage(true)
        }
        isFirstLoad = false
    }

    companion object {
        fun create(teamId: String?, type: Int?): TeamDetailListFragment {
            val fragment = TeamDetailListFragment()
            // Without a teamId no arguments are set, so type is ignored, teamId becomes "" and
            // innerType falls back to 1.
            if (teamId != null) {
                fragment.arguments = bundleOf(
                    "teamId" to teamId,
                    "inner_type" to type
                )
            }
            return fragment
        }
    }
}
