/*
 * Packs a data class of segment, team and score properties into an Android Parcel and rebuilds it
 * from one. writeToParcel writes the thirteen properties in constructor order, and ParcelCreator
 * reads them back in exactly that order. Strings are written directly, but each nullable number is
 * preceded by an int flag, 0 for null and 1 for present. Moving or retyping a field on one side
 * only would misalign every later read.
 */
package com.synonor.router.model.community

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SegmentBean(
    var contestantsOrder: String? = null,
    var distance: Double? = null,
    var finished: Int? = null,
    var id: String? = null,
    var recordId: String? = null,
    var runState: Int? = null,
    var scoreChip: Long? = null,
    var segmentCount: Int? = null,
    var segmentId: String? = null,
    var segmentOrder: Int? = null,
    var subSegmentId: String? = null,
    var teamId: String? = null,
    var teamMemberId: String? = null
) : Parcelable {
    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each constructor argument is read positionally, so the argument order must mirror the write
     * order in writeToParcel.
     */
    class ParcelCreator : Parcelable.Creator<SegmentBean> {
        override fun createFromParcel(source: Parcel): SegmentBean {
            // For example, a null distance was written as flag 0, so the reader gets 0 and skips
            // readDouble; a distance of 2.5 was written as 1 then 2.5.
            return SegmentBean(
                source.readString(),
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<SegmentBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contestantsOrder)
        out.apply {
            if (this@SegmentBean.distance == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(this@SegmentBean.distance!!)
            }
        }
        out.apply {
            if (this@SegmentBean.finished == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(this@SegmentBean.finished!!)
            }
        }
        out.writeString(id)
        out.writeString(recordId)
        out.apply {
            if (this@SegmentBean.runState == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(this@SegmentBean.runState!!)
            }
        }
        out.apply {
            // scoreChip is a Long, so it is written with writeLong and must be read back with
            // readLong to keep later fields aligned.
            if (this@SegmentBean.scoreChip == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(this@SegmentBean.scoreChip!!)
            }
        }
        out.apply {
            if (this@SegmentBean.segmentCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(this@SegmentBean.segmentCount!!)
            }
        }
        out.writeString(segmentId)
        out.apply {
            if (this@SegmentBean.segmentOrder == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(this@SegmentBean.segmentOrder!!)
            }
        }
        out.writeString(subSegmentId)
        out.writeString(teamId)
        out.writeString(teamMemberId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SegmentBean> = ParcelCreator()
    }
}
