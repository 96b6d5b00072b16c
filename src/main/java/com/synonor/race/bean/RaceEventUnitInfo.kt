/*
 * Holds one unit entry for a race, with its contact details and countdown display text, as a
 * MultiItemEntity whose itemType selects the list view type. It is also Parcelable. Nullable Int
 * fields are written as a presence flag plus the value. String fields go straight through
 * writeString, which records null itself. The creator rebuilds the object by reading positional
 * constructor arguments in the written order.
 */
package com.synonor.race.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
data class RaceEventUnitInfo(
  //主键Id
  var id: Int? = null,
  //赛事详情id
  var raceId: String? = null,
  //单位类别
  var typeId: Int? = null,
  //单位类别名称
  var unitTypeName: String? = null,
  //单位名称
  var unitName: String? = null,
  //联系人名称
  var contactName: String? = null,
  //联系人电话
  var contactPhone: String? = null,
  //邮箱
  var email: String? = null,
  //传真
  var fax: String? = null,
  //排序字段
  val sort: Int? = null,
  //倒计时文字颜色
  var color: Int? = null,
  //倒计时天数
  var day: String? = null,
  //倒计时小时
  var hour: String? = null,
  //倒计时分钟
  var minute: String? = null,
  //倒计时秒
  var second: String? = null,

  override var itemType: Int = 0
) :  MultiItemEntity, Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // With id = 5 this writes 1 then 5; with null it writes only 0.
    out.writeInt(if (id == null) 0 else 1)
    if (id != null) {
      out.writeInt(id!!)
    }
    // No flag is needed because readString returns null when a null string was written.
    out.writeString(raceId)
    out.writeInt(if (typeId == null) 0 else 1)
    if (typeId != null) {
      out.writeInt(typeId!!)
    }
    out.writeString(unitTypeName)
    out.writeString(unitName)
    out.writeString(contactName)
    out.writeString(contactPhone)
    out.writeString(email)
    out.writeString(fax)
    // sort is a val, so it is only set through the constructor, including by the creator.
    out.writeInt(if (sort == null)0 else 1)
    if (sort != null) {
      out.writeInt(sort)
    }
    out.writeInt(if (color == null)0 else 1)
    if (color!= null) {
      out.writeInt(color!!)
    }
    out.writeString(day)
    out.writeString(hour)
    out.writeString(minute)
    out.writeString(second)
    // itemType is non-null and is written last, so the creator reads it last as the final
    // constructor argument.
    out.writeInt(itemType)

  }
  /**
   * Arguments are read in write order: id, raceId, typeId, six strings, sort, color, four
   * countdown strings, then itemType.
   */
  class EventUnitInfoCreator: Parcelable.Creator<RaceEventUnitInfo> {
    override fun createFromParcel(parcel: Parcel): RaceEventUnitInfo =
      RaceEventUnitInfo(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
      )

    /**
     * Returns an array of the requested size filled with nulls.
     */
    override fun newArray(size: Int): Array<RaceEventUnitInfo?> = arrayOfNulls(size)

  }
  companion object {
    /**
     * Published as a static field so the Parcel machinery can find the creator.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<RaceEventUnitInfo> = EventUnitInfoCreator()
  }
}
