/*
 * Carries one activity accessory as a mutable data class and lets Android move it across
 * components through a Parcel. writeToParcel and the private Parcel constructor must list the
 * fields in the same order, and CREATOR is what the platform calls to rebuild instances.
 */
package com.synonor.router.model.match

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ActivityAccessoryBean(
    var accessoryCode: String? = null, //附加品代号
    var accessoryName: String? = null, //附加品名称
    var accessoryType: Int? = null, //附加品类型
    var activityCode: String? = null, //活动编号
    var id: String? = null, //ID
    var mainImgUrl: String? = null, //主图片路径
    var recommandImgUrl: String? = null, //推荐图片
    var remark: String? = null, //备注
    var salePrice: String? = null, //销售单价
    var taskCode: String? = null,

    var isSelection: Boolean = false // 是否被选中
) : Parcelable {
    /**
     * Reads back in write order; accessoryType is a flag then a value, so reading 1 then 5 yields
     * 5, while reading 0 yields null and no second int is read.
     */
    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readInt().let { if (it == 0) null else parcel.readInt() }, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(accessoryCode)
            writeString(accessoryName)
            // A nullable Int gets a presence flag first; dropping it would shift every later
            // field.
            if (accessoryType == null) writeInt(0) else {
                writeInt(1)
                writeInt(accessoryType!!)
            }
            writeString(activityCode)
            writeString(id)
            writeString(mainImgUrl)
            writeString(recommandImgUrl)
            writeString(remark)
            writeString(salePrice)
            writeString(taskCode)
            // Read back as true for any nonzero value.
            writeInt(if (isSelection) 1 else 0)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which the Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityAccessoryBean> = object : Parcelable.Creator<ActivityAccessoryBean> {
            override fun createFromParcel(source: Parcel): ActivityAccessoryBean {
                return ActivityAccessoryBean(source)
            }

            override fun newArray(size: Int): Array<ActivityAccessoryBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
