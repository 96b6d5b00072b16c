/*
 * Inflates the business-license upload layout and makes its root the activity's content view,
 * serving as a lazy initializer so that the first binding access also sets the screen.
 */
package com.synonor.authentication.upload

import android.app.Activity
import com.synonor.authentication.databinding.AuthenticationActivityBusinessLicenseUploadBinding

class BusinessLicenseBindingInflater(
    private val activity: Activity
) : () -> AuthenticationActivityBusinessLicenseUploadBinding {

    override fun invoke(): AuthenticationActivityBusinessLicenseUploadBinding {
        return AuthenticationActivityBusinessLicenseUploadBinding
            .inflate(activity.layoutInflater)
            .also { activity.setContentView(it.root) }
    }
}
