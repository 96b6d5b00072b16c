/*
 * Shows a paged list of search results for the race tab and opens the matching detail screen when
 * a row is tapped. The keyword comes from the fragment arguments and is pushed into the adapter so
 * titles can be highlighted. search() restarts from page 1 and conductSearch() fetches the current
 * page. Each successful response appends rows, switches between the list and the empty-state
 * views, and advances the shared page counter.
 */
package com.lanvonor.szxd.z_new_szxd.ui.search.fragment

import android.os.Bundle
import android.view.View
import app.util.DensityUtils
import util.RecyclerUtils
import util.ToastUtils
import collegeadapter.NewsListAdapter
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentRaceSearchListBinding
import com.lanvonor.szxd.z_new_szxd.bean.search.ConductSearchParam
import com.lanvonor.szxd.z_new_szxd.bean.search.SearchListResult
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.find.activity.GraphicDetailsActivity
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.FindListNewsBean
import com.lanvonor.szxd.z_new_szxd.ui.login.webview.WebViewActivity
import com.lanvonor.szxd.z_new_szxd.ui.marathon.article.activity.MarathonArticleDetailActivity
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.ContentBean
import com.lanvonor.szxd.z_new_szxd.ui.search.SearchResultActivity
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.LoadingUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import api.ApiException
import api.ApiObserver
import base.BaseFragment
import rx.RxSchedulers

/**
 * 搜索结果：赛事 Tab 列表
 */
class SearchRaceFragment : BaseFragment() {
    companion object {
        /**
         * Stores the keywords both in the arguments bundle and directly in the field; initData
         * later reads them back from the arguments, so the bundle is what a recreated fragment
         * keeps.
         */
        fun newInstance(keywords: String?): SearchRaceFragment {
            val fragment = SearchRaceFragment()
            fragment.arguments = Bundle().apply {
                putString(SearchResultActivity.keywordsKey, keywords)
            }
            fragment.keyword = keywords
            return fragment
        }
    }
    private val bindingDelegate: FragmentBindingDelegate<FragmentRaceSearchListBinding> =
        FragmentBindingDelegate(FragmentRaceSearchListBinding::class.java)
    private val mDataBinding by bindingDelegate
    /**
     * Holds the next page to request, starting at 1. Only a successful response advances it, so
     * after a failed request the next call asks for the same page again.
     */
    private var page = 1
    private val pageSize = 10

    override fun getContentViewId(bundle: Bundle?): Int = R.layout.fragment_race_search_list

    // 接收外部传入的关键字
    private var keyword: String? = null

    /*赛事资讯列表*/
    private val adapter: NewsListAdapter by lazy {
        NewsListAdapter().apply {
            // A non-empty contentUrl always wins and opens the web view. Otherwise type 0 opens
            // the article detail and type 1 opens either graphic details or the web view,
            // depending on jumpUrl. Any other type value opens nothing.
            setOnItemClickListener { _, _, position ->
                val bean: ContentBean = data[position]
                if (!bean.contentUrl.isNullOrEmpty() == true) {
                    WebViewActivity.start(this@SearchRaceFragment.context, bean.contentUrl, bean)
                } else {
                    if (bean.type == 0) {
                        MarathonArticleDetailActivity.start(requireContext(), bean)
                    } else if (bean.type == 1) {
                        if (bean.jumpUrl.isNullOrEmpty()) {
                            GraphicDetailsActivity.start(requireContext(), bean.contentId.toString())
                        } else {
                            WebViewActivity.start(this@SearchRaceFragment.context, bean.jumpUrl, shareFindBean = FindListNewsBean(contentId = bean.contentId, surfacePlotUrl = bean.coverUrls, title = bean.title))
                        }
                    }
                }
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)

        mDataBinding.recyclerView.apply {
            RecyclerUtils.addDivider(this, DensityUtils.dp2px(10f))
            // Highlighting is switched on before the adapter is attached, and the current keyword
            // is copied in so the first rows it binds can use it.
            this@SearchRaceFragment.adapter.highlightTitle = true
            this.adapter = this@SearchRaceFragment.adapter
            this@SearchRaceFragment.adapter.keyword = keyword
        }

        mDataBinding.swipeLayout.apply {
            setEnableLoadMore(true)
            // Load-more gestures go to onRefresh, which fetches the next page. Pull-to-refresh
            // goes to onLoadMore, which restarts from page 1 through search().
            setOnLoadMoreListener { onRefresh(it) }
            setOnRefreshListener { onLoadMore(it) }
        }
    }

    /**
     * Keeps the fragment and the adapter keyword in step. Reading adapter here also creates the
     * lazy adapter if it does not exist yet.
     */
    fun setKeyword(k: String?) {
        keyword = k
        adapter.keyword = keyword
    }

    private fun onRefresh(event: RefreshLayout) {
        // Searches with the stored keyword, not the text currently in the host activity's input
        // box, and does not reset page, so it requests whatever page comes next.
        conductSearch(keyword)
    }

    private fun onLoadMore(event: RefreshLayout) {
        search()
    }

    /**
     * 搜索
     * keywords 为空时沿用当前关键字，从第一页重新加载
     */
    fun search(keywords: String? = "") {
        // 如果传入了新的关键词，更新本地关键词
        if (!keywords.isNullOrEmpty()) {
            setKeyword(keywords)
        }

        // Resets the page and empties the rows before fetching, so the response is treated as a
        // first page and set rather than appended.
        page = 1
        adapter.data.clear()
        adapter.notifyDataSetChanged()

        conductSearch(keyword)
    }

    /**
     * Sends the keyword with the current page and pageSize. The request is bound to this
     * fragment's lifecycle through RxSchedulers.bindLifecycle.
     */
    fun conductSearch(keywords: String?) {
        //根据关键字搜索相关的最新资讯
        AppModule.instance.newService
            .conductSearch(ConductSearchParam(keywords, 4, page, pageSize))
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<SearchListResult>() {
                override fun onError(exception: ApiException?) {
                    // Only error code 1001 changes the UI: it shows the network prompt when
                    // nothing is listed yet, or a toast when rows already exist. Both indicators
                    // are stopped for every error.
                    if (exception?.errorCode == 1001) {
                        if (adapter.data.isEmpty()) {
                            mDataBinding.recyclerView.visibility = View.GONE
                            mDataBinding.linearNullContainer.visibility = View.VISIBLE
                            mDataBinding.ivPrompt.setImageResource(R.drawable.icon_default_no_network)
                            mDataBinding.tvPrompt.text = "网络开小差啦，请稍后重试~"
                        } else {
                            ToastUtils.show(exception.errorMessage)
                        }
                    }
                    mDataBinding.swipeLayout.finishRefresh()
                    mDataBinding.swipeLayout.finishLoadMore()
                }

                override fun onSuccess(result: SearchListResult?) {
                    mDataBinding.swipeLayout.finishRefresh()

                    val articles = result?.articles?.results

                    // 根据资讯是否有数据来决定是否继续加载
                    if (!articles.isNullOrEmpty()) {
                        mDataBinding.swipeLayout.finishLoadMore()
                    } else {
                        // An empty or missing result list marks the footer as having no more data,
                        // so further load-more gestures are not offered.
                        mDataBinding.swipeLayout.finishLoadMoreWithNoMoreData()
                    }

                    articles?.run {
                        if (isNotEmpty()) {
                            for (i in indices) {
                                // Three or more cover URLs give type 2, fewer give type 1; a null
                                // list counts as 0. For example, 3 covers give type 2 and 1 cover
                                // gives type 1.
                                if (get(i).coverUrls?.size ?: 0 >= 3) {
                                    get(i).setType(2)
                                } else {
                                    get(i).setType(1)
                                }
                            }
                            // An empty adapter receives a new list; otherwise the page is appended
                            // after the existing rows.
                            if (adapter.data.size == 0) {
                                adapter.setList(articles.toList())
                            } else {
                                adapter.data.addAll(this.toList())
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }

                    // The empty state depends on the merged adapter data, not on this page. An
                    // empty later page therefore keeps the existing rows visible.
                    if (adapter.data.size == 0) {
                        mDataBinding.recyclerView.visibility = View.GONE
                        mDataBinding.linearNullContainer.visibility = View.VISIBLE
                        mDataBinding.ivPrompt.setImageResource(R.drawable.icon_default_no_quiry)
                        mDataBinding.tvPrompt.text = "没有找到？换个词试试吧~"
                    } else {
                        mDataBinding.recyclerView.visibility = View.VISIBLE
                        mDataBinding.linearNullContainer.visibility = View.GONE
                    }
                    // Advances even when the page came back empty. A first search that succeeds
                    // leaves page at 2 for the next load-more.
                    page++
                }
            })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A missing argument becomes an empty string here, so the field is never null after
        // initData.
        val initialKeyword = arguments?.getString(SearchResultActivity.keywordsKey).orEmpty()
        setKeyword(initialKeyword)
    }

    /**
     * Loading is shown and hidden through the shared LoadingUtils instead of a view owned by this
     * fragment.
     */
    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.hide()
    }
}
