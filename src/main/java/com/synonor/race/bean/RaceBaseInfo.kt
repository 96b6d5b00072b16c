/*
 * Flattens a race's base information into an Android Parcel and rebuilds it, so the record can be
 * passed between Android components. writeToParcel writes the fields in constructor order. A
 * nullable Int or Long goes out as an int flag (0 for null, 1 for present) followed by the value
 * when present. Strings are written bare, and each list goes out as a flag, then a count, then
 * every item writing itself. CREATOR.createFromParcel reads the same sequence back into positional
 * constructor arguments, so the write order and the argument order must stay identical; a field
 * added, removed or reordered on one side shifts every later read.
 */
package com.synonor.race.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 基础信息
 */
@Keep
data class RaceBaseInfo(
    val bindingSportsModule: Int?,
    val currentSystemTime: String?,
    val cityId: String?,
    val contactName: String?,
    val contactPhone: String?,
    val createUser: String?,
    val detailAddress: String?,
    val districtId: String?,
    val provinceId: String?,
    val raceCategoryCode: String?,
    val raceCategoryId: Int?,
    val raceStatus: Int?,
    val raceDetailImg: String?,
    val raceEndTime: Long?,
    val raceFeatures: String?,
    val raceId: String?,
    val raceName: String?,
    val raceStartTime: Long?,
    val signUpStartTime: Long?,
    val signUpEndTime: Long?,
    val signUpMaxNumber: Int?,
    val updateUser: String?,
    val raceItemTypeName: String?,
    val signUpOpenStatus: Int? = 0,         // 报名开启状态
    var raceEventUnitList: List<RaceEventUnitInfo>?,
    val sponsorSwitch: Int? = 0,
    val rankUrlAddress: String? = null,     //榜单地址
    val rankUrlType:Int? = null,            //榜单跳转类型
    val sponsorRegisterType: Int? = null,   //赞助商报名类型
    val shelvesStatus: Int? = 0,            // 赛事信息状态
    val raceSportEquipmentInfo: MutableList<ItemSportEquipmentInfo>?,  //运动装备
    //C端展示报名时间
    var showSignUpStartTime: Long? = null,
    var showSignUpEndTime: Long? = null,
) : Parcelable {

    /**
     * Every write here has a matching read at the same position in createFromParcel. For example,
     * bindingSportsModule = 5 writes 1 then 5, while null writes only 0, and the reader then skips
     * the value read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (bindingSportsModule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bindingSportsModule)
        }
        // Strings need no presence flag because writeString and readString carry null themselves.
        parcel.writeString(currentSystemTime)
        parcel.writeString(cityId)
        parcel.writeString(contactName)
        parcel.writeString(contactPhone)
        parcel.writeString(createUser)
        parcel.writeString(detailAddress)
        parcel.writeString(districtId)
        parcel.writeString(provinceId)
        parcel.writeString(raceCategoryCode)
        if (raceCategoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(raceCategoryId)
        }
        if (raceStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(raceStatus)
        }
        parcel.writeString(raceDetailImg)
        if (raceEndTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(raceEndTime)
        }
        parcel.writeString(raceFeatures)
        parcel.writeString(raceId)
        parcel.writeString(raceName)
        if (raceStartTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(raceStartTime)
        }
        if (signUpStartTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(signUpStartTime)
        }
        if (signUpEndTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(signUpEndTime)
        }
        if (signUpMaxNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(signUpMaxNumber)
        }
        parcel.writeString(updateUser)
        parcel.writeString(raceItemTypeName)
        // The default of 0 only applies when a caller omits the argument. A null written here is
        // read back as null, not 0, since createFromParcel always passes an explicit value.
        if (signUpOpenStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(signUpOpenStatus)
        }
        // raceEventUnitList is a var, so Kotlin cannot smart-cast the property after a null check.
        // Copying it into a local val lets the null check and the loop use one stable reference.
        val eventUnitList = raceEventUnitList
        if (eventUnitList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // 逐项写入，不带单项的空值标记
            parcel.writeInt(eventUnitList.size)
            // Each element writes its own fields with no per-item null flag, which fits the
            // non-null element type. The reader relies on the count just written to know how many
            // RaceEventUnitInfo records to rebuild through RaceEventUnitInfo.CREATOR.
            for (info in eventUnitList) {
                info.writeToParcel(parcel, flags)
            }
        }
        if (sponsorSwitch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sponsorSwitch)
        }
        parcel.writeString(rankUrlAddress)
        if (rankUrlType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rankUrlType)
        }
        if (sponsorRegisterType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sponsorRegisterType)
        }
        if (shelvesStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shelvesStatus)
        }
        // This property is a val, so it smart-casts directly. It uses the same flag, size and
        // items layout as the event unit list, and the reader rebuilds the items with
        // ItemSportEquipmentInfo.CREATOR.
        if (raceSportEquipmentInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(raceSportEquipmentInfo.size)
            for (info in raceSportEquipmentInfo) {
                info.writeToParcel(parcel, flags)
            }
        }
        // Both show* times are var properties, which do not smart-cast, so the value is read with
        // !! after the separate null check.
        if (showSignUpStartTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(showSignUpStartTime!!)
        }
        if (showSignUpEndTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(showSignUpEndTime!!)
        }
    }

    /**
     * Returns 0, so no special contents such as file descriptors are flagged for this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR is exposed as the static CREATOR field that Android's
     * Parcelable machinery looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<RaceBaseInfo> {
        /**
         * Kotlin evaluates arguments left to right, so each expression consumes the parcel in the
         * order writeToParcel produced it. Each `readInt() == 0` test consumes a flag first and
         * reads the value only when the flag is non-zero.
         */
        override fun createFromParcel(parcel: Parcel): RaceBaseInfo {
            return RaceBaseInfo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The element count written before the items; a count of 0 gives an empty
                    // list, distinct from the null produced by a 0 flag.
                    val size = parcel.readInt()
                    // The list is pre-sized to the known count to avoid regrowth while the items
                    // are read.
                    val list = ArrayList<RaceEventUnitInfo>(size)
                    for (i in 0 until size) {
                        list.add(RaceEventUnitInfo.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Same count-then-items layout as the event unit list, in the position where
                    // writeToParcel put the equipment list.
                    val size = parcel.readInt()
                    val list = ArrayList<ItemSportEquipmentInfo>(size)
                    for (i in 0 until size) {
                        list.add(ItemSportEquipmentInfo.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        /**
         * Lets the Parcelable machinery allocate typed arrays; the slots start null until filled.
         */
        override fun newArray(size: Int): Array<RaceBaseInfo?> {
            return arrayOfNulls(size)
        }
    }


}
