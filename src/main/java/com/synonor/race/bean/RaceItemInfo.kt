/*
 * Carries one race item's sign-up settings, fee, limits, nested spec list and registration record,
 * and moves it between Android components through a Parcel. writeToParcel writes the fields in
 * constructor order, and CREATOR reads them back in that same order by passing each read
 * positionally to the constructor. Both sides must stay in step: a field added or moved in one and
 * not the other shifts every later read.
 */
package com.synonor.race.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Field order here is the order in which CREATOR passes its arguments, so it also fixes the read
 * order in the parcel.
 */
@Keep
data class RaceItemInfo constructor(
    val dictId: Int? = null,
    val drawSchemeId: Int? = null,
    val id: Int? = null,
    val itemId: Int? = null,
    var itemName: String? = null,
    var questionnaireId: Int? = null,
    var registrationId: Int? = null,
    val raceId: String? = null,
    val remarks: String? = null,
    val signUpEndTime: Long? = null,
    val signUpFee: Double? = null,
    val signUpMaxNumber: Int? = null,
    val signUpNumberLimit: Int? = null,
    val signUpSchemeId: Int? = null,
    val signUpStartTime: Long? = null,

    var isVisible: Boolean = false,

    var raceSignSpecInfo: List<RaceSignSpecInfo>? = null,
    var isSelection: Boolean = false,
    var itemTypeId: Int? = null,
    var registrationInfo: RegistrationInfo? = null,
    var notSignUpStatus: Int? = null,
    val certificatePrice: String? = null,
    val itemCategoryName: String? = null,
    val entryMode: Int? = null,
    val totalNumber: Int? = null,
    val substituteRegistrationSwitch: Int? = null,
    val questionnaireName:String? = null,
    val showItemTypeFlag: Int? = null,
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Each nullable number is written as a presence flag followed by the value, or as a lone 0.
     * For example, dictId = 7 writes 1 then 7, and a null dictId writes just 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        dictId?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        drawSchemeId?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        id?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        itemId?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        // writeString records null by itself, so nullable strings get no extra flag.
        out.writeString(itemName)
        questionnaireId?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        registrationId?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(raceId)
        out.writeString(remarks)
        signUpEndTime?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: out.writeInt(0)
        signUpFee?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: out.writeInt(0)
        signUpMaxNumber?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        signUpNumberLimit?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        signUpSchemeId?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        signUpStartTime?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: out.writeInt(0)
        // Non-null booleans are stored as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (isVisible) 1 else 0)

        // The list is written as flag 1, its size, then each element's own writeToParcel output,
        // so two specs write 1, 2, spec, spec. An empty list writes 1, 0 and comes back empty
        // rather than null.
        raceSignSpecInfo?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { r ->
                r.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)
        out.writeInt(if (isSelection) 1 else 0)
        itemTypeId?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        // The nested record is written inline, so reading it back depends on
        // RegistrationInfo.CREATOR consuming exactly what its writeToParcel wrote.
        registrationInfo?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        notSignUpStatus?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        out.writeString(certificatePrice)
        out.writeString(itemCategoryName)

        entryMode?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        totalNumber?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        substituteRegistrationSwitch?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(questionnaireName)

        showItemTypeFlag?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RaceItemInfo> {
            // Kotlin evaluates arguments left to right, so each presence flag is read just before
            // its value. A flag of 0 means nothing more is read for that field.
            override fun createFromParcel(parcel: Parcel): RaceItemInfo = RaceItemInfo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else {
                    // The size is also used as the initial capacity of the list, then that many
                    // specs are read in turn.
                    val size = parcel.readInt()
                    ArrayList<RaceSignSpecInfo>(size).apply {
                        for (i in 0 until size) {
                            add(RaceSignSpecInfo.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else RegistrationInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )

            // Makes an array of nulls of the requested length, as Parcelable.Creator requires for
            // typed array reads.
            override fun newArray(size: Int): Array<RaceItemInfo?> = arrayOfNulls(size)
        }
    }
}
