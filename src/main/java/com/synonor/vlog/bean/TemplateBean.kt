/*
 * Describes a vlog template and makes it Parcelable by hand, so it can be passed between Android
 * components. writeToParcel writes the fields in constructor order, and
 * TemplateBeanCreator.createFromParcel reads them back in exactly that order. Nested params and
 * slot entries are handed to TemplateSourceBean and SlotBean to write and read. Each nullable list
 * and the nullable Int is preceded by a 0/1 presence flag, so a null value survives the round
 * trip.
 */
package com.synonor.vlog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList

/**
 * Vlog模板的数据结构
 *
 */
@Keep
data class TemplateBean(
    val createdAt: String?,
    val description: String?,
    val id: String?,
    val params: List<TemplateSourceBean>?,
    val slotList: List<SlotBean>?,
    val posterUrl: String?,
    val previewUrl: String?,
    val ratio: String?,
    val tags: List<String>?,
    val topics: List<String>?,
    val teamVisibility: String?,
    val title: String?,
    val type: String?,
    val userId: String?,
    val withActivity: Int?
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(createdAt)
        out.writeString(description)
        out.writeString(id)
        // The layout is flag 0 for null, or else flag 1, then the count, then each element's body
        // inline. For example, two params are written as 1, 2 and then two element bodies, and the
        // creator reads them back in the same order.
        if (params == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(params.size)
            for (bean in params) {
                bean.writeToParcel(out, i)
            }
        }
        if (slotList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(slotList.size)
            for (bean in slotList) {
                bean.writeToParcel(out, i)
            }
        }
        out.writeString(posterUrl)
        out.writeString(previewUrl)
        out.writeString(ratio)
        // writeStringList encodes null by itself and createStringArrayList in the creator reads it
        // back, so no extra flag is needed here.
        out.writeStringList(tags)
        out.writeStringList(topics)
        out.writeString(teamVisibility)
        out.writeString(title)
        out.writeString(type)
        out.writeString(userId)
        // An Int? cannot be written directly, so the same presence flag comes before the value.
        if (withActivity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(withActivity)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateBean> = TemplateBeanCreator()
    }

    /**
     * Reads must follow the same order and types as writeToParcel, because any mismatch shifts
     * every field read after it.
     */
    class TemplateBeanCreator : Parcelable.Creator<TemplateBean> {
        override fun createFromParcel(`in`: Parcel): TemplateBean {
            return TemplateBean(
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else {
                    val size = `in`.readInt()
                    val list = ArrayList<TemplateSourceBean>(size)
                    for (i in 0 until size) {
                        list.add(TemplateSourceBean.CREATOR.createFromParcel(`in`))
                    }
                    list
                },
                if (`in`.readInt() == 0) null else {
                    val size = `in`.readInt()
                    val list = ArrayList<SlotBean>(size)
                    for (i in 0 until size) {
                        list.add(SlotBean.CREATOR.createFromParcel(`in`))
                    }
                    list
                },
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.createStringArrayList(),
                `in`.createStringArrayList(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else `in`.readInt()
            )
        }

        override fun newArray(size: Int): Array<TemplateBean?> {
            return arrayOfNulls(size)
        }

    }
}
