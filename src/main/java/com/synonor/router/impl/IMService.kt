/*
 * ARouter provider for instant-messaging login with a user id and signature, with an optional
 * callback, and for logout.
 */
package com.synonor.router.impl

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import im.ImLoginCallback

interface IMService : IProvider {
    fun jIMLogin(context: Context?, userId: String, userSign: String, callback: ImLoginCallback? = null)

    fun jIMLogout()
}
