/*
 * ARouter provider that exchanges a typed invitation code and delivers a string result to a
 * callback.
 */
package com.synonor.router.impl

import com.alibaba.android.arouter.facade.template.IProvider

interface IExchangeInvitationCodeService: IProvider {
    fun exchangeCode(
        invitationCode: String,
        invitationCodeType: Int,
        callback: (String) -> Unit
    )
}
