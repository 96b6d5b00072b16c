/*
 * Holds one registration form component's field, labels, type, value and attached files, and
 * converts it to and from an Android Parcel. writeToParcel writes six strings in a fixed order,
 * then a presence flag and a count for the file list. CREATOR.createFromParcel reads back in that
 * same order, so any field change must be made in both places.
 */
package com.synonor.order.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RegistrationFromInfoBean(
    var componentField: String? = null,//字段
    var componentName: String? = null,//字段名称
    var componentRemark: String? = null,//字段描述
    var componentType: String? = null,//字段类型
    var componentValue: String? = null,
    var componentValueRemark: String? = null,
    var componentValueFiles: MutableList<ComponentValueFilesBean>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(componentField)
        out.writeString(componentName)
        out.writeString(componentRemark)
        out.writeString(componentType)
        out.writeString(componentValue)
        out.writeString(componentValueRemark)
        // Flag 0 marks a null list, so null and empty survive the round trip as different values:
        // an empty list writes 1 then 0.
        if (componentValueFiles == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(componentValueFiles!!.size)
            for (bean in componentValueFiles!!) {
                bean.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationFromInfoBean> = object : Parcelable.Creator<RegistrationFromInfoBean> {
            override fun createFromParcel(`in`: Parcel): RegistrationFromInfoBean {
                return RegistrationFromInfoBean(
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else mutableListOf<ComponentValueFilesBean>().also {
                        // Reads the count, then builds each element with ComponentValueFilesBean's
                        // creator, which must read exactly what that class's writeToParcel wrote.
                        repeat(`in`.readInt()) { _ -> it.add(ComponentValueFilesBean.CREATOR.createFromParcel(`in`)) }
                    }
                )
            }

            override fun newArray(size: Int): Array<RegistrationFromInfoBean?> {
                return arrayOfNulls(size)
            }
        }

    }
}
