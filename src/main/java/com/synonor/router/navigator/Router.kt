/*
 * Entry points that each build a Navigator and run one navigation by name, with an optional
 * bundle. The Navigator comes either from an activity with a request code or from a context that
 * may be null. Many of these functions are aliases that forward to navigateFromContext, navigate
 * or startFromContext.
 */
package com.synonor.router.navigator

import android.app.Activity
import android.content.Context
import android.os.Bundle

object Router {
    /**
     * Carries the request code through to ARouter navigation as the requestCode argument.
     */
    fun forActivity(activity: Activity, requestCode: Int): Navigator {
        return Navigator(activity, requestCode)
    }

    fun forContext(context: Context?): Navigator {
        return Navigator(context)
    }

    fun navigateFromContext(context: Context?, name: String): Any? {
        return forContext(context).navigate(name)
    }

    fun navigate(name: String): Any? {
        // Passes a null context through to the navigation call.
        return forContext(null).navigate(name)
    }

    fun navigate(name: String, bundle: Bundle? = null): Any? {
        return forContext(null).navigate(name, bundle)
    }

    @JvmOverloads
    fun navigateForResult(activity: Activity, requestCode: Int, name: String, bundle: Bundle? = null) {
        forActivity(activity, requestCode).navigate(name, bundle)
    }
    @JvmOverloads
    fun startFromContext(context: Context?, name: String, bundle: Bundle? = null) {
        forContext(context).navigate(name, bundle)
    }

    fun navigateWithBundle(name: String, bundle: Bundle? = null): Any? = navigate(name, bundle)

    fun navigate(context: Context?, name: String, bundle: Bundle? = null): Any? = forContext(context).navigate(name, bundle)

    fun navigateTo(context: Context?, name: String): Any? = navigateFromContext(context, name)

    fun navigateFromActivity(context: Context?, name: String): Any? = navigateFromContext(context, name)

    fun navigation(name: String): Any? = navigate(name)

    fun navigation(context: Context?, name: String): Any? = navigateFromContext(context, name)

    fun start(context: Context?, name: String, bundle: Bundle? = null) = startFromContext(context, name, bundle)

    /**
     * Returns whatever navigateFromContext returns for this name.
     */
    fun getService(context: Context?, name: String): Any? = navigateFromContext(context, name)
}
