/*
 * Lets the user search past races by keyword and returns the chosen race name to the calling
 * screen. Each change to the search box is trimmed and stored, then sent as a request whose
 * response replaces the adapter's list. The screen also runs one search with an empty keyword when
 * it opens. Tapping a result finishes with that row's raceName. The not-found link opens a
 * fill-score screen, and an OK result from it is passed straight back.
 */
package com.synonor.race.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import app.race.api.ApiClient
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.race.adapter.SearchRaceAdapter
import com.synonor.race.bean.HistoryRaceListBean
import com.synonor.race.bean.HistoryRaceListParam
import com.synonor.race.databinding.ActivitySearchScoreBinding
import com.synonor.router.navigator.Router
import app.recycler.divider.DividerDecoration
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import app.util.DensityUtils
import util.ToastUtils

@Route(path = "/match/searchScore")
class SearchScoreActivity : BaseActivity() {

    /**
     * Read from the launching intent's "type" extra in initData and sent with every search; it
     * stays null if the extra is absent.
     */
    private var raceType: String? = null

    // Inflates the layout binding reflectively and sets it as the content view
    private val binding by lazy {
        (ActivitySearchScoreBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySearchScoreBinding).apply {
            setContentView(root)
        }
    }

    /**
     * Created on first access, which happens in initView when it is attached to the list.
     */
    internal val searchAdapter by lazy { SearchRaceAdapter() }

    /**
     * Starts empty, so the first request from loadData sends an empty keyword.
     */
    private var lastSearchContent = ""

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Runs on every character change, so each keystroke sends its own request, and each
            // response that arrives resets the list.
            onSearchKeyTextChanged(s)
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        raceType = intent.extras?.getString("type")
    }

    override fun initView() {
        super.initView()
        binding.apply {
            rvSearch.adapter = searchAdapter
            rvSearch.addItemDecoration(
                DividerDecoration(
                    dividerSize = DensityUtils.dp2px(30f),
                    includeEdge = true,
                )
            )
            spaceSearchEt.requestFocus()
            cancelTv.setOnClickListener { onBackPressed() }
            spaceSearchEt.addTextChangedListener(textWatcher)
            spaceSearchEt.setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {

                }
                // Returning false leaves the editor action to the default handling.
                return@setOnEditorActionListener false
            }
            tvNotWant.setOnClickListener {
                // onActivityResult checks for this same request code 0x1235 before forwarding the
                // fill-score result.
                Router.navigateForResult(this@SearchScoreActivity, 0x1235, "/match/fillScore")
            }
            searchAdapter.setOnItemClickListener { _, _, p ->
                setResult(
                    Activity.RESULT_OK, Intent().apply {
                        // The result carries only the clicked row's raceName, looked up by adapter
                        // position.
                        putExtra("raceName", searchAdapter.data[p].raceName)
                    }
                )
                finish()
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // Searches with the current keyword, which is empty on first load, so the list is filled
        // before the user types.
        newSearch(lastSearchContent)
    }

    fun newSearch(keyword: String) {
        // The adapter's keyword is set before the request is sent, so it is already in place when
        // the response list arrives.
        searchAdapter.searchKeyword = keyword
        historyRaceList(keyword)
    }

    fun onSearchKeyTextChanged(newText: CharSequence) {
        // Drops leading and trailing characters at or below the space character, e.g. "  relay "
        // becomes "relay" and all-blank input becomes empty.
        val content = newText.toString().trim { it <= ' ' }
        lastSearchContent = if (!TextUtils.isEmpty(content)) content else ""
        newSearch(lastSearchContent)
        lastSearchContent = content
    }

    private fun historyRaceList(keyword: String?) {
        // The keyword may be empty, the type comes from the intent, and the third argument is a
        // fixed string.
        val param = HistoryRaceListParam(keyword, raceType, "beima")
        ApiClient.service.historyRaceList(param)
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<List<HistoryRaceListBean>>() {
                override fun onFailure(e: ApiException?) {
                    // On failure the current list stays as it is and only the error message is
                    // shown.
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(t: List<HistoryRaceListBean>?) {
                    // Replaces the whole list with the response rather than appending to it.
                    searchAdapter.setList(t)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 0x1235) {
            // Passes the fill-score screen's data through unchanged as this screen's result, so
            // the caller receives it directly.
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    companion object
}
