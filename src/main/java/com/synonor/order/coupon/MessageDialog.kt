/*
 * Shows one message in a dialog that either of two controls closes. show stores the text in the
 * arguments and onViewCreated reads it back, so a recreated dialog still shows it. onStart clears
 * the window background once the dialog's window exists.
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
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.order.R
import com.synonor.order.databinding.CouponDialogFragmentCouponTipsBinding

/**
 * 优惠券提示弹窗
 */
class MessageDialog : DialogFragment() {

    private val mDataBinding: CouponDialogFragmentCouponTipsBinding by FragmentBindingDelegate(
        CouponDialogFragmentCouponTipsBinding::class.java
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.coupon_dialog_fragment_coupon_tips, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a stored message the text stays empty.
        mDataBinding.tvTipsContent.text = arguments?.getString(KEY_MESSAGE)
        // Both controls only dismiss; nothing is reported back to the caller of show.
        mDataBinding.tvIKnow.setOnClickListener { dismiss() }
        mDataBinding.ivClose.setOnClickListener { dismiss() }
    }

    companion object {
        private const val KEY_MESSAGE = "message"

        fun show(fragmentManager: FragmentManager, message: String) {
            val dialog = MessageDialog()
            dialog.arguments = Bundle().apply { putString(KEY_MESSAGE, message) }
            dialog.show(fragmentManager, "MessageDialog")
        }
    }
}
