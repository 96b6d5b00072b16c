/*
 * Wraps the account flows behind one shared LoginHelper: login, SMS and slide captcha, token
 * login, third-party binding and authorization, phone-code verification, profile fetch and logout.
 * Login and authorization first ask LoginHelper2.createProxy for a proxy chosen by type. The
 * network methods build a RequestParams body, call the ApiManager service, and bind the request to
 * a LoadingView through RxSchedulers.bindToView before passing results to caller lambdas.
 * passwordLogin and authorize do not call the API directly: each call assigns
 * LoginHelper2.callback, shared static state that the proxy side reads later. A successful login
 * saves the user, opens the main screen and starts an IM login.
 */
package com.synonor.account.loginHelper

import android.os.Handler
import android.os.Looper
import com.synonor.account.bean.CaptchaBean
import com.synonor.account.login.third.ThirdLoginData
import com.synonor.base.view.LoadingView
import com.synonor.common.utils.LoginManager
import com.synonor.router.impl.IMService
import com.synonor.router.model.login.LongMarchUserBean
import com.synonor.router.navigator.Router
import app.init.RequestParams
import app.util.ActivityStack
import app.util.DateUtils2
import util.ToastUtils
import tracker.AdTrackerHelper
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import api.ApiManager

/**
 * Description : 登录帮助类
 */
class LoginHelper {

    private val type = -1//当前操作类型

    companion object {

        /**
         * Filled from Holder when the companion initializes, and the getter is renamed so Java
         * callers use instance() rather than getInstance().
         */
        @get:JvmName("instance")
        val instance = Holder.getInstance()

        /**
         * Returns the same object as instance, for callers that use the getter style.
         */
        fun getInstance() = instance

        object Holder {
            /**
             * A Kotlin object initializes on first access, so this LoginHelper is built once, when
             * Holder is first touched.
             */
            private val loginHelper = LoginHelper()

            fun getInstance(): LoginHelper {
                return loginHelper
            }
        }


    }

    //一键登录，短信，密码登录
    fun oneClickLogin(
        type: Int,
        loginData: LoginData,
        callBackSuccess: (user: LongMarchUserBean?) -> Unit = {},
        callBackFailure: (LoginException?) -> Unit = {}
    ) {
        // createProxy returns null for a type it cannot serve; then a toast is shown and neither
        // callback runs.
        val loginProxy = LoginHelper2.createProxy(type)
        if (loginProxy == null) {
            ToastUtils.showMessage("登录失败")
            return
        }
        // Recorded for every type before the attempt, with an empty string when no account id is
        // stored.
        AdTrackerHelper.trackEvent(
            "btn_oneclicklogin",
            LoginManager.getAccountId() ?: ""
        )
        // The request carries whatever activity is on top of ActivityStack at call time, together
        // with type, loginData and the callback below.
        loginProxy.login(
            LoginRequest(
                ActivityStack.getInstance().currentActivity(),
                type,
                loginData,
                object : LoginCallback {
                    // type：0 密码登录，1 短信登录，3 一键登录
                    override fun onFailure(type: Int, e: LoginException?) {
                        // The caller hears about the failure before any tracking happens.
                        callBackFailure?.invoke(e)
                        // Uses the type reported by the callback, which shadows the method
                        // argument. For example, 1 records state_smscode_failure, while a type
                        // such as 2 records nothing.
                        when (type) {
                            0 -> {
                                AdTrackerHelper.trackState(
                                    "state_password_failure",
                                    LoginManager.getAccountId() ?: "",
                                    DateUtils2.getNowString(),
                                    LoginManager.getAccountPhone() ?: ""
                                )
                            }
                            1 -> {
                                AdTrackerHelper.trackState(
                                    "state_smscode_failure",
                                    LoginManager.getAccountId() ?: "",
                                    DateUtils2.getNowString(),
                                    LoginManager.getAccountPhone() ?: ""
                                )
                            }
                            3 -> {
                                AdTrackerHelper.trackState(
                                    "state_oneclicklogin_failure",
                                    LoginManager.getAccountId() ?: "",
                                    DateUtils2.getNowString(),
                                    LoginManager.getAccountPhone() ?: ""
                                )
                            }
                        }
                    }

                    override fun onSuccess(type: Int, bean: LongMarchUserBean?) {
                        // Runs even when bean is null, and before the user is saved.
                        callBackSuccess?.invoke(bean)
                        // A null bean skips saving, navigation and IM login, but the success
                        // tracking below still runs.
                        bean?.let {
                            // Saved before the tracking calls below, so they run after
                            // LoginManager has been given the new user.
                            LoginManager.saveUser(it)//保存人员信息
                            Router.navigateFromActivity(
                                ActivityStack.getInstance().currentActivity(),
                                "/szxd/mainActivity"
                            )
                            // The safe cast yields null when the route is not an IMService, and IM
                            // login is then skipped. Missing IM credentials are sent as empty
                            // strings.
                            val imService = Router.navigate("/im/service") as? IMService
                            imService?.jIMLogin(
                                ActivityStack.getInstance().currentActivity(),
                                bean?.accountInfo?.imUserName.orEmpty(),
                                bean?.accountInfo?.imUserPassword.orEmpty()
                            )
                        }
                        // These three checks match at most one type. For example, type 3 records
                        // state_oneclicklogin_success, and other types record nothing.
                        if (type == 0) {
                            AdTrackerHelper.trackState(
                                "state_password_success",
                                LoginManager.getAccountId() ?: "",
                                DateUtils2.getNowString(),
                                LoginManager.getAccountPhone() ?: ""
                            )
                        }
                        if (type == 1) {
                            AdTrackerHelper.trackState(
                                "state_smscode_success",
                                LoginManager.getAccountId() ?: "",
                                DateUtils2.getNowString(),
                                LoginManager.getAccountPhone() ?: ""
                            )
                        }
                        if (type == 3) {
                            AdTrackerHelper.trackState(
                                "state_oneclicklogin_success",
                                LoginManager.getAccountId() ?: "",
                                DateUtils2.getNowString(),
                                LoginManager.getAccountPhone() ?: ""
                            )
                        }
                    }
                })
        )
    }

    //密码，短信登录
    fun passwordLogin(
        type: Int, requestCode: Int? = null,
        callBackSuccess: (user: LongMarchUserBean?) -> Unit = LongMarchSuccessIgnorer,
        callBackFailure: (LoginException?) -> Unit = LoginErrorIgnorer
    ) {
        // requestCode is forwarded so the proxy can tell its result apart. A null proxy shows a
        // toast and skips the callbacks.
        val loginProxy = LoginHelper2.createProxy(type, requestCode)
        if (loginProxy == null) {
            ToastUtils.showMessage("登录失败")
            return
        }
        // Nothing is sent here: the LoginStarter waits in the shared callback slot, and the
        // ignorer defaults make both callbacks optional.
        LoginHelper2.callback = LoginStarter(loginProxy, type, callBackSuccess, callBackFailure)
    }

    //发送验证码
    fun sendCaptcha(
        phone: String?,
        captchaType: String?,
        captcha: String,
        view: LoadingView,
        callBackSuccess: (verificationToken: String?) -> Unit,
        callBackFailure: (ApiException?) -> Unit = { _ -> }
    ) {
        // 转换为接口所需的验证码类型
        val apiCaptchaType = when (captchaType) {
            "23" -> "3"
            "25" -> "4"
            else -> captchaType
        }
        // The type sent to the server comes from the mapping above. For example, "25" is sent as
        // "4", while any other value, including null, passes through unchanged.
        val httpBody = RequestParams.builder()
            .add("captchaType", apiCaptchaType)
            .add("captcha", captcha)
            .add("userPhone", phone)
            .build()
        // Binding to the view ties the request to that LoadingView.
        ApiManager.ApiClient.service().sendCaptcha(httpBody)
            .compose(RxSchedulers.bindToView(view))
            .subscribe(object : ApiObserver<CaptchaBean?>() {
                override fun onError(e: ApiException?) {
                    // Shows the server's errorMessage before the caller's failure handler runs.
                    ToastUtils.showErrorMessage(e?.errorMessage)
                    callBackFailure?.invoke(e)
                }

                override fun onSuccess(bean: CaptchaBean?) {
                    // Only the verification token reaches the caller, and it is null when the body
                    // is null.
                    callBackSuccess?.invoke(bean?.verificationToken)
                }

            })
    }

    //通过token登录
    fun loginWithAccessToken(
        view: LoadingView?,
        accessToken: String?, callBackSuccess: (token: String?) -> Unit, callBackFailure: (ApiException?) -> Unit = SecondErrorIgnorer
    ) {
        // With a null view nothing is sent and neither callback fires.
        view?.let { it ->
            val httpBody = RequestParams.builder()
                .add("accessToken", accessToken)
                .build()
            // TokenCallback turns the response into the success or failure lambda.
            ApiManager.ApiClient.service().loginByToken(httpBody)
                .compose(RxSchedulers.bindToView(it))
                .subscribe(TokenCallback(callBackSuccess, callBackFailure))
        }
    }

    //获取个人资料
    fun fetchUserInfo(
        phone: String? = null, view: LoadingView,
        callBackSuccess: (user: LongMarchUserBean?) -> Unit,
        callBackFailure: (ApiException?) -> Unit = { _ -> }
    ) {
        // phone defaults to null and is passed to the service as given.
        ApiManager.ApiClient.service().userInfo(phone)
            .compose(RxSchedulers.bindToView(view))
            .subscribe(object : ApiObserver<LongMarchUserBean?>() {
                override fun onError(e: ApiException?) {
                    // This toast uses userMessage, while the other handlers use errorMessage.
                    ToastUtils.showErrorMessage(e?.userMessage)
                    callBackFailure?.invoke(e)
                }

                override fun onSuccess(bean: LongMarchUserBean?) {
                    callBackSuccess?.invoke(bean)
                }

            })
    }

    //图形验证
    fun verifySlideCaptcha(
        captchaType: String?,
        ncToken: String?,
        scene: String?,
        sessionId: String?,
        sig: String?,
        userPhone: String?, view: LoadingView,
        callBackSuccess: (verificationToken: String?) -> Unit,
        callBackFailure: (ApiException?) -> Unit
    ) {
        // 转换为接口所需的验证码类型
        val apiCaptchaType = when (captchaType) {
            "23" -> "3"
            "25" -> "4"
            else -> captchaType
        }
        // Carries the slide-check fields along with the captcha type mapped above.
        val httpBody = RequestParams.builder()
            .add("captchaType", apiCaptchaType)
            .add("nc_token", ncToken)
            .add("scene", scene)
            .add("sessionId", sessionId)
            .add("sig", sig)
            .add("userPhone", userPhone)
            .build()
        ApiManager.ApiClient.service().verifySlide(httpBody)
            .compose(RxSchedulers.bindToView(view))
            .subscribe(object : ApiObserver<String?>() {
                // No toast here, unlike sendCaptcha, so any message is up to the caller.
                override fun onError(e: ApiException?) {
                    callBackFailure?.invoke(e)
                }

                override fun onSuccess(s: String?) {
                    // The raw response string is handed on as the verification token.
                    callBackSuccess?.invoke(s)
                }

            })
    }

    //三方登录
    fun loginThirdParty(
        view: LoadingView?,
        callBackSuccess: () -> Unit,
        callBackFailure: (ApiException?) -> Unit = ThirdErrorIgnorer
    ) {
        // A null view means no request and no callback.
        view?.let {
            // thirdType is always 1 in this call.
            val httpBody = RequestParams.builder()
                .add("thirdType", 1)
                .build()
            // VoidCallback reports success without a body.
            ApiManager.ApiClient.service().bindThirdParty(httpBody)
                .compose(RxSchedulers.bindToView(it))
                .subscribe(VoidCallback(callBackSuccess, callBackFailure))
        }
    }

    //授权
    fun authorize(
        type: Int, requestCode: Int? = null, view: LoadingView?,
        callBackSuccess: (nickName: String?) -> Unit,
        callBackFailure:  (ApiException?) -> Unit = { _ -> }
    ) {
        // A null proxy shows the 授权失败 toast and returns without touching LoginHelper2.callback.
        val loginProxy = LoginHelper2.createProxy(type, requestCode)
        if (loginProxy == null) {
            ToastUtils.showMessage("授权失败")
            return
        }
        // The callback's result must be a ThirdLoginData, because the cast below fails for any
        // other type. Its parameter map becomes the request body.
        LoginHelper2.callback = { resultBean ->
            // 授权成功回调
            val httpBody = RequestParams.builder()
                .addParams((resultBean as ThirdLoginData).getParamHashMap())
                .build()
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                // Posting to the main looper starts the request on the main thread, whatever
                // thread delivered the authorization result.
                ApiManager.ApiClient.service().thirdPartyLogin(httpBody)
                    .compose(RxSchedulers.bindToView(view))
                    .subscribe(object : ApiObserver<Any>() {
                        override fun onSuccess(t: Any?) {
                            // The nickname comes from the authorization result, not from the
                            // server response.
                            callBackSuccess?.invoke(resultBean?.nickName)
                        }
                        override fun onError(e: ApiException?) {
                            ToastUtils.showErrorMessage(e?.errorMessage)
                            callBackFailure?.invoke(e)
                        }
                    })
            }

        }
    }


    //绑定手机号
    fun verifySmsCode(
        phone: String?,
        captcha: String,
        view: LoadingView,
        callBackSuccess: (code: String?) -> Unit,
        callBackFailure: (ApiException?) -> Unit = ErrorIgnorer
    ) {
        // The body pairs the entered code with the phone number.
        val httpBody = RequestParams.builder()
            .add("code", captcha)
            .add("userPhone", phone)
            .build()
        // BindPhoneCallback maps the result onto the two lambdas, and errors are ignored by
        // default.
        ApiManager.ApiClient.service().verifySms(httpBody)
            .compose(RxSchedulers.bindToView(view))
            .subscribe(BindPhoneCallback(callBackSuccess, callBackFailure))
    }

    //登出
    fun logout(
        view: LoadingView,
        callBackSuccess: () -> Unit,
        callBackFailure: (e: ApiException?) -> Unit = { _ -> }
    ) {
        // Calls the logout endpoint with no body. This method clears no local user data itself.
        ApiManager.ApiClient.service().logout()
            .compose(RxSchedulers.bindToView(view))
            .subscribe(object : ApiObserver<Any?>() {
                override fun onSuccess(t: Any?) {
                    // Success carries no data, so the lambda takes no arguments.
                    callBackSuccess()
                }

                override fun onError(e: ApiException?) {
                    // Shows a toast on error, then passes the exception on to the caller.
                    ToastUtils.showErrorMessage(e?.errorMessage)
                    callBackFailure?.invoke(e)
                }

            })
    }

}
