/*
 * Shows a two-column grid of race list items loaded by RaceListPresenter, with refresh but no
 * paging. Items of view type 7 fill one column and all others span both. A custom item decoration
 * gives type 7 cells top and side spacing based on their distance from the last type 8 item, which
 * it records in selectedPosition as it goes. The adapter reports item clicks with a click type,
 * the row position and a position within that row's nested list, and each click opens the matching
 * list screen or race detail.
 */
package app.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils
import com.lanvonor.szxd.z_new_szxd.bean.ItemRaceBean
import com.lanvonor.szxd.z_new_szxd.ui.online_race.adapter.HomeRaceAdapter
import com.lanvonor.szxd.z_new_szxd.ui.race.activity.AllRaceActivity
import com.lanvonor.szxd.z_new_szxd.ui.race.activity.AreaRaceListActivity
import com.lanvonor.szxd.z_new_szxd.ui.race.activity.SeriesRaceListActivity
import com.lanvonor.szxd.z_new_szxd.utils.SportTaskHelper as RaceUtils
import app.list.BaseListFragment
import api.ApiException
import race.list.RaceListPresenter

class RaceListFragment : BaseListFragment<ItemRaceBean, RaceListPresenter, HomeRaceAdapter>() {

    /**
     * Layout position of the type 8 item most recently passed through the decoration; it starts at
     * 0. Column parity of type 7 items is measured from it, so it relies on a type 8 item being
     * offset before the type 7 items that follow it.
     */
    private var selectedPosition = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLayout?.isNestedScrollingEnabled = false
        val layoutManager = GridLayoutManager(recyclerView.context, 2, RecyclerView.VERTICAL, false)
        // Items of view type 7 take one column, everything else spans both
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val data = (adapter as HomeRaceAdapter).data
                if (data.isNullOrEmpty()) return 2
                // Example: view types [8, 7, 7, 7] give spans 2, 1, 1, 1, so the type 8 item fills
                // a row, two type 7 items share the next row, and the last one sits alone.
                return when (data[position].itemViewType) {
                    7 -> 1
                    else -> 2
                }
            }
        }
        recyclerView.layoutManager = layoutManager
    }

    override fun createPresenter(): RaceListPresenter {
        return RaceListPresenter(this)
    }

    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun onDataLoaded(list: MutableList<ItemRaceBean>?, isRefresh: Boolean, e: ApiException?) {
        super.onDataLoaded(list, isRefresh, e)
    }

    override fun createAdapter(): HomeRaceAdapter {
        val adapter = HomeRaceAdapter()
        adapter.setOnRaceItemClickListener(object : HomeRaceAdapter.OnRaceItemClickListener {
            override fun onItemClick(v: View, type: Int, position: Int, subPosition: Int) {
                when (type) {
                    2 -> {
                        // A null nested list gives a null id and name to the launch call; a
                        // subPosition outside the list throws.
                        val raceTagItem = adapter.data[position].raceTagList?.get(subPosition)
                        // The second argument is 0 for tag items here and 1 for series items
                        // below.
                        SeriesRaceListActivity.launch(activity, 0, raceTagItem?.tagId, raceTagItem?.tagName)
                    }
                    3 -> {
                        val seriesRaceItem = adapter.data[position].seriesRaceList?.get(subPosition)
                        SeriesRaceListActivity.launch(
                            activity,
                            1,
                            seriesRaceItem?.raceSeriesEventId,
                            seriesRaceItem?.raceSeriesEventName
                        )
                    }
                    4 -> {
                        val raceAreaItem = adapter.data[position].raceAreaList?.get(subPosition)
                        AreaRaceListActivity.launch(
                            activity,
                            raceAreaItem?.cityId,
                            raceAreaItem?.areaId,
                            raceAreaItem?.longitude,
                            raceAreaItem?.latitude,
                            raceAreaItem?.headImg
                        )
                    }
                    5 -> {
                        // subPosition is passed straight through rather than used as an index.
                        AllRaceActivity.launch(activity, subPosition)
                    }
                    6 -> {
                        val runDownTogetherItem = adapter.data[position].runDownTogether?.get(subPosition)
                        RaceUtils.openRaceDetail(runDownTogetherItem?.raceId)
                    }
                    7 -> {
                        val raceId = adapter.data[position].raceId
                        // A missing or non-numeric raceId opens the detail with 0.
                        RaceUtils.openRaceDetail(raceId?.toIntOrNull() ?: 0)
                    }
                }
            }
        })
        return adapter
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildLayoutPosition(view)
                val data = (adapter as HomeRaceAdapter).data
                if (data.isNullOrEmpty()) return
                when (data[position].itemViewType) {
                    7 -> {
                        // Alternate side margins by column, counted from the last type 8 item
                        if ((position - selectedPosition) % 2 != 0) {
                            outRect.left = DensityUtils.dp2px(15f)
                            outRect.right = DensityUtils.dp2px(5f)
                        } else if ((position - selectedPosition) % 2 == 0) {
                            outRect.left = DensityUtils.dp2px(5f)
                            outRect.right = DensityUtils.dp2px(15f)
                        }
                        // Every type 7 cell also gets 15dp above it; other types, including type
                        // 8, keep the zero offsets set by super.
                        outRect.top = DensityUtils.dp2px(15f)
                    }
                    8 -> {
                        selectedPosition = position
                    }
                }
            }
        }
    }
}
