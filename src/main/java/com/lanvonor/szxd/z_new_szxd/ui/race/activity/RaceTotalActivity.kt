/*
 * Hosts a race search screen that puts a search fragment into the page and turns each edit of the
 * search box into a trimmed keyword for that fragment. The fragment is built lazily from the
 * launching intent's extras (the value under EXTRA_FROM, "runningGroupId", "orgName",
 * "orgPortraitUrl"), so whatever the caller passed reaches it unchanged. Typed text flows from the
 * TextWatcher through onSearchTextChanged into searchKeyword and then to searchByKeyword on the
 * fragment.
 */
package com.lanvonor.szxd.z_new_szxd.ui.race.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.main.module.constant.IntentKeys
import app.main.module.feature.ui.race.fragment.RaceSearchFragment
import base.BaseActivity
import app.util.AppContext
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.widget.ClearSearchEditText
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar

class RaceTotalActivity: BaseActivity() {
    private val fragmentTag = "RaceTotalActivity"
    /**
     * Holds the last trimmed search text; a blank box is sent to the fragment as null.
     */
    private var searchKeyword: String? = ""

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_race_total_layout
    }

    override fun initView() {
        super.initView()
        val defaultNavigationBar = DefaultNavigationBar.Builder(this)
            .setTitle("选择赛事去分享")
            .build()
        defaultNavigationBar.titleView.apply {
            textSize = 17f
            setTextColor(AppContext.getContext().getColor(R.color.text_252631))
        }
        supportFragmentManager.Y(fragmentTag)
        supportFragmentManager
            .i()
            .u(R.id.container_search, searchFragment, fragmentTag)
            .j()

        // The search box gets focus as soon as the screen opens.
        findViewById<ClearSearchEditText>(R.id.et_personal_search_account_search).requestFocus()
        findViewById<TextView>(R.id.tv_cancel_text).setOnClickListener {
            onBackPressed()
        }
        (findViewById<ClearSearchEditText>(R.id.et_personal_search_account_search)).addTextChangedListener(
            textWatcher
        )
        findViewById<ClearSearchEditText>(R.id.et_personal_search_account_search).setOnEditorActionListener(
            object : TextView.OnEditorActionListener {
                override fun onEditorAction(p0: TextView?, p1: Int, p2: KeyEvent?): Boolean {
                    // Returning false leaves the action unconsumed, so the default handling of the
                    // search or enter key still runs.
                    if(p1 == EditorInfo.IME_ACTION_SEARCH || p2?.keyCode == KeyEvent.KEYCODE_ENTER){
                    }
                    return false
                }
            }
        )
    }


    /**
     * Lazy, so the intent is read only on first use, which is when initView adds the fragment;
     * extras that are missing are passed on as null.
     */
    val searchFragment: RaceSearchFragment by lazy {
        val orgId = intent.getStringExtra(IntentKeys.EXTRA_FROM)
        val runningGroupId = intent.getStringExtra("runningGroupId")
        val orgName = intent.getStringExtra("orgName")
        val orgPortraitUrl = intent.getStringExtra("orgPortraitUrl")
        val bundleOf = Bundle()
        bundleOf.putString(IntentKeys.EXTRA_FROM, orgId)
        bundleOf.putString("orgName", orgName)
        bundleOf.putString("runningGroupId", runningGroupId)
        bundleOf.putString("orgPortraitUrl", orgPortraitUrl)
        RaceSearchFragment.newInstance(bundleOf)
    }

    /**
     * 搜索框输入监听
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }
        // Runs on every change to the box, so a search is issued for each keystroke.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onSearchTextChanged(s)
        }
        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Trims by moving startIndex forward past leading blanks, then endIndex back past trailing
     * ones. Example: "  10k " gives startIndex 2 and endIndex 4, so the result is "10k". For "
     * ", startIndex reaches 3, which passes endIndex 2, and the result is empty. For "", endIndex
     * is -1, the loop never runs, and subSequence(0, 0) is empty.
     */
    fun onSearchTextChanged(textValue: CharSequence) {
        // 过滤空格
        val str = textValue.toString()

        val text = str
        var endIndex = text.length - 1
        var startIndex = 0
        var startFound = false

        while(startIndex <= endIndex) {
            var isSpace: Boolean
            if (!startFound) {
                // Any char with a code at or below the space char counts as blank, which includes
                // tabs and newlines.
                isSpace = text.get(startIndex) <= ' '
            } else {
                isSpace = text.get(endIndex) <= ' '
            }

            if (!startFound) {
                if (!isSpace) {
                    startFound = true
                } else {
                    ++startIndex
                }
            } else {
                if (!isSpace) {
                    break
                }

                --endIndex
            }
        }

        val trimmed: kotlin.String = text.subSequence(startIndex, endIndex + 1).toString()
        // An empty trim result becomes null, so the fragment gets null rather than "" for a blank
        // box.
        if(!TextUtils.isEmpty(trimmed)) {
            searchKeyword = trimmed

        } else {
            searchKeyword = null
        }

        searchFragment.searchByKeyword(searchKeyword)
        searchKeyword = trimmed

    }
}
