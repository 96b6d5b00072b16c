/*
 * Inflates the registration info layout through its binding's static inflate, found by reflection,
 * and sets the root as the activity's content view; a missing method or failed inflate throws at
 * runtime rather than failing compilation.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.college

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lanvonor.szxd.databinding.ActivityRegistrationInfoLayoutBinding

class RegistrationInfoBindingInflater(private val activity: Activity) :
    () -> ActivityRegistrationInfoLayoutBinding {
    override fun invoke(): ActivityRegistrationInfoLayoutBinding {
        // The binding's static inflate(LayoutInflater) is looked up reflectively
        return (ActivityRegistrationInfoLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, activity.layoutInflater) as ActivityRegistrationInfoLayoutBinding).also {
            activity.setContentView(it.root)
        }
    }
}
