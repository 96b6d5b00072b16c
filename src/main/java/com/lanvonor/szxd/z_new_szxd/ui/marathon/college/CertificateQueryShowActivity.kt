/*
 * Shows certificate results one per page and can save the current page's certificate image. start
 * packs the results into a parcelable list under the same key that initView reads back, and a null
 * array becomes an empty list. initView builds one CertificateQueryFragment per result and gives
 * each its result under its own key. It then feeds the fragments to a pager with a page counter
 * and wires the download icon to the fragment at the current pager position.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.college

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.util.ActivityLauncher
import app.util.DateUtils2
import base.BaseActivity
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityCertificateQueryShowLayoutBinding
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.CertificateQueryResultBean
import com.lanvonor.szxd.z_new_szxd.ui.marathon.college.fragment.CertificateQueryFragment
import com.lanvonor.szxd.z_new_szxd.ui.personal.adapter.PersonalPagerAdapter
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar

class CertificateQueryShowActivity : BaseActivity() {

    private val binding by lazy {
        ActivityCertificateQueryShowLayoutBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * Filled in initView from the intent; null or empty means the screen shows only a title bar.
     */
    var certificates: ArrayList<CertificateQueryResultBean>? = null
    /**
     * Kept in the same order as the pager positions, which the download handler relies on when it
     * picks the current page.
     */
    val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String>()

    override fun initView() {
        super.initView()
        certificates =
            intent.extras?.getParcelableArrayList("data_list_key")
        // Returns before the pager and counter are made visible, so no pages and no download icon
        // are set up.
        if (certificates.isNullOrEmpty()) {
            DefaultNavigationBar.Builder(this).setTitle("证书查询").create()
            return
        }

        DefaultNavigationBar.Builder(this)
            .setTitle("证书查询")
            .setRightIcon(R.drawable.icon_download_save)
            .setRightClickListener { v ->
                Tracker.onClick(v)
                if (certificates.isNullOrEmpty()) {
                    return@setRightClickListener
                }

                // Saves nothing if the fragment is not a CertificateQueryFragment or its bitmap is
                // still null. The file name is the current timestamp plus a fixed suffix.
                val fragment = fragments[binding.viewPager.currentItem] as? CertificateQueryFragment
                fragment?.certificateBitmap?.apply {
                    BitmapUtils.saveBitmap(this@CertificateQueryShowActivity, this, "${DateUtils2.format("yyyy.MM.dd.HH.mm.ss")}_certificate_query.jpg")
                }
            }
            .create()

        binding.viewPager.visibility = View.VISIBLE
        binding.tvIndicator.visibility = View.VISIBLE
        // The counter starts at the first page, for example 1/3 for three results, and
        // onPageSelected later sets it to position + 1.
        binding.tvIndicator.text = "1/${certificates?.size}"

        certificates?.forEach {
            val fragment = CertificateQueryFragment()
            val bundle = Bundle()
            bundle.putParcelable("data_key", it)
            fragment.arguments = bundle
            fragments.add(fragment)
            titles.add("")
        }
        binding.viewPager.adapter = PersonalPagerAdapter(supportFragmentManager, fragments)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                binding.tvIndicator.text = "${position + 1}/${certificates?.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Keeps every page alive, so with three results all three fragments stay attached while
        // the user swipes.
        binding.viewPager.offscreenPageLimit = certificates?.size ?: 0
    }

    companion object {

        fun start(context: Context, data: Array<CertificateQueryResultBean>?) {
            ActivityLauncher.launch(
                bundle = Bundle().apply {
                    // Always puts a list, which is empty when data is null.
                    putParcelableArrayList("data_list_key", arrayListOf<CertificateQueryResultBean>().also { list ->
                        data?.apply { list.addAll(this) }
                    })
                },
                context, CertificateQueryShowActivity::class.java
            )
        }
    }
}
