/*
 * Supplies the lazy initializer for the voice-broadcast screen's binding: invoking it reflectively
 * calls the generated static inflate(LayoutInflater), installs the root as the activity's content
 * view and returns the binding.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.app.Activity
import android.view.LayoutInflater
import com.lanvonor.szxd.databinding.ActivityVoiceBroadcastSettingBinding

/**
 * 通过反射创建视图绑定并设为页面内容
 */
class VoiceBroadcastSettingBindingInflater(private val activity: Activity) : () -> ActivityVoiceBroadcastSettingBinding {
    override fun invoke(): ActivityVoiceBroadcastSettingBinding {
        val inflater = activity.layoutInflater
        val binding = ActivityVoiceBroadcastSettingBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, inflater) as ActivityVoiceBroadcastSettingBinding
        activity.setContentView(binding.root)
        return binding
    }
}
