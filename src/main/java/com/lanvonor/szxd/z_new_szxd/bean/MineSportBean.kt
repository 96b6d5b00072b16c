/*
 * Holds one entry of a multi-type list, whose itemType is simply its type field, and hand-codes
 * its Parcelable form. writeToParcel writes type, then each nullable section in fixed field order,
 * and CREATOR.createFromParcel reads them back in exactly that order. A nullable object is written
 * as a marker int (0 for null, 1 otherwise) followed by its own parcel data. A list adds its size
 * and then each element. Any field added, removed or reordered has to be changed identically in
 * both methods, or every later read goes out of step.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.parcelableCreator

/**
 * @param type 这才是真正的type
 */
@Keep
data class MineSportBean(
    var type: Int = 0,
    var trendChart: TrendChartBean? = null,
    var basicData: YearDataBasicBean? = null,
    var bestScore: YearDataBestScoreBean? = null,
    var footMark: YearDataFootMarkBean? = null,
    var raceGradeSpecificType: YearDataRaceGradeSpecificTypeBean? = null,
    var wonderfulMomentList: List<ImageBean>? = null,
    var photoWallUrl: String? = null,
    var finishGameLog: FinishGameLog? = null,
    var raceLabelList: List<YearDataRaceGradeSpecificTypeChildBean>? = null,
    var onlineBestScore: List<UserBestScoreBean>? = null,
    var sportCount: MineSportCountBean? = null,
    var wonderfulVideoList: List<WonderfulVideoBean>? = null,
) : MultiItemEntity, Parcelable {

    /**
     * A multi-item adapter uses this value to choose the row layout, so changing type after the
     * item is in a list changes how the row is drawn.
     */
    override val itemType: Int
        get() = type

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MineSportBean> {
            // Reads mirror writeToParcel step by step. For a bean with type 2, only photoWallUrl
            // set and everything else null, the parcel holds the ints 2,0,0,0,0,0,0, then the
            // string, then 0,0,0,0,0.
            override fun createFromParcel(parcel: Parcel): MineSportBean {
                // type must come first because the writer puts it first, ahead of every presence
                // marker.
                val type = parcel.readInt();
                return MineSportBean(
                    type = type,
                    trendChart = if (parcel.readInt() == 0) null else parcelableCreator<TrendChartBean>().createFromParcel(
                        parcel
                    ),
                    basicData = if (parcel.readInt() == 0) null else YearDataBasicBean.CREATOR.createFromParcel(
                        parcel
                    ),
                    bestScore = if (parcel.readInt() == 0) null else YearDataBestScoreBean.CREATOR.createFromParcel(
                        parcel
                    ),
                    footMark = if (parcel.readInt() == 0) null else YearDataFootMarkBean.CREATOR.createFromParcel(
                        parcel
                    ),
                    raceGradeSpecificType = if (parcel.readInt() == 0) null else YearDataRaceGradeSpecificTypeBean.CREATOR.createFromParcel(
                        parcel
                    ),
                    wonderfulMomentList = if (parcel.readInt() == 0) null else mutableListOf<ImageBean>().apply {
                        // The size read here is the one writeToParcel wrote just after the marker.
                        // An empty list (marker 1, size 0) comes back as an empty list, not as
                        // null.
                        repeat(parcel.readInt()) {
                            add(ImageBean.CREATOR.createFromParcel(parcel))
                        }
                    },
                    photoWallUrl = parcel.readString(),
                    finishGameLog = if (parcel.readInt() == 0) null else FinishGameLog.CREATOR.createFromParcel(
                        parcel
                    ),
                    raceLabelList = if (parcel.readInt() == 0) null else mutableListOf<YearDataRaceGradeSpecificTypeChildBean>().apply {
                        // Same marker, size, elements layout as wonderfulMomentList. Lists are
                        // rebuilt as new mutable lists of freshly created elements.
                        repeat(parcel.readInt()) {
                            add(YearDataRaceGradeSpecificTypeChildBean.CREATOR.createFromParcel(parcel))
                        }
                    },
                    onlineBestScore = if (parcel.readInt() == 0) null else mutableListOf<UserBestScoreBean>().apply {
                        // Any non-zero marker counts as present, though the writer only ever
                        // writes 1.
                        repeat(parcel.readInt()) {
                            add(UserBestScoreBean.CREATOR.createFromParcel(parcel))
                        }
                    },
                    sportCount = if (parcel.readInt() == 0) null else MineSportCountBean.CREATOR.createFromParcel(
                        parcel
                    ),
                    wonderfulVideoList = if (parcel.readInt() == 0) null else {
                        // wonderfulVideoList is the last field, so it must also stay last in
                        // writeToParcel.
                        mutableListOf<WonderfulVideoBean>().apply {
                            repeat(parcel.readInt()) {
                                add(
                                    WonderfulVideoBean.CREATOR.createFromParcel(
                                        parcel
                                    )
                                )
                            }
                        }
                    }
                );
            }

            // Used when arrays of this type are unparceled. Entries start as null and are filled
            // by the caller.
            override fun newArray(size: Int): Array<MineSportBean?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Returns 0 because no field is written as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each !! follows a null check, because a mutable property cannot be smart-cast to non-null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(type)
            // The TrendChartBean is written with its own writeToParcel but read back through
            // parcelableCreator, so both must agree on the same layout.
            if (trendChart == null) {
                writeInt(0)
            } else {
                writeInt(1)
                trendChart!!.writeToParcel(parcel, flags)
            }
            if (basicData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                basicData!!.writeToParcel(parcel, flags)
            }
            if (bestScore == null) {
                writeInt(0)
            } else {
                writeInt(1)
                bestScore!!.writeToParcel(parcel, flags)
            }
            if (footMark == null) {
                writeInt(0)
            } else {
                writeInt(1)
                footMark!!.writeToParcel(parcel, flags)
            }
            if (raceGradeSpecificType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                raceGradeSpecificType!!.writeToParcel(parcel, flags)
            }
            if (wonderfulMomentList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size is written before the elements so the reader knows how many to create.
                writeInt(wonderfulMomentList!!.size)
                wonderfulMomentList!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            // writeString handles null on its own, so photoWallUrl has no marker int, unlike the
            // other fields.
            writeString(photoWallUrl)
            if (finishGameLog == null) {
                writeInt(0)
            } else {
                writeInt(1)
                finishGameLog!!.writeToParcel(parcel, flags)
            }
            if (raceLabelList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(raceLabelList!!.size)
                raceLabelList!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            if (onlineBestScore == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(onlineBestScore!!.size)
                onlineBestScore!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            if (sportCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                sportCount!!.writeToParcel(parcel, flags)
            }
            // Writing null as 0 and non-null as 1 plus the size keeps a null list and an empty
            // list distinct after a round trip.
            if (wonderfulVideoList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(wonderfulVideoList!!.size)
                wonderfulVideoList!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

}
