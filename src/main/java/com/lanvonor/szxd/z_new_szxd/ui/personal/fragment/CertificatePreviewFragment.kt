/*
 * Shows a certificate image whose URL comes from the fragment arguments, loading it only when the
 * base fragment calls lazyLoadData. That path emits one scheduled tick, then loads the URL into
 * the image view with the twoToThree ratio generator. The load callback writes the bitmap to a
 * fixed file name, keeps only a weak reference to it in previewBitmap and puts it on the view.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.fragment

import android.graphics.Bitmap
import android.os.Bundle
import base.BaseFragment
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentExhibitionCertificatePreviewLayoutBinding
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithCallback
import io.reactivex.Observable
import rx.RxSchedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * @description 展会证书Preview
 */
class CertificatePreviewFragment : BaseFragment() {

    companion object

    private val binding: FragmentExhibitionCertificatePreviewLayoutBinding by FragmentBindingDelegate(
        FragmentExhibitionCertificatePreviewLayoutBinding::class.java
    )
    /**
     * Read from the arguments on first access; it is null when there are no arguments or no such
     * key, and lazyLoadData then does nothing.
     */
    private val previewUrl: String? by lazy {
        arguments?.getString("exhibition_certificate_preview_url")
    }

    //图片预览相关
    var previewBitmap: WeakReference<Bitmap>? = null

    /**
     * 获取布局ID
     */
    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.fragment_exhibition_certificate_preview_layout
    }

    /**
     * 懒加载数据
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        // Loading is skipped when the URL is null or the fragment has no context.
        previewUrl?.let { url ->
            if (context != null) {
                // take(1) keeps only the first interval tick, so the image load below runs once
                // per lazyLoadData call, on the threads set by applySchedulers.
                Observable
                    .interval(0, 0, TimeUnit.MILLISECONDS)
                    .take(1)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe {
                        //加载预览图片
                        binding.imgView
                            .loadImageWithCallback(url, RatioBitmapGenerator.instance.twoToThree) { resource, _ ->
                                BitmapUtils.saveBitmapToFile(attachActivity, resource, "personal_certificate_preview.jpg")
                                // Because the reference is weak, previewBitmap.get() can return
                                // null later once nothing else holds the bitmap.
                                previewBitmap = WeakReference(resource)
                                binding.imgView.setImageBitmap(resource)
                            }
                    }
            }
        }
    }
}
