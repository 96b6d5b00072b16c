/*
 * Checks, through the held context, whether any activity can handle an intent.
 */
package com.lanvonor.szxd.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

class SZXDUtils(var context: Context) {

    fun canResolveIntent(intent: Intent): Boolean {
        // True only when an activity matches and also accepts the default category.
        return context.packageManager.resolveActivity(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        ) != null
    }
}
