/*
 * A no-argument action that navigates the Router to the template-list route.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.adapter

import com.synonor.router.navigator.Router

internal object TemplateListNavigator : () -> Unit {
    override fun invoke() {
        Router.navigate("/vlog/templateList")
    }
}
