/*
 * Inflates the registration-information layout and makes it the activity's content view. Each call
 * inflates a new binding and replaces the current content, so a second call would swap in a fresh
 * layout.
 */
package com.synonor.race.activity

import android.app.Activity
import com.synonor.race.databinding.MatchActivityImproveRegistrationInformationLayoutNewBinding

class InformationBindingInflater(private val activity: Activity) : Function0<MatchActivityImproveRegistrationInformationLayoutNewBinding> {

    override fun invoke(): MatchActivityImproveRegistrationInformationLayoutNewBinding {
        return MatchActivityImproveRegistrationInformationLayoutNewBinding.inflate(activity.layoutInflater).apply { activity.setContentView(root) }
    }
}
