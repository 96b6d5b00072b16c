/*
 * Sends a user-info change through AppModule.newService on the schedulers RxSchedulers gives for
 * the passed LoadingView. It invokes callBack on success and shows the error message as a toast on
 * failure.
 */
package app.personal

import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import util.ToastUtils
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.ModifyUserInfoCommitBean
import com.synonor.base.view.LoadingView

object UserInfoRepository {
    fun commitUserInfo(
        view: LoadingView,
        modifyUserInfoCommitBean: ModifyUserInfoCommitBean,
        callBack: () -> Unit
    ) {
        // The ?. chain means that if modifyUserInfo returns null, nothing is subscribed and
        // neither handler runs.
        AppModule.newService.modifyUserInfo(modifyUserInfoCommitBean)
            ?.compose(RxSchedulers.applySchedulers(view))
            ?.subscribe(object :
                ApiObserver<Any?>() {
                public override fun onSuccess(`object`: Any?) {
                    callBack.invoke()
                }

                public override fun onFailure(apiException: ApiException?) {
                    ToastUtils.show(apiException?.errorMessage)
                }
            })
    }
}
