/*
 * Shows an article with text and images. start stores a string under "bean", and loadData sends
 * that string with the fixed values 1 and 1 to the short-video share endpoint. It then fills the
 * title, author name, publish time and rich-text body from the returned Video, or shows the server
 * error as a toast.
 */
package com.lanvonor.szxd.z_new_szxd.ui.find.activity

import android.content.Context
import android.os.Bundle
import app.util.ActivityLauncher
import util.ToastUtils
import base.BaseActivity
import com.lanvonor.szxd.databinding.ActivityGraphicDetailBinding
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.ShortVideoShareSubmitBean
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.Video
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.richtext.RichTextManager
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers

class GraphicDetailsActivity : BaseActivity() {
    // Inflates the layout on first access and sets it as the content view
    private val binding :ActivityGraphicDetailBinding by lazy {
        ActivityGraphicDetailBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * Holds the "bean" extra once initData has run; loadData reads the same extra straight from
     * the intent.
     */
    var bean: String? = null

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        bean = intent?.getStringExtra("bean")
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("")
            .build()
    }

    override fun initView() {
        // Touching binding here triggers the lazy inflation, so the content view is in place
        // before loadData fills any field.
        super.initView()
        binding
    }
    override fun loadData() {
        AppModule.instance.newService
            .shortVideoShare(ShortVideoShareSubmitBean(intent. getStringExtra("bean"), 1, 1))
            .compose(RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<Video?>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage)
                }

                override fun onSuccess(data: Video?) {
                    // A null Video leaves every field empty; the body is passed to
                    // RichTextManager, which renders it into tvContent using this activity as
                    // context.
                    data?.let {
                        binding.tvTitle.text = it.title
                        binding.tvName.text = it.createUserName
                        binding.tvTime.text = "\u00b7 ${it.publishTime}"
                        RichTextManager.getInstance().loadRichText(this@GraphicDetailsActivity,it.content,binding.tvContent)
                    }
                }
            })
    }
    companion object {
        /**
         * Only this string travels in the bundle; the screen fetches everything else itself when
         * it loads.
         */
        fun start(context: Context?, bean: String?) {
            val bundle = Bundle()
            bundle.putString("bean", bean)
            ActivityLauncher.launch(bundle, context, GraphicDetailsActivity::class.java)
        }
    }

}
