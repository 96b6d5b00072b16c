/*
 * Presents a text entry dialog for an invitation code, with input rules chosen by the
 * constructor's mode, and reports cancel or confirm through a listener set with setListener.
 * Cancel dismisses before notifying the listener. Confirm passes the raw text and leaves the
 * dialog open. onStart sizes the window to the screen width minus 104dp, centered, on a
 * transparent background.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.util.DensityUtils
import app.util.ScreenUtils
import com.lanvonor.szxd.databinding.DialogInvitationCodeLayoutBinding

class InvitationCodeDialog(private val mode: Int = 0) : DialogFragment() {
    private var listener: InvitationCodeListener? = null

    /**
     * rootView keeps the binding's root so other code can reach the inflated views after creation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = DialogInvitationCodeLayoutBinding.inflate(inflater).also {
        rootView = it.root
        it.rtvCancelBtn.setOnClickListener { v ->
          dismiss()
          listener?.onCancel()
        }
        it.rtvConfirmBtn.setOnClickListener { v ->
          listener?.onConfirm(it.retEdit.text.toString())
        }
        val lengthFilter = InputFilter.LengthFilter(6)
        // Mode 0 allows at most 6 lowercase letters or digits; mode 1 allows both letter cases and
        // digits with no length cap; any other mode sets neither a filter nor a key listener.
        when(mode){
            0 -> {

                it.retEdit.filters = arrayOf(lengthFilter)
                val digitsKeyListener = DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyz")

                it.retEdit.keyListener = digitsKeyListener
                it.retEdit.hint = "点击输入邀请码，即可进入查看"
            }
            1 ->{
                val digitsKeyListener = DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ")
                it.retEdit.keyListener = digitsKeyListener
                it.retEdit.hint = ""
            }
        }
        // Clears the hint while the field has focus and puts the placeholder text back when focus
        // leaves.
        it.retEdit.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
          if (hasFocus){
            (v as EditText).hint = ""
          } else {
            (v as EditText).hint = "点击输入邀请码，即可进入查看"
          }
        }
    }.run(DialogInvitationCodeLayoutBinding::getRoot)

    var rootView: View? = null

    override fun onStart() {
        val dialog = dialog!!.also {
            it.window!!.attributes.apply {
                // Example: a 1080px screen at density 3 gives 1080 - 312 = 768px, leaving 52dp on
                // each side.
                this.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(104f)
                this.gravity = Gravity.CENTER
            }.let { attrs -> it.window?.attributes = attrs }
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        super.onStart()
    }

    fun setListener(listener: InvitationCodeListener) {
        this.listener = listener
    }

    interface InvitationCodeListener {
        fun onCancel()

        fun onConfirm(content : String)
    }

    companion object
}
