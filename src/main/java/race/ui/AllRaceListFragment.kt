/*
 * Shows races in a two-column grid fed by a RaceListLoader. The from_source argument decides the
 * layout, pull-to-refresh, the filter and whether a horizontal distance strip appears. The params
 * map is shared: createPresenter hands it to the loader, and applyProjectDistance and
 * reloadWithParams later write into it and push it through loader.updateParams before reloadData.
 * Methods that read fromSource give their from_source results only once initData has run; before
 * that, fromSource is 0.
 */
package race.ui

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.BaseListFragment
import app.race.adapter.AllRaceAdapter
import app.race.adapter.RaceProjectAdapter
import app.race.loader.RaceListLoader
import app.util.DensityUtils
import app.util.ViewMarginUtils
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentAllRaceListBinding
import com.lanvonor.szxd.z_new_szxd.bean.ItemRaceBean
import com.lanvonor.szxd.z_new_szxd.bean.RaceProjectBean
import com.synonor.community.wiget.CenterLayoutManager
import com.lanvonor.szxd.z_new_szxd.utils.SportTaskHelper
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.LoadingUtils

class AllRaceListFragment :
    BaseListFragment<ItemRaceBean, RaceListLoader, AllRaceAdapter>() {

    val binding: FragmentAllRaceListBinding by FragmentBindingDelegate(FragmentAllRaceListBinding::class.java)

    /**
     * With 0 the list filters by city, has no refresh and no strip. With 1 it uses its own layout
     * with the distance strip. With any other value refresh is on, the base layout is used and no
     * filter is set here.
     */
    private var fromSource = 0
    private var cityId: String? = null
    /**
     * Stays null until createPresenter runs; while it is null, the updateParams calls are skipped.
     */
    private var loader: RaceListLoader? = null

    var params = HashMap<String, Any?>()

    override fun getContentViewId(bundle: Bundle?): Int {
        return if (fromSource == 1) R.layout.fragment_all_race_list else super.getContentViewId(bundle)
    }

    override fun initData(bundle: Bundle?) {
        fromSource = arguments?.getInt("from_source", 0)?:0
        cityId = arguments?.getString("city_id")
    }

    override fun isRefreshEnabled(): Boolean {
        return fromSource != 0
    }

    fun isHeaderEnabled(): Boolean {
        return fromSource != 0
    }

    override fun initView(view: View) {
        super.initView(view)

        ViewMarginUtils.setMargins(view, 0,0,0, DensityUtils.dp2px(30f))

        if(fromSource == 1) {
            setupProjectList(binding.head.recyclerView, fromSource)
        }
        adapter?.apply {
            // A raceId that is null or not an integer opens race 0.
            setOnItemClickListener { _, _, position ->
                SportTaskHelper.openRaceDetail(data[position].raceId?.toIntOrNull()?:0)
            }
        }
    }

    /**
     * The two spans must match the spanCount hard-coded in GridItemDecoration.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return GridItemDecoration()
    }

    override fun createAdapter(): AllRaceAdapter {
        return AllRaceAdapter()
    }

    override fun createPresenter(): RaceListLoader {
        // Only source 0 filters by city; a null cityId still stores the key with a null value.
        if(fromSource == 0) {
            params["city"] = cityId
        }
        return RaceListLoader(this, fromSource, params).also { loader = it }
    }


    /**
     * Any fromSource other than 1 leaves layoutManager null and only assigns that null to
     * recyclerView.
     */
    fun setupProjectList(recyclerView: RecyclerView?, fromSource: Int) {
        var layoutManager: CenterLayoutManager? = null
        if (fromSource == 1) {
            // The second strings of the five projects below are the keys applyProjectDistance maps
            // to distances; changing one makes a tap on that item send a null distance.
            layoutManager =
                CenterLayoutManager(attachActivity, LinearLayoutManager.HORIZONTAL, false)
            // 👉 项目筛选等逻辑

            val adapter = RaceProjectAdapter(
                arrayListOf(

                    RaceProjectBean("全马", "42.195KM"),
                    RaceProjectBean("半马", "21.0975KM"),
                    RaceProjectBean("十公里", "10KM"),
                    RaceProjectBean("五公里", "5KM"),
                    RaceProjectBean("更多", "更多赛事")
                )
            )
            recyclerView?.adapter = adapter

            recyclerView?.addItemDecoration(ProjectItemDecoration())

            adapter.setOnItemClickListener { _, _, position ->
                if (adapter.selectedPosition != position) {
                    // The distance param has to be updated before reloadData(), otherwise the reload
                    // would still use the old filter.
                    applyProjectDistance(adapter, position)
                    reloadData()
                    adapter.notifyDataSetChanged()
                    layoutManager?.smoothScrollToPosition(recyclerView, RecyclerView.State(), position)
                }
            }
            // A missing argument gives 0; the value must lie in 0..4, or the data lookup in
            // applyProjectDistance throws.
            val selectPosition = arguments?.getInt("selectPosition") ?: 0
            Handler(Looper.getMainLooper()).postDelayed({
                // 平滑滚动到选中的位置
                layoutManager?.smoothScrollToPosition(recyclerView, RecyclerView.State(), selectPosition)
            }, 300)
            // Sets the initial filter without calling reloadData, right away rather than after the
            // 300 ms scroll; for example, selectPosition 1 puts distance 21097.
            applyProjectDistance(adapter, selectPosition)
        }
        recyclerView?.layoutManager = layoutManager
    }

    /**
     * Position 0 gives 42195, 3 gives 5000 and the last item gives 0. A null adapter or an
     * unmatched value stores a null distance and keeps the key.
     */
    fun applyProjectDistance(adapter: RaceProjectAdapter?, position: Int) {
        adapter?.selectedPosition = position
        val project = adapter?.data?.get(position)?.value
        val distance: String? = when (project) {
            "5KM" -> "5000"
            "10KM" -> "10000"
            "21.0975KM" -> "21097"
            "42.195KM" -> "42195"
            "更多赛事" -> "0"
            else -> null
        }
        // The map is written even while loader is null, so a loader created later by
        // createPresenter receives this distance.
        params["distance"] = distance
        loader?.updateParams(params)

    }


    /**
     * The caller's map is mutated, and the fragment's params win on shared keys: map
     * {distance=5000, keyword=x} with params {distance=42195} sends {distance=42195, keyword=x}.
     * params itself does not gain the caller's extra keys.
     */
    fun reloadWithParams(map: HashMap<String, Any?>) {
        map.putAll(params)
        loader?.updateParams(map)
        reloadData()
    }


    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.hide()
    }

    companion object

    class ProjectItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left = DensityUtils.dp2px(10f)
            }
            // With no adapter this compares against -1, so no item gets the right inset; a lone
            // item gets both insets.
            if (parent.getChildLayoutPosition(view) ==  (parent.adapter?.itemCount ?:0) - 1) {
                outRect.right = DensityUtils.dp2px(10f)
            }
        }
    }


    /**
     * Gives 15dp outer edges, a 10dp gap between the columns and 15dp top spacing on every row
     * after the first; for example, position 4 falls in the left column with a 15dp top.
     */
    class GridItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            // The column is taken from position parity, which matches the grid only while every
            // item takes one span.
            val itemPosition = parent.getChildLayoutPosition(view)

            // 两列布局
            val spanCount = 2

            // 根据当前position，左右两列间隔使用"列号"来区分
            // 左列 spanIndex = 0，右列 spanIndex = 1
            val spanIndex = itemPosition % spanCount

            if (spanIndex == 0) {
                // 左列：
                outRect.left = DensityUtils.dp2px(15f)
                outRect.right = DensityUtils.dp2px(5f)
                // position=0 或 1 都是第一排，不设置top
                if (itemPosition != 0) {
                    outRect.top = DensityUtils.dp2px(15f)
                }
            } else {
                // 右列：
                outRect.left = DensityUtils.dp2px(5f)
                outRect.right = DensityUtils.dp2px(15f)
                // position=0 或 1 都是第一排，不设置top
                if (itemPosition != 1) {
                    outRect.top = DensityUtils.dp2px(15f)
                }
            }
        }
    }


}
