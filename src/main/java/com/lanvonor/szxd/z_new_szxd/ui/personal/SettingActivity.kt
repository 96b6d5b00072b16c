/*
 * Runs the settings screen: each row opens another screen, a system page or a dialog, and the
 * labels show the version, the real-name status, the notification switch icon and the cache size.
 * A Realm instance is opened in initView and closed in onDestroy, and it is handed to the
 * companion helpers, which query the logged-in account's run records to size or clear the cache.
 * onResume refreshes the status, icon and cache labels, and a "real_name_notify" EventBus string
 * re-runs onResume. A looping push-guide GIF panel is shown only when the launching intent sets
 * showPushState.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivitySettingLayoutBinding
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunSettingActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.SportLocalDataActivity
import com.lanvonor.szxd.z_new_szxd.utils.AsyncHelper
import com.lanvonor.szxd.z_new_szxd.utils.FileSizeUtils
import com.synonor.account.activity.LoginActivity
import com.synonor.authentication.AuthManager
import com.synonor.common.utils.ClickThrottle.throttleClick
import com.synonor.common.utils.LoginManager
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.router.navigator.Router
import com.synonor.utils.AppVersionUtils
import app.util.ActivityLauncher
import app.util.ImageCompressUtils
import util.ToastUtils
import app.image.GlideApp
import app.entity.RunDataEntity
import app.sync.RealmStore
import notification.NotificationHelper
import rating.RateAppHelper
import imagecache.ImageLoader
import listener.ClickAction
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.realm.Realm
import io.realm.RealmResults
import base.BaseActivity

@Route(path = "/szxd/setting")
class SettingActivity : BaseActivity() {

    /**
     * Set from the intent extra in initData and read once in initView to decide whether the
     * push-guide panel is shown.
     */
    private var showPushState = false
    /**
     * Stays null until initView runs; while it is null the companion helpers find no run records
     * and fall back to the image folder alone.
     */
    private var realm: Realm? = null

    // The binding is inflated reflectively on first access and set as the content view
    private val binding: ActivitySettingLayoutBinding by lazy {
        // inflate is a static method, so it is invoked with a null receiver, and the result is
        // cast back to the binding type.
        val binding = ActivitySettingLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySettingLayoutBinding
        setContentView(binding.root)
        binding
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Defaults to false when the extra is absent, which keeps the guide panel hidden.
        showPushState = intent.getBooleanExtra("showPushState", false)
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("设置")
            .create()
    }

    override fun initView() {
        super.initView()

        binding.tvVersionCode.text = "版本号" + AppVersionUtils.getVersionName()

        // Must be paired with the close in onDestroy; the cache helpers share this instance rather
        // than opening their own.
        realm = Realm.getDefaultInstance()

        binding.tvPersonalInformation.setOnClickListener {
            if (LoginManager.isLoggedIn()) {
                PersonalInformationActivity.launch(this@SettingActivity)
            } else {
                LoginActivity.launch(this@SettingActivity, 0)
            }
        }

        // Fresh auth detail is fetched before deciding. If realNameState is true, the display page
        // opens; otherwise auditStatus 2 shows a toast, 3 opens the display page, and 4, null or
        // any other value all go to checkRealNameAuth.
        binding.tvRealNameCertification.setOnClickListener {
            //实名认证结果
            AuthManager.fetchAccountAuthDetail {
                //1.实名认证成功
                if(AuthManager.accountAuthDetail?.realNameState ==true){
                    Router.startFromContext(this@SettingActivity, "/auth/RealNameDisplay")
                } else{
                    when (AuthManager.accountAuthDetail?.realNameAuthentication?.auditStatus) {
                        //待审核
                        2 -> {
                            ToastUtils.show("审核中，请稍后再试")
                        }
                        3 -> {
                            //跳转到实名认证展示页
                            Router.startFromContext(this@SettingActivity, "/auth/RealNameDisplay")
                        }
                        4 -> {
                            AuthManager.checkRealNameAuth(this@SettingActivity)
                        }
                        else -> {
                            AuthManager.checkRealNameAuth(this@SettingActivity)
                        }
                    }
                }
            }
        }

        binding.tvAccountSettings.setOnClickListener {
            AccountSettingsActivity.start(this)
        }

        binding.tvRunSettings.setOnClickListener {
            ActivityLauncher.launch(this, RunSettingActivity::class.java)
        }

        binding.tvAbout.setOnClickListener {
            AboutUsActivity.start(this)
        }

        binding.tvClearCache.setOnClickListener {
            // The cache-count view is passed in so the companion can write "0B" into it once
            // clearing finishes.
            clearCache(this, realm, binding.tvCacheCount)
        }

        binding.ivNoticeSwitch.setOnClickListener {
            // The tap changes nothing; it only shows a toast when notifications are disabled, and
            // the switch icon itself is redrawn in onResume.
            if (!NotificationHelper.isNotificationEnabled(this@SettingActivity)) {
                ToastUtils.show("请手动去设置页修改通知状态！")
            }
        }

        binding.tvApplicationPermission.setOnClickListener {
            // Opens the system app-details page for this package, where the user can change its
            // permissions.
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }

        binding.tvAgreementTerms.setOnClickListener {
            ActivityLauncher.launch(this, AgreementAndTermsActivity::class.java)
        }

        if (showPushState) {
            binding.clPushSteer.visibility = View.VISIBLE
            GlideApp.withFragmentActivity(this)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .load(R.drawable.push_steer)
                .listener(object : RequestListener<GifDrawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves the failure to Glide's normal handling.
                        return false
                    }

                    override fun onResourceReady(
                        resource: GifDrawable?, model: Any?, target: Target<GifDrawable?>?,
                        dataSource: DataSource?, isFirstResource: Boolean
                    ): Boolean {
                        // A loop count of Int.MAX_VALUE keeps the GIF repeating; returning false
                        // still lets Glide put the drawable into ivPushSteer.
                        resource?.setLoopCount(Int.MAX_VALUE)
                        resource?.start()
                        return false
                    }
                })
                .into(binding.ivPushSteer)
            binding.clPushSteer.setOnClickListener {
                // Once dismissed, the panel stays hidden, since only initView ever makes it
                // visible.
                it.visibility = View.GONE
            }
        } else {
            binding.clPushSteer.visibility = View.GONE
        }

        binding.tvPraise.setOnClickListener {
            // The rating call goes through throttleClick on the tapped view instead of running
            // directly.
            it.throttleClick {
                RateAppHelper.rateApp(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //通知开关
        binding.ivNoticeSwitch.setImageResource(
            if (NotificationHelper.isNotificationSwitchOn(this)) {
                R.drawable.icon_lib_order_toggle_btn_checked
            } else {
                R.drawable.icon_lib_order_toggle_btn_unchecked
            }
        )

        //实名认证结果
        AuthManager.fetchAccountAuthDetail {
            //1.实名认证成功
            if(AuthManager.accountAuthDetail?.realNameState ==true){
                binding.tvRealNameCertificationStatus.text = "已认证"
            } else{
                when (AuthManager.accountAuthDetail?.realNameAuthentication?.auditStatus) {
                    //待审核
                    2 -> {
                        binding.tvRealNameCertificationStatus.text = "审核中"
                    }
                    3 -> {
                        binding.tvRealNameCertificationStatus.text = "已认证"
                    }
                    4 -> {
                        binding.tvRealNameCertificationStatus.text = "未认证"
                    }
                    else -> {
                        binding.tvRealNameCertificationStatus.text = "未认证"
                    }
                }
            }
        }

        // Recomputed on every resume, so run records removed on a screen opened from here are
        // reflected on return.
        updateCacheSize()
    }

    fun updateCacheSize() {
        // Uses the activity's realm field, so the local run records only count after initView has
        // opened it.
        binding.tvCacheCount.text = cacheSize(this, realm)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The field is not set back to null after closing.
        realm?.close()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    fun subscribe(string: String) {
        when (string) {
            "real_name_notify" -> {
                onResume()
            }
        }
    }

    companion object {
        /** The cache shown in the settings and the Mine drawer: the account's run records and the image-compression folder. */
        fun cacheSize(context: Context, realm: Realm?): String {
            // Adds each of the account's run records' cacheLength values to the image folder's
            // size. For example, records of 1000 and 2000 plus a 500 folder give 3500, which is
            // passed to formatSize. A null realm counts the folder alone.
            var cacheSize: Long = 0
            val runningData: RealmResults<RunDataEntity>? = realm?.where(RunDataEntity::class.java)
                ?.equalTo("userId", LoginManager.getAccountId())
                ?.findAll()

            if (runningData != null && runningData.size > 0) {
                for (data in runningData) {
                    cacheSize += data.cacheLength
                }
            }

            //包含图片压缩目录
            cacheSize += FileSizeUtils.getDirectorySize(ImageCompressUtils.getCacheDir(context))
            return FileSizeUtils.formatSize(cacheSize)
        }

        /** Clears the cache after asking (local runs are shown first when the account has some); the view then shows 0B. */
        fun clearCache(activity: FragmentActivity, realm: Realm?, cacheCount: TextView) {
            // Same query as cacheSize. If the account has any runs, the local-data screen opens
            // instead of the dialog, so nothing is cleared here and cacheCount keeps its text.
            val runningData: RealmResults<RunDataEntity>? = realm?.where(RunDataEntity::class.java)
                ?.equalTo("userId", LoginManager.getAccountId())
                ?.findAll()

            if (runningData != null && runningData.size > 0) {
                SportLocalDataActivity.start(activity)
            } else {
                ImageHeaderDialogFragment.Builder(activity.supportFragmentManager)
                    .title("清除缓存")
                    .desc("保留缓存可以让浏览顺畅，确定要清除吗？")
                    .cancelText("取消")
                    .confirmText("清除")
                    .onConfirm(object : ClickAction() {
                        override fun onClick() {
                            // Runs on the confirm click before the background task starts, so the
                            // stored data is cleared first.
                            RealmStore.clearStored()
                            AsyncHelper.execute(object : AsyncHelper.BackgroundTask<Any?>() {
                                override fun run(): Any? {
                                    try {
                                        // Waits 500 ms before clearing the image cache on the
                                        // background task; an interruption is only printed and the
                                        // clearing still proceeds.
                                        Thread.sleep(500L)
                                    } catch (e: InterruptedException) {
                                        e.printStackTrace()
                                    }
                                    ImageLoader.clearCache(activity)
                                    return null
                                }

                                override fun onResult(result: Any?) {
                                    // Writes a fixed "0B" rather than calling cacheSize again, so
                                    // run records are not re-counted here.
                                    cacheCount.text = "0B"
                                }
                            })
                        }
                    })
                    .show()
            }
        }

        fun relaunchOnMainThread(context: Context) {
            // Posting to the main looper lets this be called from any thread; the logout runs
            // after the main thread finishes its current work.
            Handler(Looper.getMainLooper()).post {
                LoginManager.logout(context)
            }
        }
    }
}
