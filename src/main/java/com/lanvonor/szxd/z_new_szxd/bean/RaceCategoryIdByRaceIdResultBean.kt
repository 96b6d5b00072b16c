/*
 * Holds a race category id as nullable text; as a plain class, instances compare by identity.
 */
package com.lanvonor.szxd.z_new_szxd.bean

class RaceCategoryIdByRaceIdResultBean(
    val raceCategoryId: String? = null
)
