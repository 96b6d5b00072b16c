/*
 * Shows a combined search result for one keyword: a single request returns races, articles, lives
 * and videos, and each group fills its own list section. The keyword comes from the fragment
 * arguments through setKeyword, which stores it and pushes it into whichever adapters already
 * exist. initView builds the four adapters with their click routing, and loadData or
 * pull-to-refresh calls search, which sends requestSearch. The response callbacks then switch
 * between the empty-result panel and the result panel and show or hide each section.
 */
package com.lanvonor.szxd.z_new_szxd.ui.search.fragment

import android.os.Bundle
import android.view.View
import base.BaseFragment
import androidx.core.os.bundleOf
import collegeadapter.NewsListAdapter
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentComprehensiveSearchBinding
import com.lanvonor.szxd.z_new_szxd.bean.search.ConductSearchParam
import com.lanvonor.szxd.z_new_szxd.bean.search.SearchListResult
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.find.activity.GraphicDetailsActivity
import com.lanvonor.szxd.z_new_szxd.ui.find.activity.ShortVideoActivity
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.FindListNewsBean
import com.lanvonor.szxd.z_new_szxd.ui.login.webview.WebViewActivity
import com.lanvonor.szxd.z_new_szxd.ui.marathon.article.activity.MarathonArticleDetailActivity
import com.lanvonor.szxd.z_new_szxd.ui.search.SearchResultActivity
import com.lanvonor.szxd.z_new_szxd.utils.SportTaskHelper
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.LoadingUtils
import com.synonor.router.navigator.Router
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import app.home.adapter.RecommendRaceAdapter
import app.home.adapter.SearchLiveAdapter
import app.home.adapter.SearchVideoAdapter
import util.ToastUtils
import app.web.WebLinkHelper

class ComprehensiveSearchFragment : BaseFragment() {
    /**
     * The binding is created by the delegate from the generated binding class, so the views are
     * reached through mDataBinding and not through findViewById.
     */
    private val mDataBinding by FragmentBindingDelegate<FragmentComprehensiveSearchBinding>(FragmentComprehensiveSearchBinding::class.java)
    /**
     * Holds the last keyword searched; search() without an argument and pull-to-refresh resend
     * this value.
     */
    private var keyword: String? = null

    //关联赛事
    var raceAdapter: RecommendRaceAdapter? = null

    //相关资讯
    var articleAdapter: NewsListAdapter? = null

    //相关直播
    var liveAdapter: SearchLiveAdapter? = null

    //相关视频
    var videoAdapter: SearchVideoAdapter? = null

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_comprehensive_search
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A missing argument becomes an empty string through orEmpty, so the stored keyword is ""
        // rather than null after this runs.
        val keyword = arguments?.getString(SearchResultActivity.keywordsKey)
        setKeyword(keyword.orEmpty())
    }

    override fun initView(view: View) {
        super.initView(view)

        // Refreshing calls search with its default empty argument, so the stored keyword is
        // searched again.
        mDataBinding.refreshLayout.setOnRefreshListener {
            search()
        }

        mDataBinding.rvRelevantRace.apply {
            // The adapter takes the current keyword field; if initData has not run yet, setKeyword
            // updates it later, so either call order leaves the adapter with the keyword.
            raceAdapter = RecommendRaceAdapter(keyword, boldTitle = false).apply {
                setOnItemClickListener { _, _, position ->
                    raceAdapter?.data?.get(position)?.apply {
                        // raceCategoryId picks the destination: "706" goes to WebLinkHelper and
                        // "705" goes to the "/match/matchDetail" route, both with raceId as a
                        // string ("" if null). Any other value, null included, goes to
                        // SportTaskHelper with the raw raceId.
                        if (raceCategoryId == "706") {
                            WebLinkHelper.openRaceDetail(raceId?.toString() ?: "")
                        } else if (raceCategoryId == "705") {
                            Router.startFromContext(
                                this@ComprehensiveSearchFragment.context, "/match/matchDetail", bundleOf(
                                    "raceId"
                                            to (raceId?.toString() ?: "")
                                )
                            )
                        } else {
                            SportTaskHelper.openRaceDetail(raceId)
                        }
                    }
                }
            }
            adapter = raceAdapter
        }

        // The article list uses the same keyword field; its items get a layout type in onSuccess
        // before they reach this adapter.
        articleAdapter = NewsListAdapter(keyword = keyword)
        articleAdapter?.apply {
            setOnItemClickListener { _, _, position ->
                articleAdapter?.data?.get(position)?.apply {
                    // A non-empty contentUrl always opens in the web view with the whole item.
                    // Without one, type 0 opens the marathon article page, and type 1 opens the
                    // graphic detail page unless a jumpUrl is set. Any other type does nothing;
                    // the 1 and 2 set on load are the item's layout type, not this one.
                    if (contentUrl.isNullOrEmpty()) {
                        when (type) {
                            0 -> {
                                MarathonArticleDetailActivity.start(requireContext(), this)
                            }

                            1 -> {
                                // With a jumpUrl, the web view opens that URL and gets a share
                                // bean built from the item's contentId, coverUrls and title.
                                if (jumpUrl.isNullOrEmpty()) {
                                    GraphicDetailsActivity.start(requireContext(), contentId.toString())
                                }else WebViewActivity.start(this@ComprehensiveSearchFragment.context,jumpUrl, shareFindBean = FindListNewsBean(contentId = contentId, surfacePlotUrl = coverUrls,title = title))
                            }

                            else -> {}
                        }
                    } else {
                        // The whole item is passed along with contentUrl.
                        WebViewActivity.start(this@ComprehensiveSearchFragment.context,contentUrl, this)
                    }
                }
            }
        }
        mDataBinding.rvRelevantArticle.apply {
            adapter = articleAdapter
        }

        // A tapped live item is passed whole as the "bean" extra of the "/video/liveDetail" route.
        liveAdapter = SearchLiveAdapter(keyword)
        liveAdapter?.apply {
            setOnItemClickListener { _, _, position ->
                Router.startFromContext(this@ComprehensiveSearchFragment.context, "/video/liveDetail", bundleOf("bean" to liveAdapter?.data?.get(position)))
            }
        }
        mDataBinding.rvRelevantLive.apply {
            adapter = liveAdapter
        }

        // A tapped video opens ShortVideoActivity with only its contentId, which may be null if
        // the lookup fails.
        videoAdapter = SearchVideoAdapter(keyword = keyword)
        videoAdapter?.apply {
            setOnItemClickListener { _, _, position ->
                ShortVideoActivity.start(requireContext(), videoAdapter?.data?.get(position)?.contentId)
            }
        }
        mDataBinding.rvRelevantVideo.apply {
            adapter = videoAdapter
        }

        // Title bars switch the result pager to the matching tab
        mDataBinding.constraintLayoutRaceTitle.setOnClickListener {
            // Each title bar records the click with Tracker, then moves the host pager: race to 1,
            // live to 2, video to 3, article to 4. If the host is not a SearchResultActivity, the
            // cast yields null and nothing moves.
            Tracker.onClick(it)
            (requireActivity() as? SearchResultActivity)?.binding?.vpAims?.setCurrentItem(1, true)

        }
        mDataBinding.constraintLayoutLiveTitle.setOnClickListener {
            Tracker.onClick(it)
            (requireActivity() as? SearchResultActivity)?.binding?.vpAims?.setCurrentItem(2, true)

        }
        mDataBinding.constraintLayoutVideoTitle.setOnClickListener {
            Tracker.onClick(it)
            (requireActivity() as? SearchResultActivity)?.binding?.vpAims?.setCurrentItem(3, true)

        }
        mDataBinding.constraintLayoutArticleTitle.setOnClickListener {
            Tracker.onClick(it)
            (requireActivity() as? SearchResultActivity)?.binding?.vpAims?.setCurrentItem(4, true)

        }
    }

    /**
     * The first search runs here with the keyword that initData stored.
     */
    override fun loadData() {
        super.loadData()

        search()
    }

    /**
     * 搜索
     * @param keyword   关键词
     */
    fun search(keyword: String? = "") {
        // A null or empty argument keeps the stored keyword; search("abc") first stores "abc" in
        // the fragment and in all four adapters, then requests it.
        if (!keyword.isNullOrEmpty()) {
            setKeyword(keyword)
        }
        requestSearch(this.keyword)
    }

    private fun requestSearch(keyword: String?) {
        // One request is sent with the keyword and fixed numeric fields, and RxSchedulers applies
        // the schedulers bound to this fragment before the observer subscribes.
        AppModule.instance.newService.getConductSearchResult(ConductSearchParam(keyword, 0, 1, 10)).compose(RxSchedulers.applySchedulers(this)).subscribe(object : ApiObserver<SearchListResult>() {
            override fun onFailure(e: ApiException?) {
                if (e != null) {
                    // Only error code 1001 changes the UI. Other errors, and a null exception,
                    // only end the refresh as failed.
                    if(e.errorCode == 1001) {
                        // The network placeholder replaces the results only when all four adapters
                        // exist and are empty; a null adapter makes its check false, so the toast
                        // shows instead.
                        if (raceAdapter?.data?.isEmpty() == true && liveAdapter?.data?.isEmpty() == true && videoAdapter?.data?.isEmpty() == true && articleAdapter?.data?.isEmpty() == true){
                            mDataBinding.linearLayoutNullResult.visibility = View.VISIBLE
                            mDataBinding.linearLayoutSearchResult.visibility = View.GONE
                            mDataBinding.ivPrompt.setImageResource(R.drawable.icon_default_no_network)
                            mDataBinding.tvPrompt.text = "网络开小差啦，请稍后重试~"
                        }
                        else ToastUtils.show(e.errorMessage)
                    }
                }
                // Runs for every failure, so the refresh spinner never stays open after an error.
                mDataBinding.refreshLayout.finishRefresh(false)
            }

            override fun onSuccess(it: SearchListResult?) {
                mDataBinding.refreshLayout.finishRefresh(true)
                // The response has no further pages here, so load-more is closed on every success.
                mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                if (it == null) {
                    mDataBinding.linearLayoutNullResult.visibility = View.VISIBLE
                    mDataBinding.linearLayoutSearchResult.visibility = View.GONE
                } else {
                    // The empty panel shows only when all four groups are null; a group object
                    // with null results still counts, and only its section is hidden below.
                    if (it.race == null && it.live == null && it.video == null && it.articles == null) {
                        mDataBinding.linearLayoutNullResult.visibility = View.VISIBLE
                        mDataBinding.linearLayoutSearchResult.visibility = View.GONE
                    } else {
                        mDataBinding.linearLayoutNullResult.visibility = View.GONE
                        mDataBinding.linearLayoutSearchResult.visibility = View.VISIBLE

                        // Each section is shown or hidden on its own by whether its results list
                        // is null; an empty but non-null list still shows the section.
                        if (it.race?.results == null) {
                            mDataBinding.rcRelevantRace.visibility = View.GONE
                        } else {
                            mDataBinding.rcRelevantRace.visibility = View.VISIBLE
                            // A new mutable copy of the results is handed to the adapter.
                            raceAdapter?.setList(it.race?.results?.toMutableList())
                            raceAdapter?.notifyDataSetChanged()

                        }
                        if (it.articles?.results == null) {
                            mDataBinding.rcRelevantArticle.visibility = View.GONE
                        } else {
                            mDataBinding.rcRelevantArticle.visibility = View.VISIBLE
                            // Three or more covers use the multi-image layout
                            it.articles!!.results.forEachIndexed { index, contentBean ->
                                val size = contentBean.coverUrls?.size ?: 0

                                // Results with three or more cover URLs get layout type 2 and the
                                // rest type 1, so a null coverUrls counts as 0 and gets type 1. The
                                // content type the server sent stays, and this happens before the
                                // list is handed to the adapter.
                                if (size >= 3) {
                                    it.articles!!.results[index].setType(2)
                                } else {
                                    it.articles!!.results[index].setType(1)
                                }
                            }
                            articleAdapter?.setList(it.articles?.results?.toMutableList())
                            // Title highlighting is turned on only after the article list is set.
                            articleAdapter?.highlightTitle = true
                            articleAdapter?.notifyDataSetChanged()
                        }
                        if (it.live?.results == null) {
                            mDataBinding.rcRelevantLive.visibility = View.GONE
                        } else {
                            mDataBinding.rcRelevantLive.visibility = View.VISIBLE
                            // Live and video results are set with setNewInstance, while race and
                            // article results use setList.
                            liveAdapter?.setNewInstance(it.live?.results?.toMutableList())
                            liveAdapter?.notifyDataSetChanged()

                        }
                        if (it.video?.results == null) {
                            mDataBinding.rcRelevantVideo.visibility = View.GONE
                        } else {
                            mDataBinding.rcRelevantVideo.visibility = View.VISIBLE
                            videoAdapter?.setNewInstance(it.video?.results?.toMutableList())
                            videoAdapter?.notifyDataSetChanged()

                        }
                    }
                }
            }

        })
    }

    /**
     * Adapters that are still null are skipped; initView later builds them from the stored field,
     * so they still get this keyword.
     */
    fun setKeyword(keyword: String) {
        this.keyword = keyword
        raceAdapter?.keyword = this.keyword
        articleAdapter?.keyword = this.keyword
        liveAdapter?.keyword = this.keyword
        videoAdapter?.keyword = this.keyword
    }

    companion object {
        /**
         * The keyword is stored under SearchResultActivity.keywordsKey, the same key initData
         * reads, and a null keyword ends up as "" there.
         */
        fun newInstance(keyword: String?): ComprehensiveSearchFragment {
            val fragment = ComprehensiveSearchFragment()
            val args = Bundle()
            args.putString(SearchResultActivity.keywordsKey, keyword)
            fragment.arguments = args
            return fragment
        }

    }

    override fun showLoading() {
        // The loading indicator is shown and dismissed through LoadingUtils and not through a view
        // in this fragment's layout.
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }
}
