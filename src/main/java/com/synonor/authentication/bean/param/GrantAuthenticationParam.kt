package com.synonor.authentication.bean.param

import androidx.annotation.Keep

/**
 * The type argument is a plain constructor parameter, not a property, so it is not stored on the
 * object.
 */
@Keep
class GrantAuthenticationParam(type: Int)
