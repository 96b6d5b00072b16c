/*
 * Shows live run data over the lock screen. The window is made translucent and allowed to show
 * over, and dismiss, the keyguard. The navigation bar is hidden and back presses are ignored. Text
 * fields are filled from sticky LockScreenDataBean events on the main thread, so the latest event
 * posted before registration is also shown. The bold asset font is applied in initView.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.Keep
import androidx.viewbinding.ViewBinding
import base.BaseActivity
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivitySportLockBinding
import com.lanvonor.szxd.z_new_szxd.bean.sport.LockScreenDataBean
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SportLockActivity : BaseActivity() {
    /**
     * The binding is created on first access through SportLockBindingInflater, which also calls
     * setContentView with its root. binding casts the result to the concrete type.
     */
    val bindingLazy: Lazy<ViewBinding> = lazy(SportLockBindingInflater(this))
    val binding: ActivitySportLockBinding
        get() = bindingLazy.value as ActivitySportLockBinding

    /**
     * The empty body means the back key never closes this screen.
     */
    override fun onBackPressed() {}

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * 监听事件消息
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Keep
    fun subscribe(event: LockScreenDataBean) {
        // The ?. calls skip any view that is null. Each field is copied from the event as-is, with
        // no formatting.
        binding.tvKmCount?.text = event.runDistance
        binding.tvTitle?.text = event.runTypeTitle
        binding.tvMatchName?.text = event.runName
        binding.tvSpeed?.text = event.runCurrentPace
        binding.tvTimeTotal?.text = event.runNetTime
    }

    fun applyTypeface() {
        // The font is loaded from assets on every call, and a missing file makes createFromAsset
        // throw.
        val typeface = Typeface.createFromAsset(assets, "fonts/bold_mianfeiziti.ttf")
        binding.tvKmCount.typeface = typeface
        binding.tvTitle.typeface = typeface
        binding.tvMatchName.typeface = typeface
        binding.tvSpeed.typeface = typeface
        binding.tvTimeTotal.typeface = typeface
    }

    fun configureWindow(window: Window) {
        window.attributes = window.attributes.also {
            // FLAG_TRANSLUCENT_STATUS is or-ed into the existing flags, so earlier window flags
            // are kept.
            it.flags = it.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        }
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sport_lock
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window setup runs after super.onCreate. ImmersionBar then hides the navigation bar and
        // sets a transparent status bar with light text.
        configureWindow(window)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.transparent)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView() {
        super.initView()
        applyTypeface()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
