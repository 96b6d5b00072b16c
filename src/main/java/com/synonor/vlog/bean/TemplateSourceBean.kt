/*
 * Data class for one template track, made Parcelable by hand so it can travel in Intents and
 * Bundles. writeToParcel and the Parcel constructor must list the thirteen fields in the same
 * order, with matching read and write calls, and CREATOR links them for the framework. source,
 * localMedia and editEnable are var so they can change after the bean is built.
 */
package com.synonor.vlog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.luck.picture.lib.entity.LocalMedia

/**
 * 模板素材轨道
 */
@Keep
data class TemplateSourceBean(
    val clipEnd: Float?,
    val clipStart: Float?,
    val duration: Float?,
    val endTime: Float?,
    val prefix: String?,
    var source: String?,
    val startTime: Float?,
    val text: String?,
    val type: String?,
    val uuid: String?,
    val volume: Float?,
    var localMedia: LocalMedia?,
    var editEnable: Boolean? = null
) : Parcelable {

    /**
     * Nullable Floats and the Boolean go through readValue and writeValue, which store a type tag
     * and so keep null; Strings use readString, which also keeps null. A new field must be added
     * at the same position here and in writeToParcel.
     */
    constructor(source: Parcel) : this(
        source.readValue(Float::class.java.classLoader) as Float?,
        source.readValue(Float::class.java.classLoader) as Float?,
        source.readValue(Float::class.java.classLoader) as Float?,
        source.readValue(Float::class.java.classLoader) as Float?,
        source.readString(),
        source.readString(),
        source.readValue(Float::class.java.classLoader) as Float?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Float::class.java.classLoader) as Float?,
        source.readParcelable(LocalMedia::class.java.classLoader),
        source.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    /**
     * No file descriptors are written, so there are no content flags to report.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(clipEnd)
        writeValue(clipStart)
        writeValue(duration)
        writeValue(endTime)
        writeString(prefix)
        writeString(source)
        writeValue(startTime)
        writeString(text)
        writeString(type)
        writeString(uuid)
        writeValue(volume)
        // Written with its class name and read back with LocalMedia's class loader; a null
        // localMedia round-trips as null.
        writeParcelable(localMedia, flags)
        writeValue(editEnable)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateSourceBean> = object : Parcelable.Creator<TemplateSourceBean> {
            override fun createFromParcel(source: Parcel): TemplateSourceBean = TemplateSourceBean(source)

            override fun newArray(size: Int): Array<TemplateSourceBean?> = arrayOfNulls(size)
        }
    }
}
