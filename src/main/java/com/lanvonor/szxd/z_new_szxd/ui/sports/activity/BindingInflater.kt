package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lanvonor.szxd.databinding.ActivitySportCountBinding

class BindingInflater(private val activity: Activity) : () -> ActivitySportCountBinding {
    // Inflates the binding through its generated static inflate method and uses it as the content view
    override fun invoke(): ActivitySportCountBinding {
        val inflater = activity.layoutInflater
        // Reflection finds the generated static inflate(LayoutInflater) method; renaming or
        // removing it throws NoSuchMethodException at runtime.
        val method = ActivitySportCountBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        )
        // A null receiver is valid because inflate is static.
        val binding = method.invoke(null, inflater) as ActivitySportCountBinding
        activity.setContentView(binding.root)
        return binding
    }
}
