package app.run

import androidx.fragment.app.FragmentManager
import app.listener.ClickAction
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.router.navigator.Router

/**
 * The dialog cannot be dismissed by back or outside taps, so it closes only through a button, and
 * both buttons run callback.
 */
object SportPermissionDialog {

    fun show(supportFragmentManager: FragmentManager, callback: () -> Unit) {
        ImageHeaderDialogFragment.Builder(supportFragmentManager)
            .setDesc("运动助手意外退出，为保证运动记录的准确性，请到运动权限设置页中修改【运动权限设置】")
            .setCancelText("稍后")
            .setConfirmText("现在修改")
            .setDescFontSize(14)
            .setConfirmListener(object : ClickAction() {
                override fun onClick() {
                    callback.invoke()
                }
            })
            .setCancelListener(object : ClickAction() {
                override fun onClick() {
                    callback.invoke()
                    // Navigation happens after callback returns.
                    Router.navigate("/szxd/sportPermissionSetting")
                }

            })
            .setCancelable(false)
            .show()
    }
}
