/*
 * A third-party account entry, stored as a nested Parcelable inside AccountInfo's thirdInfo list.
 * Each of the two nullable Ints is written as a 0/1 presence flag and then the value. The name is
 * written directly as a possibly null string.
 */
package com.synonor.router.model.login

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ItemThirdInfoBean(
    var state: Int?,
    var name: String?,
    val thirdType: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        state?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: kotlin.run {
            out.writeInt(0)
        }
        out.writeString(name)
        thirdType?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: kotlin.run {
            out.writeInt(0)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemThirdInfoBean> = ItemThirdInfoBeanCreator()
    }

    class ItemThirdInfoBeanCreator : Parcelable.Creator<ItemThirdInfoBean> {
        /**
         * Kotlin evaluates these arguments in the order they are written. Reordering them would
         * change the read order, and it must match writeToParcel: state, then name, then
         * thirdType.
         */
        override fun createFromParcel(parcel: Parcel): ItemThirdInfoBean {
            return ItemThirdInfoBean(
                state = if (parcel.readInt() == 0) null else parcel.readInt(),
                name = parcel.readString(),
                thirdType = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Used by the framework to allocate typed arrays. Every slot starts as null.
         */
        override fun newArray(size: Int): Array<ItemThirdInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
