/*
 * Hosts the search box and forwards its text to the embedded SmartSearchFragment on every change.
 * initView first touches the binding, which inflates the layout and sets it as the content view.
 * It then puts the single lazily created fragment into the search container, focuses the input and
 * wires up the cancel button and the text watcher. Each change trims characters with codes up to
 * 32 from both ends, then passes the marker "null" for a blank result and the trimmed text
 * otherwise. The editor action listener never consumes an action.
 */
package com.lanvonor.szxd.z_new_szxd.ui.src.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import base.BaseActivity
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityNewSearchBinding
import com.lanvonor.szxd.z_new_szxd.ui.src.SmartSearchFragment
import app.util.ActivityLauncher

/**
 * 智能搜索页
 *
 */
class SearchSrcActivity : BaseActivity() {

    /**
     * Inflating on first access also calls setContentView, so the first use of binding in initView
     * is what attaches the layout.
     */
    private val binding by lazy { ActivityNewSearchBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    companion object {

        fun start(context: Context) {
            ActivityLauncher.launch(context, SearchSrcActivity::class.java)
        }
    }

    private var keyword: String = ""

    /**
     * Created once for each activity instance, so every search reaches the fragment that was
     * placed in initView.
     */
    private val fragment by lazy {
        SmartSearchFragment.newInstance()
    }

    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.activity_new_search
    }

    override fun initView() {
        super.initView()
        binding.apply {
            supportFragmentManager.findFragmentByTag("SmartSearchFragment")
            // replace leaves only this fragment in container_search, under the tag
            // "SmartSearchFragment".
            supportFragmentManager.beginTransaction().replace(R.id.container_search, fragment, "SmartSearchFragment").commit()
            spaceSearchEt.requestFocus()
            cancelTv.setOnClickListener {
                onBackPressed()
            }
            spaceSearchEt.addTextChangedListener(searchWatcher)
            // 编辑器动作不被消费，始终返回 false
            spaceSearchEt.setOnEditorActionListener { _, actionId, event ->
                when {
                    actionId == EditorInfo.IME_ACTION_SEARCH -> {
                    }

                    event != null -> {
                        event.keyCode
                    }

                    else -> {}
                }
                false
            }
        }
    }

    /**
     * 搜索框内容改变监听
     */
    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Fires on every edit, deletions included, so each keystroke sends a search.
            onSearchTextChanged(s)
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    /**
     * Trims in a single loop: startIndex first moves right past codes <= 32, then endIndex moves
     * left. For "  ab ", startIndex stops at 2 and endIndex at 3, which gives "ab". For "  ",
     * startIndex passes endIndex, which gives "".
     */
    private fun onSearchTextChanged(newText: CharSequence) {
        val text = newText.toString()
        var startIndex = 0
        // For empty text endIndex is -1, so the loop is skipped and substring(0, 0) yields "".
        var endIndex = text.length - 1
        var midwayStartFlag = false // 判断字符串从什么位置开始读取
        // 从左至右再从右至左开始遍历，删除空白字符
        while (startIndex <= endIndex) {
            // 用于判断是否是空白字符，空白字符的判断条件是 ascii 码 <= 32
            val isUselessLeftByte = text[if (!midwayStartFlag) startIndex else endIndex].code <= 32
            if (!midwayStartFlag) {
                // 如果还不是有用字符则继续向右移动指针，反之则停止移动
                if (isUselessLeftByte) startIndex++ else midwayStartFlag = true
            } else {
                // 如果还不是有用字符则继续向左移动指针，反之则停止移动
                if (isUselessLeftByte) endIndex-- else break
            }
        }
        // 最终获取的字符串
        val result: String = text.substring(startIndex, endIndex + 1)
        if (!TextUtils.isEmpty(result)) {
            keyword = result
        } else {
            // The fragment reads "null" as a request to clear its list.
            keyword = "null"
        }
        fragment.search(keyword)
        // Replaces the marker, so after each change keyword holds the plain trimmed text, which is
        // "" for blank input.
        keyword = result
    }

}
