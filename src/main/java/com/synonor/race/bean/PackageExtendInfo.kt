/*
 * Makes the three nullable text fields Parcelable by hand, so instances can travel in a Parcel.
 */
package com.synonor.race.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 赛事报名套餐的扩展信息
 */
@Keep
data class PackageExtendInfo(
        val bindingPostAddress: String?, //绑定邮寄地址
        val bindingTextDescribe: String?, //绑定文字描述
        val textDescribe: String? //文字描述
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order; createFromParcel must read them back in exactly
     * this order, since a Parcel stores no field names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bindingPostAddress)
        out.writeString(bindingTextDescribe)
        out.writeString(textDescribe)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageExtendInfo> = PackageExtendInfo.ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<PackageExtendInfo> {
        override fun createFromParcel(parcel: Parcel): PackageExtendInfo{
            return PackageExtendInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PackageExtendInfo?> {
            return arrayOfNulls(size)
        }
    }
}
