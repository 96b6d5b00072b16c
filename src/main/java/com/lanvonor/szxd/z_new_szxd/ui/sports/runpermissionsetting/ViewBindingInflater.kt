/*
 * Inflates ActivityRunPermissionNewBinding for the given activity, sets it as the content view,
 * and returns it when invoked as a function.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lanvonor.szxd.databinding.ActivityRunPermissionNewBinding

/**
 * 功能描述: ViewBinding 自动加载器
 */
class ViewBindingInflater(private val activity: Activity) : () -> ViewBinding {

    /**
     * inflate is static on the generated class, hence the null receiver; each call inflates a new
     * tree and replaces the activity's content.
     */
    override fun invoke(): ViewBinding {
        val inflater = activity.layoutInflater
        // 通过反射调用生成的 inflate 方法
        val binding = ActivityRunPermissionNewBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, inflater) as ActivityRunPermissionNewBinding
        activity.setContentView(binding.root)
        return binding
    }
}
