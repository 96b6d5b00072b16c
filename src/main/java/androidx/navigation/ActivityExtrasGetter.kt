/*
 * Supplies the activity's intent extras as a Bundle on demand, throwing IllegalStateException when
 * either the intent or its extras is null.
 */
package androidx.navigation

import android.app.Activity
import android.os.Bundle

class ActivityExtrasGetter(
    private val activity: Activity
) : () -> Bundle {
    override fun invoke(): Bundle {
        val intent = activity.intent ?: throw IllegalStateException(
            "Activity $activity has a null Intent"
        )
        return intent.extras ?: throw IllegalStateException(
            "Activity $activity has null extras in $intent"
        )
    }
}
