/*
 * Reports an advertisement display without waiting on the outcome. A nullable advertising bean is
 * checked, its id is posted to the advertising-record service on the RxSchedulers schedulers, and
 * both the result and any error are discarded.
 */
package com.lanvonor.szxd.z_new_szxd.utils

import api.ApiException
import api.ApiObserver
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.synonor.router.model.match.AdvertisingInfoBean
import rx.RxSchedulers

class AdvertisingHelper {

    companion object{

        fun reportAdvertising(bean: AdvertisingInfoBean?){
            // A null bean or a null showPage ends the call without any request.
            bean?.showPage?.let { type ->
                // Pages 1 and 6 are not reported
                if (bean.showPage==1||bean.showPage==6){
                    return@let
                }
                AppModule.newService.saveAdvertisingRecord(HashMap<String,Any>().apply {
                    // A missing id is sent as 0 rather than skipping the request.
                    put("advertisingId",bean.id ?: 0)
                }).compose(RxSchedulers.applySchedulers()).subscribe(object :ApiObserver<Int>(){
                    override fun onSuccess(t: Int?) {
                    }

                    override fun onError(e: ApiException) {
                    }
                })
            }
        }

    }
}
