/*
 * Shows the detail of one public match, built from a JSON string passed in the launching intent.
 * open stores that string under the "bean" extra, beanJson reads it back lazily, and loadData
 * hands it to the presenter, whose result arrives in showPublicMatchDetail. That method fills in
 * the cover, the title and the three stage dates, then sets a status icon and highlights the
 * active stage. It also renders the rich-text introduction and sets up a sign-up button that, when
 * enabled, asks for confirmation before routing to jumpUrl through MarathonRouter.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.match.activity

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import base.BaseMvpActivity
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityPublicMatchDetailBinding
import com.lanvonor.szxd.z_new_szxd.ui.marathon.match.bean.PublicMatchDetailBean
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImage
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.richtext.RichTextManager
import listener.ClickAction
import app.match.presenter.PublicMatchDetailPresenter
import marathon.nav.MarathonRouter
import app.util.ActivityLauncher
import app.util.AppContext
import contract.PublicMatchDetailView

class PublicMatchDetailActivity : BaseMvpActivity<PublicMatchDetailPresenter>(),
    PublicMatchDetailView {

    // 通过反射加载视图绑定并设置为内容视图
    private val binding by lazy {
        // Inflates on first access and makes the root the content view; initView touches binding
        // so that this happens during setup.
        val inflated = ActivityPublicMatchDetailBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityPublicMatchDetailBinding
        setContentView(inflated.root)
        inflated
    }

    /**
     * Null when the activity was started without the "bean" extra; the extra is read only once, on
     * first use.
     */
    private val beanJson by lazy {
        intent?.getStringExtra("bean")
    }

    companion object Launcher {
        fun open(context: Context?, beanJson: String?) {
            val bundle = Bundle().apply {
                putString("bean", beanJson)
            }
            ActivityLauncher.startActivity(bundle, context, PublicMatchDetailActivity::class.java)
        }
    }

    override fun createPresenter(): PublicMatchDetailPresenter {
        return PublicMatchDetailPresenter(this)
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("赛事详情")
            .create()
    }

    override fun initView() {
        // Only reads the lazy binding, which forces inflation and setContentView before any data
        // is shown.
        binding
    }

    override fun loadData() {
        presenter.loadPublicMatchDetail(beanJson)
    }

    override fun showPublicMatchDetail(bean: PublicMatchDetailBean?) {
        // Each field here tolerates a null bean: the texts are set to null and therefore show
        // empty, and the status falls through to the else branch.
        binding.image.loadImage(
            bean?.coverUrl,
            RatioBitmapGenerator.instance.threeToTwo
        )
        binding.tvTitle.text = bean?.name
        binding.tvStatusLeft.text = bean?.signUpStartTime
        binding.tvStatusCenter.text = bean?.signUpEndTime
        binding.tvStatusRight.text = bean?.protocolDate

        // Statuses 1, 2 and 3 each pick their own icon and colour one date with color_FF514E:
        // sign-up start, sign-up end and protocol date in turn. The other two dates get
        // color_181921. Statuses 4 and 5 reuse icon 3 and leave all three dates in color_181921.
        // Any other value, null included, shows the row but leaves the icon and colours as they
        // were.
        when (bean?.competitionStatus) {
            1 -> {
                setStatusVisible(true)
                binding.ivStatus.setImageResource(R.drawable.icon_match_status_1)
                binding.tvStatusLeft.setTextColor(AppContext.getContext().getColor(R.color.color_FF514E))
                binding.tvStatusCenter.setTextColor(
                    AppContext.getContext().getColor(R.color.color_181921)
                )
                binding.tvStatusRight.setTextColor(
                    AppContext.getContext().getColor(R.color.color_181921)
                )
            }

            2 -> {
                setStatusVisible(true)
                binding.ivStatus.setImageResource(R.drawable.icon_match_status_2)
                binding.tvStatusLeft.setTextColor(
                    AppContext.getContext().getColor(R.color.color_181921)
                )
                binding.tvStatusCenter.setTextColor(AppContext.getContext().getColor(R.color.color_FF514E))
                binding.tvStatusRight.setTextColor(
                    AppContext.getContext().getColor(R.color.color_181921)
                )
            }

            3 -> {
                setStatusVisible(true)
                binding.ivStatus.setImageResource(R.drawable.icon_match_status_3)
                binding.tvStatusLeft.setTextColor(
                    AppContext.getContext().getColor(R.color.color_181921)
                )
                binding.tvStatusCenter.setTextColor(
                    AppContext.getContext().getColor(R.color.color_181921)
                )
                binding.tvStatusRight.setTextColor(AppContext.getContext().getColor(R.color.color_FF514E))
            }

            4, 5 -> {
                setStatusVisible(true)
                binding.ivStatus.setImageResource(R.drawable.icon_match_status_3)
                binding.tvStatusLeft.setTextColor(
                    AppContext.getContext().getColor(R.color.color_181921)
                )
                binding.tvStatusCenter.setTextColor(
                    AppContext.getContext().getColor(R.color.color_181921)
                )
                binding.tvStatusRight.setTextColor(
                    AppContext.getContext().getColor(R.color.color_181921)
                )
            }

            else -> {
                // 其他状态
                setStatusVisible(true)
            }
        }
        RichTextManager.getInstance().loadRichText(
            this,
            bean?.competitionIntroduce,
            binding.tvContent
        )

        // The button is shown only when isEnableSign converts to 1. It is tappable only while
        // competitionStatus is 2; otherwise it is greyed with color_9B9EB0 and gets no click
        // listener here.
        if (bean != null && bean.isEnableSign?.toInt() == 1) {
            val tvStudyBaoMing = binding.tvStudyBaoMing
            tvStudyBaoMing.visibility = View.VISIBLE
            if (bean.competitionStatus != 2) {
                tvStudyBaoMing.isClickable = false
                tvStudyBaoMing.setBackgroundColor(ContextCompat.getColor(this, R.color.color_9B9EB0))
            } else {
                tvStudyBaoMing.isClickable = true
                tvStudyBaoMing.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FF514E))
                tvStudyBaoMing.setOnClickListener {
                    // Records the click with the Tracker before the confirmation dialog is built.
                    Tracker.onClick(it)
                    // Only the dialog's confirm action opens the link, after the user has seen the
                    // warning about leaving the app.
                    ImageHeaderDialogFragment
                        .Builder(supportFragmentManager)
                        .setTitle("温馨提示")
                        .setContent("您即将离开本APP，访问的链接将打开第三方来源网站，可能存在风险，是否继续？")
                        .setCancelText("取消")
                        .setConfirmText("继续")
                        .setClickAction(object : ClickAction() {
                            override fun onClick() {
                                // Routes bean.jumpUrl through MarathonRouter alongside a bare http
                                // Uri, the same call shape used for content links.
                                MarathonRouter.getInstance()
                                    .handleUri(
                                        Uri.parse("http://"),
                                        url = bean.jumpUrl
                                    )
                            }
                        })
                        .show()
                }
            }
        } else if (bean?.isEnableSign != null) {
            binding.tvStudyBaoMing.visibility = View.GONE
        }
    }

    /**
     * Toggles the status icon together with the three date values and their labels, so the row
     * appears or disappears as one block.
     */
    private fun setStatusVisible(visible: Boolean) {
        // Reads the lazy delegate once into a local for the repeated accesses below.
        val binding = binding
        if (visible) {
            binding.ivStatus.visibility = View.VISIBLE
            binding.tvStatusLeft.visibility = View.VISIBLE
            binding.tvStatusLeftText.visibility = View.VISIBLE
            binding.tvStatusCenter.visibility = View.VISIBLE
            binding.tvStatusCenterText.visibility = View.VISIBLE
            binding.tvStatusRight.visibility = View.VISIBLE
            binding.tvStatusRightText.visibility = View.VISIBLE
        } else {
            binding.ivStatus.visibility = View.GONE
            binding.tvStatusLeft.visibility = View.GONE
            binding.tvStatusLeftText.visibility = View.GONE
            binding.tvStatusCenter.visibility = View.GONE
            binding.tvStatusCenterText.visibility = View.GONE
            binding.tvStatusRight.visibility = View.GONE
            binding.tvStatusRightText.visibility = View.GONE
        }
    }

}
