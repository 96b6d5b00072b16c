/*
 * Shows paged race results for a search keyword in a list, with an empty-state panel when nothing
 * is found or the network fails. The keyword comes in through the factory's arguments bundle.
 * setKeyword copies it into both the fragment and the adapter, and requestSearch sends it with the
 * current page to the search service. Each successful response appends to the adapter and advances
 * page, so the page counter and list contents move together; resetSearch puts both back to the
 * start before asking again. Tapping a row opens a detail screen chosen by the race's category.
 */
package com.lanvonor.szxd.z_new_szxd.ui.search.fragment

import android.os.Bundle
import android.view.View
import app.util.DensityUtils
import util.RecyclerUtils
import util.ToastUtils
import app.web.WebLinkHelper
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentRaceSearchListBinding
import com.lanvonor.szxd.z_new_szxd.bean.home.RaceInfo
import com.lanvonor.szxd.z_new_szxd.bean.search.ConductSearchParam
import com.lanvonor.szxd.z_new_szxd.bean.search.SearchListResult
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.search.SearchResultActivity
import com.lanvonor.szxd.z_new_szxd.utils.SportTaskHelper
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.LoadingUtils
import com.synonor.router.navigator.Router
import androidx.core.os.bundleOf
import com.scwang.smart.refresh.layout.api.RefreshLayout
import api.ApiException
import api.ApiObserver
import app.home.adapter.RecommendRaceAdapter
import base.BaseFragment
import rx.RxSchedulers

class RaceSearchFragment : BaseFragment() {
    private val mDataBinding: FragmentRaceSearchListBinding by FragmentBindingDelegate(FragmentRaceSearchListBinding::class.java)

    /**
     * Current search term, reused by both pull gestures so that each later request repeats the
     * same search.
     */
    private var keyword: String? = null

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

    companion object Factory {
        /**
         * The keyword goes into the arguments bundle, which initData reads back, and also straight
         * into the field so it is set before the fragment is attached.
         */
        fun newInstance(keyword: String?): RaceSearchFragment {
            val fragment = RaceSearchFragment()
            val bundle = Bundle()
            bundle.putString(SearchResultActivity.keywordsKey, keyword)
            fragment.arguments = bundle
            fragment.keyword = keyword
            return fragment
        }
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_race_search_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A missing or null argument becomes an empty string, so the first request never sends a
        // null keyword.
        keyword = arguments?.getString(SearchResultActivity.keywordsKey) ?: ""
        setKeyword(keyword)
    }

    override fun initView(view: View?) {
        super.initView(view)
        mDataBinding.recyclerView.adapter = adapter
        RecyclerUtils.addDivider(mDataBinding.recyclerView, DensityUtils.dp2px(10f))
        // Keeps the adapter's keyword equal to the fragment's, as setKeyword does.
        adapter.keyword = keyword

        mDataBinding.swipeLayout.setEnableLoadMore(true)
        // The load-more gesture runs onRefresh, which requests the next page and appends it. The
        // pull-down gesture runs onLoadMore, which clears the list and starts again from page 1.
        mDataBinding.swipeLayout?.setOnLoadMoreListener { onRefresh(it) }
        mDataBinding.swipeLayout?.setOnRefreshListener { onLoadMore(it) }
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    /**
     * Next page to request, starting at 1; only a successful response increments it and only
     * resetSearch sets it back.
     */
    private var page = 1
    private val pageSize = 10

    /**
     * Requests one page with search type 1 and the current page; results and the empty or error
     * panel are applied in the observer below.
     */
    fun requestSearch(keyword: String?) {
        AppModule.newService.conductSearch(
            ConductSearchParam(
                keyword = keyword,
                searchType = 1,
                pageNo = page,
                pageSize = pageSize
            )
        )
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<SearchListResult>() {
                override fun onSuccess(result: SearchListResult?) {
                    mDataBinding.swipeLayout.finishRefresh()
                    // A null result, a null race section or an empty list all count as the last
                    // page, which stops further load-more.
                    if (result?.race?.results.isNullOrEmpty()) {
                        mDataBinding.swipeLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mDataBinding.swipeLayout.finishLoadMore()
                    }
                    result?.race?.results?.let {
                        if (it.isNotEmpty()) {
                            // An empty adapter gets a fresh list; otherwise the page is appended,
                            // so after two pages of 10 the adapter holds 20 items.
                            if (adapter.data.isEmpty()) {
                                adapter.setList(it.toList())
                            } else {
                                adapter.data.addAll(it.toList())
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }
                    // The empty panel shows only if the adapter is still empty after this
                    // response, so a later empty page leaves earlier results on screen.
                    if (adapter.data.isEmpty()) {
                        mDataBinding.recyclerView.visibility = View.GONE
                        mDataBinding.linearNullContainer.visibility = View.VISIBLE
                        mDataBinding.ivPrompt.setImageResource(R.drawable.icon_default_no_quiry)
                        mDataBinding.tvPrompt.text = "没有找到？换个词试试吧~"
                    } else {
                        mDataBinding.recyclerView.visibility = View.VISIBLE
                        mDataBinding.linearNullContainer.visibility = View.GONE
                    }
                    // Advances even when the page came back empty, so if page 3 returns nothing
                    // the next request asks for page 4.
                    page += 1
                }

                override fun onError(exception: ApiException?) {
                    // Only error code 1001 changes the view: it shows the panel if nothing is
                    // loaded yet, or a toast otherwise. Any other error just ends the gestures.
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
                    // Both gesture states are ended on every error, whichever gesture started the
                    // request.
                    mDataBinding.swipeLayout.finishRefresh()
                    mDataBinding.swipeLayout.finishLoadMore()
                }
            })
    }

    /**
     * Updates the fragment and adapter keyword together without starting a request.
     */
    fun setKeyword(keyword: String?) {
        this.keyword = keyword
        adapter.keyword = keyword
    }

    /**
     * The default empty string, like null, keeps the stored keyword, so a call with no argument
     * reruns the current search from page 1 on a cleared list.
     */
    fun resetSearch(keyword: String? = "") {
        if (!keyword.isNullOrEmpty()) {
            setKeyword(keyword)
        }
        page = 1
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        requestSearch(this.keyword)
    }

    private fun onRefresh(it: RefreshLayout) {
        // Uses the stored keyword of the current search. page is not reset here.
        requestSearch(keyword)
    }

    private fun onLoadMore(it: RefreshLayout) {
        resetSearch()
    }

    /**
     * Created on first access. A tap reads the item as RaceInfo and picks a destination from
     * raceCategoryId: the match detail route, the web race page, or the sport task helper for any
     * other value. A null raceId is passed as an empty string to the first two.
     */
    private val adapter by lazy {
        RecommendRaceAdapter(null, false).apply {
            setOnItemClickListener { _, _, position ->
                val item = data[position] as RaceInfo
                when(item.raceCategoryId) {
                    "705" -> Router.startFromContext(this@RaceSearchFragment.context, "/match/matchDetail", bundleOf("raceId" to (item.raceId ?: "").toString()))
                    "706" -> WebLinkHelper.openRaceDetail(item.raceId?.toString() ?: "")
                    else -> SportTaskHelper.openRaceDetail(item.raceId)
                }
            }
        }
    }
}
