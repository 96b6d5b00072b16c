/*
 * Matches the maker name against fixed names. The name comes from Build.MANUFACTURER, with null
 * read as empty, lowercased without regard to locale, and read again on every check. Any other
 * maker fails every check.
 */
package s6

import android.os.Build

/**
 * 按手机厂商判断品牌，用于选择权限设置适配
 */
object BrandChecker {

    private val manufacturer: String
        get() = (Build.MANUFACTURER ?: "").lowercase()

    fun isHuawei(): Boolean = manufacturer == "huawei" || manufacturer == "honor"

    fun isXiaomi(): Boolean = manufacturer == "xiaomi"

    fun isSamsung(): Boolean = manufacturer == "samsung"

    /** OPPO 与 realme 使用 ColorOS */
    fun isColorOs(): Boolean = manufacturer == "oppo" || manufacturer == "realme"

    fun isVivo(): Boolean = manufacturer == "vivo"

    fun isMeizu(): Boolean = manufacturer == "meizu"
}
