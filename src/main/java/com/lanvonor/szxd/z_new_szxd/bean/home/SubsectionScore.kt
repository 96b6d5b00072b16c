/*
 * Pairs a segment name with its score, both kept as nullable strings.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

data class SubsectionScore(
    val paragraphName: String?,
    val paragraphScore: String?
)
