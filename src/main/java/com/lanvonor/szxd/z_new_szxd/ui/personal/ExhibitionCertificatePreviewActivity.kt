/*
 * Shows one or more certificate images in a swipeable pager and lets the user save or share the
 * image on the current page. Certificate beans arrive through the intent from start(), or a single
 * imgUrl extra is wrapped into one bean. initData turns each bean with a non-empty certificateUrl
 * into a CertificatePreviewFragment, and initView hands that list to a FragmentStateAdapter. Every
 * bottom button except tvXhs goes through captureBitmap, which reads the bitmap held by the
 * current page's fragment. initData must fill fragments before initView builds the adapter,
 * because the adapter reads the list directly.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.util.ActivityLauncher
import app.util.DateUtils2
import util.ToastUtils
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.databinding.ActivityExhibitionCertificatePreviewLayoutBinding
import com.lanvonor.szxd.z_new_szxd.bean.personal.ExhibitionRoomResultBean
import com.lanvonor.szxd.z_new_szxd.ui.personal.fragment.CertificatePreviewFragment
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import com.synonor.common.share.ShareHelper
import com.synonor.common.utils.ClickThrottle.onClick
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import java.io.File

@Route(path = "/mine/showCertifite")
class ExhibitionCertificatePreviewActivity : BaseActivity() {
    /**
     * Nullable because the extra may be missing. It is replaced by a one-element list when only
     * imgUrl is supplied.
     */
    private var certificates: ArrayList<ExhibitionRoomResultBean>? = null


    private val binding: ActivityExhibitionCertificatePreviewLayoutBinding by lazy(
        CertificatePreviewBindingInflater(this)
    )
    /**
     * getInt returns 0 for a missing key when extras exist, and the value is null only when there
     * are no extras at all. initView falls back to 0 in either case.
     */
    private val position: Int? by lazy {
        intent.extras?.getInt("position")
    }
    private val imgUrl: String? by lazy {
        intent?.getStringExtra("imgUrl")
    }

    override fun initHead() {
        // A launch that carries imgUrl gets the shorter title. start() never puts imgUrl, so its
        // launches get the other title.
        if (!imgUrl.isNullOrEmpty()) {
            DefaultNavigationBar.Builder(this).setTitle("证书").build()
        } else DefaultNavigationBar.Builder(this).setTitle("成绩证书").build()
    }

    /**
     * Holds one fragment per bean that has a certificateUrl, so this list can be shorter than
     * certificates. The pager position and captureBitmap index into this list, not into
     * certificates.
     */
    internal val fragments: ArrayList<CertificatePreviewFragment> = ArrayList()


    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        certificates = intent.extras?.getParcelableArrayList("stringListKey")
        // The fallback runs only when the list is null or empty. A non-empty list wins even if
        // imgUrl is also present.
        if (certificates.isNullOrEmpty()) {
            if (!imgUrl.isNullOrEmpty()) {
                certificates = arrayListOf(ExhibitionRoomResultBean(imgUrl))
            }
        }
        // Beans with an empty certificateUrl are skipped. For example, three beans with one blank
        // URL yield two pages.
        certificates?.forEach { bean ->
            if (bean is ExhibitionRoomResultBean && !TextUtils.isEmpty(bean.certificateUrl)) {
                fragments.add(CertificatePreviewFragment().apply {
                    val bundle = Bundle()
                    // The URL is passed as a fragment argument, so the adapter can recreate the
                    // fragment with the same image.
                    bundle.putString("exhibition_certificate_preview_url", bean.certificateUrl)
                    arguments = bundle
                })
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.viewPager.run {
            adapter = object : FragmentStateAdapter(this@ExhibitionCertificatePreviewActivity) {
                override fun getItemCount(): Int = fragments.size
                override fun createFragment(position: Int): Fragment = fragments[position]
            }
            // Runs after the adapter is set, so the pager already knows how many items it has when
            // it jumps. Passing false jumps without animation.
            setCurrentItem(position ?: 0, false)
        }

        binding.bottomLayout.tvSave.setOnClickListener { view ->
            Tracker.onClick(view)
            view.onClick {
                captureBitmap { bitmap ->
                    val currentTimesStr = DateUtils2.formatNow("yyyy.MM.dd.HH.mm.ss")
                    BitmapUtils.saveBitmap(this, bitmap, "${currentTimesStr}_certificate_preview.jpg")
                }
            }
        }
        binding.bottomLayout.tvFriend.setOnClickListener { view ->
            Tracker.onClick(view)
            view.onClick {
                captureBitmap {
                    // These share calls pass the fixed path personal_certificate_preview.jpg in
                    // filesDir. captureBitmap only decides whether the share runs, based on the
                    // current page having a bitmap.
                    ShareHelper.shareImageFile(
                        ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT_MOMENT,
                        File(
                            filesDir,
                            "personal_certificate_preview.jpg"
                        ).path
                    )
                }
            }
        }
        binding.bottomLayout.tvWechat.setOnClickListener { view ->
            Tracker.onClick(view)
            view.onClick {
                captureBitmap {
                    ShareHelper.shareImageFile(
                        ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT,
                        File(
                            filesDir,
                            "personal_certificate_preview.jpg"
                        ).path
                    )
                }
            }
        }
        binding.bottomLayout.tvQq.setOnClickListener { view ->
            Tracker.onClick(view)
            view.onClick {
                captureBitmap {
                    ShareHelper.shareImageFile(
                        ShareHelper.Companion.SocialMedia.PLATFORM_QQ,
                        File(
                            filesDir,
                            "personal_certificate_preview.jpg"
                        ).path
                    )
                }
            }
        }
        binding.bottomLayout.tvSina.setOnClickListener { view ->
            Tracker.onClick(view)
            view.onClick {
                captureBitmap {
                    ShareHelper.shareImageFile(
                        ShareHelper.Companion.SocialMedia.PLATFORM_SINA_WEIBO,
                        File(
                            filesDir,
                            "personal_certificate_preview.jpg"
                        ).path
                    )
                }
            }
        }
        binding.bottomLayout.tvDouyin.setOnClickListener { view ->
            Tracker.onClick(view)
            view.onClick {
                captureBitmap {
                    // This button calls shareImageUrl with the activity as the first argument. The
                    // other platform buttons call shareImageFile.
                    ShareHelper.shareImageUrl(
                        this, ShareHelper.Companion.SocialMedia.PLATFORM_DOUYIN, File(
                            filesDir,
                            "personal_certificate_preview.jpg"
                        ).path
                    )
                }
            }
        }

        binding.bottomLayout.tvXhs.setOnClickListener { view ->
            Tracker.onClick(view)
            view.onClick {
                ShowCertificateAction(this).invoke()
            }
        }
    }


    /**
     * Calls back with the bitmap of the page now visible, looked up by the pager's currentItem in
     * fragments.
     */
    internal fun captureBitmap(callback: (Bitmap) -> Unit) {
        val currentItem = binding.viewPager.currentItem
        // Guards an empty or shorter list. With no fragments, currentItem is 0 and nothing
        // happens, not even a toast.
        if (fragments.size > currentItem) {
            val fragment = fragments[currentItem]

            if (fragment.previewBitmap != null) {
                // If previewBitmap is set but get() yields null, the callback is skipped silently.
                fragment.previewBitmap?.get()?.let {
                    callback.invoke(it)
                }
            } else {
                // Shown when the current page has not produced its bitmap yet, so the user can
                // retry once it loads.
                ToastUtils.showToast("请稍后再试")
            }
        }
    }

    companion object {

        /**
         * @param certificates 证书数据源
         * @param position     当前展示第几个证书
         */
        fun start(
            context: Context,
            certificates: ArrayList<ExhibitionRoomResultBean>?,
            position: Int?
        ) {
            // The keys must match the ones initData and the position property read. A null
            // position is stored as 0.
            val intent = Bundle()
            intent.putParcelableArrayList("stringListKey", certificates)
            intent.putInt("position", position ?: 0)
            ActivityLauncher.launch(intent, context, ExhibitionCertificatePreviewActivity::class.java)
        }
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.hide()
    }
}
