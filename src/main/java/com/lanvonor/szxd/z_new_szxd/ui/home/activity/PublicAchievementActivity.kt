/*
 * Looks up public race results by an ID card number and lists them, with pull-to-refresh and
 * per-row certificate and medal links. initView restores a saved query and loads results at once
 * if it has a name; otherwise it opens the query dialog, and cancelling that dialog closes the
 * screen. Every result load goes through loadAchievements, which stops the loading and refresh
 * indicators and switches between the list and an empty-state link. Separately, loadData fetches
 * prize configs, and medal buttons are only shown when that list is non-empty.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.activity

import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import api.ApiException
import api.ApiObserver
import base.BaseActivity
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanvonor.szxd.R
import com.lanvonor.szxd.bean.AchievementOfflineQueryBean
import com.lanvonor.szxd.bean.PrizeConfigBean
import com.lanvonor.szxd.databinding.ActivityPublicAchievementBinding
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.home.adapter.PublicAchievementAdapter
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.PublicAchievementListBean
import com.lanvonor.szxd.z_new_szxd.ui.home.fragment.OfflineAchievementQueryDialog
import com.lanvonor.szxd.z_new_szxd.utils.H5Urls
import com.synonor.race.utils.StatusBarPadding
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoadingUtils
import com.synonor.router.navigator.Router
import androidx.core.content.ContextCompat
import marathon.nav.MarathonRouter
import rx.RxSchedulers
import app.util.DensityUtils
import app.util.SharedPrefs
import util.ToastUtils

@Route(path = "/szxd/public")
class PublicAchievementActivity : BaseActivity() {

    // 通过反射调用 inflate 创建绑定并设为内容视图
    private val binding: ActivityPublicAchievementBinding by lazy {
        (ActivityPublicAchievementBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityPublicAchievementBinding).also {
            // This runs on the first read of binding, so the content view is set at that moment;
            // in initView the first read is the StatusBarPadding call.
            setContentView(it.root)
        }
    }

    /**
     * Holds the last chosen query and is replaced by each dialog result; its idCard is the only
     * value loadAchievements sends to the service.
     */
    private var queryBean: AchievementOfflineQueryBean? = null

    private val adapter: PublicAchievementAdapter by lazy {
        PublicAchievementAdapter().apply {
            // position indexes the adapter's data list directly, and the footer added below is not
            // an item in that list.
            setOnItemChildClickListener { _, view, position ->
                val item = (data[position] as PublicAchievementListBean)
                when (view.id) {
                    R.id.tv_certificate -> {
                        PublicAchievementShareActivity.start(
                            this@PublicAchievementActivity,
                            item.scoreId
                        )
                    }
                    R.id.tv_medal -> {
                        // The medal page URL is the prize config URL with the row's scoreId
                        // appended, or 0 when scoreId is null; for scoreId 57 the suffix is "57".
                        MarathonRouter.getInstance()
                            .handleUri(
                                Uri.parse("http://"),
                                url = H5Urls.getPrizeConfigUrl() + ((data[position] as PublicAchievementListBean).scoreId ?: 0),
                            )
                    }
                    else -> {}
                }
            }
            // 底部占位 TextView

            val textView = TextView(this@PublicAchievementActivity).apply {
                setPadding(0, DensityUtils.dp2px(20f), 0, DensityUtils.dp2px(33f))
                text = "已无更多数据"
                gravity = Gravity.CENTER
                textSize = 13f
                setTextColor(ContextCompat.getColor(this@PublicAchievementActivity, R.color.color_9B9EB0))
            }
            // 添加在底部
            addFooterView(textView)

        }
    }

    /**
     * Names the same layout that binding inflates.
     */
    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.activity_public_achievement
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this).init()
        StatusBarPadding.addStatusBarPadding(this, binding.ivBack)
        // The empty bean is passed as the fallback, so a missing saved query leads to a null name
        // and the dialog branch below.
        queryBean = SharedPrefs.getSerializable(
            "public_achievement_info_bean",
            AchievementOfflineQueryBean()
        )
        binding.ivBack.setOnClickListener {
            finish()
        }
        // This dialog has no cancel listener, so cancelling here keeps the current results on
        // screen.
        binding.tvChange.setOnClickListener {
            OfflineAchievementQueryDialog
                .show(supportFragmentManager, "PublicAchievementActivity", 1).setOnResultListener {
                    queryBean = it
                    LoadingUtils.show()
                    loadAchievements()
                }

        }

        binding.recyclerView.adapter = adapter
        // A saved query counts as complete only when it has a name; an idCard alone still opens
        // the dialog.
        if (queryBean?.name == null) {
            val dialog = OfflineAchievementQueryDialog.show(
                supportFragmentManager,
                "PublicAchievementActivity",
                1
            )
            dialog.setOnResultListener {
                queryBean = it
                LoadingUtils.show()
                loadAchievements()
            }
            dialog.setOnCancelListener {
                finish()
            }
        } else {
            // The loading indicator is shown for the first load and for dialog results, but not
            // for pull-to-refresh, where the refresh header shows progress instead.
            LoadingUtils.show()
            loadAchievements()
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            loadAchievements()
        }
        // Assigning flags replaces every paint flag with the underline alone, which is why
        // anti-aliasing is turned back on in the next line.
        binding.tvNoData.paint.flags = Paint.UNDERLINE_TEXT_FLAG  // 加下划线
        binding.tvNoData.paint.isAntiAlias = true  // 抗锯齿
        binding.tvNoData.setOnClickListener {
            with(ClickThrottle) {
                // The throttle stops repeated taps from opening the "/match/fitness" route with id
                // "10" more than once at a time.
                it.throttle {
                    Router.startFromContext(
                        this@PublicAchievementActivity,
                        "/match/fitness",
                        bundleOf(
                            "id" to "10",
                            "title" to "线下赛",
                        )
                    )
                }
            }

        }

    }

    // 获取成绩列表
    private fun loadAchievements() {
        AppModule.newService.queryPublicLevelByCardNum(queryBean?.idCard)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<List<PublicAchievementListBean>>() {
                override fun onSuccess(t: List<PublicAchievementListBean>?) {
                    LoadingUtils.dismiss()
                    // finishRefresh is only called while a refresh is running, so the first load
                    // and dialog-driven loads skip it.
                    if (binding.smartRefreshLayout?.isRefreshing() == true) {
                        binding.smartRefreshLayout?.finishRefresh()
                    }
                    // A null or empty list hides the list and shows the underlined link; setList
                    // still runs, so an empty result clears the old rows.
                    if (null == t || t?.size!! <= 0) {
                        binding.smartRefreshLayout?.setVisibility(View.GONE)
                        binding.tvNoData?.setVisibility(View.VISIBLE)
                    } else {
                        binding.smartRefreshLayout?.setVisibility(View.VISIBLE)
                        binding.tvNoData?.setVisibility(View.GONE)
                    }
                    adapter.setList(t)

                }

                // On failure the previous rows and visibility stay as they were; only the
                // indicators are stopped and the error message is shown.
                override fun onFailure(e: ApiException?) {
                    LoadingUtils.dismiss()
                    if (binding.smartRefreshLayout?.isRefreshing() == true) {
                        binding.smartRefreshLayout?.finishRefresh()
                    }
                    ToastUtils.showToast(e?.errorMessage)
                }
            }
            )
    }

    override fun loadData() {
        super.loadData()
        // The prize config request runs separately from the results request, so medal visibility
        // can change before or after the rows arrive.
        AppModule.newService.listPrizeConfigs()
            .compose(RxSchedulers.ioMainWith(this))
            .subscribe(object : ApiObserver<List<PrizeConfigBean>>() {
                // A failed request leaves medal visibility at whatever the adapter already had.
                override fun onFailure(e: ApiException?) {

                }

                override fun onSuccess(t: List<PrizeConfigBean>?) {
                    adapter.setMedalVisible(!t.isNullOrEmpty())
                }
            }
            )
    }
}
