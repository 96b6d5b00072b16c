/*
 * Presents a centered dialog that only its own buttons can close, where the user types a shoe size
 * and saves it through a callback as an Int. The companion show stores the starting size and the
 * callback on the new instance before showing it. onViewCreated prefills the field, and the text
 * watcher keeps shoeSize in step with the field and recolors the save button depending on whether
 * the field is empty. Save passes the parsed value and dismisses, while cancel only dismisses.
 * After a 500 ms delay the keyboard opens and the cursor moves to the end of the text.
 */
package com.synonor.race.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.synonor.race.R
import com.synonor.race.databinding.MatchDialogEditShoeSizeBinding
import app.util.KeyboardUtils
import util.ToastUtils

class EditShoeSizeDialog : DialogFragment() {

    /**
     * Holds the current field text. The watcher overwrites it on every edit, so save always reads
     * what is typed.
     */
    private var shoeSize: String? = null
    /**
     * Assigned only by show on the instance it creates; save invokes it only if it is non-null.
     */
    private var onConfirm: ((Int?) -> Unit)? = null
    private lateinit var binding: MatchDialogEditShoeSizeBinding

    companion object {

        fun show(
            fragmentManager: FragmentManager,
            shoeSize: String?,
            callBack: (Int?) -> Unit
        ): EditShoeSizeDialog {
            val dialog = EditShoeSizeDialog()
            dialog.shoeSize = shoeSize
            dialog.onConfirm = callBack
            dialog.show(fragmentManager, "EditShoeSizeDialog")
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the bottom dialog theme with no title bar; onStart later sets the window's
        // animation and gravity itself.
        setStyle(STYLE_NO_TITLE, R.style.ios_bottom_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MatchDialogEditShoeSizeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside touches no longer close the dialog, so only save or cancel
        // dismiss it.
        isCancelable = false
        val window = dialog?.window
        window?.setWindowAnimations(R.style.common_dialog_scale_anim)
        window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.edtSize.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A non-empty field gets white text on the accent color, and an empty one gets
                // gray text on light gray.
                if ((s?.length ?: 0) > 0) {
                    binding.tvSave.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    binding.tvSave.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.match_color_00C8C3
                        )
                    )
                } else {
                    binding.tvSave.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.match_text_545759
                        )
                    )
                    binding.tvSave.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.common_color_D8D8D8
                        )
                    )
                }
                // A null editable becomes an empty string, which save treats the same as no input.
                shoeSize = s?.toString() ?: ""
            }
        })
        binding.tvSave.setOnClickListener {
            onSaveClicked(it)
        }
        binding.tvCancel.setOnClickListener {
            onCancelClicked(it)
        }
        // setText triggers the watcher above, so the button colors and shoeSize already match the
        // prefilled value.
        shoeSize?.let {
            binding.edtSize.setText(it)
        }
        // moveCursorToEnd runs on the main thread 500 ms after the view is created.
        Handler(Looper.getMainLooper()).postDelayed({ moveCursorToEnd() }, 500)
    }

    private fun onSaveClicked(view: View) {
        if (!shoeSize.isNullOrEmpty()) {
            // The text is parsed with toInt, so the callback gets a number; for example "42"
            // arrives as 42. dismissAllowingStateLoss dismisses even after state has been saved.
            onConfirm?.invoke(shoeSize?.toInt())
            this.dismissAllowingStateLoss()
        } else
            ToastUtils.showToast("请输入鞋码后保存")
    }

    private fun onCancelClicked(view: View) {
        this.dismissAllowingStateLoss()
    }

    private fun moveCursorToEnd() {
        KeyboardUtils.showSoftInput(binding.edtSize)
        // Selecting at length() puts the cursor after the last character, for example at 2 for
        // "42".
        binding.edtSize.setSelection(binding.edtSize.length())
    }
}
