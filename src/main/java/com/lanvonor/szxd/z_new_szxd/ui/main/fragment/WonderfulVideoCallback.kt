/*
 * Handles the wonderful video request: success stores the list on the fragment and refreshes its
 * count items, failure toasts the error, completion ends the refresh.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import util.ToastUtils
import com.lanvonor.szxd.z_new_szxd.bean.WonderfulVideoBean
import api.ApiException
import api.ApiObserver

class WonderfulVideoCallback(private val fragment: MineFragment): ApiObserver<List<WonderfulVideoBean>>() {
    override fun onFailure(exception: ApiException?) {
        ToastUtils.show(exception?.errorMessage)
    }

    override fun onSuccess(bean: List<WonderfulVideoBean>?) {
        // A null or empty result becomes one placeholder marked emptyData, so the fragment's list
        // is never empty.
        if (bean == null || bean.isEmpty()) {
            val list = mutableListOf<WonderfulVideoBean>()
            list.add(WonderfulVideoBean(emptyData = true))
            fragment.wonderfulVideos = list
        } else {
            fragment.wonderfulVideos = bean.toMutableList()
        }
        fragment.refreshCountItems()
    }

    override fun onComplete() {
        super.onComplete()
        fragment.mBinding.smartRefreshLayout.finishRefresh()
    }
}
