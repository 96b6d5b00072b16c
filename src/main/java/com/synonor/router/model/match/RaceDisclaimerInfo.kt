/*
 * Holds the fields of one disclaimer entry, including its read and signature status, and makes
 * them Parcelable. writeToParcel writes the nine fields in declaration order. Strings are written
 * directly, and each nullable Int is written as a presence flag followed by its value.
 * createFromParcel reads them back in exactly that order through the constructor, so the two
 * methods must change together.
 */
package com.synonor.router.model.match

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * @Description 参赛协议、廉洁承诺书信息
 */
@Keep
data class RaceDisclaimerInfo(
    /*签名状态 0未签名 1已签名*/
    var autographStatus: Int? = null,
    /*内容*/
    var content: String? = null,
    var id: Int? = null,
    /*赛事主键id*/
    var raceId: Int? = null,
    /*参赛项目id*/
    var itemId: Int? = null,
    /*0未阅读 1已阅读*/
    var readStatus: Int? = null,
    /*排序*/
    var sort: Int? = null,
    /*标题*/
    var title: String? = null,
    /*声明(免责)类型 1：参赛协议 2：廉洁承诺书*/
    var statementType: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, autographStatus = 1 is written as 1 then 1. A null Int is written as a
        // single 0, which tells the reader there is no value int after it.
        autographStatus?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(content)
        id?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        raceId?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        itemId?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        readStatus?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        sort?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(title)
        statementType?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<RaceDisclaimerInfo> {

        override fun createFromParcel(parcel: Parcel): RaceDisclaimerInfo {
            // The arguments follow the write order: autographStatus, content, id, raceId, itemId,
            // readStatus, sort, title, statementType. Because a 0 flag skips the value read, one
            // field out of place would shift every later read.
            return RaceDisclaimerInfo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Backs Parcelable array creation by returning an array of the requested size with every
         * slot null.
         */
        override fun newArray(size: Int): Array<RaceDisclaimerInfo?> = arrayOfNulls(size)
    }
}
