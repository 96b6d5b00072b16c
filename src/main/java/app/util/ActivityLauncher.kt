/*
 * Starts activities from wherever the caller is, choosing a starting context when none is given,
 * and can also start one for a result without a launcher registered in advance. The launch and
 * start overloads all pass through to the three-argument startActivity, and the result variant
 * uses the activity's result registry directly. The fallback without a context reads ActivityStack
 * and then AppContext, so both must be set up before such a call.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import java.util.UUID

object ActivityLauncher {

    /**
     * Without a context the top activity starts the screen, else the application (as a new task).
     */
    fun startActivity(bundle: Bundle?, context: Context?, clz: Class<out Activity>) {
        val from = context ?: ActivityStack.getInstance().topActivity ?: AppContext.getContext()
        val intent = Intent(from, clz)
        bundle?.let { intent.putExtras(it) }
        // A context that is not an activity has no task to join, so the new activity gets its own
        // task. One started from an activity stays in that activity's task.
        if (from !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        from.startActivity(intent)
    }

    fun startActivity(bundle: Bundle?, context: Context?, clz: Class<out Activity>, enterAnim: Int, exitAnim: Int) {
        // The transition is overridden only when the given context is an Activity, so when the top
        // activity is used as a fallback no animation is applied.
        startActivity(bundle, context, clz)
        (context as? Activity)?.overridePendingTransition(enterAnim, exitAnim)
    }

    fun startActivity(context: Context?, clz: Class<out Activity>) = startActivity(null, context, clz)

    fun launch(bundle: Bundle?, context: Context?, clz: Class<out Activity>) = startActivity(bundle, context, clz)

    fun launch(context: Context?, clz: Class<out Activity>) = startActivity(null, context, clz)

    fun launch(bundle: Bundle?, context: Context?, clz: Class<out Activity>, enterAnim: Int, exitAnim: Int) =
        startActivity(bundle, context, clz, enterAnim, exitAnim)

    /**
     * Starts the intent from the activity and hands its result to onResult once.
     */
    fun launch(activity: ComponentActivity, intent: Intent, options: ActivityOptionsCompat?, onResult: (ActivityResult) -> Unit) {
        // Declared before registering so that the callback can refer to the launcher it belongs
        // to.
        var launcher: ActivityResultLauncher<Intent>? = null
        // A random UUID key keeps each call's registration distinct, so overlapping launches each
        // get their own result. Registering on the registry instead of through
        // registerForActivityResult lets this run after the activity is created.
        launcher = activity.activityResultRegistry.register(UUID.randomUUID().toString(), ActivityResultContracts.StartActivityForResult()) { result ->
            launcher?.unregister()
            // The launcher is unregistered before the result is handed over, so each registration
            // serves exactly one launch.
            onResult(result)
        }
        launcher.launch(intent, options)
    }

    fun <T : Activity> start(bundle: Bundle?, context: Context?, clz: Class<T>) = startActivity(bundle, context, clz)

    fun start(context: Context?, clz: Class<out Activity>) = startActivity(null, context, clz)

    fun getTopActivity(): Activity = ActivityStack.getInstance().topActivity
}
