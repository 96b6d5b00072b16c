/*
 * Implements the routed logout service. It refuses while the top activity is the running screen;
 * otherwise it clears per-user local state and reports success. The steps remove saved
 * preferences, cancel all notifications, drop the push alias and tags, and log out of IM when that
 * service resolves through the router.
 */
package logout

import android.app.NotificationManager
import android.content.Context
import app.util.ActivityStack
import app.util.AppContext
import app.util.SharedPrefs
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.utils.LoginManager
import com.synonor.router.impl.ILogoutService
import com.synonor.router.impl.IMService
import com.synonor.router.navigator.Router
import push.PushUtils
import pushtag.PushTagManager

@Route(path = "/logout/service")
class LogoutServiceImpl : ILogoutService {
    override fun logout(view: Context?): Boolean {
        val activity = ActivityStack.instance.topActivity
        // The check is an exact class-name match, so an activity with any other class name does
        // not block logout.
        return if(activity.componentName.className == "com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunningActivity") {
            // 运动中拦截退出，不允许操作
            false
        } else {
            SharedPrefs.remove("score_data_info_bean")
            SharedPrefs.remove("public_achievement_info_bean")
            val ctx = AppContext.context
            (ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
            // The alias is unset only when a context is passed in, and a missing account id is
            // sent as an empty string.
            view?.let { v->
                // 调用 unbindAlias 方法前检查数据
                PushUtils.unsetAlias(v, LoginManager.getAccountId() ?: "")
            }

            // 清除推送状态
            SharedPrefs.remove("push_is_setting_tag")
            PushTagManager.clear()

            (Router.navigateWithBundle("/im/service") as? IMService)?.jIMLogout()
            true
        }
    }

    /**
     * No setup is needed, so the method is empty.
     */
    override fun init(context: Context?) {
    }
}
