/*
 * Inflates the select-contestants layout binding by reflectively calling its static inflate method
 * with the activity's inflater, then sets its root as the activity's content view.
 */
package com.synonor.race.activity

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.synonor.race.databinding.MatchActivitySelectContestantsLayoutBinding

class SelectContestantsBindingInflater(private val activity: Activity) : (() -> MatchActivitySelectContestantsLayoutBinding) {
    /**
     * Each call inflates a new binding and replaces the content view.
     */
    override fun invoke(): MatchActivitySelectContestantsLayoutBinding = (MatchActivitySelectContestantsLayoutBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, activity.layoutInflater) as MatchActivitySelectContestantsLayoutBinding).apply {
        activity.setContentView(root)
    }
}
