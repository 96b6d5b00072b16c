/*
 * Lets the user edit their nickname and save it. The screen receives the current nickname under
 * the "nickname" extra, pre-fills the field and opens the keyboard. Typed or pasted text
 * containing any listed punctuation or a space is dropped. Text longer than 20 width units, where
 * a Chinese character counts as 2, is cut back. Saving checks the trimmed text, commits it through
 * UserInfoRepository, and the callback copies it into the stored login user before closing.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityEditNickNameLayoutBinding
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.ModifyUserInfoCommitBean
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.LoginManager
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import app.personal.UserInfoRepository
import app.util.ActivityLauncher
import app.util.AppContext
import app.util.KeyboardUtils
import util.ToastUtils
import base.BaseActivity
import java.util.regex.Pattern

/**
 * 修改昵称
 */
class EditNickNameActivity : BaseActivity() {
    override fun showLoading() {
        LoadingUtils.showLoading()
    }

    override fun hideLoading() {
        LoadingUtils.hideLoading()
    }

    /**
     * The first access inflates the layout and calls setContentView, so whichever lifecycle method
     * touches binding first attaches the view.
     */
    private val binding by lazy { ActivityEditNickNameLayoutBinding.inflate(layoutInflater).apply { setContentView(this.root) } }
    /**
     * Falls back to an empty string when no extras or no "nickname" entry were passed.
     */
    private val initialNickname by lazy { intent.extras?.getString("nickname") ?: "" }

    override fun initData(savedInstanceState: Bundle?) {
        binding.etNickName.text = Editable.Factory.getInstance().newEditable(initialNickname)
        KeyboardUtils.showSoftInput(binding.etNickName)
    }

    override fun initHead() {
        val tvRight = DefaultNavigationBar.Builder(this)
                .setTitle("修改昵称")
                .setRightText("保存")
                .setRightClickListener { view ->
                    Tracker.onClick(view)
                    // Validation uses the trimmed text, so input made only of whitespace counts as
                    // empty.
                    if (TextUtils.isEmpty(binding.etNickName.text.toString().trim())) {
                        ToastUtils.showToast("请填写用户昵称")
                    } else {
                        // This counts characters, not width units, so a single Chinese character
                        // (width 2) is still rejected.
                        if (binding.etNickName.text.toString().trim().length < 2) {
                            ToastUtils.showToast("请至少输入2个字符")
                        } else {
                            // The lambda re-reads the field and writes the nickname into the
                            // cached user, so other screens reading LoginManager see the new
                            // value.
                            UserInfoRepository.commitUserInfo(this, ModifyUserInfoCommitBean(accountNick = binding.etNickName.text.toString().trim())) {
                                val userBean = LoginManager.loadLongMarchUser()
                                userBean.accountInfo?.accountNick = binding.etNickName.text.toString().trim()
                                LoginManager.saveUser(userBean)
                                ToastUtils.showToast("保存成功")
                                finish()
                            }
                        }
                    }
                }
                .build()

        tvRight.titleView.textSize = 16F
        tvRight.rightTextView.textSize = 17F
        tvRight.rightTextView.setTextColor(AppContext.getContext().getColor(R.color.color_0B1013))

        // The title view is greyed and non-clickable until a nickname exists; onTextChanged keeps
        // this state in step with the field afterwards.
        if (initialNickname.isEmpty()) {
            tvRight.titleView.setTextColor(AppContext.getContext().getColor(R.color.color_858789))
            tvRight.titleView.isClickable = false
        } else {
            tvRight.titleView.setTextColor(AppContext.getContext().getColor(R.color.color_00C9C3))
            tvRight.titleView.isClickable = true
        }

        setFilter(binding.etNickName)

        binding.etNickName.addTextChangedListener(object : TextWatcher {

            /**
             * 这个方法是在文本发生变化后被调用的
             */
            override fun afterTextChanged(s: Editable?) {

            }

            /**
             * 这个方法是在文本发生变化前被调用的
             */
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            /**
             * 这个方法是在文本发生变化时被调用的
             */
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Any non-blank content enables the title view, using the same colours as the
                // initial check above.
                if (s.toString().trim().isNotEmpty()) {
                    tvRight.titleView.setTextColor(AppContext.getContext().getColor(R.color.color_00C9C3))
                    tvRight.titleView.isClickable = true
                } else {
                    tvRight.titleView.setTextColor(AppContext.getContext().getColor(R.color.color_858789))
                    tvRight.titleView.isClickable = false
                }


                // With "一二三四五六七八九十十" (11 Chinese characters, width 22), truncateByWidth returns
                // the first 10. setText then fires this watcher again, but the new text fits, so
                // no further change happens. The cursor is moved to the end.
                val newSource = s.toString().trim()
                if (!TextUtils.isEmpty(newSource)) {
                    val tempStr = truncateByWidth(newSource, 20)
                    if (!TextUtils.isEmpty(tempStr) && newSource != tempStr) {
                        binding.etNickName.setText(Editable.Factory.getInstance().newEditable(tempStr))
                        binding.etNickName.setSelection(tempStr.length)
                    }
                }
            }
        })
    }

    //防止输入特殊字符，空格
    fun setFilter(editText: EditText) {
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            filterSpecialChars(source, start, end, dest, dstart, dend)
        }
        // Replaces every existing filter on the field with this one.
        editText.filters = arrayOf(filter)
    }

    private fun filterSpecialChars(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // If the inserted chunk contains any of these characters, the whole chunk is discarded by
        // returning "", so pasting "ab c" inserts nothing. Returning null keeps the input
        // unchanged.
        val specialCharRegex = "[`~!@#$%^&*()+=|{}':;,.<>/?！￥（）\\\\—【】‘；：”“’。 \"，、？《》]"
        val pattern = Pattern.compile(specialCharRegex)
        val matcher = pattern.matcher(source.toString())
        if (matcher.find()) {
            return ""
        }
        return null
    }

    /**
     * 判断是否是中文字符
     */
    fun isChineseChar(str: String): Boolean {
        val regex = "[\\u4e00-\\u9fa5]"
        return Pattern.matches(regex, str)
    }

    /**
     * 判断输入字符串的长度，中文占2个字符，英文以及数字，特殊字符占1个字符
     * 超过maxWidth返回输入字符串的截取字符
     * @param inputStr(输入字符串)
     * @param maxWidth（控制的最大长度）
     */
    fun truncateByWidth(inputStr: String, maxWidth: Int): String {
        var currentWidth = 0
        for (i in inputStr.indices) {
            val charStr = inputStr.substring(i, i + 1)
            // With maxWidth 20, ten Chinese characters or twenty other characters fit exactly.
            val charWidth = if (isChineseChar(charStr)) 2 else 1  // 中文占2个字符，其他占1个字符
            currentWidth += charWidth

            if (currentWidth > maxWidth) {
                // Cuts before the character that pushed the total over maxWidth.
                return inputStr.substring(0, i)
            }
        }
        return inputStr
    }


    companion object {
        fun start(context: Context?, bundle: Bundle) {
            // A null context starts nothing.
            context?.let { ActivityLauncher.startActivity(bundle, it, EditNickNameActivity::class.java) }
        }
    }

}
