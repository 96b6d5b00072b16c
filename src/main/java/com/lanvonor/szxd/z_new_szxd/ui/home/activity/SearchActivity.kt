/*
 * Hosts the search screen: it puts a suggestion fragment into the container, focuses the search
 * field and forwards every edit of that field to the fragment. Each text change goes through
 * onSearchTextChanged, which trims leading and trailing characters whose code is at most that of a
 * space before calling the fragment's search. The cancel text simply triggers back navigation, and
 * the editor-action handler never consumes the key, so the keyboard's default handling still runs.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lanvonor.szxd.z_new_szxd.ui.src.SmartSearchFragment
import base.BaseActivity
import com.lanvonor.szxd.R

/**
 * 搜索页面
 */
class SearchActivity : BaseActivity() {

    companion object {}

    /**
     * Layout that must contain the search field, the cancel text and the fragment container used
     * below.
     */
    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_new_search
    }

    override fun initView() {
        super.initView()
        supportFragmentManager.findFragmentByTag("SmartSearchFragment")
        // Replacing rather than adding leaves a single suggestion fragment in the container, under
        // the tag "SmartSearchFragment".
        supportFragmentManager.beginTransaction().replace(
            R.id.container_search,
            smartSearchFragment,
            "SmartSearchFragment"
        ).commit()

        mSearchEdieText.requestFocus()

        mCancelTextView.setOnClickListener { onBackPressed() }
        mSearchEdieText.addTextChangedListener(searchTextWatcher)
        mSearchEdieText.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
    }

    /**
     * 当前的搜索关键字
     */
    private val mSearchEdieText by lazy { findViewById<TextView>(R.id.space_search_et) }
    private val mCancelTextView by lazy { findViewById<TextView>(R.id.cancel_tv) }

    private var searchKeyword = ""

    /**
     * 加载智能联想搜索的界面
     */
    private val smartSearchFragment: SmartSearchFragment by lazy {
        SmartSearchFragment.newInstance()
    }

    /**
     * 输入框的监听
     */
    private val searchTextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onSearchTextChanged(s)
        }

        override fun afterTextChanged(s: Editable) {

        }
    }

    /**
     * 输入框输入的监听
     */
    private fun onSearchTextChanged(s: CharSequence) {
        val input = s.toString()

        // 去除首尾 Char <= ' ' 的字符, 包括空格,Tab,换行符等字符
        var start = 0
        var end = input.length - 1 // substring返回的字符串不包括end位置的字符, 这里不减1后边会报错
        var startFlag = false // true表示截掉起始部分无效字符的工作已经完成, false表示还没完成
        var endFlag = false // true表示截掉末尾无效字符的工作已经完成, false表示还没完成

        // If the input is empty, or holds only such characters, the loop ends with start = end +
        // 1, so the result is "".
        while (start <= end) {
            val index = if (startFlag) { // true表示截掉起始部分无效字符的工作已经完成
                end
            } else { // false表示还没完成
                start
            }
            // Compares character codes, so any control character counts as blank, not only the
            // space.
            val flag = input[index].toInt() <= ' '.toInt()
            if (startFlag) {
                if (!flag) {
                    endFlag = true
                } else {
                    end --
                }
            } else {
                if (!flag) {
                    startFlag = true
                } else {
                    start ++
                }
            }

            if (startFlag && endFlag) {
                break
            }
        }

        val result = input.substring(start, end + 1)

        // An empty trimmed result is sent to the fragment as the literal text "null";
        // searchKeyword then holds the real trimmed result, which may be "".
        searchKeyword = if (TextUtils.isEmpty(result)) "null" else result
        smartSearchFragment.search(searchKeyword)

        searchKeyword = result
    }

    /**
     * 键盘动作的监听, 不拦截该动作
     */
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH && event != null) {
            event.keyCode
        }
        // Returning false lets the IME action continue to its default handling.
        return false
    }
}
