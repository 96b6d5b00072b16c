package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.app.Activity
import android.view.LayoutInflater
import com.lanvonor.szxd.databinding.ActivityPersonalInformationLayoutBinding

/**
 * PersonalInformationActivity 的 ViewBinding 初始化器
 *
 * @property activity 需要进行视图绑定的 Activity 实例
 */
class ViewBindingInflater(private val activity: Activity) :
    (() -> ActivityPersonalInformationLayoutBinding) {

    /**
     * 执行 ViewBinding 的初始化过程：
     * 1. 获取 Activity 的 LayoutInflater
     * 2. 通过反射调用 ActivityPersonalInformationLayoutBinding 的 inflate 方法
     * 3. 设置 Activity 的内容视图为根视图
     *
     * @return 返回初始化完成的 ActivityPersonalInformationLayoutBinding 实例
     */
    override fun invoke(): ActivityPersonalInformationLayoutBinding {
        // 获取 LayoutInflater 实例
        val layoutInflater = activity.layoutInflater

        // 反射调用 ViewBinding 类的 inflate 方法来初始化布局
        val clazz = ActivityPersonalInformationLayoutBinding::class.java

        // The static inflate(LayoutInflater) is called reflectively with a null receiver; a
        // signature change fails at runtime, not compile time.
        val binding = clazz.getMethod("inflate", LayoutInflater::class.java).invoke(
            null,
            layoutInflater
        ) as ActivityPersonalInformationLayoutBinding

        // 将根视图设置为 Activity 的内容视图
        activity.setContentView(binding.root)

        return binding
    }
}
