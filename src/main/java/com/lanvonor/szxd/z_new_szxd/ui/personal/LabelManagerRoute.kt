/*
 * Navigates the router to the label-manager screen's path when invoked.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import com.synonor.router.navigator.Router

object LabelManagerRoute : () -> Unit {
    override fun invoke() {
        Router.navigate("/socializing/labelManager")
    }
}
