/*
 * Stateless singleton callback that routes to "/szxd/myLight" with no arguments.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.adapter

import com.synonor.router.navigator.Router

object OpenMyLightAction : () -> Unit {
    override fun invoke() {
        Router.navigate("/szxd/myLight")
    }
}
