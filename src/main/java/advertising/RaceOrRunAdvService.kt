/*
 * Provides race advertisements through a router service: loadAdvs fetches the list and hands
 * non-empty results to the caller, and createAdvView builds a vertical RecyclerView of them. The
 * data list given to createAdvView is shared by the adapter and the click handler, which finds the
 * clicked bean by position, records the click, and asks the jump service to open a target built
 * from that bean's fields according to its type.
 */
package advertising

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.DensityUtils
import tracker.AdTrackerHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.synonor.ad.R
import com.synonor.base.databinding.PlatformFragmentRecyclerviewBinding
import com.synonor.base.view.LoadingView
import com.synonor.common.utils.LoginManager
import com.synonor.common.widget.ListDividerDecoration
import com.synonor.router.impl.IAdvService
import com.synonor.router.impl.IJumpService
import com.synonor.router.model.adv.RaceOrRunAdvBean
import com.synonor.router.model.adv.RaceOrRunAdvParams
import com.synonor.router.model.match.AdvertisingInfoBean
import com.synonor.router.navigator.Router
import rx.RxSchedulers

/**
 * 赛事广告
 */
@Route(path = "/adv/raceOrRun")
class RaceOrRunAdvService : IAdvService {

    override fun init(context: Context?) {

    }

    override fun loadAdvs(
        context: Context, advParams: RaceOrRunAdvParams,
        result: (List<RaceOrRunAdvBean>) -> Unit,
    ) {
        // The context must implement LoadingView, or the cast throws ClassCastException; the
        // request is bound to its lifecycle through RxSchedulers.
        AdvServiceManager.service.getRaceOrRunAdv(advParams)
            .compose(RxSchedulers.bindLifecycle(context as LoadingView))
            .subscribe(RaceOrRunAdvCallback(result))
    }

    /**
     * Inflates a fresh binding with no parent and returns its root, so the caller must attach the
     * view itself.
     */
    override fun createAdvView(context: Context, data: List<RaceOrRunAdvBean>): View {
        val binding = PlatformFragmentRecyclerviewBinding.inflate(LayoutInflater.from(context))

        binding.recyclerView.also {
            // 创建线性布局管理器
            it.layoutManager = LinearLayoutManager(context)
            // 添加空白分隔
            it.addItemDecoration(ListDividerDecoration(DensityUtils.dp(15f), includeEdge = true))
            // 创建适配器
            val adapter = RaceOrRunAdvAdapter(data, R.layout.adv_item_race_or_run)
            // 添加Item点击事件
            adapter.setOnItemClickListener { adapter, view, position ->
                onAdvItemClick(context, data, adapter, view, position)
            }
            // 添加适配器
            it.adapter = adapter
        }

        return binding.root
    }

    companion object {
        private fun onAdvItemClick(
            context: Context, data: List<RaceOrRunAdvBean>,
            adapter: BaseQuickAdapter<*, *>, view: View, position: Int,
        ) {
            // The router may return something other than IJumpService; the as? casts below turn
            // that into no jump instead of a crash.
            val jumpService = Router.navigateFromContext(context, "/szxd/jump_utils")
            val bean = data[position]
            // A null id or account id does not stop the click from being recorded.
            AdTrackerHelper.trackClick(bean.id ?: "", LoginManager.getAccountId() ?: "", source = "")
            // Types 2 and 3 pass the name and link URL, type 9 passes the mp fields; any other
            // type, including null, only records the click.
            when (bean.type) {
                2, 3 -> {
                    // 广告落地页
                    (jumpService as? IJumpService)?.jumpToAdvertising(
                        context,
                        AdvertisingInfoBean(
                            jumpType = bean.type, id = bean.id,
                            name = bean.advertisementName, jumpUrl = bean.linkUrl,
                        )
                    )
                }
                9 -> {
                    (jumpService as? IJumpService)?.jumpToAdvertising(
                        context,
                        AdvertisingInfoBean(
                            jumpType = bean.type, id = bean.id,
                            mpAppId = bean.mpAppId, mpUserName = bean.mpUserName, mpPath = bean.mpPath,
                        )
                    )
                }
            }
        }
    }
}
