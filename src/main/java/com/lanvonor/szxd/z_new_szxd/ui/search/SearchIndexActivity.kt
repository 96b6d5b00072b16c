/*
 * Drives the search entry screen. A text field's submitted text, or failing that its hint, opens
 * SearchResultActivity. A hot search list and a wrapped tag panel are both fetched on every
 * onResume. The view binding is created lazily through ViewBindingInflater, which also sets it as
 * the content view, so the first binding access in initView inflates the screen. The optional
 * "key" extra is read in initData and used in initView, where it becomes the input hint and stops
 * the hot list from replacing that hint. Both network replies are bound to the activity lifecycle
 * and ignore failures, leaving the previous content in place.
 */
package com.lanvonor.szxd.z_new_szxd.ui.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import app.home.adapter.HotSearchAdapter
import app.util.ActivityLauncher
import app.util.DensityUtils
import util.ToastUtils
import base.BaseActivity
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivitySearchIndexLayoutBinding
import com.lanvonor.szxd.z_new_szxd.bean.search.HotSearchListParam
import com.lanvonor.szxd.z_new_szxd.bean.search.HotSearchListResultBean
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.utils.FilterEmojiTextWatcher
import com.synonor.base.model.ConditionBean
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.ListDividerDecoration
import com.synonor.common.widget.view.widget.RoundTextView
import listener.ClickAction
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import androidx.core.content.ContextCompat

class SearchIndexActivity : BaseActivity() {

    companion object {
        fun start(context: Context?, bundle: Bundle?) {
            ActivityLauncher.startActivity(bundle, context, SearchIndexActivity::class.java)
        }

    }

    /**
     * Created on first access. ViewBindingInflater inflates the layout by reflection and calls
     * setContentView, so touching binding is what puts the views on screen.
     */
    private val binding: ActivitySearchIndexLayoutBinding by lazy(
        ViewBindingInflater(
            this
        )
    )

    /**
     * Set in initView when the adapter is attached and null before then, so the safe calls in
     * onResume and in the item click listener do nothing if it is missing.
     */
    private var hotSearchAdapter: HotSearchAdapter? = null

    /**
     * Resolved in initData and used only by the Enter key handler, which hides the keyboard
     * through it.
     */
    private var inputMethodManager: InputMethodManager? = null

    /**
     * Optional preset keyword. When it is non-empty it becomes the input hint and keeps the hot
     * list reply from overwriting that hint.
     */
    private var keyword: String? = null

    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.activity_search_index_layout
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        // getStringExtra returns null when the extra is absent, and later checks treat null the
        // same as empty.
        keyword = intent.getStringExtra("key")

        val imService = getSystemService(Context.INPUT_METHOD_SERVICE)
        // The type check avoids a cast error if the service is missing or of an unexpected type.
        inputMethodManager = if (imService is InputMethodManager) {
            imService
        } else {
            null
        }
    }

    override fun hideLoading() {
        LoadingUtils.hide()
    }

    override fun initView() {
        super.initView()
        // apply stores the same adapter instance in hotSearchAdapter, so later setList calls
        // update the list that is actually attached.
        binding.rvHotSearchList.adapter = HotSearchAdapter().apply {
            this@SearchIndexActivity.hotSearchAdapter = this
        }
        binding.rvHotSearchList.addItemDecoration(
            ListDividerDecoration(
                dividerSize = DensityUtils.dp2px(15f)
            )
        )

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvSearch.setOnClickListener {
            doSearch()
        }

        // Focusing the field, together with SOFT_INPUT_STATE_ALWAYS_VISIBLE below, opens the
        // keyboard as soon as the screen shows.
        binding.etSearchInput.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }

        // A preset keyword shown as the hint lets doSearch search for it when the user submits an
        // empty field.
        if (!keyword.isNullOrEmpty()) {
            binding.etSearchInput.hint = keyword
        }

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        //输入事件监听
        binding.etSearchInput.addTextChangedListener(object : FilterEmojiTextWatcher(this) {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                var emptyText: Boolean? = null
                // Text is trimmed first, so input made only of spaces counts as empty and the
                // clear icon stays hidden.
                s?.toString()?.trim()?.apply {
                    emptyText = isEmpty()
                }
                if (emptyText == true) {
                    //无文字输入
                    binding.ivSearchClear.visibility = View.GONE
                } else {
                    //有文字输入
                    binding.ivSearchClear.visibility = View.VISIBLE
                }


            }
        })

        // Only the ACTION_DOWN of Enter triggers a search, so the matching ACTION_UP does not
        // search a second time. Returning false leaves the event to the default handling.
        binding.etSearchInput.setOnKeyListener { _, keyCode, event ->
            //获取回车键被按下的事件
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                when (event.action) {
                    KeyEvent.ACTION_DOWN -> {
                        inputMethodManager?.apply {
                            if (this.isActive) {
                                this.hideSoftInputFromWindow(
                                    binding.etSearchInput.applicationWindowToken,
                                    0
                                )
                            }
                            doSearch()
                        }
                        false
                    }
                    else -> false
                }
            } else {
                false
            }
        }


        binding.ivSearchClear.setOnClickListener {
            // Replacing the text fires onTextChanged, which hides the clear icon again.
            binding.etSearchInput.text = Editable.Factory.getInstance().newEditable("")
        }
        binding.imgDel.setOnClickListener {
            val fm = supportFragmentManager
            // The history is cleared on the server only after the user confirms in the dialog.
            ImageHeaderDialogFragment.Builder(fm)
                .desc("确定要清空历史记录吗？")
                .cancelText("取消")
                .confirmText("清空")
                .onConfirm(object : ClickAction() {
                    override fun onClick() {
                        AppModule.instance.newService.clearSearchHistory()
                            .compose(RxSchedulers.bindLifecycle(this@SearchIndexActivity))
                            .subscribe(object : ApiObserver<Int>() {
                                override fun onFailure(e: ApiException?) {

                                }

                                override fun onSuccess(data: Int?) {
                                    // A positive count in the reply is taken as success. Zero or
                                    // null leaves the tags unchanged.
                                    if (data != null && data > 0) {
                                        binding.flowTabLayout.removeAllViews()

                                        // After removeAllViews the child count is zero here, so
                                        // this hides the history section.
                                        binding.constraintLayoutHistorySearch.visibility =
                                            if (binding.flowTabLayout.childCount > 0) {
                                                View.VISIBLE
                                            } else {
                                                View.GONE
                                            }
                                    }
                                }
                            })
                    }

                })
                .show()
        }
        // Looks up the tapped item by adapter position. A missing keyword falls back to an empty
        // string and a missing searchType falls back to 0.
        hotSearchAdapter?.setOnItemClickListener { ada, view, position ->
            val words = hotSearchAdapter?.data?.get(position)
            SearchResultActivity.start(
                this@SearchIndexActivity,
                words?.keyword.orEmpty(),
                words?.searchType ?: 0
            )
        }

    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the list reloads when the user returns from the results screen.
        // It requests the first page of 10 entries.
        AppModule.instance.newService
            .getHotSearchList(HotSearchListParam(pageNo = 1, pageSize = 10))
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object :
                ApiObserver<ConditionBean<HotSearchListResultBean>>() {
                override fun onFailure(e: ApiException?) {
                }

                override fun onSuccess(data: ConditionBean<HotSearchListResultBean>?) {
                    // A null reply or null results returns early and keeps the list shown before.
                    val datas =
                        data?.results?.toMutableList() ?: return

                    hotSearchAdapter?.setList(datas)
                    hotSearchAdapter?.notifyDataSetChanged()
                    // Example: a reply whose first keyword is "phone", with no preset keyword,
                    // sets the hint to "phone". A preset keyword from the extra always wins.
                    if (datas.isNotEmpty() && keyword.isNullOrEmpty()) {
                        binding.etSearchInput.hint =
                            Editable.Factory.getInstance().newEditable(
                                datas[0].keyword.orEmpty()
                            )
                    }
                }
            })
        AppModule.instance.newService
            .getHotSearchTags(HotSearchListParam(pageNo = 1, pageSize = 10))
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object :
                ApiObserver<ConditionBean<HotSearchListResultBean>>() {
                override fun onFailure(e: ApiException?) {
                }

                override fun onSuccess(data: ConditionBean<HotSearchListResultBean>?) {
                    // Null entries are dropped before chips are built, so each chip has a bean.
                    val datas = data?.results?.toMutableList()?.filterNotNull() ?: return

                    // Clearing first stops chips from piling up across repeated onResume calls.
                    binding.flowTabLayout.removeAllViews()
                    binding.flowTabLayout.apply {
                        // Each tag becomes a single-line chip whose click searches its keyword
                        // with type 0.
                        datas.forEach { bean ->
                            addView(RoundTextView(this@SearchIndexActivity).apply {
                                maxLines = 1
                                ellipsize = TextUtils.TruncateAt.END
                                text = bean.keyword.orEmpty()
                                delegate.setBackgroundColor(
                                    ContextCompat.getColor(
                                        this@SearchIndexActivity,
                                        R.color.color_F5F5F5
                                    )
                                )
                                delegate.setRadius(1.5f)
                                setPadding(
                                    DensityUtils.dp2px(11f),
                                    DensityUtils.dp2px(7f),
                                    DensityUtils.dp2px(11f),
                                    DensityUtils.dp2px(7f)
                                )
                                setTextColor(
                                    ContextCompat.getColor(
                                        this@SearchIndexActivity,
                                        R.color.color_252631
                                    )
                                )
                                setOnClickListener {
                                    SearchResultActivity.start(
                                        this@SearchIndexActivity,
                                        bean.keyword.orEmpty(),
                                        0
                                    )
                                }
                            })
                        }
                        // The expand and shrink toggle is added after the chips, and only when
                        // there is at least one tag, so it is always the last child.
                        if (datas.isNotEmpty()) {
                            addView(ImageView(this@SearchIndexActivity).apply {
                                if (showAll) {
                                    setImageResource(R.drawable.icon_search_history_shrink);
                                } else {
                                    setImageResource(R.drawable.ic_search_history_open);
                                }
                                layoutParams = LinearLayout.LayoutParams(
                                    DensityUtils.dp2px(25f),
                                    DensityUtils.dp2px(25f)
                                )
                                // Flipping showAll and calling requestLayout makes the tag layout
                                // measure again. The icon is switched to match the new state.
                                setOnClickListener {
                                    (it as? ImageView)?.apply {
                                        showAll = !showAll
                                        if (showAll) {
                                            setImageResource(R.drawable.icon_search_history_shrink);
                                        } else {
                                            setImageResource(R.drawable.ic_search_history_open);
                                        }
                                        binding.flowTabLayout.requestLayout()
                                    }
                                }
                            })
                        }
                    }

                    // Example: 3 tags give 4 children (3 chips plus the toggle), so the section
                    // shows. An empty list gives 0 children, so it is hidden.
                    if (binding.flowTabLayout.childCount > 0) {
                        binding.constraintLayoutHistorySearch.visibility = View.VISIBLE
                    } else {
                        binding.constraintLayoutHistorySearch.visibility = View.GONE
                    }
                }
            })
    }


    /**
     * Returns null until initView has run.
     */
    fun getAdapter() = hotSearchAdapter

    /**
     * Trimmed typed text is used first. If it is empty, the trimmed hint is used instead. If both
     * are empty, a toast asks for input. Every route uses search type 0.
     */
    fun doSearch() {
        binding.etSearchInput.apply {
            val text = text.toString().trim()
            if (text.isEmpty()) {
                if (!TextUtils.isEmpty(hint)) {
                    SearchResultActivity.start(
                        this@SearchIndexActivity,
                        hint.toString().trim(),
                        0
                    )
                } else {
                    //提示
                    ToastUtils.show("请输入搜索内容")
                }
            } else {
                //可以跳转
                SearchResultActivity.start(
                    this@SearchIndexActivity,
                    text,
                    0
                )
                // Only a typed query is cleared after navigating. A search on the hint leaves the
                // field as it is.
                binding.etSearchInput.text = Editable.Factory.getInstance().newEditable("")
            }
        }
    }

    override fun showLoading() {
        LoadingUtils.show()
    }
}
