/*
 * Parcelable device authorization record whose display name is derived from equipmentType.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

import android.os.Parcelable

import io.realm.internal.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SportDeviceStatusBean(
        /** 设备是否已授权 */
        val authorized: Boolean?,

        /** 1-佳明 4-跑步机 5-高驰 6-华为 71-BP2血压计 72-ER2心安宝 73-血氧戒指 */
        val equipmentType: Int?,

        /** 展示icon */
        val equipmentLogo: String?,

        /** 未授权原因 */
        val unAuthCause: String?,

        /** 设备名称 */
        var _equipmentName: String?,
        ) :Parcelable {

    /** 设备名称，由设备类型决定 */
    var equipmentName: String = ""
        get() {
            // The result depends only on equipmentType, ignoring _equipmentName and any value set
            // here; null or unlisted types give an empty string, e.g. 6 gives the Huawei label.
            return when (equipmentType) {

                TYPE_GARMIN -> "Garmin佳明"
                TYPE_TREADMILL -> "易跑 M6"
                TYPE_COROS -> "COROS高驰"
                TYPE_HUAWEI -> "华为运动健康"
                TYPE_BP2 -> "乐普心电血压计 BP2"
                TYPE_ER2 -> "乐普心安宝 ER2"
                TYPE_O2RING -> "乐普血氧戒指"

                else -> {
                    ""
                }
            }
        }
}
