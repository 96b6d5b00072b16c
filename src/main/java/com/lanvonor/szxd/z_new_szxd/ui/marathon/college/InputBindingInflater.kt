/*
 * Creates the input screen's view binding and installs its root as the activity's content view; as
 * a () -> Binding it is passed to lazy, so both happen on the first access of the binding.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.college

import android.app.Activity
import android.view.LayoutInflater
import com.lanvonor.szxd.databinding.ActivityRegistrationInfoInputLayoutBinding

class InputBindingInflater(private val activity: Activity) :
    () -> ActivityRegistrationInfoInputLayoutBinding {
    override fun invoke(): ActivityRegistrationInfoInputLayoutBinding {
        // The binding's static inflate(LayoutInflater) is looked up reflectively
        return (ActivityRegistrationInfoInputLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, activity.layoutInflater) as ActivityRegistrationInfoInputLayoutBinding).also {
            activity.setContentView(it.root)
        }
    }
}
