/*
 * Holds nullable ranking and lit counts with totals; as a plain class it gets no generated equals
 * or copy.
 */
package com.lanvonor.szxd.z_new_szxd.bean.shm

class SMLightFirewoodResultBean(
    val ranking: Int?,
    val lit: Int?,
    val rankingTotal: Int?,
    val litTotal: Int?,
    val kmTotal: Int?
)
