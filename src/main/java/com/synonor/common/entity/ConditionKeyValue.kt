/*
 * A parcelable key and label pair with a checked flag, shown in pickers by its label or, when
 * there is none, by its key. Only value, show and checked take part in the parcel, equality and
 * hashing, so tag and toast do not survive parcelling.
 */
package com.synonor.common.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.contrarywind.interfaces.IPickerViewData

@Keep
data class ConditionKeyValue(
        var value: String = "",
        var show: String? = null,
        var checked: Boolean = false
) : Parcelable, IPickerViewData {

    var tag: String? = null
    var toast: String? = null

    constructor(value: String) : this(value, null, false)
    /**
     * Stores the Int as its decimal string, so 5 becomes "5".
     */
    constructor(value: Int, show: String) : this(value.toString(), show, false)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(show)
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConditionKeyValue) return false
        if (this.value != other.value) return false
        if (this.show != other.show) return false
        if (this.checked != other.checked) return false
        return true
    }

    override fun getPickerViewText(): String {
        return if (show != null) show!! else value
    }

    /**
     * For value "a", show null and checked true, the result goes 97, then 3007, then 93218.
     */
    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + (show?.hashCode() ?: 0)
        result = 31 * result + (if (checked) 1 else 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<ConditionKeyValue> {
        override fun createFromParcel(parcel: Parcel): ConditionKeyValue {
            // Reads fields in the order writeToParcel wrote them; value was written from a
            // non-null String, hence the !!.
            return ConditionKeyValue(parcel.readString()!!, parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ConditionKeyValue?> {
            return arrayOfNulls(size)
        }
    }
}
