/*
 * Supplies a tab's title and icons to the tab layout through the CustomTabEntity interface.
 */
package com.synonor.vlog.bean

import androidx.annotation.Keep
import com.flyco.tablayout.listener.CustomTabEntity

/**
 * 切换栏标签
 *
 */
@Keep
class TabEntity(
    var title: String,
    var selectedIcon: Int? = null,
    var unSelectedIcon: Int? = null,
) : CustomTabEntity {
    /**
     * A missing icon is reported as 0, here and in getTabUnselectedIcon.
     */
    override fun getTabSelectedIcon(): Int = selectedIcon ?: 0

    override fun getTabTitle(): String = title

    override fun getTabUnselectedIcon(): Int = unSelectedIcon ?: 0
}
