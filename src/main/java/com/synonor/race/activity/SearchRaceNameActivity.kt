/*
 * Runs a race-name search screen that embeds HistoryRaceSelectFragment and hands it the trimmed
 * query. A search runs when Enter is pressed in the input or the search button is tapped. A nested
 * watcher shows the clear icon only while the input holds non-blank text.
 */
package com.synonor.race.activity

import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.util.FragmentHelper
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.race.databinding.MatchActivitySearchRaceNameLayoutBinding
import com.synonor.race.fragment.HistoryRaceSelectFragment
import com.synonor.race.utils.EmojiFilterWatcher

@Route(path = "/match/raceNameSearch")
class SearchRaceNameActivity : BaseActivity() {

  /**
   * The first access calls setContentView. That access is in initView, so the layout, including
   * the fragment container, exists before the fragment is added.
   */
  private val binding by lazy { MatchActivitySearchRaceNameLayoutBinding.inflate(layoutInflater).also { setContentView(it.root) } }
  private val fragment by lazy { HistoryRaceSelectFragment() }

  override fun initView() {
    super.initView()
    FragmentHelper.showFragment(supportFragmentManager, fragment, binding.fragmentContainer.id, false)

    binding.ivBack.setOnClickListener {
      finish()
    }

    binding.ivSearchClear.setOnClickListener {
      binding.etSearchInput.text = Editable.Factory.getInstance().newEditable("")
    }

    binding.etSearchInput.addTextChangedListener(SearchTextWatcher(binding))

    // The listener always returns false, so the key event still reaches the EditText. The search
    // runs only on ACTION_DOWN, so one Enter press triggers it once rather than again on the key
    // release.
    binding.etSearchInput.setOnKeyListener { _, keyCode, event ->
      // 如果执行按键的动作为 按下并且是回车按键
      if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
        // If the input method service cannot be obtained, the listener returns before searching.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager ?: return@setOnKeyListener false
        if (imm.isActive) {
          imm.hideSoftInputFromWindow(binding.etSearchInput.applicationWindowToken, 0)
        }
        search()
      }
      return@setOnKeyListener false
    }

    binding.tvSearch.setOnClickListener {
      search()
    }
  }

  private fun search() {
    // Input such as "  abc " is passed to the fragment as "abc".
    fragment.searchRaces(binding.etSearchInput.text.toString().trim())
  }

  private class SearchTextWatcher(private val binding: MatchActivitySearchRaceNameLayoutBinding) : EmojiFilterWatcher() {

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
      super.onTextChanged(text, start, before, count)

      // A null text counts as not empty and keeps the icon visible, while whitespace such as "   "
      // hides it.
      val empty = text != null && text.toString().trim().isEmpty()
      binding.ivSearchClear.visibility = if (empty) View.GONE else View.VISIBLE
    }
  }
}
