/*
 * Follows the same reflective inflate-then-setContentView flow as the activity version, but uses
 * the dialog's inflater and content view.
 */
package com.synonor.base.view

import android.app.Dialog
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

class DialogViewBindingInflater(
    private val dialog: Dialog,
    private val bindingClass: Class<out ViewBinding>
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val layoutInflater = dialog.layoutInflater
        @Suppress("UNCHECKED_CAST")
        val binding = bindingClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ViewBinding
        // Each invocation inflates a fresh view tree and replaces whatever the dialog showed
        // before.
        dialog.setContentView(binding.root)
        return binding
    }
}
