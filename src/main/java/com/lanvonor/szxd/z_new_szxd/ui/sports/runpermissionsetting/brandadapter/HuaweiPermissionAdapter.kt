/*
 * Supplies the background-run and data-usage items for one device family by overriding those two
 * PermissionItemFactory creators, each returning a new instance. Other item kinds fall back to the
 * base factory.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.brandadapter

import com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.PermissionItemFactory
import com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.PermissionSetting

class HuaweiPermissionAdapter(): PermissionItemFactory() {

    override fun createBackgroundRunItem(): PermissionSetting {
        return HuaweiBackgroundPermission()
    }

    override fun createDataUsageItem(): PermissionSetting {
        return HuaweiDataRestrictionPermission()
    }
}
