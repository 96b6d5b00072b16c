/*
 * Holds one label with a type id, a name, an id and a flag that it reports through IDraggable as
 * whether it can be dragged. It can travel in a Parcel: writeToParcel writes the fields in a fixed
 * order and CREATOR reads them back in that same order, so both must change together.
 */
package com.synonor.socializing.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.heaven7.android.dragflowlayout.IDraggable

@Keep
data class UserLabel(
    var labelTypeId: Int?,
    var labelName: String?,
    var labelId: String?,
    var isDragger: Boolean = false
) : IDraggable, Parcelable {
    /**
     * Returns the isDragger field, which the constructor sets to false unless a value is passed.
     */
    override fun isDraggable(): Boolean {
        return isDragger
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable value is written as 0 when null, otherwise as 1 followed by the value
        val labelTypeId = labelTypeId
        if (labelTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(labelTypeId)
        }
        parcel.writeString(labelName)
        parcel.writeString(labelId)
        parcel.writeInt(if (isDragger) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserLabel> {
        override fun createFromParcel(parcel: Parcel): UserLabel {
            // Arguments are read in write order; the first int decides whether a second int is
            // read, so 1 then 7 gives 7, while 0 gives null and reads nothing more.
            return UserLabel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserLabel?> {
            return arrayOfNulls(size)
        }
    }
}
