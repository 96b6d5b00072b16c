/*
 * On a successful unfollow, clears the followed flag, switches the follow button off, shows a
 * toast, and then reloads the activity's data.
 */
package com.synonor.socializing.activity

import util.ToastUtils
import api.ApiException
import api.ApiObserver

class UnfollowObserver(private val activity: UserSpaceActivity) : ApiObserver<String>() {
    override fun onSuccess(result: String) {
        activity.userSpaceInfo?.followed = false
        activity.setFollowButtonState(false)
        ToastUtils.show("取消关注成功")
        activity.loadData()
    }

    override fun onError(e: ApiException?) = Unit
}
