/*
 * Supplies the lazy binding for the state-filter screen. It reflectively calls the binding's
 * static inflate(LayoutInflater) with the activity's inflater and sets the returned root as the
 * content view. It returns the binding typed as ViewBinding, which MatchStateFilterActivity casts
 * back.
 */
package com.synonor.race.activity

import android.app.Activity

import androidx.viewbinding.ViewBinding

import com.synonor.race.databinding.MatchActivityStateFilterBinding

class MatchStateFilterBindingInflater(private val activity: Activity): () -> ViewBinding {

    override fun invoke(): ViewBinding {
        // 使用反射调用 inflate 方法
        val method = MatchActivityStateFilterBinding::class.java.getMethod(
            "inflate",
            android.view.LayoutInflater::class.java
        )
        val binding = method.invoke(null, activity.layoutInflater) as MatchActivityStateFilterBinding
        activity.setContentView(binding.root)
        return binding
    }
}
