/*
 * Shows one certificate image whose URL and bar title arrive as intent extras from the search
 * screen. The change button simply finishes, returning to the caller. The save button writes
 * whatever bitmap the image view currently holds to a file named with the current time. An
 * optional `search_visibility` extra controls the change button and defaults to visible when
 * absent.
 */
package com.lanvonor.szxd.z_new_szxd.ui.certificate.bm

import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import app.util.DateUtils2
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityCertificateSearchResultBmBinding
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import com.synonor.common.utils.loadBitmapWithCallback as loadImage
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar

@Route(path = "/bm/certificateSearchResult")
class CertificateSearchResultActivity : BaseActivity() {
    // Inflates the binding reflectively and sets it as the content view
    private val binding: ActivityCertificateSearchResultBmBinding by lazy {
        val viewBinding = ActivityCertificateSearchResultBmBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityCertificateSearchResultBmBinding
        setContentView(viewBinding.root)
        viewBinding
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle(intent.getStringExtra("title"))
            .create()
    }

    override fun initView() {
        with(binding) {
            // Falls back to the error drawable if the URL is missing or the load fails.
            image.loadImage(intent.getStringExtra("url"), R.drawable.ic_default_error)

            // Callers may pass View.GONE or View.INVISIBLE; the search screen passes no such
            // extra, so the button shows there.
            tvChange.visibility = intent.getIntExtra("search_visibility", View.VISIBLE)
            tvChange.setOnClickListener {
                Tracker.onClick(it)
                finish()
            }

            tvSave.setOnClickListener {
                Tracker.onClick(it)
                (image.drawable as? BitmapDrawable)?.apply {
                    BitmapUtils.saveBitmap(
                        this@CertificateSearchResultActivity,
                        this.bitmap,
                        "szxd_${DateUtils2.now()}.jpg"
                    )
                }
            }
        }
    }

    companion object
}
