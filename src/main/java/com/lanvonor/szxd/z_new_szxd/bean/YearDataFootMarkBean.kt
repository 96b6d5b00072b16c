/*
 * Carries one user's yearly footprint summary: counts of lit-up cities and provinces, the top city
 * by distance, the city with the fastest competition time, coordinates, a rank link and nested
 * rank details. It is made Parcelable by hand so it can be passed between Android components.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order.
 * Each nullable number is preceded by an int flag, while strings are written directly.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 脚步标记
 */
@Keep
data class YearDataFootMarkBean(
    var illumineCityCount: Int? = null, // 点亮的市州数量
    var illumineProvinceCount: Int? = null, // 点亮的省份数量
    var mostCityName: String? = null, // 运动里程数最多城市名称
    var rankResDTO: YearDataFootMarkRankResBean? = null, //排名信息
    var shortestCompetitionCityCode: String? = null, // 最快参赛用时城市编码
    var shortestCompetitionCityName: String? = null, // 最快参赛用时城市名称
    var shortestCompetitionProvinceCode: String? = null, // 最快参赛用时省份编码
    var shortestCompetitionProvinceName: String? = null, // 最快参赛用时省份名称
    var shortestCompetitionTime: Long? = null, // 最快参赛用时
    var latitude: Double? = null,      //纬度
    var longitude: Double? = null,      //经度
    var footMarkRankUrl:String? = null      //脚步排名跳转地址链接

) : Parcelable {
    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable numbers use a presence flag: a count of 12 writes 1 then 12, while null writes
        // only 0, so the reader knows to skip the value read.
        if (illumineCityCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(illumineCityCount!!)
        }
        if (illumineProvinceCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(illumineProvinceCount!!)
        }
        dest.writeString(mostCityName)
        // The nested bean is written inline rather than through writeParcelable, so the reader
        // must call its CREATOR directly at this same position.
        if (rankResDTO == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rankResDTO!!.writeToParcel(dest, flags)
        }
        dest.writeString(shortestCompetitionCityCode)
        dest.writeString(shortestCompetitionCityName)
        dest.writeString(shortestCompetitionProvinceCode)
        dest.writeString(shortestCompetitionProvinceName)
        if (shortestCompetitionTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(shortestCompetitionTime!!)
        }
        if (latitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(latitude!!)
        }
        if (longitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(longitude!!)
        }
        // Last field written; any new field must be appended at the same position here and in
        // createFromParcel, or every later read shifts.
        dest.writeString(footMarkRankUrl)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where the Android Parcelable machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<YearDataFootMarkBean> =
            object : Parcelable.Creator<YearDataFootMarkBean> {
                override fun createFromParcel(parcel: Parcel): YearDataFootMarkBean {
                    // Kotlin evaluates constructor arguments left to right, so each readInt flag
                    // is consumed just before its value, mirroring the write order.
                    return YearDataFootMarkBean(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else YearDataFootMarkRankResBean.CREATOR.createFromParcel(
                            parcel
                        ),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel. readString()
                    )
                }

                // Supplies typed null-filled arrays for Parcel's array reads.
                override fun newArray(size: Int): Array<YearDataFootMarkBean?> {
                return arrayOfNulls(size)
             }
            }
    }
}
