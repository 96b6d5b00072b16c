/*
 * Opens the user info route only when the introduction is null or empty, setting needReload first.
 * A null userSpaceInfo also counts as empty.
 */
package com.synonor.socializing.activity

import com.synonor.router.navigator.Router

internal class EditIntroAction(private val activity: UserSpaceActivity) : () -> Unit {
    override fun invoke() {
        val intro = activity.userSpaceInfo?.accountIntroduction
        if (intro.isNullOrEmpty()) {
            activity.needReload = true
            Router.navigate("/szxd/userInfo")
        }
    }
}
