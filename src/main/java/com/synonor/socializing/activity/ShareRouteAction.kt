/*
 * Singleton callback that navigates to the user space share route.
 */
package com.synonor.socializing.activity

import com.synonor.router.navigator.Router

internal object ShareRouteAction : () -> Unit {
    override fun invoke() {
        Router.navigate("/socializing/userSpaceShare")
    }
}
