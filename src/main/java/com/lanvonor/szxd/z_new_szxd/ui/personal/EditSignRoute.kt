/*
 * Navigates the router to the sign-editing screen's path when invoked.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import com.synonor.router.navigator.Router

object EditSignRoute : () -> Unit {
    override fun invoke() {
        Router.navigate("/socializing/editSign")
    }
}
