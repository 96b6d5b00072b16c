/*
 * Declares one create method per permission item, so each brand adapter or the generic factory can
 * supply its own PermissionSetting for every slot.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting

/**
 * 各品牌通用权限项
 */
interface PermissionItemFactory2 {
    fun createNoneItem(): PermissionSetting
    fun createLocationItem(): PermissionSetting
    fun createPowerSaveItem(): PermissionSetting
    fun createBackgroundRunItem(): PermissionSetting
    fun createBatteryItem(): PermissionSetting
    fun createNotificationItem(): PermissionSetting
    fun createOverlayItem(): PermissionSetting
    fun createDataUsageItem(): PermissionSetting
}
