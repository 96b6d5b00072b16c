/*
 * Inflates the race search screen's view binding through the activity's layout inflater and sets
 * its root as the activity's content view, so calling it has that side effect.
 */
package com.synonor.order.bill

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.synonor.order.databinding.ActivityRaceSearchBinding

class BindingInflater(val activity: Activity) : () -> ViewBinding {

    override fun invoke(): ActivityRaceSearchBinding {
        val inflater = activity.layoutInflater
        // The generated inflate method is static, so reflection invokes it with a null receiver.
        val binding = ActivityRaceSearchBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(
            null,
            inflater
        ) as ActivityRaceSearchBinding
        activity.setContentView(binding.root)
        return binding
    }
}
