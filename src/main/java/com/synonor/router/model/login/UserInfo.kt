/*
 * Carries a user's profile fields and moves them through a Parcel. writeToParcel writes all
 * nineteen fields in constructor order, and UserInfoCreator reads them back positionally in that
 * same order. Adding, removing or moving a field therefore needs matching edits on both sides, or
 * every later field is read from the wrong slot.
 */
package com.synonor.router.model.login

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UserInfo(
    val authed: Int, // 是否实名
    val birthday: String, // 出生日期
    val cardNumber: String, // 证件号码
    val cardOriginalImg: String, // 证件照片
    val cardType: Int, // 证件类型
    val educationLevel: Int, // 学历
    val graduateInstitution: String, // 毕业院校
    val major: String, // 专业
    val residentialAddress: String, // 居住地址
    val residentialCityCode: String, // 居住地行政区划（市）
    val residentialDistrictCode: String, // 居住地行政区划（区县）
    val residentialProvinceCode: String, // 居住地行政区划（省）
    val userAge: Int, // 用户年龄
    val userEmail: String, // 用户邮箱
    var userGender: Int?, // 用户性别
    var userIcon: String?, // 用户头像
    val userId: String, // 用户id
    val userName: String, // 用户姓名
    val userPhone: String // 用户手机号
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(authed)
        // The non-null String fields are read back with readString()!!, which throws
        // NullPointerException if a null ever lands in one of these slots.
        parcel.writeString(birthday)
        parcel.writeString(cardNumber)
        parcel.writeString(cardOriginalImg)
        parcel.writeInt(cardType)
        parcel.writeInt(educationLevel)
        parcel.writeString(graduateInstitution)
        parcel.writeString(major)
        parcel.writeString(residentialAddress)
        parcel.writeString(residentialCityCode)
        parcel.writeString(residentialDistrictCode)
        parcel.writeString(residentialProvinceCode)
        parcel.writeInt(userAge)
        parcel.writeString(userEmail)
        // Presence flag (0 = null, 1 = present) followed by the value
        val userGender = this.userGender
        if (userGender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // With gender 1 the ints 1, 1 are written, and with null a single 0 is written, so the
            // reader takes one or two ints depending on the flag.
            parcel.writeInt(userGender)
        }
        // userIcon is nullable but needs no flag, because writeString encodes null itself and the
        // reader uses readString() without !!.
        parcel.writeString(userIcon)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(userPhone)
    }

    override fun describeContents(): Int {
        return 0;
    }


    class UserInfoCreator : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(`in`: Parcel): UserInfo {
            // Kotlin evaluates these arguments left to right, which is what makes the sequential
            // reads land on the matching constructor parameters.
            return UserInfo(
                `in`.readInt(),
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readInt(),
                `in`.readInt(),
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readInt(),
                `in`.readString()!!,
                if (`in`.readInt() == 0) null else `in`.readInt(),
                `in`.readString(),
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = UserInfoCreator()
    }

}
