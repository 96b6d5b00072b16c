/*
 * Shows a centred confirmation dialog that can only be dismissed through its confirm button, and
 * guards against being shown after the FragmentManager has saved its state. onCreate applies the
 * untitled dialog style before any view exists. onCreateView inflates the layout and wires the
 * button to dismiss the dialog. onStart runs once the dialog window exists and sets its size,
 * gravity, transparent background and outside-touch behaviour there. Any exception raised while
 * showing is printed and swallowed, so the caller gets no signal that the dialog did not appear.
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

class GpsTipDialog : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.szxd_ui_design_dialog)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_gps_tip_layout,null)
        val tvConfirm = view.findViewById<RoundTextView>(R.id.tvConfirm)
        tvConfirm.setOnClickListener {
            Tracker.onClick(it)
            dismiss()
        }
        return view
    }
    override fun onStart() {
        super.onStart()
        val lp = dialog?.window?.attributes
        // The width is 77% of the screen width, truncated to whole pixels. On a 1080 px wide
        // screen this gives (1080 * 0.77).toInt() = 831.
        lp?.width = (ScreenUtils.getScreenWidth() * 0.77).toInt()
        lp?.gravity = Gravity.CENTER
        dialog?.window?.attributes = lp
        // A transparent window background lets the layout's own shape show at the edges, instead
        // of the style's window frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Taps outside the window do not dismiss the dialog, so the confirm button is the only
        // dismissal wired up here.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Returns without showing when the manager has saved its state.
        if (manager.isStateSaved){
            return
        }
        try {
            val transition = manager.beginTransaction()
            transition.show(this)
            transition.commit()
            super.show(manager, tag)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
