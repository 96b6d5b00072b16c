/*
 * Bound service that hands every client the shared ProcessCommandManager binder, reaching its
 * command table.
 */
package com.synonor.webview.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.annotation.Keep

@Keep
class ProcessCommandService : Service() {

    override fun onBind(intent: Intent): IBinder? {
        return ProcessCommandManager.getInstance()
    }

}
