/*
 * Shows the user's own registrations. The full list is fetched each time the page becomes visible
 * and on pull-to-refresh. The result either fills the recycler view or shows a placeholder from
 * DefaultPageRegistry: "no network" for error 1001 and "no data" for an empty array. Requests go
 * through lifecycleSchedulers tied to this fragment. A child-view tap opens the registration info
 * only for entries with status 2.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.college.fragment

import android.os.Bundle
import android.view.View
import util.ToastUtils
import collegeadapter.RegistrationListAdapter
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentRegistrationListLayoutBinding
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.RegistrationInfoBean
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.marathon.college.RegistrationInfoActivity
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.DefaultPageRegistry
import com.scwang.smart.refresh.layout.api.RefreshLayout
import api.ApiException
import api.ApiObserver
import base.BaseFragment
import rx.RxSchedulers

/**
 * 我的报名
 */
class RegistrationListFragment : BaseFragment() {

    private val mDataBinding by FragmentBindingDelegate(
        FragmentRegistrationListLayoutBinding::class.java
    )

    /**
     * The adapter is created lazily on the first non-empty load. The click listener reads the row
     * at click time, so it sees the current list after each reload.
     */
    val adapter by lazy {
        val mAdapter = RegistrationListAdapter()

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val status = mAdapter.getItem(position).status
            // Only status 2 leads anywhere, matching the "报名成功" case in the course list. Other
            // statuses ignore the tap.
            when (status) {
                2 -> {
                    RegistrationInfoActivity.start(
                        requireContext(),
                        mAdapter.data[position] as RegistrationInfoBean
                    )
                }
            }
        }
        mAdapter
    }

    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.fragment_registration_list_layout
    }

    override fun initView(view: View) {
        super.initView(view)
        mDataBinding?.swipeLayout?.setOnRefreshListener { onRefresh(it) }
    }

    override fun onVisibleChanged(visible: Boolean, firstTime: Boolean, fromResume: Boolean) {
        super.onVisibleChanged(visible, firstTime, fromResume)

        // The list is reloaded on every change to visible, including returning to this tab.
        // Changes made on other screens show up without a manual refresh.
        if (visible) {
            loadRegistrationList()
        }
    }

    /**
     * The RefreshLayout argument is unused. Both request callbacks call finishRefresh to stop the
     * spinner.
     */
    private fun onRefresh(it: RefreshLayout) {
        loadRegistrationList()
    }

    /**
     * 获取报名列表
     */
    private fun loadRegistrationList() {
        AppModule.instance.newService
            .getRegistrationList()
            .compose(
                RxSchedulers.lifecycleSchedulers(this)
            )
            .subscribe(object : ApiObserver<Array<RegistrationInfoBean>>() {
                override fun onFailure(e: ApiException?) {
                    // The spinner is stopped before branching, so it ends whatever the error is. A
                    // null errorCode leads to nothing beyond that.
                    mDataBinding.swipeLayout.finishRefresh()
                    e?.errorCode?.also {
                        // Code 1001 swaps the list for the no-network placeholder. Any other code
                        // only toasts the message and keeps the list that is already shown.
                        if (it == 1001) {
                            //无网络
                            val defaultPageBean =
                                DefaultPageRegistry.instance.defaultPages
                                    .get(DefaultPageRegistry.EmptyPageType.NO_NETWORK)!!
                            mDataBinding.recyclerView.setVisibility(View.GONE)
                            mDataBinding.linearNullContainer.setVisibility(View.VISIBLE)
                            mDataBinding.ivPrompt.setImageResource(defaultPageBean.errorImg)
                            mDataBinding.tvPrompt.setText(defaultPageBean.errorMsg)

                        } else {
                            ToastUtils.show(e.errorMessage)
                        }
                    }
                }

                override fun onSuccess(t: Array<RegistrationInfoBean>?) {
                    mDataBinding.swipeLayout.finishRefresh()
                    // A null body only stops the spinner and leaves the view as it was.
                    t?.also { items ->
                        if (items.isNotEmpty()) {
                            mDataBinding.recyclerView.setVisibility(View.VISIBLE)
                            mDataBinding.linearNullContainer.setVisibility(View.GONE)
                            // setList replaces the previous contents, and the adapter is attached
                            // again on each successful load.
                            adapter.setList(items.toList())
                            mDataBinding.recyclerView.setAdapter(adapter)
                        } else {
                            // An empty array hides the list and shows the no-data placeholder
                            // image and text.
                            val nullInfo =
                                DefaultPageRegistry.instance.defaultPages
                                    .get(DefaultPageRegistry.EmptyPageType.NO_DATA)!!
                            mDataBinding.recyclerView.setVisibility(View.GONE)
                            mDataBinding.linearNullContainer.setVisibility(View.VISIBLE)
                            mDataBinding.ivPrompt.setImageResource(nullInfo.errorImg)
                            mDataBinding.tvPrompt.setText(nullInfo.errorMsg)
                        }
                    }
                }
            })
    }

}
