/*
 * Sends a login request through the API service and reports the outcome to the request's callback.
 * login builds the call from the request's login type and password parameters, applies the
 * scheduler transformer with the activity as its loading view, and subscribes a LoginObserver. The
 * observer passes the same login type back on success and failure, so callers can tell which login
 * finished.
 */
package account.login

import com.synonor.account.loginHelper.LoginException
import com.synonor.account.loginHelper.LoginProxy
import com.synonor.account.loginHelper.LoginRequest
import com.synonor.account.login.password.PasswordLoginData
import com.synonor.base.view.LoadingView
import com.synonor.router.model.login.LongMarchUserBean

import util.ToastUtils

import api.ApiException
import api.ApiObserver

import rx.RxSchedulers

import api.ApiManager

class LoginDelegate : LoginProxy {

    override fun login(request: LoginRequest) {
        // A missing login type is sent as -1, and the callback receives -1 too.
        val loginType = request.loginType ?: -1
        // Only PasswordLoginData supplies parameters; any other data type sends a null map.
        val loginData = request.loginData as? PasswordLoginData
        val loginMap = loginData?.getParamHashMap()
        val model = ApiManager.ApiClient.service().login(
            loginType, loginMap
        )
        // An activity that does not implement LoadingView is passed as null.
        val loadingView = request.activity as? LoadingView
        val observable = model.compose(RxSchedulers.applySchedulers(loadingView))
        observable.subscribe(LoginObserver(request, loginType))
    }

    class LoginObserver(private val request: LoginRequest?, private val loginType: Int) :
        ApiObserver<LongMarchUserBean>() {

        override fun onError(exception: ApiException?) {
            val e = LoginException(exception?.errorMessage)
            // Failures reach the callback and also show a toast with the server message.
            request?.callback?.onFailure(loginType, e)
            ToastUtils.show(exception?.errorMessage)
        }

        override fun onSuccess(longMarchUserBean: LongMarchUserBean) {
            request?.callback?.onSuccess(loginType, longMarchUserBean)
        }

    }

}
