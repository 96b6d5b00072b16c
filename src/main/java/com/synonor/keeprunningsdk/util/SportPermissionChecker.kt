/*
 * Matches the lowercased manufacturer by substring against two fixed lists. The guide is needed
 * when both lists match, as they do for huawei, honor, oppo, vivo or realme.
 */
package com.synonor.keeprunningsdk.util

import android.os.Build

/**
 * 按手机品牌判断运动前要引导的后台权限：自启动、后台运行限制
 */
object SportPermissionChecker {

    /**
     * Read anew on each access. A null manufacturer becomes empty and matches no list, so every
     * check is false.
     */
    private val brand: String
        get() = (Build.MANUFACTURER ?: "").lowercase()

    /** 需要手动打开自启动的品牌 */
    @JvmStatic
    fun isAutoStartBrand(): Boolean =
        listOf("xiaomi", "huawei", "honor", "oppo", "vivo", "meizu", "oneplus", "realme").any { brand.contains(it) }

    /** 默认限制后台运行的品牌 */
    @JvmStatic
    fun isBackgroundLimitedBrand(): Boolean =
        listOf("huawei", "honor", "oppo", "vivo", "samsung", "realme").any { brand.contains(it) }

    /** 两项都要设置的品牌先看引导 */
    @JvmStatic
    fun needsGuideDialog(): Boolean = isAutoStartBrand() && isBackgroundLimitedBrand()
}
