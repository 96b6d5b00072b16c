/*
 * Gives the route a URI and is the first step of the apply chain.
 */
package com.synonor.router.navigator

import android.net.Uri

/**
 * component implicit router.
 */
open class SchemeRouter(settings: RouteSettings) : Route2(settings) {
    private val scheme = "router" + "://"

    private val host = "app.example"

    override fun apply(state: Navigator) {
        val name = settings.name
        val uri = Uri.parse(name)
        if (uri.scheme == null) {
            settings.uri = Uri.parse(scheme + host + name)
        } else {
            settings.uri = uri
        }
    }
}
