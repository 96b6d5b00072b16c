/*
 * Shows a team list screen whose title, right-hand action and header are chosen by the
 * "inner_type" and "team_type" intent extras, defaulting to 1. The intent extras are copied into
 * the arguments of one TeamListFragment. The search button, the keyboard Enter key and event-bus
 * message 212997 all pass the trimmed search text to that fragment's searchTeam. When inner_type
 * is 1, the right action opens team creation for a result and hands a successful result back
 * before finishing. Otherwise it fetches online races and shows a match-picking dialog.
 */
package com.synonor.community.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.Keep
import api.ApiException
import api.ApiObserver
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.utils.LoadingUtils
import com.synonor.community.R
import com.synonor.community.bean.SingleMatchBean
import com.synonor.community.databinding.CommunityActivityTeamListLayoutBinding
import com.synonor.community.fragment.SingleMatchDialogFragment
import com.synonor.community.fragment.TeamListFragment
import com.synonor.community.utils.HighlightHelper
import com.synonor.router.navigator.Router
import community.CommunityApiManager
import androidx.core.content.ContextCompat
import event.EventMessage
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import rx.RxSchedulers
import com.synonor.race.utils.ViewOutlineHelper
import app.util.SharedPrefs
import util.ToastUtils
import java.util.HashMap

@Route(path = "/community/teamList")
class TeamListActivity : BaseActivity() {
    /**
     * The first access to binding inflates the layout and calls setContentView, so the layout is
     * installed the first time any view is touched.
     */
    private val binding by lazy {
        CommunityActivityTeamListLayoutBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }
    /**
     * A missing extra reads as 1, which gives the "加入小队" title, the create action and a visible
     * search bar.
     */
    private val innerType by lazy {
        intent.getIntExtra("inner_type", 1)
    }
    private val teamType by lazy {
        intent.getIntExtra("team_type", 1)
    }
    private val orderId by lazy {
        intent.getStringExtra("orderId")
    }
    private val raceName by lazy {
        intent.getStringExtra("race_name")
    }
    /**
     * Unlike the other string extras, raceId is never null; it falls back to an empty string.
     */
    private val raceId by lazy {
        intent?.getStringExtra("race_id") ?: ""
    }
    private val raceItemCode by lazy {
        intent.getStringExtra("race_item_code")
    }
    private val specId by lazy {
        intent.getStringExtra("spec_id")
    }
    /**
     * Built once with the activity's extras as arguments, so the transaction, the search handlers
     * and the event handler all act on the same instance.
     */
    private val teamListFragment by lazy {
        TeamListFragment().also {
            val args = Bundle()
            args.putInt(
                "inner_type",
                innerType
            )
            args.putInt("team_type", teamType)
            args.putString("race_id", raceId)
            args.putString("race_item_code", raceItemCode)
            args.putString("spec_id", specId)
            args.putString("orderId", orderId)
            it.arguments = args
        }
    }

    override fun initView() {
        super.initView()
        binding.run {
            defaultToolbar.setNavigationOnClickListener { finish() }
            tvToolbarTitle.text =
                if (innerType == 1) "加入小队" else "我的小队"
            tvRightText.text =
                if (innerType == 1) "创建小队" else "更多小队"

            tvRightText.run {
                setTextColor(ContextCompat.getColor(this@TeamListActivity, R.color.community_text_0B1013))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setOnClickListener {
                    // Request code 0x22 must match the branch in onActivityResult, or the created
                    // team's result is never passed back.
                    if (innerType == 1){
                        // 创建小队跳过去
                        Router.navigateForResult(
                            this@TeamListActivity,
                            0x22,
                            "/community/createTeam",
                            Bundle().apply {
                                this.putInt("team_type", teamType)
                                this.putString("race_id", raceId)
                                this.putString("race_item_code", raceItemCode)
                                this.putString("spec_id", specId)
                                this.putString("orderId", orderId)
                            }
                        )
                    } else {
                        // 显示赛事弹窗，创建小队
                        loadOnlineRaces()
                    }
                }
            }

            // There are three layouts: inner 1 with team 1 shows search plus the collapsing race
            // header; inner 1 with any other team type shows search only; every other inner type
            // hides both.
            if (innerType == 1) {
                if (teamType == 1) {
                    binding.linearSearch.visibility = View.VISIBLE
                    appbar.visibility = View.VISIBLE
                    ViewOutlineHelper.clipRoundCorners(ivTeamListPromptBg, 5)
                    // 随折叠进度渐显比赛信息背景
                    appbar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                        viewMatchInfoBg.alpha = if ((verticalOffset <= -appbar.totalScrollRange)) {
                            1.0f
                        } else {
                            -verticalOffset.toFloat() / appbar.totalScrollRange
                        }
                    }
                    binding.tvRackName.text = raceName.orEmpty()
                } else {
                    linearSearch.visibility = View.VISIBLE
                    appbar.visibility = View.GONE
                }
            } else {
                linearSearch.visibility = View.GONE
                appbar.visibility = View.GONE
            }

            // replace puts the shared fragment instance into the container, dropping whatever it
            // held before.
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.fragmentContainer.id,
                    teamListFragment
                )
                .commit()

            tvSearch.setOnClickListener {
                teamListFragment.searchTeam(etSearch.text.toString().trim())
            }

            // Only the ACTION_DOWN of Enter triggers a search, so one key press searches once.
            // Returning false lets the key event continue to default handling.
            etSearch.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    val imm = this@TeamListActivity.getSystemService(INPUT_METHOD_SERVICE)
                            as? InputMethodManager
                    // The search call sits inside let, so it runs only when the input method
                    // service was obtained.
                    imm?.let {
                        if (it.isActive) {
                            it.hideSoftInputFromWindow(
                                tvSearch.applicationWindowToken,
                                0
                            )
                        }
                        teamListFragment.searchTeam(etSearch.text.toString().trim())
                    }
                }
                false
            }

        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled results and other request codes leave this screen open.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                0x22 -> {
                    // 创建小队成功后，把结果带回上一页
                    setResult(RESULT_OK, data)
                    finish()
                }
            }
        }
    }

    /**
     * The race category code is sent in the request body. A null or empty list shows a toast
     * instead of the dialog, and a failure toasts the error message.
     */
    fun loadOnlineRaces() {
        val body: MutableMap<String, Any> = HashMap()
        body["raceCategoryCode"] = "race_type_online" // 赛事类型分类code
        CommunityApiManager.communityService.queryNotJoinedTeamPage(body)
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<List<SingleMatchBean>>() {
                override fun onSuccess(info: List<SingleMatchBean>?) {
                    if (info.isNullOrEmpty()) {
                        ToastUtils.show("您目前没有可加入小队的赛事快去报名吧")
                    } else {
                        SingleMatchDialogFragment.show(supportFragmentManager, info.toMutableList())
                    }
                }

                override fun onFailure(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }
            })
    }

    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribe(message: EventMessage<Any>) {
        // Codes other than 212997 are ignored.
        when (message.code) {
            212997 -> {
                // 按当前搜索词重新加载列表
                teamListFragment.searchTeam(binding.etSearch.text.toString().trim())
            }
        }
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

    /**
     * The guide appears only when inner type is 1 and team type is 2, and only while the
     * "highlight_team_guide" preference reads true, which is its default. isNoTeam selects the
     * empty-list guide layout.
     */
    fun showHighlightGuide(isNoTeam: Boolean) {
        if (innerType == 1 && teamType == 2
            && SharedPrefs.getBoolean("highlight_team_guide", true)
        ) {
            HighlightHelper.showHighlight(
                this,
                binding.root,
                if (isNoTeam) R.layout.community_highlight_none_team_list_layout else R.layout.community_highlight_team_list_layout,
                R.id.tvIKnow, "highlight_team_guide"
            )
        }
    }

    companion object
}
