package com.synonor.race.fragment

import app.util.ToastUtils
import network.ApiException
import network.ApiObserver

/**
 * After a successful delete the list reloads from the server instead of removing the row locally.
 * Errors are shown as a toast.
 */
class DeleteCallback(private val fragment: PlayerInformationListFragment) :
    ApiObserver<Boolean>() {
    override fun onError(apiException: ApiException?) {
        ToastUtils.showToast(apiException?.errorMessage)
    }

    override fun onSuccess(data: Boolean?) {
        fragment.onRefresh()
    }
}
