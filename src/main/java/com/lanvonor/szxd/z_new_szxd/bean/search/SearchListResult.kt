/*
 * Groups one page each of articles, live, race and video; any may be null.
 */
package com.lanvonor.szxd.z_new_szxd.bean.search

data class SearchListResult(
    val articles: Articles?,
    val live: Live?,
    val race: Race?,
    val video: Video?
)
