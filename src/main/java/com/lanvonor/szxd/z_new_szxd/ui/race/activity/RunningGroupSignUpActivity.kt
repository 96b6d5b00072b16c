/*
 * Shows the sign-up list for one running group, named by the "runningGroupId" extra, and reloads
 * it on every onResume so the list is fresh after returning from another screen. Results fill the
 * adapter. An empty view is inflated from a ViewStub on the first failure or empty result and is
 * then shown or hidden as results change. The promote button opens RaceTotalActivity with
 * "leaderShare" under EXTRA_FROM and passes on the group id, name and portrait URL.
 */
package com.lanvonor.szxd.z_new_szxd.ui.race.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.module.constant.IntentKeys
import app.main.module.feature.network.RaceApi
import app.main.module.feature.ui.race.adapter.RunningGroupSignUpAdapter
import api.ApiObserver as ListResponseObserver
import api.ApiException as RequestDisposable
import rx.RxSchedulers as SchedulerUtils
import app.util.AppContext
import util.ToastUtils
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.base.RunningGroupSignUpResultBean
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.sina.weibo.sdk.share.BaseActivity

class RunningGroupSignUpActivity: BaseActivity() {
    /**
     * Stays null until the first empty or failed load. A ViewStub can be inflated only once, so
     * the inflated view is kept here and reused.
     */
    private var emptyView: View? = null

    private val adapter: RunningGroupSignUpAdapter by lazy {
        RunningGroupSignUpAdapter()
    }

    /**
     * Does nothing if the empty view was never inflated.
     */
    private fun hideEmptyView() {
        emptyView?.apply {
            visibility = View.GONE
        }
    }

    private fun showEmptyView() {
        if(emptyView == null){
            // Once inflated, the stub is replaced in the layout, so this lookup works only on the
            // first call; the null check above guards it.
            emptyView = findViewById<ViewStub>(R.id.platform_error_view_stub).inflate()
            emptyView?.apply {
                // The empty state hides the reload text and shows a no-records message and image.
                findViewById<TextView>(R.id.error_reload_text).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.error_text).apply {
                    text = "暂无记录"
                }
                findViewById<ImageView>(R.id.error_img).apply {
                    setImageResource(R.drawable.platform_default_no_data)
                }
            }
        }
        emptyView?.apply {
            visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_running_group_sign_up_layout)
        DefaultNavigationBar.Builder(this)
            .setTitle("跑团报名")
            .build().titleView.apply {
                textSize = 17f
                setTextColor(AppContext.getContext().getColor(R.color.text_252631))
            }
        // The list gets a vertical linear layout and the lazily created adapter.
        findViewById<RecyclerView>(R.id.rv_race).apply {
            layoutManager = LinearLayoutManager(this@RunningGroupSignUpActivity)
            adapter = this@RunningGroupSignUpActivity.adapter
        }
        bindClickListeners()
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners(){
        findViewById<TextView>(R.id.tv_promoting_order).setOnClickListener {
            Intent().also {
                it.setClass(this@RunningGroupSignUpActivity, RaceTotalActivity::class.java)
                it.putExtra(IntentKeys.EXTRA_FROM, "leaderShare")
                // orEmpty makes missing extras go out as empty strings rather than null.
                it.putExtra("runningGroupId", intent.getStringExtra("runningGroupId").orEmpty())
                it.putExtra("orgName", intent.getStringExtra("orgName").orEmpty())
                it.putExtra("orgPortraitUrl", intent.getStringExtra("orgPortraitUrl").orEmpty())
                startActivity(it)
            }
        }
    }

    /**
     * Runs on the first show and again on every return to this screen.
     */
    override fun onResume() {
        super.onResume()
        loadSignUpList()
    }

    /**
     * 跑团报名列表
     */
    private fun loadSignUpList(){
        // A missing group id is sent as an empty string.
        RaceApi.getService().getRunningGroupSignUpList(
            intent.getStringExtra("runningGroupId").orEmpty()
        )
            .compose(SchedulerUtils.ioToMain())
            .subscribe(object : ListResponseObserver<Array<RunningGroupSignUpResultBean>>() {
                // Shows the error message and the empty view; rows already in the adapter are left
                // as they were.
                override fun onFailure(requestDisposable: RequestDisposable?) {
                    ToastUtils.show(requestDisposable?.message)
                    showEmptyView()
                }

                override fun onSuccess(runningGroupSignUpResultBeans: Array<RunningGroupSignUpResultBean>?) {
                    // A null array does not equal 0, so it takes the else branch: the empty view
                    // is hidden and the list stays unchanged.
                    if (runningGroupSignUpResultBeans?.size == 0) {
                        showEmptyView()
                    } else {
                        hideEmptyView()
                        runningGroupSignUpResultBeans?.apply {
                            // Replaces the adapter's data with a mutable copy of the array, then
                            // redraws every row.
                            adapter.setList(toMutableList())
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            })
    }
}
