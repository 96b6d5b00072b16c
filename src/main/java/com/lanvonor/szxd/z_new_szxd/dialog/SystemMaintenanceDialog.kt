/*
 * Shows the maintenance notice. Companion show installs the caller's Bundle as arguments, stores
 * the callback and turns off cancelling before showing. onCreateView fills the lateinit binding.
 * onViewCreated then reads the bean back out of those arguments to fill the title and web view,
 * and wires the confirm button.
 */
package com.lanvonor.szxd.z_new_szxd.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.databinding.DialogFragmentMaintenanceNoticeBinding
import com.lanvonor.szxd.z_new_szxd.bean.SystemMaintenanceDataResultBean

/**
 * 系统维护公告：标题与正文（HTML）来自 "system_maintenance_data_resultbean_key"，
 * 不可取消，点击确认后关闭并回调
 */
class SystemMaintenanceDialog : DialogFragment() {

    private lateinit var binding: DialogFragmentMaintenanceNoticeBinding
    private var callback: (() -> Unit)? = null

    companion object {
        fun show(fragmentManager: FragmentManager, bundle: Bundle, callback: () -> Unit): SystemMaintenanceDialog {
            return SystemMaintenanceDialog().apply {
                arguments = bundle
                this.callback = callback
                // With this off, back presses and outside touches don't close the dialog, so the
                // confirm listener is the only dismissal path in this class and the only place the
                // callback runs.
                isCancelable = false
                show(fragmentManager, "SystemMaintenanceDialog")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentMaintenanceNoticeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A missing bundle or key gives a null bean. The title then shows empty and the web view
        // loads an empty page instead of throwing.
        val bean = arguments?.getParcelable<SystemMaintenanceDataResultBean>("system_maintenance_data_resultbean_key")
        binding.tvTitle.text = bean?.title ?: ""
        // A null base URL and a null history URL load the HTML string as given, decoded as UTF-8.
        binding.webView.loadDataWithBaseURL(null, bean?.content ?: "", "text/html", "utf-8", null)
        binding.tvConfirm.setOnClickListener {
            Tracker.onClick(it)
            dismiss()
            callback?.invoke()
        }
    }
}
