/*
 * Holds a user's marathon profile data and converts it to an Android Parcel and back.
 * writeToParcel writes each nullable field as an int flag, 0 for null and 1 for present, followed
 * by the value. Lists also write their size before their items. Creator.createFromParcel reads the
 * same sequence in the same order, so the two methods must change together. photoWallUrl is
 * written last and has no flag.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class MineSportMarathonBean(
    var authed: Int? = 0,//是否认证跑者
    var deadline: Long? = null,//认证跑者到期时间戳
    var trendChart: TrendChartBean? = null,//历史成绩数据集合
    var wonderfulMomentList: MutableList<ImageBean>? = null,//精彩瞬间的图片
    var yearList: MutableList<YearBean>? = null,//按年份的数据
    var photoWallUrl: String? = null//【我的】-【马拉松】-【精彩瞬间】图片墙H5地址
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: authed = 2 writes 1 then 2, while authed = null writes only 0, so the reader
        // never reads a value for it.
        if (authed == null) dest.writeInt(0) else {dest.writeInt(1);dest.writeInt(authed ?: 0)}
        if (deadline == null) dest.writeInt(0) else {dest.writeInt(1);dest.writeLong(deadline ?: 0L)}
        if (trendChart == null) dest.writeInt(0) else {dest.writeInt(1);trendChart!!.writeToParcel(dest, flags)}
        // Each item writes itself through its own writeToParcel, and the reader rebuilds it with
        // ImageBean.CREATOR, so the two item formats must match.
        if (wonderfulMomentList == null) dest.writeInt(0) else {dest.writeInt(1);dest.writeInt(wonderfulMomentList!!.size);for (item in wonderfulMomentList!!) {item.writeToParcel(dest, flags)}}
        if (yearList == null) dest.writeInt(0) else {dest.writeInt(1);dest.writeInt(yearList!!.size);for (item in yearList!!) {item.writeToParcel(dest, flags)}}
        dest.writeString(photoWallUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MineSportMarathonBean> = Creator()
    }

    class Creator : Parcelable.Creator<MineSportMarathonBean> {
        override fun createFromParcel(source: Parcel): MineSportMarathonBean {
            // The first readInt consumes the flag, and the value is read only when the flag is
            // nonzero, which keeps the read position aligned with what was written.
            val authed = if (source.readInt() == 0) null else source.readInt()
            val deadline = if (source.readInt() == 0) null else source.readLong()
            val trendChart = if (source.readInt() == 0) null else parcelableCreator<TrendChartBean>().createFromParcel(source)
            // An empty list comes back empty, not null, because flag 1 and size 0 were written for
            // it.
            val wonderfulMomentList = if (source.readInt() == 0) null else mutableListOf<ImageBean>().apply {val size = source.readInt();repeat(size) {add(ImageBean.CREATOR.createFromParcel(source))}}
            val yearList = if (source.readInt() == 0) null else mutableListOf<YearBean>().apply {val size = source.readInt();repeat(size) {add(YearBean.CREATOR.createFromParcel(source))}}
            // photoWallUrl is read inside this call, after every other field, which matches its
            // last position in writeToParcel.
            return MineSportMarathonBean(
                authed = authed,
                deadline = deadline,
                trendChart = trendChart,
                wonderfulMomentList = wonderfulMomentList,
                yearList = yearList,
                photoWallUrl = source.readString()
            )
        }

        override fun newArray(size: Int): Array<MineSportMarathonBean?> = arrayOfNulls(size)
    }
}
