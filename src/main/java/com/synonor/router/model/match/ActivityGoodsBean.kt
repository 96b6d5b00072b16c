package com.synonor.router.model.match

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ActivityGoodsBean(
    var accessoryCode: String? = null,
    var accessoryName: String? = null,
    var accessoryType: Int? = null,
    var activityCode: String? = null,
    var id: String? = null,
    var mainImgUrl: String? = null,
    var recommandImgUrl: String? = null,
    var remark: String? = null,
    var salePrice: String? = null,
    var taskCode: String? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; a change to either side must be
     * mirrored in the other, or every later field is read from the wrong position.
     */
    private constructor(`in`: Parcel) : this(
        accessoryCode = `in`.readString(),
        accessoryName = `in`.readString(),
        // a zero flag marks a missing type, otherwise the value follows
        accessoryType = if (`in`.readInt() == 0) null else `in`.readInt(),
        activityCode = `in`.readString(),
        id = `in`.readString(),
        mainImgUrl = `in`.readString(),
        recommandImgUrl = `in`.readString(),
        remark = `in`.readString(),
        salePrice = `in`.readString(),
        taskCode = `in`.readString()
    )

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accessoryCode)
        out.writeString(accessoryName)
        // A type of 3 is written as 1 then 3, and null as a lone 0, so the reader knows whether a
        // second int follows.
        accessoryType?.also { type ->
            out.writeInt(1)
            out.writeInt(type)
        } ?: out.writeInt(0)
        out.writeString(activityCode)
        out.writeString(id)
        out.writeString(mainImgUrl)
        out.writeString(recommandImgUrl)
        out.writeString(remark)
        out.writeString(salePrice)
        out.writeString(taskCode)
    }

    companion object {
        /**
         * Unparceling looks this creator up by its field name, so it must be a plain static field
         * named CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityGoodsBean> = object : Parcelable.Creator<ActivityGoodsBean> {
            override fun createFromParcel(`in`: Parcel): ActivityGoodsBean {
                return ActivityGoodsBean(`in`)
            }

            override fun newArray(size: Int): Array<ActivityGoodsBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
