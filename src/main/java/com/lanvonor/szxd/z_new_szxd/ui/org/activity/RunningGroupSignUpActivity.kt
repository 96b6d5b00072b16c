/*
 * Shows the races shared for a running group and lets the user open the race picker to add one.
 * The layout binding and the adapter are both created lazily on first access, and the binding's
 * first access also sets the content view. On every resume the list is fetched again using the
 * runningGroupId extra, and the result either fills the adapter or shows an empty-state view
 * inflated from a ViewStub. The select-race button starts RaceTotalActivity, passing on this
 * screen's group extras with the leaderShare source.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import base.BaseActivity
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityRunningGroupSignUpLayoutBinding
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.org.adapter.SignUpRaceAdapter
import com.lanvonor.szxd.z_new_szxd.ui.org.bean.RunningGroupSignUpResultBean
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.common.widget.view.widget.RoundTextView
import util.ToastUtils
import rx.RxSchedulers
import config.AppConfig
import api.ApiException
import api.ApiObserver
import java.lang.reflect.Method

class RunningGroupSignUpActivity : BaseActivity() {

    /**
     * Lazily inflated by RunningGroupSignUpBindingFactory, which also sets it as the content view.
     */
    private val viewBinding: ViewBinding by lazy(initializer = RunningGroupSignUpBindingFactory(this))

    private val adapterLazy: Lazy<SignUpRaceAdapter> = lazy(initializer = RunningGroupAdapterFactory)

    /**
     * Cached result of inflating the error stub; it stays null until the first empty or failed
     * load.
     */
    private var emptyView: View? = null

    val binding: ActivityRunningGroupSignUpLayoutBinding
        get() = viewBinding as ActivityRunningGroupSignUpLayoutBinding

    val adapter: SignUpRaceAdapter
        get() = adapterLazy.value
    override fun initView() {
        super.initView()
        val binding = this.binding ?: return
        DefaultNavigationBar.Builder(this)
            .setTitle("跑团报名").create()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        bindClickListeners()
    }
    fun bindClickListeners(){

        // Opens the race picker with source leaderShare and forwards the group id, name and
        // portrait URL from this screen's own intent; any missing extra is sent as an empty
        // string.
        binding.tvOrgSignSelectRace.setOnClickListener {
            Tracker.onClick(it)
            //报名选择赛事
            val sign = Intent()
            sign.setClass(this@RunningGroupSignUpActivity,RaceTotalActivity::class.java)
            sign.putExtra(AppConfig.EXTRA_SOURCE,"leaderShare")
            val runningGroupId = intent.getStringExtra("runningGroupId")?:""
            val orgName = intent.getStringExtra("orgName")?:""
            val orgPortraitUrl = intent.getStringExtra("orgPortraitUrl")?:""
            sign.putExtra("runningGroupId",runningGroupId)
            sign.putExtra("orgName",orgName)
            sign.putExtra("orgPortraitUrl", orgPortraitUrl)
            this@RunningGroupSignUpActivity.startActivity(sign)
        }
    }
    /**
     * Reloads on each resume, so returning from the race picker or any other screen fetches the
     * list again.
     */
    override fun onResume() {
        super.onResume()
        loadSignUpList()
    }

    /**
     * Requests the shared races for the runningGroupId extra, which becomes an empty string if
     * absent, with threading supplied by applySchedulers.
     */
    fun loadSignUpList(){
        val apiService = AppModule.instance.service
        val sportsId = intent.getStringExtra("runningGroupId")?:""
        apiService.listShareRaceRetails(sportsId)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object :ApiObserver<Array<RunningGroupSignUpResultBean>>(){
                // A failed request toasts the error message and shows the empty state.
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                    showEmptyView()
                }

                override fun onSuccess(t: Array<RunningGroupSignUpResultBean>?) {
                    // Only a non-null empty array shows the empty state; a null result hides it
                    // and leaves the list unchanged.
                    if(t!= null && t.isEmpty()){
                        showEmptyView()
                    }else{
                        hideEmptyView()
                        t?.let {beans ->
                            adapter.setList(beans.toList())
                            adapter.notifyDataSetChanged()
                        }

                    }
                }

            })
    }
    fun showEmptyView(){
        // A ViewStub can be inflated only once, so the first call inflates and configures the view
        // for the no-records state with the reload button hidden, and later calls only make it
        // visible.
        if(emptyView == null){
            emptyView =  binding.stubErrorLayout.inflate()
            emptyView?.apply {
                findViewById<RoundTextView>(R.id.error_reload_text).visibility = View.GONE
                findViewById<TextView>(R.id.error_text).text = "暂无记录"
                findViewById<ImageView>(R.id.error_img).setImageResource(R.drawable.platform_default_no_data)
            }
        }
        emptyView?.visibility = View.VISIBLE
    }
    /**
     * Does nothing if the empty view was never inflated.
     */
    fun hideEmptyView(){
        emptyView?.visibility = View.GONE
    }
    /**
     * Stateless factory for the adapter's lazy delegate; the adapter is built when initView first
     * reads adapter.
     */
    private object RunningGroupAdapterFactory : () -> SignUpRaceAdapter {
        override fun invoke(): SignUpRaceAdapter = SignUpRaceAdapter()
    }

    /**
     * Inflates the layout binding through its generated static inflate method and sets it as content view.
     */
    private class RunningGroupSignUpBindingFactory(private val activity: Activity) : () -> ViewBinding {

        /**
         * Calls the generated static inflate(LayoutInflater) through reflection with a null
         * receiver, then installs the binding's root as the content view.
         */
        override fun invoke(): ViewBinding {
            val inflater = activity.layoutInflater

            val inflaterFunc: Method = ActivityRunningGroupSignUpLayoutBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            val binding = inflaterFunc.invoke(null, inflater) as ActivityRunningGroupSignUpLayoutBinding

            activity.setContentView(binding.root)
            return binding
        }
    }
}
