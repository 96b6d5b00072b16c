/*
 * Shows the user's results in two pager pages: road races (type 2, page 0) and 跑遍中国 (type 1, page
 * 1). Choosing the road tab first runs a real-name check through AuthManager, and the page is
 * switched and its list loaded only if the account passes; otherwise it shows a toast or a prompt
 * to verify. An EventBus callback finishes the switch to pendingType once a real-name result
 * arrives. currentType decides what the search icon opens and which filter popup the filter text
 * shows; each popup is built on first use, then reused, and flips the text's arrow icon while it
 * is open.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.activity

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.util.ActivityLauncher
import util.ToastUtils
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityResultInquiryBinding
import com.lanvonor.szxd.z_new_szxd.dialog.FilterPopupWindow
import com.lanvonor.szxd.z_new_szxd.ui.home.fragment.OnlineResultsFragment
import com.lanvonor.szxd.z_new_szxd.ui.home.fragment.ScoreListFragment2
import com.synonor.authentication.AuthManager
import com.synonor.authentication.bean.ApplyAuthCallbackEvent
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import listener.ClickAction
import com.lanvonor.szxd.z_new_szxd.bean.TabEntity as SimpleTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.flyco.tablayout.listener.CustomTabEntity
import app.list.BaseListFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.core.content.ContextCompat

@Route(path = "/szxd/myGrade")
class ResultInquiryActivity : BaseActivity() {

    companion object {
        /**
         * Launches with no extras, so raceType falls back to 2 and the road tab is requested.
         */
        fun start(context: Context) {
            ActivityLauncher.startActivity(context, ResultInquiryActivity::class.java)
        }
    }

    /**
     * Reading binding for the first time inflates the layout and installs it as the content view
     * as a side effect.
     */
    private val binding by lazy { ActivityResultInquiryBinding.inflate(layoutInflater).apply { setContentView(root) } }
    private var roadFilterPopup: FilterPopupWindow? = null // 路跑赛事的类型筛选
    private var spaceFilterPopup: FilterPopupWindow? = null // 跑遍中国的“赛事”类别筛选
    /**
     * Makes sure the unfiltered first query of scoreFragment runs at most once per activity
     * instance.
     */
    private var loaded = false

    private val scoreFragment by lazy {
        // FragmentStateAdapter tags its fragments "f" plus the item id, which is the position
        // here. After recreation this lookup returns the fragment the pager restored, so calls go
        // to the instance actually on screen.
        supportFragmentManager.findFragmentByTag("f0") as? ScoreListFragment2 ?: ScoreListFragment2.newInstance(true)
    }
    private val searchFragment by lazy {
        supportFragmentManager.findFragmentByTag("f1") as? OnlineResultsFragment ?: OnlineResultsFragment.newInstance(true)
    }
    /**
     * List order is pager order: index 0 is the road list (type 2), index 1 is the type 1 list.
     */
    private val fragments by lazy { arrayListOf<BaseListFragment<*, *, *>>(
        scoreFragment,
        searchFragment
    ) }

    /**
     * 标签页
     */
    private val tabList by lazy { arrayListOf<CustomTabEntity>(SimpleTabEntity("路跑赛事"), SimpleTabEntity("跑遍中国")) }

    //当前类型
    private var currentType = 2

    // 认证完成后要切到的类型
    private var pendingType: Int = 2

    private val filterTextView by lazy { binding.tvFilter }

    fun getResultTipView(): TextView = binding.tvFilter

    private val raceTypeKey = "raceOnlineType"

    /**
     * 默认进来选中的赛事
     * 路跑赛事：2; 跑遍中国：1
     */
    private val raceType by lazy {
        // With no extra the value is 2, so the road tab is the default.
        val race = intent.getIntExtra(raceTypeKey, 2)
        race
    }

    /**
     * type: 1 跑遍中国，2 路跑赛事
     */
    private fun checkAuthThenSelect(type: Int) {
        // The decision is made in the fetch callback, reading the detail AuthManager holds after
        // the fetch.
        AuthManager.fetchAccountAuthDetail {
            val authDetail = AuthManager.accountAuthDetail
            // Passing means realNameState is true or auditStatus is 3. Status 2 only shows a
            // toast, and any other status, including null, shows the verification prompt.
            if (authDetail?.realNameState == true) {
                showType(type)
                loadScoreListOnce(type)
            } else {
                val auditStatus = AuthManager.accountAuthDetail?.realNameAuthentication?.auditStatus
                if (auditStatus == 3){
                    showType(type)
                    loadScoreListOnce(type)
                }else if (auditStatus == 2){
                    ToastUtils.show("审核中，请稍后再试")
                }else{
                    ImageHeaderDialogFragment.Builder(supportFragmentManager)
                        .setTitle("实名认证提醒")
                        .setContent("实名认证完成后，即可查看${if (type == 2) "线下赛事的" else ""}成绩")
                        .setCancelText("暂不实名")
                        .setConfirmText("实名认证")
                        .setClickAction(object : ClickAction() {
                            override fun onClick() {
                                // A successful result is picked up by onApplyAuthCallBack, which
                                // uses pendingType to finish the switch.
                                AuthManager.navigateRealNameAuth(this@ResultInquiryActivity, null)
                            }
                        })
                        .show()
                }
            }
        }
    }

    /**
     * 首次成功显示时再加载数据
     */
    private fun loadScoreListOnce(type: Int) {
        // Only the road list is loaded from here; type 1 never sets or reads loaded.
        if (type == 2) {
            if (!loaded) {
                loaded = true
                scoreFragment.queryData()
            }
        }
    }

    private fun showType(type: Int) {
        // Maps type to page: 1 goes to page 1 and 2 goes to page 0, and any other value does
        // nothing. The filter text is shown only when that page's fragment reports data.
        when (type) {
            1 -> { //跑遍中国
                currentType = 1
                binding.tabLayout.currentTab = 1
                binding.vpResultInquiry.setCurrentItem(1, false)
                binding.tvFilter.isVisible = searchFragment.hasData
            }

            2 -> {//路跑赛事
                currentType = 2
                binding.tabLayout.currentTab = 0
                binding.vpResultInquiry.setCurrentItem(0, false)
                binding.tvFilter.isVisible = scoreFragment.hasData
            }
        }
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setShowDivider(false)
            .setTitle("我的成绩")
            .setRightIcon(R.drawable.icon_search)
            .setRightClickListener { view ->
                Tracker.onClick(view)
                //点击放大镜，跳成绩搜索页
                ResultsSearchActivity.start(this, currentType)
            }
            .create()
    }

    override fun initView() {
        window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.color_F3F3F3)))

        binding.vpResultInquiry.adapter = object : FragmentStateAdapter(this) {
            // The fragments list always has two entries, so the pager has two pages.
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        // Keeps both pages alive, so switching tabs does not recreate a fragment, and each
        // fragment's list and hasData survive.
        binding.vpResultInquiry.offscreenPageLimit = fragments.size
        // Page changes come only from tab selection and showType, so the road page cannot be
        // reached by swiping past the real-name check.
        binding.vpResultInquiry.isUserInputEnabled = false  // 🚫禁止左右滑动

        binding.tabLayout.setTabData(tabList)
        // The tab indicator starts on the requested page before any check runs.
        binding.tabLayout.currentTab =
            if (raceType == 2) 0 else 1

        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                when (position) {
                    0 -> {
                        // the served CommonTabLayout moves its indicator on tap: put it back until showType runs
                        binding.tabLayout.currentTab = if (currentType == 2) 0 else 1
                        // Recorded so a later real-name result switches to the tab the user asked
                        // for.
                        pendingType = 2
                        checkAuthThenSelect(2)
                    }

                    1 -> {
                        pendingType = 1
                        // The type 1 tab switches at once, with no real-name check.
                        showType(1)
                    }
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })

        filterTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // The popup follows currentType. Each popup is created once and reused, so its filter
            // choices persist between openings.
            when (currentType) {
                1 -> {//跑遍中国
                    if (spaceFilterPopup == null) {
                        spaceFilterPopup = FilterPopupWindow(1, this) {
                            // The keyword is null here, so the list is filtered by the popup's
                            // selection alone.
                            searchFragment.searchData(null, it)
                        }.apply {
                            // The arrow points up while the popup is open (set below) and goes
                            // back to down on any dismissal.
                            setOnDismissListener {
                                filterTextView.setCompoundDrawablesWithIntrinsicBounds(
                                    null, null, ContextCompat.getDrawable(this@ResultInquiryActivity, R.drawable.icon_arrow_down_grey), null
                                )
                            }
                        }
                    }
                    spaceFilterPopup?.showAsDropDown(filterTextView)
                    filterTextView.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(this, R.drawable.icon_arrow_top_grey), null
                    )
                }
                2 ->{//路跑赛事列表
                    if (roadFilterPopup == null) {
                        // The selection list is passed to queryData. This is separate from the
                        // one-time unfiltered load guarded by loaded.
                        roadFilterPopup = FilterPopupWindow(2, this) { list ->
                            scoreFragment.queryData(list)
                        }.apply {
                            setOnDismissListener {
                                filterTextView.setCompoundDrawablesWithIntrinsicBounds(
                                    null, null, ContextCompat.getDrawable(this@ResultInquiryActivity, R.drawable.icon_arrow_down_grey), null
                                )
                            }
                        }
                    }
                    roadFilterPopup?.showAsDropDown(filterTextView)
                    filterTextView.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(this, R.drawable.icon_arrow_top_grey), null
                    )
                }
            }
        }

        // Pager and tab start on the requested page here.
        binding.vpResultInquiry.setCurrentItem(
            if (raceType != 2) 1 else 0,
            true
        )

        // The road-race tab is shown only after the real-name check, so the road list only loads
        // once the account passes.
        if (raceType == 2) checkAuthThenSelect(2) else showType(1)
    }

    override fun isRegisterEventBus(): Boolean {
        // Registration lets onApplyAuthCallBack receive ApplyAuthCallbackEvent.
        return true
    }

    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApplyAuthCallBack(applyAuthCallbackEvent: ApplyAuthCallbackEvent) {
        // Only authType 1 with status true counts. For example, if the user taps the road tab,
        // gets the prompt, and then passes, pendingType is 2, so page 0 is shown and the road list
        // loads once.
        if (1 == applyAuthCallbackEvent.authType && applyAuthCallbackEvent.status) {
            showType(pendingType)
            loadScoreListOnce(pendingType)
        }
    }

}
