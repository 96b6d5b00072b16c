/*
 * Lets the user search offline races by keyword, page by page, and returns the chosen race to the
 * caller as an activity result. initView wires the back button, the keyboard search action, the
 * throttled search button and load-more to search(). search() sends the keyword and the shared
 * pageNo to the API and fills the adapter or shows an empty or network prompt. The search button
 * resets pageNo to 1 and load-more increments it, and a response for page 1 clears the list before
 * appending. Tapping a row puts raceId and raceName into the result Intent and finishes.
 */
package com.synonor.order.bill

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoadingUtils
import com.synonor.order.R
import com.synonor.order.bean.SearchRaceBean
import com.synonor.order.databinding.ActivityRaceSearchBinding
import util.ToastUtils
import base.BaseActivity
import api.ApiException
import api.ApiObserver
import order.api.OrderApiProvider
import rx.RxSchedulers

@Route(path = "/order/order_race_search")
class RaceSearchActivity : BaseActivity() {

    /**
     * Page number read by every search() call; a response for page 1 replaces the list, and a
     * later page appends to it.
     */
    private var pageNo: Int = 1
    private val pageSize = 50
    /**
     * The first access inflates the layout and also sets it as the content view, so it happens on
     * the first use in initView.
     */
    private val binding: ActivityRaceSearchBinding by lazy {
        BindingInflater(this).invoke() as ActivityRaceSearchBinding
    }

    private val raceAdapter by lazy {
        RaceAdapter(R.layout.item_search_race).apply {
            setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                val info = data[position]
                val intent = Intent()
                // raceId is sent as a String extra, so the caller has to read it as a string.
                intent.putExtra("raceId", info.raceId.toString())
                intent.putExtra("raceName", info.raceName)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun initView() {
        with(binding) {
            recyclerView.adapter = raceAdapter
            ivBack.setOnClickListener { finish() }
            etSearchInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                }
                // Returning false reports the action as unhandled, even after a search.
                false
            }

            swipeLayout.run {
                setEnableLoadMore(true)
                // Only paging is enabled, so the list grows by load-more and is never pulled to
                // refresh.
                setEnableRefresh(false)
                setOnLoadMoreListener {
                    pageNo++
                    search()
                }
            }

            tvSearch.setOnClickListener {
                ClickThrottle.throttleClick(it) {
                    // A new query starts again from page 1, so the response replaces the old
                    // results.
                    pageNo = 1
                    search()
                }
            }
        }
        // Loads the first page at once with whatever text the input holds.
        search()
    }

    private fun search() {
        // Every value is a String except the category list.
        val map = HashMap<String, Any>()
        map["keyword"] = binding.etSearchInput.text.toString()
        map["searchType"] = "1"
        map["raceCategoryCodeList"] = listOf("race_type_offline")
        map["pageSize"] = pageSize.toString()
        map["pageNo"] = pageNo.toString()

        OrderApiProvider.apiService.searchRaces(map)
            .compose(RxSchedulers.applySchedulers(this@RaceSearchActivity))
            .subscribe(
                (object : ApiObserver<SearchRaceBean>() {
                    override fun onSuccess(bean: SearchRaceBean?) {
                        with(binding) {
                            // This also runs on failure, so the load-more indicator stops either
                            // way.
                            swipeLayout.finishLoadMore()
                            if (pageNo == 1) {
                                raceAdapter.data.clear()
                            }
                            bean?.race?.results?.let {
                                // A null or empty page leaves the list unchanged and skips the
                                // refresh.
                                if (it.isNotEmpty()) {
                                    raceAdapter.data.addAll(it)
                                    raceAdapter.notifyDataSetChanged()
                                }
                            }
                            // The empty prompt depends on the whole list, so an empty later page
                            // keeps the earlier results visible.
                            if (raceAdapter.data.isEmpty()) {
                                swipeLayout.setVisibility(View.GONE)
                                linearNullContainer.setVisibility(View.VISIBLE)
                                tvPrompt.text = "没有找到？换个词试试吧~"
                            } else {
                                swipeLayout.visibility = View.VISIBLE
                                linearNullContainer.visibility = View.GONE
                            }
                        }
                    }

                    override fun onFailure(exception: ApiException?) {
                        // Only error code 1001 changes the UI: with nothing loaded it shows the
                        // no-network prompt in place of the list, and with results already shown
                        // it shows a toast. Other failures just stop load-more.
                        if (exception != null && exception.errorCode == 1001) {
                            if (raceAdapter.data.isEmpty()) {
                                with(binding) {
                                    swipeLayout.setVisibility(View.GONE)
                                    linearNullContainer.setVisibility(View.VISIBLE)
                                    ivPrompt.setImageResource(R.drawable.icon_default_no_network)
                                    tvPrompt.text = "网络开小差啦，请稍后重试~"
                                }
                            } else {
                                ToastUtils.show(exception.errorMessage)
                            }
                        }
                        binding.swipeLayout.finishLoadMore()
                    }
                })
            )
    }

    /**
     * Uses the shared LoadingUtils dialog for the base activity's loading hooks.
     */
    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

}
