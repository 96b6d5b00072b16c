/*
 * Pages through the message list for a single message type. The base list presenter calls
 * createRequest with a page number and size, and these go into a MessageQueryCommitBean sent to
 * queryMessageList. Only the type race_item_notify is sent as messageType 1; any other value,
 * including null, sends messageType as null.
 */
package app.personal.presenter

import app.list.BaseListPresenter
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.MessageQueryCommitBean
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.MessageQueryResultBean
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import io.reactivex.Observable
import refresh.ListPage

class MessageQueryPresenter(
    private val messageType: String?,
    listPage: ListPage<*>
) : BaseListPresenter<MessageQueryResultBean>(listPage) {

    private val listPageView: ListPage<*> = listPage

    override fun createRequest(
        pageNum: Int,
        pageSize: Int
    ): Observable<BaseResponse<ConditionBean<MessageQueryResultBean>>> {
        return AppModule.instance.newService.queryMessageList(
            MessageQueryCommitBean(
                messageType = if (messageType == "race_item_notify") 1 else null,
                pageNo = pageNum,
                pageSize = pageSize
            )
        )
    }
}
