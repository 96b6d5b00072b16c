/*
 * Holds one setting per section of the run permission page. All eight are passed in at
 * construction and kept in private read-only fields, so each getter returns the same instance on
 * every call; PermissionSettingsBuilder fills them from a factory.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting

/**
 * 运动权限设置页各分区的设置项
 */
class PermissionSettings(
    private val floating: PermissionSetting,
    private val powerSaving: PermissionSetting,
    private val batteryOptimizationWhiteList: PermissionSetting,
    private val batteryRun: PermissionSetting,
    private val location: PermissionSetting,
    private val notification: PermissionSetting,
    private val backgroundRun: PermissionSetting,
    private val networkRun: PermissionSetting,
) {
    fun floating(): PermissionSetting = floating
    fun powerSaving(): PermissionSetting = powerSaving
    fun batteryOptimizationWhiteList(): PermissionSetting = batteryOptimizationWhiteList
    fun batteryRun(): PermissionSetting = batteryRun
    fun location(): PermissionSetting = location
    fun notification(): PermissionSetting = notification
    fun backgroundRun(): PermissionSetting = backgroundRun
    fun networkRun(): PermissionSetting = networkRun
}
