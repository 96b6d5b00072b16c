/*
 * Holds a file's name, remark and URL and parcels them as three strings in that order.
 * ComponentValueFilesBeanCreator reads them back in the same order, and null strings stay null.
 */
package com.synonor.order.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ComponentValueFilesBean(
    var fileName: String? = null,
    var fileRemark: String? = null,
    var fileUrl: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComponentValueFilesBean> = ComponentValueFilesBeanCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fileName)
        out.writeString(fileRemark)
        out.writeString(fileUrl)
    }

}
