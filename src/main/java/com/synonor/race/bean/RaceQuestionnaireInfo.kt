/*
 * Carries two nullable trial-run Ints and a name between Android components as a Parcelable.
 * writeToParcel and createFromParcel must use the same order: needTrialRunReport, then trialRunId,
 * then trialRunName. Each nullable Int is sent as a flag (0 for null, 1 otherwise), followed by
 * the value only when the flag is 1. CREATOR is the static field the Parcel framework looks up to
 * rebuild instances.
 */
package com.synonor.race.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RaceQuestionnaireInfo(
    val needTrialRunReport: Int? = null,
    val trialRunId: Int? = null,
    val trialRunName: String? = null
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, a report value of 1 is written as 1 then 1, while null is written as a
        // single 0.
        if (needTrialRunReport == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(needTrialRunReport)
        }
        if (trialRunId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(trialRunId)
        }
        // The name goes last, so the reader must consume both flagged Ints before reading it.
        out.writeString(trialRunName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RaceQuestionnaireInfo> = QuestionnaireInfoCreator()
    }

    class QuestionnaireInfoCreator : Parcelable.Creator<RaceQuestionnaireInfo> {
        override fun createFromParcel(parcel: Parcel): RaceQuestionnaireInfo {
            return RaceQuestionnaireInfo(
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RaceQuestionnaireInfo?> {
            return arrayOfNulls(size)
        }
    }
}
