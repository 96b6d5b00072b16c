/*
 * Serves company lookups for the authentication flow as a service registered with the router. Each
 * method calls one endpoint on the auth API, picks a scheduler transformer based on the caller's
 * context, and reports through the two callbacks it is given. Nothing is returned directly, so a
 * caller learns the outcome only through OnSuccess or OnFail, called once by the ApiObserver. The
 * service keeps no state between calls.
 */
package auth

import android.content.Context
import app.authentication.ApiManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.base.model.ConditionBean
import com.synonor.base.view.LoadingView
import com.synonor.router.impl.IAuthService
import com.synonor.router.model.auth.QccFuzzySearchInfo
import com.synonor.router.model.auth.QccFuzzySearchParam
import com.synonor.router.model.login.OrganizationDetailInfo
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers

/**
 * Registered under this path so callers get the implementation from the router instead of building
 * it themselves.
 */
@Route(path = "/auth/service_impl")
class AuthServiceImpl : IAuthService {

    /**
     * Needs no setup, since the service holds no fields.
     */
    override fun init(context: Context?) {

    }

    override fun searchQccCompanies(
        context: Context,
        param: QccFuzzySearchParam,
        OnSuccess: (list: List<QccFuzzySearchInfo>?) -> Unit,
        OnFail: (e: Exception) -> Unit
    ) {
        ApiManager.authService.fuzzySearchQcc(param)
            .compose(if (context is LoadingView) RxSchedulers.ioMainWithLoading(context) else RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<ConditionBean<QccFuzzySearchInfo>>() {
                override fun onError(e: ApiException) {
                    OnFail(e)
                }

                override fun onSuccess(t: ConditionBean<QccFuzzySearchInfo>?) {
                    // Only the results list is passed on; a null response gives the callback null
                    // rather than an empty list.
                    OnSuccess(t?.results)
                }
            })
    }

    override fun fetchOrganizationDetail(
        context: Context,
        unifiedCreditCode: String,
        OnSuccess: (code: OrganizationDetailInfo?) -> Unit,
        OnFail: (e: Exception) -> Unit
    ) {
        ApiManager.authService.checkCreditCode(unifiedCreditCode)
            .compose(if (context is LoadingView) RxSchedulers.ioMainWithLoading(context) else RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<OrganizationDetailInfo>() {
                override fun onError(e: ApiException) {
                    OnFail(e)
                }

                override fun onSuccess(t: OrganizationDetailInfo?) {
                    // The detail object is handed over as received, and it may be null.
                    OnSuccess(t)
                }
            })
    }

    override fun refreshOrganizationDetail(
        context: Context,
        unifiedCreditCode: String?,
        OnSuccess: (code: OrganizationDetailInfo?) -> Unit,
        OnFail: (e: Exception) -> Unit
    ) {
        // The nullable code goes to the endpoint unchanged, with no check before the call.
        ApiManager.authService.queryDetailByName(unifiedCreditCode)
            .compose(if (context is LoadingView) RxSchedulers.ioMainWithLoading(context) else RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<OrganizationDetailInfo>() {
                override fun onError(e: ApiException) {
                    OnFail(e)
                }

                override fun onSuccess(t: OrganizationDetailInfo?) {
                    OnSuccess(t)
                }
            })
    }

}
