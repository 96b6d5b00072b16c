/*
 * Pairs a required entry status code with an optional message and optional race ids.
 */
package com.synonor.community.bean

import androidx.annotation.Keep

@Keep
data class ImmediatelyResultBean(var entryStatus:Int,var entryStatusMessage:String?=null,var extendInfoResDTO:ExtendInfoResultBean? = null)
