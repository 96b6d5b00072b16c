/*
 * Shows a dialog pinned to the bottom of the screen that puts a caller-supplied view under a
 * title, with a close icon and a confirm button labelled from the constructor. The layout is
 * inflated in onCreateView and filled in onViewCreated, and onStart reshapes the window once the
 * dialog exists. Confirm runs the callback and then dismisses; close only dismisses.
 */
package com.synonor.order.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.order.R
import com.synonor.order.databinding.DialogBottomBinding

class BottomDialogFragment(
    private val mTitle: String,
    private val mConfirm: String,
    private val childView: View,
    private val call: () -> Unit,
) : DialogFragment() {

    /**
     * First read in onViewCreated, after onCreateView has inflated the layout.
     */
    private val mDataBinding: DialogBottomBinding by FragmentBindingDelegate(DialogBottomBinding::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_bottom, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
                dimAmount = 0.5f
                windowAnimations = R.style.bottom_dialog_anim
                // Assigning the edited params back to the window is what makes the changes take
                // effect.
                attributes = this
            }
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(mDataBinding) {
            tvTitle.text = mTitle
            // Clearing first leaves childView as the only child; childView must have no parent
            // yet, or addView throws.
            container.removeAllViews()
            childView.let { container.addView(it) }
            componentOrderBottom.rightText = mConfirm
            imgClose.setOnClickListener(this@BottomDialogFragment::onCloseClick)
            componentOrderBottom.setROnClickListener(this@BottomDialogFragment::onConfirmClick)
        }
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    /**
     * The callback runs before dismiss, while the dialog is still attached.
     */
    private fun onConfirmClick(v: View) {
        call.invoke()
        dismiss()
    }
}
