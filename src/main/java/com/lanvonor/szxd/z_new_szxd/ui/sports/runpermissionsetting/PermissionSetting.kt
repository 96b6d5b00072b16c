/*
 * Contract for one permission row: texts, device applicability, and an action that opens its
 * settings.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting

import androidx.fragment.app.FragmentActivity

interface PermissionSetting {
    fun getTitle(): String
    fun getDescription(): String
    fun getStatusText(): String
    fun isApplicable(): Boolean
    fun openSettings(activity: FragmentActivity)
}
