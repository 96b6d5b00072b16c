/*
 * Tab model for the FlycoTabLayout CustomTabEntity interface. Both icons default to 0, so a tab
 * with only text needs just a title.
 */
package com.synonor.order.race.bean

import androidx.annotation.Keep
import com.flyco.tablayout.listener.CustomTabEntity

@Keep
data class TabEntity(val title: String, val selectedIcon: Int = 0,
                     val unSelectedIcon: Int = 0
) : CustomTabEntity {

    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
