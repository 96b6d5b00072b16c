/*
 * Shows a full-width dialog pinned to the bottom of the screen, with a transparent window
 * background and a rounded root view, and reports the user's choice through a callback.
 * newInstance stores the callback and show wraps it. The close button passes false and the go
 * button passes true, and each then dismisses the dialog.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.util.DensityUtils
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.DialogFragmentGpsPermissionBinding
import com.lanvonor.szxd.z_new_szxd.widget.BannerStyler

class GpsPermissionDialog : DialogFragment() {

    private lateinit var binding: DialogFragmentGpsPermissionBinding
    /**
     * Callback for the user's choice; when it is null, both buttons only log the click and
     * dismiss.
     */
    private var listener: ((Boolean) -> Unit)? = null

    companion object {
        fun newInstance(listener: ((Boolean) -> Unit)?): GpsPermissionDialog {
            return GpsPermissionDialog().apply {
                this.listener = listener
            }
        }

        fun show(mFragmentManager: FragmentManager, listener: (Boolean) -> Unit): GpsPermissionDialog {
            return newInstance(listener).apply {
                // Returns the instance after showing it so the caller can keep a reference; the
                // tag identifies it in the fragment manager.
                show(mFragmentManager, "GpsPermissionDialog")
            }
        }
    }


    private fun onCancelClick(v: View) {
        Tracker.onClick(v)
        // The callback runs before dismiss, while the dialog is still shown.
        listener?.invoke(false)
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        Tracker.onClick(v)
        listener?.invoke(true)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style must be in place before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.PavedDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentGpsPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Window settings go in onStart, when the dialog window exists; with no dialog, every call
        // below is skipped.
        val window = dialog?.window
        window?.setGravity(Gravity.BOTTOM)
        activity?.windowManager?.defaultDisplay?.getMetrics(DisplayMetrics())
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Transparent so that only the rounded root from onViewCreated is visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.let {
            BannerStyler.applyRoundCorners(it, DensityUtils.dp2px(20f))
        }
        binding.tvClose.setOnClickListener {
            onCancelClick(it)
        }
        binding.rtvGotoBtn.setOnClickListener {
            onConfirmClick(it)
        }
    }
}
