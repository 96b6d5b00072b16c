/*
 * Shows the live-stream results of a search, one page at a time, under sticky date headers.
 * newInstance puts the keyword into the fragment arguments and initData reads it back. initView
 * attaches the adapter, the header decoration and the pull-to-refresh and load-more listeners.
 * Resume and refresh go through reloadSearch, which clears the list and fetches page 1. Load-more
 * fetches the next page, and both paths share the keyword, page and adapter data fields.
 */
package com.lanvonor.szxd.z_new_szxd.ui.search.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentLiveSearchListBinding
import com.lanvonor.szxd.z_new_szxd.bean.search.ConductSearchParam
import com.lanvonor.szxd.z_new_szxd.bean.search.SearchListResult
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.search.SearchResultActivity
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.LoadingUtils
import com.synonor.router.navigator.Router
import androidx.core.os.bundleOf
import com.scwang.smart.refresh.layout.api.RefreshLayout
import api.ApiException
import api.ApiObserver
import app.util.AppContext
import app.util.DateUtils2
import app.util.DensityUtils
import util.ToastUtils
import base.BaseFragment
import rx.RxSchedulers
import video.MatchListAdapter
import com.gavin.com.library.StickyDecoration

class SearchLiveListFragment : BaseFragment() {

    private val bindingDelegate = FragmentBindingDelegate(FragmentLiveSearchListBinding::class.java)
    private val mDataBinding : FragmentLiveSearchListBinding by bindingDelegate

    private var keyword : String ?= null
    /**
     * This is the next page to request. reloadSearch sets it back to 1, and it only advances after
     * a successful response, so a failed load-more retries the same page.
     */
    private var page = 1
    private val pageSize = 10

    /**
     * A tap opens the live detail route and passes the tapped row's item from the adapter data
     * under "bean". Because the adapter is lazy, the listener is attached once, on first use.
     */
    private val liveAdapter : MatchListAdapter by lazy {
        MatchListAdapter().apply {
            setOnItemClickListener{_, _, position ->
                Router.startFromContext(this@SearchLiveListFragment.context, "/video/liveDetail", bundleOf(Pair("bean", this.data[position])))
            }
        }
    }

    private fun getBinding() = mDataBinding
    private fun getAdapter() : MatchListAdapter = liveAdapter

    companion object {
        /**
         * A null keyword is stored as it is, and initData turns a missing value into an empty
         * string.
         */
        fun newInstance(keyword: String?): SearchLiveListFragment {
            val fragment = SearchLiveListFragment()
            val bundle = Bundle()
            bundle.putString(SearchResultActivity.keywordsKey, keyword)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.fragment_live_search_list
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // After this line keyword is never null, because a missing argument falls back to an empty
        // string.
        setKeyword(arguments?.getString(SearchResultActivity.keywordsKey) ?: "")
    }


    override fun initView(view: View?) {
        super<BaseFragment>.initView(view)

        getBinding().recyclerView.adapter = getAdapter()
        // This keeps the adapter's keyword in step with the fragment's, and setKeyword does the
        // same for later changes.
        getAdapter().keyword = keyword
        getBinding().recyclerView.addItemDecoration(createItemDecoration())
        getBinding().swipeLayout.setEnableLoadMore(true)

        getBinding().swipeLayout.apply {
            setOnLoadMoreListener {
                onLoadMore(it)
            }
            setOnRefreshListener {
                onRefresh(it)
            }
        }
    }



    override fun onResume() {
        super<BaseFragment>.onResume()

        // Every resume starts again from page 1, so pages loaded earlier are dropped and fetched
        // again.
        reloadSearch()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        reloadSearch()
    }

    /**
     * Loads the next page for the stored keyword, so text typed in the search box but not yet
     * submitted does not affect the current result list.
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // Loads the next page for the keyword of the current results
        loadResults(keyword)
    }

    /**
     * A null or empty query keeps the current keyword, so onResume's reloadSearch() repeats the
     * same search, while reloadSearch("abc") switches to "abc" first. The list is cleared before
     * the request, so old rows are never mixed with the new first page.
     */
    fun reloadSearch(query : String ? = "") {
        if (!query.isNullOrEmpty()) {
            setKeyword(query)
        }

        page = 1
        getAdapter().data.clear()
        getAdapter().notifyDataSetChanged()
        loadResults(keyword)
    }

    fun setKeyword(query : String ?) {
        keyword = query
        getAdapter().keyword = query
    }

    private fun loadResults(keyword: String ?) {
        AppModule.instance.newService.conductSearch(ConductSearchParam(keyword, 2, page, pageSize))
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<SearchListResult>() {

                // Only errorCode 1001 gives the user feedback: a full placeholder when nothing is
                // loaded yet, otherwise a toast. Other errors just stop the indicators, and both
                // finish calls run on every failure so that neither spinner is left running.
                override fun onFailure(e: ApiException?) {
                    e?.let {
                        if (it.errorCode == 1001) {  //无网络
                            if (getAdapter().data.isEmpty()) {
                                getBinding().recyclerView.visibility = View.GONE
                                getBinding().linearNullContainer.visibility = View.VISIBLE
                                getBinding().ivPrompt.setImageResource(R.drawable.icon_default_no_network)
                                getBinding().tvPrompt.text = "网络开小差啦，请稍后重试~"
                            } else {
                                ToastUtils.show(it.errorMessage)
                            }
                        }
                    }
                    getBinding().swipeLayout.finishRefresh()
                    getBinding().swipeLayout.finishLoadMore()
                }

                override fun onSuccess(result: SearchListResult ?) {
                    getBinding().swipeLayout.finishRefresh()

                    // An empty or missing page is treated as the end of the data, which stops
                    // further load-more attempts.
                    if (result?.live?.results.isNullOrEmpty()) {
                        getBinding().swipeLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        getBinding().swipeLayout.finishLoadMore()
                    }

                    val list = result?.live?.results
                    if (!list.isNullOrEmpty()) {
                        getAdapter().data.addAll(list)
                        getAdapter().notifyDataSetChanged()
                    }
                    // This checks the whole adapter list, not just this page. An empty later page
                    // therefore leaves the earlier rows visible, and the placeholder appears only
                    // when nothing has loaded at all.
                    if (getAdapter().data.isEmpty()) {
                        getBinding().recyclerView.visibility = View.GONE
                        getBinding().linearNullContainer.visibility = View.VISIBLE
                        getBinding().ivPrompt.setImageResource(R.drawable.icon_default_no_quiry)
                        getBinding().tvPrompt.text = "没有找到？换个词试试吧~"
                    } else {
                        getBinding().recyclerView.visibility = View.VISIBLE
                        getBinding().linearNullContainer.visibility = View.GONE
                    }
                    // The page advances even when the response was empty.
                    page++
                }
            })
    }

    /**
     * This builds the header text for a row from its liveStartTime: a fixed label for items
     * starting today, otherwise month, day and weekday. It returns null for positions past the end
     * of the data.
     */
    private fun getDateTitle(position: Int): String? {
        var title: String? = null
        if (position < getAdapter().data.size) {
            title = if (DateUtils2.isToday(getAdapter().data[position]?.liveStartTime))
                "今天"
            else
                DateUtils2.format(DateUtils2.parse(
                    getAdapter().data[position]?.liveStartTime),
                    "MM月dd日 EEEE"
                )
        }
        return title
    }

    private fun createItemDecoration(): RecyclerView.ItemDecoration {
        // Header titles come from getDateTitle, so rows are grouped by start date. All sizes are
        // converted from dp to pixels, and colours are read from the app context.
        return StickyDecoration.Builder.init { position -> getDateTitle(position) }
            .setGroupTextColor(AppContext.getContext().getColor(R.color.color_181921))
            .setGroupTextSize(DensityUtils.dpToPx(16f))
            .setGroupBackground(AppContext.getContext().getColor(R.color.color_F5F5F5))
            .setGroupHeight(DensityUtils.dpToPx(46f))
            .setDivideColor(AppContext.getContext().getColor(R.color.color_F5F5F5))
            .setDivideHeight(DensityUtils.dpToPx(15f))
            .setTextSideMargin(DensityUtils.dpToPx(15f))
            .build()
    }

}
