/*
 * A further do-nothing failure lambda for callers that ignore API errors.
 */
package com.synonor.account.loginHelper

import api.ApiException

internal object ThirdErrorIgnorer : (ApiException?) -> Unit {
    override fun invoke(p1: ApiException?) {
    }
}
