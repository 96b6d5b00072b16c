/*
 * Pairs two filter-option sets for score queries, named inner and out.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

data class ScoreQueryScreenListResultBean(
        val inner: ScoreScreenBean?,
        val out: ScoreScreenBean?
)
