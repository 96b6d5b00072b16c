/*
 * Holds the BLE device and the service and characteristic UUIDs used to reach a treadmill, and
 * flattens them into a Parcel; writeToParcel and CREATOR must keep the same field order.
 */
package com.synonor.keeprunningsdk.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.clj.fastble.data.BleDevice

/**
 * 跑步机连接参数
 */
@Keep
data class TreadmillParamsBean(var bleDevice: BleDevice,
                                     //主服务 特征值
                                     var serviceUUID: String,
                                     //订阅数据主动上报特征值
                                     var notifyCharacteristicUUID: String,
                                     // 控制指令写入特征值
                                     var writeControlCharacteristicUUID: String,
                                     // 解锁指令写入特征值
                                     var writeUnlockCharacteristicUUID: String):Parcelable{
    /**
     * The order is device, service, notify, control, unlock, and createFromParcel reads fields
     * back in exactly this order, so adding or moving a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(bleDevice, flags)
        parcel.writeString(serviceUUID)
        parcel.writeString(notifyCharacteristicUUID)
        parcel.writeString(writeControlCharacteristicUUID)
        parcel.writeString(writeUnlockCharacteristicUUID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<TreadmillParamsBean> {
        /**
         * Each !! throws if a null comes back from the Parcel, so every field must be present and
         * non-null when it is read.
         */
        override fun createFromParcel(parcel: Parcel): TreadmillParamsBean {
            return TreadmillParamsBean(
                parcel.readParcelable(TreadmillParamsBean::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * The framework uses this for typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<TreadmillParamsBean?> {
            return arrayOfNulls(size)
        }
    }
}
