/*
 * Returns an Observable of the server's app version update info, wrapped in BaseResponse and
 * fetched through AppModule.newService.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.model

import com.lanvonor.szxd.z_new_szxd.bean.VersionInfoBean
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.synonor.network.responseHandle.BaseResponse
import contract.Presenter
import io.reactivex.Observable

class AboutUsActivityModel : Presenter {

    fun checkUpdate(platform: String, appVersion: String): Observable<BaseResponse<VersionInfoBean?>> {
        return AppModule.newService.getAppVersionUpdateInfo()
    }
}
