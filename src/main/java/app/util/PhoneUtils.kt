/*
 * Opens the dialer with the number filled in, so the user still has to place the call. NEW_TASK is
 * set because the application context starts the activity, not an activity.
 */
package app.util

import android.content.Intent
import android.net.Uri

object PhoneUtils {
    /**
     * 打开拨号盘并填入号码，不直接拨出
     */
    fun dial(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        AppContext.getContext().startActivity(intent)
    }
}
