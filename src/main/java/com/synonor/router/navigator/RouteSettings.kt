/*
 * Mutable state for one navigation, shared by the route chain. The routers rewrite name and bundle
 * in place, and SchemeRouter sets uri.
 */
package com.synonor.router.navigator

import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.facade.template.IProvider

class RouteSettings(var name: String, var mBundle: Bundle = Bundle()) {

    /**
     * implicit router bind uri handler.
     */
    var uri: Uri? = null

    var tag: Any? = null

    var timeout = 300

    var provider: IProvider? = null

    override fun toString(): String {
        return """
             PackageParam{uri=$uri, tag=$tag, mBundle=$mBundle, timeout=$timeout, provider=$provider}
            """.trimIndent()
    }
}
