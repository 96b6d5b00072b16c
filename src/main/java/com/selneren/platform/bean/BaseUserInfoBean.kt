/*
 * Holds a nullable token and user id; @Keep prevents shrinking.
 */
package com.selneren.platform.bean

import androidx.annotation.Keep

@Keep
open class BaseUserInfoBean {
    val token: String? = null

    /**
     * 用户id
     */
    val userId: String? = null
}
