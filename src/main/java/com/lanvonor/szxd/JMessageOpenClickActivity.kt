/*
 * Handles a tap on a push notification. The payload is read from the intent's data URI, or from
 * the "JMessageExtra" extra when that URI is empty, and then parsed as JSON for msg_id and for
 * kGroupID inside n_extras. If MainActivity is no longer on the activity stack, the user is routed
 * to the main screen when logged in, or to the login screen otherwise, and the activity then
 * finishes.
 */
package com.lanvonor.szxd

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.synonor.common.utils.LoginManager
import com.synonor.router.impl.IMService
import com.synonor.router.navigator.Router
import log.Logger
import org.json.JSONException
import org.json.JSONObject
import app.util.ActivityStack

/**
 * 极光 APP 跳转
 * 跳转消息，点通知烂
 */
class JMessageOpenClickActivity : Activity() {

    /**
     * Every touch goes to Tracker first; run drops Tracker's result and returns what
     * super.dispatchTouchEvent returns.
     */
    override fun dispatchTouchEvent(ev: MotionEvent) = Tracker.dispatchTouchEvent(ev).run {
        super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing URI becomes "", and ifEmpty then falls back to the extra, so text can end up
        // null.
        val text = (intent.data?.toString() ?: "").ifEmpty {
            intent.extras?.getString("JMessageExtra")
        }
        // A null or empty payload skips the whole block, including finish().
        text?.takeIf { it.isNotEmpty() }?.let {
            try {
                val jsonObject = JSONObject(it)
                // optLong gives 0 when the key is absent, and groupId also stays 0 when n_extras
                // is missing.
                val msgId = jsonObject.optLong("msg_id")
                val extrasJson = jsonObject.optJSONObject("n_extras")
                var groupId = 0L
                if (extrasJson != null) {
                    groupId = extrasJson.optLong("kGroupID")
                }

                val mService = Router.navigation("/im/service")
                if (mService is IMService) {
                }

                // 如果应用退出，进入主界面
                if (ActivityStack.getInstance().findActivity(MainActivity::class.java) == null) {
                    Router.navigate(this, if (LoginManager.isLoggedIn()) {
                        "/szxd/mainActivity"
                    } else {
                        "/account/LoginActivity"
                    })
                }
                finish()
            } catch (e: JSONException) {
                // On a parse error, finish() is never reached.
                Logger.error("TAG", "parse notification error")
            }
        }
    }

}
