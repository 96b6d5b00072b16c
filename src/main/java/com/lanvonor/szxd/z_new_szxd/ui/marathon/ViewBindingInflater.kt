/*
 * Builds the home screen binding on demand as the initializer for a lazy delegate, so invoke runs
 * once on the first access to the binding.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon

import android.app.Activity
import android.view.LayoutInflater
import com.lanvonor.szxd.databinding.ActivityMarathonHomeLayoutBinding

// Inflates the layout binding by reflection and sets its root as the content view
class ViewBindingInflater(private val activity: Activity) : Function0<ActivityMarathonHomeLayoutBinding> {
    override fun invoke(): ActivityMarathonHomeLayoutBinding {
        val method = ActivityMarathonHomeLayoutBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        );
        // The receiver is null because inflate is a static method on the binding class.
        val invoke = method.invoke(null, activity.layoutInflater)
        val viewBinding = invoke as ActivityMarathonHomeLayoutBinding;
        // Because the content view is set here, the first access to the binding also installs the
        // layout.
        activity.setContentView(viewBinding.root);
        return viewBinding;
    }
}
