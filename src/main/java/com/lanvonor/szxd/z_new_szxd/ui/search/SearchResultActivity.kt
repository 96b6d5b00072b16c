/*
 * Shows search results for one keyword across five tabbed pages, each a fragment built from the
 * keyword carried in the launching intent. The tab strip and the ViewPager mirror each other, and
 * every page change calls refreshFragments for that index. A new search, from the search button or
 * the Enter key, goes through performSearch. performSearch rejects blank input, then reloads the
 * visible page with the trimmed text and hands the same keyword to the other four fragments. start
 * packs the keyword and the first tab into the intent extras that initView reads.
 */
package com.lanvonor.szxd.z_new_szxd.ui.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.util.ActivityLauncher
import app.util.KeyboardUtils
import util.ToastUtils
import base.BaseActivity
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivitySearchResultBinding
import com.lanvonor.szxd.z_new_szxd.bean.TabEntity
import com.lanvonor.szxd.z_new_szxd.ui.search.fragment.ComprehensiveSearchFragment
import com.lanvonor.szxd.z_new_szxd.ui.search.fragment.RaceSearchFragment
import com.lanvonor.szxd.z_new_szxd.ui.search.fragment.SearchLiveListFragment
import com.lanvonor.szxd.z_new_szxd.ui.search.fragment.SearchRaceFragment
import com.lanvonor.szxd.z_new_szxd.ui.search.fragment.VideoSearchFragment
import com.lanvonor.szxd.z_new_szxd.utils.FilterEmojiTextWatcher
import androidx.core.content.ContextCompat
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * 搜索结果页面
 */
class SearchResultActivity : BaseActivity() {

    /**
     * Inflated through the generated binding's static inflate method on first access, and that
     * first access also installs its root as the content view.
     */
    val binding by lazy {
       (ActivitySearchResultBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
           .invoke(null,layoutInflater) as ActivitySearchResultBinding)
          .apply {
            setContentView(root)
          }
    }
    /**
     * The order here fixes tab indices 0 to 4. It must match the order in which fragments are
     * added in initView, the branches of refreshFragments and the searchType passed to start.
     */
    private val tabTitles = arrayOf("综合", "赛事", "直播", "视频","文章")
    private val tabEntities = java.util.ArrayList<CustomTabEntity>()
    /**
     * Filled only when the intent carries a keyword; the pager adapter reads this list live, so
     * its size is the page count.
     */
    private val fragments = java.util.ArrayList<Fragment>()

    /**
     * Typed references to the same objects stored in fragments, so refreshFragments can call each
     * one's own methods; they stay null when no keyword was passed, which turns those calls into
     * no-ops.
     */
    private var comprehensiveFragment: ComprehensiveSearchFragment? = null
    private var eventFragment: RaceSearchFragment? = null
    private var liveFragment: SearchLiveListFragment? = null
    private var videoFragment: VideoSearchFragment? = null
    private var articleFragment: SearchRaceFragment? = null
    private var inputMethodManager: InputMethodManager? = null

    override fun getContentViewId(bundle: Bundle?): Int = R.layout.activity_search_result

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // The as? cast leaves the field null if the service is not an InputMethodManager, and then
        // Enter in onSearchKey never searches.
        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
    }

    override fun initView() {
        super.initView()

        binding.apply {
            tvSearch.setOnClickListener(this@SearchResultActivity::onSearchClick)
            // Set after setOnClickListener, which makes a view clickable again; the button stays
            // disabled until the watcher sees non-blank text.
            tvSearch.isClickable = false
            etSearchInput.addTextChangedListener(object : FilterEmojiTextWatcher(this@SearchResultActivity) {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    super.onTextChanged(s, start, before, count)
                    // Whitespace counts as empty: typing "  " hides the clear icon, greys the
                    // button and disables it.
                    if (s != null && s.toString().trim().isEmpty()) {
                        ivSearchClear.visibility = View.GONE
                        tvSearch.setTextColor(ContextCompat.getColor(
                            this@SearchResultActivity, R.color.color_999999))
                        tvSearch.isClickable = false
                    } else {
                        ivSearchClear.visibility = View.VISIBLE
                        tvSearch.setTextColor(ContextCompat.getColor(
                            this@SearchResultActivity, R.color.color_252631))
                        tvSearch.isClickable = true
                    }
                }
            })
            etSearchInput.setOnKeyListener { view, keyCode, keyEvent ->
                onSearchKey(view,keyCode,keyEvent)
            }
            ivSearchClear.setOnClickListener(this@SearchResultActivity::onClearClick)
            // With no keyword extra this whole block is skipped, leaving the input empty and the
            // pager with zero pages. Each fragment is appended right after creation, so its index
            // in fragments matches its title in tabTitles.
            intent?.extras?.getString(keywordsKey)?.let {
                etSearchInput.text = Editable.Factory.getInstance().newEditable(it)
                comprehensiveFragment = ComprehensiveSearchFragment.newInstance(it)
                fragments.add(comprehensiveFragment!!)
                eventFragment = RaceSearchFragment.newInstance(it)
                fragments.add(eventFragment!!)
                liveFragment = SearchLiveListFragment.newInstance(it)
                fragments.add(liveFragment!!)
                videoFragment = VideoSearchFragment.newInstance(it)
                fragments.add(videoFragment!!)
                articleFragment = SearchRaceFragment.newInstance(it)
                fragments.add(articleFragment!!)
            }

        }

        setSupportActionBar(binding.toolbar)

        binding.ivBack.setOnClickListener(this::onBackClick)

        // Pages come from the prebuilt list in order, so position n shows fragments[n].
        binding.vpAims.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount() = fragments.size

            override fun getItem(position: Int) = fragments[position]
        }
        for (index in tabTitles.indices) {
            tabEntities.add(TabEntity(title = tabTitles[index]))
        }
        binding.apply {
            tabAims.setTabData(tabEntities)

            tabAims.setOnTabSelectListener(object : OnTabSelectListener {
                // A tab tap moves the pager; paging keeps the tab strip in sync through
                // onPageSelected.
                override fun onTabSelect(position: Int) {
                    vpAims.setCurrentItem(position, true)
                }

                override fun onTabReselect(position: Int) {}
            })

            vpAims.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Runs on both swipes and tab taps and makes a non-reload refresh of that page,
                // which uses whatever keyword its fragment already holds.
                override fun onPageSelected(position: Int) {
                    tabAims.currentTab = position
                    refreshFragments(position)
                }

            })

            // With five pages, a limit of 5 on each side keeps every page's fragment in the pager
            // rather than destroying off-screen ones.
            vpAims.offscreenPageLimit = 5
            // getInt returns 0 when the extra is absent, so a missing type opens the first tab;
            // ViewPager clamps indices outside 0..4.
            intent?.extras?.getInt(searchTypeKey)?.let { searchType ->
                vpAims.setCurrentItem(searchType, true)
            }
        }
    }

    /**
     * 搜索点击
     */
    private fun onSearchClick(view: View) {
        Tracker.onClick(view)
        performSearch()
    }

    /**
     * 返回点击
     */
    private fun onBackClick(view: View) {
        Tracker.onClick(view)
        finish()
    }

    /**
     * 软键盘回车键触发搜索
     */
    private fun onSearchKey(view: View?, keyCode: Int, keyEvent: KeyEvent): Boolean {
        // Only the key-down half of Enter searches, so one press does not search twice. The search
        // runs only when the input service was found. Returning false leaves the event unconsumed
        // for the EditText.
        if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_DOWN) {
            inputMethodManager?.apply {
                if (isActive) {
                    hideSoftInputFromWindow(binding.etSearchInput.applicationWindowToken, 0)
                }
                performSearch()
            }
        }
        return false
    }

    /**
     * 删除点击
     */
    private fun onClearClick(view: View) {
        // Replacing the text fires the text watcher, which then hides this icon and disables the
        // search button.
        Tracker.onClick(view)
        //清除已输入文字
        binding.etSearchInput.text = Editable.Factory.getInstance().newEditable("")
    }

    /**
     * 操作搜索之后 刷新fragment
     */
    fun refreshFragments(index: Int, reload: Boolean? = false) {
        // index is a pager position. With reload true, the fragment at that index gets the trimmed
        // input through its own method and the other four get it through setKeyword. For example,
        // on page 2 with input " run ", liveFragment.reloadSearch("run") runs and the rest receive
        // setKeyword("run"). With reload false or null, only the current fragment's method runs,
        // with no argument. Indices outside 0..4 do nothing.
        when (index) {
            0 -> {
                if (reload == true) {
                    comprehensiveFragment?.search(binding.etSearchInput.text.toString().trim())
                    eventFragment?.setKeyword(binding.etSearchInput.text.toString().trim())
                    liveFragment?.setKeyword(binding.etSearchInput.text.toString().trim())
                    videoFragment?.setKeyword(binding.etSearchInput.text.toString().trim())
                    articleFragment?.setKeyword(binding.etSearchInput.text.toString().trim())
                } else {
                    comprehensiveFragment?.search()
                }
            }
            1 -> {
                if (reload == true) {
                    eventFragment?.resetSearch(binding.etSearchInput.text.toString().trim())
                    comprehensiveFragment?.setKeyword(binding.etSearchInput.text.toString().trim())
                    liveFragment?.setKeyword(binding.etSearchInput.text.toString().trim())
                    videoFragment?.setKeyword(binding.etSearchInput.text.toString().trim())
                    articleFragment?.setKeyword(binding.etSearchInput.text.toString().trim())
                } else {
                    eventFragment?.resetSearch()
                }
            }
            2 -> {
                if (reload == true) {
                    liveFragment?.reloadSearch(binding.etSearchInput.text.toString().trim())
                    comprehensiveFragment?.setKeyword(binding.etSearchInput.text.toString().trim())
                    eventFragment?.setKeyword(binding.etSearchInput.text.toString().trim())
                    videoFragment?.setKeyword(binding.etSearchInput.text.toString().trim())
                    articleFragment?.setKeyword(binding.etSearchInput.text.toString().trim())
                } else {
                    liveFragment?.reloadSearch()
                }
            }
            3 -> {
                if (reload == true) {
                    videoFragment?.resetSearch(binding.etSearchInput.text.toString().trim())
                    comprehensiveFragment?.setKeyword(binding.etSearchInput.text.toString().trim())
                    eventFragment?.setKeyword(binding.etSearchInput.text.toString().trim())
                    liveFragment?.setKeyword(binding.etSearchInput.text.toString().trim())
                    articleFragment?.setKeyword(binding.etSearchInput.text.toString().trim())
                } else {
                    videoFragment?.resetSearch()
                }
            }
            4 -> {
                if(reload == true) {
                    articleFragment?.search(binding.etSearchInput.text.toString().trim())
                    comprehensiveFragment?.setKeyword(binding.etSearchInput.text.toString().trim())
                    eventFragment?.setKeyword(binding.etSearchInput.text.toString().trim())
                    liveFragment?.setKeyword(binding.etSearchInput.text.toString().trim())
                    videoFragment?.setKeyword(binding.etSearchInput.text.toString().trim())
                }else{
                    articleFragment?.search()
                }
            }
        }
    }

    /**
     * 搜索请求
     */
    fun performSearch() {
        // Blank input such as "   " shows a toast and returns before the keyboard is hidden or any
        // fragment is touched.
        if (TextUtils.isEmpty(binding.etSearchInput.text.toString().trim())) {
            ToastUtils.show("请输入搜索内容")
            return
        }

        KeyboardUtils.hideKeyboard(this)

        // Reloads whichever tab is showing and passes the keyword to the others.
        refreshFragments(binding.vpAims.currentItem, true)
    }

    companion object {

        /**
         * Shared by start when writing the extras and initView when reading them; changing one
         * side alone breaks the hand-off.
         */
        val keywordsKey:String = "keywords"
        val searchTypeKey:String = "searchtype"

        /**
         * 启动页面
         * @param context 上下文对象
         * @param keyWords 搜索关键词
         * @param searchType 搜索类型
         */
        fun start(context: Context?, keyWords: String, searchType: Int) {
            // searchType is the index of the tab to open first, 0 to 4 in tabTitles order.
            val bundle = Bundle()
            bundle.putString(keywordsKey, keyWords)
            bundle.putInt(searchTypeKey, searchType)
            ActivityLauncher.launch(bundle, context, SearchResultActivity::class.java)
        }
    }
}
