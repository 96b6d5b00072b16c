/*
 * Gives activities a location-permission request: checkPermissions picks the permissions still
 * missing and asks for them, and the platform's result callback is narrowed to the granted ones
 * before reaching onPermissionsResult, which subclasses override.
 */
package com.lanvonor.szxd.z_new_szxd.splash

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import base.BaseActivity

/**
 * Asks at start for the location permissions; the answer arrives in onPermissionsResult with
 * request code 123 and the permissions that were granted.
 */
abstract class PermissionBaseActivity : BaseActivity() {

    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /** Asks for the permissions not yet granted; one the user refused before only when askAgain. */
    fun checkPermissions(askAgain: Boolean) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED &&
                (askAgain || !ActivityCompat.shouldShowRequestPermissionRationale(this, it))
        }
        if (missing.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toTypedArray(), 123)
        }
    }

    open fun onPermissionsResult(requestCode: Int, perms: List<String>) {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Pairs each permission with the grant result at the same index. getOrNull counts a
        // missing result as not granted, as with the empty arrays of an interrupted request. Every
        // request code is passed on, so overrides should check for 123.
        onPermissionsResult(requestCode, permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED })
    }
}
