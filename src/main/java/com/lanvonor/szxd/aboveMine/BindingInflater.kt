package com.lanvonor.szxd.aboveMine

import android.app.Activity
import android.view.LayoutInflater
import com.lanvonor.szxd.databinding.ActivityReportDetailBinding

/**
 * Works as a lazy initializer: the first read inflates the layout.
 */
class BindingInflater(private val activity: Activity) : Function0<ActivityReportDetailBinding> {

    override fun invoke(): ActivityReportDetailBinding {
        // 通过反射调用生成的 inflate(LayoutInflater)
        val inflateMethod = ActivityReportDetailBinding::class.java.getMethod(
            "inflate", LayoutInflater::class.java
        )
        // A static method, so the receiver is null.
        val viewBinding = inflateMethod.invoke(null,
            activity.layoutInflater) as ActivityReportDetailBinding

        return viewBinding
    }
}
