/*
 * Supplies the sport detail screen's view binding through a no-argument function, matching the
 * shape SportLockActivity hands to lazy for its own binding.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lanvonor.szxd.databinding.ActivitySportDetailBinding

/** 通过反射调用 [ActivitySportDetailBinding] 的 `inflate`，并把其根视图设为 Activity 的内容视图。 */
class SportDetailBindingInflater(private val activity: Activity) :
    () -> ActivitySportDetailBinding {
    override fun invoke(): ActivitySportDetailBinding {
        val binding = ActivitySportDetailBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, activity.layoutInflater) as ActivitySportDetailBinding
        // Each call inflates a new binding and replaces the activity's content with its root, so
        // invoke should run only once per activity.
        activity.setContentView(binding.root)
        return binding
    }
}
