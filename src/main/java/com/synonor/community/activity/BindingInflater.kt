/*
 * Inflates the competition detail binding, installs its root as the activity's content view, and
 * returns it as a plain ViewBinding.
 */
package com.synonor.community.activity

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.synonor.community.databinding.CommunityActivityCompetitionDetailBinding

class BindingInflater(
    private val activity: Activity
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val binding = CommunityActivityCompetitionDetailBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        return binding
    }
}
