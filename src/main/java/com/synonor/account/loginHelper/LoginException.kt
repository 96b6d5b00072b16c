/*
 * An exception for failed logins that can carry an optional error code.
 */
package com.synonor.account.loginHelper

class LoginException : Exception {

    /**
     * These mirror Exception's constructors, so a message, a cause, both or neither may be given.
     */
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    /**
     * 错误码
     */
    var errorCode: Int? = null

    /**
     * 登录类型
     */
    var loginType: LoginType?
        get() = null
        set(value) {}
}
