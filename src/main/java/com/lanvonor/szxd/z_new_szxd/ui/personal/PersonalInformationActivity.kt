/*
 * Shows the logged-in user's profile and lets the user edit it: avatar, nickname, height, weight
 * and gender, plus links to real-name auth, addresses, intro and labels. onResume fills the labels
 * from the user stored in LoginManager and falls back to 170 cm and 60.0 kg when a value is
 * missing or not positive. The height, weight and gender pickers use option lists filled in
 * initData, and each preselects the entry whose text matches the current label. A chosen height is
 * committed through UserInfoRepository, and its callback writes the locally stored user through
 * updateUserInfo. For the avatar, PhotoPicker's result reaches onActivityResult, UCrop crops the
 * image to a square in the cache directory, and the compressed file is uploaded through the
 * IUpload service after a 250 ms delay.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityPersonalInformationLayoutBinding
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.ModifyUserInfoCommitBean
import com.synonor.authentication.AuthManager
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.PhotoPicker
import com.synonor.common.utils.loadBitmapWithCallback as loadImageWithPlaceholder
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.router.impl.IUpload
import com.synonor.router.navigator.Router
import com.yalantis.ucrop.UCrop
import app.personal.UserInfoRepository
import app.util.ActivityLauncher
import util.ToastUtils
import app.util.UriUtils
import app.util.ImageCompressUtils
import com.lanvonor.szxd.z_new_szxd.utils.FileSizeUtils
import base.BaseActivity
import log.Logger
import java.io.File

@Route(path = "/szxd/userInfo")
class PersonalInformationActivity : BaseActivity() {
    /**
     * Set only when the avatar picker is opened; the crop-result branch of onActivityResult
     * uploads only while this is non-null.
     */
    private var uploadHelper: PhotoPicker? = null

    /**
     * Both crop branches write to this same name inside cacheDir, so each new crop overwrites the
     * previous file.
     */
    private val croppedImageName = "cropped_image_name.png" // 裁剪后的图片名称
    val mDatabind by lazy(ViewBindingInflater(this))
    /**
     * Filled with "1cm".."220cm", so index i holds (i+1) cm; the fallback index 169 is "170cm".
     */
    private val heightOptions = ArrayList<String>()
    /**
     * Whole kilograms "1".."220"; index 59 is "60", the fallback selection in
     * showDoubleOptionPicker.
     */
    private val weightOptions = ArrayList<String>()
    /**
     * The single decimal digit of the weight, "0".."9".
     */
    private val weightFractionOptions = ArrayList<String>()
    /**
     * Index 0 is "男" and index 1 is "女".
     */
    private val genderOptions = ArrayList<String>()

    companion object {
        fun launch(context: Context?) {
            context?.also {
                ActivityLauncher.start(it, PersonalInformationActivity::class.java)
            }
        }
    }

    private fun onUploadHeadClick(view: View) {
        Tracker.onClick(view)
        // The chosen image comes back through onActivityResult with request code 1 or 2.
        uploadHelper = PhotoPicker.init(this, "china_athletics.png").show()
    }

    private fun onNickNameClick(view: View) {
        Tracker.onClick(view)
        val bundleOf = Bundle()
        // Passes the label text, trimmed, rather than the stored value.
        bundleOf.putString("nickname", mDatabind.tvNickNameText.text.toString().trim())
        EditNickNameActivity.start(this@PersonalInformationActivity, bundleOf)
    }

    private fun onAddressClick(view: View) {
        Tracker.onClick(view)
        Router.navigateWithBundle(
            "/order/address_list",
            bundleOf("title" to "收货地址管理")
        )
    }

    private fun onAuthClick(view: View) {
        Tracker.onClick(view)
        // Auth detail is fetched again before deciding, and the callback reads AuthManager's
        // shared field. realNameState true goes straight to the display page; otherwise audit
        // status 3 also shows it, 2 only toasts, and any other value, including null, starts the
        // auth flow.
        AuthManager.fetchAccountAuthDetail {
            val accountDetail = AuthManager.accountAuthDetail
            if (accountDetail?.realNameState == true) {
                Router.navigateFromContext(
                    this,
                    "/auth/RealNameDisplay"
                )
                return@fetchAccountAuthDetail
            }
            val auditStatus =
                AuthManager.accountAuthDetail?.realNameAuthentication?.auditStatus
            when (auditStatus) {
                // 2: 审核中；3: 已认证
                3 -> Router.navigateFromContext(
                    this,
                    "/auth/RealNameDisplay"
                )
                2 -> {
                    ToastUtils.show("审核中，请稍后再试")
                }
                else -> {
                    AuthManager.checkRealNameAuth(this)
                }
            }

        }
    }

    private fun onHeightClick(view: View) {
        Tracker.onClick(view)
        // 身高
        val option: Int //弹出的条目
        // lastIndexOf yields -1 both for an empty label and for text not in the list, e.g.
        // "175.0cm"; "175cm" gives 174.
        option = if (!mDatabind.tvHeightText.text.toString()
                .isEmpty()
        ) {
            heightOptions.lastIndexOf(mDatabind.tvHeightText.text.toString())
        } else {
            -1
        }

        showSingleOptionPicker(
            this,
            option,
            heightOptions,
            { option1 ->
                val finalHeight = option1.split("c")[0]
                // Only the part before "c" is sent, so "175cm" commits "175".
                val request = ModifyUserInfoCommitBean(
                    height = finalHeight,
                )

                // The stored user and the label change only inside the callback passed to
                // commitUserInfo, not before the request.
                UserInfoRepository.commitUserInfo(this, request) {
                    updateUserInfo(height = finalHeight)
                    mDatabind.tvHeightText.text = option1
                }


            })
    }

    /**
     * Each non-null argument overwrites the matching field of the stored user, and null arguments
     * leave fields as they are. The whole user is saved back even when accountInfo is null and
     * nothing changed.
     */
    fun updateUserInfo(gender: Int? = null, icon: String? = null, height: String? = null, weight: String? = null) {
        LoginManager.loadLongMarchUser().apply {
            gender?.let {
                accountInfo?.accountGender = it
            }
            icon?.let {
                accountInfo?.accountIcon = it
            }
            height?.let {
                accountInfo?.height = it
            }
            weight?.let {
                accountInfo?.weight = it
            }
        }.let {
            LoginManager.saveUser(it)
        }
    }

    private fun onIntroClick(view: View) {
        Tracker.onClick(view)
        ClickThrottle.click(view, action = EditSignRoute)
    }

    private fun onLabelManagerClick(view: View) {
        Tracker.onClick(view)
        ClickThrottle.click(view, action = LabelManagerRoute)
    }

    private fun onWeightClick(view: View) {
        Tracker.onClick(view)
        // 体重
        val option: Int //弹出的条目
        val option1: Int //弹出的条目
        // "60.5kg" splits at "k" to "60.5", then at "." to ["60","5"], giving option 59 and
        // option1 5; "60kg" has no fraction, so option1 is -1.
        if (!mDatabind.tvWeightText.text.toString().isEmpty()) {
            val split = mDatabind.tvWeightText.text.toString().split("k")[0]
            val weightList = split.split(".")
            option = weightOptions.lastIndexOf(weightList[0])
            option1 = if (weightList.size > 1) weightFractionOptions.lastIndexOf(weightList[1]) else -1
        } else {
            option = -1
            option1 = -1
        }

        // The handler receives the whole-kilogram string and the decimal-digit string.
        showDoubleOptionPicker(
            this,
            option,
            option1,
            weightOptions,
            weightFractionOptions,
            WeightSelectedHandler(this)
        )
    }

    private fun onGenderClick(view: View) {
        Tracker.onClick(view)
        // 性别
        val option: Int //弹出的条目
        // onResume always sets this label to "男" or "女", so it normally resolves to index 0 or 1.
        option = if (!mDatabind.tvSixText.text.toString().isEmpty()) {
            genderOptions.lastIndexOf(mDatabind.tvSixText.text.toString())
        } else {
            -1
        }

        showSingleOptionPicker(
            this,
            option,
            genderOptions,
            GenderSelectedHandler(this))
    }

    /**
     * Builds a one-column picker and passes the chosen entry's string, not its index, to handler.
     */
    private fun showSingleOptionPicker(
        context: Context,
        selectPosition: Int,
        list: ArrayList<String>,
        handler: (String) -> Unit,
    ) {

        // The library reports indices for up to three columns; only the first is read.
        val pvOptions = OptionsPickerBuilder(context) { option1, _, _, _ ->
            //返回的分别是三个级别的选中位置
            handler(list[option1])

        }.setCancelText("取消").setLineSpacingMultiplier(2f).setSubmitText("确定").setContentTextSize(5)
            .setSubmitColor(ContextCompat.getColor(context, R.color.text_FF65697E))
            .setCancelColor(ContextCompat.getColor(context, R.color.text_FF65697E)).setOutSideCancelable(false)

            .build<String>()
        // -1 means no match; 169 is "170cm" in heightOptions, the same default onResume shows.
        pvOptions.setSelectOptions(if (selectPosition == -1) 169 else selectPosition)

        // Replaces the background of the picker's top bar, looked up by the id rv_topbar.
        pvOptions.findViewById(R.id.rv_topbar)
            .background = ContextCompat.getDrawable(context, R.drawable.shape_option_top)
        pvOptions.setPicker(list, null, null)
        pvOptions.show()
    }

    private fun showDoubleOptionPicker(
        context: Context,
        selectPosition1: Int,
        selectPosition2: Int,
        list1: ArrayList<String>,
        list2: ArrayList<String>,
        handler: (String, String) -> Unit,
    ) {

        // Both indices are mapped back through their own lists before calling handler.
        val pvOptions = OptionsPickerBuilder(context) { option1, option2, _, _ ->
            //返回的分别是三个级别的选中位置
            handler(list1[option1], list2[option2])
        }.setCancelText("取消").setLineSpacingMultiplier(2f).setSubmitText("确定").setContentTextSize(5)
            .setSubmitColor(ContextCompat.getColor(context, R.color.text_FF65697E))
            .setCancelColor(ContextCompat.getColor(context, R.color.text_FF65697E)).setOutSideCancelable(false)

            .build<String>()
        // The fallbacks 59 and 0 select "60" and "0", i.e. 60.0 kg.
        pvOptions.setSelectOptions(
            if (selectPosition1 == -1) 59 else selectPosition1, if (selectPosition2 == -1) 0 else selectPosition2
        )
        pvOptions.findViewById(R.id.rv_topbar)
            .background = ContextCompat.getDrawable(context, R.drawable.shape_option_top)
        // setNPicker gives two independent columns, so any whole value can pair with any decimal
        // digit.
        pvOptions.setNPicker(list1, list2, null)
        pvOptions.show()
    }

    /**
     * If no service is registered at "/upload/uploadFile", the safe cast yields null and nothing
     * is uploaded.
     */
    private fun uploadCroppedFile(file: File) {

        // 调用组件化上传文件
        val upload = Router.getService(this, "/upload/uploadFile") as? IUpload
        // NicknameSubmitHandler receives the upload result for this activity.
        upload?.upload(file, this, NicknameSubmitHandler(this))

    }

    override fun hideLoading() {
        LoadingUtils.hide()
    }

    /**
     * List order defines the picker indices used above: heights and weights start at 1, so index =
     * value - 1.
     */
    override fun initData(savedInstanceState: Bundle?) {
        for (i in 1..220) {
            heightOptions.add("${i}cm")
        }
        for (i in 1..220) {
            weightOptions.add("${i}")
        }

        for (i in 0..9) {
            weightFractionOptions.add("${i}")
        }

        genderOptions.add("男")
        genderOptions.add("女")
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this).setTitle("个人信息").build()
    }

    override fun initView() {
        super.initView()
        // The avatar is loaded only for a logged-in user, with the default header drawable as
        // placeholder.
        if (LoginManager.isLoggedIn()) {
            mDatabind.ivHeadImg.loadImageWithPlaceholder(
                LoginManager.loadLongMarchUser().accountInfo?.accountIcon, R.drawable.icon_default_user_header
            )
        }


        // Each row forwards its click to the matching handler, which first reports it to Tracker.
        mDatabind.tvUploadHeadImg.setOnClickListener { view ->
            this@PersonalInformationActivity.onUploadHeadClick(view)
        }

        mDatabind.tvAddress.setOnClickListener { view ->
            this@PersonalInformationActivity.onAddressClick(view)
        }

        mDatabind.tvAuthentication.setOnClickListener { view ->
            this@PersonalInformationActivity.onAuthClick(view)
        }
        mDatabind.tvHeight.setOnClickListener { view ->
            this@PersonalInformationActivity.onHeightClick(view)
        }

        mDatabind.tvJianjie.setOnClickListener { view ->
            this@PersonalInformationActivity.onIntroClick(view)
        }
        mDatabind.tvUserLabelManager.setOnClickListener { view ->
            this@PersonalInformationActivity.onLabelManagerClick(view)
        }
        mDatabind.tvWeight.setOnClickListener { view ->
            this@PersonalInformationActivity.onWeightClick(view)
        }
        mDatabind.tvSix.setOnClickListener { view ->
            this@PersonalInformationActivity.onGenderClick(view)
        }
        mDatabind.tvNickName.setOnClickListener { view ->
            this@PersonalInformationActivity.onNickNameClick(view)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so edits made on other screens, such as the nickname editor, show
        // up when the user returns.
        mDatabind.tvNickNameText.text = LoginManager.loadLongMarchUser().accountInfo?.accountNick
        var finalHeight = LoginManager.loadLongMarchUser().accountInfo?.height
        // Null, unparseable or non-positive heights become "170"; a stored "175" shows "175cm".
        if ((finalHeight?.toDoubleOrNull() ?: 0.0) <= 0) {
            finalHeight = "170"
        }
        mDatabind.tvHeightText.text = "${finalHeight}cm"
        var finalWeight = LoginManager.loadLongMarchUser().accountInfo?.weight
        // Same rule for weight with "60.0"; a stored "65.5" shows "65.5kg", which onWeightClick
        // maps back to indices 64 and 5.
        if ((finalWeight?.toDoubleOrNull() ?: 0.0) <= 0) {
            finalWeight = "60.0"
        }
        mDatabind.tvWeightText.text = "${finalWeight}kg"
        val accountGender = LoginManager.loadLongMarchUser().accountInfo?.accountGender
        // Code 2 shows "女"; any other value, including null, shows "男".
        mDatabind.tvSixText.text = when (accountGender) {
            2 -> "女"
            else -> "男"
        }

        // Uses the same rules as onAuthClick: realNameState true or status 3 gives "已认证", 2 gives
        // "审核中", anything else "未认证".
        AuthManager.fetchAccountAuthDetail {
            val accountDetail = AuthManager.accountAuthDetail
            if (accountDetail?.realNameState == true) {
                mDatabind.tvAuthenticationText.text = "已认证"
                return@fetchAccountAuthDetail
            }
            val auditStatus =
                AuthManager.accountAuthDetail?.realNameAuthentication?.auditStatus
            mDatabind.tvAuthenticationText.text = when (auditStatus) {

                // 2: 审核中；3: 已认证
                3 -> "已认证"
                2 -> "审核中"
                else -> "未认证"
            }
        }
    }

    override fun showLoading() {
        LoadingUtils.showLoading(this@PersonalInformationActivity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results, such as a cancelled pick or crop, are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == 2 && data != null) {
            var imageUri: Uri? = null
            imageUri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Uri.parse("file:///" + UriUtils.getPath(this@PersonalInformationActivity, data.data))
            } else {
                data.data
            }
            if (imageUri != null) {
                val destinationUri =
                    Uri.fromFile(File(this@PersonalInformationActivity.cacheDir, croppedImageName))
                // Crops to a 1:1 square into the cache file; the result comes back with
                // UCrop.REQUEST_CROP.
                val uCrop = UCrop.of(imageUri, destinationUri)

                uCrop.withAspectRatio(1f, 1f)

                uCrop.start(this@PersonalInformationActivity)

            } else {
                ToastUtils.show("没有得到相册图片")
            }

        } else if (requestCode == 1) {
            val destinationUri =
                Uri.fromFile(File(this@PersonalInformationActivity.cacheDir, croppedImageName))
            // Request code 1 does not read data; it crops the image at PhotoPicker.outputUri.
            val uCrop = UCrop.of(PhotoPicker.outputUri, destinationUri)

            uCrop.withAspectRatio(1f, 1f)

            uCrop.start(this@PersonalInformationActivity)
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // 在这里处理裁剪完成后的逻辑
            val resultUri = data?.let { UCrop.getOutput(it) }
            val path = resultUri?.path
            if (uploadHelper != null) {
                val file = File(path)

                // 压缩之前大小
                Logger.debug("wdf原文件大小：===" + FileSizeUtils.formatSize(file.length()))
                //640k
                val compress =
                    ImageCompressUtils.compress(file.absolutePath, 320 * 2 * 1000)
                // A null or empty result uploads nothing and shows no message.
                if (compress != null && compress.isNotEmpty()) {
                    //（根据List的大小来循环）
                    for (i in compress.indices) {

                        // 根据返回路径获取压缩后的图片文件
                        if (!TextUtils.isEmpty(compress[i])) {
                            // Each non-empty path gets its own delayed upload; the first empty
                            // path shows an error and stops the loop, so the remaining paths are
                            // not uploaded.
                            val compressedFile = File(compress[i])
                            Logger.debug("wdf压缩之后大小：===" + FileSizeUtils.formatSize(compressedFile.length()))
                            // The upload runs 250 ms later through a Handler bound to the calling
                            // thread's looper.
                            val handler = Handler()
                            handler.postDelayed({
                                uploadCroppedFile(compressedFile)
                            }, 250)

                        } else {
                            ToastUtils.showError("上传异常")
                            return
                        }
                    }
                }

            }
        }
    }
}
