/*
 * Shows run statistics that were stored as JSON in shared prefs, and lets the user report abnormal
 * data by uploading a matching cached sport file. initHead parses the "sport_more_data" pref into
 * runDetails and builds the navigation bar. initRecyclerView hands runDetails to the adapter, so
 * the list only shows data if initHead has already run. The right bar button takes the "开始时间"
 * entry and passes it to uploadRunData, which derives a file name, searches
 * externalCacheDir/sport, posts the file with sportId, and deletes it on success.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.util.ActivityLauncher
import app.util.DensityUtils
import app.util.JsonUtils
import app.util.SharedPrefs
import util.ToastUtils
import base.BaseActivity
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.bean.RunDetail
import com.lanvonor.szxd.databinding.ActivityMoreRunStatisticsBinding
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.sports.adapter.RunDetailAdapter
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.ListDividerDecoration
import com.synonor.common.widget.WrapLayoutManager
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import api.ApiException
import api.ApiObserver
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import rx.RxSchedulers
import androidx.core.content.ContextCompat
import java.io.File

//跑步更多统计
class MoreRunStatisticsActivity : BaseActivity() {
    companion object {
        fun start(context: Context?, sportId: String?) {
            // A null context means nothing is launched; a null sportId leaves the key out of the
            // bundle.
            if (context != null) {
                val bundle = Bundle()
                if (sportId != null) {
                    bundle.putString("sportId", sportId)
                }
                ActivityLauncher.startActivity(bundle, context, MoreRunStatisticsActivity::class.java)
            }
        }
    }

    /**
     * Stays null when the pref is empty, and the adapter then receives null.
     */
    private var runDetails: MutableList<RunDetail>? = null
    private var sportId: String? = null
    /**
     * The first access inflates the view and calls setContentView; that first access happens in
     * initRecyclerView.
     */
    val binding by lazy { ActivityMoreRunStatisticsBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_more_run_statistics
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // This can be null, and it is then sent as an empty string at upload time.
        sportId = intent.getStringExtra("sportId")
    }

    override fun initHead() {
        val json: String? = SharedPrefs.getString("sport_more_data", "")
        if (!json.isNullOrEmpty()) {
            runDetails = JsonUtils.parseList(json, RunDetail::class.java)
        }
        DefaultNavigationBar.Builder(this)
                .setTitle("更多分析")
                .setRightText("异常数据反馈")
                .setRightClickListener { view ->
                    Tracker.onClick(view)
                    // The click only uploads when an item named "开始时间" exists; otherwise it does
                    // nothing.
                    runDetails?.find { it.name == "开始时间" }?.let { uploadRunData(it.detail) }
                }.build()
    }

    override fun initView() {
        super.initView()
        initRecyclerView()
    }

    /**
     * 初始化列表
     * Initialize lists
     */
    fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = WrapLayoutManager(this@MoreRunStatisticsActivity)
            adapter = RunDetailAdapter(runDetails)
            addItemDecoration(ListDividerDecoration(
                    RecyclerView.VERTICAL,
                    ContextCompat.getColor(this@MoreRunStatisticsActivity, R.color.color_DDE1EA),
                    DensityUtils.dp2px(15f),
                    DensityUtils.dp2px(15f),
                    true,
                    DensityUtils.dp2px(10f),
                    DensityUtils.dp2px(20f)))
        }
    }

    /**
     * 反馈数据
     */
    fun uploadRunData(time: String) {
        // For example, time "05月12日 08:30:45" (15 chars) becomes "05-12-08-30-45", and
        // substring(0, 11) keeps "05-12-08-30". A time shorter than four chars makes substring
        // throw.
        val fileName = time.replace("月", "-").replace("日", "-").replace(" ", "").replace(":", "-").substring(0, time.length - 4)

        // 从目标文件夹中找是否存在对应文件
        val targetFile = File(externalCacheDir, "sport")
        // If the cache folder is missing, the user gets the "uploaded or expired" toast and
        // nothing is sent.
        val targetFileList = if (targetFile.exists()) targetFile.listFiles() else {
            ToastUtils.showToast("当前运动数据已上传或已过期")
            return
        }

        // 按文件名包含匹配
        val findFile = targetFileList.find { it.name.contains(fileName) }
                // 没有找到时去掉末尾三个字符再匹配
                ?: targetFileList.find { it.name.contains(fileName.substring(0, fileName.length - 3)) }

        // The file is matched when its name contains fileName, or else contains fileName minus its
        // last three chars, such as "05-12-08". This lets a file from the same hour match, and the
        // first match in listing order is used. If neither matches, the expired toast is shown.
        findFile?.let {
            // 创建 RequestBody
            val fileRequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), it)
            // 创建 MultipartBody.Part
            val filePart = MultipartBody.Part.createFormData("file", it.name, fileRequestBody)

            // sportId is the only form field.
            val params = mutableMapOf(
                    "sportId" to (sportId ?: ""))

            AppModule.newService.uploadInvalidSportRecord(params, filePart)
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(object : ApiObserver<String>() {
                        // On failure the file is kept, so the user can tap again to retry.
                        override fun onError(e: ApiException) {
                            ToastUtils.showToast("上传失败")
                        }

                        // Deleting the file on success means a repeat tap finds nothing and shows
                        // the expired toast.
                        override fun onSuccess(response: String?) {
                            //刪除之前的文件
                            it.delete()
                            ToastUtils.showToast("上传成功")
                        }
                    })
        } ?: ToastUtils.showToast("当前运动数据已上传或已过期")
    }

    /**
     * Both loading hooks go through LoadingUtils.
     */
    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

    override fun showLoading() {
        LoadingUtils.show()
    }
}
