/*
 * Shows the logged-in user's space card (nickname, avatar, signature, background, server-side
 * labels and a QR code), then turns the card area into a JPEG for sharing or saving. initView
 * fills the card from the cached login user, installs the label adapter and draws the QR code,
 * while loadData adds the account's labels from the server. Every share or save action first calls
 * captureShareContent, which writes the card to the one file named by fineName. It then reads that
 * file back by path or by name, so capture must come first, and each action overwrites the
 * previous image.
 */
package com.synonor.socializing.activity

import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import tracker.AdTrackerHelper
import api.ApiManager
import app.network.ApiConfig
import app.util.DateUtils2
import app.util.DensityUtils
import util.ToastUtils
import base.BaseActivity
import api.ApiException
import api.ApiObserver
import cn.sharesdk.framework.Platform
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.share.ShareHelper
import com.synonor.common.utils.BitmapUtils
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithPlaceholder
import com.synonor.common.widget.view.widget.RoundTextView
import com.synonor.socializing.R
import com.synonor.socializing.bean.UserLabel
import com.synonor.socializing.bean.UserSpaceInfoBean
import com.synonor.socializing.databinding.SocializingActivitySpaceShareBinding
import androidx.core.content.ContextCompat
import com.heaven7.android.dragflowlayout.DragAdapter
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import rx.RxSchedulers
import com.synonor.race.utils.StatusBarPadding
import java.io.File
import java.net.URLEncoder
import org.json.JSONObject

@Route(path = "/socializing/userSpaceShare")
class SpaceShareActivity : BaseActivity() {
    /**
     * The lazy block inflates the layout and calls setContentView on first access, so the first
     * use of binding is what puts the layout on screen.
     */
    private val binding: SocializingActivitySpaceShareBinding by lazy {
        SocializingActivitySpaceShareBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    /**
     * The single file name used by capture, by the path lookup and by the save flow; every capture
     * replaces the file under this name.
     */
    private val fineName = "spaceShare.jpg"

    override fun initView() {
        super.initView()
        bindClickListeners()
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(false)
            .init()
        StatusBarPadding.addStatusBarPadding(this, binding.toolbar)
        // With no accountInfo the nickname is blank rather than the text "null".
        binding.nickName.text = LoginManager.loadLongMarchUser().accountInfo?.accountNick ?: ""
        binding.rivHead.loadImageWithPlaceholder(LoginManager.loadLongMarchUser().accountInfo?.accountIcon)
        binding.tvSign.text = LoginManager.loadLongMarchUser().accountInfo?.introduction
        // The space icon is preferred and the avatar is the fallback: a null or empty
        // accountSpaceIcon selects accountIcon instead.
        val img = if (LoginManager.loadLongMarchUser().accountInfo?.accountSpaceIcon.isNullOrEmpty())
            LoginManager.loadLongMarchUser().accountInfo?.accountIcon else
            LoginManager.loadLongMarchUser().accountInfo?.accountSpaceIcon
        // Only a null result reaches the default drawable; an empty but non-null accountIcon is
        // still passed to the image loader.
        if (img != null) {
            binding.rivBg.loadImageWithPlaceholder(img)
        } else {
            binding.rivBg.setImageResource(R.mipmap.icon_default_user_header)
        }

        binding.flowTabLayout.setDragAdapter(object : DragAdapter<UserLabel>() {
            override fun getItemLayoutId(): Int {
                return R.layout.item_user_label
            }

            // Reads back the bean that onBindData stored in the view tag, so it relies on the view
            // having been bound first.
            override fun getData(view: View?): UserLabel {
                return view?.tag as UserLabel
            }

            override fun onBindData(view: View?, position: Int, bean: UserLabel?) {
                view?.tag = bean
                val labelTv = view?.findViewById<RoundTextView>(R.id.rtvLabelName)
                labelTv?.text = bean?.labelName

                // Label types 1 to 5 each pick their own fill colour, text colour and left icon.
                // Any other value, including a null bean, gets the default style. For example,
                // type 3 gets a color_E3EEFF fill and color_151786 text.
                when (bean?.labelTypeId)
                {
                    1 -> {
                        labelTv?.delegate?.setSolidColor(ContextCompat.getColor(this@SpaceShareActivity, R.color.color_E3F3FF))
                        labelTv?.setTextColor(ContextCompat.getColor(this@SpaceShareActivity, R.color.color_155486))
                        labelTv?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this@SpaceShareActivity, R.mipmap.socializing_lable_icon_ydy), null, null, null)
                    }
                    2 -> {
                        labelTv?.delegate?.setSolidColor(ContextCompat.getColor(this@SpaceShareActivity, R.color.color_FFF8E3))
                        labelTv?.setTextColor(ContextCompat.getColor(this@SpaceShareActivity, R.color.color_DE7F0C))
                        labelTv?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this@SpaceShareActivity, R.mipmap.socializing_lable_icon_cpy), null, null, null)
                    }
                    3 -> {
                        labelTv?.delegate?.setSolidColor(ContextCompat.getColor(this@SpaceShareActivity, R.color.color_E3EEFF))
                        labelTv?.setTextColor(ContextCompat.getColor(this@SpaceShareActivity, R.color.color_151786))
                        labelTv?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this@SpaceShareActivity, R.mipmap.socializing_lable_icon_jly), null, null, null)
                    }
                    4 -> {
                        labelTv?.delegate?.setSolidColor(ContextCompat.getColor(this@SpaceShareActivity, R.color.color_FFEAE3))
                        labelTv?.setTextColor(ContextCompat.getColor(this@SpaceShareActivity, R.color.color_C84115))
                        labelTv?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this@SpaceShareActivity, R.mipmap.socializing_lable_icon_yspz), null, null, null)
                    }
                    5 -> {
                        labelTv?.delegate?.setSolidColor(ContextCompat.getColor(this@SpaceShareActivity, R.color.color_FFE3E3))
                        labelTv?.setTextColor(ContextCompat.getColor(this@SpaceShareActivity, R.color.color_DE0C0C))
                        labelTv?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this@SpaceShareActivity, R.mipmap.socializing_lable_icon_gfpsy), null, null, null)
                    }
                    else -> {
                        labelTv?.delegate?.setSolidColor(ContextCompat.getColor(this@SpaceShareActivity, R.color.color_E3FFFC))
                        labelTv?.setTextColor(ContextCompat.getColor(this@SpaceShareActivity, R.color.color_36748A))
                        labelTv?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this@SpaceShareActivity, R.mipmap.socializing_lable_icon_default), null, null, null)
                    }
                }
            }
        })

        binding.ivBackBtn.setOnClickListener { finish() }
        loadQrCode()
    }

    private fun bindClickListeners() {
        binding.apply {
            tvSave.setOnClickListener { handleActionSave() }
            // Capturing before reading the path makes the shared file match what is on screen now,
            // not an earlier capture.
            tvFriend.setOnClickListener {
                captureShareContent()
                val filePath = getShareImagePath()
                // The Moments, WeChat and Weibo buttons differ only in the platform constant and
                // the tracking key passed here.
                ShareHelper.shareImageFile(
                    ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT_MOMENT,
                    filePath,
                    null,
                    null,
                    "btn_mine_space_share_friend"
                )
            }
            tvWechat.setOnClickListener {
                captureShareContent()
                val filePath = getShareImagePath()
                ShareHelper.shareImageFile(
                    ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT,
                    filePath,
                    null,
                    null,
                    "btn_mine_space_share_wechat"
                )
            }
            tvSina.setOnClickListener {
                captureShareContent()
                val filePath = getShareImagePath()
                ShareHelper.shareImageFile(
                    ShareHelper.Companion.SocialMedia.PLATFORM_SINA_WEIBO,
                    filePath,
                    null,
                    null,
                    "btn_mine_space_share_weibo"
                )
            }
            tvXhs.setOnClickListener { handleXhsShare() }
            tvDouyin.setOnClickListener { handleDouyinShare() }
        }
    }

    override fun loadData() {
        val params = mutableMapOf<String, String>()
        // Asks for the space info of the logged-in account itself; a missing id is sent as an
        // empty string.
        params["targetAccountId"] = LoginManager.getAccountId() ?: ""
        // bindLifecycle ties the subscription to this activity's lifecycle.
        ApiManager.service().getUserSpaceInfo(params)
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<UserSpaceInfoBean>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(bean: UserSpaceInfoBean?) {
                    // Labels are added only when the list has at least one item; null or empty
                    // responses leave the layout unchanged.
                    if (bean?.accountLabels.isNullOrEmpty().not()) {
                        binding.flowTabLayout.dragItemManager?.addItems(bean?.accountLabels)
                    }
                }
            })
    }

    /**
     * The QR code encodes a web URL whose content query parameter is URL-encoded JSON, for example
     * {"type":"1","accountId":"42"}. Under org.json, putting a null accountId removes the key, so
     * the JSON then holds only type.
     */
    private fun loadQrCode() {
        val contentJson = JSONObject()
        contentJson.put("type", "1")
        contentJson.put("accountId", LoginManager.getAccountId())

        val url = ApiConfig.raceUrl + "extension/#/view/middleware/index?content=" + URLEncoder.encode(contentJson.toString(), "UTF-8")
        val logo = BitmapFactory.decodeResource(resources, R.mipmap.qrcode_logo)
        //二维码宽高
        val qrCodeWidth = DensityUtils.dpToPx(80f)
        val qrCodeHeight = DensityUtils.dpToPx(80f)
        //创建二维码
        val bmp = QRCodeEncoder.syncEncodeQRCode(url, qrCodeWidth, Color.BLACK, logo)
        binding.ivQrcode.setImageBitmap(bmp)
    }

    /**
     * 抖音分享
     */
    private fun handleDouyinShare() {
        captureShareContent()
        val filePath = getShareImagePath()
        // Douyin goes through shareImageUrl with the local file path and this activity, unlike the
        // shareImageFile calls used for the other platforms.
        ShareHelper.shareImageUrl(
            this,
            ShareHelper.Companion.SocialMedia.PLATFORM_DOUYIN,
            filePath,
            null,
            null,
            "btn_mine_space_share_tiktok"
        )
    }

    /**
     * 小红书分享
     */
    private fun handleXhsShare() {
        captureShareContent()
        val filePath = getShareImagePath()
        // Xiaohongshu takes ShareSDK ShareParams, so the activity and image path are set on them
        // instead of being passed directly.
        val shareParams = Platform.ShareParams().apply {
            activity = this@SpaceShareActivity
            imagePath = filePath
        }
        ShareHelper.shareXhs(
            this,
            shareParams,
            null,
            "btn_mine_space_share_xhs"
        )
    }

    /**
     * 保存分享内容到相册
     */
    private fun handleActionSave() {
        captureShareContent()
        // Reloads the image just written by captureShareContent under fineName, then saves a copy
        // under a new name.
        val bitmap = BitmapUtils.loadBitmap(this@SpaceShareActivity, fineName)
        BitmapUtils.saveBitmap(
            this@SpaceShareActivity,
            bitmap = bitmap,
            bitName = "${DateUtils2.formatNow("yyyy.MM.dd.HH.mm.ss")}_space_share.jpg"
        )
        // The save event is tracked with the account id, or an empty string when there is none,
        // and the current time.
        AdTrackerHelper.trackEvent("btn_mine_space_share_save",
            LoginManager.getAccountId() ?: "", DateUtils2.currentTimeMillis())
    }

    private fun captureShareContent() {
        // Renders the rclShareContent view as it is laid out now into a bitmap and stores it as
        // fineName, replacing any earlier capture.
        BitmapUtils.saveToFiles(
            this,
            BitmapUtils.captureView(binding.rclShareContent),
            fineName
        )
    }

    private fun getShareImagePath() : String {
        // The path is built from filesDir and fineName rather than taken from saveToFiles, so it
        // is the same path whether or not a capture has happened.
        val saveFile = File(filesDir, fineName)
        return saveFile.path
    }

    /**
     * The loading hooks from BaseActivity are sent to the shared LoadingUtils indicator.
     */
    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.hide()
    }
}
