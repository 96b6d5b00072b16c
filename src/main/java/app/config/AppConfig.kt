/*
 * Mutable process-wide settings, exposed to Java as static fields.
 */
package app.config

import app.profile.UserProfile
import cn.velmerio.keeprunningsdk.runModel.ControlSettings.ControlSetting

/**
 * 运动引擎的配置：定位、自动暂停、分段的阈值，以及当前运动的播报设置
 */
object AppConfig {
    @JvmField
    var thresholds = ControlSetting()

    /**
     * Starts as the same ControlSetting object as thresholds, so a change made through one shows
     * in the other until either is reassigned.
     */
    @JvmField
    var runConfig = thresholds

    @JvmField
    var userProfile = UserProfile()

    @JvmField
    var defaultDistanceStyle: String = com.lanvonor.szxd.app.AppConfig.STYLE_MILE

    @JvmField
    var marathonStyle: String = defaultDistanceStyle

    /** Reset to 0 when the splash screen starts its permission requests. */
    @JvmField
    var splashState = 0
}
