/*
 * Hosts one of two search fragments in a single screen, chosen by an integer type passed in the
 * launch extras. initData reads the type before initView uses it. initView uses the type both to
 * place a fragment in the container and to send the keyboard's search text to that same fragment.
 * Type 1 pairs with OnlineResultsFragment and type 2 with ScoreListFragment2. Any other value
 * leaves the container empty, and searches go nowhere.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.activity

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import app.util.ActivityLauncher
import base.BaseActivity
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityResultsSearchBinding
import com.lanvonor.szxd.z_new_szxd.ui.home.fragment.OnlineResultsFragment
import com.lanvonor.szxd.z_new_szxd.ui.home.fragment.ScoreListFragment2

class ResultsSearchActivity: BaseActivity() {
    /**
     * Inflated on first access, which also makes it the content view; the first access is in
     * initView.
     */
    private val binding: ActivityResultsSearchBinding by lazy {
        ActivityResultsSearchBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * Each fragment is built lazily, so only the one matching type is ever created.
     */
    private val resultFragment: ScoreListFragment2 by lazy {
        ScoreListFragment2.newInstance(false)
    }
    private val spaceFragment: OnlineResultsFragment by lazy {
        OnlineResultsFragment.newInstance(false)
    }
    /**
     * Stays 0 when no extras are passed, and 0 matches neither case below.
     */
    private var type = 0

    override fun getContentViewId(savedInstanceState: Bundle?): Int = R.layout.activity_results_search

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        intent?.extras?.let {
            type = it.getInt(PARAMS_TYPE)
        }
    }

    override fun initView() {
        super.initView()

        binding.cancelTv.setOnClickListener {
            Tracker.onClick(it)
            onBackPressed()
        }

        binding.spaceSearchEt.requestFocus()
        binding.spaceSearchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                when(type) {
                    1 -> {
                        spaceFragment.searchData(binding.spaceSearchEt.text.toString(), null)
                    }
                    2 -> {
                        resultFragment.queryData(field = null, fieldDate = binding.spaceSearchEt.text.toString())
                    }
                }

            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the search call.
            false
        }

        val fragmentManager = supportFragmentManager.beginTransaction()
        when(type) {

            1 -> {
                fragmentManager.replace(R.id.container_result_seaerch, spaceFragment)
            }
            2 -> {
                fragmentManager.replace(R.id.container_result_seaerch, resultFragment)
            }
        }
        fragmentManager.commit()
    }


    companion object {
        const val PARAMS_TYPE = "EXTRA_TYPE"

        fun start(context: Context?, type: Int) {
            val bundle = Bundle()
            bundle.putInt(PARAMS_TYPE, type)
            ActivityLauncher.launch(bundle, context, ResultsSearchActivity::class.java)
        }
    }
}
