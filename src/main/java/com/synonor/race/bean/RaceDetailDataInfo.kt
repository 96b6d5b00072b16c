/*
 * Carries all the data for one race and moves it between Android components through a Parcel. The
 * data covers base info, detail text, disclaimers, items, ranking, video, questionnaire and
 * popularity. writeToParcel and CREATOR.createFromParcel must walk the fields in the same order
 * with the same flag and count layout. If one side changes without the other, every later read
 * shifts out of step. Nested beans write their fields inline and are rebuilt through their own
 * CREATOR, while disclaimers go through writeParcelable and readParcelable.
 */
package com.synonor.race.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.synonor.router.model.match.RaceDisclaimerInfo

import java.util.ArrayList

/**
 * racePopularity defaults to 0 only when the argument is omitted; an explicit null is kept and
 * survives the round trip through its own flag.
 */
@Keep
data class RaceDetailDataInfo(

    val raceBaseInfo: RaceBaseInfo?,
    val raceDetailInfo: RaceDetailInfo?,

    val raceDisclaimerInfoList: List<RaceDisclaimerInfo>?,
    val raceId: String?,

    val raceItemInfo: List<RaceItemInfo>?,
    val raceRankingInfo: RaceRankingInfo?,
    val raceVideoInfo: RaceVideoInfo?,
    val raceQuestionnaireInfo: RaceQuestionnaireInfo?,

    val racePopularity: Int?= 0
):Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (raceBaseInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            raceBaseInfo.writeToParcel(parcel, flags)
        }
        if (raceDetailInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            raceDetailInfo.writeToParcel(parcel, flags)
        }
        if (raceDisclaimerInfoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element count follows the flag so the reader knows how many entries to read; an
            // empty list writes 1 then 0 and comes back empty, not null.
            parcel.writeInt(raceDisclaimerInfoList.size)
            for (disclaimerInfo in raceDisclaimerInfoList) {
                // writeParcelable stores the class name before the object, so these elements must
                // be read back with readParcelable and a class loader rather than a CREATOR.
                parcel.writeParcelable(disclaimerInfo, flags)
            }
        }
        // No presence flag is needed here because writeString encodes null itself and readString
        // returns it as null.
        parcel.writeString(raceId)
        if (raceItemInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(raceItemInfo.size)
            for (itemInfo in raceItemInfo) {
                // Items are written inline without a class name, so the reader must already know
                // each one is a RaceItemInfo.
                itemInfo.writeToParcel(parcel, flags)
            }
        }
        if (raceRankingInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            raceRankingInfo.writeToParcel(parcel, flags)
        }
        if (raceVideoInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            raceVideoInfo.writeToParcel(parcel, flags)
        }
        if (raceQuestionnaireInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            raceQuestionnaireInfo.writeToParcel(parcel, flags)
        }
        if (racePopularity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(racePopularity)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RaceDetailDataInfo> {
        /**
         * readParcelable yields nullable elements, so the list is built as
         * ArrayList<RaceDisclaimerInfo?> and then cast to a non-null element type, which is
         * unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): RaceDetailDataInfo {
            val raceBaseInfo = if (parcel.readInt() == 0) null else RaceBaseInfo.CREATOR.createFromParcel(parcel)
            val raceDetailInfo = if (parcel.readInt() == 0) null else RaceDetailInfo.CREATOR.createFromParcel(parcel)
            val raceDisclaimerInfoList: ArrayList<RaceDisclaimerInfo?>?
            if (parcel.readInt() == 0) {
                raceDisclaimerInfoList = null
            } else {
                val size = parcel.readInt()
                raceDisclaimerInfoList = ArrayList(size)
                repeat(size) {
                    // The class loader of this class is passed so readParcelable can resolve the
                    // stored class name of each disclaimer.
                    raceDisclaimerInfoList.add(
                        parcel.readParcelable<RaceDisclaimerInfo>(RaceDetailDataInfo::class.java.classLoader)
                    )
                }
            }
            val raceId = parcel.readString()
            val raceItemInfo: ArrayList<RaceItemInfo>?
            if (parcel.readInt() == 0) {
                raceItemInfo = null
            } else {
                val size = parcel.readInt()
                raceItemInfo = ArrayList(size)
                repeat(size) {
                    raceItemInfo.add(RaceItemInfo.CREATOR.createFromParcel(parcel))
                }
            }
            val raceRankingInfo = if (parcel.readInt() == 0) null else RaceRankingInfo.CREATOR.createFromParcel(parcel)
            val raceVideoInfo = if (parcel.readInt() == 0) null else RaceVideoInfo.CREATOR.createFromParcel(parcel)
            val raceQuestionnaireInfo =
                if (parcel.readInt() == 0) null else RaceQuestionnaireInfo.CREATOR.createFromParcel(parcel)
            // A flag of 1 followed by 42 gives 42, while a flag of 0 gives null rather than the
            // constructor default of 0.
            val racePopularity = if (parcel.readInt() != 0) parcel.readInt() else null
            return RaceDetailDataInfo(
                raceBaseInfo,
                raceDetailInfo,
                raceDisclaimerInfoList as List<RaceDisclaimerInfo>?,
                raceId,
                raceItemInfo,
                raceRankingInfo,
                raceVideoInfo,
                raceQuestionnaireInfo,
                racePopularity
            )
        }

        override fun newArray(size: Int): Array<RaceDetailDataInfo?> {
            return arrayOfNulls(size)
        }
    }

}
