package com.synonor.router.impl

import android.graphics.Bitmap
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Shows a completion dialog through the given FragmentManager fragment manager.
 */
interface IFinishDialog : IProvider {
    /**
     * 显示完成弹窗
     * @param fragmentManager
     * @param title
     * @param message
     * @param buttonText
     * @param isCancelable 点击空白处是否可取消
     * @param onClick 点击完成回调
     */
    fun showFinishDialog(
        fragmentManager: FragmentManager,
        title: String?,
        message: String?,
        icon: Int?,
        isCancelable: Boolean,
        buttonText: String?,
        sharedTitle: String?,
        onClick: (() -> Unit)?,
        onClickPic: (() -> Bitmap)?,
        onClickShared: (() -> Unit)?
    )
}
