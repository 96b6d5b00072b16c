/*
 * Wraps a YearDataBean and a name for passing through Parcels. The inner object's fields are
 * written directly into this object's stream, with no separate container.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import androidx.annotation.Keep

@Keep
data class YearBean(
    var data: YearDataBean? = null,
    var name: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A presence int goes before data. When it is 1, YearDataBean's own fields follow in
        // place, and name comes only after them. So createFromParcel must read the whole nested
        // object before it reads name.
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            (data as YearDataBean).writeToParcel(out, flags)
        }
        out.writeString(this.name)
    }

    companion object CREATOR : Creator<YearBean> {

        override fun createFromParcel(`in`: Parcel): YearBean {
            return YearBean(
                if ((`in`.readInt() == 0)) null else YearDataBean.CREATOR.createFromParcel(`in`),
                `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<YearBean?> {
            return arrayOfNulls(size)
        }
    }
}
