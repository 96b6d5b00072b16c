/*
 * Shows a centered dialog with a text field and cancel and confirm buttons, reporting the choice
 * to the listener given to setListener. Cancel dismisses the dialog before calling onCancel.
 * Confirm only passes the field's text to onConfirm and leaves dismissing to the caller.
 */
package com.synonor.authentication.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.util.DensityUtils
import app.util.ScreenUtils
import com.synonor.authentication.databinding.DialogUnbindAuthLayoutBinding

class UnbindAuthDialog : DialogFragment() {


    interface UnbindAuthListener {
        fun onConfirm(psw: String)
        fun onCancel()
    }

    /**
     * Holds the inflated root, null until onCreateView runs.
     */
    var rootView: View? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DialogUnbindAuthLayoutBinding.inflate(inflater)
        binding.rtvCancelBtn.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }

        binding.rtvConfirmBtn.setOnClickListener {
            listener?.onConfirm(binding.retEdit.text.toString())
        }

        rootView = binding.root
        return binding.root
    }

    override fun onStart() {
        // Window attributes are set before super.onStart shows the dialog, with the width set to
        // the screen width less 104dp. The !! calls require this fragment to be shown as a dialog.
        val params = dialog!!.window!!.attributes
        //设置dialog的宽度
        params.width = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(104f)
        params.gravity = Gravity.CENTER
        dialog?.window?.attributes = params
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onStart()
    }

    /**
     * Kept only in this field, so a fragment re-created by the framework has no listener until
     * setListener is called again.
     */
    private var listener: UnbindAuthListener? = null

    fun setListener(listener: UnbindAuthListener) {
        this.listener = listener
    }

}
