/*
 * Shows a team's details, with a list fragment built from the teamId and inner_type extras and two
 * action buttons below it. Both click handlers read the first item of that fragment's adapter
 * data, so they do nothing until the list holds data. The join button either calls the join-team
 * service and opens a result screen, or, for business type 2, checks free places and returns the
 * team id to the caller with RESULT_OK. The start button finds the current user among the team's
 * members and asks the community router service to check that member's record.
 */
package com.synonor.community.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.community.adapter.TeamDetailAdapter
import com.synonor.community.databinding.CommunityActivityTeamDetailLayoutBinding
import com.synonor.community.fragment.TeamDetailListFragment
import com.synonor.router.impl.ICommunity
import com.synonor.router.navigator.Router
import util.ToastUtils
import community.CommunityApiManager
import base.BaseActivity
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers

@Route(path = "/community/teamDetail")
class TeamDetailActivity : BaseActivity() {

    /**
     * Inflating also sets the layout as content view, so the first access to binding, in initView,
     * is what attaches the layout.
     */
    private val binding by lazy { CommunityActivityTeamDetailLayoutBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    var navigationBar: DefaultNavigationBar.Builder? = null
    private val orderId: String? by lazy { intent.getStringExtra("orderId") }
    /**
     * A missing teamId becomes an empty string, which toIntOrNull later turns into a null extra.
     */
    private val teamId: String by lazy { intent.getStringExtra("teamId") ?: "" }
    /**
     * Defaults to 1 when absent, and only type 1 shows the join button.
     */
    private val innerType: Int by lazy { intent.getIntExtra("inner_type", 1) }

    /**
     * Created once, so initView's transaction and both click handlers share the same fragment
     * instance.
     */
    private val fragment by lazy {
        TeamDetailListFragment.create(teamId, innerType)
    }

    private val onStartRunningClick = View.OnClickListener { view ->
        ClickThrottle.click(view) {
            // A null adapter passes this nullable cast and leaves data null, so the click is
            // ignored until the list is filled.
            val adapter = fragment.adapter as TeamDetailAdapter?
            val data = adapter?.data
            if (!data.isNullOrEmpty()) {
                val members = data[0].raceTeamMembers
                // Either flag marks the current user, and if no member matches, the click does
                // nothing.
                val member = members?.firstOrNull { it.isMyself == true || it.mySelfFlag == true }
                if (member != null) {
                    // checkTeam runs only when the router returns an ICommunity implementation,
                    // and a missing recordId is sent as an empty string.
                    val navigateFromContext = Router.navigateFromContext(this, "/community/checkTeam")
                    if (navigateFromContext is ICommunity) {
                        navigateFromContext.checkTeam(this, member.recordId.orEmpty(), null) {

                        }
                    }
                }
            }
        }
    }

    private val onAddTeamClick = View.OnClickListener { view ->
        val adapter = fragment.adapter as TeamDetailAdapter?
        val data = adapter?.data
        if (!data.isNullOrEmpty()) {
            val info = data[0].teamDetail
            // Type 1 joins through the server, type 2 hands the chosen team back to the caller
            if (info?.teamBusinessType == 1) {
                CommunityApiManager.communityService
                    .joinTeam(HashMap<String, String?>().also {
                        it["orderId"] = orderId
                        it["teamId"] = teamId
                    })
                    .compose(RxSchedulers.bindLifecycle(this))
                    .subscribe(object : ApiObserver<Int>() {
                        override fun onError(e: ApiException?) {
                            ToastUtils.show(e?.errorMessage)
                        }

                        override fun onSuccess(t: Int?) {
                            ToastUtils.show("您已成功加入小队")
                            val result = Bundle().also {
                                // The integer the server returns becomes the result screen's
                                // teamId, or null when it returns none.
                                it.putString("teamId", t?.toString())
                            }
                            Router.startFromContext(this@TeamDetailActivity, "/community/teamCreateResult", result)
                        }

                    })
            } else if (info?.teamBusinessType == 2) {
                // A missing stock counts as 0, so an unknown stock is treated as full and shows
                // the dialog instead of joining.
                val teamPersonStock = data[0].teamDetail?.teamPersonStock ?: 0
                if (teamPersonStock <= 0) {
                    ImageHeaderDialogFragment.Builder(supportFragmentManager)
                        .setContent("您选择的赛事小队已满员，重新挑选个心仪的小队吧")
                        .setConfirmText("知道了")
                        .show()
                    return@OnClickListener
                } else {
                    ToastUtils.show("您已成功加入小队")
                    Intent().apply {
                        // Sent back as an Int, for example "12" gives 12, while a non-numeric id
                        // gives null.
                        putExtra("teamId", this@TeamDetailActivity.teamId.toIntOrNull())
                        setResult(Activity.RESULT_OK, this)
                        finish()
                    }
                }
            }
        }
    }

    override fun initHead() {
        super.initHead()
        // The builder is kept so setTitleText can later set the title and rebuild the bar.
        DefaultNavigationBar.Builder(this).also { navigationBar = it }.create()
    }

    override fun initView() {
        super.initView()
        supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, fragment).commit()
        binding.linearAddTeam.visibility = if (innerType == 1) View.VISIBLE else View.GONE
        bindListeners()
    }

    fun setTitleText(text: String?) {
        navigationBar?.setTitle(text ?: "")?.create()
    }

    fun showStartButton() {
        binding.ivStartRunning.visibility = View.VISIBLE
    }

    private fun bindListeners() {
        binding.ivStartRunning.setOnClickListener(onStartRunningClick)
        binding.linearAddTeam.setOnClickListener(onAddTeamClick)
    }

    override fun showLoading() {
        // Loading is shown and hidden through LoadingUtils rather than the base activity.
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.hide()
    }
}
