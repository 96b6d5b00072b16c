/*
 * Shows a share screen for a finished run, with three pager pages: short image, long image and
 * card, all built from the SportShareBean in the launching intent. The save and share buttons look
 * at the current page index. They call that page's fragment method, then use the image file named
 * for that page in internal storage. The save button writes that file to the gallery. The share
 * buttons pass its path to ShareHelper. The sharedImagePath getter is the common step for sharing.
 * Fragments are taken from the fragment manager when it already holds one of the same class, so
 * recreation reuses restored instances instead of adding duplicates.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.util.ActivityLauncher
import app.util.DateUtils2
import base.BaseActivity
import cn.sharesdk.framework.Platform
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivitySportsRunBinding
import com.lanvonor.szxd.z_new_szxd.bean.sport.SportShareBean
import com.lanvonor.szxd.z_new_szxd.ui.personal.adapter.PersonalPagerAdapter
import com.lanvonor.szxd.z_new_szxd.ui.sports.fragment.CardShareFragment
import com.lanvonor.szxd.z_new_szxd.ui.sports.fragment.ShortShareFragment
import com.lanvonor.szxd.z_new_szxd.ui.sports.fragment.SportLongShareFragment
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.share.ShareHelper
import com.synonor.common.utils.LoginManager
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import androidx.core.content.ContextCompat
import java.io.File
import binder.TabLayoutBinder
import com.flyco.tablayout.listener.CustomTabEntity
import com.lanvonor.szxd.z_new_szxd.bean.TabEntity as SimpleTabEntity
import tracker.AdTrackerHelper

class SportsShareActivity : BaseActivity() {

    /**
     * The first access inflates the layout and installs it as the content view, so the first use
     * of binding in initView is what puts the layout on screen.
     */
    private val binding: ActivitySportsRunBinding by lazy {
        ActivitySportsRunBinding
            .inflate(layoutInflater)
            .apply {
                setContentView(root)
            }
    }

    private val fragments = arrayListOf<Fragment>()

    /**
     * One Bundle is shared as the arguments of all three fragments. The bean is null if the intent
     * has no "runData" extra or it is not a SportShareBean.
     */
    private val runDataBundle: Bundle by lazy {
        Bundle().apply {
            this.putSerializable("runData", intent?.getSerializableExtra("runData") as? SportShareBean)
        }
    }
    // 短图
    private val shortFragment: ShortShareFragment by lazy { supportFragmentManager.fragments.filterIsInstance<ShortShareFragment>().firstOrNull() ?: ShortShareFragment().apply { this.arguments = runDataBundle } }
    // 长图
    private val longFragment: SportLongShareFragment by lazy { supportFragmentManager.fragments.filterIsInstance<SportLongShareFragment>().firstOrNull() ?: SportLongShareFragment().apply { this.arguments = runDataBundle } }
    // 卡片
    private val cardFragment: CardShareFragment by lazy { supportFragmentManager.fragments.filterIsInstance<CardShareFragment>().firstOrNull() ?: CardShareFragment().apply { this.arguments = runDataBundle } }

    companion object {
        /**
         * A null context launches nothing. The "runData" key must match the one runDataBundle
         * reads.
         */
        fun start(context: Context?, sportShareBean: SportShareBean) {
            context?.let {
                val bundle = Bundle().apply {
                    putSerializable("runData", sportShareBean)
                }
                ActivityLauncher.startActivity(bundle, context, SportsShareActivity::class.java)
            }
        }
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this).setLightMode(false).setLeftIcon(R.drawable.icon_back_white).setTitle("运动分享").build().apply {
            navigationView.setBackgroundColor(ContextCompat.getColor(this@SportsShareActivity, R.color.color_181921))
            titleView.setTextColor(ContextCompat.getColor(this@SportsShareActivity, R.color.white))
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_181921)
            .init()
        // The order of these adds fixes the page indices 0, 1 and 2 used by the save and share
        // branches and by the tab titles below.
        fragments.add(shortFragment)
        fragments.add(longFragment)
        fragments.add(cardFragment)
        binding.viewPager.adapter = PersonalPagerAdapter(supportFragmentManager, fragments)
        // With three pages the limit is 3, so the pager keeps every fragment alive instead of
        // destroying pages away from the current one.
        binding.viewPager.offscreenPageLimit = fragments.size
        val tabData = arrayListOf<CustomTabEntity>(SimpleTabEntity("短图"), SimpleTabEntity("长图"), SimpleTabEntity("卡片"))
        binding.tabLayout.setTabData(tabData)
        // Links tab selection and pager swipes, so currentItem always matches the highlighted tab.
        TabLayoutBinder.bind(binding.tabLayout, binding.viewPager)
        binding.tvSave.setOnClickListener {
            // Each branch first calls the fragment, then loads the file named for that page.
            // Swapping the two steps would read the file before the fragment call runs.
            when (binding.viewPager.currentItem) {
                0 -> {
                    shortFragment.shareShortImage()
                    // The gallery name is the current time to the second plus a suffix, so two
                    // saves within the same second get the same name.
                    BitmapUtils.saveToGallery(
                        this,
                        BitmapUtils.loadBitmapFromFile(this, "shortShare.jpg"),
                        "${DateUtils2.formatCurrentTime("yyyy.MM.dd.HH.mm.ss")}_sport_share.jpg"
                    )
                }

                1 -> {
                    longFragment.longShareSave()
                    BitmapUtils.saveToGallery(
                        this,
                        BitmapUtils.loadBitmapFromFile(this, "longShare.jpg"),
                        "${DateUtils2.formatCurrentTime("yyyy.MM.dd.HH.mm.ss")}_sport_share.jpg"
                    )
                }

                2 -> {
                    cardFragment.saveCardImage()
                    BitmapUtils.saveToGallery(
                        this,
                        BitmapUtils.loadBitmapFromFile(this, "cardShare.jpg"),
                        "${DateUtils2.formatCurrentTime("yyyy.MM.dd.HH.mm.ss")}_sport_share.jpg"
                    )
                }

                else -> {
                    // With only three pages this branch is not reached; it falls back to the short
                    // image.
                    shortFragment.shareShortImage()
                    BitmapUtils.saveToGallery(
                        this,
                        BitmapUtils.loadBitmapFromFile(this, "shortShare.jpg"),
                        "${DateUtils2.formatCurrentTime("yyyy.MM.dd.HH.mm.ss")}_sport_share.jpg"
                    )
                }
            }

            // Logged after every save branch. An account id of null, meaning not logged in, is
            // sent as an empty string.
            AdTrackerHelper.trackEvent(
                "btn_run_share_detail_save",
                LoginManager.getAccountId() ?: "",
                DateUtils2.getNowString()
            )
        }
        // sharedImagePath is read inside the click, so the image comes from whichever page is
        // showing when the button is tapped.
        binding.tvFriend.setOnClickListener {
            ShareHelper.shareImageFile(
                ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT_MOMENT,
                sharedImagePath,
                null,
                null,
                shareText = "btn_run_share_detail_friend"
            )
        }
        binding.tvWechat.setOnClickListener {
            ShareHelper.shareImageFile(
                ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT,
                sharedImagePath,
                null,
                null,
                shareText = "btn_run_share_detail_wechat"
            )
        }
        // QQ uses the short overload, with only a platform and a path and no share text.
        binding.tvQq.setOnClickListener {
            ShareHelper.shareImageFile(ShareHelper.Companion.SocialMedia.PLATFORM_QQ, sharedImagePath)
        }
        binding.tvSina.setOnClickListener {
            ShareHelper.shareImageFile(
                ShareHelper.Companion.SocialMedia.PLATFORM_SINA_WEIBO,
                sharedImagePath,
                null,
                null,
                shareText = "btn_run_share_detail_weibo"
            )
        }
        // Xiaohongshu goes through shareXhs with ShareSDK ShareParams that carry this activity and
        // the local image path.
        binding.tvXhs.setOnClickListener {
            ShareHelper.shareXhs(
                this,
                Platform.ShareParams().apply {
                    setActivity(this@SportsShareActivity)
                    imagePath = sharedImagePath
                },
                null,
                shareText = "btn_run_share_detail_xhs"
            )
        }
        // Douyin goes through shareImageUrl with a context, although it is given the same local
        // file path as the others.
        binding.tvDouyin.setOnClickListener {
            ShareHelper.shareImageUrl(
                this,
                ShareHelper.Companion.SocialMedia.PLATFORM_DOUYIN,
                sharedImagePath,
                null,
                null,
                shareText = "btn_run_share_detail_tiktok"
            )
        }
    }

    /**
     * This getter has a side effect: each read calls the current page's fragment method again
     * before returning the path, so read it once per action.
     */
    private val sharedImagePath: String
        get() {
            // Index 0 gives filesDir/shortShare.jpg, 1 gives longShare.jpg and 2 gives
            // cardShare.jpg. These are the same names the save button loads.
            return when (binding.viewPager.currentItem) {
                0 -> {
                    shortFragment.shareShortImage()
                    File(filesDir, "shortShare.jpg").path
                }

                1 -> {
                    longFragment.longShareSave()
                    File(filesDir, "longShare.jpg").path
                }

                2 -> {
                    cardFragment.saveCardImage()
                    File(filesDir, "cardShare.jpg").path
                }

                else -> {
                    shortFragment.shareShortImage()
                    File(filesDir, "shortShare.jpg").path
                }
            }
        }
}
