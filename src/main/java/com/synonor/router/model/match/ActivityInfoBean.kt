/*
 * Carries one activity's data, including its optional facade image, goods, tasks, participants and
 * participation status, across Android Parcel boundaries. writeToParcel writes the fields in a
 * fixed sequence. ActivityInfoParcelCreator.createFromParcel reads them back in that same
 * sequence. Nested objects are handed to their own writeToParcel and CREATOR, which advance the
 * same parcel cursor. Nothing but the cursor position links writer and reader, so any field added,
 * removed or reordered on one side must be mirrored on the other.
 */
package com.synonor.router.model.match

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ActivityInfoBean(
    val activityCode: String? = null,
    var activityFacadeImgsDTO: ActivityFacadeImgBean? = null,
    val activityGoodsList: List<ActivityGoodsBean>? = null,
    val activityName: String? = null,
    val activityTaskList: List<ActivityTaskBean>? = null,
    val cityCode: String? = null,
    val detailImgUrl: String? = null,
    val districtCode: String? = null,
    val mainImgUrl: String? = null,
    val provinceCode: String? = null,
    val recommandImgUrl: String? = null,
    val remark: String? = null,
    val startTime: String? = null,
    val stopTime: String? = null,
    val userParticipateStatus: Int? = null,
    val recordId: String? = null,
    var persons: List<ActivityPersonBean>?=null
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag; lists also carry their size
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(activityCode)
        // The property is a var, so it is copied to a local; Kotlin only smart-casts it to
        // non-null through a stable local value.
        val facadeImgs = activityFacadeImgsDTO
        if (facadeImgs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            facadeImgs.writeToParcel(dest, flags)
        }
        val goodsList = activityGoodsList
        if (goodsList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count lets the reader know how many elements follow. Two goods write 1, then 2,
            // then each good's fields. An empty list writes 1 then 0 and reads back empty, unlike
            // null, which writes only 0.
            dest.writeInt(goodsList.size)
            for (goods in goodsList) {
                goods.writeToParcel(dest, flags)
            }
        }
        dest.writeString(activityName)
        val taskList = activityTaskList
        if (taskList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(taskList.size)
            for (task in taskList) {
                task.writeToParcel(dest, flags)
            }
        }
        dest.writeString(cityCode)
        dest.writeString(detailImgUrl)
        dest.writeString(districtCode)
        dest.writeString(mainImgUrl)
        dest.writeString(provinceCode)
        dest.writeString(recommandImgUrl)
        dest.writeString(remark)
        dest.writeString(startTime)
        dest.writeString(stopTime)
        // Status 3 writes 1 then 3, while null writes only the 0 flag.
        val status = userParticipateStatus
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status)
        }
        dest.writeString(recordId)
        val personList = persons
        if (personList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(personList.size)
            for (person in personList) {
                person.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Zero declares that nothing special, such as a file descriptor, is written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityInfoBean> = ActivityInfoParcelCreator()
    }

    class ActivityInfoParcelCreator : Parcelable.Creator<ActivityInfoBean> {
        override fun createFromParcel(parcel: Parcel): ActivityInfoBean {
            val activityCode = parcel.readString()
            // A 0 flag leaves the image null and reads nothing further. A 1 flag hands the parcel
            // to the nested creator, which consumes that object's fields.
            val facadeImgs = if (parcel.readInt() == 0) null else ActivityFacadeImgBean.CREATOR.createFromParcel(parcel)
            val goodsList: ArrayList<ActivityGoodsBean>?
            if (parcel.readInt() == 0) {
                goodsList = null
            } else {
                // Exactly size elements are read, so that the cursor lands on the activityName
                // string that follows.
                val size = parcel.readInt()
                goodsList = ArrayList(size)
                for (i in 0 until size) {
                    goodsList.add(ActivityGoodsBean.CREATOR.createFromParcel(parcel))
                }
            }
            val activityName = parcel.readString()
            val taskList: ArrayList<ActivityTaskBean>?
            if (parcel.readInt() == 0) {
                taskList = null
            } else {
                val size = parcel.readInt()
                taskList = ArrayList(size)
                for (i in 0 until size) {
                    taskList.add(ActivityTaskBean.CREATOR.createFromParcel(parcel))
                }
            }
            val cityCode = parcel.readString()
            val detailImgUrl = parcel.readString()
            val districtCode = parcel.readString()
            val mainImgUrl = parcel.readString()
            val provinceCode = parcel.readString()
            val recommandImgUrl = parcel.readString()
            val remark = parcel.readString()
            val startTime = parcel.readString()
            val stopTime = parcel.readString()
            // The value is read only after a nonzero flag, so a null status consumes one int and a
            // set status consumes two.
            val status = if (parcel.readInt() == 0) null else parcel.readInt()
            val recordId = parcel.readString()
            val personList: ArrayList<ActivityPersonBean>?
            if (parcel.readInt() == 0) {
                personList = null
            } else {
                val size = parcel.readInt()
                personList = ArrayList(size)
                for (i in 0 until size) {
                    personList.add(ActivityPersonBean.CREATOR.createFromParcel(parcel))
                }
            }
            // The arguments are positional and follow constructor order. Swapping two same-typed
            // constructor parameters would compile and silently mismatch the fields.
            return ActivityInfoBean(
                activityCode,
                facadeImgs,
                goodsList,
                activityName,
                taskList,
                cityCode,
                detailImgUrl,
                districtCode,
                mainImgUrl,
                provinceCode,
                recommandImgUrl,
                remark,
                startTime,
                stopTime,
                status,
                recordId,
                personList,
            )
        }

        /**
         * Returns an empty array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<ActivityInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
