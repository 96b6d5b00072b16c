/*
 * Binds and unbinds a user for JPush, using the same string as both the alias and the single tag,
 * and resumes or pauses push to match.
 */
package push

import android.content.Context
import cn.jpush.android.api.JPushInterface

object PushUtils {

    const val TAG = "JPushUtils"

    const val KEY_MSG_ID = "msg_id"
    const val KEY_ROM_TYPE = "rom_type"
    const val KEY_N_TITLE = "n_title"
    const val KEY_N_CONTENT = "n_content"
    const val KEY_N_EXTRAS = "n_extras"

    fun unsetAlias(context: Context, alias: String) {
        // Alias calls use sequence 1 and tag calls use 0, the same values as bindAlias.
        JPushInterface.deleteAlias(context.applicationContext, 1)
        JPushInterface.deleteTags(context.applicationContext, 0, setOf(alias))
        JPushInterface.onPause(context.applicationContext)
    }

    fun bindAlias(context: Context, alias: String?) {
        /**
         * 设置Alias
         */
        JPushInterface.setAlias(context, 1, alias)
        /**
         * 设置tag
         */
        JPushInterface.addTags(context, 0, setOf(alias))
        JPushInterface.resumePush(context)
    }
}
