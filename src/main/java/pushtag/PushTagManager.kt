/*
 * Asks JPush to drop every push tag for this app, using the application-wide context so no
 * activity is needed.
 */
package pushtag

import app.util.AppContext
import cn.jpush.android.api.JPushInterface

/**
 * Push tags of the signed-in account; cleared on logout.
 */
object PushTagManager {

    fun clear() {
        JPushInterface.cleanTags(AppContext.getContext(), 0)
    }
}
