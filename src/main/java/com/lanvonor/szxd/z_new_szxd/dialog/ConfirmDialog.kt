/*
 * Shows a two-button confirm dialog. The next button runs onConfirm and then closes; the cancel
 * icon only closes.
 */
package com.lanvonor.szxd.z_new_szxd.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.lanvonor.szxd.databinding.DialogMarathonCollegeRegistrationLayoutBinding

/**
 * 确认弹窗：取消关闭，下一步执行 onConfirm 后关闭
 */
class ConfirmDialog(context: Context, private val onConfirm: () -> Unit) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogMarathonCollegeRegistrationLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivCancel.setOnClickListener { dismiss() }
        binding.tvNext.setOnClickListener {
            // onConfirm runs before dismiss. Closing with back or an outside tap, which a plain
            // Dialog allows, never calls it.
            onConfirm()
            dismiss()
        }
    }
}
