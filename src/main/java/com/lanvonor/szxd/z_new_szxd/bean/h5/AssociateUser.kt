/*
 * Pairs an optional integer id with optional crystalNotes text for one user.
 */
package com.lanvonor.szxd.z_new_szxd.bean.h5

data class AssociateUser(
    var crystalNotes: String? = null,
    var id: Int? = null
)
