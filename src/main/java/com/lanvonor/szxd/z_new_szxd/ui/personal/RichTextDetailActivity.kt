/*
 * Shows the rich-text content of one notification message. initData reads the "content_id" extra,
 * and loadData sends it as "messageId" to getNotifyMessageDetail. The request is scheduled through
 * RxSchedulers.applySchedulers(this). On success, RichTextManager renders the returned content
 * into tvContent; on failure, a toast shows the error message.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.os.Bundle
import android.view.LayoutInflater
import api.ApiException
import api.ApiObserver
import base.BaseActivity
import com.lanvonor.szxd.databinding.ActivityRichTextBinding
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.NotifyMessageDetailBean
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.richtext.RichTextManager
import app.init.RequestParams
import rx.RxSchedulers
import util.ToastUtils

class RichTextDetailActivity : BaseActivity() {

    // Inflated reflectively and set as the content view on first access
    private val binding by lazy {
        val binding = ActivityRichTextBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityRichTextBinding
        setContentView(binding.root)
        binding
    }
    private var contentId: String? = null

    override fun initData(bundle: Bundle?) {
        // Null when the extra is absent; the value is passed into the request unchanged.
        contentId = intent.getStringExtra("content_id")
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this).setTitle("消息详情")
            .build()
    }

    override fun initView() {
        // Reading binding runs the lazy block, so setContentView happens here rather than only
        // when the success callback first touches tvContent.
        binding
    }

    override fun loadData() {
        AppModule
            .newService
            .getNotifyMessageDetail(
                RequestParams.create().put("messageId", contentId)
                    .build()
            )
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<NotifyMessageDetailBean>() {
                // exception may be null, and then the toast is given a null message.
                override fun onFailure(exception: ApiException?) {
                    ToastUtils.showToast(exception?.errorMessage)
                }

                // If data or its content is null, nothing is rendered and the content view stays
                // empty.
                override fun onSuccess(data: NotifyMessageDetailBean?) {
                    val content = data?.content
                    content?.let {
                        val richTextManager = RichTextManager.getInstance()
                        richTextManager.loadRichText(this@RichTextDetailActivity, it, binding.tvContent)
                    }

                }
            }
            )
    }

    /**
     * The loading indicator is delegated to LoadingUtils; hideLoading dismisses the same
     * indicator.
     */
    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

    companion object
}
