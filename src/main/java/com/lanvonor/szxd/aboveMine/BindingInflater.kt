package com.lanvonor.szxd.aboveMine

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lanvonor.szxd.databinding.ActivityReportDetailBinding

/**
 * Works as a lazy initializer: the first read inflates the layout.
 */
class BindingInflater<VB: ViewBinding>(private val activity: Activity) : Function0<VB> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): VB {
        // 通过反射调用生成的 inflate(LayoutInflater)
        val inflateMethod = ActivityReportDetailBinding::class.java.getMethod(
            "inflate", LayoutInflater::class.java
        )
        // A static method, so the receiver is null; the cast is unchecked and only holds when VB
        // is ActivityReportDetailBinding.
        val viewBinding = inflateMethod.invoke(null,
            activity.layoutInflater) as VB

        return viewBinding
    }
}
