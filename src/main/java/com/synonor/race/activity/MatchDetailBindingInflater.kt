/*
 * Creates the match detail view binding. It looks up the binding's static inflate(LayoutInflater)
 * by reflection and invokes it with the activity's layout inflater. It then installs the binding
 * root as the activity's content view and returns the binding. Each call inflates a new binding
 * and replaces the content view.
 */
package com.synonor.race.activity

import android.app.Activity

import androidx.viewbinding.ViewBinding

import com.synonor.race.databinding.MatchActivityNewMatchDetailLayoutBinding

class MatchDetailBindingInflater(private val activity: Activity) : () -> MatchActivityNewMatchDetailLayoutBinding {

    override fun invoke(): MatchActivityNewMatchDetailLayoutBinding {
        // 动态调用 inflate 方法
        val method = MatchActivityNewMatchDetailLayoutBinding::class.java.getMethod(
            "inflate",
            android.view.LayoutInflater::class.java
        )
        val binding =
            method.invoke(null, activity.layoutInflater) as MatchActivityNewMatchDetailLayoutBinding
        activity.setContentView(binding.root)
        return binding
    }
}
