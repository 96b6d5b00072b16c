/*
 * Shows one area's races: a horizontal "must run" list and weather at the top, and
 * AllRaceListFragment below it. launch packs the area id, coordinates and header image URL into
 * the extras. initView styles the toolbar and status bar and starts the weather request. It also
 * adds the fragment, which receives all the extras with from_source set to 0. initRecyclerView
 * then calls loadRaces, which fetches the must-run list and links the distance radio group to the
 * fragment through the shared queryParams map.
 */
package com.lanvonor.szxd.z_new_szxd.ui.race.activity

import app.race.adapter.MustRunRaceAdapter
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import api.ApiException
import api.ApiObserver
import base.BaseActivity
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityAreaRaceListBinding
import com.lanvonor.szxd.z_new_szxd.bean.ItemRaceBean
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.utils.SportTaskHelper as RaceUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback
import com.synonor.common.widget.WrapLayoutManager
import androidx.core.content.ContextCompat
import base.BaseFragment
import race.ui.AllRaceListFragment
import rx.RxSchedulers
import app.util.ActivityLauncher
import app.util.DensityUtils
import app.util.FragmentHelper
import util.ToastUtils
import app.util.ViewMarginUtils

class AreaRaceListActivity : BaseActivity() {
    /**
     * Assigned in initView before anything reads it; the distance listener calls reloadWithParams
     * on it.
     */
    var raceFragment: AllRaceListFragment? = null

    /**
     * One map kept for the life of the activity, so each radio change edits it in place and passes
     * the same instance again.
     */
    var queryParams = HashMap<String, Any?>()

    /*** 使用属性委托懒加载binding */
    private val mDataBinding by lazy {
        // The first access inflates the binding and at once makes its root the content view, so
        // the first use of mDataBinding in initView sets up the screen.
        ActivityAreaRaceListBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }


    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_area_race_list
    }

    override fun initView() {
        mDataBinding.apply {
            // 调整 Toolbar 边距，增加与顶部的间距
            ViewMarginUtils.setMargins(
                toolbar,
                0,
                ImmersionBar.getStatusBarHeight(this@AreaRaceListActivity),
                0,
                0
            )

            // 初始化沉浸式状态栏
            ImmersionBar.with(this@AreaRaceListActivity)
                .statusBarDarkFont(true) // 状态栏字体颜色为深色
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .init()

            // 设置 Toolbar 返回按钮点击事件
            toolbar.setNavigationOnClickListener { finish() }

            // 初始化赛事列表 Fragment
            val params = intent?.extras?.apply {
                // Changes the launch extras in place, so city_id, area_id and the other launch
                // values reach the fragment together with from_source.
                putInt("from_source", 0)
            }
            raceFragment = BaseFragment.create(AllRaceListFragment::class.java, params)
            // The !! cannot fail, because raceFragment was assigned on the line above.
            FragmentHelper.replaceFragment(supportFragmentManager, raceFragment!!, R.id.frameLayout, false)

            // 设置天气信息
            val long = intent?.getStringExtra("longitude")
            val lat = intent?.getStringExtra("latitude")
            // Takes the coordinates from the extras as strings; null is passed on when launch got
            // null.
            loadWeather(long ,lat)

            // verticalOffset is 0 only when fully expanded. Any collapse of even one pixel takes
            // the first branch, and ImmersionBar is re-applied on every offset callback.
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (Math.abs(verticalOffset) > 0) {
                    // 当 AppBarLayout 收起时
                    toolbar.alpha = 1.0f
                    toolbar.setBackgroundColor(ContextCompat.getColor(this@AreaRaceListActivity, R.color.white))
                    ImmersionBar.with(this@AreaRaceListActivity).statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(false).init()
                    toolbar.setNavigationIcon(R.drawable.platform_nav_return)
                    tvToolbarTitle.setTextColor(ContextCompat.getColor(this@AreaRaceListActivity, R.color.black))
                } else {
                    // 当 AppBarLayout 展开时
                    toolbar.setBackgroundColor(ContextCompat.getColor(this@AreaRaceListActivity, R.color.transparent))
                    ImmersionBar.with(this@AreaRaceListActivity).statusBarDarkFont(true).statusBarColor(R.color.transparent).fitsSystemWindows(false).init()
                    toolbar.setNavigationIcon(R.drawable.icon_back_white)
                    tvToolbarTitle.setTextColor(ContextCompat.getColor(this@AreaRaceListActivity, R.color.white))
                }
            })

        }

        // 初始化必跑赛事 RecyclerView
        initRecyclerView()

    }

    private fun initRecyclerView() {
        mDataBinding.recyclerView?.layoutManager =
            WrapLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val adapter = MustRunRaceAdapter()
        mDataBinding.recyclerView?.adapter = adapter


        mDataBinding.recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // The first item gets a 10dp left margin and the last a 10dp right margin, so a
                // single item gets both. With an empty adapter the last index is -1, which matches
                // no child.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.left = DensityUtils.dpToPx(10f)
                }
                if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                    outRect.right = DensityUtils.dpToPx(10f)
                }

            }
        })

        loadRaces(adapter)

    }

    /**
     * Registers the distance filter, starts the must-run request and sets the item click handler.
     * The order does not matter, because each only acts on a later event or response.
     */
    private fun loadRaces(adapter: MustRunRaceAdapter?) {
        // 设置赛事类别选择监听

        mDataBinding.rgRaceProject?.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                // Removing the key drops the distance filter; each other button overwrites the
                // same key with a string value.
                R.id.raceProject_0 -> { queryParams.remove("distance")}
                R.id.raceProject_1 -> { queryParams["distance"] = "42195" }
                R.id.raceProject_2 -> { queryParams["distance"] = "21097" }
                R.id.raceProject_3 -> { queryParams["distance"] = "10000" }
                R.id.raceProject_4 -> { queryParams["distance"] = "5000" }

            }

            // Safe-call: does nothing if raceFragment is null.
            raceFragment?.reloadWithParams(queryParams)

        }

        // A missing area_id extra sends null to the service.
        AppModule.service.listAreaRaces(intent?.getStringExtra("area_id"))
            .compose(RxSchedulers.applyLifecycle(this))
            .subscribe(object : ApiObserver<ArrayList<ItemRaceBean>?>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                    // On failure the error message is shown and the must-run group is hidden.
                    mDataBinding.groupMustRun.isVisible = false
                }

                override fun onSuccess(t: ArrayList<ItemRaceBean>?) {
                    // A null or empty result hides the group; otherwise the list is shown and the
                    // adapter gets the new data.
                    mDataBinding.groupMustRun.isVisible = !t.isNullOrEmpty()
                    adapter?.setNewData(t)
                }
            })

        adapter?.setOnItemClickListener { _, _, position ->
            adapter.data[position].let { RaceUtils.openRaceDetail(it.raceId?.toIntOrNull() ?: 0) }
        }
    }

    /**
     * Passes the host URL, latitude, longitude and appcode to getWeather. Only an onNext lambda is
     * given, and the views are filled only when both data and condition are non-null.
     */
    private fun loadWeather(longitude: String?, latitude: String?) {
        val appcode = "YOUR_APPCODE"
        val host = "http://aliv1.data.moji.com/whapi/json/aliweather/briefcondition"

        AppModule.service.getWeather(host, latitude, longitude, appcode)
        .compose(RxSchedulers.applyLifecycleOnDestroy(this))
            .subscribe {
                it?.data?.also { data ->
                    data.condition?.also { condition ->
                        mDataBinding.tvCity.text = "${data.city?.secondaryname}"
                        mDataBinding.tvTemp.text = "${condition.temp}°C"
                        // The header image is loaded only here, so it shows only after a weather
                        // response that carries a condition.
                        mDataBinding.ivHead.loadImageWithBitmapFallback(intent?.getStringExtra("headImgUrl"), RatioBitmapGenerator.instance.fiveToTwo)
                    }
                }
            }
    }


    companion object {
        fun launch(
            context: Context?,
            city_id: String?,
            area_id: String?,
            longitude: String?,
            latitude: String?,
            headImgUrl: String?
        ) {
            // With a null context, nothing is started.
            if (context == null) {
                return
            }
            val bundle = Bundle()
            // city_id is not read by this activity itself; it reaches the fragment through the
            // forwarded extras.
            bundle.putString("city_id", city_id)
            bundle.putString("area_id", area_id)
            bundle.putString("longitude", longitude)
            bundle.putString("latitude", latitude)
            bundle.putString("headImgUrl", headImgUrl)


            ActivityLauncher.start<AreaRaceListActivity>(
                bundle,
                context,
                AreaRaceListActivity::class.java
            )
        }


    }

}
