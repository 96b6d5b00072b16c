@file:JvmName("SportDeviceStatusBeanKt")

package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

/** 1-Garmin */
const val TYPE_GARMIN = 1

/** 4-跑步机 */
const val TYPE_TREADMILL = 4

/** 5-高驰 */
const val TYPE_COROS = 5

/** 6-华为 */
const val TYPE_HUAWEI = 6

/** 71-心电血压计(BP2) */
const val TYPE_BP2 = 71

/** 72-心安宝(ER2) */
const val TYPE_ER2 = 72

/** 73-血氧戒指 */
const val TYPE_O2RING = 73
