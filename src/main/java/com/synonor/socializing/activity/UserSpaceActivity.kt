/*
 * Shows a user's social space: the cover image, identity labels, introduction text, follower
 * counts, a follow button and a list of module entries. initView wires the views and adapters
 * once, and loadData fetches the space for accountId, falling back to the logged-in account, then
 * fills moduleList, the labels and the header views. Navigating to an edit screen sets needReload,
 * and onResume later consumes it to fetch again. Following goes through the follow API directly,
 * while unfollowing goes through a confirm dialog that runs UnfollowTask. A gallery or camera
 * result is cropped square by UCrop into cacheDir; while pendingUpload is set, the crop is
 * compressed and each compressed file is uploaded through IUpload with a HeadBgBinder.
 */
package com.synonor.socializing.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import api.ApiManager
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.PhotoPicker
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithOptions
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.ListDividerDecoration
import com.synonor.common.widget.view.widget.RoundTextView
import com.synonor.router.impl.IUpload
import com.synonor.router.navigator.Router
import com.synonor.socializing.R
import com.synonor.socializing.bean.ModifyUserInfoCommitBean
import com.synonor.socializing.bean.UserLabel
import com.synonor.socializing.bean.UserSpaceInfoBean
import com.synonor.socializing.bean.UserSpaceModuleBean
import com.synonor.socializing.databinding.SocializingActivityUserSpaceBinding
import com.synonor.socializing.widget.ExpandTextView
import com.yalantis.ucrop.UCrop
import androidx.core.content.ContextCompat
import com.heaven7.android.dragflowlayout.DragAdapter
import log.Logger.d as logger
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import com.synonor.race.utils.StatusBarPadding
import app.util.DensityUtils
import com.lanvonor.szxd.z_new_szxd.utils.FileSizeUtils
import app.util.ImageCompressUtils
import util.ToastUtils
import app.util.UriUtils
import app.web.WebLinkHelper
import java.io.File
import java.util.concurrent.atomic.AtomicReference

@Route(path = "/socializing/userSpace")
class UserSpaceActivity : BaseActivity() {
    /**
     * Inflated on first access; initView, loadData, setFollowButtonState and the label adapter all
     * read this one instance.
     */
    internal val binding: SocializingActivityUserSpaceBinding by lazy(BindingInflater(this))

    // 裁剪后图片文件名称
    internal val cropFileName = "space_head_bg.png"

    /**
     * Becomes an empty string when the extra is missing; loadData then asks for the logged-in
     * account instead.
     */
    private val accountId: String by lazy { intent?.getStringExtra("accountId") ?: "" }
    /**
     * The adapter set in initView holds this same list instance, so loadData refreshes it in place
     * with clear and addAll rather than assigning a new list.
     */
    internal var moduleList: MutableList<UserSpaceModuleBean> = ArrayList()
    /**
     * Stays null until the first successful loadData; checks written as selfSpace == true treat
     * null as not the user's own space.
     */
    internal var userSpaceInfo: UserSpaceInfoBean? = null // 空间主信息
    /**
     * Set just before routing to an edit screen; onResume reloads once and then clears it.
     */
    internal var needReload = false
    /**
     * The crop-result branch of onActivityResult compresses and uploads only while this is
     * non-null.
     */
    internal var pendingUpload: PhotoPicker? = null

    override fun initView() {
        super.initView()
        // Transparent status bar with light icons, and fitsSystemWindows false lets content draw
        // under it, which is why the toolbar gets status-bar padding next.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(false)
            .init()
        val binding = binding
        StatusBarPadding.addStatusBarPadding(this, binding.toolbar)
        // Renders identity labels in the flow layout and styles each one by its labelTypeId.
        binding.flowTabLayout.setDragAdapter(object : DragAdapter<UserLabel>() {
            override fun getItemLayoutId() = R.layout.item_user_label

            override fun onBindData(itemView: View?, position: Int, item: UserLabel?) {
                // The tag keeps the bound label, and both getData and the item click listener read
                // it back.
                itemView?.tag = item
                val rtvLabelName = itemView?.findViewById<RoundTextView>(R.id.rtvLabelName)
                rtvLabelName?.text = item?.labelName

                // Types 1 to 5 each pick their own fill, text colour and left icon. A null item or
                // any other id falls to the default style, including the placeholder label with id
                // 0 that loadData adds.
                when (item?.labelTypeId) {
                    1 -> {
                        rtvLabelName?.delegate?.setSolidColor(
                            ContextCompat.getColor(
                                this@UserSpaceActivity,
                                R.color.color_E3F3FF
                            )
                        )
                        rtvLabelName?.setTextColor(
                            ContextCompat.getColor(this@UserSpaceActivity, R.color.color_155486)
                        )

                        rtvLabelName?.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this@UserSpaceActivity,
                                R.mipmap.socializing_lable_icon_ydy
                            ), null, null, null
                        )
                    }

                    2 -> {
                        rtvLabelName?.delegate?.setSolidColor(
                            ContextCompat.getColor(
                                this@UserSpaceActivity,
                                R.color.color_FFF8E3
                            )
                        )
                        rtvLabelName?.setTextColor(
                            ContextCompat.getColor(this@UserSpaceActivity, R.color.color_DE7F0C)
                        )
                        rtvLabelName?.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this@UserSpaceActivity,
                                R.mipmap.socializing_lable_icon_cpy
                            ), null, null, null
                        )
                    }

                    3 -> {
                        rtvLabelName?.delegate?.setSolidColor(
                            ContextCompat.getColor(
                                this@UserSpaceActivity,
                                R.color.color_E3EEFF
                            )
                        )
                        rtvLabelName?.setTextColor(
                            ContextCompat.getColor(this@UserSpaceActivity, R.color.color_151786)
                        )
                        rtvLabelName?.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this@UserSpaceActivity,
                                R.mipmap.socializing_lable_icon_jly
                            ), null, null, null
                        )
                    }

                    4 -> {
                        rtvLabelName?.delegate?.setSolidColor(
                            ContextCompat.getColor(
                                this@UserSpaceActivity,
                                R.color.color_FFEAE3
                            )
                        )
                        rtvLabelName?.setTextColor(
                            ContextCompat.getColor(this@UserSpaceActivity, R.color.color_C84115)
                        )
                        rtvLabelName?.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this@UserSpaceActivity,
                                R.mipmap.socializing_lable_icon_yspz
                            ), null, null, null
                        )
                    }

                    5 -> {
                        rtvLabelName?.delegate?.setSolidColor(
                            ContextCompat.getColor(
                                this@UserSpaceActivity,
                                R.color.color_FFE3E3
                            )
                        )
                        rtvLabelName?.setTextColor(
                            ContextCompat.getColor(this@UserSpaceActivity, R.color.color_DE0C0C)
                        )
                        rtvLabelName?.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this@UserSpaceActivity,
                                R.mipmap.socializing_lable_icon_gfpsy
                            ), null, null, null
                        )

                    }

                    else -> {
                        rtvLabelName?.delegate?.setSolidColor(
                            ContextCompat.getColor(
                                this@UserSpaceActivity,
                                R.color.color_E3FFFC
                            )
                        )
                        rtvLabelName?.setTextColor(
                            ContextCompat.getColor(this@UserSpaceActivity, R.color.color_36748A)
                        )
                        rtvLabelName?.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this@UserSpaceActivity,
                                R.mipmap.socializing_lable_icon_default
                            ), null, null, null
                        )
                    }
                }

            }

            override fun getData(itemView: View?): UserLabel {
                // Relies on onBindData having stored the label in the view tag; a view that was never
                // bound throws here.
                return itemView?.tag as UserLabel
            }
        })
        // Compares by label text, so only the "+添加身份标签" placeholder opens label management; other
        // labels do nothing here.
        binding.flowTabLayout.setOnItemClickListener { _, view, _, _ ->
            val item = view.tag as UserLabel
            if ("+添加身份标签" == item.labelName) {
                needReload = true
                Router.navigate("/socializing/labelManager")
            }
            false
        }
        // Editing the profile happens on another screen, so the space is marked for reload when
        // the user comes back.
        binding.ivEdit.setOnClickListener {
            needReload = true
            Router.navigate("/szxd/userInfo")
        }
        binding.ivQrcode.setOnClickListener {
            // Passed through ClickThrottle.throttleClick, the same path used by the follow, cover
            // and signature clicks below.
            with(ClickThrottle) { it.throttleClick(action = ShareRouteAction) }
        }
        binding.ivBackBtn.setOnClickListener { finish() }

        // 非本人空间
        binding.rtvFlowBtn.setOnClickListener {
            // loadData hides this button for the user's own space, so this handler serves only
            // other users' spaces.
            with(ClickThrottle) { it.throttleClick(action = DelegateAction(this@UserSpaceActivity)) }
        }

        // 换背景封面
        binding.vBg.setOnClickListener {
            with(ClickThrottle) { it.throttleClick(action = PickHeadBgAction(this@UserSpaceActivity)) }
        }
        binding.tvSign.setOnClickListener {
            with(ClickThrottle) { it.throttleClick(action = EditIntroAction(this@UserSpaceActivity)) }
        }

        // The divider height is given in dp and converted to pixels.
        binding.rvList.addItemDecoration(
            ListDividerDecoration(DensityUtils.dpToPx(15f)),
        )
        // Each row shows one module's name and icon plus a "more" button.
        binding.rvList.adapter =
            object : BaseQuickAdapter<UserSpaceModuleBean, BaseViewHolder>(
                R.layout.item_space_tab,
                moduleList,
            ) {
                override fun convert(
                    holder: BaseViewHolder,
                    item: UserSpaceModuleBean,
                ) {
                    holder.getView<TextView>(R.id.tvTitle).text = item.moduleName
                    holder.getView<ImageView>(R.id.ivIcon).loadImageWithOptions(item.moduleIcon)
                    val tvMoreBtn = holder.getView<TextView>(R.id.tvMoreBtn)
                    tvMoreBtn.setOnClickListener {
                        // userSpaceInfo is read at click time, not at bind time. On the user's own
                        // space the module URL, with null turned into "", is resolved and opened
                        // without title or share; elsewhere a not-yet-open toast is shown.
                        if (userSpaceInfo?.selfSpace == true) {
                            OpenWebviewUtils.openWebView(
                                context,
                                WebLinkHelper.resolveUrl(item.moduleUrl ?: ""),
                                isShowTitle = false,
                                isShowShare = false,
                            )
                        } else {
                            ToastUtils.showToast("功能暂未开放")
                        }
                    }
                }
            }

        // Until loadData succeeds, the cover shows the cached logged-in user's space icon, else
        // their account icon, else the default header image.
        val logoIcon =
            LoginManager.loadLongMarchUser().accountInfo?.accountSpaceIcon ?: LoginManager.loadLongMarchUser().accountInfo?.accountIcon
        logoIcon?.let {
            binding.ivHeadBg.loadImageWithOptions(it)
        } ?: run {
            binding.ivHeadBg.setImageResource(R.mipmap.icon_default_user_header)
        }

    }

    /**
     * Followed shows a grey fill and stroke with dark "已关注" text; not followed shows a white fill
     * with accent-coloured stroke and "关注" text.
     */
    internal fun setFollowButtonState(isFollowed: Boolean) {
        if (isFollowed) {
            binding.rtvFlowBtn.delegate.setSolidColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_F3F3F3,
                ),
            )
            binding.rtvFlowBtn.delegate.setStrokeColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_F3F3F3,
                ),
            )
            binding.rtvFlowBtn.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_545759,
                ),
            )
            binding.rtvFlowBtn.text = "已关注"
        } else {
            binding.rtvFlowBtn.delegate.setSolidColor(
                ContextCompat.getColor(
                    this,
                    R.color.white,
                ),
            )
            binding.rtvFlowBtn.delegate.setStrokeColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorAccent,
                ),
            )
            binding.rtvFlowBtn.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorAccent,
                ),
            )
            binding.rtvFlowBtn.text = "关注"
        }
    }

    /**
     * 关注/取消关注
     */
    internal fun toggleFollow() {
        // Both branches send targetAccountId taken from the raw accountId extra, with no fallback
        // to the logged-in id.
        val params = mutableMapOf<String, String>()
        // Wraps the same map that is filled on the next line, and is handed to UnfollowTask when
        // the confirm dialog is used.
        val paramsRef = AtomicReference<MutableMap<String, String>?>(params)
        params["targetAccountId"] = accountId
        // Already following asks for confirmation before UnfollowTask runs; otherwise the follow
        // request is sent immediately.
        if (userSpaceInfo?.followed == true) {
            val title = "确定不再关注？"
            ImageHeaderDialogFragment.Builder(supportFragmentManager)
                .title(title)
                .cancelText("取消")
                .confirmText("确定")
                .onConfirm(UnfollowTask(paramsRef, this))
                .show()
        } else {
            ApiManager.service().follow(params)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(object : ApiObserver<String?>() {
                    override fun onError(e: ApiException?) {
                    }

                    // The local followed flag is set before the reload, so a second tap made
                    // before fresh data arrives already takes the unfollow branch.
                    override fun onSuccess(bean: String?) {
                        userSpaceInfo?.followed = true
                        ToastUtils.showToast("关注成功")
                        setFollowButtonState(true)
                        //重新加载数据
                        loadData()
                    }
                })
        }
    }

    /**
     * Loading is shown and hidden through the shared LoadingUtils instead of a view on this
     * screen.
     */
    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.hide()
    }

    override fun loadData() {
        val params = mutableMapOf<String, String>()
        // Picks the first non-empty choice: the extra, then the logged-in id, then "". For
        // example, opened without an extra, the user's own space is requested.
        val effectiveAccountId = accountId.takeIf { it.isNotEmpty() } ?: LoginManager.getAccountId() ?: ""
        params["targetAccountId"] = effectiveAccountId
        ApiManager.service().getUserSpace(params)
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<UserSpaceInfoBean>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage)
                }

                // A successful response with a null body changes nothing on screen.
                override fun onSuccess(t: UserSpaceInfoBean?) {
                    t?.let {
                        userSpaceInfo = it
                        moduleList.clear()
                        userSpaceInfo?.moduleList?.let { data -> moduleList.addAll(data) }
                        binding.rvList.adapter?.notifyDataSetChanged()
                        // Existing labels are cleared first, so a reload from onResume does not
                        // append duplicates.
                        binding.flowTabLayout.dragItemManager?.clearItems()
                        // With no labels, a single "+添加身份标签" placeholder is added; on someone
                        // else's space the whole label row is hidden instead.
                        if (it.accountLabels.isNullOrEmpty()) {
                            // 展示添加身份标签
                            val label = UserLabel(0, "+添加身份标签", "", false)
                            binding.flowTabLayout.dragItemManager?.addItem(label)
                            if (userSpaceInfo?.selfSpace == false) {
                                binding.flowTabLayout.visibility = View.GONE
                            }
                        } else {
                            binding.flowTabLayout.dragItemManager?.addItems(it.accountLabels)
                        }
                        // Only gender 2 gets the woman icon; every other value, including an
                        // absent one, gets the man icon.
                        if (it.accountGender == 2) {
                            binding.ivSix.setImageResource(R.mipmap.socializing_six_woman_icon)
                        } else {
                            binding.ivSix.setImageResource(R.mipmap.socializing_six_man_icon)
                        }
                        binding.rivHead.loadImageWithOptions(it.accountIcon)
                        binding.rtvLevel.text = it.accountLevel
                        // An empty introduction shows a grey prompt text, and the prompt is hidden
                        // when viewing someone else's space.
                        val content = if (it.accountIntroduction.isNullOrEmpty()) {
                            binding.tvSign.setTextColor(ContextCompat.getColor(this@UserSpaceActivity, R.color.color_858789))
                            if (userSpaceInfo?.selfSpace == false) {
                                binding.tvSign.visibility = View.GONE
                            }
                            "编辑个性签名，分享爱好..."
                        } else {
                            binding.tvSign.setTextColor(ContextCompat.getColor(this@UserSpaceActivity, R.color.common_color_0B1013))
                            it.accountIntroduction
                        }
                        val expandTextView = binding.tvSign
                        // A new ExpandTextView wrapping tvSign is created on every successful
                        // load.
                        val expandText = ExpandTextView(expandTextView)
                        expandText.setOriginalText(content)                     //设置展开前文本
                        expandText.setExpandText("... 更多")
                        expandText.displayText?.let { displayText ->
                            expandText.setExpandClickable(3, displayText.length, R.color.common_color_0B1013) {
                                // The clickable expand span only collapses text that is already
                                // expanded; it never expands it.
                                if (expandText.isExpanded) {
                                    expandText.collapse()
                                }
                            }
                        }
                        expandText.transition?.setDuration(1000L)
                        // Takes the text view's third ancestor, so the cast depends on how deeply
                        // tvSign is nested in the layout.
                        expandText.parentLayout =
                            expandText.textView.parent.parent.parent as ViewGroup
                        expandText.isExpandEnabled = false
                        // Opens the signature editor only when the prompt text is showing, by
                        // comparing content with that prompt string; the reload flag is set first
                        // so the new text appears on return.
                        expandText.textView.setOnClickListener {
                            if (content == "编辑个性签名，分享爱好...") {
                                needReload = true
                                Router.navigate("/socializing/editSign")
                            }
                        }
                        binding.tvCountFans.text = it.fansCount
                        binding.tvCountFlow.text = it.followCount
                        binding.nickName.text = it.accountNick
                        // The follow state is applied only for other users; the follow button is
                        // hidden on the own space, where the edit and QR buttons show instead.
                        if (it.selfSpace.not()) setFollowButtonState(it.followed)
                        binding.rtvFlowBtn.isGone = it.selfSpace
                        binding.ivEdit.isVisible = it.selfSpace
                        binding.ivQrcode.isVisible = it.selfSpace

                        // The cover prefers the space icon and falls back to the account icon when
                        // the space icon is null or empty.
                        if (it.accountSpaceIcon.isNullOrEmpty()) {
                            binding.ivHeadBg.loadImageWithOptions(it.accountIcon)
                        } else {
                            binding.ivHeadBg.loadImageWithOptions(it.accountSpaceIcon)
                        }
                    }
                }

            })
    }

    /**
     * 修改用户资料
     */
    internal fun updateSignature(sign: String) {
        // Sends the given string as accountSpaceIcon on IO schedulers, and SaveSpaceIconObserver
        // receives the result together with the same string.
        val params = ModifyUserInfoCommitBean(accountSpaceIcon = sign)
        ApiManager.service().modifyUserInfo(params)
            .compose(RxSchedulers.applyIoSchedulers(this))
            .subscribe(SaveSpaceIconObserver(sign))
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped for every request code, including the crop.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // Request 2 is the gallery pick; its picked URI is cropped into cacheDir/cropFileName, and
        // the camera branch uses the same file, so each crop overwrites the last.
        if (requestCode == 2 && data != null) {
            val uri: Uri? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Uri.parse("file:///" + UriUtils.getRealPath(this, data.data))
            } else {
                data.data
            }
            if (uri != null) {
                val crop = UCrop.of(
                    uri, // 来源图片的uri
                    Uri.fromFile(File(cacheDir, cropFileName)), // 截取后的图片uri
                )
                crop.withAspectRatio(1f, 1f) // 裁剪后的比例，如果不指定则用户可以自行裁剪
                crop.start(this@UserSpaceActivity)
            } else {
                ToastUtils.showToast("没有得到相册图片")
            }
        } else if (requestCode == 1) {
            // Camera results carry no data Intent, so the source is the shared
            // PhotoPicker.outputUri rather than data.data; this branch does not check data for
            // null.
            val crop = UCrop.of(
                PhotoPicker.outputUri, // 来源图片的uri
                Uri.fromFile(File(cacheDir, cropFileName)), // 截取后的图片uri
            )
            crop.withAspectRatio(1f, 1f) // 裁剪后的比例，如果不指定则用户可以自行裁剪
            crop.start(this@UserSpaceActivity)
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // resultPath is null when there is no data Intent or UCrop gives no output URI.
            val resultUri = if (data != null) UCrop.getOutput(data) else null
            val resultPath = if (resultUri != null) resultUri.path else null
            pendingUpload?.let {
                // Expects a crop output path here; !! throws if resultPath is null.
                val originalFile = File(resultPath!!)
                logger("dev原文件大小：===${FileSizeUtils.formatSize(originalFile.length())}")
                // Returns an array of compressed file paths.
                val compressImage = ImageCompressUtils.compress(
                    originalFile.absolutePath,
                    640000,
                )
                // A null or empty array uploads nothing and shows no message.
                if (compressImage != null && compressImage.size > 0) {
                    var i = 0
                    val len = compressImage.size
                    while (i < len) {
                        // The first empty path shows an error and returns from the whole method,
                        // but uploads already scheduled for earlier paths still run.
                        if (TextUtils.isEmpty(compressImage[i])) {
                            ToastUtils.showError("上传异常")
                            return
                        }
                        logger("dev压缩之后大小：===${FileSizeUtils.formatSize(File(compressImage[i]).length())}")
                        // Each non-empty compressed path schedules one upload of that compressed
                        // file after 250 ms.
                        val compressedFile = File(compressImage[i])
                        Handler().postDelayed({
                            // The upload service is looked up when the delayed task fires; if it
                            // is not an IUpload, nothing is uploaded.
                            val upload = Router.getService(this@UserSpaceActivity, "/upload/uploadFile") as? IUpload
                            upload?.upload(compressedFile, this@UserSpaceActivity, HeadBgBinder(this@UserSpaceActivity))
                        }, 250)
                        i++
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads at most once per return from an edit or label screen, then clears the flag so
        // later resumes do not fetch again.
        if (needReload) {
            loadData()
            needReload = false
        }

    }
}
