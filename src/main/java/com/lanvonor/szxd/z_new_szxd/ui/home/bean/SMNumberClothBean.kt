/*
 * Holds one competition record's code, name, ids and image link as read-only nullable strings;
 * because it is Serializable, it can be put into a Bundle.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.bean

import java.io.Serializable

data class SMNumberClothBean(
    val code: String? = null,
    val name: String? = null,
    val competitionName: String? = null,
    val competitionType: String? = null,
    val competitionId: String? = null,
    val imageUrl: String? = null,
    val scoreId: String? = null

) : Serializable
