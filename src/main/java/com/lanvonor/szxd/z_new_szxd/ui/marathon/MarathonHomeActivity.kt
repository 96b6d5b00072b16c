/*
 * Shows the marathon home screen: a banner carousel, a fixed grid of four function tiles and a
 * paged two-column list of recommended content. loadData asks the presenter for banners and
 * content, and the presenter answers through showBanner and showContent. pageNo is the shared page
 * cursor. Pull-to-refresh resets it to 1 and the adapter's load-more listener increments it, and
 * showContent reads it to choose between replacing and appending rows. Banner taps of types 0, 1
 * and 5 first fetch details, and BannerDetailCallback then navigates.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon

import android.content.Context
import android.net.Uri
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import base.BaseMvpActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityMarathonHomeLayoutBinding
import com.lanvonor.szxd.z_new_szxd.bean.HomeFuncBean
import com.lanvonor.szxd.z_new_szxd.bean.marathon.BannerDetailParam
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.login.webview.WebViewActivity
import com.lanvonor.szxd.z_new_szxd.ui.marathon.adapter.MarathonBannerAdapter
import com.lanvonor.szxd.z_new_szxd.ui.marathon.adapter.HomeFuncAdapter
import com.lanvonor.szxd.z_new_szxd.ui.marathon.adapter.RecommendRaceAdapter
import com.lanvonor.szxd.z_new_szxd.ui.marathon.article.activity.MarathonArticleDetailActivity
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.BannerBean
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.BannerSubmitBean
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.ContentBean
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.ContentSubmitBean
import com.lanvonor.szxd.z_new_szxd.ui.marathon.culture.activity.CultureActivity
import com.lanvonor.szxd.z_new_szxd.ui.marathon.match.activity.PublicMatchDetailActivity
import com.lanvonor.szxd.z_new_szxd.ui.marathon.match.activity.PublicMatchListActivity
import com.lanvonor.szxd.z_new_szxd.ui.video.LandFullVideoActivity
import com.synonor.race.utils.StatusBarPadding
import com.gyf.immersionbar.ImmersionBar
import com.synonor.base.model.ConditionBean
import com.synonor.common.widget.applyDarkHeader
import com.synonor.router.navigator.Router
import contract.MarathonHomeView
import marathon.nav.MarathonRouter
import marathon.home.MarathonHomePresenter
import rx.RxSchedulers
import app.util.ActivityLauncher
import util.ToastUtils

@Route(path = "/szxd/marathon")
class MarathonHomeActivity : BaseMvpActivity<MarathonHomePresenter>(), MarathonHomeView {

    companion object Starter {

        fun start(content: Context?) {
            ActivityLauncher.start(content, MarathonHomeActivity::class.java)
        }
    }

    /**
     * A 1-based page number. It must be updated before submitContent, because showContent compares
     * it with pageCount and checks it for 1.
     */
    private var pageNo = 1
    /**
     * Lazy, so the first access to binding inflates the layout and sets it as the content view.
     */
    private val binding: ActivityMarathonHomeLayoutBinding by lazy(ViewBindingInflater(this))

    override fun createPresenter(): MarathonHomePresenter {
        return MarathonHomePresenter(this)
    }

    /**
     * The click listener in homeFuncAdapter matches on position, so reordering these entries means
     * reordering its when branches too.
     */
    private var homeFuncs: ArrayList<HomeFuncBean> = arrayListOf(
        HomeFuncBean(R.drawable.icon_marathon_college, "马拉松学院", ""),
        HomeFuncBean(R.drawable.icon_culture_xuanjiao, "文化宣教", ""),
        HomeFuncBean(R.drawable.icon_match_live, "赛事直播", ""),
        HomeFuncBean(R.drawable.icon_public_match, "认证赛事", ""),
    )

    private val homeFuncAdapter by lazy {
        HomeFuncAdapter(homeFuncs).apply {
            // Positions follow the order of homeFuncs, and any position above 3 does nothing.
            setOnItemClickListener { _, _, position ->
                when (position) {
                    0 -> {
                        Router.startFromContext(this@MarathonHomeActivity, "/marathon/college")
                    }
                    1 -> {
                        CultureActivity.start(this@MarathonHomeActivity)
                    }
                    2 -> {
                        Router.startFromContext(this@MarathonHomeActivity, "/video/liveList")
                    }
                    3 -> {
                        PublicMatchListActivity.start(this@MarathonHomeActivity)
                    }
                }
            }
        }
    }

    private val recommendRaceAdapter by lazy {
        RecommendRaceAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val bean = data[position]
                // Type 0 opens a native article when contentUrl is null or empty, and a web view
                // otherwise. Type 1 plays videoUrl full screen, using an empty string when it is
                // null. Any other type shows a toast.
                when (bean.type) {
                    0 -> {
                        if (bean.contentUrl.isNullOrEmpty()) {
                            MarathonArticleDetailActivity.start(this@MarathonHomeActivity, bean)
                        } else {
                            WebViewActivity.start(this@MarathonHomeActivity, bean.contentUrl, bean)
                        }
                    }
                    1 -> {
                        LandFullVideoActivity.start(
                            this@MarathonHomeActivity,
                            bean.videoUrl ?: ""
                        )
                    }
                    else -> {
                        ToastUtils.showToast("未知类型")
                    }
                }
            }
            // The page number is advanced before the request, so the reply handled in showContent
            // is checked against the new page. The page size stays at 10, with the same first
            // argument as loadData.
            loadMoreModule.setOnLoadMoreListener {
                pageNo++
                presenter?.submitContent(
                    ContentSubmitBean(
                        0,
                        pageNo,
                        10
                    )
                )
            }
        }
    }

    private fun requestBannerDetail(linkId: String?, type: String?) {
        // A banner with no link id sends no request, so the tap has no effect.
        if (linkId.isNullOrEmpty()) {
            return
        }

        // The type goes into both the request and the callback, and the callback picks the
        // destination from it.
        AppModule.newService
            .getBannerDetail(BannerDetailParam(linkId, type))
            .compose(RxSchedulers.transformer())
            .subscribe(BannerDetailCallback(type, this))
    }

    override fun showBanner(bannerList: MutableList<BannerBean>) {
        binding.bannerHome?.apply {
            val adapter = MarathonBannerAdapter(this@MarathonHomeActivity, bannerList)
            adapter.setOnBannerListener { _, position ->
                val bean = bannerList[position]
                when (bean.jumpType) {
                    // jumpUrl is sent as the link id and jumpType as a string. For example,
                    // jumpType 5 becomes "5", which BannerDetailCallback turns into the course
                    // detail screen.
                    0, 1, 5 -> {
                        requestBannerDetail(bean.jumpUrl, bean.jumpType.toString())
                    }
                    2 -> {//认证赛事详情
                        PublicMatchDetailActivity.open(
                            this@MarathonHomeActivity,
                            bean.jumpUrl
                        )
                    }
                    3 -> {
                        //内容详情跳转
                        if (bean.jumpUrl.isNullOrEmpty()) return@setOnBannerListener
                        // The parsed Uri holds only a scheme, and the real address is passed as
                        // url.
                        MarathonRouter.getInstance()
                            .handleUri(Uri.parse("http://"), url = bean.jumpUrl)
                    }
                }
            }
            setAdapter(adapter)
            setBannerGalleryEffect(18, 10, 1.0f)
        }
    }

    override fun showContent(data: ConditionBean<ContentBean>) {
        // Both indicators are checked and stopped, because either a refresh or a load-more may
        // have started this load.
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout?.finishRefresh()
        }
        if (binding.refreshLayout.isLoading) {
            binding.refreshLayout?.finishLoadMore()
        }

        // For example, with pageCount 3, pages 1 and 2 call loadMoreComplete so loading stays
        // enabled, while page 3 calls loadMoreEnd and no further page is requested.
        if (pageNo < data.pageCount) {
            recommendRaceAdapter.loadMoreModule.loadMoreComplete()
        } else {
            recommendRaceAdapter.loadMoreModule.loadMoreEnd()
        }
        // Page 1 replaces the list, which covers both the first load and a refresh. Later pages
        // append, and null results are treated as an empty list.
        if (pageNo == 1) {
            recommendRaceAdapter.setNewData(data.results)
        } else {
            recommendRaceAdapter.addData(data.results ?: arrayListOf())
        }
    }

    override fun initView() {
        super.initView()
        //沉浸式状态栏
        ImmersionBar.with(this).transparentStatusBar().init()
        binding.apply {
            StatusBarPadding.addStatusBarPadding(this@MarathonHomeActivity, toolbar)
            bannerHome.addBannerLifecycleObserver(this@MarathonHomeActivity)
            refreshLayout.applyDarkHeader()
            // The refresh layout's own load-more is turned off, so paging comes only from the
            // adapter's load-more module.
            refreshLayout.setEnableLoadMore(false)
            // pageNo is reset before loadData so that showContent replaces the rows instead of
            // appending them.
            refreshLayout.setOnRefreshListener {
                pageNo = 1
                loadData()
            }
            toolbar.setNavigationOnClickListener {
                finish()
            }
            // Both logo images open an external site through MarathonRouter, passing the address
            // as url.
            ivChina.setOnClickListener {
                MarathonRouter.getInstance()
                    .handleUri(Uri.parse("http://"), url = "http://www.athletics.org.cn")
            }

            ivWord.setOnClickListener {
                MarathonRouter.getInstance()
                    .handleUri(Uri.parse("http://"), url = "https://www.worldathletics.org")
            }

            rvHomeFunction.adapter = homeFuncAdapter

            // Recommended content is laid out in two vertical staggered columns.
            rvHomeRecommendRace.layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
            rvHomeRecommendRace.adapter = recommendRaceAdapter
        }
    }

    /**
     * Banners carry no paging. Content is requested for the current pageNo with page size 10.
     */
    override fun loadData() {
        presenter?.submitBanner(BannerSubmitBean())
        presenter?.submitContent(
            ContentSubmitBean(
                0,
                pageNo,
                10
            )
        )
    }
}
