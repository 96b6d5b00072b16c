/*
 * Shows a runner's finishing rank and lit count for one competition, turns that view into an
 * image, and lets the user save it to the gallery or share it to four social platforms. start
 * passes competitionId and competitionType as extras, and the lazy properties below read them
 * back. loadData fetches the numbers, fills two styled text views and then, after a short delay,
 * captures the layout into light_firewood.jpg. The ready flag is set only after that capture, and
 * every button handler checks it first.
 */
package com.lanvonor.szxd.z_new_szxd.ui.shm

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivitySmLightFirewoodLayoutBinding
import com.lanvonor.szxd.z_new_szxd.bean.shm.SMLightFirewoodResultBean
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import com.lanvonor.szxd.z_new_szxd.utils.WindowUtils
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.share.ShareHelper
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import api.ApiException
import api.ApiObserver
import app.util.ActivityLauncher
import app.util.DateUtils2
import util.ToastUtils
import base.BaseActivity
import java.io.File
import rx.RxSchedulers
import androidx.core.content.ContextCompat

/**
 * 点亮薪火：展示完赛排名并生成可保存、分享的图片
 */
class SMLightFirewoodActivity : BaseActivity() {

    companion object {
        /**
         * A null context launches nothing. Both values travel in the Bundle under the same keys
         * that the lazy properties read.
         */
        fun start(context: Context?, competitionId: String, competitionType: String) {
            context?.let {
                ActivityLauncher.launch(Bundle().apply {
                    putString("competitionId", competitionId)
                    putString("competitionType", competitionType)
                }, context, SMLightFirewoodActivity::class.java)
            }
        }
    }

    /**
     * The layout is inflated and installed as the content view on the first access to mDatabind,
     * not in onCreate.
     */
    private val mDatabind by lazy {
        ActivitySmLightFirewoodLayoutBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * A missing extra becomes an empty string, and the request in loadData is still sent with it.
     */
    private val competitionId by lazy {
        intent.extras?.getString("competitionId") ?: ""
    }

    private val competitionType by lazy {
        intent.extras?.getString("competitionType") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.adapt(this, application, false)
        super.onCreate(savedInstanceState)
    }

    override fun initHead() {
        super.initHead()
        // The status bar uses the same color as the navigation background set below, so the two
        // read as one dark header.
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_181921)
            .init()
        DefaultNavigationBar.Builder(this)
            .setLeftIcon(R.drawable.icon_back_white)
            .setTitle("点亮薪火")
            .setShowDivider(false)
            .build()
            .apply {
                navigationView.setBackgroundColor(ContextCompat.getColor(this@SMLightFirewoodActivity, R.color.color_181921))
                titleView.setTextColor(ContextCompat.getColor(this@SMLightFirewoodActivity, R.color.white))
            }
    }

    override fun initView() {
        // The three individual distances share one background and the team race uses another. Any
        // other type keeps the layout's default image.
        when (competitionType) {
            "2KM", "7.1KM", "19.21KM" -> {
                mDatabind.ivBackground.setImageResource(R.drawable.icon_personal_light_firewood)
            }
            "跑团赛" -> {
                mDatabind.ivBackground.setImageResource(R.drawable.icon_team_light_firewood)
            }
        }
        mDatabind.tvSave.setOnClickListener(this::onSaveClick)
        mDatabind.tvFriend.setOnClickListener(this::onShareFriendClick)
        mDatabind.tvWechat.setOnClickListener(this::onShareWechatClick)
        mDatabind.tvQq.setOnClickListener(this::onShareQqClick)
        mDatabind.tvSina.setOnClickListener(this::onShareWeiboClick)
    }

    override fun loadData() {
        super.loadData()
        // This loading dialog is dismissed on error, on a null result, or inside the delayed
        // capture, so each path closes it.
        LoadingUtils.show()
        AppModule.service.getShmLitNumber(competitionId)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<SMLightFirewoodResultBean?>() {

                override fun onSuccess(result: SMLightFirewoodResultBean?) {
                    // A null result has nothing to show, so the loading dialog is dismissed here.
                    if (result == null) LoadingUtils.dismiss()
                    result?.apply {
                        // The numbers are placed outside the colored font spans. For example,
                        // ranking 12 and lit 3 render "您是第12名完赛跑者，点燃了3薪火" with only 12 and 3 in
                        // the default text color.
                        mDatabind.tvScale.text = Html.fromHtml("<font color=\"#FAC678\">您是第</font>$ranking<font color=\"#FAC678\">名完赛跑者，点燃了</font>$lit<font color=\"#FAC678\">薪火</font>")
                        mDatabind.tvTotal.text = Html.fromHtml("<font color=\"#FAC678\">目前累计已有</font>$rankingTotal<font color=\"#FAC678\">名跑者完成了</font>$kmTotal<font color=\"#FAC678\">公里，点燃了</font>$litTotal<font color=\"#FAC678\">薪火</font>")
                        // The 500 ms delay lets the new text lay out before captureView draws the
                        // layout into a bitmap for the file.
                        mDatabind.constraintLayoutCertificate.postDelayed({
                            LoadingUtils.dismiss()
                            // 转换为图片
                            BitmapUtils.saveBitmapToFile(
                                this@SMLightFirewoodActivity,
                                BitmapUtils.captureView(mDatabind.constraintLayout),
                                filename = "light_firewood.jpg"
                            )
                            // This is the only place ready becomes true. After an error or a null
                            // result it stays false, so every button only shows the retry toast.
                            ready = true
                        }, 500)
                    }
                }

                override fun onError(ex: ApiException?) {
                    ToastUtils.showToast(ex?.errorMessage)
                    LoadingUtils.dismiss()
                }
            })
    }

    private fun onSaveClick(view: View) {
        if (ready) {
            // This saves a new capture of the current layout rather than the stored file. The
            // timestamp prefix keeps repeated saves from sharing a name.
            BitmapUtils.saveToGallery(
                this,
                BitmapUtils.captureView(mDatabind.constraintLayout),
                bitName = "${DateUtils2.format("yyyy.MM.dd.HH.mm.ss")}_light_firewood.jpg"
            )
        } else {
            ToastUtils.showToast("请稍后在试~")
        }
    }

    private fun onShareFriendClick(view: View) {
        if (ready) {
            // This shares the file written in loadData, so the name here must stay the same as the
            // filename passed there.
            ShareHelper.shareImageFile(
                ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT_MOMENT,
                File(filesDir, "light_firewood.jpg").path
            )
        } else {
            ToastUtils.showToast("请稍后在试~")
        }
    }

    private fun onShareWechatClick(view: View) {
        if (ready) {
            ShareHelper.shareImageFile(
                ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT,
                File(filesDir, "light_firewood.jpg").path
            )
        } else {
            ToastUtils.showToast("请稍后在试~")
        }
    }

    private fun onShareQqClick(view: View) {
        if (ready) {
            ShareHelper.shareImageFile(
                ShareHelper.Companion.SocialMedia.PLATFORM_QQ,
                File(filesDir, "light_firewood.jpg").path
            )
        } else {
            ToastUtils.showToast("请稍后在试~")
        }
    }

    private fun onShareWeiboClick(view: View) {
        if (ready) {
            ShareHelper.shareImageFile(
                ShareHelper.Companion.SocialMedia.PLATFORM_SINA_WEIBO,
                File(filesDir, "light_firewood.jpg").path
            )
        } else {
            ToastUtils.showToast("请稍后在试~")
        }
    }

    /**
     * It starts false and is set only by the delayed capture in loadData, which gates the save and
     * share handlers.
     */
    private var ready: Boolean = false

}
