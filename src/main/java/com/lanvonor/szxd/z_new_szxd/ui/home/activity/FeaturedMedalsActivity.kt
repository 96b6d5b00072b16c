/*
 * Shows featured medals as a stack of swipeable cards with a position counter. loadData fetches
 * the medal list, expands its first entry into five cards and hands them to MedalsAdapter.
 * initView wires the RecyclerView to OverLayCardLayoutManager and CastItemTouchCallBack, whose
 * bottom-item callback rewrites the counter as cards are swiped. The counter and the callback read
 * the same lazily created adapter, so its data size is the counter's total.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.home.FeatureMedalsInfo
import com.lanvonor.szxd.z_new_szxd.widget.dragcard.OverLayCardLayoutManager
import com.gyf.immersionbar.ImmersionBar

import com.lanvonor.szxd.z_new_szxd.http.AppModule
import app.client.core.module.home.mvp.adapter.MedalsAdapter
import app.client.core.module.widget.card.CardConfig
import app.client.core.module.widget.card.CastItemTouchCallBack
import app.client.core.module.widget.card.OnCastCardListener
import com.lanvonor.szxd.utils.LogUtils as AppLogger
import base.BaseActivity
import api.ApiObserver
import api.ApiException
import rx.RxSchedulers as SchedulerUtils
import app.util.ActivityLauncher
import util.ToastUtils

import java.util.ArrayList
import java.util.Collections

class FeaturedMedalsActivity:BaseActivity (){

    companion object {
        fun start(context: Context?) {
            ActivityLauncher.start(context, FeaturedMedalsActivity::class.java)
        }
    }

    /**
     * Created on first access; the adapter getter below returns this one instance.
     */
    private val adapterLazy: MedalsAdapter by lazy { MedalsAdapter() }

    val adapter
        get() = adapterLazy


    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
                .transparentBar()
                .init()
        // Lets ImmersionBar adjust the toolbar for the transparent status bar set just above.
        ImmersionBar.setTitleBar(this, findViewById<Toolbar>(R.id.toolbar))

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener{
            this.onBackClick(it)
        }

        val recyclerView = findViewById<RecyclerView>(R.id.rv_medal)
        recyclerView.layoutManager = OverLayCardLayoutManager()
        recyclerView.adapter = adapter
        // CardConfig is initialized with this context before the touch callback is built.
        CardConfig.init(this)
        val castCallBack = CastItemTouchCallBack(recyclerView, adapter)
        ItemTouchHelper(castCallBack).attachToRecyclerView(recyclerView)
        castCallBack.setOnCastCardListener(object : OnCastCardListener<FeatureMedalsInfo>{
            // realPosition is zero-based, so the counter adds one: the card built with
            // realPosition 2 in a list of five shows 3/5.
            override fun onCurrentBottomItem(info: FeatureMedalsInfo) {
                /**
                 * position 从0 开始
                 */
                AppLogger.d("当前位置:" + info.realPosition + "\tprice=" + info.minPrice)
                findViewById<TextView>(R.id.tv_order).setText((info.realPosition +1).toString() + "/" + adapter.data.size)
            }
        })
    }

    override fun loadData() {
        super.loadData()
        // Threading for the request is set by applySchedulers(this); results arrive in the
        // ApiObserver below.
        AppModule.service.getFeatureMedals().compose(SchedulerUtils.applySchedulers(this)).subscribe(object : ApiObserver<List<FeatureMedalsInfo>>(){
            override fun onSuccess(data: List<FeatureMedalsInfo>?) {
                var dataList: MutableList<FeatureMedalsInfo> = ArrayList()
                // Only the first returned medal is used as a template; a null list fails the !!
                // assertion and an empty one throws on get(0).
                var medalUrl = data!!.get(0)
                // Makes five copies, for i from 0 to 4, that differ only in minPrice (0.0 to 4.0)
                // and realPosition (0 to 4).
                for (i in 0..4) {
                    var item = FeatureMedalsInfo(
                        endTime = medalUrl.endTime,
                        itemNames = medalUrl.itemNames,
                        medalUrl = medalUrl.medalUrl,
                        minPrice = i.toFloat(),
                        raceId = medalUrl.raceId,
                        raceName = medalUrl.raceName,
                        raceTag = medalUrl.raceTag,
                        signUpEndTime = medalUrl.signUpEndTime,
                        signUpStartTime = medalUrl.signUpStartTime,
                        startTime = medalUrl.startTime,
                        realPosition = i
                    )
                    dataList.add(item)
                }

                // After reversing, index 0 holds the card with realPosition 4 and the last index
                // holds realPosition 0.
                Collections.reverse(dataList)
                adapter.setList(dataList)
                // The counter starts at 1/5 here, before any swipe triggers the callback set in
                // initView.
                findViewById<TextView>(R.id.tv_order).setText("1/" + dataList.size)

            }

            override fun onFailure(responseThrowable: ApiException?) {
                // A failed request only shows the error message; the adapter keeps its current
                // list.
                ToastUtils.show(responseThrowable?.message)
            }

        })
    }

    /**
     * 返回键点击事件
     */
    private fun onBackClick (v: View) {
        onBackPressed()
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_feature_medals
    }
}
