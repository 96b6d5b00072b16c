/*
 * Pairs a keyword with a search type; either may be null.
 */
package com.lanvonor.szxd.z_new_szxd.bean.search

data class HotSearchListResultBean(
    val keyword: String?,
    val searchType: Int?
)
