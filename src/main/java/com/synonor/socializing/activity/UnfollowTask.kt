package com.synonor.socializing.activity

import api.ApiManager
import action.ClickAction
import java.util.concurrent.atomic.AtomicReference
import rx.RxSchedulers

class UnfollowTask(
    private val accountIdRef: AtomicReference<Map<String, String>?>,
    private val activity: UserSpaceActivity
) : ClickAction() {
    override fun execute() {
        // Sends whatever map the reference holds at click time; the map may be null if never set.
        ApiManager.service().unfollow(accountIdRef.get())
            .compose(RxSchedulers.bindLifecycle(activity))
            .subscribe(UnfollowObserver(activity))
    }
}
