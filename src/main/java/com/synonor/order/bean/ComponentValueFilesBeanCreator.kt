/*
 * Rebuilds a ComponentValueFilesBean by reading three strings positionally, matching the name,
 * remark and URL order of writeToParcel.
 */
package com.synonor.order.bean

import android.os.Parcel
import android.os.Parcelable

class ComponentValueFilesBeanCreator : Parcelable.Creator<ComponentValueFilesBean> {

    override fun createFromParcel(parcel: Parcel): ComponentValueFilesBean {
        return ComponentValueFilesBean(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

    }

    /**
     * Returns an all-null array for the framework to fill.
     */
    override fun newArray(size: Int): Array<ComponentValueFilesBean?> {
        return arrayOfNulls(size)
    }


}
