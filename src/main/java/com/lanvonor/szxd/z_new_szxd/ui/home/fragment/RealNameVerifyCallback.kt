/*
 * Reports the outcome of a request made from OfflineAchievementQueryDialog. On either outcome, it
 * reloads the dialog's sliding verification. On success only, it also starts the dialog's
 * countdown timer and hides its container layout.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.fragment

import android.view.View
import com.lanvonor.szxd.z_new_szxd.ui.verification.SlidingVerificationFragment
import api.ApiException
import api.ApiObserver
import util.ToastUtils

class RealNameVerifyCallback(private val dialog: OfflineAchievementQueryDialog) :
    ApiObserver<String>() {
    override fun onError(error: ApiException?) {
        ToastUtils.showToast(error?.errorMessage)
        dialog.verificationFragment?.reLoad()
    }

    override fun onSuccess(data: String?) {
        dialog.verificationFragment?.reLoad()
        dialog.countDownTimer?.start()
        dialog.binding?.containerLayout?.visibility = View.GONE
    }
}
