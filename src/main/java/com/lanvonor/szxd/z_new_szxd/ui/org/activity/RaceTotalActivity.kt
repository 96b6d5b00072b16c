/*
 * Lets the user pick a race to share by typing a keyword that filters an embedded
 * RaceSearchFragment. The view binding is inflated lazily through reflection, and that same first
 * access installs it as the content view. The fragment is also built lazily, from the launching
 * intent's extras, and initView places it in the search container. Each text change trims the
 * input and passes it to the fragment's resetSearch, with null standing for a blank query.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.viewbinding.ViewBinding
import base.BaseActivity
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityRaceTotalLayoutBinding
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import config.AppConfig
import com.lanvonor.szxd.z_new_szxd.ui.search.fragment.RaceSearchFragment
import app.util.AppContext
import java.lang.reflect.Method

class RaceTotalActivity : BaseActivity() {

    /**
     * Also serves as the fragment tag when the search fragment is added to the container.
     */
    private val logTag: String = "RaceTotalActivity"

    /**
     * Created on first access by RaceTotalBindingFactory, which also calls setContentView, so the
     * first read of binding is what puts the layout on screen.
     */
    private val viewBinding: ViewBinding by lazy(initializer = RaceTotalBindingFactory(this))

    val binding: ActivityRaceTotalLayoutBinding
        get() = viewBinding as ActivityRaceTotalLayoutBinding

    private var searchKeyword:String? = ""

    /**
     * Deferred so the intent is read only when searchFragment is first accessed, by which point
     * the activity holds its intent.
     */
    private val searchFragmentLazy: Lazy<RaceSearchFragment> = lazy(initializer = RaceTotalExtrasProvider(this))

    val searchFragment: RaceSearchFragment
        get() = searchFragmentLazy.value

    override fun getContentViewId(savedInstanceState: Bundle?): Int =
        R.layout.activity_race_total_layout

   private val searchTextWatcher = object : TextWatcher  {
       override fun beforeTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {

       }

       // Runs on every keystroke, so each edit restarts the fragment's search at once.
       override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int ) {
           searchKeyword(s)
       }

       override fun afterTextChanged(s: Editable) {

       }

   }

    /**
     * Trims the input and restarts the search; a query that is empty after trimming reaches the
     * fragment as null rather than as an empty string.
     */
    fun searchKeyword(s:CharSequence){
        var text = s.toString()
        var startIdx = 0
        var endIdx = text.length - 1
        var atStart = true
        // Hand-rolled trim that drops characters at or below the space character, first from the
        // front and then from the back. For "  ab " startIdx ends at 2 and endIdx at 3, giving
        // "ab". An all-blank string pushes startIdx past endIdx, giving an empty result.
        while (startIdx <= endIdx) {
            val value = if (atStart) text[startIdx] else text[endIdx]
            val isWhitespace = value <= ' '
            if (atStart) {
                if (!isWhitespace) atStart = false else startIdx++
            } else {
                if (!isWhitespace) break
                endIdx--
            }
        }
        text = text.subSequence(startIdx, endIdx + 1).toString()
        if (!TextUtils.isEmpty(text)){
            searchKeyword = text
        }else{
            searchKeyword = null
        }
        searchFragment.resetSearch(searchKeyword)
        searchKeyword = text
    }

    override fun initView() {
        super.initView()
        val binding = this.binding
        val dnb = DefaultNavigationBar.Builder(this)
            .setTitle("选择赛事去分享").create()
        dnb.titleView.textSize = 17f
        dnb.titleView.setTextColor(AppContext.getContext().getColor(R.color.color_252631))
        //设置搜索列表 fragment
        supportFragmentManager.findFragmentByTag(logTag)
        val transaction = supportFragmentManager.beginTransaction()
        // Reading searchFragment here builds it from the intent extras, and replace swaps out any
        // fragment already in the container.
        transaction.replace(R.id.container_search, searchFragment, logTag).commit()
        binding.spaceSearchEt.requestFocus()
        binding.cancelTv.setOnClickListener {
            Tracker.onClick(it)
            onBackPressed()
        }
        binding.spaceSearchEt.addTextChangedListener(searchTextWatcher)
        binding.spaceSearchEt.setOnEditorActionListener{ textView, i, keyEvent ->
            if(i == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER)){
            }
            false
        }
    }


    /**
     * Inflates the layout binding through its generated static inflate method and sets it as content view.
     */
    private class RaceTotalBindingFactory(private val activity: Activity) : () -> ViewBinding {

        /**
         * getMethod finds the generated static inflate(LayoutInflater), and invoke with a null
         * receiver calls it as a static method; because setContentView runs here, the lazy
         * delegate both inflates and installs the layout.
         */
        override fun invoke(): ViewBinding {
            val inflater = activity.layoutInflater

            val inflaterFunc: Method = ActivityRaceTotalLayoutBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            val binding = inflaterFunc.invoke(null, inflater) as ActivityRaceTotalLayoutBinding

            activity.setContentView(binding.root)
            return binding
        }
    }

    /**
     * Builds the search fragment with the extras passed in the intent.
     */
    private class RaceTotalExtrasProvider(private val activity: RaceTotalActivity) : () -> RaceSearchFragment {

        /**
         * Copies the four extras into the fragment arguments; an extra missing from the intent is
         * stored as null.
         */
        override fun invoke(): RaceSearchFragment {
            val source  = activity.intent.getStringExtra(AppConfig.EXTRA_SOURCE)
            val runningGroupId = activity.intent.getStringExtra("runningGroupId")
            val orgName = activity.intent.getStringExtra("orgName")
            val orgPortraitUrl = activity.intent.getStringExtra("orgPortraitUrl")
            val arguments = Bundle()
            arguments.putString(AppConfig.EXTRA_SOURCE,source)
            arguments.putString("orgName", orgName)
            arguments.putString("runningGroupId",runningGroupId)
            arguments.putString("orgPortraitUrl", orgPortraitUrl)
            val fragment = RaceSearchFragment()
            fragment.arguments = arguments
            return fragment
        }

    }
}
