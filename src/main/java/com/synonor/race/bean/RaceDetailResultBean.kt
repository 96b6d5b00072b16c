/*
 * Moves race detail data between Android components through a Parcel. writeToParcel writes each
 * nullable field as an int presence flag (0 absent, 1 present) followed by its content. The nested
 * creator reads the fields back in exactly that order. Nested objects serialize themselves, and
 * the list is written as a count followed by its elements.
 */
package com.synonor.race.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 赛事详情数据对象
 */
@Keep
data class RaceDetailResultBean(
  //是否有赛事官员证书
  val certificateOfOfficers: Boolean? = null,
  //赛事基础信息
  val raceDetailDataInfo: RaceDetailDataInfo? = null,
  //赛事项目/赛事分组/规程详情信息
  var raceItemDictCategoryDataInfo: List<RaceItemDictCategoryDataInfo>? = null,
  //比赛配置信息
  val storeBaseInfo: StoreBaseInfo? = null,
  //积分规则
  val scoreRankingResDTO: ScoreRankingResDTO? = null
) : Parcelable {
  /**
   * Returns 0 because no field holds a file descriptor.
   */
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // A Boolean? takes two ints: the flag, then 1 or 0, so false writes 1,0 and null writes only
    // 0.
    out.writeInt(if(certificateOfOfficers == null) 0 else 1)
    if (certificateOfOfficers != null) {
      out.writeInt(if(certificateOfOfficers)1 else 0)
    }
    out.writeInt(if (raceDetailDataInfo == null) 0 else 1)
    if (raceDetailDataInfo != null) {
      raceDetailDataInfo.writeToParcel(out,flags)
    }
    // The list layout is flag, count, then each element, so two items write 1, 2, item, item.
    out.writeInt(if (raceItemDictCategoryDataInfo == null) 0 else 1)
    if (raceItemDictCategoryDataInfo != null) {
      out.writeInt(raceItemDictCategoryDataInfo?.size?:0)
      raceItemDictCategoryDataInfo!!.forEach {
        it.writeToParcel(out, flags)
      }
    }
    out.writeInt(if(storeBaseInfo == null) 0 else 1)
    if (storeBaseInfo != null) {
      storeBaseInfo.writeToParcel(out, flags)
    }
    out.writeInt(if (scoreRankingResDTO == null) 0 else 1)
    if (scoreRankingResDTO != null) {
      scoreRankingResDTO.writeToParcel(out, flags)
    }
  }

  /**
   * Each readInt consumes the next value written, so changing the field order on either side
   * shifts every later read.
   */
  class DetailResultCreator: Parcelable.Creator<RaceDetailResultBean> {
    override fun createFromParcel(parcel: Parcel): RaceDetailResultBean =
      RaceDetailResultBean(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else RaceDetailDataInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null
        else {
          // The count is read before the elements and also sets the list's initial capacity.
          val size = parcel.readInt()
          ArrayList<RaceItemDictCategoryDataInfo>(size).apply {
            repeat(size) {
              add(RaceItemDictCategoryDataInfo.CREATOR.createFromParcel(parcel))
            }
          }
        },
        if (parcel.readInt() == 0) null else StoreBaseInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ScoreRankingResDTO.CREATOR.createFromParcel(parcel)
      )

    /**
     * Returns an array of the requested length with every slot null.
     */
    override fun newArray(i: Int): Array<RaceDetailResultBean?> = arrayOfNulls(i)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RaceDetailResultBean> =  DetailResultCreator()
  }
}
