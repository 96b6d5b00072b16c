/*
 * Lets a team assign its members to the numbered route slots of a race segment and submit that
 * assignment once. initData loads the slots, the team's members and the segment id, fills
 * RaceScheduleAdapter and reveals the confirm button. Tapping a slot's line opens a single picker
 * of members not yet used by any slot, plus a "暂不选择" entry, and writes the choice back into that
 * slot. Confirming checks that every slot has a member, asks again in a dialog, posts all slots
 * with teamId and segmentId, and closes the screen on success.
 */
package com.synonor.community.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import community.CommunityApiManager
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.synonor.base.wiget.HorizontalDividerItemDecoration
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.community.R
import com.synonor.community.adapter.RaceScheduleAdapter
import com.synonor.community.bean.Contestant
import com.synonor.community.bean.MemberSegment
import com.synonor.community.bean.RaceTeamMember
import com.synonor.community.bean.SettingTeamMemberSegmentCommitBean
import com.synonor.community.bean.WaitForSettingTeamMemberSegmentResultBean
import com.synonor.community.databinding.CommunityActivityConfigureRaceScheduleLayoutBinding
import androidx.core.content.ContextCompat
import api.ApiException
import api.ApiObserver
import picker.PickerDialogs.Companion.showSinglePicker
import rx.RxSchedulers
import app.util.DensityUtils
import util.ToastUtils

/**
 * 配置赛程
 */
@Route(path = "/community/configureRaceSchedule")
class ConfigureRaceScheduleListActivity : BaseActivity() {

    // 通过反射创建 ViewBinding 并设置为内容视图
    private val binding by lazy {
        (CommunityActivityConfigureRaceScheduleLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as CommunityActivityConfigureRaceScheduleLayoutBinding)
            .also { setContentView(it.root) }
    }
    /**
     * Empty when the extra is absent; later toIntOrNull turns an empty or non-numeric value into
     * null for both requests.
     */
    private val teamId by lazy { intent.getStringExtra("teamId").orEmpty() }
    private var adapter: RaceScheduleAdapter? = null
    /**
     * Stays null until the load succeeds, so slot taps return early before then.
     */
    private var raceTeamMembers: List<RaceTeamMember>? = null
    /**
     * Comes from the load result and is sent back unchanged in the commit request.
     */
    private var segmentId: Int? = null

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this).setTitle("配置赛程").build()
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        //分割线
        binding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, android.R.color.transparent))
                .size(DensityUtils.dp2px(15f))
                .showLastDivider()
                .showFirstDivider()
                .build()
        )
        adapter = RaceScheduleAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                onContestantItemClick(adapter, view, position)
            }
        }
        binding.recyclerView.adapter = adapter

        // linearAddTeam acts as the confirm button and is only made visible in initData's success
        // callback.
        binding.linearAddTeam.setOnClickListener { onConfirmDistributionClick(it) }
    }

    /**
     * 处理点击选择选手点击事件
     */
    private fun onContestantItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only taps on linearDistributionLine are handled; all other child views are ignored.
        when (view.id) {
            R.id.linearDistributionLine -> {
                val teamMembers = raceTeamMembers ?: return  //队伍原始数据
                // filter builds a new list, so the cast succeeds and the later remove and add
                // calls leave raceTeamMembers unchanged; members with a null id are never offered.
                val allChoiceMembers =
                    teamMembers.filter { it.id != null } as? MutableList<RaceTeamMember>

                //找出已经选择过的队员
                val onlySelectMembers =
                    mutableListOf<RaceTeamMember>()//队伍原始数据中已经被选择过的队员
                // Collects the non-empty teamMemberId of every slot, the tapped one included, so
                // its current member is also left out of the choices.
                val selectedTeamMemberId =
                    this@ConfigureRaceScheduleListActivity.adapter?.data
                        ?.mapNotNull {
                            //所有已选用户id
                            it.teamMemberId?.takeIf { item -> item.isNotEmpty() }
                        }

                // Ids are compared as strings because slots store teamMemberId as text, e.g.
                // member id 7 matches a slot holding "7".
                allChoiceMembers?.forEach {
                    if (selectedTeamMemberId?.any { item -> (it.id?.toString()
                            .orEmpty()) == item } == true) {
                        onlySelectMembers.add(it)
                    }
                }

                //退出本item 选过的队员
                allChoiceMembers?.removeAll(onlySelectMembers)

                //供选择的队员
                allChoiceMembers?.add(
                    //增加暂不选择
                    RaceTeamMember(
                        accountNickname = "暂不选择"
                    )
                )
                // names and members share indexes, so the picker's index selects the member
                // directly. Example: members [A(id 3), B(id 5), 暂不选择] and choosing index 2 sets
                // teamMemberId to "" and the nickname to "暂不选择", which leaves the slot unassigned.
                val names = allChoiceMembers?.map { it.accountNickname.orEmpty() }
                // Only used for the order number in the picker title; if the item is not a
                // Contestant the number is blank.
                val contestant = adapter.data[position] as? Contestant
                val members = allChoiceMembers ?: return

                this@ConfigureRaceScheduleListActivity.showSinglePicker(
                    "请为第${contestant?.contestantsOrder ?: ""}路线分配队员",
                    names.orEmpty(),
                ) {
                    //队员被选中
                    val selected = this@ConfigureRaceScheduleListActivity.adapter?.data?.get(position)

                    //更新原始数据
                    selected?.teamMemberId =
                        members[it].id?.toString().orEmpty()  //更新选手为members[index]

                    //更新用户选择
                    selected?.accountNickname = members[it].accountNickname   //更新为members[index]

                    // A full refresh redraws the slot with its new nickname.
                    this@ConfigureRaceScheduleListActivity.adapter?.notifyDataSetChanged()
                }
            }

            else -> {}
        }
    }

    /**
     * 确认分配点击事件
     */
    private fun onConfirmDistributionClick(view: View) {
        // Stops with a toast when any slot has no member.
        if (!isAllMembersAssigned()) {
            return
        }

        val activity = this@ConfigureRaceScheduleListActivity

        // Nothing is submitted unless the user presses "确认分配".
        ImageHeaderDialogFragment.Builder(supportFragmentManager)
            .setDesc("路线分配仅限一次，请提前与队员进行确认，是否确认分配")
            .setCancelText("我再想想")
            .setConfirmText("确认分配")
            .setOnConfirmListener {

                // One MemberSegment per slot, in adapter order, pairing the slot's order as text
                // with its teamMemberId.
                val commitList =
                    mutableListOf<MemberSegment>()

                adapter?.data?.forEach {
                    commitList.add(
                        MemberSegment(
                            it.contestantsOrder?.toString().orEmpty(),
                            it.teamMemberId
                        )
                    )
                }

                val bean = SettingTeamMemberSegmentCommitBean(
                    commitList,
                    teamId.toIntOrNull(),
                    this.segmentId
                )
                // The Boolean result is not checked; any successful response closes the screen.
                CommunityApiManager.communityService.settingTeamMemberSegment(bean)
                    .compose(RxSchedulers.applySchedulers(activity))
                    .subscribe(object : ApiObserver<Boolean>() {
                        // Failure only shows the server message, so the user can retry confirming.
                        override fun onError(e: ApiException?) {
                            ToastUtils.show(e?.errorMessage)
                        }

                        override fun onSuccess(t: Boolean?) {
                            activity.finish()
                        }
                    })
            }.show()
    }


    /**
     * Fetches the slots and members waiting to be assigned for this team.
     */
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        //等待设置成员路线
        CommunityApiManager.communityService.waitForSettingTeamMemberSegment(teamId.toIntOrNull())
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<WaitForSettingTeamMemberSegmentResultBean>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(data: WaitForSettingTeamMemberSegmentResultBean?) {
                    // A null result leaves the list empty and the confirm button unchanged.
                    data ?: return
                    binding.linearAddTeam.visibility = View.VISIBLE //显示确认分配按钮

                    // A null contestant list becomes an empty list, so the adapter never holds
                    // null data.
                    adapter?.setNewInstance(
                        data.contestants?.toMutableList() ?: mutableListOf()
                    )
                    adapter?.notifyDataSetChanged()

                    // Members and segmentId are stored here, so picking and committing both depend
                    // on this load.
                    raceTeamMembers = data.raceTeamMembers
                    segmentId = data.segmentId
                }

            })
    }

    /**
     * 检查是否所有队员用户都配置完成
     */
    private fun isAllMembersAssigned(): Boolean {
        // A null adapter counts as fully assigned, and so does an empty slot list.
        val teamMemberList = adapter?.data ?: return true //未找到数据
        teamMemberList.forEach { contestant ->
            if (TextUtils.isEmpty(contestant.teamMemberId)) {
                ToastUtils.show("请配置全部队员")
                return false
            }
        }
        return true
    }


    /**
     * LoadingUtils provides the loading overlay for the activity's showLoading and hideLoading
     * calls.
     */
    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }


}
