/*
 * A do-nothing failure lambda for callers that ignore login errors.
 */
package com.synonor.account.loginHelper

internal object LoginErrorIgnorer : (LoginException?) -> Unit {
    override fun invoke(e: LoginException?) {
    }
}
