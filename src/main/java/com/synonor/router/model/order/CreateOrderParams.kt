/*
 * Carries the parameters for creating a registration order (prices, race, item, session, group
 * size limits, binding and coupon data, and sub-orders) and flattens them into an Android Parcel
 * and back. writeToParcel emits the fields in one fixed sequence, and
 * OrderParamsCreator.createFromParcel reads them back in exactly that sequence, so adding,
 * removing or reordering a field means changing both methods together. Strings go through
 * writeString and readString, which carry null themselves, while each nullable Int is preceded by
 * a presence marker. The framework finds the reader through the static CREATOR field.
 */
package com.synonor.router.model.order

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class, so its field names and the
 * CREATOR lookup survive release builds.
 */
@Keep
data class CreateOrderParams(var actualPrice: String? = null,
                             var raceId: String? = null,//赛事ID
                             var raceName: String? = null,//赛事名称
                             var raceImg: String? = null,//赛事图片
                             var itemId: String? = null,//项目ID
                             var itemName: String? = null,// 项目名称
                             var specId: String? = null,// 场次ID
                             var packageName: String? = null,// 套餐名称，选填
                             var orderType: Int? = null,
                             var subOrderList: MutableList<SubOrderDetail>? = null,
                             var teamType: Int? = null,// 项目组队类型
                             var drawType: Int? = null,
                             var childMaxCount: Int? = null,// 亲子/团队项目参赛者最大数，选填
                             var childMinCount: Int? = null,// 亲子/团队项目参赛者最小数，选填
                             var itemTypeId: Int? = null,// 项目类型，选填
                             var parentMaxCount: Int? = null,// 亲子项目家长最大数，选填
                             var parentMinCount: Int? = null,// 亲子项目家长最小数，选填
                             val teamMaxCount: Int? = null,// 团体项目参赛者最大数，选填
                             var teamMinCount: Int? = null,// 团体项目参赛者最小数，选填
                             var statementAutographId: String? = null,//选填，签署的声明书模板id
                             val registrationChannel: Int? = null,// 报名通道
                             var bindingSportsModule: Int? = null,//选填，赛事标识（id）
                             var bindingTextDescribe: String? = null,//选填，赛事标识（文案）
                             var bindingPostAddress: String? = null,//选填，衣服邮寄地址
                             var couponId: String? = null,//优惠券id
                             var contestantsGroupNo: String? = null,
                             var renderingMethod: Int? = 2,
                             var questionnaireName: String? = null//问卷名称
) :Parcelable{
    // Zero means no special objects such as file descriptors are flattened here.
    override fun describeContents(): Int {
        return 0
    }

    // The write order below is the wire format; createFromParcel must mirror it step for step.
    override fun writeToParcel(dest: Parcel, flags: Int) {
       with(dest){
           writeString(actualPrice)
           writeString(raceId)
           writeString(raceName)
           writeString(raceImg)
           writeString(itemId)
           writeString(itemName)
           writeString(specId)
           writeString(packageName)
           // Nullable Int pattern: a present value writes marker 1 then the value, null writes a
           // lone 0; for example orderType = 3 writes 1, 3, and null writes 0, which reads back as
           // null.
           orderType?.let {
               writeInt(1)
               writeInt(it)
           }?: run {
               writeInt(0)
           }
           // The list is written as marker, size, then each element inline; a list of two entries
           // writes 1, 2, then both entries' fields, while an empty list writes 1, 0 and comes
           // back as an empty list rather than null.
           subOrderList?.let {
               writeInt(1)
               writeInt(it.size)
               it.forEach {
                   // Each SubOrderDetail appends its own fields to the same parcel, so its format
                   // becomes part of this one.
                   it.writeToParcel(dest,flags)
               }
           }?: run {
               writeInt(0)
           }
           teamType?.let {
               writeInt(1)
               writeInt(it)
           }?: run {
               writeInt(0)
           }
           drawType?.let {
               writeInt(1)
               writeInt(it)
           }?: run {
               writeInt(0)
           }
           childMaxCount?.let {
               writeInt(1)
               writeInt(it)
           }?: run {
               writeInt(0)
           }
           childMinCount?.let {
               writeInt(1)
               writeInt(it)
           }?: run {
               writeInt(0)
           }
           itemTypeId?.let {
               writeInt(1)
               writeInt(it)
           }?: run {
               writeInt(0)
           }
           parentMaxCount?.let {
               writeInt(1)
               writeInt(it)
           }?: run {
               writeInt(0)
           }
           parentMinCount?.let {
               writeInt(1)
               writeInt(it)
           }?: run {
               writeInt(0)
           }
           teamMaxCount?.let {
               writeInt(1)
               writeInt(it)
           }?: run {
               writeInt(0)
           }
           teamMinCount?.let {
               writeInt(1)
               writeInt(it)
           }?: run {
               writeInt(0)
           }
           // Strings sit between the Int groups here, and the reader depends on this exact
           // interleaving.
           writeString(statementAutographId)
           registrationChannel?.let {
               writeInt(1)
               writeInt(it)
           }?: run {
               writeInt(0)
           }
           bindingSportsModule?.let {
               writeInt(1)
               writeInt(it)
           }?: run {
               writeInt(0)
           }
           writeString(bindingTextDescribe)
           writeString(bindingPostAddress)
           writeString(couponId)
           writeString(contestantsGroupNo)
           // Although the constructor defaults renderingMethod to 2, a null value is still written
           // as a lone 0 and restored as null.
           renderingMethod?.let {
               writeInt(1)
               writeInt(it)
           }?: run {
               writeInt(0)
           }
           writeString(questionnaireName)
       }
    }
    // Rebuilds an instance by reading values in the same order writeToParcel wrote them; reading
    // one field too few or too many shifts every later field.
    class OrderParamsCreator:Parcelable.Creator<CreateOrderParams> {
        override fun createFromParcel(source: Parcel): CreateOrderParams {
            with(source){
                val actualPrice = readString()
                val raceId = readString()
                val raceName = readString()
                val raceImg = readString()
                val itemId = readString()
                val itemName = readString()
                val specId = readString()
                val packageName = readString()
                // Any marker other than 0 counts as present, and only then is the following Int
                // consumed.
                val orderType:Int? = if (readInt()==0) {
                    null
                } else {
                    readInt()
                }
                // The size read next preallocates the list, and each element is restored by
                // SubOrderDetail.CREATOR from the current parcel position.
                val subOrderList:MutableList<SubOrderDetail>? = if (readInt()==0) {
                    null
                } else {
                    readInt().let {
                        val array = ArrayList<SubOrderDetail>(it)
                        for (index in 0 until it) {
                            array.add(SubOrderDetail.CREATOR.createFromParcel(source))
                        }
                        array
                    }
                }
                val teamType = if (readInt()==0) {
                    null
                } else {
                    readInt()
                }
                val drawType = if (readInt()==0) {
                    null
                } else {
                    readInt()
                }
                val childMaxCount = if (readInt()==0) {
                    null
                } else {
                    readInt()
                }
                val childMinCount = if (readInt()==0) {
                    null
                } else {
                    readInt()
                }
                val itemTypeId = if (readInt()==0) {
                    null
                } else {
                    readInt()
                }
                val parentMaxCount = if (readInt()==0) {
                    null
                } else {
                    readInt()
                }
                val parentMinCount = if (readInt()==0) {
                    null
                } else {
                    readInt()
                }
                val teamMaxCount = if (readInt()==0) {
                    null
                } else {
                    readInt()
                }
                val teamMinCount = if (readInt()==0) {
                    null
                } else {
                    readInt()
                }
                // statementAutographId follows teamMinCount here, matching the write side.
                val statementAutographId = readString()
                val registrationChannel = if (readInt()==0) {
                    null
                } else {
                    readInt()
                }
                val bindingSportsModule = if (readInt()==0) {
                    null
                } else {
                    readInt()
                }
                val bindingTextDescribe = readString()
                val bindingPostAddress = readString()
                val couponId = readString()
                val contestantsGroupNo = readString()
                // Read with the same marker rule as the other Ints, so a written null stays null
                // instead of taking the constructor default of 2.
                val renderingMethod = if (readInt()==0) {
                    null
                } else {
                    readInt()
                }
                val questionnaireName = readString()
                // Passing every value by name, renderingMethod included, keeps constructor
                // defaults from overriding what was read, and lets the val fields teamMaxCount and
                // registrationChannel be restored too.
                return CreateOrderParams(
                    actualPrice = actualPrice,
                    raceId = raceId,
                    raceName = raceName,
                    raceImg = raceImg,
                    itemId = itemId,
                    itemName = itemName,
                    specId = specId,
                    packageName = packageName,
                    orderType = orderType,
                    subOrderList = subOrderList,
                    teamType = teamType,
                    drawType = drawType,
                    childMaxCount = childMaxCount,
                    childMinCount = childMinCount,
                    itemTypeId = itemTypeId,
                    parentMaxCount = parentMaxCount,
                    parentMinCount = parentMinCount,
                    teamMaxCount = teamMaxCount,
                    teamMinCount = teamMinCount,
                    statementAutographId = statementAutographId,
                    registrationChannel = registrationChannel,
                    bindingSportsModule = bindingSportsModule,
                    bindingTextDescribe = bindingTextDescribe,
                    bindingPostAddress = bindingPostAddress,
                    couponId = couponId,
                    contestantsGroupNo = contestantsGroupNo,
                    renderingMethod = renderingMethod,
                    questionnaireName = questionnaireName
                )
            }

        }

        /**
         * Required by the Creator contract to build typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<CreateOrderParams?> {
            return arrayOfNulls(size)
        }

    }
    // JvmField exposes CREATOR as a plain static field, the form the Android framework looks up
    // when unparcelling this class.
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<CreateOrderParams> = OrderParamsCreator()
    }
}
