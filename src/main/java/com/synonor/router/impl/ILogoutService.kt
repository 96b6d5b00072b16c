/*
 * ARouter provider for logout; it accepts a null context and returns a Boolean.
 */
package com.synonor.router.impl

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface ILogoutService : IProvider {
    fun logout(context: Context?): Boolean
}
