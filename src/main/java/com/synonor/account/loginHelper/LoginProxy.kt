/*
 * The single entry point of every handler that createProxy returns.
 */
package com.synonor.account.loginHelper

interface LoginProxy {
    fun login(request: LoginRequest)
}
