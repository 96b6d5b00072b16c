/*
 * Supplies the preview screen's binding when invoked. It reflectively calls the generated static
 * inflate with the activity's inflater, sets the root as the content view and returns the binding.
 * Each call therefore inflates a new view tree and replaces the content.
 */
package com.synonor.vlog.activity

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.synonor.vlog.databinding.ActivityVlogPreviewVlogBinding

class ViewBindingInflater(private val activity: Activity) : () -> ActivityVlogPreviewVlogBinding {
    override fun invoke(): ActivityVlogPreviewVlogBinding {
        val inflater = activity.layoutInflater
        val method = ActivityVlogPreviewVlogBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        )
        val result = method.invoke(null, inflater) as ActivityVlogPreviewVlogBinding
        activity.setContentView(result.root)
        return result;
    }

}
