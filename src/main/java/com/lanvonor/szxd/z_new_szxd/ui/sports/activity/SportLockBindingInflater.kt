/*
 * Creates the lock screen's binding for the lazy delegate in SportLockActivity. The binding is
 * returned typed as ViewBinding, so callers must cast it to ActivitySportLockBinding.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lanvonor.szxd.databinding.ActivitySportLockBinding

/** 通过反射调用 [ActivitySportLockBinding] 的 `inflate`，并把其根视图设为 Activity 的内容视图。 */
class SportLockBindingInflater(private val activity: Activity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val binding = ActivitySportLockBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, activity.layoutInflater) as ActivitySportLockBinding
        // Because the content view is set here, the first read of the lazy binding also installs
        // the layout.
        activity.setContentView(binding.root)
        return binding
    }
}
