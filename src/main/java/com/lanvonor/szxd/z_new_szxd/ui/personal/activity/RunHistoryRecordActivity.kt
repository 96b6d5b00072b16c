/*
 * Shows the signed-in user's sport history for one sport type as an expandable list grouped by
 * month. When the screen opens, it first sends any locally stored records that have no runId to
 * RunUtils.uploadRunRecord. It then asks the server through loadSportData, which hands the
 * response to StatusCallback. loadRecords fetches the records, setRecords rebuilds the shared
 * trees list, and groupRecordsByMonth adds month groups to it. The adapter reads that same list,
 * so every change to trees must be followed by expanding groups or notifying the adapter. Deleting
 * a record calls the server, removes the Realm copy, trims trees and then reloads.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityRunHistoryRecordBinding
import com.lanvonor.szxd.view.BaseBottomDialog
import com.lanvonor.szxd.z_new_szxd.bean.ItemHistoryRecordBean
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.personal.adapter.SportHistoryAdapter
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.SportDataTree
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.SportDetailActivity
import com.lanvonor.szxd.z_new_szxd.widget.expandable.expandGroups
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.DefaultPageRegistry
import com.synonor.common.utils.DefaultPageRegistry.EmptyPageType
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.LoginManager
import com.synonor.common.widget.applyDarkHeader
import com.synonor.common.widget.view.widget.RoundTextView
import com.synonor.router.navigator.Router
import app.run.RunUtils
import app.util.ActivityLauncher
import app.util.DateUtils2
import app.util.NetworkUtils
import util.ToastUtils
import app.entity.RunDataEntity
import base.BaseActivity
import config.AppConfig
import app.init.RequestParams
import api.ApiException
import api.ApiObserver
import io.realm.Realm
import rx.RxSchedulers

@Route(path = "/szxd/sportHistory")
class RunHistoryRecordActivity : BaseActivity() {

    /**
     * Null until initAdapter runs, so if setRecords runs earlier it only rebuilds trees and leaves
     * the UI untouched.
     */
    internal var adapter: SportHistoryAdapter? = null
    /**
     * Built on first access and cast to the generated binding type; the cast throws if the action
     * returns any other object.
     */
    internal val binding: ActivityRunHistoryRecordBinding by lazy { InflateBindingAction(this)() as ActivityRunHistoryRecordBinding }
    /**
     * Passed to the adapter by reference, so a group's index in this list is the type value that
     * the click callbacks receive.
     */
    internal val trees = mutableListOf<SportDataTree>()

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_run_history_record
    }

    override fun initView() {
        // Finds the current account's records whose runId is empty.
        val realm = Realm.getDefaultInstance()
        var runDataBeanList =
            realm.where(RunDataEntity::class.java).equalTo("userId", LoginManager.getAccountId())
                .equalTo("runId", "").findAll()
        // The records are copied out before realm.close(), because managed Realm objects cannot be
        // read once their instance is closed.
        val list = realm.copyFromRealm(runDataBeanList)
        realm.close()
        list.forEach {
            val run = it.toRunRecord()
            RunUtils.uploadRunRecord(this, run, true)
        }

        // Falls back to 1 when the extra is missing.
        sportType = intent.getIntExtra("sportType", 1)
        // 点击返回
        binding.ivBack.setOnClickListener { view ->
            with(ClickThrottle) {
                view.throttle(callBack = FinishAction(this@RunHistoryRecordActivity))
            }
        }
        // Only types 1 and 3 set a title; any other value keeps the title from the layout.
        if (sportType == 1) {
            binding.tvTitle.text = "跑步"
        } else if (sportType == 3) {
            binding.tvTitle.text = "骑行"
        }
        // 点击标题
        binding.tvTitle.setOnClickListener { view ->
            with(ClickThrottle) {
                view.throttle(callBack = ShowTypePickerAction(this@RunHistoryRecordActivity, binding))
            }
        }
        // 运动数量
        binding.tvDataCount.setOnClickListener { view ->
            with(ClickThrottle) {
                view.throttle(callBack = ShowSportCountAction(this@RunHistoryRecordActivity))
            }
        }
        // The adapter is created before the first load, so results that arrive later can refresh
        // it.
        initAdapter()

        // The first load shows the loading dialog, while pull-to-refresh reloads without it.
        loadSportData(sportType, true)
        binding.swipeLayout.applyDarkHeader()
        // Only pull-to-refresh is used; paging is switched off.
        binding.swipeLayout.setEnableLoadMore(false)
        binding.swipeLayout.setOnRefreshListener { loadSportData(sportType, false) }
    }


    /**
     * Inflated from the stub on the first call to showErrorView and reused afterwards.
     */
    private var errorView: View? = null
    var sportType = 1

    private fun initAdapter() {
        // Both callbacks receive a group index into trees and a child position inside that group's
        // childSport.
        adapter = SportHistoryAdapter(trees, onItemClick = { type, position ->
            val sportRecords = trees[type].childSport
            val data = sportRecords?.get(position)

            val invalid = data?.invalid

            if ((invalid == 1) || (invalid == 2)) {
                ToastUtils.show("该记录已被修正，暂无运动详情")
            } else {
                val intent = Intent(this, SportDetailActivity::class.java)
                intent.putExtra(AppConfig.EXTRA_RUN_ID, data?.runId.toString())
                intent.putExtra(AppConfig.EXTRA_PAGE_TYPE, "RunDetail")
                intent.putExtra("itemId", data?.itemId.toString())
                intent.putExtra("entryNumber", data?.entryNumber)
                startActivity(intent)
            }
        }, onItemLongClick = { type, position ->
            val sportRecords = trees[type].childSport
            val data = sportRecords?.get(position)
            val record = data?.runId.toString()
            showDeleteDialog(
                record, RunUtils.formatKm(data?.distance ?: 0.0) + "公里", type, position
            )
        })
        binding.elvList.setAdapter(adapter)
        binding.elvList.setLayoutManager(LinearLayoutManager(this))
    }


    /**
     * 长按后显示删除弹窗
     */
    internal fun showDeleteDialog(runId: String?, date: String, type: Int, position: Int) {
        val builder = BaseBottomDialog.Builder(this)
        builder.setTitle("删除跑步记录提示($date)\n跑步记录删除后，将无法恢复！确定要删除吗？", -0x99999a)
            .addOption("删除", -0xa3c8) {
                // 删除跑步记录
                AppModule.newService.deleteRunRecord(
                    RequestParams.builder().add("runId", if (runId != null) runId.toLongOrNull() else null).build()
                ).compose(RxSchedulers.withLoading(this))
                    .subscribe(object : ApiObserver<Boolean?>() {
                        override fun onError(e: ApiException?) {
                            ToastUtils.show(e?.errorMessage)
                        }

                        override fun onSuccess(b: Boolean?) {
                            ToastUtils.show("跑步记录删除成功")
                            val realm = Realm.getDefaultInstance()
                            // The delete runs asynchronously, so the instance stays open until it
                            // finishes and is closed in both the success and the error callback.
                            realm.executeTransactionAsync({
                                var record =
                                    it.where(RunDataEntity::class.java).equalTo("userId", LoginManager.getAccountId()).equalTo("runId", runId)
                                        .findFirst()
                                record?.deleteFromRealm()
                            }, { realm.close() }) { error: Throwable ->
                                realm.close()
                            }
                            // The list is trimmed at once, before the reload. If group 2 had one
                            // child, deleting position 0 empties it, group 2 is removed and the
                            // later groups shift down by one.
                            trees[type].childSport?.removeAt(position)
                            if (trees[type].childSport?.size == 0) {
                                trees.removeAt(type)
                            }
                            // When no groups remain, the no-records page replaces the list.
                            if (trees.size == 0) {
                                showErrorView(ApiException(1008))
                            }
                            loadSportData(sportType, false)
                            adapter?.notifyDataSetChanged()
                        }
                    })
            }
        builder.setCancelable(true).create().show()
    }

    /**
     * 通过网络拿到跑步记录数据
     */
    internal fun loadRecords(page: Int, showLoadingFlag: Boolean) {
        // Without a network connection no request is made; code 4 selects the no-network page.
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtils.show("网络请求失败，请检查您的网络设置")
            showErrorView(ApiException(4))
            return
        }
        val map = mutableMapOf<String, Int>()
        // The parameter named page carries the sport type under the key sportGroupType.
        map["sportGroupType"] = page
        AppModule.newService.getHistoryRecords(map)
            .compose(if (showLoadingFlag) RxSchedulers.withLoading(this) else RxSchedulers.withoutLoading(this))
            .subscribe(object : ApiObserver<Array<ItemHistoryRecordBean>?>() {
                override fun onSuccess(browserHistoryBeans: Array<ItemHistoryRecordBean>?) {
                    // The refresh indicator is stopped only on success.
                    binding.swipeLayout.finishRefresh()
                    // A null or empty response shows the no-records page and clears the month
                    // groups; setRecords still keeps any type 1 group.
                    if (browserHistoryBeans == null) {
                        showErrorView(ApiException(1008))
                        setRecords(ArrayList())
                        return
                    }
                    if (browserHistoryBeans.isEmpty()) {
                        showErrorView(ApiException(1008))
                        setRecords(ArrayList())
                        return
                    }
                    showList()
                    setRecords(browserHistoryBeans.toList())

                }

                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                    showErrorView(e)
                }
            })
    }

    /**
     * Adds a new group whenever a record's month differs from the previous record's month, so only
     * records next to each other are merged. Months A, A, B give two groups: A with two records
     * and their summed distance, then B.
     */
    private fun groupRecordsByMonth(list: List<ItemHistoryRecordBean>) {
        // 辅助变量，用于跟踪上一个组
        var currentGroup: SportDataTree? = null
        var lastYearMonth = ""

        list.forEachIndexed { index, record ->
            // 没有开始时间的记录不参与分组
            record.runStartTime?.let {
                val yearMonth = DateUtils2.format(
                    record.runStartTime, "yyyy-MM"
                )

                if (yearMonth == lastYearMonth) {
                    currentGroup?.apply {
                        // A null distance adds 0 to the month total.
                        monthKm += (record.distance ?: 0.0)
                        childSport?.add(record)
                    }
                } else {
                    lastYearMonth = yearMonth
                    val isFirst = index == 0 // 标记是否是第一个组

                    val newGroup = SportDataTree(
                        date = lastYearMonth,
                        monthKm = record.distance ?: 0.0,
                        childSport = mutableListOf(record),
                        type = 2,
                        isFirst = isFirst
                    )
                    trees.add(newGroup)
                    currentGroup = newGroup
                }
            }
        }
    }

    /**
     * 通过网络拿到跑步记录数据
     */
    internal fun loadSportData(page: Int, showLoadingFlag: Boolean) {
        val map = mutableMapOf<String, Int>()
        map["sportGroupType"] = page
        AppModule.newService.getSportRecordStatus(map)
            .compose(if (showLoadingFlag) RxSchedulers.withLoading(this) else RxSchedulers.withoutLoading(this))
            .subscribe(StatusCallback(page, this))
    }

    // 保留 type 为 1 的分组，其余记录按月重新分组
    internal fun setRecords(list: List<ItemHistoryRecordBean>?) {
        // The type 1 group survives the clear; everything else is rebuilt from list.
        val fiveTree = trees.firstOrNull { it.type == 1 }
        trees.clear()

        fiveTree?.let {
            trees.add(it)
        }

        if (!list.isNullOrEmpty()) {
            groupRecordsByMonth(list)
        }

        adapter?.let {
            it.expandGroups()
            if (trees.size > 0) {
                // A month group is expanded here only when something sits before it; if a month
                // group is at index 0, this call is skipped.
                val secondGroup = trees.indexOfFirst { it.type != 1 }
                if (secondGroup > 0) {
                    it.expandGroup(secondGroup)
                }
            } else {
                // With no groups left, the adapter is refreshed so that the old rows disappear.
                it.notifyDataSetChanged()
            }
        }
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

    /**
     * 显示跑步列表
     */
    internal fun showList() {
        errorView?.visibility = View.GONE
        binding.swipeLayout.visibility = View.VISIBLE
    }

    /**
     * The page content and the reload handler are set up only while errorView is null, so later
     * calls with other codes only show the page built on the first call.
     */
    internal fun showErrorView(error: ApiException?) {
        if (errorView == null) {
            errorView = binding.stubErrorLayout.inflate()
            errorView?.apply {
                // Code 1008 maps to no exercise records, 4 to no network, and any other code to
                // lost content; the !! throws if the registry has no entry for that type.
                val pair = when (error?.errorCode) {
                    1008 -> {
                        DefaultPageRegistry.instance.defaultPages[EmptyPageType.NO_EXERCISE_RECORD]
                    }

                    4 -> {
                        DefaultPageRegistry.instance.defaultPages[EmptyPageType.NO_NETWORK]
                    }

                    else -> {
                        DefaultPageRegistry.instance.defaultPages[EmptyPageType.LOST_CONTENT]
                    }
                }!!
                val reloadText = findViewById<RoundTextView>(R.id.error_reload_text)
                reloadText.text = pair.btnMsg
                // 点击错误页面上的立即刷新事件
                reloadText.setOnClickListener {
                    // On the no-records page the button opens the main activity at tab 1; on every
                    // other page it reloads with the loading dialog.
                    when (error?.errorCode) {
                        1008 -> {
                            Router.navigate("/szxd/mainActivity", Bundle().apply {
                                putInt("tabPosition", 1)
                            })
                        }

                        else -> {
                            loadSportData(sportType, true)
                        }
                    }
                }

                val errorText = findViewById<TextView>(R.id.error_text)
                errorText.text = pair.errorMsg
                val errorImg = findViewById<ImageView>(R.id.error_img)
                errorImg.setImageResource(pair.errorImg)
            }
        }
        errorView?.visibility = View.VISIBLE
        binding.swipeLayout.visibility = View.GONE
    }

    companion object {

        /**
         * 页面跳转
         */
        fun start(context: Context?, sportType: Int?) {
            // A null context does nothing, and a null sportType is stored as 1.
            context?.let {
                val bundle = Bundle()
                bundle.putInt("sportType", sportType ?: 1)
                ActivityLauncher.launch(bundle, context, RunHistoryRecordActivity::class.java)
            }
        }
    }
}
