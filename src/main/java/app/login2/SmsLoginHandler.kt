/*
 * Performs SMS-code login through the shared API service and reports the outcome through the
 * callback in the LoginRequest. A loading indicator is driven through the request's activity only
 * when that activity is a LoadingView. Success passes the returned user to the callback; failure
 * wraps the API message in a LoginException and also shows a toast.
 */
package app.login2

import api.ApiException
import api.ApiObserver
import com.synonor.account.login.sms.SMSLoginData
import com.synonor.account.loginHelper.LoginException
import com.synonor.account.loginHelper.LoginProxy
import com.synonor.account.loginHelper.LoginRequest
import com.synonor.base.view.LoadingView
import com.synonor.router.model.login.LongMarchUserBean
import api.ApiManager
import rx.RxSchedulers
import util.ToastUtils

/**
 * @Describe 短信登录代理
 */
class SmsLoginHandler : LoginProxy {

    override fun login(config: LoginRequest) {
        // A missing loginType is sent as -1, and the same value is passed back to both callbacks
        // so the caller can tell which login method answered.
        val loginMethod = config.loginType ?: -1
        // If loginData is not SMSLoginData, the safe cast yields null and the request is sent with
        // null parameters.
        ApiManager.ApiClient.service()
            .login(loginMethod, (config.loginData as? SMSLoginData)?.getParamHashMap())
            .compose(RxSchedulers.loadingTransformer(config.activity as? LoadingView))
            .subscribe(object : ApiObserver<LongMarchUserBean>() {

                override fun onSuccess(longMarchUserBean: LongMarchUserBean) {
                    config.callback?.onSuccess(loginMethod, longMarchUserBean)
                }

                override fun onError(e: ApiException?) {
                    // The callback is optional, but the toast is shown on every error, even when
                    // no callback is set.
                    val exception = LoginException(e?.errorMessage)
                    config.callback?.onFailure(loginMethod, exception)
                    ToastUtils.show(e?.errorMessage)
                }
            })
    }

}
