/*
 * Inflates the upload screen layout and sets it as the activity's content view, serving as
 * UploadActivity's lazy binding initializer.
 */
package com.synonor.authentication.upload

import android.app.Activity
import com.synonor.authentication.databinding.ActivityUploadBinding

class UploadBindingInflater(
    private val activity: Activity
) : () -> ActivityUploadBinding {

    override fun invoke(): ActivityUploadBinding {
        return ActivityUploadBinding
            .inflate(activity.layoutInflater)
            .also { activity.setContentView(it.root) }
    }
}
