/*
 * Inflates the status layout and makes its root the activity's content view in one call; used as
 * the initializer of a lazy binding, it installs the view the first time the binding is read.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.college

import android.app.Activity
import android.view.LayoutInflater
import com.lanvonor.szxd.databinding.ActivityRegistrationStatusLayoutBinding

class StatusBindingInflater(private val activity: Activity) :
    () -> ActivityRegistrationStatusLayoutBinding {
    override fun invoke(): ActivityRegistrationStatusLayoutBinding {
        // The binding's static inflate(LayoutInflater) is looked up reflectively
        return (ActivityRegistrationStatusLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, activity.layoutInflater) as ActivityRegistrationStatusLayoutBinding).also {
            activity.setContentView(it.root)
        }
    }
}
