/*
 * Shows one information article passed in as a serializable "bean" extra. It displays the title,
 * an optional subtitle, a line with publish time and read count, and the rich-text body. After
 * rendering it fires a request to raise the article's read count and ignores the reply. start is
 * the matching entry point and packs the bean under the same key.
 */
package com.lanvonor.szxd.z_new_szxd.ui.offline.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.lanvonor.szxd.databinding.ActivityOfflineInformationDetailBinding
import com.lanvonor.szxd.z_new_szxd.ui.offline.bean.InformationMessage
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.synonor.richtext.RichTextManager
import rx.RxSchedulers as SchedulerUtils
import base.BaseActivity
import app.util.ActivityLauncher as ActivityUtils
import app.util.DateUtils2 as TimeUtils

class OfflineInformationDetailActivity : BaseActivity() {

    // Inflates the view binding reflectively and uses its root as the content view
    private val dataBind by lazy {
        val inflated = ActivityOfflineInformationDetailBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as ActivityOfflineInformationDetailBinding
        setContentView(inflated.root)
        inflated
    }
    var bean: InformationMessage? = null
    override fun initHead() {
        DefaultNavigationBar.Builder(this).create()
    }

    override fun loadData() {
        bean = intent.getSerializableExtra("bean") as InformationMessage
        dataBind.tvTitle.text = bean?.title
        dataBind.tvSubtitle.text = bean?.subhead
        // Hides the subtitle for a null or empty subhead, so no blank row is left under the title.
        dataBind.tvSubtitle.visibility = if (bean?.subhead.isNullOrEmpty()) View.GONE else View.VISIBLE
        // publishTime is parsed and reformatted as yyyy-MM-dd HH:mm. The label, the time and
        // readNum followed by "人阅读" are separated by double tabs.
        dataBind.tvTime.text = "示例平台\t\t${(TimeUtils.formatTime(TimeUtils.parseDate(bean?.publishTime), "yyyy-MM-dd HH:mm"))}\t\t${bean?.readNum}人阅读"
        RichTextManager.getInstance().loadRichText(this@OfflineInformationDetailActivity, bean?.content, dataBind.tvContent)
        // Subscribing without an observer sends the request and discards the response.
        AppModule.service.addInformationReadNum(bean?.id).compose(SchedulerUtils.applySchedulers(this)).subscribe()
    }

    companion object {
        fun start(context: Context, bean: InformationMessage?) {
            val extras = Bundle().apply {
                // The key must match the "bean" extra that loadData reads back.
                putSerializable("bean", bean)
            }
            ActivityUtils.startActivity(extras, context, OfflineInformationDetailActivity::class.java)
        }
    }

}
