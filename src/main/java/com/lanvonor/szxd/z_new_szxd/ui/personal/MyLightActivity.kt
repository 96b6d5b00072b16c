/*
 * Shows the signed-in user's "light" record: an avatar, a nickname, city and province counts,
 * total distance, and a map that marks visited points and fills in province outlines. onCreate
 * sets up the map view and camera. The base class's initHead, initView and loadData hooks set up
 * the header and fetch the detail record. Each coordinate in the response becomes a marker. Each
 * province name starts an async district search, whose boundary strings are thinned on the IO
 * dispatcher and drawn as polygons on the main thread. Every marker and polygon observes a shared
 * LiveData flag, so one value change shows or hides them all.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityMyLightLayoutBinding
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.MyLightDetailResultBean
import com.lanvonor.szxd.z_new_szxd.utils.MediaUtils2
import com.synonor.race.utils.StatusBarPadding
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.loadBitmapWithCallback as loadImageWithPlaceholder
import util.ToastUtils
import base.BaseActivity
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.abs

@Route(path = "/szxd/myLight")
class MyLightActivity : BaseActivity() {
    /**
     * The first read inflates the layout and installs it with setContentView, so the first member
     * to touch binding fixes when the content view appears.
     */
    private val binding by lazy {
        ActivityMyLightLayoutBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    /**
     * Each marker added in loadData observes this flag with the activity as owner; posting false
     * hides every marker at once.
     */
    private val markerVisibility by lazy { MutableLiveData(true) }
    private val districtVisibility by lazy { MutableLiveData(true) }
    /**
     * Plays the same role as markerVisibility, but for the province polygons added in
     * registrationProvince.
     */
    private val polygonVisibility by lazy { MutableLiveData(true) }

    companion object {}

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.hide()
    }

    override fun initHead() {
        super.initHead()
        ImmersionBar.with(this).navigationBarEnable(false).init()
        StatusBarPadding.addStatusBarPadding(this, binding.constraintLayout)
    }

    override fun initView() {
        super.initView()
        binding.ivBack.setOnClickListener {
            finish()
        }

        // Reads the stored user on each call; a null accountInfo passes null to the loader, which
        // is given R.drawable.icon_default_user_header as its placeholder.
        binding.rivHeadImg.loadImageWithPlaceholder(LoginManager.loadLongMarchUser().accountInfo?.accountIcon, R.drawable.icon_default_user_header)
        binding.tvNickName.text =LoginManager.loadLongMarchUser().accountInfo?.accountNick
    }

    override fun loadData() {
        // The result is delivered through ApiObserver: onError shows the message as a toast, and
        // onSuccess fills the view.
        AppModule.instance.newService.myLightDetail().compose(
            RxSchedulers.applySchedulers(
                this
            )
        )
            ?.subscribe(object : ApiObserver<MyLightDetailResultBean?>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage)
                }

                override fun onSuccess(data: MyLightDetailResultBean?) {
                    if (data != null) {
                        binding.tvCompleteCity.text = "${data.cityCount}"
                        binding.tvLightProvince.text = "${data.provinceCount}"
                        // The "0.##" pattern with FLOOR rounding truncates to at most two
                        // decimals, so 12.349 shows as "12.34" and 5.0 shows as "5".
                        val df = DecimalFormat("0.##")
                        df.roundingMode = RoundingMode.FLOOR
                        binding.tvAllMileage.text = "${df.format(data.finishRaceDistance)}"
                        if ((data.coordinateList?.size ?: 0) > 0) {
                            data.coordinateList?.let {
                                for (item in it) {
                                    // Builds one flat marker per coordinate. A missing latitude or
                                    // longitude falls back to 0.0 rather than skipping the point.
                                    val markerOption = MarkerOptions()
                                    markerOption.position(
                                        LatLng(
                                            item.latitude?.toDouble() ?: 0.0,
                                            item.longitude?.toDouble() ?: 0.0
                                        )
                                    )
                                    markerOption.icon(
                                        BitmapDescriptorFactory.fromBitmap(
                                            BitmapFactory.decodeResource(
                                                resources,
                                                R.mipmap.szxd_light_map_mark
                                            )
                                        )
                                    )
                                    markerOption.setFlat(true)
                                    // Each marker gets its own observer, so a response with N
                                    // coordinates registers N observers on markerVisibility.
                                    val mark = binding.mapView.map.addMarker(markerOption)
                                    markerVisibility.observe(this@MyLightActivity) { isVisible ->
                                        mark.isVisible = isVisible
                                    }
                                }
                            }
                        }
                        if ((data.provinceNameList?.size ?: 0) > 0) {
                            data.provinceNameList?.let {
                                for (item in it) {
                                    // Starts a separate search object per province name, each with
                                    // boundary data requested. Results arrive asynchronously in
                                    // the listener below, in no guaranteed order.
                                    val search = DistrictSearch(this@MyLightActivity)
                                    val query = DistrictSearchQuery()
                                    query.setKeywords(item)
                                    query.setShowBoundary(true)
                                    search.setQuery(query)
                                    search.setOnDistrictSearchListener { result ->
                                        if (result?.district == null) {
                                            return@setOnDistrictSearchListener
                                        }
                                        if (result.aMapException != null && (result.district == null || result.district.isEmpty()) == false) {
                                            // registrationProvince is a suspend function, so it is
                                            // launched in the activity's lifecycle scope; that
                                            // scope is cancelled when the activity is destroyed.
                                            lifecycleScope.launch {
                                                registrationProvince(result)
                                            }
                                        }


                                    }
                                    search.searchDistrictAsyn()
                                }
                            }

                        }
                    }
                }
            })
    }

    /**
     * Uses only the first district in the result. Each of its boundary strings is a list of
     * "lng,lat" pairs separated by ";". The parsing and thinning run on Dispatchers.IO; adding the
     * polygon and its observer switches back to Main, where map and LiveData calls are made.
     */
    suspend fun registrationProvince(districtResult: DistrictResult) {
        withContext(Dispatchers.IO) {
            districtResult.district[0].districtBoundary().forEach { line ->
                val options = PolygonOptions()
                options.strokeWidth(2f)
                options.strokeColor(-5326849)
                options.fillColor(Color.argb(255, 4, 81, 176))
                // Splits one boundary ring into coordinate strings. Each ring becomes its own
                // polygon.
                val latLngs = line.split(";".toRegex()).toTypedArray()
                val smoothedLatLngs = ArrayList<LatLng>()

                var previousLatLng: LatLng? = null
                var previousSlope: Double = 200.0 // 初始化为无效值
                for (latLngString in latLngs) {
                    val latLngArray = latLngString.split(",".toRegex()).toTypedArray()
                    // Index 1 is used as latitude and index 0 as longitude, matching the "lng,lat"
                    // order of each pair.
                    val currentLatLng = LatLng(latLngArray[1].toDouble(), latLngArray[0].toDouble())
                    if (previousLatLng == null) {
                        smoothedLatLngs.add(currentLatLng)
                    } else {
                        // The slope is measured in degrees of latitude per degree of longitude,
                        // from the previous point to this one.
                        val currentSlope = (currentLatLng.latitude - previousLatLng.latitude) / (currentLatLng.longitude - previousLatLng.longitude)
                        // The first point is always kept. After that, a point is kept only when
                        // the slope leaving it differs by more than 0.5 from the slope arriving at
                        // it. For example, with slopes 1.0 then 1.2 then 3.0 along A-B-C-D, B is
                        // dropped (a change of 0.2) and C is kept (a change of 1.8).
                        if (previousSlope != 200.0 && abs(currentSlope - previousSlope) > 0.5) {
                            // 斜率变化，添加上一个点到平滑后的列表
                            smoothedLatLngs.add(previousLatLng)
                        }
                        previousSlope = currentSlope
                    }
                    previousLatLng = currentLatLng
                }
                options.addAll(smoothedLatLngs)

                withContext(Dispatchers.Main) {
                    // One polygon is added per boundary ring, and each registers its own observer
                    // on polygonVisibility.
                    val polyline = binding.mapView.map.addPolygon(options)
                    polygonVisibility.observe(this@MyLightActivity) { isVisible ->
                        polyline.isVisible = isVisible
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The privacy calls come before mapView.onCreate and before map is read, so the map is
        // created after consent is recorded.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        binding.mapView.onCreate(savedInstanceState)
        // The custom style is read from two asset files and applied before the camera is
        // positioned.
        binding.mapView.map.setCustomMapStyle(
            CustomMapStyleOptions()
                .setEnable(true)
                .setStyleData(MediaUtils2.readAssetBytes("style_6.data"))
                .setStyleExtraData(MediaUtils2.readAssetBytes("style_extra_6.data"))
        )
        val latLng = LatLng(45.0, 104.0)
        binding.mapView.map.uiSettings.isZoomControlsEnabled = false
        binding.mapView.map.uiSettings.setLogoBottomMargin(-100)
        // Opens at a fixed point, latitude 45.0 and longitude 104.0, at zoom 3.5, no matter what
        // data arrives.
        binding.mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 3.5f))
    }

    override fun onDestroy() {
        super.onDestroy()
        // MapView needs the activity's lifecycle events forwarded to it; this method and the three
        // below pass on destroy, save, pause and resume.
        binding.mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }
}
