/*
 * Immutable running settings in which only runningItemID and runningName lack defaults and must be
 * passed; the audio model defaults to 1.
 */
package com.lanvonor.szxd.z_new_szxd.bean

data class ShanghaiMarathonBean(
    val raceSource: String? = null,
    val runningType: Int = 0,
    val runningDistance: Double = 0.0,
    val runningTimeLen: Int? = null,
    val runningRaceID: Int? = null,
    val runningItemID: String?,
    val runningName: String?,
    val runningAudioModel: Int = 1,
    val runningAudioPacer: Int = 0,
)
