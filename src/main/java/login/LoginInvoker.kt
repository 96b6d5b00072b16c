/*
 * Implements LoginProxy by sending the request's login type and quick-login parameters to the
 * login endpoint. The result is reported through the request's callback.
 */
package login

import api.ApiManager
import util.ToastUtils
import com.synonor.account.login.quick.QuickLoginData
import com.synonor.account.loginHelper.LoginException
import com.synonor.account.loginHelper.LoginProxy
import com.synonor.account.loginHelper.LoginRequest
import com.synonor.router.model.login.LongMarchUserBean
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers

class LoginInvoker : LoginProxy {
    override fun login(config: LoginRequest) {
        // A missing login type is sent as -1, and params is null whenever loginData is not
        // QuickLoginData.
        val loginType = config.loginType ?: -1
        val params = (config.loginData as? QuickLoginData)?.getParamHashMap()
        ApiManager.ApiClient.service().login(loginType, params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(LoginResultCallback(config, loginType))
    }

    class LoginResultCallback(
        private val request: LoginRequest,
        private val loginType: Int
    ) : ApiObserver<LongMarchUserBean>() {
        override fun onSuccess(userInfoBean: LongMarchUserBean) {
            request.callback?.onSuccess(loginType, userInfoBean)
        }

        /**
         * The error message is wrapped in a LoginException for the callback and is also shown as a
         * toast. If the callback is null, only the toast appears.
         */
        override fun onError(e: ApiException?) {
            request.callback?.onFailure(
                loginType,
                LoginException(e?.errorMessage)
            )
            ToastUtils.showToast(e?.errorMessage)
        }
    }
}
