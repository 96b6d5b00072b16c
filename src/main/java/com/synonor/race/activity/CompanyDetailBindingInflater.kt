/*
 * Builds the match company detail view binding by calling its static inflate method through
 * reflection, then makes the binding's root the activity's content and returns the binding.
 */
package com.synonor.race.activity

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.synonor.race.databinding.ActivityMatchCompanyDetailBinding

class CompanyDetailBindingInflater(private val activity: Activity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val inflater = activity.layoutInflater
        val binding = (ActivityMatchCompanyDetailBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, inflater) as ActivityMatchCompanyDetailBinding).also {
            activity.setContentView(it.root)
        }
        return binding
    }
}
