/*
 * Holds the data for one account's space: profile strings, counts, gender, labels, follow state
 * and a list of UserSpaceModuleBean. It can travel in a Parcel. writeToParcel writes every field
 * in declaration order, putting a presence flag before each nullable int and list, and passes
 * labels and modules to their own writeToParcel. createFromParcel reads in the same order and uses
 * the nested CREATORs. A new field must take the same position in both methods, or every read
 * after it shifts.
 */
package com.synonor.socializing.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UserSpaceInfoBean(
    val accountIcon: String?,
    val accountId: String?,
    val accountGender: Int? = 1,
    val accountIntroduction: String?,
    val accountLabels: List<UserLabel>?,
    val accountLevel: String?,
    val accountNick: String?,
    val accountSpaceIcon: String?,
    val beLikedCount: String?,
    val fansCount: String?,
    val followCount: String?,
    var followed: Boolean = false,
    val selfSpace: Boolean = false,
    var moduleList: List<UserSpaceModuleBean>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountIcon)
        parcel.writeString(accountId)
        // Nullable values are written as 0 when null, otherwise as 1 followed by the data
        if (accountGender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(accountGender)
        }
        parcel.writeString(accountIntroduction)
        if (accountLabels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(accountLabels.size)
            for (label in accountLabels) {
                label.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(accountLevel)
        parcel.writeString(accountNick)
        parcel.writeString(accountSpaceIcon)
        parcel.writeString(beLikedCount)
        parcel.writeString(fansCount)
        parcel.writeString(followCount)
        // Booleans are written as 1 or 0; on reading, any nonzero int becomes true.
        parcel.writeInt(if (followed) 1 else 0)
        parcel.writeInt(if (selfSpace) 1 else 0)
        // Copied to a local val because moduleList is a var, so the null check below can
        // smart-cast it.
        val moduleList = moduleList
        if (moduleList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(moduleList.size)
            for (bean in moduleList) {
                bean.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserSpaceInfoBean> {
        override fun createFromParcel(parcel: Parcel): UserSpaceInfoBean {
            val accountIcon = parcel.readString()
            val accountId = parcel.readString()
            // The first int is the presence flag, and the value int is read only when that flag is
            // nonzero: 1 then 2 gives 2, while 0 gives null and reads nothing more. The default of
            // 1 for accountGender is never used here, because a value is always passed.
            val accountGender = if (parcel.readInt() == 0) null else parcel.readInt()
            val accountIntroduction = parcel.readString()
            var accountLabels: ArrayList<UserLabel>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                accountLabels = ArrayList(size)
                for (index in 0 until size) {
                    accountLabels.add(UserLabel.CREATOR.createFromParcel(parcel))
                }
            }
            val accountLevel = parcel.readString()
            val accountNick = parcel.readString()
            val accountSpaceIcon = parcel.readString()
            val beLikedCount = parcel.readString()
            val fansCount = parcel.readString()
            val followCount = parcel.readString()
            // Read in the same order as written, followed and then selfSpace, since both are plain
            // ints and a swap would go unnoticed.
            val followed = parcel.readInt() != 0
            val selfSpace = parcel.readInt() != 0
            var moduleList: ArrayList<UserSpaceModuleBean>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                moduleList = ArrayList(size)
                for (index in 0 until size) {
                    // Each module is read by UserSpaceModuleBean.CREATOR, which must read exactly
                    // what its writeToParcel wrote, or whatever is read from the parcel after this
                    // object goes out of step.
                    moduleList.add(UserSpaceModuleBean.CREATOR.createFromParcel(parcel))
                }
            }
            // Arguments are passed by position in declaration order, so reordering the constructor
            // parameters would silently swap fields that share a type.
            return UserSpaceInfoBean(
                accountIcon,
                accountId,
                accountGender,
                accountIntroduction,
                accountLabels,
                accountLevel,
                accountNick,
                accountSpaceIcon,
                beLikedCount,
                fansCount,
                followCount,
                followed,
                selfSpace,
                moduleList
            )
        }

        override fun newArray(size: Int): Array<UserSpaceInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
