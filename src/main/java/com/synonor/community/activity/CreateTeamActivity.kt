/*
 * Shows a team name and notice form and sends it to the community service, either creating a team
 * or, when a TeamBaseInfo arrives under update_key, saving changes to that team. submit() checks
 * the name, picks the request and closes the screen on success; on failure it shows the error and
 * stays open. Race, item, spec and order ids from the intent go only into the create request.
 */
package com.synonor.community.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import api.ApiException
import api.ApiObserver
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.community.bean.RankCreateResultBean
import com.synonor.community.bean.TeamBaseInfo
import com.synonor.community.databinding.CommunityActivityCreateTeamLayoutBinding
import com.synonor.router.navigator.Router
import community.CommunityApiManager
import rx.RxSchedulers
import util.ToastUtils

@Route(path = "/community/createTeam")
class CreateTeamActivity : BaseActivity() {
    private val binding by inflate<CommunityActivityCreateTeamLayoutBinding>()
    /**
     * team_type defaults to 1 when the extra is missing.
     */
    private val teamType by lazy { intent.getIntExtra("team_type", 1) }
    private val orderId by lazy { intent.getStringExtra("orderId") }
    private val raceId by lazy { intent.getStringExtra("race_id") }
    private val raceItemCode by lazy { intent.getStringExtra("race_item_code") }
    private val specId by lazy { intent.getStringExtra("spec_id") }
    /**
     * Set when the team detail opens this screen to edit its team; then the form saves through
     * updateRaceTeam instead of creating a team.
     */
    private val updateInfo by lazy { intent.getParcelableExtra<TeamBaseInfo>("update_key") }

    override fun initHead() {
        super.initHead()
        // Passing binding.root as the parent puts the bar there directly, so the content view is
        // not watched.
        DefaultNavigationBar.Builder(this, binding.root)
            .setTitle(if (updateInfo != null) "编辑小队" else "创建小队")
            .create()
    }

    override fun initView() {
        super.initView()
        binding.run {
            // Closing the prompt only hides it for this screen instance.
            ivClose.setOnClickListener { linearPrompt.visibility = View.GONE }
            updateInfo?.let {
                etTeamName.setText(it.teamName.orEmpty())
                etTeamNotice.setText(it.teamNotification.orEmpty())
                // A null total shows as 0.
                tvTeamPersonTotalResult.text = "${it.totalNumber ?: 0}人"
            }
            tvCreate.text = if (updateInfo != null) "保存" else "创建小队"
            tvCreate.setOnClickListener { submit() }
        }
    }

    private fun submit() {
        // Names that are blank after trimming are rejected before any request.
        val teamName = binding.etTeamName.text.toString().trim()
        if (teamName.isEmpty()) {
            ToastUtils.show("请输入小队名称")
            return
        }
        val teamNotification = binding.etTeamNotice.text.toString().trim()
        // Copied to a local so the null check smart-casts.
        val info = updateInfo
        if (info != null) {
            val params = HashMap<String, Any>()
            // An edit sends only the name, the notice and, when known, the team id.
            info.teamId?.let { params["id"] = it }
            params["teamName"] = teamName
            params["teamNotification"] = teamNotification
            CommunityApiManager.communityService.updateRaceTeam(params)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(object : ApiObserver<Boolean>() {
                    override fun onFailure(e: ApiException?) {
                        // On failure the form stays open with its input.
                        ToastUtils.show(e?.errorMessage)
                    }

                    override fun onSuccess(data: Boolean?) {
                        ToastUtils.show("修改成功")
                        finish()
                    }
                })
            return
        }
        val params = HashMap<String, Any>()
        params["teamBusinessType"] = teamType
        // Each optional id is added only when its extra was present.
        raceId?.let { params["raceId"] = it }
        raceItemCode?.let { params["itemId"] = it }
        specId?.let { params["specId"] = it }
        orderId?.let { params["orderId"] = it }
        params["teamName"] = teamName
        params["teamNotification"] = teamNotification
        CommunityApiManager.communityService.addRaceTeam(params)
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<RankCreateResultBean>() {
                override fun onFailure(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(data: RankCreateResultBean?) {
                    // Type 1 (a signed-up order) shows the new team; type 2 hands the team id
                    // back to the sign-up, which reads it as an Int.
                    if (teamType == 1) {
                        Router.startFromContext(
                            this@CreateTeamActivity,
                            "/community/teamCreateResult",
                            Bundle().apply { putString("teamId", data?.id?.toString()) }
                        )
                    }
                    // Set for both types so the caller gets the id; a null result gives a null
                    // extra.
                    setResult(Activity.RESULT_OK, Intent().putExtra("teamId", data?.id))
                    finish()
                }
            })
    }
}
