/*
 * Sends a third-party login request and routes the result. On success it first saves a user
 * holding only the returned token. If the account has no bound phone, it opens a one-tap phone
 * bind flow instead of reporting success to the caller. A phone that comes back from that flow is
 * bound, after which the full user is saved and the main screen opens. The other branch of the
 * flow posts a login event and opens the manual phone number screen. Errors go to the callback and
 * a toast.
 */
package com.synonor.account.login.third

import util.ToastUtils
import com.synonor.account.activity.SetPhoneNumActivity
import com.synonor.account.login.aliyun.AliyunLoginManager
import com.synonor.account.loginHelper.LoginException
import com.synonor.account.loginHelper.LoginHelper
import com.synonor.account.loginHelper.LoginProxy
import com.synonor.account.loginHelper.LoginRequest
import org.greenrobot.eventbus.EventBus
import com.synonor.base.view.LoadingView
import com.synonor.common.utils.LoginManager
import com.synonor.router.model.login.LongMarchUserBean
import com.synonor.router.navigator.Router
import api.ApiException
import api.ApiObserver
import event.EventMessage
import rx.RxSchedulers
import api.ApiManager

/**
 * 第三方登录操作处理类
 */
class ThirdLoginHandler : LoginProxy {

  override fun login(config: LoginRequest) {
    // A missing login type is sent as -1 and is also the type reported back to the callback.
    val loginType = config.loginType ?: -1
    // Login data of another type becomes null here, so the request gets a null map instead of a
    // cast failure.
    val data = config.loginData as? ThirdLoginData
    val observable = ApiManager.ApiClient.service().thirdLogin(
        loginType,
        data?.getParamHashMap()
    )
    val loadingView =
        if (config.activity is LoadingView) config.activity as LoadingView else null
    observable
        .compose(RxSchedulers.applySchedulers(loadingView))
        .subscribe(object : ApiObserver<LongMarchUserBean>() {
          override fun onError(ex: ApiException?) {
            val loginException = LoginException(ex?.errorMessage)
            config.callback?.onFailure(loginType, loginException)
            ToastUtils.show(ex?.errorMessage)
          }

          override fun onSuccess(longMarchUserBean: LongMarchUserBean) {
            // Only the token is saved at this point; the full user is saved later, after a phone
            // is bound.
            LoginManager.saveUser(
                LongMarchUserBean(
                    token = longMarchUserBean.token
                )
            )
            val accountPhone =
                longMarchUserBean.accountInfo?.accountPhone
            // 未绑定手机号时先走手机号绑定流程
            if (accountPhone.isNullOrEmpty()) {
              AliyunLoginManager.instance
                  .setupPhoneBindPage(config.activity)
              // Neither lambda calls config.callback, so the caller gets no success result while
              // the account has no phone.
              AliyunLoginManager.instance.requestLoginToken(
                  config.activity,
                  { phoneNum ->
                    LoginHelper.getInstance().loginWithAccessToken(
                        if (config.activity is LoadingView) config.activity as LoadingView else null,
                        phoneNum,
                        { phone ->
                          longMarchUserBean.accountInfo?.accountPhone = phone
                          LoginManager.saveUser(longMarchUserBean)
                          Router.startFromContext(
                              config.activity,
                              "/szxd/mainActivity"
                          )
                        }
                    )
                  },
                  {
                    this@ThirdLoginHandler.postLoginEvent(longMarchUserBean)
                    SetPhoneNumActivity.start(
                        config.activity,
                        "25"
                    )
                  }
              )
            } else {
              config.callback?.onSuccess(loginType, longMarchUserBean)
            }
          }
        })
  }

  private fun postLoginEvent(longMarchUserBean: LongMarchUserBean) {
    val eventMessage = EventMessage<LongMarchUserBean>()
    // Receivers tell this event apart by type 1, with the user as its data.
    eventMessage.type = 1
    eventMessage.data = longMarchUserBean
    EventBus.getDefault().post(eventMessage)
  }
}
