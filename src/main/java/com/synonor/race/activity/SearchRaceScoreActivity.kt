/*
 * Implements a score-library search that returns the picked score entry to the caller. Each text
 * change stores the trimmed keyword and calls loadList. loadList queries queryScoreGroup with that
 * keyword and the registrationId and userContestantsId extras. It then flattens every group's
 * score list into the adapter and toggles an empty-state view. Tapping an item finishes the screen
 * with RESULT_OK and the item under "raceScoreData". loadData issues the first query with the
 * current keyword, which starts as "".
 */
package com.synonor.race.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import app.race.api.ApiClient
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.databinding.PlatformLayoutErrorBinding
import com.synonor.common.utils.DefaultPageRegistry
import com.synonor.race.adapter.ScoreRaceAdapter
import com.synonor.race.bean.RaceItemRegistration
import com.synonor.race.bean.ScoreRaceListBean
import com.synonor.race.databinding.MatchActivitySearchRaceScoreLayoutBinding
import api.ApiException
import api.ApiObserver
import java.util.ArrayList
import java.util.LinkedHashMap
import rx.RxSchedulers

/**
 * 搜索成绩库
 */
@Route(path = "/match/scoreMatchList")
class SearchRaceScoreActivity : BaseActivity() {

  private var type: String? = null
  private val binding by lazy { MatchActivitySearchRaceScoreLayoutBinding.inflate(layoutInflater).also { setContentView(it.root) } }
  private val errorBinding by lazy { PlatformLayoutErrorBinding.inflate(layoutInflater).also { setContentView(it.root) } }
  private val adapter by lazy { ScoreRaceAdapter() }
  /**
   * Holds the last trimmed search text. It stays "" until the user types, so the first load sends
   * an empty raceName.
   */
  private var keyword = ""

  override fun initData(savedInstanceState: Bundle?) {
    super.initData(savedInstanceState)

    val extras = intent.extras
    type = extras?.getString("type")
  }

  override fun initView() {
    super.initView()

    binding.rvSearch.adapter = adapter
    binding.spaceSearchEt.requestFocus()

    binding.cancelTv.setOnClickListener { onBackPressed() }

    binding.spaceSearchEt.addTextChangedListener(textWatcher)
    binding.spaceSearchEt.setOnEditorActionListener { _, actionId, event ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH ||
      event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
      }
      return@setOnEditorActionListener false
    }

    adapter.setOnItemClickListener { quickAdapter, _, position ->
      val intent = Intent()
      val bundle = Bundle()
      // The cast assumes every adapter row is a RaceItemRegistration. The caller reads the row
      // from the result bundle under "raceScoreData".
      bundle.putParcelable("raceScoreData", quickAdapter.data[position] as RaceItemRegistration)
      intent.putExtras(bundle)
      setResult(Activity.RESULT_OK, intent)
      finish()
    }
  }

  override fun loadData() {
    super.loadData()
    loadList(keyword)
  }

  private val textWatcher: TextWatcher = object : TextWatcher {
      override fun afterTextChanged(s: Editable) {}
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val text = s.toString()
        // 去除字符串两端的空格 其中含空格，不能去除
        val searchStr = text.trim { it <= ' ' }
        keyword = if (TextUtils.isEmpty(searchStr)) {
          ""
        } else {
          searchStr
        }
        // A new request is sent for every text change, including ones that only add or remove
        // surrounding spaces.
        loadList(keyword)
      }
    }

  fun loadList(rawText: String) {
    adapter.searchKeyword = rawText
    val params: MutableMap<String, String> = LinkedHashMap()
    val registrationId = intent.getStringExtra("registrationId")
    // A missing extra is sent as an empty string, so both keys are always present. The
    // LinkedHashMap keeps the insertion order of the parameters.
    params["registrationId"] = registrationId ?: ""
    val userContestantsId = intent.getStringExtra("userContestantsId")
    params["userContestantsId"] = userContestantsId ?: ""
    params["raceName"] = rawText
    ApiClient.service.queryScoreGroup(params)
      .compose(RxSchedulers.applySchedulers(this))
      .subscribe(object : ApiObserver<ScoreRaceListBean>() {
        override fun onSuccess(data: ScoreRaceListBean?) {
          //这里将所有赛事的成绩信息都放到同一个列表中。
          val raceList: MutableList<RaceItemRegistration> = ArrayList()
          // A null response, a null group list or null per-group lists all produce an empty
          // raceList. An empty list leads to the empty-state branch below.
          if (null != data) {
            data.raceScoreGroupList?.forEach {
              it.raceScoreModelList?.let { list -> raceList.addAll(list) }
            }
          }
          adapter.setList(raceList)
          if (raceList.isEmpty()) {
            // The !! throws if no NO_DATA default page is registered or if it has no image.
            binding.errorImg.setImageResource(DefaultPageRegistry.instance.defaultPages[DefaultPageRegistry.EmptyPageType.NO_DATA]?.errorImg!!)
            binding.errorText.text = "成绩库中没有您的成绩"
            // The cl container is shown only when the combined list is empty and is hidden again
            // on the next non-empty result.
            binding.cl.visibility = View.VISIBLE
          } else {
            binding.cl.visibility = View.GONE
          }
        }

        override fun onError(e: ApiException) {
        }

      })
  }
}
