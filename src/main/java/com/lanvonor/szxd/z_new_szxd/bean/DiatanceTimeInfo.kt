/*
 * Mutable holder of three Strings; all are var, and name may be omitted when constructing.
 */
package com.lanvonor.szxd.z_new_szxd.bean

data class DiatanceTimeInfo(var show:String,var value:String,var name:String="")
