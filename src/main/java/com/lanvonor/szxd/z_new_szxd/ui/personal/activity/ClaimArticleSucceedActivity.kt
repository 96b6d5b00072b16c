/*
 * Loads an image from a URL resolved from the "claim_article_code" intent extra, shows it, and
 * lets the user save it to storage. Glide delivers the bitmap to a callback that both displays it
 * and keeps it in the bitmap field. The save click reads that field, so saving works only after
 * the image has arrived. The navigation bar hides its back button.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.activity

import android.graphics.Bitmap
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.lanvonor.szxd.databinding.ActivityClaimArticleSucceedBinding
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import app.network.ApiConfig
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import app.util.DateUtils2

@Route(path = "/szxd/claimArticleSucceed")
class ClaimArticleSucceedActivity : BaseActivity(){

    /**
     * Whichever access comes first inflates the layout and sets it as the content view.
     */
    private val binding by lazy {
        ActivityClaimArticleSucceedBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private val fileName: String = "article_number.jpg"

    private val claimArticleCode by lazy { intent.getStringExtra("claim_article_code") }

    /**
     * Stays null until Glide finishes loading, so the save click does nothing before then or if
     * the load fails.
     */
    private var bitmap: Bitmap?=null
    override fun initView() {
        super.initView()

        DefaultNavigationBar.Builder(this).setTitle("领物单").setBackVisible(false).create()

        Glide.with(this)
            .asBitmap()
            .load(ApiConfig.resolveImageUrl(claimArticleCode))
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    bitmap: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    binding.ivArticleNumber.setImageBitmap(bitmap)
                    // The qualified this is needed because the callback parameter is also named
                    // bitmap and would otherwise shadow the field.
                    this@ClaimArticleSucceedActivity.bitmap = bitmap
                }
            })

        binding.ivSave.setOnClickListener {
            bitmap?.apply {
                // The file name is a timestamp (year.month.day.hour.minute.second) followed by
                // "_article_number.jpg", so saves made in different seconds get distinct names,
                // while two saves within the same second produce the same name.
                BitmapUtils.saveBitmap(this@ClaimArticleSucceedActivity, this, DateUtils2.formatNow("yyyy.MM.dd.HH.mm.ss")+"_"+fileName)
            }
        }
    }

}
