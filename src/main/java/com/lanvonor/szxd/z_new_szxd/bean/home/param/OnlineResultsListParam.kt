/*
 * Paging and name/card filter fields, declared var so one instance can change, e.g. its pageNo.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home.param

data class OnlineResultsListParam(
    var pageNo: Int?,
    var pageSize: Int?,
    var name: String?,
    var cardNum: String?
)
