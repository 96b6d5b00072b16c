/*
 * Stores the running instance statically; reading it before onCreate assigns it throws.
 */
package app

import android.app.Application

abstract class BaseApplication : Application() {
    companion object {
        lateinit var application:BaseApplication
    }
    override fun onCreate() {
        super.onCreate()
        application = this

    }
}
