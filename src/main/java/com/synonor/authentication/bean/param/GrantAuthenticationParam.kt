package com.synonor.authentication.bean.param

import androidx.annotation.Keep

/**
 * The type argument is a constructor property, so it is stored on the object and serialized with
 * the request.
 */
@Keep
class GrantAuthenticationParam(val type: Int)
