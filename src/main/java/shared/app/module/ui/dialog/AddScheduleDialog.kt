/*
 * Builds a fresh BottomDialog on each show, marked cancelable also on outside touch, with two blue
 * items whose clicks run onPlan and onAim respectively.
 */
package shared.app.module.ui.dialog

import android.content.Context
import com.lanvonor.szxd.view.BottomDialog

/**
 * 新增事项：日程（onPlan）或目标（onAim）
 */
class AddScheduleDialog(
    private val context: Context,
    private val onPlan: () -> Unit,
    private val onAim: () -> Unit
) {
    fun show() {
        BottomDialog(context).createDialog()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .addItem("添加日程", BottomDialog.TextColor.Blue) { onPlan() }
            .addItem("添加目标", BottomDialog.TextColor.Blue) { onAim() }
            .show()
    }
}
