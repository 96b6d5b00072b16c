/*
 * Picks the PermissionItemFactory2 implementation for the current device by asking BrandChecker
 * about the manufacturer or ROM, falling back to the generic PermissionItemFactory when no check
 * matches.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting

import com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.brandadapter.ColorOsPermissionAdapter
import com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.brandadapter.HuaweiPermissionAdapter
import com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.brandadapter.MeizuPermissionAdapter
import com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.brandadapter.SamsungPermissionAdapter
import com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.brandadapter.VivoPermissionAdapter
import com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.brandadapter.XiaomiPermissionAdapter
import s6.BrandChecker

class PermissionFactorySelector {
    fun getFactory(): PermissionItemFactory2 {
        // Checks run top to bottom and the first true one wins, so a device matching more than one
        // check gets the earlier adapter; reordering the branches changes which adapter such a
        // device receives.
        return when {
            BrandChecker.isHuawei() -> HuaweiPermissionAdapter()
            BrandChecker.isXiaomi() -> XiaomiPermissionAdapter()
            BrandChecker.isSamsung() -> SamsungPermissionAdapter()
            BrandChecker.isColorOs() -> ColorOsPermissionAdapter()
            BrandChecker.isVivo() -> VivoPermissionAdapter()
            BrandChecker.isMeizu() -> MeizuPermissionAdapter()
            else -> PermissionItemFactory()
        }
    }
}
