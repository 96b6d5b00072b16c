/*
 * Shows the outcome of creating a team: it loads a team summary and the first three members, and
 * fills an included team-info layout from them. Both requests run in parallel and are merged into
 * one stream, so each response is told apart by the type of its data. The detail response fills
 * the shared raceId and the title of the navigation bar built in initHead. The invite button
 * depends on that raceId, and two entry points lead on to the team list.
 */
package com.synonor.community.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import community.CommunityApiManager
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.base.model.ConditionBean
import com.synonor.common.utils.loadBitmapWithCallback
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.community.R
import com.synonor.community.bean.RaceTeamMember
import com.synonor.community.bean.TeamDetail
import com.synonor.community.databinding.CommunityActivityTeamCreateResultLayoutBinding
import com.synonor.community.utils.RaceShareHelper
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.router.navigator.Router
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rxutil.bindLifecycle
import app.util.BindStateHelper
import util.ToastUtils

@Route(path = "/community/teamCreateResult")
class TeamCreateResultActivity : BaseActivity() {
    // 通过反射调用 inflate 创建布局并设置为内容视图
    private val binding: CommunityActivityTeamCreateResultLayoutBinding by lazy {
        val binding = CommunityActivityTeamCreateResultLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as CommunityActivityTeamCreateResultLayoutBinding
        setContentView(binding.root)
        binding
    }
    /**
     * A missing extra becomes an empty string, and that empty id is still sent to both requests.
     */
    private val teamId: String by lazy { intent.getStringExtra("teamId") ?: "" }
    private var navBarBuilder: DefaultNavigationBar.Builder? = null
    /**
     * Stays null until the team detail response arrives; the invite click checks it.
     */
    private var raceId: String? = null

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        val teamDetailFlowable = CommunityApiManager.communityService.getTeamSegmentSampleInfo(teamId)
        // Page 1 with size 3 matches the three avatar views filled below.
        val teamMembersFlowable = CommunityApiManager.communityService.pageTeamMembers(hashMapOf<String, Any>().apply {
            put("raceTeamId", teamId)
            put("pageNo", 1)
            put("pageSize", 3)
        })
        // Merge emits each response as soon as it arrives, in either order. An error from either
        // request ends the stream and reaches showLoadError.
        Observable.merge<BaseResponse<*>>(
            teamDetailFlowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
            teamMembersFlowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
        )
            .compose(bindLifecycle<BaseResponse<*>>())
            .subscribe({ response ->
                val data = response.data
                if (data is TeamDetail) {
                    raceId = data.raceId?.toString()
                    // navBarBuilder is set only in initHead; if it is still null, the title is
                    // skipped. Calling create again rebuilds the bar with the title.
                    navBarBuilder?.setTitle(data.raceName ?: "")?.create()
                    binding.includeTeamInfoLayout.root.visibility = View.VISIBLE
                    binding.includeTeamInfoLayout.constrainLayoutPrompt.visibility = View.GONE
                    binding.includeTeamInfoLayout.tvTeamNotice.visibility = View.GONE
                    binding.includeTeamInfoLayout.tvTeamName.text = data.teamName ?: ""
                    binding.includeTeamInfoLayout.tvTeamId.text = (data.id ?: "").toString()
                    binding.includeTeamInfoLayout.ivJoinTeam.visibility = View.GONE
                    val teamPersonCount = data.teamPersonCount ?: 0
                    val teamPersonStock = data.teamPersonStock ?: 0
                    // With teamPersonCount 5 and teamPersonStock 2, the first branch puts 3 into
                    // the join phrase and the second shows "3/5".
                    if (BindStateHelper.isOne(data.teamBusinessType)) {
                        binding.includeTeamInfoLayout.tvSignUpSituation.text =
                            "等${teamPersonCount - teamPersonStock}人加入"
                    } else {
                        binding.includeTeamInfoLayout.tvSignUpSituation.text = "${teamPersonCount - teamPersonStock}/${teamPersonCount}"
                    }
                } else if (data is ConditionBean<*>) {
                    val memberViews = listOf(
                        binding.includeTeamInfoLayout.ivHeadPortrait1,
                        binding.includeTeamInfoLayout.ivHeadPortrait2,
                        binding.includeTeamInfoLayout.ivHeadPortrait3,
                    )
                    // Resets the avatars first: index 0 turns INVISIBLE and keeps its space, the
                    // other two turn GONE.
                    memberViews.forEachIndexed { index, imageView ->
                        imageView.visibility = if (index == 0) View.INVISIBLE else View.GONE
                    }
                    val memberConditionData = data.results
                    if (!memberConditionData.isNullOrEmpty()) {
                        val first = memberConditionData.first()
                        if (first is RaceTeamMember) {
                            // If results cannot be cast to a mutable list of members, the empty
                            // fallback leaves every avatar hidden.
                            val teamMembers = memberConditionData as? MutableList<RaceTeamMember> ?: mutableListOf()
                            // More than three members fills all three views from the first three
                            // entries. Otherwise each member gets its own view, so two members
                            // show views 0 and 1 and leave view 2 GONE.
                            if (teamMembers.size > memberViews.size) {
                                (0..2).forEach {
                                    memberViews[it].visibility = View.VISIBLE
                                    memberViews[it].loadBitmapWithCallback(
                                        teamMembers[it]?.accountFaceUrl,
                                        R.drawable.community_icon_default_header_img
                                    )
                                }
                            } else {
                                teamMembers.indices.forEach { index ->
                                    memberViews[index].visibility = View.VISIBLE
                                    memberViews[index].loadBitmapWithCallback(
                                        teamMembers[index]?.accountFaceUrl,
                                        R.drawable.community_icon_default_header_img
                                    )
                                }
                            }
                        }
                    }
                }
            }) {
                showLoadError(it)
            }
    }


    override fun initHead() {
        super.initHead()
        // The right button of the navigation bar opens the team list through goTeamListPage; this
        // first create builds the bar before any title is known.
        navBarBuilder = DefaultNavigationBar.Builder(this).setRightClickListener {
            goTeamListPage()
        }.apply {
            this.create()
        }
    }

    /**
     * 跳转报名列表界面
     */
    private fun goTeamListPage() {
        //返回主界面
        Router.startFromContext(this, "/szxd/mainActivity", bundleOf(
            *arrayOf<Pair<String, Int>>(
                Pair(
                    "tabPosition",
                    3
                )
            )
        ))
        // The main activity starts first with tabPosition 3, and then the team list opens on top
        // of it for a result.
        val data = Bundle()
        data.putInt("inner_type", 0)
        Router.navigateForResult(this, 34, "/community/teamList", data)
    }

    override fun initView() {
        super.initView()
        binding.apply {
            // Hides the same info-layout views as the detail response, and also tvInviteFriends,
            // which only this method hides.
            includeTeamInfoLayout.constrainLayoutPrompt.visibility = View.GONE
            includeTeamInfoLayout.tvTeamNotice.visibility = View.GONE
            includeTeamInfoLayout.ivJoinTeam.visibility = View.GONE
            includeTeamInfoLayout.tvInviteFriends.visibility = View.GONE
            tvInvitationFriends.setOnClickListener {
                // Until the detail response has set raceId, a tap only shows a toast.
                if (raceId.isNullOrEmpty()) {
                    ToastUtils.show("请稍后再试~")
                    return@setOnClickListener
                }
                RaceShareHelper.shareRaceInvite(
                    raceId,
                    teamId,
                    this@TeamCreateResultActivity,
                )
            }
            // Opens the team list directly, without first starting the main activity as the
            // navigation-bar path does.
            tvCheckMineTeam.setOnClickListener {
                Router.startFromContext(
                    this@TeamCreateResultActivity,
                    "/community/teamList",
                    bundleOf("inner_type" to 0)
                )
            }
        }
    }

    private fun showLoadError(e: Throwable) {
        // The message of the failure is passed as it is, even when it is null.
        ToastUtils.show(e.message)
    }

}
