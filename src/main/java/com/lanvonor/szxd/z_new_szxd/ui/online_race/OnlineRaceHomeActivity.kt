/*
 * Shows the online race home: loadData fetches the home data from the service, and showHome puts
 * up to five distance buttons and the first race area's name and description on screen. The map
 * view receives the activity's onCreate and onDestroy calls. A failed request only shows a toast
 * with the error message.
 */
package com.lanvonor.szxd.z_new_szxd.ui.online_race

import android.content.Context
import android.os.Bundle
import android.view.View
import api.ApiException
import api.ApiObserver
import app.util.ActivityLauncher
import base.BaseActivity
import com.lanvonor.szxd.bean.online_race.OnlineRaceHomeBean
import com.lanvonor.szxd.databinding.ActivityOnlineRaceHomeBinding
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import rx.RxSchedulers
import util.ToastUtils

/**
 * 线上赛首页：地图上的赛区，按距离分的赛事项目
 */
class OnlineRaceHomeActivity : BaseActivity() {

    private val binding by lazy { BindingFactory(this)() as ActivityOnlineRaceHomeBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mapView.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun loadData() {
        super.loadData()
        AppModule.service.getOnlineRaceHome().compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<OnlineRaceHomeBean>() {
                override fun onSuccess(data: OnlineRaceHomeBean?) {
                    // A null body is drawn as an empty home, which hides all five distance
                    // buttons.
                    showHome(data ?: OnlineRaceHomeBean())
                }

                override fun onFailure(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }
            })
    }

    private fun showHome(home: OnlineRaceHomeBean) {
        val projects = listOf(binding.raceProject0, binding.raceProject1, binding.raceProject2, binding.raceProject3, binding.raceProject4)
        val distances = home.distanceList.orEmpty()
        // Button i shows distance i. With three distances, buttons 0–2 show their names and 3–4
        // are hidden; distances past the fifth are not shown.
        projects.forEachIndexed { i, button ->
            button.visibility = if (i < distances.size) View.VISIBLE else View.GONE
            if (i < distances.size) button.text = distances[i].distanceName
        }
        // With no race area, the city and description keep their current text.
        home.raceAreaList?.firstOrNull()?.let {
            binding.tvCityName.text = it.areaName
            binding.tvRaceContent.text = it.describe
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    companion object {
        fun start(context: Context?) {
            ActivityLauncher.start(context, OnlineRaceHomeActivity::class.java)
        }
    }
}
