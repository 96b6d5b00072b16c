/*
 * Service that returns no binder, so binding to it yields no interface to call.
 */
package com.synonor.webview.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * 占住进程
 */
class WebViewProcessService : Service(){
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
