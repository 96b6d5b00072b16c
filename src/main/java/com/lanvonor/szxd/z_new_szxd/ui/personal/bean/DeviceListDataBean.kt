/*
 * Parcelable device row carrying an icon resource, type, name and binding state.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

import android.os.Parcel
import android.os.Parcelable

import io.realm.internal.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DeviceListDataBean(
    var deviceIconRes: Int = 0,
    var deviceType: Int?,
    var deviceName: String?,
    var deviceBindingStatus: Boolean = false,
) : Parcelable
