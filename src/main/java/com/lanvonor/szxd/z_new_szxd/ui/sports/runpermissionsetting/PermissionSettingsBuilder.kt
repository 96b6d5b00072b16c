/*
 * Chooses a factory through PermissionFactorySelector and asks it for one item per section; every
 * build call selects again and creates new items.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting

/**
 * 按手机品牌选出的工厂生成各设置项
 */
class PermissionSettingsBuilder {
    fun build(): PermissionSettings {
        val factory = PermissionFactorySelector().getFactory()
        // batteryRun takes the factory's none item, while the battery item fills the whitelist
        // section.
        return PermissionSettings(
            floating = factory.createOverlayItem(),
            powerSaving = factory.createPowerSaveItem(),
            batteryOptimizationWhiteList = factory.createBatteryItem(),
            batteryRun = factory.createNoneItem(),
            location = factory.createLocationItem(),
            notification = factory.createNotificationItem(),
            backgroundRun = factory.createBackgroundRunItem(),
            networkRun = factory.createDataUsageItem(),
        )
    }
}
