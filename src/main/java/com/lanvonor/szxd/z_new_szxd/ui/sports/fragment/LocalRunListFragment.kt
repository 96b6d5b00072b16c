/*
 * Shows the signed-in account's locally stored run records from Realm, newest first, and lets the
 * user open, swipe-delete, upload or wipe them. initData runs two queries: one for all runs and
 * one for runs whose runId is empty. createPresenter copies the first into runList, which backs
 * the presenter and the per-position lookups in the click listener. A swipe delete travels as a
 * Message to the main-looper handler, which removes the Realm row and the same position from
 * runList and the adapter. The single bottom button either uploads unsynced runs or clears
 * everything, and UploadSuccessReceiver refreshes the list and the label after each successful
 * upload broadcast.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import app.entity.RunDataEntity
import app.run.RunUtils
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentSportLocalDataListBinding
import com.lanvonor.szxd.view.SwipeItemLayout
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.SportDetailActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.adapter.LocalDataAdapter
import com.lanvonor.szxd.z_new_szxd.utils.AsyncHelper as TaskExecutor
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.base.wiget.HorizontalDividerItemDecoration
import com.synonor.common.utils.LoginManager
import com.synonor.common.widget.ImageHeaderDialogFragment
import config.AppConfig
import app.list.BaseListFragment
import api.ApiException
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import presenter.ItemListPresenter

/**
 * 本地跑步记录
 */
class LocalRunListFragment : BaseListFragment<RunDataEntity, ItemListPresenter, LocalDataAdapter>() {
    /**
     * All records for the current account, sorted by date descending; this is also the collection
     * pushed into the adapter after each successful upload.
     */
    private var allRuns: RealmResults<RunDataEntity>? = null
    /**
     * Runs whose runId equals the empty string, which is how a never-uploaded run is recognised
     * here; when this is null or empty, the button offers cache clearing instead of upload.
     */
    private var unuploadedRuns: RealmResults<RunDataEntity>? = null
    private val binding by FragmentBindingDelegate(FragmentSportLocalDataListBinding::class.java)
    /**
     * Copy of allRuns taken in createPresenter; adapter click positions index into it, so every
     * removal must hit the adapter at the same position to keep the two aligned.
     */
    private var runList: ArrayList<RunDataEntity> = arrayListOf()
    private var uploadReceiver = UploadSuccessReceiver()
    /**
     * Stops a second registration if initView runs again, and tells onDestroy whether there is
     * anything to unregister.
     */
    private var receiverRegistered = false
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        if (msg.what == 0) {
            // Message 0 carries the run's date in obj and its list position in arg1. The row is
            // looked up again by account id and date, and if it is already gone, neither list is
            // touched.
            val date = msg.obj as Long
            val index = msg.arg1
            val entity: RunDataEntity? = Realm.getDefaultInstance()
                    .where(RunDataEntity::class.java)
                    .equalTo("userId", LoginManager.getAccountId()).equalTo("date", date)
                    .findFirst()
            if (entity != null) {
                Realm.getDefaultInstance().executeTransaction {
                    entity.deleteFromRealm()
                    runList.removeAt(index)
                    adapter?.removeAt(index)
                    // When the last row goes, the button is hidden and the error view for code
                    // 1008 is shown, the same empty state used after clearing the cache.
                    if (adapter.data.size == 0 && runList.size == 0) {
                        binding.btClick.visibility = View.INVISIBLE
                        showErrorView(ApiException(1008))
                    }
                }
            }
        }
        // Returning false passes the message on to Handler.handleMessage as well, which this
        // handler does not override.
        false
    })

    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.fragment_sport_local_data_list
    }

    /**
     * Both queries filter on the current account id and sort by date, newest first.
     */
    override fun initData(bundle: Bundle?) {
        allRuns = Realm.getDefaultInstance().where(RunDataEntity::class.java)
                .equalTo("userId", LoginManager.getAccountId())
                .findAll().sort("date", Sort.DESCENDING)
        unuploadedRuns = Realm.getDefaultInstance().where(RunDataEntity::class.java)
                .equalTo("userId", LoginManager.getAccountId())
                .equalTo("runId", "")
                .findAll().sort("date", Sort.DESCENDING)
    }

    override fun initView(view: View?) {
        super.initView(view)
        val filter = IntentFilter()
        filter.addAction("com.velmerio.uploadRunRecord.success")
        if (!receiverRegistered) {
            receiverRegistered = true
            LocalBroadcastManager.getInstance(attachActivity!!).registerReceiver(
                    uploadReceiver, filter
            )
        }

        // Example: with two runs whose runId is "", the label reads 上传跑步数据; once none remain, it
        // reads 清除所有缓存.
        binding.btClick.text = if (unuploadedRuns == null || unuploadedRuns!!.isEmpty()) {
            "清除所有缓存"
        } else {
            "上传跑步数据"
        }
        binding.btClick.setOnClickListener {
            Tracker.onClick(it)
            // The action is chosen from unuploadedRuns at click time, not from the current label
            // text.
            if (unuploadedRuns == null || unuploadedRuns!!.isEmpty()) {
                showClearCacheDialog()
            } else {
                uploadUnsyncedRuns()
            }
        }

        // Called by the receiver after a successful upload; it reloads the adapter from allRuns,
        // relabels using the fresh unuploaded query and ignores the second argument.
        uploadReceiver.callback = { newUnuploadedRuns, _ ->
            adapter.setList(allRuns)
            binding.btClick.text = if (newUnuploadedRuns == null || newUnuploadedRuns.isEmpty()) {
                "清除所有缓存"
            } else {
                "上传跑步数据"
            }
        }
        recyclerView.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(attachActivity))
        adapter?.setOnItemChildClickListener { _, view, i ->
            val id1 = view.id
            if (id1 == R.id.btn_local_left_slide_delete) {
                if (i >= 0) {
                    val runId = runList[i].runId
                    // Only records with a non-empty runId may be deleted, so a run that exists
                    // only locally cannot be lost by a swipe.
                    if (runId == null || "" == runId) {
                        Toast.makeText(attachActivity, "该记录未上传，暂不能删除", Toast.LENGTH_SHORT).show()
                        return@setOnItemChildClickListener
                    }
                    val date = runList[i].date
                    val message = Message.obtain()
                    message.what = 0
                    message.obj = date
                    message.arg1 = i
                    handler.sendMessage(message)
                }
            } else if (id1 == R.id.rl_local_main) {
                // The detail screen receives the run's start date as RunStartTime; isFinishedRace
                // is always false from this list.
                val runStartTime = runList[i].date
                val intent = Intent(attachActivity, SportDetailActivity::class.java)
                intent.putExtra("RunStartTime", runStartTime)
                intent.putExtra(AppConfig.EXTRA_PAGE_TYPE, "RunDetail")
                intent.putExtra("isFinishedRace", false)
                intent.putExtra("raceId", runList[i].raceId)
                attachActivity?.startActivity(intent)
            }
        }
    }

    private fun showClearCacheDialog() {
        ImageHeaderDialogFragment.Builder(childFragmentManager)
                .title("清除缓存")
                .desc("保留缓存可以让浏览顺畅，确定要清除吗？")
                .cancelText("取消")
                .confirmText("清除")
                .setOnConfirmListener {
                    // Confirming empties runList and the adapter, then deletes every stored run of
                    // the account in one transaction. This dialog is reached only when
                    // unuploadedRuns was empty at click time.
                    runList.clear()
                    adapter.setList(null)
                    val runDataEntityRealmResults = Realm.getDefaultInstance().where(RunDataEntity::class.java)
                            .equalTo("userId", LoginManager.getAccountId())
                            .findAll().sort("date", Sort.DESCENDING)
                    Realm.getDefaultInstance().executeTransaction { runDataEntityRealmResults.deleteAllFromRealm() }
                    // The image loader reset runs through TaskExecutor with its half-second delay.
                    TaskExecutor.execute(ClearCacheTask(this))
                    binding.btClick.visibility = View.INVISIBLE
                    showErrorView(ApiException(1008))
                }.show()
    }

    override fun createAdapter(): LocalDataAdapter {
        return LocalDataAdapter()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering needs attachActivity; if it is already null, the flag stays true.
        if (receiverRegistered) {
            attachActivity?.let {
                LocalBroadcastManager.getInstance(it).unregisterReceiver(uploadReceiver)
                receiverRegistered = false
            }
        }
        Realm.getDefaultInstance().close()
    }

    override fun createPresenter(): ItemListPresenter {
        // If allRuns is still null or empty here, runList stays empty and the presenter starts
        // with no items.
        if (allRuns != null && !allRuns!!.isEmpty()) {
            runList.addAll(allRuns!!)
        }
        return ItemListPresenter(this, runList)
    }

    /**
     * Refresh and load-more are off because every row is read from the local database in one
     * query.
     */
    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return HorizontalDividerItemDecoration.Builder(attachActivity)
                .color(ContextCompat.getColor(requireContext(), R.color.color_E5E5E5))
                .sizeResId(R.dimen.small_divider)
                .build()
    }

    private fun uploadUnsyncedRuns() {
        // Without a network, nothing is uploaded and only a toast is shown.
        if (RunUtils.isNetworkAvailable(attachActivity)) {
            val query = Realm.getDefaultInstance().where(RunDataEntity::class.java)
                    .equalTo("userId", LoginManager.getAccountId()).equalTo("runId", "")
            // copyFromRealm returns unmanaged copies, so toRunRecord works on detached objects
            // rather than on the query's results.
            val unsyncedRuns = Realm.getDefaultInstance().copyFromRealm(query.findAll())
            for (run in unsyncedRuns) {
                val record = run.toRunRecord()
                // Each upload result comes back through the "com.velmerio.uploadRunRecord.success"
                // broadcast.
                RunUtils.uploadRunRecord(attachActivity, record, true)
            }
        } else {
            Toast.makeText(attachActivity, "网络链接异常，请检查后重试", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Acts only on the success action when the boolean extra "upload" is true; it then re-queries
     * the unuploaded and all-runs sets and hands them to callback, which stays null until initView
     * assigns it.
     */
    private class UploadSuccessReceiver : BroadcastReceiver() {
        var callback: ((RealmResults<RunDataEntity>?, RealmResults<RunDataEntity>?) -> Unit)? = null
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            val uploadSuccess = intent.getBooleanExtra("upload", false)
            if ("com.velmerio.uploadRunRecord.success" == action && uploadSuccess) {
                val sharedUnuploadedRuns = Realm.getDefaultInstance().where(RunDataEntity::class.java)
                        .equalTo("userId", LoginManager.getAccountId()).equalTo("runId", "")
                        .findAll().sort("date", Sort.DESCENDING)
                val sharedAllRuns = Realm.getDefaultInstance().where(RunDataEntity::class.java)
                        .equalTo("userId", LoginManager.getAccountId())
                        .findAll().sort("date", Sort.DESCENDING)
                callback?.invoke(sharedUnuploadedRuns, sharedAllRuns)
            }
        }
    }
}
