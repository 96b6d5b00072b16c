/*
 * Shows a race list, held in a RaceFragment below a collapsing app bar, and lets the user narrow
 * it by time or by region. initView sets up a transparent status bar and sizes the header view,
 * either from the display-cutout inset or once when the main thread is idle. It also adds the
 * fragment and wires the two filter buttons, which open DoubleFilterActivity. filterMode records
 * which picker was opened, so onActivityResult knows which Region and code to update. Both stored
 * codes are then passed to the fragment on every change. loadData may fetch an ad and show the
 * first one in a dialog.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.activity

import android.content.Intent
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.WindowInsets
import app.util.DensityUtils
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityTopicReleaseBinding
import com.lanvonor.szxd.z_new_szxd.bean.advertising.AdvertisingInfoCommitBean
import com.lanvonor.szxd.z_new_szxd.dialog.AdvertisementDialog
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.home.adapter.RaceListAdapter
import com.lanvonor.szxd.z_new_szxd.ui.home.fragment.RaceFragment
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.lanvonor.szxd.z_new_szxd.utils.H5Urls
import com.lanvonor.szxd.z_new_szxd.utils.NotchUtils
import com.synonor.race.utils.StatusBarPadding
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.pickview.city.Region
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import androidx.core.content.ContextCompat

/**
 * 赛事/话题 列表页面
 */
@Route(path = "/szxd/runChina")
class TopicReleaseActivity : BaseActivity() {
    // 首次使用时加载布局并设置为页面内容
    private val binding: ActivityTopicReleaseBinding by lazy {
        // The first read of binding also calls setContentView, so the layout becomes the content
        // at that moment (here in initView).
        ActivityTopicReleaseBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * 接收筛选条件
     */
    private var filterMode = 0

    //日期 筛选
    private var filterTimeRegion: Region? = null

    //地区 筛选
    private var filterRegion: Region? = null

    //日期筛选
    private var timeCode: String? = null

    //地区筛选
    private var regionCode: String? = null

    /**
     * This reuses a RaceFragment already in container_topic, such as one the FragmentManager
     * restored after recreation, and otherwise creates a new one. The isAdded check later then
     * keeps a second copy from being added.
     */
    private val fragment by lazy { supportFragmentManager.findFragmentById(R.id.container_topic) as? RaceFragment ?: RaceFragment() }
    private val adapter by lazy { RaceListAdapter() }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .fitsSystemWindows(false)
            .init();
        binding.run {
            StatusBarPadding.addStatusBarPadding(this@TopicReleaseActivity, toolbar)
            if (NotchUtils.hasNotch()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // This runs on every insets dispatch. It resizes the header from the cutout's
                    // safe top inset and consumes the insets.
                    clTopic.setOnApplyWindowInsetsListener { v, insets ->
                        adjustTopInsets(this@run, v, insets)
                    }
                }
            } else {
                // Without a notch the header is sized only after layout, because ivTopicBg needs a
                // measured height first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //主线程空闲时再按背景图高度调整顶部视图
                    Looper.getMainLooper().queue.addIdleHandler {
                        // adjustTopBackground returns false, so the idle handler is removed after
                        // this single run.
                        adjustTopBackground(this@run)
                    }
                }
            }

            toolbar.setNavigationOnClickListener {
                Tracker.onClick(it)
                onBackPressed()
            }
            if (!fragment.isAdded) supportFragmentManager.beginTransaction().add(R.id.container_topic, fragment).commit()
            viewRaceIntroduction.setOnClickListener {
                Tracker.onClick(it)
                //跳转到h5赛事介绍页面
                OpenWebviewUtils.openWebView(this@TopicReleaseActivity, H5Urls.getMatchIntroductionUrl(), null, false)
            }
            //地区 筛选
            tvFilterRegion.setOnClickListener {
                Tracker.onClick(it)
                // Mode 1 means the region picker. onActivityResult reads filterMode to route the
                // returned Region to the region fields.
                filterMode = 1
                DoubleFilterActivity.start(this@TopicReleaseActivity, 1, filterRegion)
            }
            //时间 筛选
            tvFilterTime.setOnClickListener {
                Tracker.onClick(it)
                // Mode 0 means the time picker, whose result updates filterTimeRegion and
                // timeCode.
                filterMode = 0
                DoubleFilterActivity.start(this@TopicReleaseActivity, 0, filterTimeRegion)
            }

            appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout: AppBarLayout, verticalOffset: Int ->
                val immersionBar = ImmersionBar.with(this@TopicReleaseActivity)
                // The bar counts as collapsed when its visible height drops below the scrim
                // trigger. For example, height 600 with offset -450 leaves 150, and with a trigger
                // of 200 this picks the dark back icon and dark status font and shows the time
                // filter.
                if (layout.height + verticalOffset < binding.collapsingLayout.scrimVisibleHeightTrigger) {
                    toolbar.setNavigationIcon(R.drawable.platform_nav_return)
                    tvFilterTime.visibility = View.VISIBLE
                    immersionBar.statusBarDarkFont(true)
                } else {
                    tvFilterTime.visibility = View.GONE
                    toolbar.setNavigationIcon(R.drawable.icon_back_white)
                    immersionBar.statusBarDarkFont(false)
                }
                // The status-bar font change takes effect only after init, which runs on every
                // offset change.
                immersionBar.init()
            })

        }
    }

    override fun loadData() {
        super.loadData()
        // The ad request is sent only when MainActivity.adsEnabled is true, with
        // AdvertisingInfoCommitBean built from 5.
        if (MainActivity.adsEnabled) { //广告
            AppModule.newService.getAdvertisingInfo(AdvertisingInfoCommitBean(5))
                    .compose(RxSchedulers.io())
                    .subscribe(object : ApiObserver<ArrayList<com.synonor.router.model.match.AdvertisingInfoBean>>() {

                        // A failed ad request is ignored, so the screen shows no ad and no error.
                        override fun onError(e: ApiException) {

                        }

                        override fun onSuccess(it: java.util.ArrayList<com.synonor.router.model.match.AdvertisingInfoBean>?) {
                            // Only the first ad in the returned list is shown. A null or empty
                            // list shows nothing.
                            if (!it.isNullOrEmpty()) {
                                AdvertisementDialog(this@TopicReleaseActivity, it[0]).show()
                            }
                        }
                    })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results count only when they are RESULT_OK, carry data and use request code 1927.
        // Anything else leaves the filters unchanged.
        if (resultCode == RESULT_OK) {
            data?.run {
                when (requestCode) {
                    1927 -> { //双列 通用
                        val extras = data.extras
                        if (extras != null) {
                            if (filterMode == 0) {
                                // If EXTRA_INFO is not a Region, filterTimeRegion becomes null but
                                // timeCode, the list and the label keep their previous values.
                                extras.getSerializable("EXTRA_INFO").let {
                                    filterTimeRegion = if (it is Region) it else null
                                    filterTimeRegion?.let {
                                        timeCode = it.code
                                        // regionCode is passed along with timeCode, so choosing a
                                        // time keeps the current region filter.
                                        fragment.applyFilter(regionCode, timeCode)
                                        // A blank code restores the default label "时间". Otherwise
                                        // the label shows the code itself.
                                        if (timeCode.isNullOrBlank()) {
                                            binding.tvFilterTime.text = "时间"
                                        } else {
                                            binding.tvFilterTime.text = timeCode
                                        }
                                    }
                                }
                            } else {
                                extras.getSerializable("EXTRA_INFO").let {
                                    filterRegion = if (it is Region) it else null
                                    filterRegion?.let {
                                        regionCode = it.code
                                        // The stored timeCode goes along with the new region, so
                                        // both filters stay applied together.
                                        fragment.applyFilter(regionCode, timeCode)
                                        // The "全部" choice is labelled "全国". Any other region shows
                                        // parent and name, so parentName "A" and name "B" give
                                        // "A·B".
                                        if (TextUtils.equals("全部", it.name)) {
                                            binding.tvFilterRegion.text = "全国"
                                        } else {
                                            binding.tvFilterRegion.text = it.parentName+"·"+it.name
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A non-null view is given a transparent background before it goes into the load container.
     * Each call adds another child without removing earlier ones.
     */
    fun setEmptyView(emptyView: View?) {
        if (null!=emptyView){
            emptyView.setBackgroundColor(ContextCompat.getColor(this,R.color.transparent))
        }
        binding.containerTopicLoad.visibility = View.VISIBLE
        binding.containerTopicLoad.addView(emptyView)
    }
    fun hideLoadContainer() {
        // This hides the load container but keeps any views already added to it.
        binding.containerTopicLoad.visibility = View.GONE
    }

    companion object {
        /**
         * 按刘海安全区的顶部高度调整顶部视图高度
         */
        private fun adjustTopInsets(binding: ActivityTopicReleaseBinding, v: View, insets: WindowInsets): WindowInsets {
            val cutout = insets.displayCutout
            if (cutout != null) {
                val left = cutout.safeInsetLeft
                val top = cutout.safeInsetTop
                val right = cutout.safeInsetRight
                val bottom = cutout.safeInsetBottom
                val layoutParams = binding.iv.layoutParams
                // The header height is the background height minus the cutout's top inset minus
                // 10dp. For example, 600px − 80px − 30px (10dp at 3x density) gives 490px.
                layoutParams.height = binding.ivTopicBg.measuredHeight - top - DensityUtils.dp2px(10f)
                binding.iv.layoutParams = layoutParams
            }
            // Consuming the system window insets stops them from being passed on to child views.
            return insets.consumeSystemWindowInsets()
        }

        /**
         * 按背景图高度调整顶部视图高度，返回 false 以只执行一次
         */
        private fun adjustTopBackground(binding: ActivityTopicReleaseBinding): Boolean {
            val layoutParams = binding.iv.layoutParams
            // Without a cutout only the 10dp margin is taken off, so a 600px background with 10dp
            // at 30px gives a 570px header.
            layoutParams.height = binding.ivTopicBg.measuredHeight - DensityUtils.dp2px(10f)
            binding.iv.layoutParams = layoutParams
            return false
        }
    }
}
