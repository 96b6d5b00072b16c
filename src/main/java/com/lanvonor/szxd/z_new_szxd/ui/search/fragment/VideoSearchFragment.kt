/*
 * Shows paged video search results in a two-column grid, with an empty-state panel when nothing is
 * found or the network fails. The keyword arrives through the factory's arguments bundle, and
 * setKeyword copies it into both the fragment and the adapter. requestSearch sends it with the
 * current page and search type 3. Each successful response appends to the adapter and advances
 * page, while resetSearch clears both before asking again, so the list and the page counter stay
 * paired. Tapping a cell opens the short video screen for that item.
 */
package com.lanvonor.szxd.z_new_szxd.ui.search.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.util.DensityUtils
import util.ToastUtils
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentVideoSearchListBinding
import com.lanvonor.szxd.z_new_szxd.bean.search.ConductSearchParam
import com.lanvonor.szxd.z_new_szxd.bean.search.SearchListResult
import com.lanvonor.szxd.z_new_szxd.bean.search.VideoResult
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.find.activity.ShortVideoActivity
import com.lanvonor.szxd.z_new_szxd.ui.search.SearchResultActivity
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.ListDividerDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import api.ApiException
import api.ApiObserver
import app.home.adapter.SearchVideoListAdapter
import base.BaseFragment
import rx.RxSchedulers

class VideoSearchFragment : BaseFragment() {

    private val mDataBinding: FragmentVideoSearchListBinding by FragmentBindingDelegate(FragmentVideoSearchListBinding::class.java)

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
         * The keyword is stored in the arguments bundle for initData to read back, and also in the
         * field directly so it is set before attachment.
         */
        fun newInstance(keyword: String?): VideoSearchFragment {
            val fragment = VideoSearchFragment()
            val bundle = Bundle()
            bundle.putString(SearchResultActivity.keywordsKey, keyword)
            fragment.arguments = bundle
            fragment.keyword = keyword
            return fragment
        }
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_video_search_list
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
        mDataBinding.recyclerView?.apply {
            adapter = this@VideoSearchFragment.adapter
            this@VideoSearchFragment.adapter.keyword = keyword
            // Two columns per row; the decoration spaces cells 9dp apart with includeEdge set.
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(ListDividerDecoration(DensityUtils.dp2px(9f), includeEdge = true))
        }

        mDataBinding.swipeLayout.setEnableLoadMore(true)
        // The load-more gesture runs onRefresh, which fetches and appends the next page. Pull-down
        // runs onLoadMore, which clears the grid and restarts at page 1.
        mDataBinding.swipeLayout?.setOnLoadMoreListener { onRefresh(it) }
        mDataBinding.swipeLayout?.setOnRefreshListener { onLoadMore(it) }
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    /**
     * Next page to request, starting at 1; incremented only on success and reset only by
     * resetSearch.
     */
    private var page = 1
    private val pageSize = 10
    fun requestSearch(keyword: String?) {
        AppModule.newService.conductSearch(ConductSearchParam(keyword = keyword, searchType = 3, pageNo = page, pageSize = pageSize))
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<SearchListResult>() {
                override fun onSuccess(data: SearchListResult?) {
                    mDataBinding.swipeLayout.finishRefresh()
                    // A null result, a null video section or an empty list all end paging by
                    // marking no more data.
                    if (data?.video?.results.isNullOrEmpty()) {
                        mDataBinding.swipeLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mDataBinding.swipeLayout.finishLoadMore()
                    }
                    data?.video?.results?.let {
                        if (it.isNotEmpty()) {
                            // The first page replaces the empty list and later pages are appended,
                            // so three pages of 10 leave 30 cells.
                            if (adapter.data.isEmpty()) {
                                adapter.setList(it.toList())
                            } else {
                                adapter.data.addAll(it.toList())
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }
                    // The empty panel appears only when the grid is still empty after this
                    // response.
                    if (adapter.data.isEmpty()) {
                        mDataBinding.recyclerView.visibility = View.GONE
                        mDataBinding.linearNullContainer.visibility = View.VISIBLE
                        mDataBinding.ivPrompt.setImageResource(R.drawable.icon_default_no_quiry)
                        mDataBinding.tvPrompt.text = "没有找到？换个词试试吧~"
                    } else {
                        mDataBinding.recyclerView.visibility = View.VISIBLE
                        mDataBinding.linearNullContainer.visibility = View.GONE
                    }
                    // Advances even after an empty page, so the next request skips past it.
                    page += 1
                }

                override fun onError(e: ApiException?) {
                    // Error code 1001 shows the network panel on an empty grid, or a toast over
                    // existing results. Other codes only end the gestures.
                    if (e?.errorCode == 1001) {
                        if (adapter.data.isEmpty()) {
                            mDataBinding.recyclerView.visibility = View.GONE
                            mDataBinding.linearNullContainer.visibility = View.VISIBLE
                            mDataBinding.ivPrompt.setImageResource(R.drawable.icon_default_no_network)
                            mDataBinding.tvPrompt.text = "网络开小差啦，请稍后重试~"
                        } else {
                            ToastUtils.show(e.errorMessage)
                        }
                    }
                    // Both gesture states are finished on every error, whichever gesture triggered
                    // it.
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
     * Passing nothing, null or an empty string keeps the stored keyword. Either way, the page and
     * list are reset before the new request.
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
        val keyword = this.keyword
        requestSearch(keyword)
    }

    private fun onLoadMore(it: RefreshLayout) {
        resetSearch()
    }

    /**
     * Created on first access. A tap casts the item to VideoResult and opens the short video
     * screen with its contentId and the adapter's keyword, which setKeyword keeps equal to the
     * fragment's.
     */
    private val adapter by lazy {
        SearchVideoListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val bean = data[position] as VideoResult
                ShortVideoActivity.start(requireContext(), bean.contentId, keyword)
            }
        }
    }
}
