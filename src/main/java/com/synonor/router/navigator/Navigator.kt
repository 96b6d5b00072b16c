/*
 * Holds the context and request code for a navigation. It turns a name and bundle into an
 * ArouterRoute, runs the route's apply chain through a RouteCommand, and returns the route's
 * result.
 */
package com.synonor.router.navigator

import android.content.Context
import android.os.Bundle

/**
 * navigator
 */
class Navigator(var context: Context?, requestCode: Int? = null) {
    /**
     * A null request code is stored as -1.
     */
    var requestCode: Int = requestCode ?: -1

    fun execute(command: RouteCommand?) {
        command!!.execute()
    }

    fun createRoute(name: String, bundle: Bundle?): Route2 {
        val settings: RouteSettings = if (bundle == null) {
            RouteSettings(name)
        } else {
            RouteSettings(name, bundle)
        }
        return ArouterRoute(settings)
    }

    fun run(route: Route2): Any? {
        val command = RouteCommand(this, route)
        execute(command)
        return route.result
    }

    @JvmOverloads
    fun navigate(name: String, bundle: Bundle? = null): Any? {
        val route = createRoute(name, bundle)
        return run(route)
    }
}
