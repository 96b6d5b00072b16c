/*
 * Shows the results of a group search in a list and opens a group's detail page when an item is
 * tapped. The host calls search with a trimmed keyword. The literal "null" clears the list, and
 * any other value requests matching groups from the service. The observer then switches between
 * the empty view and the list according to failure or result. The click handler and the observer
 * share one adapter, so a tapped position indexes whatever list was last set.
 */
package com.lanvonor.szxd.z_new_szxd.ui.src

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentSmartSearchSrcBinding
import com.lanvonor.szxd.z_new_szxd.bean.MyGroupBean
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgDetailActivity
import com.lanvonor.szxd.z_new_szxd.ui.src.adapter.SearchResultAdapter
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.widget.ListDividerDecoration
import config.AppConfig
import base.BaseFragment
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import app.util.DensityUtils

/**
 * 智能搜索页 [本列表搜索]
 *
 */
class SmartSearchFragment : BaseFragment() {
    private val binding by FragmentBindingDelegate(FragmentSmartSearchSrcBinding::class.java)

    /**
     * Created on first use in onViewCreated and then reused, so the observer and the click handler
     * work on the same instance.
     */
    private val adapter by lazy { SearchResultAdapter() }

    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.fragment_smart_search_src
    }

    override fun lazyLoadData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvSearchSrc.adapter = adapter
        binding.rvSearchSrc.addItemDecoration(
            ListDividerDecoration(
                dividerSize = DensityUtils.dpToPx(10f),
                includeEdge = true
            )
        )
        // The lambda's adapter parameter shadows this field, so the outer reference is used to
        // read the tapped MyGroupBean.
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = this@SmartSearchFragment.adapter.data[position]
            // The group id is passed as a string under AppConfig.EXTRA_GROUP_ID; a runningGroupId
            // of 42 is sent as "42".
            val intent = Intent(requireContext(), OrgDetailActivity::class.java)
            //跳转到机构详情页面
            intent.putExtra(AppConfig.EXTRA_GROUP_ID, bean.runningGroupId.toString())
            // The detail page is started only when an activity resolves for the intent, so an
            // unresolvable target does nothing instead of throwing ActivityNotFoundException.
            if (requireContext().packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                requireContext().startActivity(intent)
            }
        }
    }

    companion object {
        fun newInstance(): SmartSearchFragment {
            return SmartSearchFragment()
        }
    }

    /**
     * 搜索
     */
    fun search(keyword: String) {
        searchGroups(keyword)
    }

    /**
     * 列表搜索
     */
    private fun searchGroups(keyword: String) {
        // "null" is the activity's marker for a blank keyword: the adapter is emptied, no request
        // is made, and the visibility of the empty view and the list stays as it was.
        if (keyword == "null") {
            adapter.setNewInstance(null)
        } else {
            // Each keyword other than "null" triggers one searchRunningGroups request, and its
            // result replaces or hides the list.
            AppModule.instance.service.searchRunningGroups(keyword)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(object : ApiObserver<List<MyGroupBean>?>() {
                    // On failure the empty view is shown, but the adapter keeps its previous data,
                    // only hidden.
                    override fun onFailure(e: ApiException?) {
                        binding.empty.visibility = View.VISIBLE
                        binding.rvSearchSrc.visibility = View.GONE
                    }

                    override fun onSuccess(beans: List<MyGroupBean>?) {
                        // A null result and an empty list are handled alike, leaving older data
                        // hidden behind the empty view.
                        if (beans == null || beans.isEmpty()) {
                            binding.empty.visibility = View.VISIBLE
                            binding.rvSearchSrc.visibility = View.GONE
                        } else {
                            binding.empty.visibility = View.GONE
                            binding.rvSearchSrc.visibility = View.VISIBLE
                            adapter.setNewInstance(beans.toMutableList())
                        }
                    }
                })
        }
    }
}
