/*
 * Reloads the player list fragment when a delete request succeeds and shows the error message in a
 * toast when it fails.
 */
package com.synonor.race.fragment

import util.ToastUtils
import api.ApiException
import api.ApiObserver

class DeleteCallback(private val fragment: PlayerInformationListFragment) :
    ApiObserver<Boolean>() {
    override fun onError(apiException: ApiException?) {
        ToastUtils.showToast(apiException?.errorMessage)
    }

    override fun onSuccess(data: Boolean?) {
        fragment.onRefresh()
    }
}
