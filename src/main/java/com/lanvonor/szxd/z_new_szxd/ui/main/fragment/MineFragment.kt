/*
 * Builds the personal tab screen: a collapsing header with the signed-in user's name and avatar, a
 * banner carousel, shortcut buttons, and a three-tab list whose rows all come from one shared
 * sportItems list. Each tab has a load method that fetches its bean, caches it in a field, then
 * calls a matching refresh method. Every refresh method first checks currentTab and returns unless
 * its own tab is shown, so loads for hidden tabs only fill the cache. A tab switch reuses a cached
 * bean when present and fetches only when it is null, while pull-to-refresh refetches only the
 * current tab. Becoming visible always reloads the user and message count, and the first time also
 * loads banners and all three tabs.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.annotation.Keep
import androidx.core.content.ContextCompat

import tracker.AdTrackerHelper

import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentTabMineBinding
import com.lanvonor.szxd.z_new_szxd.bean.ImageBean
import com.lanvonor.szxd.z_new_szxd.bean.MineSportBean
import com.lanvonor.szxd.z_new_szxd.bean.MineSportCountBean
import com.lanvonor.szxd.z_new_szxd.bean.MineSportMarathonBean
import com.lanvonor.szxd.z_new_szxd.bean.MineSportOnLineBean
import com.lanvonor.szxd.z_new_szxd.bean.WonderfulVideoBean
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.home.adapter.HomeBannerAdapter
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.HomeBannerBean
import com.lanvonor.szxd.z_new_szxd.ui.main.adapter.MineSportAdapter
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.MessageCountBean
import com.lanvonor.szxd.z_new_szxd.utils.JumpServiceImpl
import com.synonor.race.utils.StatusBarPadding
import com.lanvonor.szxd.z_new_szxd.widget.BannerStyler
import com.google.android.material.appbar.AppBarLayout
import com.synonor.authentication.bean.ApplyAuthCallbackEvent
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.loadBitmapWithCallback
import com.synonor.common.widget.SzxdClassicsHeader
import com.synonor.order.race.bean.TabEntity
import com.synonor.router.model.match.AdvertisingInfoBean

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

import jp.wasabeef.glide.transformations.BlurTransformation

import app.image.GlideApp

import api.ApiException
import api.ApiObserver

import com.scwang.smart.refresh.layout.constant.SpinnerStyle

import refresh.RefreshViewImpl

import app.util.DateUtils2
import app.util.DensityUtils
import util.ToastUtils

import com.synonor.account.loginHelper.LoginHelper

import app.network.ApiConfig

import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

import java.util.ArrayList

import kotlin.math.abs

import base.BaseFragment

import rx.RxSchedulers

class MineFragment : BaseFragment() {

    /**
     * Delegate-backed binding; every method that reads it assumes the fragment's view already
     * exists, including the network callbacks that write to it.
     */
    internal val mBinding: FragmentTabMineBinding by FragmentBindingDelegate(FragmentTabMineBinding::class.java)
    /**
     * Null until initView; the refresh methods call it with a safe call, so a response that
     * arrives earlier changes sportItems without notifying anything.
     */
    internal var adapter: MineSportAdapter? = null
    /**
     * Cached response per tab (online is tab 0, marathon tab 1, count tab 2); null means not
     * fetched yet, which makes onTabSelect fetch instead of rebuilding from the cache.
     */
    internal var marathonBean: MineSportMarathonBean? = null
    internal var onLineBean: MineSportOnLineBean? = null
    internal var countBean: MineSportCountBean? = null
    /**
     * Read by refreshCountItems, which adds the video row only when this is non-null at the moment
     * the count tab is rebuilt.
     */
    internal var wonderfulVideos: MutableList<WonderfulVideoBean>? = null

    /**
     * Three placeholder entries fix the tab count at three; initView sets the real titles
     * afterwards by index from string resources.
     */
    private val tabEntities = arrayListOf<CustomTabEntity>(
        TabEntity(""),
        TabEntity(""),
        TabEntity("")
    )
    /**
     * Cleared after the first visible pass, so banners and the three tab requests run once per
     * fragment instance and later visibility changes skip them.
     */
    private var firstLoad = true

    /**
     * Backing list handed to MineSportAdapter; it is mutated in place and never replaced, so the
     * adapter keeps seeing the current rows.
     */
    private val sportItems = ArrayList<MineSportBean>()
    /**
     * Index of the selected tab; it starts at 1 to match setCurrentTab(1) and decides which
     * refresh method may rewrite sportItems.
     */
    internal var currentTab = 1

    /**
     * Each click handler follows the same pattern: it logs the click with Tracker, then hands a
     * per-destination action object to ClickThrottle.throttleClick.
     */
    private fun onMyVoucherClick(view: View) {
        Tracker.onClick(view)
        with(ClickThrottle) { view.throttleClick(action = CouponListClick(this@MineFragment)) }
    }

    private fun onSearchClick(view: View) {
        Tracker.onClick(view)
        with(ClickThrottle) { view.throttleClick(action = OrderApplySearchClick(this@MineFragment)) }
    }

    private fun onMyScoreClick(view: View) {
        Tracker.onClick(view)
        with(ClickThrottle) { view.throttleClick(action = MyGradeClick(this@MineFragment)) }
    }

    private fun onUserSpaceClick(view: View) {
        Tracker.onClick(view)
        with(ClickThrottle) { view.throttleClick(action = UserSpaceClick(this@MineFragment)) }
    }

    private fun onServiceClick(view: View) {
        Tracker.onClick(view)
        with(ClickThrottle) { view.throttleClick(action = ImChatClick(this@MineFragment)) }
    }

    private fun onMessageClick(view: View) {
        Tracker.onClick(view)
        with(ClickThrottle) { view.throttleClick(action = MyMessageClick(this@MineFragment)) }
    }

    private fun onShareClick(view: View) {
        Tracker.onClick(view)
        with(ClickThrottle) { view.throttleClick(action = SportCountShareClick(this@MineFragment)) }
    }

    private fun onOpenDoorClick(it: View) {
        Tracker.onClick(it)
        with(ClickThrottle) { it.throttleClick(action = MainTabRefreshClick(this@MineFragment)) }
    }

    /**
     * Maps the collapse offset to toolbar opacity. AppBarLayout offsets are zero or negative, so
     * abs gives the scrolled distance: -120 gives alpha 120, and -300 clamps to 255, which is
     * opaque white.
     */
    private fun onAppBarOffset(binding: FragmentTabMineBinding, layout: AppBarLayout, i: Int) {
        var alpha = abs(i)
        if (alpha > 255) alpha = 255
        binding.toolbar?.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
        // The small avatar and name in the toolbar appear only after the bar is scrolled past 200
        // px; for example, -150 hides them and -201 shows them.
        if (abs(i) <= 200) {
            mBinding.rivHeadImg.visibility = View.INVISIBLE
            mBinding.tvHeadName.visibility = View.INVISIBLE
        } else {
            mBinding.rivHeadImg.visibility = View.VISIBLE
            mBinding.tvHeadName.visibility = View.VISIBLE
        }
    }

    private fun onHeaderClick(view: View) {
        Tracker.onClick(view)
        with(ClickThrottle) { view.throttleClick(action = PersonalInfoClick(this@MineFragment)) }
    }

    private fun onMyOrderClick(view: View) {
        Tracker.onClick(view)
        with(ClickThrottle) { view.throttleClick(action = OrderListClick(this@MineFragment)) }
    }

    private fun onMyMatchClick(view: View) {
        Tracker.onClick(view)
        with(ClickThrottle) { view.throttleClick(action = MyMatchListClick(this@MineFragment)) }
    }

    /**
     * Fetches count-tab data; an error is shown as a toast and leaves countBean as it was.
     */
    internal fun loadCountData() {
        AppModule.instance.newService.getSportCount()
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<MineSportCountBean>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(data: MineSportCountBean?) {
                    countBean = data
                    refreshCountItems()
                }

                // Chains the video request after the count request completes;
                // WonderfulVideoCallback handles its result.
                override fun onComplete() {
                    super.onComplete()
                    AppModule.instance.newService.getWonderfulVideos()
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(WonderfulVideoCallback(this@MineFragment))
                }
            })
    }

    /**
     * Rebuilds rows for tab 2 only. The list is cleared before the null check, so with no
     * countBean it ends up empty. withData == 1 gives rows of types 10, 11 and 12 sharing the same
     * bean, plus type 13 when videos are cached; any other value gives a single type 14 row and
     * hides tvMsg.
     */
    internal fun refreshCountItems() {
        if (currentTab != 2) return

        sportItems.clear()
        val data = countBean
        if (data != null) {
            if (data.withData == 1) {
                sportItems.add(
                    MineSportBean(10, sportCount = data)
                )
                sportItems.add(
                    MineSportBean(11, sportCount = data)
                )
                sportItems.add(
                    MineSportBean(12, sportCount = data)
                )
                wonderfulVideos?.let {
                    sportItems.add(
                        MineSportBean(13, wonderfulVideoList = it)
                    )
                }
                // dataTimeFormat is shown as-is in tvMsg, which all three tabs share.
                mBinding.tvMsg.text = data.dataTimeFormat
                mBinding.tvMsg.visibility = View.VISIBLE
            } else {
                mBinding.tvMsg.visibility = View.GONE
                sportItems.add(
                    MineSportBean(14)
                )
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Fetches marathon-tab data; onComplete also ends the pull-to-refresh animation that the
     * refresh listener may have started.
     */
    internal fun loadMarathonData() {
        AppModule.instance.newService.getSportMarathon()
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<MineSportMarathonBean>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(data: MineSportMarathonBean?) {
                    marathonBean = data
                    refreshMarathonItems()
                }

                override fun onComplete() {
                    super.onComplete()
                    // 结束刷新布局
                    mBinding.smartRefreshLayout.finishRefresh()
                }
            })
    }

    /**
     * Rebuilds rows for tab 1, and clears sportItems only when a bean is cached. authed == 3 with
     * a non-empty yearList yields types 4 to 9, built from the first year entry plus the trend
     * chart and photo wall. authed == 3 with no years gives type 16, authed == 2 gives type 17,
     * and any other value gives type 0.
     */
    internal fun refreshMarathonItems() {

        if (currentTab != 1) {
            return
        }

        val bean = marathonBean
        if (bean != null) {
            sportItems.clear()
            if (bean.authed == 3) {
                // The non-empty check here means get(0) below stays in range; the safe calls still
                // allow a null data entry.
                if (!bean.yearList.isNullOrEmpty()) {
                    sportItems.add(
                        MineSportBean(
                            4,
                            footMark = bean.yearList?.get(0)?.data?.footMark
                        )
                    )
                    sportItems.add(
                        MineSportBean(
                            5,
                            basicData = bean.yearList?.get(0)?.data?.basicData
                        )
                    )
                    sportItems.add(
                        MineSportBean(
                            6,
                            bestScore = bean.yearList?.get(0)?.data?.bestScore
                        )
                    )
                    sportItems.add(
                        MineSportBean(
                            7,
                            raceGradeSpecificType = bean.yearList?.get(0)?.data?.raceGradeSpecificType
                        )
                    )
                    sportItems.add(
                        MineSportBean(
                            8,
                            trendChart = bean.trendChart
                        )
                    )
                    var images = bean.wonderfulMomentList
                    val newAdd = bean.photoWallUrl
                    // A missing or empty moment list is replaced with a single ImageBean flagged
                    // true, so row 9 always has at least one image.
                    if (images.isNullOrEmpty()) {
                        images = arrayListOf(
                            ImageBean("", true)
                        )
                    }
                    sportItems.add(
                        MineSportBean(
                            9,
                            wonderfulMomentList = images, photoWallUrl = newAdd
                        )
                    )

                    mBinding.tvMsg.visibility = View.VISIBLE
                    // The deadline goes to DateUtils2.formatDate with a year-month-day hour:minute
                    // pattern; a null deadline is passed as 0L.
                    mBinding.tvMsg.text =
                        "数据统计截止到" + DateUtils2.formatDate(
                            bean.deadline ?: 0L,
                            "yyyy年MM月dd日 HH:mm"
                        )

                } else {
                    sportItems.add(MineSportBean(16))
                    mBinding.tvMsg.visibility = View.GONE
                }
            } else if (bean.authed == 2) {
                sportItems.add(MineSportBean(17))
                mBinding.tvMsg.visibility = View.GONE
            } else {
                sportItems.add(MineSportBean(0))
                mBinding.tvMsg.visibility = View.GONE
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Sends an empty parameter map and caches the result in onLineBean.
     */
    internal fun loadOnLineData() {
        val params = mutableMapOf<String, String>()
        AppModule.instance.newService.getSportOnLine(params)
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<MineSportOnLineBean>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(data: MineSportOnLineBean?) {
                    onLineBean = data
                    refreshOnLineItems()
                }

                override fun onComplete() {
                    super.onComplete()
                    // 结束刷新布局
                    mBinding.smartRefreshLayout.finishRefresh()
                }
            })
    }

    /**
     * Rebuilds rows for tab 0, clearing first so that a null bean leaves the list empty. withData
     * == 1 gives types 1, 2 and 3 from the finish log, race labels and best scores; any other
     * value gives a single type 15 row.
     */
    internal fun refreshOnLineItems() {
        if (currentTab != 0) {
            return
        }

        sportItems.clear()
        val data = onLineBean
        if (data != null) {
            if (data.withData == 1) {
                sportItems.add(
                    MineSportBean(
                        1,
                        finishGameLog = data.finishGameLog
                    )
                )
                sportItems.add(
                    MineSportBean(
                        2,
                        raceLabelList = data.raceLabelList
                    )
                )
                sportItems.add(
                    MineSportBean(
                        3,
                        onlineBestScore = data.userBestScoreList
                    )
                )
                mBinding.tvMsg.text = data.dataTimeFormat
                mBinding.tvMsg.visibility = View.VISIBLE
            } else {
                sportItems.add(MineSportBean(15))
                mBinding.tvMsg.visibility = View.GONE
            }
        }
        adapter?.notifyDataSetChanged()
    }

    private fun loadMessageCount() {
        AppModule.instance.newService.getMessageCount()
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<MessageCountBean>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(t: MessageCountBean?) {
                    if (t != null) {
                        // Elvis binds tighter than the comparison, so this reads (count ?: 0) > 9.
                        // A count of 12 shows the overflow marker, 3 shows "3", and 0 or null
                        // hides the badge. A null response leaves the badge untouched.
                        if (t.unReadMessageCount ?: 0 > 9) {
                            mBinding.rtMessagePoint.text = "···"
                            mBinding.rtMessagePoint.visibility = View.VISIBLE
                        } else if (t.unReadMessageCount ?: 0 > 0) {
                            mBinding.rtMessagePoint.text = "${t.unReadMessageCount}"
                            mBinding.rtMessagePoint.visibility = View.VISIBLE
                        } else {
                            mBinding.rtMessagePoint.visibility = View.GONE
                        }
                    }
                }
            })
    }

    internal var defaultSportBean = MineSportBean()
    /**
     * Sets up the refresh layout, tabs, banner, app-bar listener, list and click handlers. The
     * adapter is created here, so a refresh that runs before this only changes sportItems.
     */
    override fun initView(rootView: View) {
        super.initView(rootView)
        val binding = mBinding
        StatusBarPadding.addStatusBarPadding(requireActivity(), binding.toolbar)
        binding.smartRefreshLayout.apply {
            // The header is cast back to SzxdClassicsHeader to set the FixedBehind style, which
            // keeps it fixed behind the content while pulling.
            setRefreshHeader(SzxdClassicsHeader(requireContext()))
            refreshHeader?.let {
                (it as SzxdClassicsHeader).setSpinnerStyle(SpinnerStyle.FixedBehind)
            }
            RefreshViewImpl(this).apply {
                // Pull-to-refresh reloads the user, message count and banners, but only the
                // selected tab's data; the other cached beans stay as they are.
                binding.smartRefreshLayout.setOnRefreshListener {
                    loadData()
                    refreshUserInfo()
                    loadBannerAds()
                    when (currentTab) {
                        0 -> loadOnLineData()
                        1 -> loadMarathonData()
                        2 -> loadCountData()
                    }
                }
                setLoadMoreEnabled(false)
            }
        }

        //tab
        binding.ctLayout.apply {
            setTabData(tabEntities)
            // Titles are assigned by index to the three placeholder tabs, matching the when
            // branches below: 0 loads online data, 1 marathon and 2 count.
            intArrayOf(R.string.mine_tab_online, R.string.mine_tab_marathon, R.string.mine_tab_count)
                .forEachIndexed { i, title -> getTitleView(i).setText(title) }
            setCurrentTab(1)
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // currentTab is updated before any branch runs, because the refresh methods
                    // check it and would otherwise return early.
                    this@MineFragment.currentTab = position
                    when (position) {
                        0 -> {
                            if (onLineBean == null) {
                                loadOnLineData()
                            } else {
                                refreshOnLineItems()
                            }
                        }

                        1 -> {
                            // Called on every switch to tab 1, before its rows are rebuilt or
                            // refetched.
                            this@MineFragment.adapter?.destroyMapViews()
                            if (marathonBean == null) {
                                loadMarathonData()
                            } else {
                                refreshMarathonItems()
                            }
                        }

                        2 -> {
                            if (countBean == null) {
                                loadCountData()
                            } else {
                                refreshCountItems()
                            }
                        }
                    }
                }

                override fun onTabReselect(position: Int) {
                }

            })
        }

        mBinding.bannerAd.apply {
            setIntercept(false)
        }
        binding.ivOpenDoorBtn.setOnClickListener(this::onOpenDoorClick)
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
            onAppBarOffset(binding, layout, i)
        })

        // The adapter keeps a reference to sportItems; the refresh methods mutate that list and
        // then notify the adapter.
        adapter = MineSportAdapter(sportItems)
        binding.rvLayout.adapter = adapter
        binding.rvLayout.addItemDecoration(MineItemDecoration())

        binding.ivHeader.setOnClickListener(this::onHeaderClick)
        binding.clMyOrder.setOnClickListener(this::onMyOrderClick)
        binding.clMyMatch.setOnClickListener(this::onMyMatchClick)
        binding.clMyVoucher.setOnClickListener(this::onMyVoucherClick)
        binding.clSearch.setOnClickListener(this::onSearchClick)
        binding.clMyScore.setOnClickListener(this::onMyScoreClick)
        binding.ivUserSpaceBtn.setOnClickListener(this::onUserSpaceClick)
        binding.ivServiceBtn.setOnClickListener(this::onServiceClick)
        binding.ivMessage.setOnClickListener(this::onMessageClick)
        binding.ivShareBtn.setOnClickListener(this::onShareClick)
    }

    /**
     * When logged in, reads the stored user for the nickname and avatar of both the large header
     * and the collapsed toolbar. It also loads the avatar from the resolved URL, blurred with
     * radius 25, as the header background.
     */
    private fun refreshUserInfo() {
        if (LoginManager.isLoggedIn()) {
            mBinding.tvNickName.text = LoginManager.loadLongMarchUser().accountInfo?.accountNick
            mBinding.ivHeader.loadBitmapWithCallback(
                LoginManager.loadLongMarchUser().accountInfo?.accountIcon,
                R.drawable.icon_default_user_header
            )
            mBinding.rivHeadImg.loadBitmapWithCallback(
                LoginManager.loadLongMarchUser().accountInfo?.accountIcon,
                R.drawable.icon_default_user_header
            )
            mBinding.tvHeadName.text =
                LoginManager.loadLongMarchUser().accountInfo?.accountNick
            GlideApp.withSupportFragment(this)
                .asBitmap()
                .load(
                    ApiConfig.resolveImageUrl(
                        LoginManager.loadLongMarchUser().accountInfo?.accountIcon
                    )
                )
                .apply(RequestOptions.bitmapTransform(BlurTransformation(25)))
                .into(mBinding.ivHeadBg)
        } else {
            mBinding.tvNickName.text = ""
            mBinding.ivHeader.setImageResource(R.drawable.icon_default_user_header)
        }
    }


    /**
     * Requests banners with the embeddedAdvertising parameter. A null list is ignored, and an
     * empty one hides both the banner and its indicator.
     */
    private fun loadBannerAds() {
        val params = mutableMapOf<String, String>()
        params["embeddedAdvertising"] = "5"
        AppModule.instance.newService.getBanners(params)
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<List<HomeBannerBean>>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(t: List<HomeBannerBean>?) {
                    t ?: return

                    if (t.isNotEmpty()) {
                        mBinding.indicatorBottomAd.visibility = View.VISIBLE
                        mBinding.bannerAd.visibility = View.VISIBLE
                    } else {
                        mBinding.indicatorBottomAd.visibility = View.GONE
                        mBinding.bannerAd.visibility = View.GONE
                    }

                    // Indicator styling is reapplied on every load: a white selected dot 9dp wide,
                    // translucent normal dots 5dp wide, and a height of 5dp; onPageChanged is then
                    // called with the banner count and 0.
                    mBinding.indicatorBottomAd.apply {
                        indicatorConfig.selectedColor =
                            ContextCompat.getColor(context, R.color.white)
                        indicatorConfig.normalColor =
                            ContextCompat.getColor(context, R.color.color_7FFFFFFF)
                        indicatorConfig.selectedWidth = DensityUtils.dpToPx(9f)
                        indicatorConfig.normalWidth = DensityUtils.dpToPx(5f)
                        indicatorConfig.height = DensityUtils.dpToPx(5f)
                        onPageChanged(t.size, 0)
                    }
                    mBinding.bannerAd.apply {
                        setAdapter(HomeBannerAdapter(requireContext(), t.toMutableList()))
                        setIntercept(false)
                        BannerStyler.applyRoundCorners(this, DensityUtils.dpToPx(10f))
                        // Every click is tracked first with the banner id and account id, with
                        // null ids sent as empty strings.
                        setOnBannerListener { data, position ->
                            if (data is HomeBannerBean) {
                                AdTrackerHelper.trackAd(
                                    data.id ?: "",
                                    LoginManager.getAccountId() ?: "",
                                    position = ""
                                )
                                // Types 6 and 7 take the page-jump route; every other type goes
                                // through jumpToAdvertising, with bannerTarget passed in two
                                // argument positions.
                                if (data.type != 6 && data.type != 7) {
                                    JumpServiceImpl().jumpToAdvertising(
                                        requireContext(),
                                        AdvertisingInfoBean(
                                            null,
                                            data.type,
                                            data.bannerTarget,
                                            null,
                                            data.bannerTarget,
                                            changzhengSource = "${data.changzhengSource}",
                                            raceSource = "${data.raceSource}",
                                            mpAppId = data.mpAppId,
                                            mpUserName = data.mpUserName,
                                            mpPath = data.mpPath,
                                        )
                                    )
                                } else {
                                    // The page jump happens only when a jump type is set and the
                                    // brand id is non-empty; otherwise the click does nothing
                                    // beyond tracking. These two checks cover the !! operators
                                    // below.
                                    if (data.vajraDistrictBrandJumpType != null) {
                                        data.vajraDistrictBrandId?.takeIf { it.isNotEmpty() }
                                            ?.let {
                                                JumpServiceImpl().jumpToPage(
                                                    requireContext(),
                                                    data.bannerTarget,
                                                    data.vajraDistrictBrandJumpType!!,
                                                    data.vajraDistrictBrandId!!,
                                                    data.bannerName,
                                                    null,
                                                    null,
                                                    null
                                                )
                                            }
                                    }
                                }
                            }
                        }
                        addOnPageChangeListener(IndicatorPageListener(this@MineFragment))
                    }
                }
            })
    }

    override fun getContentViewId(savedInstanceState: Bundle?) = R.layout.fragment_tab_mine

    override fun isRegisterEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    fun onApplyAuthCallBack(applyAuthCallbackEvent: ApplyAuthCallbackEvent) {
        if (applyAuthCallbackEvent.status) {
            if (currentTab == 1) {
                val bean = marathonBean
                if (bean != null) {
                    if (bean.authed == 1) {
                        loadMarathonData()
                    }
                }
            }
        }
    }

    /**
     * On the first visible pass all three tab requests fire, but only the tab matching currentTab
     * (1 by default) rebuilds the list; the other responses are only cached.
     */
    override fun onFragmentVisible(
        visible: Boolean,
        isFirstVisible: Boolean,
        fromResume: Boolean
    ) {
        super.onFragmentVisible(visible, isFirstVisible, fromResume)

        if (visible) {
            loadData()
            refreshUserInfo()
            if (firstLoad) {
                loadBannerAds()
                loadOnLineData()
                loadMarathonData()
                loadCountData()
                firstLoad = false
            }
        }
    }

    /**
     * Refreshes the stored user through LoginHelper with LongMarchUserUpdate as the target, then
     * updates the message badge; runs on every visible pass and every pull-to-refresh.
     */
    override fun loadData() {
        LoginHelper.getInstance().fetchUserInfo(null, this, LongMarchUserUpdate)
        loadMessageCount()
    }
}
