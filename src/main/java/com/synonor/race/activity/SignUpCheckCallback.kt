/*
 * Relays the sign-up check result to an optional callback. On a failed request it instead disables
 * the activity's next button and shows the error message as a toast.
 */
package com.synonor.race.activity

import api.ApiException
import api.ApiObserver
import com.synonor.race.bean.SignUpImmediatelyCheckResultBean
import util.ToastUtils

class SignUpCheckCallback(
    private val callback: ((SignUpImmediatelyCheckResultBean?) -> Unit)?,
    private val activity: ImproveRegistrationInformationActivity
) : ApiObserver<SignUpImmediatelyCheckResultBean>() {
    override fun onSuccess(bean: SignUpImmediatelyCheckResultBean?) {
        callback?.invoke(bean)
    }

    override fun onFailure(e: ApiException?) {
        activity.disableNextButton()
        ToastUtils.show(e?.errorMessage)
    }
}
