/*
 * Shows a dialog asking the user to update sport permission settings after the sport helper quit
 * unexpectedly. Both buttons run the callback, and confirm also routes to the permission settings
 * page.
 */
package app.run

import androidx.fragment.app.FragmentManager
import listener.ClickAction
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.router.navigator.Router

object SportPermissionDialog {

    fun show(supportFragmentManager: FragmentManager, callback: () -> Unit) {
        ImageHeaderDialogFragment.Builder(supportFragmentManager)
            .desc("运动助手意外退出，为保证运动记录的准确性，请到运动权限设置页中修改【运动权限设置】")
            .cancelText("稍后")
            .confirmText("现在修改")
            .descFontSize(14)
            .onConfirm(object : ClickAction() {
                override fun onClick() {
                    // The callback runs before navigation, so the caller's follow-up happens
                    // whichever button is pressed.
                    callback.invoke()
                    Router.navigate("/szxd/sportPermissionSetting")
                }
            })
            .onCancel(object : ClickAction() {
                override fun onClick() {
                    callback.invoke()
                }

            })
            .cancelOutSide(false)
            .show()
    }
}
