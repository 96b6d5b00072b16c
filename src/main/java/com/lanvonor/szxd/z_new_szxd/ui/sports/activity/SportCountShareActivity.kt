/*
 * Shows three share pages (online, offline and sport count) in a ViewPager, all built from one
 * MineSportBean passed in the intent, and lets the user save the visible page's image or send it
 * to a social platform. launch packs the bean and a starting page index. initView builds the
 * pager, jumps to that page and keeps the tab highlight in sync through onPageSelected.
 * bindClickListeners wires the tab switches and the save and share buttons. Every save or share
 * first calls the visible fragment's export method, then uses a fixed file name under filesDir, so
 * each page index must keep its fragment method and file name paired.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import tracker.AdTrackerHelper
import app.util.ActivityLauncher
import app.util.DateUtils2
import base.BaseActivity
import cn.sharesdk.framework.Platform
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivitySportCountShareBinding
import com.lanvonor.szxd.z_new_szxd.bean.MineSportBean
import com.lanvonor.szxd.z_new_szxd.ui.personal.adapter.PersonalPagerAdapter
import com.lanvonor.szxd.z_new_szxd.ui.sports.fragment.OfflineShareFragment
import com.lanvonor.szxd.z_new_szxd.ui.sports.fragment.OnlineShareFragment
import com.lanvonor.szxd.z_new_szxd.ui.sports.fragment.SportCountShareFragment
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import com.synonor.race.utils.StatusBarPadding
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.share.ShareHelper
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoginManager
import java.io.File
import java.util.ArrayList

class SportCountShareActivity : BaseActivity() {

    /**
     * The first read inflates the layout and also sets it as the content view, so the view tree is
     * attached the first time binding is touched.
     */
    private val binding by lazy {
        ActivitySportCountShareBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * This is null when the extra is absent, and the null is passed on unchanged in mBundle.
     */
    private val sportData by lazy {
        intent.getParcelableExtra<MineSportBean>("sport_data")
    }

    private val tab by lazy {
        intent.getIntExtra("tab", 0)
    }

    /**
     * One Bundle instance is set as the arguments of all three fragments.
     */
    private val mBundle by lazy {
        Bundle().apply {
            putParcelable("sport_data", sportData)
        }
    }

    private val mOnlineFragment by lazy {
        OnlineShareFragment().apply {
            arguments = mBundle
        }
    }

    private val mOfflineFragment by lazy {
        OfflineShareFragment().apply {
            arguments = mBundle
        }
    }

    private val mSportCountFragment by lazy {
        SportCountShareFragment().apply {
            arguments = mBundle
        }
    }

    /**
     * The order of adding in initView fixes the page indices: 0 online, 1 offline, 2 sport count.
     * The tab extra, updateTabButtons, getSharePath and the save listener all rely on this order.
     */
    var fragments = ArrayList<Fragment>()

    companion object {
        // A null context returns without starting anything. tab is the page index to open first.
        fun launch(context: Context?, sportShareBean: MineSportBean, tab: Int) {
            context ?: return
            val bundle = Bundle().apply {
                putParcelable("sport_data", sportShareBean)
                putInt("tab", tab)
            }
            ActivityLauncher.start(bundle, context, SportCountShareActivity::class.java)
        }
    }

     /**
      * All three backgrounds are cleared before one is set, so an index outside 0–2 leaves no
      * button highlighted.
      */
     fun updateTabButtons() {
        // 所有按钮置灰
        binding.tvOnlineBtn.setBackgroundResource(0)
        binding.tvOfflineBtn.setBackgroundResource(0)
        binding.tvSportCountBtn.setBackgroundResource(0)

        // 当前按钮高亮
        when (binding.viewPager.currentItem) {
            0 -> binding.tvOnlineBtn.setBackgroundResource(R.mipmap.sport_count_share_tab_txt_bg)
            1 -> binding.tvOfflineBtn.setBackgroundResource(R.mipmap.sport_count_share_tab_txt_bg)
            2 -> binding.tvSportCountBtn.setBackgroundResource(R.mipmap.sport_count_share_tab_txt_bg)
        }
    }


    /**
     * The visible page exports its image first, then the path is built from that page's file name.
     * For example, currentItem 1 calls offlineShareSave and returns filesDir/offLineShare.jpg. Any
     * other index falls back to page 0.
     */
    fun getSharePath(): String {
        val path: String
        when(binding.viewPager.currentItem){
            0 ->{
                mOnlineFragment.shareOnlineImage()
                path = File(filesDir, "onLineShare.jpg").path
            }
            1 ->{
                mOfflineFragment.offlineShareSave()
                path = File(filesDir, "offLineShare.jpg").path
            }
            2 ->{
                mSportCountFragment.saveShareImage()
                path = File(filesDir, "sportCountShare.jpg").path
            }
            else ->{
                mOnlineFragment.shareOnlineImage()
                path = File(filesDir, "onLineShare.jpg").path
            }
        }
        return  path
    }


    override fun initView() {
        binding?.apply {

            ImmersionBar.with(this@SportCountShareActivity)
                .statusBarColor(R.color.transparent) // 状态栏颜色设置为透明
                .fitsSystemWindows(false) // 设置为false，避免系统占用空间
                .init()

            StatusBarPadding.addStatusBarPadding(this@SportCountShareActivity, clTitle)

            fragments.add(mOnlineFragment)
            fragments.add(mOfflineFragment)
            fragments.add(mSportCountFragment)
            viewPager.adapter = PersonalPagerAdapter(supportFragmentManager, fragments)
            // With three pages the limit is 3, so no page's fragment is torn down when switching.
            binding.viewPager.offscreenPageLimit = fragments.size
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

                // The parameter is the newly selected position; updateTabButtons reads currentItem
                // instead.
                override fun onPageSelected(state: Int) {
                    updateTabButtons()
                }
            })
            binding.ivBackBtn.setOnClickListener { with(ClickThrottle) { it.click { finish() } } }

            // A tab value outside 0–2 matches no branch and leaves the pager on its initial page.
            when (tab) {
                0 ->{
                    binding.viewPager.currentItem = 0
                }
                1 ->{
                    binding.viewPager.currentItem = 1 // 跳转到第二个标签（索引从0开始）
                }
                2 ->{
                    binding.viewPager.currentItem = 2
                }
            }

            // This explicit call sets the highlight even when no selection callback has fired, for
            // example when tab is 0.
            updateTabButtons()
        }
        bindClickListeners()
    }

    /**
     * This is called once from initView, after the pager adapter is set.
     */
    fun bindClickListeners() {

        // 设置按钮点击事件
        binding.tvOnlineBtn.setOnClickListener {
            with(ClickThrottle) {
                it.click {
                    binding.viewPager.currentItem = 0
                }
            }
        }
        binding.tvOfflineBtn.setOnClickListener {
            with(ClickThrottle) {
                it.click {
                    binding.viewPager.currentItem = 1
                }
            }
        }
        binding.tvSportCountBtn.setOnClickListener {
            with(ClickThrottle) {
                it.click {
                    binding.viewPager.currentItem = 2
                }
            }
        }

        // The bitmap is read back from the file the export call just wrote, using the same
        // per-page file name as getSharePath. It is then saved under a name of the form
        // yyyy.MM.dd.HH.mm.ss_sport_share.jpg, so saves made in different seconds get different
        // names.
        binding.tvSave.setOnClickListener {
            val bitmap = when (binding.viewPager.currentItem) {
                0 -> {
                    mOnlineFragment.shareOnlineImage()
                    BitmapUtils.loadBitmapFromFile(this@SportCountShareActivity,"onLineShare.jpg")
                }
                1 -> {
                    mOfflineFragment.offlineShareSave()
                    BitmapUtils.loadBitmapFromFile(this@SportCountShareActivity,"offLineShare.jpg")
                }
                2 -> {
                    mSportCountFragment.saveShareImage()
                    BitmapUtils.loadBitmapFromFile(this@SportCountShareActivity,"sportCountShare.jpg")
                }
                else ->{
                    mOnlineFragment.shareOnlineImage()
                    BitmapUtils.loadBitmapFromFile(this@SportCountShareActivity,"onLineShare.jpg")
                }
            }


            BitmapUtils.saveBitmap(
                this@SportCountShareActivity,
                bitmap,
                "${DateUtils2.formatNow("yyyy.MM.dd.HH.mm.ss")}_sport_share.jpg"
            )

            //埋点
            val mine = LoginManager.getAccountId() ?: ""
            // The tracking event is sent with an empty account id when no account is logged in.
            AdTrackerHelper.trackClick("btn_mine_share_save", mine, DateUtils2.getNowString())
        }

        binding.tvFriend.setOnClickListener {
            // getSharePath runs at click time, so the shared image is always the current page's
            // freshly exported file.
            ShareHelper.shareImageFile(ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT_MOMENT,getSharePath(),shareText = "btn_mine_share_friend")
        }

        binding.tvWechat.setOnClickListener {
            ShareHelper.shareImageFile(ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT,getSharePath(),shareText = "btn_mine_share_wechat")
        }

        binding.tvQq.setOnClickListener {
            // The QQ share is the only one here that passes no shareText label.
            ShareHelper.shareImageFile(ShareHelper.Companion.SocialMedia.PLATFORM_QQ,getSharePath())
        }

        binding.tvSina.setOnClickListener {
            ShareHelper.shareImageFile(ShareHelper.Companion.SocialMedia.PLATFORM_SINA_WEIBO,getSharePath(),shareText = "btn_mine_share_weibo")
        }

        binding.tvXhs.setOnClickListener {
            // This share goes through SDK share params carrying the host activity and the local
            // image path, not through shareImageFile.
            val shareParams = Platform.ShareParams()
            shareParams.activity = this@SportCountShareActivity
            shareParams.imagePath = getSharePath()
            ShareHelper.shareXhs(this@SportCountShareActivity, shareParams, null,shareText = "btn_mine_share_xhs")
        }

        binding.tvDouyin.setOnClickListener {
            // A local file path is passed to shareImageUrl here, not a URL.
            ShareHelper.shareImageUrl(this@SportCountShareActivity,ShareHelper.Companion.SocialMedia.PLATFORM_DOUYIN,getSharePath(), shareText = "btn_mine_share_tiktok")
        }
    }
}
