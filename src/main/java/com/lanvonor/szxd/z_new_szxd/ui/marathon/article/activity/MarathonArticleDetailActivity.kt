/*
 * Shows one article passed in as a serializable ContentBean and lets the user share it. start puts
 * the bean in a bundle under the key "bean". initData reads it back from the intent into content,
 * and initView then fills the title, author, time and rich-text body from it, so initData must run
 * before initView. initHead adds a share icon whose click opens a share dialog for WeChat, WeChat
 * Moments and Sina Weibo. A missing or wrongly typed extra leaves content null, and the page then
 * shows empty or null fields.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.article.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityArticleDetailBinding
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.ContentBean
import com.lanvonor.szxd.z_new_szxd.utils.H5Urls
import com.synonor.common.share.ShareHelper
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.richtext.RichTextManager
import app.network.ApiConfig
import app.util.ActivityLauncher
import base.BaseActivity

/**
 * 文章详情页
 */
class MarathonArticleDetailActivity : BaseActivity() {

    /**
     * The first read inflates the layout and installs it with setContentView, so the views only
     * appear once binding is first used, which here is in initView.
     */
    private val binding: ActivityArticleDetailBinding by lazy {
        ActivityArticleDetailBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    companion object {
        fun start(context: Context?, bean: ContentBean?) {
            val bundle = Bundle().apply { putSerializable("bean", bean) }
            ActivityLauncher.launch(bundle, context, MarathonArticleDetailActivity::class.java)
        }
    }

    private var content: ContentBean? = null

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // The key must match the one used in start. as? turns a missing or differently typed extra
        // into null instead of throwing.
        content = intent?.getSerializableExtra("bean") as? ContentBean
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("").apply {
                setRightIcon(R.drawable.icon_share_black)
                setRightClickListener(this@MarathonArticleDetailActivity::shareArticle)
                create()
            }
    }

    private fun shareArticle(v: View?) {
        Tracker.onClick(v)
        // The share link is built from id and type; if content is null both appear as the text
        // "null" in the URL, and an empty coverUrls passes a null image.
        ShareHelper.Companion.ShareDialogBuilder(4)
            .setShareUrl("${H5Urls.contentShareUrl}id=${content?.id}&type=${content?.type}")
            .setTitle(content?.title)
            .setImageUrl(ApiConfig.resolveImageUrl(content?.coverUrls?.firstOrNull()))
            .setText("下载跑步伙伴app，参与“跑遍中国”线上马拉松系列赛")
            .showDynamicDialog(
                this,
                null,
                null,
                null,
                ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT,
                ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT_MOMENT,
                ShareHelper.Companion.SocialMedia.PLATFORM_SINA_WEIBO)
    }

    override fun initView() {
        binding.tvTitle.text = content?.title
        binding.tvName.text = content?.createUserName
        // The time gets a " · " separator prefix, and a null content shows the word null after it.
        binding.tvTime.text = " · ${content?.showPublishTime}"
        RichTextManager.getInstance().loadRichText(this, content?.content ?: "", binding.tvContent)
    }
}
