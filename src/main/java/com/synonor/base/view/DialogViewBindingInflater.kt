package com.synonor.base.view

import android.app.Dialog
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

class DialogViewBindingInflater(
    private val dialog: Dialog
) : () -> ViewBinding {
    /**
     * Inflates a binding with the dialog's inflater and sets its root as the dialog's content
     * view.
     */
    override fun invoke(): ViewBinding {
        val layoutInflater = dialog.layoutInflater
        @Suppress("UNCHECKED_CAST")
        val binding = ViewBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ViewBinding
        dialog.setContentView(binding.root)
        return binding
    }
}
