/*
 * Registers only the background-run item for one device family. Every other item kind comes from
 * the PermissionItemFactory defaults.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.brandadapter

import com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.PermissionItemFactory
import com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.PermissionSetting

/**
 * Desc 魅族
 */
class MeizuPermissionAdapter : PermissionItemFactory() {

    override fun createBackgroundRunItem(): PermissionSetting {
        return MeizuBackgroundPermission()
    }

}
