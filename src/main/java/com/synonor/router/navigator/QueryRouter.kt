/*
 * Runs after SchemeRouter has set settings.uri. It replaces the route name with the URI path and
 * moves the query parameters into the settings bundle.
 */
package com.synonor.router.navigator

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * router query params.
 */
open class QueryRouter(settings: RouteSettings) : SchemeRouter(settings) {
    override fun apply(state: Navigator) {
        super.apply(state)
        val uri = settings.uri

        // parser uri.
        if (uri != null) {
            val scheme = uri.scheme
            if (scheme == null || scheme.isEmpty()) {
                // If there is no scheme, the name and bundle stay unchanged.
                return
            }
            val params = mutableListOf<Pair<String, String?>>()
            val path = uri.path
            if (path != null) {
                // set route name.
                settings.name = path

                // collect query type params.
                uri.queryParameterNames.forEach { key ->
                    val value = uri.getQueryParameter(key)
                    params.add(key to value)
                }

                // 将uri中的自动包装为 bundle .
                val builder: Bundle = bundleOf(*params.toTypedArray())
                // The caller's bundle is added after the query values. So for "/a/b?id=3" with a
                // bundle that also holds id, the bundle's id wins.
                builder.putAll(settings.mBundle)
                settings.mBundle = builder
            }
        }
    }
}
