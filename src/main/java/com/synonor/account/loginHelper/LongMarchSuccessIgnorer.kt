/*
 * A do-nothing success lambda for callers that ignore the user bean.
 */
package com.synonor.account.loginHelper

import com.synonor.router.model.login.LongMarchUserBean

internal object LongMarchSuccessIgnorer : (LongMarchUserBean?) -> Unit {
    override fun invoke(bean: LongMarchUserBean?) {
    }
}
