/*
 * Handles screen-on and screen-off broadcasts. Any other action matches no branch of the when and
 * does nothing.
 */
package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.SportLockActivity
import log.Logger

/**
 * 运动页的亮屏、熄屏广播：记入运动日志，熄屏时打开运动锁屏页
 */
class ScreenReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_SCREEN_ON -> Logger.log("ScreenReceiver", "screen on")
            Intent.ACTION_SCREEN_OFF -> {
                Logger.log("ScreenReceiver", "screen off")
                // Starting an activity from a broadcast's context needs FLAG_ACTIVITY_NEW_TASK,
                // because that context need not be an activity.
                context.startActivity(Intent(context, SportLockActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
}
