/*
 * Builds the registration page's binding by calling its static inflate(LayoutInflater) through
 * reflection, sets the root as the content view and returns the binding.
 */
package com.synonor.race.activity

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.synonor.race.databinding.ActivityMovableRegisterInfoBinding

/**
 * 通过反射加载布局，并设置为页面的内容视图
 */
class MovableRegisterInflater(private val activity: Activity) : () -> ActivityMovableRegisterInfoBinding {

    override fun invoke(): ActivityMovableRegisterInfoBinding {
        val clazz = ActivityMovableRegisterInfoBinding::class.java
        // inflate is static, so invoke is called with null as the receiver.
        val binding = clazz
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, activity.layoutInflater) as ActivityMovableRegisterInfoBinding
        activity.setContentView(binding.root)
        return binding
    }
}
