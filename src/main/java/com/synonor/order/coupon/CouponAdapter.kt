/*
 * Binds each CouponInfo to a voucher card row in a BaseQuickAdapter list. The full convert does
 * several things: it picks the card background, status icon and amount text colours from
 * couponStatus and couponUseChannel, shows one of the deduct, full-reduction, discount or free
 * groups by couponType, labels the tvToUse button from selectMode and chosenCouponId, and applies
 * the expand state, expiry colour and rich-text description. The payload overload refreshes only
 * the expand state when the fragment notifies with payload 0. selectMode and chosenCouponId are
 * set from outside, and only setChosenCouponId triggers a rebind, so setSelectMode has to be
 * called before rows are bound.
 */
package com.synonor.order.coupon

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.order.R
import com.synonor.order.databinding.CouponItemCardVoucherBinding
import com.synonor.richtext.RichTextManager
import app.util.DateUtils2
import utils.formatPrice

class CouponAdapter : BaseQuickAdapter<CouponInfo, BaseViewHolder>(R.layout.coupon_item_card_voucher) {
    /**
     * 1 means list mode, where the button reads "to use"; any other value means selection mode,
     * where the button reads chosen or choose.
     */
    private var selectMode = 1
    /**
     * Compared with each item's id in selection mode; null means nothing was passed in, and it
     * then matches only items whose id is also null.
     */
    private var chosenCouponId: String? = null
    /**
     * Both colours are resolved lazily on first use because they need the adapter's context, which
     * is only read while binding.
     */
    private val whiteColor by lazy {
        ContextCompat.getColor(context, R.color.white)
    }
    private val highlightColor by lazy {
        ContextCompat.getColor(context, R.color.order_color_FFDDBC)
    }

    init {
        // Registers these views so the child click listener set in CouponListFragment receives
        // taps on the use button and the expand arrow.
        addChildClickViewIds(R.id.tvToUse, R.id.iv_description_expand)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Attaches a CouponItemCardVoucherBinding to each new holder through CouponItemBinder, so
        // convert can fetch it with requireBinding.
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder(CouponItemBinder)
    }

    override fun convert(holder: BaseViewHolder, item: CouponInfo) {
        val binder = holder.requireBinding<CouponItemCardVoucherBinding>()


        // Statuses 1 and 100 share the unused look, 2 and 101 the used look, and 3 the expired
        // look; any other value leaves the icon, background and colours as they already were on
        // this holder.
        when (item.couponStatus) {
            // 未使用
            1, 100 -> {
                binder.ivCouponStatus.setImageResource(R.drawable.coupon_icon_coupon_unused)
                // Unused cards with couponUseChannel 3 get the commerce background and white
                // amount text; every other channel gets the unused background and the highlight
                // colour.
                if (item.couponUseChannel != 3) {
                    binder.ivCouponCardBg.setImageResource(R.drawable.coupon_bg_coupon_unused)
                    binder.tvFullAmount.setTextColor(highlightColor)
                    binder.tvFullReductionAmount.setTextColor(highlightColor)
                    binder.tvFullReductionAmountSymbol.setTextColor(highlightColor)
                    binder.tvDeduct.setTextColor(highlightColor)
                    binder.tvDeductAmount.setTextColor(highlightColor)
                    binder.tvDeductSymbol.setTextColor(highlightColor)
                    binder.tvDiscountAmount.setTextColor(highlightColor)
                    binder.tvDiscount.setTextColor(highlightColor)
                    binder.tvFree.setTextColor(highlightColor)
                } else {
                    binder.ivCouponCardBg.setImageResource(R.drawable.coupon_bg_commerce)
                    binder.tvFullAmount.setTextColor(whiteColor)
                    binder.tvFullReductionAmount.setTextColor(whiteColor)
                    binder.tvFullReductionAmountSymbol.setTextColor(whiteColor)
                    binder.tvDeduct.setTextColor(whiteColor)
                    binder.tvDeductAmount.setTextColor(whiteColor)
                    binder.tvDeductSymbol.setTextColor(whiteColor)
                    binder.tvDiscountAmount.setTextColor(whiteColor)
                    binder.tvDiscount.setTextColor(whiteColor)
                    binder.tvFree.setTextColor(whiteColor)
                }
            }
            // 已使用
            2, 101 -> {
                binder.ivCouponStatus.setImageResource(R.drawable.coupon_icon_coupon_used)
                binder.ivCouponCardBg.setImageResource(R.drawable.coupon_bg_coupon_used)
                binder.tvFullAmount.setTextColor(whiteColor)
                binder.tvFullReductionAmount.setTextColor(whiteColor)
                binder.tvFullReductionAmountSymbol.setTextColor(whiteColor)
                binder.tvDeduct.setTextColor(whiteColor)
                binder.tvDeductAmount.setTextColor(whiteColor)
                binder.tvDeductSymbol.setTextColor(whiteColor)
                binder.tvDiscountAmount.setTextColor(whiteColor)
                binder.tvDiscount.setTextColor(whiteColor)
                binder.tvFree.setTextColor(whiteColor)
            }
            // 已过期
            3 -> {
                binder.ivCouponStatus.setImageResource(R.drawable.coupon_icon_coupon_expired)
                binder.ivCouponCardBg.setImageResource(R.drawable.coupon_bg_coupon_expired)
                binder.tvFullAmount.setTextColor(whiteColor)
                binder.tvFullReductionAmount.setTextColor(whiteColor)
                binder.tvFullReductionAmountSymbol.setTextColor(whiteColor)
                binder.tvDeduct.setTextColor(whiteColor)
                binder.tvDeductAmount.setTextColor(whiteColor)
                binder.tvDeductSymbol.setTextColor(whiteColor)
                binder.tvDiscountAmount.setTextColor(whiteColor)
                binder.tvDiscount.setTextColor(whiteColor)
                binder.tvFree.setTextColor(whiteColor)
            }
        }
        // 优惠券类型
        when (item.couponType) {
            // 折扣券
            1 -> {
                binder.groupDeduct.visibility = View.GONE
                binder.groupFullReduction.visibility = View.GONE
                binder.groupDiscount.visibility = View.VISIBLE
                binder.tvFree.visibility = View.GONE
                // The discount value is formatted as stored, without the division by 100 that is
                // applied to denominations below.
                binder.tvDiscountAmount.text = (item.couponDiscount ?: 0f).formatPrice()
            }
            // 代金券
            2 -> {
                // A null threshold counts as 0, which selects the plain deduct group; any other
                // threshold shows the full-reduction group with its minimum-spend text.
                when ((item.couponThreshold ?: 0L)) {
                    0L -> {
                        binder.groupDeduct.visibility = View.VISIBLE
                        binder.groupFullReduction.visibility = View.GONE
                        binder.groupDiscount.visibility = View.GONE
                        binder.tvFree.visibility = View.GONE
                        // The denomination is divided by 100 before formatPrice, e.g. 500 becomes
                        // 5.0; both amount views are filled, so whichever group is visible shows
                        // the value.
                        binder.tvDeductAmount.text = (((item.couponDenomination ?: 0f) / 100f).formatPrice())
                        binder.tvFullReductionAmount.text = (((item.couponDenomination ?: 0f) / 100f).formatPrice())
                    }
                    else -> {
                        binder.groupDeduct.visibility = View.GONE
                        binder.groupFullReduction.visibility = View.VISIBLE
                        binder.groupDiscount.visibility = View.GONE
                        binder.tvFree.visibility = View.GONE
                        binder.tvDeductAmount.text = (((item.couponDenomination ?: 0f) / 100f).formatPrice())
                        binder.tvFullReductionAmount.text = (((item.couponDenomination ?: 0f) / 100f).formatPrice())
                        // The threshold is divided by 100 as a Float and inserted without
                        // formatPrice, e.g. 10000 gives 满100.0可用.
                        binder.tvFullAmount.text = "满${(item.couponThreshold ?: 0L) / 100f}可用"
                    }
                }
            }
            // 礼品券
            3 -> {
                binder.groupDeduct.visibility = View.GONE
                binder.groupFullReduction.visibility = View.GONE
                binder.groupDiscount.visibility = View.GONE
                // Gift coupons show only tvFree and their amount texts are not rewritten; any
                // other couponType leaves group visibility unchanged.
                binder.tvFree.visibility = View.VISIBLE
            }
        }

        // 1：列表模式 显示去使用            其他：选择模式 显示选择/已选择
        if (selectMode == 1) {
            binder.tvToUse.text = context.getString(R.string.coupon_to_use)
        } else {
            // Only the item whose id equals chosenCouponId reads as chosen; setChosenCouponId
            // rebinds every row, so the label moves when the choice changes.
            binder.tvToUse.text = if (item.id == chosenCouponId) {
                context.getString(R.string.coupon_chosen)
            } else {
                context.getString(R.string.coupon_choose)
            }
        }

        // 是否显示去使用按钮
        when (item.couponStatus) {
            // The button shows only for statuses 1 and 100; for status 100 the fragment answers a
            // tap with a not-yet-usable message instead of opening the coupon.
            1 -> {
                binder.tvToUse.visibility = View.VISIBLE
            }
            100 -> {
                binder.tvToUse.visibility = View.VISIBLE
            }
            else -> {
                binder.tvToUse.visibility = View.GONE
            }
        }
        // 描述是否展开
        if (item.descriptionExpand) {
            binder.ivDescriptionExpand.setImageResource(R.drawable.coupon_icon_arrow_up_black_bg_gray)
            binder.tvCouponDescription.maxLines = Int.MAX_VALUE
        } else {
            binder.ivDescriptionExpand.setImageResource(R.drawable.coupon_icon_arrow_down_black_bg_gray)
            binder.tvCouponDescription.maxLines = 1
        }
        // 到期时间在一天以内时使用提示颜色
        val diff = (item.validityEndTime ?: 0L) - System.currentTimeMillis()
        if (diff > 0L && diff <= 86400000L) {
            binder.tvValidPeriod.setTextColor(ContextCompat.getColor(context, R.color.coupon_text_valid_period_soon))
        } else {
            binder.tvValidPeriod.setTextColor(ContextCompat.getColor(context, R.color.coupon_text_valid_period))
        }

        binder.tvCouponName.text = item.couponName
        // The text is set only when an end time exists, so a null end time leaves the view's
        // previous text in place.
        item.validityEndTime?.let { binder.tvValidPeriod.text = "${DateUtils2.format(it, "yyyy.MM.dd")}到期" }
        // A null description leaves tvCouponDescription untouched.
        item.couponDescription?.let { RichTextManager.getInstance().loadRichText(context, it, binder.tvCouponDescription) }
    }

    /**
     * Handles partial rebinds. For each payload equal to Int 0, only the arrow icon and maxLines
     * are updated, so the rest of the card and the loaded rich text stay as they are. Other
     * payload values change nothing here.
     */
    override fun convert(holder: BaseViewHolder, item: CouponInfo, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val binder = holder.requireBinding<CouponItemCardVoucherBinding>()
        for (payload in payloads) {
            if (payload is Int && payload == 0) {
                // 描述是否展开
                if (item.descriptionExpand) {
                    binder.ivDescriptionExpand.setImageResource(R.drawable.coupon_icon_arrow_up_black_bg_gray)
                    binder.tvCouponDescription.maxLines = Int.MAX_VALUE
                } else {
                    binder.ivDescriptionExpand.setImageResource(R.drawable.coupon_icon_arrow_down_black_bg_gray)
                    binder.tvCouponDescription.maxLines = 1
                }
            }
        }
    }

    /**
     * @return 1：列表模式 显示去使用            其他：选择模式 返回当前优惠券给订单
     */
    fun getSelectMode(): Int {
        // Read by the fragment's click handler to choose between opening the coupon and returning
        // it to the caller.
        return selectMode
    }

    fun setSelectMode(selectMode: Int) {
        // This does not notify the list, so a change made after rows are bound only shows on their
        // next bind.
        this.selectMode = selectMode
    }

    fun setChosenCouponId(couponId: String?) {
        this.chosenCouponId = couponId
        // Rebinds all rows so that both the previously chosen item and the newly chosen one update
        // their labels.
        notifyDataSetChanged()
    }

    /**
     * Function object passed to bindViewHolder; it turns the inflated item view into its generated
     * view binding.
     */
    private object CouponItemBinder : (View) -> CouponItemCardVoucherBinding {
        override fun invoke(view: View): CouponItemCardVoucherBinding {
            return CouponItemCardVoucherBinding.bind(view)
        }
    }
}
