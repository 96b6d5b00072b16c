/*
 * Opens the agreement screen for the first disclaimer in a list, with at most one open at a time.
 */
package base

import android.app.Activity
import app.util.JsonUtils
import app.util.SharedPrefs
import com.synonor.agreement.AgreementActivity
import com.synonor.router.model.match.RaceDisclaimerInfo
import com.synonor.router.navigator.Router

/**
 * 报名前需阅读/签署的声明：打开第一条声明的阅读页，读完（签名）后由 AgreementActivity 发出 212996 事件
 */
object DisclaimerDialogHelper {
    private var showing = false

    fun show(activity: Activity, list: MutableList<RaceDisclaimerInfo>) {
        // showing blocks a second open until the agreement screen's finish callback resets it. An
        // empty list does nothing.
        if (showing || list.isEmpty()) return
        showing = true
        // Only the first element is stored, as JSON, and it is written before navigating.
        SharedPrefs.putString("AGREEMENT_TEXT", JsonUtils.toJson(list[0]))
        AgreementActivity.registerFinishCallback { showing = false }
        Router.navigateFromContext(activity, "/agreement/agreement")
    }

    fun hide() {
    }
}
