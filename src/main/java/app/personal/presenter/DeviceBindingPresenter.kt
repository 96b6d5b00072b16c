/*
 * Supplies the device binding list as two groups built in memory inside requestPage. After the
 * base requestPage runs, it assembles a smart watch group with two items and a treadmill group
 * with one item. It then delivers them to the view's onDataLoaded together with the force flag.
 * createRequest returns null.
 */
package app.personal.presenter

import app.list.BaseListPresenter
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.DeviceBindingItemBean
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.DeviceBindingListBean
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import io.reactivex.Observable
import refresh.ListPage

class DeviceBindingPresenter(listPage: ListPage<*>) :
    BaseListPresenter<DeviceBindingListBean>(listPage) {

    override fun createRequest(
        pageNum: Int,
        pageSize: Int
    ): Observable<BaseResponse<ConditionBean<DeviceBindingListBean>>>? {
        return null
    }

    override fun requestPage(pageNum: Int, isForceRequest: Boolean) {
        // The base page handling runs first, and the fixed list below is built and delivered after
        // it on every call.
        super.requestPage(pageNum, isForceRequest)
        val bandList = arrayListOf<DeviceBindingItemBean>()
        bandList.add(
            DeviceBindingItemBean(
                false, "ewrew", "ewrew", "ewrr", "rewr",
                "werwrewr", "ewrew", "ewrewr"
            )
        )

        bandList.add(
            DeviceBindingItemBean(
                false, "ewrew", "ewrew", "ewrr", "rewr",
                "werwrewr", "ewrew", "ewrewr"
            )
        )

        val treadmillList = arrayListOf<DeviceBindingItemBean>()
        treadmillList.add(
            DeviceBindingItemBean(
                false, "ewrew", "ewrew", "ewrr", "rewr",
                "werwrewr", "ewrew", "ewrewr"
            )
        )

        // Group ids 0 and 1 pair with the watch and treadmill labels, and each group carries its
        // own item list.
        val list = arrayListOf(
            DeviceBindingListBean(0, "智能手表", bandList),
            DeviceBindingListBean(1, "智能跑步机", treadmillList)
        )

        // pageNum is never read, so every page request delivers the same two groups with three
        // items in total. The third argument is passed as null.
        view.onDataLoaded(list, isForceRequest, null)
    }

}
