/*
 * Shows a bottom-anchored dialog with a title, message, optional logo and two buttons, and reports
 * the choice to a callback as true for confirm and false for cancel. Outside callers use
 * Factory.showDialog, which builds the fragment through create, copies the arguments into its
 * fields and shows it under a fixed tag. The fields are read in onViewCreated, after onCreate sets
 * the style and onCreateView inflates the binding. onStart then sizes the window to full width at
 * the bottom.
 */
package com.synonor.common.utils

import android.graphics.Bitmap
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
import com.synonor.race.utils.ViewOutlineHelper
import com.synonor.common.R
import com.synonor.common.databinding.PlatformPermissionCheckDialogBinding

class PermissionCheckDialog : DialogFragment() {

    /**
     * These defaults only apply when an instance is built without the factory, because create
     * overwrites all four text fields and the logo.
     */
    var title = ""
    var content = ""
    var confirmText = "去设置"
    var cancelText = "暂不开启"
    var logo: Bitmap? = null
    /**
     * This is set only through create. When it is null, both buttons just dismiss.
     */
    private var listener: ((state: Boolean) -> Unit)? = null
    /**
     * This is assigned in onCreateView, and the fragment lifecycle runs that before onViewCreated
     * reads it.
     */
    private lateinit var binding: PlatformPermissionCheckDialogBinding

    companion object Factory {
        /**
         * Being private, this leaves showDialog as the only way for outside code to build a
         * configured dialog.
         */
        private fun create(
            listener: (state: Boolean) -> Unit,
            title: String,
            content: String,
            confirmBtn: String,
            cancelBtn: String,
            img: Bitmap
        ): PermissionCheckDialog =
            PermissionCheckDialog().apply {
                this.title = title
                this.content = content
                this.cancelText = cancelBtn
                this.confirmText = confirmBtn
                this.logo = img
                this.listener = listener
            }

        fun showDialog(
            fragmentManager: FragmentManager,
            listener: (state: Boolean) -> Unit,
            title: String,
            content: String,
            confirmBtn: String,
            cancelBtn: String,
            img: Bitmap
        ): PermissionCheckDialog {
            val dialogFragment = create(listener, title, content, confirmBtn, cancelBtn, img)
            // show commits a fragment transaction, so the returned instance has no view yet when
            // this returns.
            dialogFragment.show(fragmentManager, "CheckPermissionDialog")
            return dialogFragment
        }
    }

    private fun onCancelClick(view: View) {
        // The callback runs before dismiss, while the dialog is still attached.
        listener?.invoke(false)
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // This is the same order as cancel, but it reports true.
        listener?.invoke(true)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE removes the dialog's title area, and the theme comes from
        // PermissionDialogFragment.
        setStyle(STYLE_NO_TITLE, R.style.PermissionDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PlatformPermissionCheckDialogBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog can be null, and the safe calls then skip all window setup.
        val window = dialog?.window
        window?.setGravity(Gravity.BOTTOM)
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // The window takes full width with its height wrapping the content. The transparent
        // background lets the root's clipped rounded corners show.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        binding.tvClose.text = cancelText
        binding.tvTips.text = content
        binding.rtvGotoBtn.text = confirmText
        // A null logo leaves whatever image the layout defines.
        logo?.let { binding.ivLogo.setImageBitmap(it) }
        ViewOutlineHelper.clipRoundCorners(binding.root, DensityUtils.dp(20f))
        binding.tvClose.setOnClickListener { onCancelClick(it) }
        binding.rtvGotoBtn.setOnClickListener { onConfirmClick(it) }
    }
}
