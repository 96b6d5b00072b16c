/*
 * A dialog with cancel and confirm buttons that report to one ConfirmListener, set through
 * setListener. Cancel dismisses before notifying, while confirm only notifies and leaves the
 * dialog open. onStart sizes the window to 77% of the screen width, centred. show does nothing
 * once the manager has saved its state.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.synonor.common.widget.view.widget.RoundTextView
import app.util.ScreenUtils

class PermissionDialog : DialogFragment() {

    interface ConfirmListener {
        fun onCancel()
        fun onConfirm()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_floating_permission_layout, null)
        view.findViewById<RoundTextView>(R.id.rtvCancelBtn).setOnClickListener(::onCancelClick)
        view.findViewById<RoundTextView>(R.id.rtvConfirmBtn).setOnClickListener(::onConfirmClick)
        return view
    }

    private fun onCancelClick(view: View) {
        Tracker.onClick(view)
        dismiss()
        // The dialog is dismissed first, so the listener runs after it has started closing.
        listener?.onCancel()
    }

    private fun onConfirmClick(view: View) {
        Tracker.onClick(view)
        // There is no dismiss here, so the listener or caller must close the dialog.
        listener?.onConfirm()
    }

    /**
     * It stays null until setListener is called; taps still log and, for cancel, dismiss.
     */
    private var listener: ConfirmListener? = null
    fun setListener(listener: ConfirmListener) {
        this.listener = listener
    }

    override fun onStart() {
        // The window attributes are set before super.onStart shows the window. For example, a
        // 1080-pixel-wide screen gives a width of (1080 * 0.77).toInt() = 831.
        dialog!!.window!!.attributes = dialog!!.window!!.attributes.apply {
            width = (ScreenUtils.getScreenWidth() * 0.77).toInt()
            gravity = Gravity.CENTER
        }
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onStart()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Committing after onSaveInstanceState would throw, so the call returns without showing
        // anything.
        if (manager.isStateSaved) return
        try {
            manager.beginTransaction().show(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
