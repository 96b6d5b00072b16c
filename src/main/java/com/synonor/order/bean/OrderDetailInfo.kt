/*
 * Flattens an order's detail record into an Android Parcel and rebuilds it, so the record can
 * travel between components, for example in an Intent or saved state. writeToParcel emits every
 * property in a fixed order, and puts an int presence flag before each nullable number, nested
 * object and list, while strings rely on Parcel's own null handling.
 * ParcelCreator.createFromParcel reads the same sequence back in the same order and passes the
 * values to the constructor by position. The two methods share no state but must stay in lockstep:
 * any field added, removed or reordered in one must change in the same way in the other.
 */
package com.synonor.order.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.synonor.router.model.order.SubOrderDetail

/**
 * The annotation keeps this class and its members from being stripped or renamed by code
 * shrinking, so reflective access such as the platform's lookup of CREATOR still finds them.
 */
@Keep
data class OrderDetailInfo(
    var actualPrice: Double? = null, //实际支付金额
    var auditStatus: Int? = null, //审核状态
    var createTime: String? = null, //创建时间
    var totalDiscountPrice: Double? = null, //优惠金额
    var discountPrice: Double? = null, //优惠金额
    var payChannelDiscountPrice: Double? = null, //支付优惠金额
    var drawType: Int? = null, //领取方式
    var freightPrice: Double? = null, //运费
    var invoiceStatus: Int? = null, //发票状态
    var orderId: String? = null, //订单编号
    var orderStatus: Int? = null, //订单状态
    var originalPrice: Double? = null, //订单金额
    var payTime: String? = null, //支付时间
    var raceItem: RaceItem? = null,
    var subOrderDetailList: List<SubOrderDetail>? = null, //子订单列表
    var supportRefundType: Int? = null, //退款类型
    var teamType: Int? = null, //团队报名类型
    var tripartitePaymentNo: String? = null, //第三方支付单号
    var waitPayTime: Long? = null, //待付款时间
    var orderType: Int? = null, //订单类型
    var raceStatus: Int? = null, //参赛资格
    var bindingPostAddress: Int? = null,
    var contestantsGroupNo: String? = null,
    var registrationChannel: Int? = null,
    var drawResult: Int? = null,
    var allowPayFlag: Int? = null,
    var renderingMethod: Int? = null,
    var allowApplyInvoiceFlag: Int? = null, //允许申请发票
    var cancelOrderSwitch: Int? = null, //取消订单开关
    var waitStatus: Int? = null, //等候参赛号状态
    var teamUserList: List<TeamUserBean>? = null,
) : Parcelable {
    /**
     * Zero says the flattened form carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order; createFromParcel depends on this exact order, since
     * a Parcel holds no field names and a single skipped or extra value shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers use a presence flag: null writes just int 0, while 12.5 writes int 1
        // followed by the double 12.5, so the reader knows whether a value follows.
        if (actualPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(actualPrice!!)
        }
        if (auditStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(auditStatus!!)
        }
        // Strings need no flag because writeString accepts null and readString returns it back.
        parcel.writeString(createTime)
        if (totalDiscountPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalDiscountPrice!!)
        }
        if (discountPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discountPrice!!)
        }
        if (payChannelDiscountPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(payChannelDiscountPrice!!)
        }
        if (drawType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(drawType!!)
        }
        if (freightPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(freightPrice!!)
        }
        if (invoiceStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(invoiceStatus!!)
        }
        parcel.writeString(orderId)
        if (orderStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderStatus!!)
        }
        if (originalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(originalPrice!!)
        }
        parcel.writeString(payTime)
        // The nested item writes its own fields inline with no class name ahead of them, so the
        // reader must call RaceItem.CREATOR directly at the matching position.
        if (raceItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            raceItem!!.writeToParcel(parcel, flags)
        }
        // A present list writes flag 1, then its size, then each element; an empty list writes 1
        // and 0 and comes back empty rather than null.
        if (subOrderDetailList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subOrderDetailList!!.size)
            for (subOrderDetail in subOrderDetailList!!) {
                // Unlike the race item and the team users, each sub-order goes through
                // writeParcelable, which records its class name before its fields, so the reader
                // needs a class loader to resolve it.
                parcel.writeParcelable(subOrderDetail, flags)
            }
        }
        if (supportRefundType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(supportRefundType!!)
        }
        if (teamType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(teamType!!)
        }
        parcel.writeString(tripartitePaymentNo)
        if (waitPayTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // writeLong keeps the full 64-bit value; the reader must use readLong here, not
            // readInt.
            parcel.writeLong(waitPayTime!!)
        }
        if (orderType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderType!!)
        }
        if (raceStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(raceStatus!!)
        }
        if (bindingPostAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bindingPostAddress!!)
        }
        parcel.writeString(contestantsGroupNo)
        if (registrationChannel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(registrationChannel!!)
        }
        if (drawResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(drawResult!!)
        }
        if (allowPayFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(allowPayFlag!!)
        }
        if (renderingMethod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(renderingMethod!!)
        }
        if (allowApplyInvoiceFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(allowApplyInvoiceFlag!!)
        }
        if (cancelOrderSwitch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cancelOrderSwitch!!)
        }
        if (waitStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(waitStatus!!)
        }
        // Team users follow the same flag and size layout; for two members the stream holds 1, 2,
        // and then the two members' fields back to back.
        if (teamUserList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(teamUserList!!.size)
            for (teamUser in teamUserList!!) {
                // Each member writes inline without a class header, matching
                // TeamUserBean.CREATOR.createFromParcel on the read side.
                teamUser.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Rebuilds an instance from a Parcel positioned at the start of the data written by
     * writeToParcel, reading each value at the position where it was written.
     */
    class ParcelCreator : Parcelable.Creator<OrderDetailInfo> {
        override fun createFromParcel(parcel: Parcel): OrderDetailInfo {
            // Only a flag of exactly 0 yields null; any other flag value is taken to mean a value
            // follows.
            val actualPriceFlag = parcel.readInt()
            val actualPrice = if (actualPriceFlag == 0) null else parcel.readDouble()
            val auditStatusFlag = parcel.readInt()
            val auditStatus = if (auditStatusFlag == 0) null else parcel.readInt()
            val createTime = parcel.readString()
            val totalDiscountPriceFlag = parcel.readInt()
            val totalDiscountPrice = if (totalDiscountPriceFlag == 0) null else parcel.readDouble()
            val discountPriceFlag = parcel.readInt()
            val discountPrice = if (discountPriceFlag == 0) null else parcel.readDouble()
            val payChannelDiscountPriceFlag = parcel.readInt()
            val payChannelDiscountPrice = if (payChannelDiscountPriceFlag == 0) null else parcel.readDouble()
            val drawTypeFlag = parcel.readInt()
            val drawType = if (drawTypeFlag == 0) null else parcel.readInt()
            val freightPriceFlag = parcel.readInt()
            val freightPrice = if (freightPriceFlag == 0) null else parcel.readDouble()
            val invoiceStatusFlag = parcel.readInt()
            val invoiceStatus = if (invoiceStatusFlag == 0) null else parcel.readInt()
            val orderId = parcel.readString()
            val orderStatusFlag = parcel.readInt()
            val orderStatus = if (orderStatusFlag == 0) null else parcel.readInt()
            val originalPriceFlag = parcel.readInt()
            val originalPrice = if (originalPriceFlag == 0) null else parcel.readDouble()
            val payTime = parcel.readString()
            val raceItemFlag = parcel.readInt()
            // Reads a full RaceItem body straight from the stream, mirroring the inline write; no
            // class name is read here.
            val raceItem = if (raceItemFlag == 0) null else RaceItem.CREATOR.createFromParcel(parcel)
            val subOrderDetailListFlag = parcel.readInt()
            val subOrderDetailList = if (subOrderDetailListFlag == 0) null else {
                val size = parcel.readInt()
                // Sized to the count read just before it, so the list does not grow while it is
                // filled.
                val result = ArrayList<SubOrderDetail?>(size)
                for (i in 0 until size) {
                    // readParcelable reads the class name written by writeParcelable and resolves
                    // it through this class's loader, which has to be able to see SubOrderDetail;
                    // a null element written earlier comes back as null.
                    result += parcel.readParcelable<SubOrderDetail>(
                        OrderDetailInfo::class.java.classLoader
                    )
                }
                // Null entries are kept as read, like the raw list they come from
                @Suppress("UNCHECKED_CAST")
                result as List<SubOrderDetail>
            }
            val supportRefundTypeFlag = parcel.readInt()
            val supportRefundType = if (supportRefundTypeFlag == 0) null else parcel.readInt()
            val teamTypeFlag = parcel.readInt()
            val teamType = if (teamTypeFlag == 0) null else parcel.readInt()
            val tripartitePaymentNo = parcel.readString()
            val waitPayTimeFlag = parcel.readInt()
            val waitPayTime = if (waitPayTimeFlag == 0) null else parcel.readLong()
            val orderTypeFlag = parcel.readInt()
            val orderType = if (orderTypeFlag == 0) null else parcel.readInt()
            val raceStatusFlag = parcel.readInt()
            val raceStatus = if (raceStatusFlag == 0) null else parcel.readInt()
            val bindingPostAddressFlag = parcel.readInt()
            val bindingPostAddress = if (bindingPostAddressFlag == 0) null else parcel.readInt()
            val contestantsGroupNo = parcel.readString()
            val registrationChannelFlag = parcel.readInt()
            val registrationChannel = if (registrationChannelFlag == 0) null else parcel.readInt()
            val drawResultFlag = parcel.readInt()
            val drawResult = if (drawResultFlag == 0) null else parcel.readInt()
            val allowPayFlagFlag = parcel.readInt()
            val allowPayFlag = if (allowPayFlagFlag == 0) null else parcel.readInt()
            val renderingMethodFlag = parcel.readInt()
            val renderingMethod = if (renderingMethodFlag == 0) null else parcel.readInt()
            val allowApplyInvoiceFlagFlag = parcel.readInt()
            val allowApplyInvoiceFlag = if (allowApplyInvoiceFlagFlag == 0) null else parcel.readInt()
            val cancelOrderSwitchFlag = parcel.readInt()
            val cancelOrderSwitch = if (cancelOrderSwitchFlag == 0) null else parcel.readInt()
            val waitStatusFlag = parcel.readInt()
            val waitStatus = if (waitStatusFlag == 0) null else parcel.readInt()
            val teamUserListFlag = parcel.readInt()
            val teamUserList = if (teamUserListFlag == 0) null else {
                val size = parcel.readInt()
                // Every element is built by TeamUserBean.CREATOR, so this list holds no nulls,
                // unlike the sub-order list.
                val result = ArrayList<TeamUserBean>(size)
                for (i in 0 until size) {
                    result += TeamUserBean.CREATOR.createFromParcel(parcel)
                }
                result
            }
            // Arguments are passed by position, so their order must follow the constructor's
            // parameter list; two adjacent values of the same type, such as the two discount
            // prices, would swap silently if transposed.
            return OrderDetailInfo(
                actualPrice,
                auditStatus,
                createTime,
                totalDiscountPrice,
                discountPrice,
                payChannelDiscountPrice,
                drawType,
                freightPrice,
                invoiceStatus,
                orderId,
                orderStatus,
                originalPrice,
                payTime,
                raceItem,
                subOrderDetailList,
                supportRefundType,
                teamType,
                tripartitePaymentNo,
                waitPayTime,
                orderType,
                raceStatus,
                bindingPostAddress,
                contestantsGroupNo,
                registrationChannel,
                drawResult,
                allowPayFlag,
                renderingMethod,
                allowApplyInvoiceFlag,
                cancelOrderSwitch,
                waitStatus,
                teamUserList
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<OrderDetailInfo?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        /**
         * JvmField exposes CREATOR as a static field on OrderDetailInfo itself, which is where
         * Parcel's reflection looks for it; without it the value would sit behind a companion
         * getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetailInfo> = ParcelCreator()
    }
}
