/*
 * Reflection calls the binding class's static inflate(LayoutInflater), and reified VB supplies
 * that class. The content view is set only when the lazy value is first read.
 */
package util

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/** The activity's view binding, inflated on first use and set as its content view. */
inline fun <reified VB : ViewBinding> Activity.inflate(): Lazy<VB> = lazy {
    val binding = VB::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
    setContentView(binding.root)
    binding
}
