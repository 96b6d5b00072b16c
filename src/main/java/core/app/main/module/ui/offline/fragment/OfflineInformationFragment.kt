/*
 * Lists one category's information items a page at a time and opens a tapped item's detail screen.
 * BaseListFragment takes the adapter and presenter built here. The presenter's createRequest asks
 * the service for page pageNo of size pageSize, with the category read from the fragment's
 * arguments. The adapter shows each item's title.
 */
package core.app.main.module.ui.offline.fragment

import app.list.BaseListFragment
import app.list.BaseListPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.offline.activity.OfflineInformationDetailActivity
import com.lanvonor.szxd.z_new_szxd.ui.offline.bean.InformationMessage
import com.lanvonor.szxd.z_new_szxd.ui.offline.bean.OfflineInformationSubmitBean
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import io.reactivex.Observable

/**
 * 某一分类（KEY_CATEGORY_ID，0 为全部）的赛事资讯列表，点击打开详情
 */
class OfflineInformationFragment :
    BaseListFragment<InformationMessage, BaseListPresenter<InformationMessage>, OfflineInformationFragment.InformationAdapter>() {

    override fun createAdapter() = InformationAdapter().apply {
        // position indexes the adapter's current data, so the item opened is the one in the tapped
        // row.
        setOnItemClickListener { _, _, position ->
            OfflineInformationDetailActivity.start(requireContext(), data[position])
        }
    }

    override fun createPresenter() = object : BaseListPresenter<InformationMessage>(this) {
        override fun createRequest(pageNo: Int, pageSize: Int): Observable<BaseResponse<ConditionBean<InformationMessage>>> =
            AppModule.service.pageInformation(
                OfflineInformationSubmitBean(arguments?.getInt(KEY_CATEGORY_ID), pageNo, pageSize)
            )
    }

    class InformationAdapter : BaseQuickAdapter<InformationMessage, BaseViewHolder>(R.layout.item_offline_news_view) {
        override fun convert(holder: BaseViewHolder, item: InformationMessage) {
            holder.setText(R.id.tv_title, item.title)
        }
    }

    companion object {
        const val KEY_CATEGORY_ID = "categoryId"
    }
}
