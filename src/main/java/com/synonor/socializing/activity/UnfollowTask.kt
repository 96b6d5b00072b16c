/*
 * On click, sends the unfollow request with the map held in the shared reference, ties it to the
 * activity's lifecycle, and passes the results to UnfollowObserver.
 */
package com.synonor.socializing.activity

import api.ApiManager
import listener.ClickAction
import java.util.concurrent.atomic.AtomicReference
import rx.RxSchedulers

class UnfollowTask(
    private val accountIdRef: AtomicReference<MutableMap<String, String>?>,
    private val activity: UserSpaceActivity
) : ClickAction() {
    override fun onClick() {
        // get() runs on each click, so the map stored most recently is the one sent.
        ApiManager.service().unfollow(accountIdRef.get())
            .compose(RxSchedulers.bindLifecycle(activity))
            .subscribe(UnfollowObserver(activity))
    }
}
