/*
 * Declares an empty interface, with no members, that types can implement to share one common type.
 */
package com.synonor.account.loginHelper

import androidx.annotation.Keep

/**
 * Keep stops code shrinking tools from removing or renaming this interface.
 */
@Keep
interface LoginData
