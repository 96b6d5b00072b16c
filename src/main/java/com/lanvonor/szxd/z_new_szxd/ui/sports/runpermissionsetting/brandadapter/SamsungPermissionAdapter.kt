/*
 * Supplies a new SamsungBackgroundPermission as the background-run item. Other item kinds keep
 * whatever PermissionItemFactory provides.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.brandadapter

import com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.PermissionItemFactory
import com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.PermissionSetting

/**
 * Desc 三星
 */
class SamsungPermissionAdapter: PermissionItemFactory() {
    override fun createBackgroundRunItem(): PermissionSetting {
        return SamsungBackgroundPermission()
    }
}
