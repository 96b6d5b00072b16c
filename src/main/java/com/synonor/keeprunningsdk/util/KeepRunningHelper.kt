package com.synonor.keeprunningsdk.util

import android.app.Application

object KeepRunningHelper {
    lateinit var application: Application
        private set

    fun init(application: Application) {
        this.application = application
    }
}
