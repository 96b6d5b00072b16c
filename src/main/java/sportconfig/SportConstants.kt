/*
 * Forwards body measurements to the shared user profile; @JvmStatic lets Java callers use both
 * setters as plain static methods.
 */
package sportconfig

import app.config.AppConfig

/**
 * 运动引擎用到的用户身体数据：体重用于卡路里
 */
object SportConstants {
    @JvmStatic
    fun setWeight(weight: Double) {
        AppConfig.userProfile.setWeight(weight)
    }

    @JvmStatic
    fun setHeight(height: Double) {
        AppConfig.userProfile.setHeight(height)
    }
}
