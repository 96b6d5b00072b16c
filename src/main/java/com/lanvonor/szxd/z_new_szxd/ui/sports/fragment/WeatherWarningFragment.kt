/*
 * Lists weather alerts that arrive in the fragment arguments under "Weather_Warning_data", with
 * load-more turned off. The presenter receives that list when it is created.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.fragment

import androidx.recyclerview.widget.RecyclerView
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.Alert
import com.lanvonor.szxd.z_new_szxd.ui.sports.adapter.WeatherWarningAdapter
import com.synonor.base.wiget.HorizontalDividerItemDecoration
import app.list.BaseListFragment
import presenter.AlertListPresenter
import androidx.core.content.ContextCompat

/**
 *
 *
 * 恶劣天气预警
 *
 * */
class WeatherWarningFragment : BaseListFragment<Alert, AlertListPresenter, WeatherWarningAdapter>() {
    override fun isLoadMoreEnabled(): Boolean = false
    override fun createAdapter(): WeatherWarningAdapter {
        return WeatherWarningAdapter()
    }

    override fun createPresenter(): AlertListPresenter {
        // The as? cast gives null when the key is missing or holds another type, and that null
        // goes to the presenter.
        val data = arguments?.getSerializable("Weather_Warning_data") as? ArrayList<Alert>
        return AlertListPresenter(this, data)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        // Because the colour is transparent, the divider only adds a spacing_medium gap, including
        // one after the last item.
        return HorizontalDividerItemDecoration.Builder(attachActivity).color(ContextCompat.getColor(requireContext(), R.color.transparent)).sizeResId(R.dimen.spacing_medium).showLastDivider().build()
    }

}
