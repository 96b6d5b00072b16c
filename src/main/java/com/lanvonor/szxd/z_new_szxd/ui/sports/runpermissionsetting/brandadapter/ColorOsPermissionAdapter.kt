/*
 * Plugs one device family's items into PermissionItemFactory by overriding only the battery and
 * background-run creators. Each call returns a new item, and every other item kind keeps whatever
 * the base factory supplies.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.brandadapter

import com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.PermissionItemFactory
import com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.PermissionSetting

/**
 * Desc OPPO
 */
class ColorOsPermissionAdapter: PermissionItemFactory() {
    override fun createBatteryItem(): PermissionSetting {
        return ColorOsBatteryPermission()
    }

    override fun createBackgroundRunItem(): PermissionSetting {
        return ColorOsBackgroundPermission()
    }
}
