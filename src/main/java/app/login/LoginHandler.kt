/*
 * Sends an organization password login through the API service and shows loading on the request's
 * activity while it runs. The nested observer then reports either the user bean or a wrapped error
 * to the request's callback.
 */
package app.login

import com.synonor.account.login.organization.OrganizationPasswordLoginData
import com.synonor.account.loginHelper.LoginException
import com.synonor.account.loginHelper.LoginProxy
import com.synonor.account.loginHelper.LoginRequest
import com.synonor.base.view.LoadingView
import com.synonor.router.model.login.LongMarchUserBean
import api.ApiException
import api.ApiObserver
import util.ToastUtils
import rx.RxSchedulers
import api.ApiManager

/**
 *  机构账号登录处理
 */
class LoginHandler : LoginProxy {

    override fun login(config: LoginRequest) {
        // A missing login type becomes -1, and that same value is later passed back to the
        // callback.
        val loginType = config.loginType ?: -1
        // Login data that is not an OrganizationPasswordLoginData sends null as the parameter map.
        ApiManager.ApiClient.service.login(loginType,(config.loginData as? OrganizationPasswordLoginData)?.getParamHashMap())
            .compose(RxSchedulers.bindLoading(config.activity as? LoadingView))
            .subscribe(LoginObserver(config, loginType))
    }

    class LoginObserver(
        private val request: LoginRequest,
        private val loginType: Int
    ) :
        ApiObserver<LongMarchUserBean>() {
        override fun onSuccess(t: LongMarchUserBean) {
            request.callback?.onSuccess(loginType, t)
        }

        override fun onError(e: ApiException?) {
            // A null exception still yields a LoginException and a toast, both with a null
            // message.
            val exception = LoginException(e?.errorMessage)
            request.callback?.onFailure(loginType, exception)
            ToastUtils.showToast(e?.errorMessage)
        }

    }

}
