/*
 * Holds the Application passed to init; reading it earlier throws.
 */
package a2

import android.app.Application

object ActivityRegistry {
    lateinit var application: Application
        private set

    fun init(application: Application) {
        this.application = application
    }
}
