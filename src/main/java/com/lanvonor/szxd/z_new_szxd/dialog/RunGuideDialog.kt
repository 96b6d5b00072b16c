/*
 * Companion show builds the fragment, stores the callback in a field and shows it under a fixed
 * tag. The framework then calls onCreateView, which fills the lateinit binding, before
 * onViewCreated attaches both click listeners to views of that binding.
 */
package com.lanvonor.szxd.z_new_szxd.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lanvonor.szxd.databinding.FragmentDialogSportPermissionBinding

/**
 * 运动前的后台权限引导：按步骤说明，点「去设置」关闭并回调
 */
class RunGuideDialog : DialogFragment() {

    private lateinit var binding: FragmentDialogSportPermissionBinding
    private var callback: (() -> Unit)? = null

    companion object {
        fun show(fragmentManager: FragmentManager, callback: () -> Unit): RunGuideDialog {
            return RunGuideDialog().apply {
                this.callback = callback
                show(fragmentManager, "RunGuideDialog")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialogSportPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvGoSettings.setOnClickListener {
            dismiss()
            // The ?. means a fragment not created through show, whose callback stays null, only
            // dismisses on this click.
            callback?.invoke()
        }
    }
}
