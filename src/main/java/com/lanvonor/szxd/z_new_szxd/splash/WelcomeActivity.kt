/*
 * Shows a four-page swipeable welcome guide and picks its image set from the screen's aspect
 * ratio. A go button appears only on the last page and routes to the main screen when logged in,
 * or to login otherwise. initView fills pageImages before the adapter and the page listener read
 * it.
 */
package com.lanvonor.szxd.z_new_szxd.splash

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import app.util.ScreenUtils
import base.BaseActivity
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityWelcomeBinding
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.utils.LoginManager
import com.synonor.router.navigator.Router
import kotlin.math.abs

class WelcomeActivity : BaseActivity() {

    companion object

    private val binding: ActivityWelcomeBinding by lazy {
        ActivityWelcomeBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * Sets a transparent status bar before returning the layout id to the base class.
     */
    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        ImmersionBar.with(this).transparentStatusBar().init()
        return R.layout.activity_welcome
    }

    //私有化的页面图集合
    private val pageImages: MutableList<Int> = mutableListOf()

    override fun initView() {
        val width = ScreenUtils.screenWidth()
        val height = ScreenUtils.screenHeight()
        val ratio = width.toFloat() / height
        // Picks the set whose target ratio is nearer, with ties going to 0.46: 1080x2340 gives
        // about 0.462, nearer 0.46, while 1080x1920 gives 0.5625, nearer 0.56.
        if (abs(ratio - 0.46) > abs(ratio - 0.56)) {
            // 0.56
            pageImages.add(R.drawable.icon_welcome_0_56_1)
            pageImages.add(R.drawable.icon_welcome_0_56_2)
            pageImages.add(R.drawable.icon_welcome_0_56_3)
            pageImages.add(R.drawable.icon_welcome_0_56_4)
        } else {
            //0.46
            pageImages.add(R.drawable.icon_welcome_0_46_1)
            pageImages.add(R.drawable.icon_welcome_0_46_2)
            pageImages.add(R.drawable.icon_welcome_0_46_3)
            pageImages.add(R.drawable.icon_welcome_0_46_4)
        }
        binding.ivGo?.setOnClickListener {
            Tracker.onClick(it)
            // 已登录进入主页，否则进入登录页
            Router.navigate(this, if (LoginManager.isLoggedIn()) "/szxd/mainActivity" else "/account/LoginActivity")
        }
        binding.viewPager?.adapter = object : androidx.viewpager.widget.PagerAdapter() {
            override fun getCount(): Int = pageImages.size
            // Each page is a cropped ImageView, and that view is also returned as the page key,
            // which isViewFromObject matches by equality.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val imageView = ImageView(this@WelcomeActivity)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                imageView.setImageResource(pageImages[position])
                container.addView(imageView)
                return imageView
            }

            override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
        }
        //添加预加载
        binding.viewPager.offscreenPageLimit = pageImages.size
        //添加viewpger滑动事件
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                // 控制去主页按钮显示
                binding.ivGo?.visibility = if (position == pageImages.size - 1) View.VISIBLE else View.GONE
            }
        })
    }
}
