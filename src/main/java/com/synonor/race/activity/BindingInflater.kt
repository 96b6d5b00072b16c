/*
 * Supplies the movable-info binding as a function object that lazy can call; each call inflates a
 * new binding through the static inflate method and replaces the activity's content view, so it
 * should run only once.
 */
package com.synonor.race.activity

import android.app.Activity
import android.view.LayoutInflater
import com.synonor.race.databinding.ActivityMovableInfoBinding

// 通过反射调用 inflate 创建绑定，并设为页面内容视图
class BindingInflater(private val activity: Activity) : () -> ActivityMovableInfoBinding {
    override fun invoke(): ActivityMovableInfoBinding {
        val binding = ActivityMovableInfoBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, activity.layoutInflater) as ActivityMovableInfoBinding
        activity.setContentView(binding.root)
        return binding
    }
}
