/*
 * Submits the registration only when the agreement checkbox is ticked; otherwise it shows a toast
 * and stops.
 */
package com.synonor.race.activity

import util.ToastUtils

/**
 * 需勾选同意协议后才提交报名信息
 */
class AgreementCheck(private val activity: MovableRegisterInfoActivity) : () -> Unit {
    override fun invoke() {
        if (!activity.binding.checkbox.isChecked) {
            ToastUtils.showToast("请您仔细阅读并同意上述协议内容")
            return
        }
        activity.submitRegistration()
    }
}
