/*
 * Lists the races a coupon applies to in a dialog with a transparent window background. show packs
 * the coupon id, the optional CouponInfo and the exchanged flag into arguments, and onViewCreated
 * reads them back. The coupon name fills the header, the flag shows or hides the success block,
 * and the id drives one race-list request whose results fill a RecyclerView built in code and
 * added to the container. The values travel as arguments rather than fields so a recreated dialog
 * can read them again.
 */
package com.synonor.order.coupon

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiObserver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.model.ConditionBean
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.order.R
import com.synonor.order.databinding.CouponDialogFragmentRaceByCouponBinding
import order.api.OrderApiProvider
import rx.RxSchedulers

/**
 * 优惠券适用赛事弹窗；兑换成功时带成功提示
 */
class CouponDialog : DialogFragment() {

    private val mDataBinding: CouponDialogFragmentRaceByCouponBinding by FragmentBindingDelegate(
        CouponDialogFragmentRaceByCouponBinding::class.java
    )
    private val adapter = object : BaseQuickAdapter<RaceInfo, BaseViewHolder>(R.layout.item_search_race) {
        // Rows show only the race name.
        override fun convert(holder: BaseViewHolder, item: RaceInfo) {
            holder.setText(R.id.tvRaceName, item.raceName)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.coupon_dialog_fragment_race_by_coupon, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, when the dialog's window exists, so the layout's own background replaces
        // the default frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when show got no CouponInfo; the name text is then empty.
        val couponInfo = arguments?.getParcelable<CouponInfo>(KEY_COUPON)
        mDataBinding.tvCouponName.text = couponInfo?.couponName
        mDataBinding.clExchangeSuccess.visibility =
            if (arguments?.getBoolean(KEY_EXCHANGED) == true) View.VISIBLE else View.GONE
        mDataBinding.ivClose.setOnClickListener { dismiss() }
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        mDataBinding.containerRaceByCoupon.addView(list)
        // Runs once each time the view is created; the reply's results replace the adapter's list.
        OrderApiProvider.apiService.getCouponRaceList(RaceByCouponParam(arguments?.getString(KEY_COUPON_ID), 1, 20))
            .compose(RxSchedulers.applySchedulers<BaseResponse<ConditionBean<RaceInfo>>>())
            .subscribe(object : ApiObserver<ConditionBean<RaceInfo>>() {
                override fun onSuccess(data: ConditionBean<RaceInfo>?) {
                    adapter.setList(data?.results)
                }
            })
    }

    companion object {
        private const val KEY_COUPON_ID = "coupon_id"
        private const val KEY_COUPON = "coupon_info"
        private const val KEY_EXCHANGED = "exchanged"

        /**
         * Only couponId is required; the dialog is registered under the tag "CouponDialog" in the
         * given FragmentManager.
         */
        fun show(fragmentManager: FragmentManager, couponId: String, couponInfo: CouponInfo? = null, exchanged: Boolean = false) {
            val dialog = CouponDialog()
            dialog.arguments = Bundle().apply {
                putString(KEY_COUPON_ID, couponId)
                putParcelable(KEY_COUPON, couponInfo)
                putBoolean(KEY_EXCHANGED, exchanged)
            }
            dialog.show(fragmentManager, "CouponDialog")
        }
    }
}
