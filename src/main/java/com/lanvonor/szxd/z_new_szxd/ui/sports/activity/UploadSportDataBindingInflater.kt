/*
 * Supplies the lazy initializer for the upload screen's binding: when invoked it calls the
 * generated static inflate(LayoutInflater) through reflection, installs the root as the activity's
 * content view and returns the binding.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.app.Activity
import android.view.LayoutInflater
import com.lanvonor.szxd.databinding.ActivityUploadSportDataBinding

/**
 * 通过反射创建视图绑定并设为页面内容
 */
class UploadSportDataBindingInflater(private val activity: Activity) : () -> ActivityUploadSportDataBinding {
    override fun invoke(): ActivityUploadSportDataBinding {
        val inflater = activity.layoutInflater
        val binding = ActivityUploadSportDataBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, inflater) as ActivityUploadSportDataBinding
        activity.setContentView(binding.root)
        return binding
    }
}
