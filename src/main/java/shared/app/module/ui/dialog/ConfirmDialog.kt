/*
 * Builds a new AlertDialog each time show is called. AlertDialog dismisses itself after either
 * button, so the callbacks need not close it. Back or an outside touch cancels without calling
 * onCancel, because no cancel listener is set.
 */
package shared.app.module.ui.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * 确认弹窗：左按钮执行 onCancel，右按钮执行 onConfirm，点后都关闭
 */
class ConfirmDialog(
    private val context: Context,
    private val title: String,
    private val message: String,
    private val cancelText: String,
    private val confirmText: String,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit
) {
    fun show() {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(cancelText) { _, _ -> onCancel() }
            .setPositiveButton(confirmText) { _, _ -> onConfirm() }
            .show()
    }
}
