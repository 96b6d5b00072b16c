/*
 * Base for authentication screens: initHead titles the navigation bar with the organization type
 * name from AuthManager followed by "认证" (authentication), and activityContext returns the
 * activity itself as a Context.
 */
package com.synonor.authentication.activity

import android.content.Context
import base.BaseActivity
import com.synonor.authentication.AuthManager
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import app.authentication.helper.OrganizationTypeNames

open class AuthenticationBaseActivity: BaseActivity() {

    private val contextLazy = lazy { this }

    override fun initHead() {
        super.initHead()
        val name = OrganizationTypeNames.getEnterpriseTypeName(AuthManager.organizationInfo.organizationType)
        DefaultNavigationBar.Builder(this)
            .setTitle("${name}认证")
            .build()
    }

    val activityContext: Context get() = contextLazy.value

}
