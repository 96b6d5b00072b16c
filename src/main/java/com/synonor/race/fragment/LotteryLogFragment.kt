/*
 * Shows the user's lottery records as a list loaded by LotteryListSource, rendered by
 * LotteryAdapter and spaced by SpacingItemDecoration, with isRefreshEnabled reporting refresh as
 * off. A lottery click in the adapter only sets a flag, and the next onResume reloads the list
 * once and clears the flag. An empty result uses the NO_DATA error page with its own message.
 */
package com.synonor.race.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.synonor.common.utils.DefaultPageRegistry
import com.synonor.race.R
import com.synonor.race.adapter.LotteryAdapter
import com.synonor.race.bean.LotteryGeneralBean
import app.list.BaseListFragment
import app.race.data.LotteryListSource

class LotteryLogFragment : BaseListFragment<LotteryGeneralBean, LotteryListSource, LotteryAdapter>() {

    companion object Factory {
        fun createInstance(): LotteryLogFragment {
            return LotteryLogFragment()
        }
    }

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    /**
     * Written by the adapter's click listener and read in onResume; it stays false until a lottery
     * item is clicked.
     */
    private var needsRefresh = false
    override fun createAdapter(): LotteryAdapter {
        return LotteryAdapter(this).apply {
            setLotteryClickListener {
                needsRefresh = true
            }
        }
    }

    override fun createPresenter(): LotteryListSource {
        return LotteryListSource(this)
    }
    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.match_fragment_lottery_log_list
    }

    override fun onResume() {
        super.onResume()
        // Each click leads to at most one reload, on the next resume; later resumes skip the
        // reload until another click sets the flag again.
        if (needsRefresh) {
            onRefresh()
            needsRefresh = false
        }
    }


    override fun getErrorConfig(type: DefaultPageRegistry.EmptyPageType): DefaultPageRegistry.DefaultPageBean {
        // Keeps the base page config for this type and only replaces its message with the
        // no-lottery-records text.
        return super.getErrorConfig(type).apply {
                errorMsg = "暂无抽奖记录，敬请期待平台抽奖活动～"
            }
    }

    override fun getDefaultErrorType(): DefaultPageRegistry.EmptyPageType {
        return DefaultPageRegistry.EmptyPageType.NO_DATA
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return SpacingItemDecoration()
    }
}
