/*
 * Bundles the image addresses for an activity page's rule, background, button and record
 * background, and makes them passable through a Parcel. All four values are nullable strings
 * written and read in the same order, so field order must stay matched between writeToParcel and
 * the private constructor.
 */
package com.synonor.router.model.match

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ActivityFacadeImgBean(
    var activityRuleImg: String? = null,//活动页面规则图片
    var backgroundImg: String? = null,//背景
    var buttonImg: String? = null,//按钮
    var activityRecordBGImg: String? = null//活动记录背景
) : Parcelable{
    /**
     * Argument order mirrors the writes; null strings round-trip as null.
     */
    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

    override fun describeContents(): Int=0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(activityRuleImg)
            writeString(backgroundImg)
            writeString(buttonImg)
            writeString(activityRecordBGImg)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityFacadeImgBean> = object : Parcelable.Creator<ActivityFacadeImgBean> {
            override fun createFromParcel(source: Parcel): ActivityFacadeImgBean {
                return ActivityFacadeImgBean(source)
            }

            override fun newArray(size: Int): Array<ActivityFacadeImgBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
