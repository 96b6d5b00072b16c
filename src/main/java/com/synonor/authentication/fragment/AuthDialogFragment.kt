/*
 * Dialog whose title and confirm text come from the arguments set by newInstance. Confirm runs the
 * action given to setOnConfirm, while cancel and close only dismiss.
 */
package com.synonor.authentication.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.synonor.authentication.databinding.FragmentPromptDialogBinding

/**
 * 认证提示弹窗：标题与确认按钮文字，确认后执行 setOnConfirm 传入的动作
 */
class AuthDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentPromptDialogBinding
    private var onConfirm: (() -> Unit)? = null

    companion object {
        fun newInstance(title: String?, confirmText: String?): AuthDialogFragment {
            return AuthDialogFragment().apply {
                // The texts travel in arguments, so they are restored with the fragment; the
                // confirm action is a plain field and is not restored.
                arguments = bundleOf("title" to title, "confirmText" to confirmText)
            }
        }
    }

    fun setOnConfirm(action: () -> Unit) {
        onConfirm = action
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPromptDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvTitle.text = arguments?.getString("title")
        binding.tvButtonPositive.text = arguments?.getString("confirmText")
        // Confirm does not dismiss the dialog, so the action must do that if needed; with no
        // action set, the tap does nothing.
        binding.tvButtonPositive.setOnClickListener { onConfirm?.invoke() }
        binding.tvButtonNegative.setOnClickListener { dismiss() }
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
