/*
 * Collects a person's registration details for a course, checks them field by field and submits
 * them either as a new record or as an update to an existing one. The screen starts with a
 * RegistrationInfoBean to edit, or with only a course id for a new entry. initView fills the form
 * from the bean or with defaults. It then wires each row to an options picker, a date picker or a
 * separate text-input screen whose text comes back through onActivityResult. Picker choices are
 * kept only as display text and are mapped back to ids through the same option lists on submit. A
 * successful save opens the form-upload screen and closes this one.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.college

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.text.method.TextKeyListener
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import api.ApiException
import api.ApiObserver
import base.BaseActivity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityRegistrationInfoLayoutBinding
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.CommitRegistrationInfo
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.RegistrationInfoBean
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.RegistrationInfoPickViewBean
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern
import com.bigkoo.pickerview.view.TimePickerView
import com.bigkoo.pickerview.view.OptionsPickerView
import app.run.RunUtils
import rx.RxSchedulers
import app.util.ActivityStack
import app.util.AppContext
import app.util.DateUtils2
import app.util.KeyboardUtils
import util.ToastUtils

/**
 * The form's state lives in the bound views themselves. Whether registrationInfo is null decides
 * both how the form is prefilled and whether submit creates or updates a record.
 */
class RegistrationInfoActivity : BaseActivity() {

    /**
     * The four picker keys select which option list and which target view showOptionPicker uses.
     * COURSE_ID_KEY names the intent extra that courseId reads.
     */
    companion object {
        const val SEX_KEY = "sex"
        const val DOCUMENT_TYPE_KEY = "documentType"
        const val EDUCATION_KEY = "education"
        const val NATION_KEY = "nation"
        val COURSE_ID_KEY = "courseid"

        /**
         * Opens the screen in edit mode, and nothing is started when context is null. The bean
         * goes under "registrationInfo" and initView reads it back with getSerializableExtra. No
         * course id is passed, so courseId falls back to 0 and submit uses the bean's own courseId
         * instead.
         */
        fun start(context: Context?, info: RegistrationInfoBean?) {
            context?.startActivity(Intent(context, RegistrationInfoActivity::class.java)
                .apply {
                    putExtra("registrationInfo", info)
                })
        }

        /**
         * Opens the screen for a new registration. Only the course id is passed, so
         * registrationInfo stays null and submit goes through commitRegistrationInfo.
         */
        fun startWithCourseId(context: Context?, id: Int?) {
            context?.startActivity(Intent(context, RegistrationInfoActivity::class.java)
                .apply {
                    putExtra(COURSE_ID_KEY, id)
                })
        }
    }

    val binding: ActivityRegistrationInfoLayoutBinding by lazy(RegistrationInfoBindingInflater(this))

    /**
     * Read once on first access, and 0 when the extra is absent, as it is after start(). Submit
     * uses it only when registrationInfo is null.
     */
    val courseId: Int by lazy {
        intent.getIntExtra(COURSE_ID_KEY, 0)
    }

    var navigationBar: DefaultNavigationBar? = null

    /**
     * Null means a new registration. initView sets it from the intent, and submit checks it again
     * to choose between commit and update and to pick the id and courseId it sends.
     */
    var registrationInfo: RegistrationInfoBean? = null

    //性别选项数据源
    val sexList: List<RegistrationInfoPickViewBean> by lazy(GenderOptionsProvider)

    //证件类型
    val documentTypeList: List<RegistrationInfoPickViewBean> by lazy(IdTypeOptionsProvider)

    //学历
    val educationList: List<RegistrationInfoPickViewBean> by lazy(EducationOptionsProvider)

    //民族
    val nationList: List<RegistrationInfoPickViewBean> by lazy(EthnicityOptionsProvider)

    /**
     * A new picker is built on every showOptionPicker call, so this always holds the picker for
     * the most recently tapped key.
     */
    var optionPickerView: OptionsPickerView<Any>? = null

    /**
     * Built on the first showDatePicker call and reused after that.
     */
    var datePickerView: TimePickerView? = null

    /**
     * 获取屏幕尺寸
     */
    fun getScreenSize(context: Context): Point {
        // Reads the pixel size from the context's display metrics; for example, a 1080 x 2340
        // display gives Point(1080, 2340).
        val dm: DisplayMetrics = context.getResources().getDisplayMetrics()
        val width: Int = dm.widthPixels
        val height: Int = dm.heightPixels
        return Point(width, height)
    }

    /**
     * 判断view是否在window窗口
     */
    fun isViewVisibleInWindow(context: Context, v: View): Boolean {
        val localVisibleRect: Rect = Rect(
            0, 0,
            getScreenSize(context).x,
            getScreenSize(context).y
        )
        val location = IntArray(2)
        v.getLocationInWindow(location)
        // getLocalVisibleRect overwrites the rect passed in, so the result is that call's alone:
        // true when any part of v is on screen, false when v is fully clipped or scrolled out.
        return v.getLocalVisibleRect(localVisibleRect);
    }


    /**
     * 监听触摸屏幕时间
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs for every touch event, moves included, before normal dispatch, so the keyboard
        // closes as soon as the user touches the screen.
        KeyboardUtils.hideKeyboard(this)
        return super.dispatchTouchEvent(ev)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with request code 8889 is handled. The "type" extra names the
        // row to update and matches the type strings that the four free-text click handlers in
        // initView send; "result_value_key" carries the text. An unknown type changes nothing, and
        // a known type with no value clears that row.
        if (resultCode == RESULT_OK && 8889 == requestCode) {
            val type = data?.getStringExtra("type")
            val resultValue = data?.getStringExtra("result_value_key")
            when (type) {
                "工作经历" -> {
                    binding.tvWorkExperience.setText(resultValue ?: "")
                }

                "职称职务" -> {
                    binding.tvTitleAndPosition.setText(resultValue ?: "")
                }

                "单位与职业" -> {
                    binding.tvUnitAndOccupation.setText(resultValue ?: "")
                }

                "培训情况" -> {
                    binding.tvTrainingSituation.setText(resultValue ?: "")
                }
            }
        }
    }

    /**
     * 显示选择器
     */
    fun showOptionPicker(key: String) {
        // 条件选择器
        optionPickerView = OptionsPickerBuilder(this@RegistrationInfoActivity
        ) { options1: Int, option2: Int, options3: Int, v: View? ->
            //返回的分别是三个级别的选中位置
            if (key == SEX_KEY) {
                // options1 indexes the same list that setPicker below installs for this key, so
                // each branch reads only from its own list.
                binding.tvSex.setText(sexList[options1].content ?: "")
            } else if (key == EDUCATION_KEY) {
                binding.tvEducation.setText(educationList[options1].content ?: "")
            } else if (key == DOCUMENT_TYPE_KEY) {
                val documentType = documentTypeList[options1].content ?: ""
                // Picking the type already shown returns early so the typed number is kept; only a
                // real change clears etIdNumber.
                if (binding.tvDocumentType.text == documentType) return@OptionsPickerBuilder
                binding.tvDocumentType.setText(documentType)
                binding.etIdNumber
                    .setText(Editable.Factory.getInstance().newEditable(""))
                // The key listener follows the new type: 身份证 accepts only digits and X, 护照 accepts
                // any text, and any other type keeps whatever listener was set before.
                if (binding.tvDocumentType.text == "身份证") {
                    binding.etIdNumber.keyListener = DigitsKeyListener
                        .getInstance("0123456789X")
                } else if (binding.tvDocumentType.text == "护照") {
                    binding.etIdNumber.keyListener = TextKeyListener.getInstance()
                }
            } else if (key == NATION_KEY) {
                val nation = nationList[options1].content ?: ""
                binding.tvNation.setText(nation)
            }
        }
            .setTitleText("")
            .setDividerColor(-0x333334)
            .setLineSpacingMultiplier(2f)
            .setTextXOffset(20, 0, -20)
            .setTextColorCenter(-0x1000000)
            .setTextColorOut(-0x1000000)
            .setTitleColor(-0x1000000)
            .setContentTextSize(18)
            .build()
        // This list must match the one the callback above indexes for the same key. An unknown key
        // shows an empty picker whose callback matches no branch.
        optionPickerView?.setPicker(
            when (key) {
                SEX_KEY -> {
                    sexList
                }

                EDUCATION_KEY -> {
                    educationList
                }

                DOCUMENT_TYPE_KEY -> {
                    documentTypeList
                }

                NATION_KEY -> {
                    nationList
                }

                else -> {
                    mutableListOf<RegistrationInfoPickViewBean>()
                }
            }
        )
        optionPickerView?.show()
        // Resets the typeface of the confirm and cancel buttons after show(); the ids come from
        // the picker library's layout, and a view that is not a Button is left alone.
        optionPickerView?.findViewById(R.id.btnSubmit)?.let {
            if (it is Button) {
                it.typeface = Typeface.DEFAULT
            }
        }
        optionPickerView?.findViewById(R.id.btnCancel)?.let {
            if (it is Button) {
                it.typeface = Typeface.DEFAULT
            }
        }
    }

    /**
     * 显示时间选择器
     */
    fun showDatePicker() {
        // Built lazily and cached, so later taps reuse the same picker. The type flags show the
        // year, month and day wheels and hide hour, minute and second.
        if (datePickerView == null) {
            // 时间选择器
            datePickerView = TimePickerBuilder(this
            ) { date: Date?, view: View? ->
                val text = DateUtils2.format(date, "yyyy年MM月dd日")
                // The date is kept only as formatted text; for example, 5 March 1990 becomes
                // "1990年03月05日", and submit sends that string unchanged as birthDate.
                binding.tvBirthday.setText(text)
            }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .build()
        }
        datePickerView?.show()
    }

    override fun initHead() {
        super.initHead()
        // Kept in navigationBar so that scrollTo can subtract the title bar's height.
        navigationBar = DefaultNavigationBar.Builder(this).setTitle("报名信息").create()
    }

    override fun initView() {
        super.initView()
        // The cast expects a RegistrationInfoBean. A missing extra leaves registrationInfo null
        // and selects the defaults branch below.
        intent.getSerializableExtra("registrationInfo")?.let {
            registrationInfo = it as RegistrationInfoBean
        }
        registrationInfo?.let {
            binding.etName.setText(Editable.Factory.getInstance().newEditable(it.name))
            // Turns the stored id into display text by scanning the option list; when no entry
            // matches, tvSex keeps its layout text.
            for (s in sexList) {
                if (it.gender == s.id) {
                    binding.tvSex.setText(s.content.toString())
                }
            }
            // Nation is stored as plain text rather than an id, so no lookup is needed, unlike
            // gender, education and card type.
            binding.tvNation.setText("${it.nation}")
            for (s in educationList) {
                if (it.education == s.id) {
                    binding.tvEducation.setText(s.content.toString())
                }
            }
            binding.etPhoneNum.setText(Editable.Factory.getInstance().newEditable(it.phone))
            binding.etAddress.setText(Editable.Factory.getInstance().newEditable(it.address))
            binding.etPostcode.setText(Editable.Factory.getInstance().newEditable(it.postcode))
            // Does the same id lookup for the card type. It must run before the check below,
            // because the resulting text decides which key listener etIdNumber gets.
            for (s in documentTypeList) {
                if (it.cardType == s.id) {
                    binding.tvDocumentType.setText(s.content.toString())
                }
            }
            if (binding.tvDocumentType.text == "身份证") {
                binding.etIdNumber.keyListener = DigitsKeyListener
                    .getInstance("0123456789X")
            } else if (binding.tvDocumentType.text == "护照") {
                binding.etIdNumber.keyListener = TextKeyListener.getInstance()
            }
            binding.etIdNumber.setText(Editable.Factory.getInstance()
                .newEditable(it.cardNo))
            binding.tvBirthday.setText(it.birthDate.toString())
            binding.tvTitleAndPosition.setText(it.job.toString())
            binding.tvUnitAndOccupation.setText(it.profession.toString())
            binding.tvWorkExperience.setText(it.employmentRecord.toString())
            binding.tvTrainingSituation.setText(it.trainingSituation.toString())
        } ?: run {
            binding.tvSex.setText("男")
            binding.tvNation.setText("汉族")
            binding.tvDocumentType.setText("身份证")
            binding.etIdNumber.keyListener = DigitsKeyListener
                .getInstance("0123456789X")
        }

        binding.scrollView.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        // Together with FOCUS_BEFORE_DESCENDANTS, the scroll view becomes focusable on the first
        // touch. Returning false leaves the event unconsumed, so scrolling still works.
        binding.scrollView.setOnTouchListener { v, _ ->
            v.isFocusableInTouchMode = true
            false
        }

        // Each selectable row logs the click through Tracker and then opens the options picker for
        // its key.
        binding.linearSex.setOnClickListener {
            Tracker.onClick(it)
            showOptionPicker(SEX_KEY)
        }

        binding.linearEducation.setOnClickListener {
            Tracker.onClick(it)
            showOptionPicker(EDUCATION_KEY)
        }

        binding.linearDocumentType.setOnClickListener {
            Tracker.onClick(it)
            showOptionPicker(DOCUMENT_TYPE_KEY)
        }

        binding.linearNation.setOnClickListener {
            Tracker.onClick(it)
            showOptionPicker(NATION_KEY)
        }

        binding.linearBirthday.setOnClickListener {
            Tracker.onClick(it)
            showDatePicker()
        }

        // Each free-text row opens RegistrationInfoInputActivity with a type label and the row's
        // current trimmed text. onActivityResult matches returned text by these same type strings.
        binding.linearTitleAndPosition.setOnClickListener {
            Tracker.onClick(it)
            val bundle = Bundle()
            bundle.putString("type", "职称职务")
            bundle.putString("value", binding.tvTitleAndPosition.text.toString().trim())
            RegistrationInfoInputActivity.start(this, bundle)
        }

        binding.linearUnitAndOccupation.setOnClickListener {
            Tracker.onClick(it)
            val bundle = Bundle()
            bundle.putString("type", "单位与职业")
            bundle.putString("value", binding.tvUnitAndOccupation.text.toString().trim())
            RegistrationInfoInputActivity.start(this, bundle)
        }

        binding.linearWorkExperience.setOnClickListener {
            Tracker.onClick(it)
            val bundle = Bundle()
            bundle.putString("type", "工作经历")
            bundle.putString("value", binding.tvWorkExperience.text.toString().trim())
            RegistrationInfoInputActivity.start(this, bundle)
        }

        binding.linearTrainingSituation.setOnClickListener {
            Tracker.onClick(it)
            val bundle = Bundle()
            bundle.putString("type", "培训情况")
            bundle.putString("value", binding.tvTrainingSituation.text.toString().trim())
            RegistrationInfoInputActivity.start(this, bundle)
        }

        // Checks run in form order and stop at the first failure: a toast names the field, and the
        // page scrolls to it only when it is not already on screen. Every check trims the text
        // first, so a value of only spaces counts as empty.
        binding.tvNext.setOnClickListener {
            Tracker.onClick(it)
            if (TextUtils.isEmpty(binding.etName.text.toString().trim())) {
                ToastUtils.show("请填写姓名")
                if (isViewVisibleInWindow(this, binding.etName)) return@setOnClickListener
                scrollTo(binding.etName)
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding.tvSex.text.toString().trim())) {
                ToastUtils.show("请选择性别")
                if (isViewVisibleInWindow(this, binding.tvSex)) return@setOnClickListener
                scrollTo(binding.tvSex)
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding.tvNation.text.toString().trim())) {
                ToastUtils.show("请选择民族")
                if (isViewVisibleInWindow(this, binding.tvNation)) return@setOnClickListener
                scrollTo(binding.tvNation)
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding.tvEducation.text.toString().trim())) {
                ToastUtils.show("请选择学历")
                if (isViewVisibleInWindow(this, binding.tvEducation)) return@setOnClickListener
                scrollTo(binding.tvEducation)
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding.etPhoneNum.text.toString().trim())) {
                ToastUtils.show("请填写手机号")
                if (isViewVisibleInWindow(this, binding.etPhoneNum)) return@setOnClickListener
                scrollTo(binding.etPhoneNum)
                return@setOnClickListener
            }

            // The empty check runs first so that an empty number gets its own message; the format
            // rule itself is in RunUtils.isPhoneNumber.
            if (!RunUtils.isPhoneNumber(binding.etPhoneNum.text.toString().trim())) {
                ToastUtils.show("请输入正确的手机号")
                if (isViewVisibleInWindow(this, binding.etPhoneNum)) return@setOnClickListener
                scrollTo(binding.etPhoneNum)
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding.etAddress.text.toString().trim())) {
                ToastUtils.show("请填写通讯地址")
                if (isViewVisibleInWindow(this, binding.etAddress)) return@setOnClickListener
                scrollTo(binding.etAddress)
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding.etPostcode.text.toString().trim())) {
                ToastUtils.show("请填写邮编")
                if (isViewVisibleInWindow(this, binding.etPostcode)) return@setOnClickListener
                scrollTo(binding.etPostcode)
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding.tvDocumentType.text.toString().trim())) {
                ToastUtils.show("请选择证件类型")
                if (isViewVisibleInWindow(this, binding.tvDocumentType)) return@setOnClickListener
                scrollTo(binding.tvDocumentType)
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding.etIdNumber.text.toString().trim())) {
                ToastUtils.show("请填写证件号")
                if (isViewVisibleInWindow(this, binding.etIdNumber)) return@setOnClickListener
                scrollTo(binding.etIdNumber)
                return@setOnClickListener
            }

            // Only 身份证 numbers get a format check; other document types need only a non-empty
            // value.
            if (binding.tvDocumentType.text.toString().trim() == "身份证") {
                val p: Pattern =
                    Pattern.compile("(^[0-9]{15}\$)|([0-9]{17}([0-9]|X)$)") // 简单的正则表达式，验证身份证
                // matches() must cover the whole input, so this accepts exactly 15 digits, or 17
                // digits followed by a digit or X. For example, "12345678901234567X" passes and a
                // 16-digit number fails.
                val m: Matcher = p.matcher(binding.etIdNumber.text.toString().trim())
                if (!m.matches()) {
                    ToastUtils.show("请填写正确的身份证号")
                    if (isViewVisibleInWindow(this, binding.etIdNumber)) return@setOnClickListener
                    scrollTo(binding.etIdNumber)
                    return@setOnClickListener
                }
            }

            if (TextUtils.isEmpty(binding.tvBirthday.text.toString().trim())) {
                ToastUtils.show("请选择出生日期")
                if (isViewVisibleInWindow(this, binding.tvBirthday)) return@setOnClickListener
                scrollTo(binding.tvBirthday)
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding.tvTitleAndPosition.text.toString().trim())) {
                ToastUtils.show("请填写职称职务")
                if (isViewVisibleInWindow(this, binding.tvTitleAndPosition)) return@setOnClickListener
                scrollTo(binding.tvTitleAndPosition)
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding.tvUnitAndOccupation.text.toString().trim())) {
                ToastUtils.show("请填写单位与职业")
                if (isViewVisibleInWindow(this, binding.tvUnitAndOccupation)) return@setOnClickListener
                scrollTo(binding.tvUnitAndOccupation)
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding.tvWorkExperience.text.toString().trim())) {
                ToastUtils.show("请填写工作经历")
                if (isViewVisibleInWindow(this, binding.tvWorkExperience)) return@setOnClickListener
                scrollTo(binding.tvWorkExperience)
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding.tvTrainingSituation.text.toString().trim())) {
                ToastUtils.show("请填写培训情况")
                if (isViewVisibleInWindow(this, binding.tvTrainingSituation)) return@setOnClickListener
                scrollTo(binding.tvTrainingSituation)
                return@setOnClickListener
            }

            val documentType = binding.tvDocumentType.text.toString().trim()
            // Display text is mapped back to an id by exact match in each of the three loops. If
            // several entries share the text, the last one wins; unmatched text leaves the id
            // null.
            var selectDocumentTypeId: Int? = null

            for (info in documentTypeList) {
                if (documentType == info.content) {
                    selectDocumentTypeId = info.id
                }
            }

            val education = binding.tvEducation.text.toString().trim()
            var selectEducationId: Int? = null

            for (info in educationList) {
                if (education == info.content) {
                    selectEducationId = info.id
                }
            }

            val sex = binding.tvSex.text.toString().trim()
            var selectSexId: Int? = null

            for (info in sexList) {
                if (sex == info.content) {
                    selectSexId = info.id
                }
            }

            // In edit mode, id and courseId come from the loaded bean, each falling back to 0 when
            // missing. For a new entry, id is null and courseId is the intent value. Nation is
            // sent as text, and all other text fields are sent trimmed.
            val info = CommitRegistrationInfo(
                id = if (registrationInfo != null) {
                    registrationInfo?.id ?: 0
                } else {
                    null
                },
                address = binding.etAddress.text.toString().trim(),
                birthDate = binding.tvBirthday.text.toString().trim(),
                cardNo = binding.etIdNumber.text.toString().trim(),
                cardType = selectDocumentTypeId,
                courseId = if (registrationInfo != null) {
                    registrationInfo?.courseId ?: 0
                } else {
                    courseId
                },
                education = selectEducationId,
                employmentRecord = binding.tvWorkExperience.text.toString().trim(),
                gender = selectSexId,
                job = binding.tvTitleAndPosition.text.toString().trim(),
                name = binding.etName.text.toString().trim(),
                nation = binding.tvNation.text.toString().trim(),
                phone = binding.etPhoneNum.text.toString().trim(),
                postcode = binding.etPostcode.text.toString().trim(),
                profession = binding.tvUnitAndOccupation.text.toString().trim(),
                trainingSituation = binding.tvTrainingSituation.text.toString().trim()
            )

            // Both paths send the same CommitRegistrationInfo. On success each opens
            // RegistrationFormUpLoadActivity with the bean the server returns and then finishes
            // this screen.
            if (registrationInfo == null) {
                AppModule
                    .instance
                    .newService
                    .commitRegistrationInfo(info)
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(object : ApiObserver<RegistrationInfoBean?>() {
                        // Shows the ApiException's message. The form stays open with its input, so
                        // the user can submit again.
                        override fun onFailure(e: ApiException?) {
                            ToastUtils.show(e?.errorMessage.toString())
                        }

                        override fun onSuccess(bean: RegistrationInfoBean?) {
                            RegistrationFormUpLoadActivity.start(
                                this@RegistrationInfoActivity,
                                bean
                            )
                            finish()
                        }
                    })
            } else {
                AppModule
                    .instance
                    .newService
                    .updateRegistrationInfo(info)
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(object : ApiObserver<RegistrationInfoBean?>() {
                        override fun onFailure(e: ApiException?) {
                            ToastUtils.show(e?.errorMessage.toString())
                        }

                        override fun onSuccess(bean: RegistrationInfoBean?) {
                            //如果已经存在上传页面的话先移除
                            ActivityStack
                                .getInstance()
                                .findActivity(RegistrationFormUpLoadActivity::class.java)?.let {
                                    ActivityStack.getInstance().finishActivity(RegistrationFormUpLoadActivity::class.java)
                                }

                            RegistrationFormUpLoadActivity.start(
                                this@RegistrationInfoActivity,
                                bean
                            )
                            finish()
                        }
                    })
            }
        }
    }


    /**
     * Uses navigationBar from initHead. Before that, or without a navigation view, titleHeight
     * stays 0 and only the status bar height is subtracted.
     */
    fun scrollTo(v: View) {
        val position = IntArray(2)
        v.getLocationInWindow(position)
        var titleHeight = 0
        if (navigationBar?.navigationView != null) {
            titleHeight = navigationBar?.navigationView?.height ?: 0

        }
        // Scrolls so the view's window top sits just under the status bar and the title bar. For
        // example, a view at y = 900 with a 60 px status bar and a 120 px title bar scrolls down
        // by 720.
        binding.scrollView.smoothScrollTo(
            0, binding.scrollView.scrollY + position[1] - ImmersionBar.getStatusBarHeight(
                this
            ) - titleHeight
        )
    }

    /**
     * Shows the shared loading dialog with the platform_loading text, read through the app
     * context.
     */
    override fun showLoading() {
        LoadingUtils.showLoading(this, AppContext.getContext().getString(R.string.platform_loading))
    }

    override fun hideLoading() {
        // Dismisses only when a dialog is up, so a call with nothing showing does nothing.
        if (LoadingUtils.isShowing()) {
            LoadingUtils.dismiss()
        }
    }
}
