/*
 * Adapts a title and optional icon resource IDs to the tab layout library's CustomTabEntity
 * interface.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(
    var title: String,
    var selectedIcon: Int? = null,
    var unSelectedIcon: Int? = null,
    var code: String? = null,
    var id: String? = null
) :
    CustomTabEntity {
    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        // A null icon is reported as 0.
        return selectedIcon ?: 0
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon ?: 0
    }
}
