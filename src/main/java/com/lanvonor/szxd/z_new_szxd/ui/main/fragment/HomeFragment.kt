/*
 * Builds and drives the home tab: a function grid, a race-tip banner, recommendation tabs with a
 * paged two-column race list, brand areas, rotating hot-search and text-ad lines, and a scan
 * button. initView wires every adapter to the mutable lists held as fields and hooks up the
 * scroll, app-bar and click listeners. loadData merges three home requests and fills those lists
 * in place, routing each response by the runtime type of its data. The selected recommendation tab
 * decides which page loadRecommendRaces fetches, and the nested scroll view asks for the next page
 * when it reaches the bottom. The loading and racesLoading flags keep requests from overlapping.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import api.ApiException
import api.ApiObserver
import base.BaseFragment
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentTabNewHomeBinding
import com.lanvonor.szxd.z_new_szxd.bean.home.Banner
import com.lanvonor.szxd.z_new_szxd.bean.home.HomeInfo
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.home.activity.CaptureActivity
import com.lanvonor.szxd.z_new_szxd.ui.home.adapter.HomeBrandAdapter
import com.lanvonor.szxd.z_new_szxd.ui.home.adapter.HomeFunAdapter
import com.lanvonor.szxd.z_new_szxd.ui.home.adapter.HomeRaceTabAdapter
import com.lanvonor.szxd.z_new_szxd.ui.home.adapter.HomeRaceTipBannerAdapter
import com.lanvonor.szxd.z_new_szxd.ui.home.adapter.HomeRaceTipBean
import com.lanvonor.szxd.z_new_szxd.ui.home.adapter.HomeRecommendRaceAdapter
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.HomeBrandFusionBean
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.HomeDataBean
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.HomeKongAreaBean
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.HomeRecommendBean
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.HomeRecommendRaceBean
import com.lanvonor.szxd.z_new_szxd.ui.search.SearchIndexActivity
import com.lanvonor.szxd.z_new_szxd.utils.ClickThrottleListener
import com.lanvonor.szxd.z_new_szxd.utils.JumpServiceImpl
import com.synonor.race.utils.StatusBarPadding
import com.lanvonor.szxd.z_new_szxd.widget.BannerStyler
import com.lanvonor.szxd.z_new_szxd.widget.InvitationCodeDialog
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.synonor.base.model.ConditionBean
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.PermissionCheckDialog
import com.synonor.common.widget.SzxdClassicsHeader
import com.synonor.common.widget.applyDarkHeader
import com.synonor.router.model.match.AdvertisingInfoBean
import com.youth.banner.listener.OnPageChangeListener
import androidx.core.content.ContextCompat
import app.util.DensityUtils
import app.util.NetworkUtils
import util.ToastUtils
import rx.RxSchedulers
import com.scwang.smart.drawable.ProgressDrawable
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import refresh.RefreshViewImpl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tracker.AdTrackerHelper

class HomeFragment : BaseFragment() {

    val mBinding by FragmentBindingDelegate(FragmentTabNewHomeBinding::class.java)
    override fun getContentViewId(savedInstanceState: Bundle?) = R.layout.fragment_tab_new_home
    /**
     * True while the three merged home requests in loadData are in flight; loadData returns early
     * while it is set, and it is cleared only by the merged stream's error or completion callback.
     */
    var loading = false
    /**
     * Guards paging of the recommended race list, so onNestedScroll does not start a second page
     * request while one is running; loadRecommendRaces sets it, and failure, success and
     * completion clear it.
     */
    private var racesLoading = false
    /**
     * Text-ad banners from the last HomeInfo response; the mvTextAd lines are built from their
     * bannerName values in the same order.
     */
    var banners: List<Banner>? = null
    /**
     * The adapters created below wrap these val lists, so data is always cleared and refilled in
     * place and then announced with notifyDataSetChanged, never replaced by a new list.
     */
    val functionList = mutableListOf<HomeKongAreaBean>()
    val matchTipList = mutableListOf<HomeRaceTipBean>()
    val recommendList = mutableListOf<HomeRecommendBean>()
    val recommendRaceList = mutableListOf<HomeRecommendRaceBean>()
    val brandList = mutableListOf<HomeBrandFusionBean>()
    val brandMoreList = mutableListOf<HomeBrandFusionBean>()

    fun createFunctionAdapter() = HomeFunAdapter(functionList).apply {
        setOnItemClickListener(ClickThrottleListener(::onFunctionItemClick))
    }

    private fun onFunctionItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position comes straight from the adapter over functionList, so it indexes that same
        // list.
        val functionBean = functionList[position]
        AdTrackerHelper.trackEvent(
            "btn_function_entrance",
            LoginManager.getAccountId().orEmpty(),
            controlId = functionBean.id
        )
        // Entries flagged with setInvitationCode == 1 open a code dialog first; all other entries
        // jump at once.
        if (functionBean.setInvitationCode == 1) {
            val invitationCodeDialog = InvitationCodeDialog()
            invitationCodeDialog.setListener(object : InvitationCodeDialog.InvitationCodeListener {
                override fun onCancel() {
                }

                override fun onConfirm(content: String) {
                    // The typed code must be exactly six characters and equal the entry's
                    // invitationCode; otherwise a toast is shown and the dialog stays open for
                    // another try.
                    if (content.length != 6 || content != functionBean.invitationCode) {
                        ToastUtils.show("邀请码错误，请确认后重试")
                    } else {
                        invitationCodeDialog.dismiss()
                        // Here a missing jumpType falls back to 1, while the direct path below
                        // skips the jump when jumpType is null.
                        JumpServiceImpl().jumpToPage(
                            invitationCodeDialog.requireContext(),
                            functionBean.linkUrl,
                            functionBean.jumpType?.toInt() ?: 1,
                            functionBean.id.toString(),
                            functionBean.advertisementName,
                            functionBean.mpAppId,
                            functionBean.mpUserName,
                            functionBean.mpPath
                        )
                    }
                }
            })
            invitationCodeDialog.show(requireActivity().supportFragmentManager, null)
        } else {
            // Without a jumpType the click is still tracked but nothing opens.
            functionBean.jumpType?.toInt()?.let {
                JumpServiceImpl().jumpToPage(
                    requireContext(),
                    functionBean.linkUrl,
                    it, functionBean.id.toString(), functionBean.advertisementName,
                    functionBean.mpAppId,
                    functionBean.mpUserName,
                    functionBean.mpPath
                )
            }
        }
    }

    fun createMatchTipAdapter() =
        HomeRaceTipBannerAdapter(requireContext(), matchTipList, 1).apply {
            // Ties the banner to the fragment's view lifecycle rather than to the fragment itself,
            // since views are recreated while the fragment lives on.
            mBinding.matchTip.addBannerLifecycleObserver(viewLifecycleOwner)
            mBinding.matchTip.setIntercept(false)
            mBinding.indicatorMatchTip.apply {
                indicatorConfig.selectedColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.color_E6FAF9
                )
                indicatorConfig.normalColor =
                    ContextCompat.getColor(requireContext(), R.color.color_E5E5E5)
                indicatorConfig.selectedWidth = DensityUtils.dp2px(9f)
                indicatorConfig.normalWidth = DensityUtils.dp2px(5f)
                indicatorConfig.height = DensityUtils.dp2px(5f)
                // Sizes the indicator from the current matchTipList, which may still be empty
                // here; loadData calls onPageChanged again with the real count once tips arrive.
                onPageChanged(matchTipList.size, 0)
            }
            BannerStyler.applyRoundCorners(
                mBinding.matchTip, DensityUtils.dp2px(10f)
            )
            // The indicator is a separate view, so each page selection of the banner is forwarded
            // to it by hand to keep the highlighted dot in step.
            mBinding.matchTip.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    mBinding.indicatorMatchTip.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }

    fun createRecommendRaceAdapter() =
        HomeRecommendRaceAdapter(recommendRaceList).apply {
            val gridLayoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            mBinding.rvRecommendRace.layoutManager = gridLayoutManager
            (mBinding.rvRecommendRace.itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false
            (mBinding.rvRecommendRace.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
            // Change animations are turned off and take zero time, so the notifyDataSetChanged
            // calls made while paging and switching tabs do not flicker the staggered cells.
            mBinding.rvRecommendRace.itemAnimator?.changeDuration = 0
            // Nested scrolling is off, so the outer nsvRecommend does the scrolling and its bottom
            // check in onNestedScroll drives paging.
            mBinding.rvRecommendRace.isNestedScrollingEnabled = false
            mBinding.rvRecommendRace.addOnScrollListener(
                StaggeredScrollListener(gridLayoutManager)
            )
            setOnItemClickListener(::onRaceTipClick)
        }

    private fun onRaceTipClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The click is handed to ClickThrottle with the position, so the fragment and index are
        // kept in the action object.
        with(ClickThrottle) {
            view.click(action = RecommendRaceClickAction(this@HomeFragment, position))
        }
    }

    /**
     * Sets up rvBrand as a vertical two-column staggered grid before returning the adapter over
     * brandList.
     */
    fun createBrandAdapter(): HomeBrandAdapter {
        val gridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.rvBrand.layoutManager = gridLayoutManager
        mBinding.rvBrand.isNestedScrollingEnabled = false
        mBinding.rvBrand.setIntercept(false)
        mBinding.rvBrand.addItemDecoration(TopSpaceDecoration())
        return HomeBrandAdapter(brandList)
    }

    fun createBrandMoreAdapter(): HomeBrandAdapter {
        mBinding.rvBrandMore.addItemDecoration(LeftSpaceDecoration())
        return HomeBrandAdapter(brandMoreList)
    }

    fun createTabAdapter() = HomeRaceTabAdapter(recommendList).apply {
        setOnItemClickListener { adapter, view, position ->
            AdTrackerHelper.trackEvent(
                "btn_home_recommend_tag",
                LoginManager.getAccountId().orEmpty(),
                controlId = recommendList[position].id
            )
            // Single selection: every tab is cleared and only the tapped one is marked, and that
            // flag is how loadRecommendRaces and onNestedScroll find the current tab.
            recommendList.forEach { it.isSelected = false }
            recommendList[position].isSelected = true
            notifyDataSetChanged()
            recommendRaceList.clear()
            // Each tab caches its loaded races in raceAll, so switching back to a tab shows its
            // cache at once, and a network load happens only when the cache is null or empty.
            if (recommendList[position].raceAll.isNullOrEmpty()) {
                loadRecommendRaces()
            } else
                recommendRaceList.addAll(recommendList[position].raceAll!!)
            mBinding.rvRecommendRace.adapter?.notifyDataSetChanged()
        }
    }


    override fun initView(view: View) {
        super.initView(view)
        // Dark status-bar text suits the light toolbar; StatusBarPadding then adds the status-bar
        // height as padding so the toolbar is not drawn under it.
        ImmersionBar.with(requireActivity()).apply {
            //设置亮色状态栏
            statusBarDarkFont(true)
            init()
        }
        StatusBarPadding.addStatusBarPadding(requireActivity(), mBinding.toolbar)
        mBinding.smartRefreshLayout.setRefreshHeader(SzxdClassicsHeader(requireContext()))
        mBinding.smartRefreshLayout.applyDarkHeader()
        (mBinding.smartRefreshLayout.refreshHeader as SzxdClassicsHeader?)?.setSpinnerStyle(SpinnerStyle.FixedBehind)
        RefreshViewImpl(mBinding.smartRefreshLayout).setRefreshEnabled(false)
        mBinding.smartRefreshLayout.setOnRefreshListener(::onRefresh)
        // Adapters are attached only after mBinding is ready, because several create methods also
        // configure their RecyclerView or banner views through mBinding.
        mBinding.rvFunction.adapter = createFunctionAdapter()
        mBinding.matchTip.adapter = createMatchTipAdapter()
        mBinding.rvTab.adapter = createTabAdapter()
        mBinding.rvRecommendRace.adapter = createRecommendRaceAdapter()
        mBinding.rvBrand.adapter = createBrandAdapter()
        mBinding.rvBrandMore.adapter = createBrandMoreAdapter()

        mBinding.mvSearch.setOnClickListener(::onSearchClick)
        mBinding.mvSearch.setOnItemClickListener(::onHotSearchClick)
        mBinding.mvTextAd.setOnItemClickListener(::onTextAdClick)
        mBinding.ivArrowRight.setOnClickListener {
            Tracker.onClick(it)
            with(ClickThrottle) {
                it.click(action = AdBannerChangeAction(mBinding, this@HomeFragment))
            }
        }
        mBinding.nsvRecommend.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener(::onNestedScroll))
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener(::onAppBarOffsetChanged))

        mBinding.ivScan.setOnClickListener(::onScanClick)
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // AppBarLayout reports 0 when fully expanded and more negative offsets as it collapses, so
        // the absolute offset in pixels is used directly as alpha; for example an offset of -100
        // paints the toolbar and head white at alpha 100 of 255.
        val offsetAlpha = kotlin.math.abs(verticalOffset)
        // Offsets past 255 pixels do not update the colour, so the background keeps the last value
        // set at or below 255.
        if (offsetAlpha <= 255) {
            mBinding.toolbar.setBackgroundColor(Color.argb(offsetAlpha, 255, 255, 255))
            mBinding.viewHead.setBackgroundColor(Color.argb(offsetAlpha, 255, 255, 255))
        }
    }

    private fun onNestedScroll(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val childAt = v.getChildAt(0)
        // The bottom is reached when the scroll position equals the child's height minus the
        // viewport height, e.g. a 3000 px child in a 1200 px view hits bottom at scrollY 1800.
        if (scrollY == childAt.measuredHeight - v.measuredHeight) {
            val selectBean = recommendList.firstOrNull { it.isSelected }
            // More pages exist while currentPage is below pageCount; with no selected tab both
            // sides become 0 and nothing loads.
            if (!racesLoading && (selectBean?.currentPage ?: 0) < (selectBean?.pageCount ?: 0)) {
                mBinding.llLoading.visibility = View.VISIBLE
                val drawable = ProgressDrawable().apply {
                    setColor(ContextCompat.getColor(requireContext(), R.color.gray))
                    start()
                }
                mBinding.ivLoading.setImageDrawable(drawable)
                // The footer is made visible with a running progress drawable before the request;
                // onComplete in loadRecommendRaces hides it again.
                loadRecommendRaces()
            }
        }
    }

    /**
     * 扫描按钮点击
     */
    private fun onScanClick(v: View?) {
        Tracker.onClick(v)
        // Without camera permission an explanation dialog comes first, with PromptToggleCallback
        // given this fragment; when permission is already granted the request goes straight to
        // requestCameraPermission.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            PermissionCheckDialog.showDialog(
                requireActivity().supportFragmentManager,
                PromptToggleCallback(this),
                "开启相机权限",
                "使用拍摄照片、录制视频或扫描二维码等功能，需要获取相机权限",
                "下一步",
                "暂不开启",
                BitmapFactory.decodeResource(resources, R.drawable.platform_permission_camera)
            )
        } else {
            requestCameraPermission()
        }
    }

    /**
     * 搜索按钮点击
     */
    private fun onSearchClick(v: View?) {
        Tracker.onClick(v)
        SearchIndexActivity.start(context, null)
    }

    /**
     * 热搜点击
     */
    private fun onHotSearchClick(position: Int, view: TextView) {
        val bundle = Bundle().apply {
            // The tapped hot-search text is passed under the key "key" so the search screen can
            // start with it; the plain search button passes no bundle.
            putString("key", view.text.toString())
        }
        SearchIndexActivity.start(context, bundle)
    }

    /**
     * 文字广告点击
     */
    private fun onTextAdClick(position: Int, textView: TextView) {
        with(ClickThrottle) {
            // The tapped line's position is handed on, which matches the banner's index in banners
            // because the lines were built from that list in order.
            textView.click(action = BannerLoadAction(this@HomeFragment, position))
        }
    }

    override fun loadData() {
        super.loadData()
        // Without a network connection, a toast is shown and the refresh spinner is stopped so a
        // pull-to-refresh does not hang.
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtils.show("网络请求失败，请检查您的网络设置")
            mBinding.smartRefreshLayout.finishRefresh()
            return
        }
        if (loading) return
        loading = true
        val homeService = AppModule.service
        // Each request subscribes on the IO scheduler and delivers on the main thread, so the
        // merged results arrive on the UI thread, in whatever order the three requests finish.
        Observable.merge(
            homeService.getHomeData()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
            homeService.getHomeInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
            homeService.getHomeRaceTips()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        ).compose(RxSchedulers.bindLifecycle(this))
            .subscribe({ response ->
                when (val data = response.data) {
                    is HomeDataBean -> {
                        // The function grid is rebuilt from kongAreaList; a null list leaves the
                        // grid empty after the clear.
                        functionList.clear()
                        data.kongAreaList?.let { functionList.addAll(it) }
                        mBinding.rvFunction.adapter?.notifyDataSetChanged()
                        data.topHotSearchList?.let {
                            // Exactly one keyword is wrapped in a new list with a null keyword
                            // turned into an empty string, an empty list clears the view, and two
                            // or more keywords are mapped straight through.
                            if (it.size == 1) {
                                val hotSearchBeans = mutableListOf<String>()
                                hotSearchBeans.add(it[0].keyword.orEmpty())
                                mBinding.mvSearch.startWithList(hotSearchBeans)
                            } else if (it.isEmpty()) mBinding.mvSearch.clearList()
                            else mBinding.mvSearch.startWithList(it.map { bean -> bean.keyword })
                        }
                        // Both brand lists are rebuilt from scratch; the third HomeBrandFusionBean
                        // argument is a type code: 1 for the banner block, 4 for each
                        // brandAreaTwoList item, and 3 or 2 for brandAreaList items depending on
                        // whether templateType is 2.
                        brandList.clear()
                        brandMoreList.clear()
                        data.bannerList?.let {
                            brandList.add(HomeBrandFusionBean(it, null, 1))
                        }
                        data.brandAreaTwoList?.forEach {
                            brandMoreList.add(HomeBrandFusionBean(null, it, 4))
                        }
                        data.brandAreaList?.forEach {
                            if (it.templateType == 2)
                                brandList.add(HomeBrandFusionBean(null, it, 3))
                            else
                                brandList.add(HomeBrandFusionBean(null, it, 2))
                        }
                        mBinding.rvBrandMore.adapter?.notifyDataSetChanged()
                        mBinding.rvBrand.adapter?.notifyDataSetChanged()
                        // The tabs are reset along with the visible races, so the first tab is
                        // always selected after a reload and its first page is requested at once.
                        recommendList.clear()
                        recommendRaceList.clear()
                        if (!data.recommendList.isNullOrEmpty()) {
                            recommendList.addAll(data.recommendList!!)
                            recommendList[0].isSelected = true
                            loadRecommendRaces()
                        }
                        mBinding.rvTab.adapter?.notifyDataSetChanged()
                    }

                    is HomeInfo -> {
                        // An empty or missing banner list hides the text-ad row and clears its
                        // lines; otherwise the row is shown and its lines are the banner names.
                        banners = data.bannerList?.toMutableList()
                        if (banners.isNullOrEmpty()) {
                            mBinding.rclTextAds.visibility = View.GONE
                            mBinding.mvTextAd.clearList()
                        } else {
                            mBinding.rclTextAds.visibility = View.VISIBLE
                            banners?.map { bean -> bean.bannerName }?.let {
                                mBinding.mvTextAd.startWithList(it)
                            }
                        }
                    }

                    is List<*> -> {
                        // Race tips are the only list-shaped response, so a List result is treated
                        // as the tip list and drives both the banner data and the row's
                        // visibility.
                        matchTipList.clear()
                        matchTipList.addAll(data as List<HomeRaceTipBean>)
                        mBinding.matchTip.setDatas(matchTipList)
                        if (matchTipList.isEmpty()) {
                            mBinding.rclMatchTip.visibility = View.GONE
                        } else {
                            mBinding.rclMatchTip.visibility = View.VISIBLE
                            mBinding.indicatorMatchTip.onPageChanged(matchTipList.size, 0)
                        }
                    }
                }
            }, {
                // On any error the flag is released and the spinner stopped; under merge semantics
                // one failing request ends the whole stream, so later results from the others are
                // not delivered.
                loading = false
                ToastUtils.show(it.message)
                mBinding.smartRefreshLayout.finishRefresh()
            }, {
                // Completion comes only after all three merged requests have completed, so this is
                // where the next loadData is allowed.
                loading = false
                mBinding.smartRefreshLayout.finishRefresh()
            })
    }

    /**
     * Fetches the next 20 races for the selected tab: pageNo is that tab's currentPage plus 1, or
     * 1 with no selection, so a tab at currentPage 2 asks for page 3.
     */
    fun loadRecommendRaces() {
        val selectTab = recommendList.firstOrNull { it.isSelected }
        // The tab id is captured now, so the response is stored on the tab that made the request
        // even if another tab is selected before it returns.
        val recommendId = selectTab?.id
        val pageArgs = mutableMapOf<String, Any>()
        pageArgs["pageNo"] = (if (selectTab != null) selectTab.currentPage + 1 else 1)
        pageArgs["pageQueryFlag"] = true
        pageArgs["pageSize"] = 20
        pageArgs["recommendedId"] = recommendId.toString()
        racesLoading = true
        AppModule.service
            .getRecommendRaceList(pageArgs)
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<ConditionBean<HomeRecommendRaceBean>>() {
                override fun onFailure(e: ApiException?) {
                    racesLoading = false
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(bean: ConditionBean<HomeRecommendRaceBean>?) {
                    racesLoading = false
                    bean?.let {
                        it.results?.let { data ->
                            recommendList.forEach { item ->
                                if (item.id == recommendId) {
                                    if (item.raceAll == null) item.raceAll = mutableListOf()
                                    item.raceAll?.addAll(data)
                                    item.currentPage++
                                    item.pageCount = it.pageCount
                                    // The visible list is extended only if the requesting tab is
                                    // still selected, so a late page for another tab stays in that
                                    // tab's cache only.
                                    if (item.isSelected) recommendRaceList.addAll(data)
                                }
                            }
                        }
                    }
                    mBinding.rvRecommendRace.adapter?.notifyDataSetChanged()
                }

                override fun onComplete() {
                    // The flag is cleared here as well as in onSuccess and onFailure, and the
                    // paging footer is hidden once the request has ended.
                    super.onComplete()
                    racesLoading = false
                    mBinding.llLoading.visibility = View.INVISIBLE
                }
            })
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // The hot-search lines stop before the reload; loadData restarts them with startWithList
        // when the home data arrives.
        mBinding.mvSearch.stopFlipping()
        loadData()
    }

    fun requestCameraPermission() {
        // RxPermissions asks for the camera permission and delivers a single granted or denied
        // result to onCameraPermissionResult.
        RxPermissions(requireActivity()).request(Manifest.permission.CAMERA)
            .subscribe(::onCameraPermissionResult)
    }

    private fun onCameraPermissionResult(granted: Boolean) {
        if (granted) {
            // Only a granted camera permission opens the scanner; a denial shows a toast and
            // nothing else.
            startActivity(Intent(context, CaptureActivity::class.java))
        } else {
            ToastUtils.show("未获取摄像头权限")
        }
    }

    fun handleBannerJump(bannerBean: Banner) {
        when (bannerBean.type) {
            // Banner types 6 and 7 jump only when both the brand jump type and a non-empty brand
            // id are present; otherwise the tap does nothing.
            6, 7 -> {
                if (bannerBean.vajraDistrictBrandJumpType != null && !bannerBean.vajraDistrictBrandId.isNullOrEmpty()) {
                    JumpServiceImpl().jumpToPage(
                        requireContext(),
                        bannerBean.bannerTarget,
                        bannerBean.vajraDistrictBrandJumpType!!,
                        bannerBean.vajraDistrictBrandId!!,
                        bannerBean.bannerName,
                        null,
                        null,
                        null
                    )
                }
            }

            else -> {
                // All other types go through jumpToAdvertising, with bannerTarget passed in two
                // positions of AdvertisingInfoBean together with the source and mini-program
                // fields.
                JumpServiceImpl().jumpToAdvertising(
                    requireContext(), AdvertisingInfoBean(
                        null,
                        bannerBean.type,
                        bannerBean.bannerTarget,
                        null,
                        bannerBean.bannerTarget,
                        changzhengSource = bannerBean.changzhengSource,
                        raceSource = bannerBean.raceSource,
                        mpAppId = bannerBean.mpAppId,
                        mpUserName = bannerBean.mpUserName,
                        mpPath = bannerBean.mpPath,
                    )
                )
            }
        }
    }
}
