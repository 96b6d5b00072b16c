/*
 * Shows trial run reports and chooses its fragment by the intent's "type". level_two shows a
 * TrialRunReportFragment built from the parcelable statistics, and any other value shows a
 * RunReportFragment built from race_id. In level_two, the add button appears only for race
 * statuses 6, 7 and 8. Tapping it queries the race's questionnaire relations and, when any exist,
 * opens AddRunReportDialog, whose callback routes to the questionnaire screen. EventBus messages
 * with code 212998 refresh both fragments.
 */
package com.synonor.race.activity

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Keep
import app.race.api.ApiClient
import base.BaseActivity
import androidx.core.os.bundleOf
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.race.R
import com.synonor.race.bean.PageUserStatisticsListBean
import com.synonor.race.bean.QueryRaceQuestionnaireRelBean
import com.synonor.race.bean.QueryRaceQuestionnaireRelParams
import com.synonor.race.databinding.ActivityRunReportBinding
import com.synonor.race.dialog.AddRunReportDialog
import com.synonor.race.fragment.RunReportFragment
import com.synonor.race.fragment.TrialRunReportFragment
import com.synonor.router.navigator.Router
import event.EventMessage
import api.ApiException
import api.ApiObserver
import androidx.core.content.ContextCompat
import rx.RxSchedulers
import util.ToastUtils

@Route(path = "/match/runReport")
class RunReportActivity : BaseActivity() {

    // Inflates the binding by reflection and sets it as the content view
    private val binding: ActivityRunReportBinding by lazy {
        (ActivityRunReportBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityRunReportBinding).also {
            setContentView(it.root)
        }
    }

    /**
     * Null when the extra is absent and passed as is to RunReportFragment.
     */
    private val raceId: String? by lazy {
        intent.getStringExtra("race_id")
    }

    private val statisticsData by lazy {
        // Null when absent, which hides the add button and gives the level-two fragment null data.
        intent?.getParcelableExtra<PageUserStatisticsListBean>("data")
    }

    /**
     * Lazy, so initView and the event handler share one instance.
     */
    private val runListFragment by lazy {
        RunReportFragment.newInstance(raceId)
    }

    /**
     * Lazy and created once, like the list fragment; the event handler calls onRefresh on this
     * same instance.
     */
    private val levelTwoFragment by lazy {
        TrialRunReportFragment.newInstance(statisticsData)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    fun addReportCallback(event: EventMessage<Any>) {
        // Only this code triggers a reload, and onRefresh is called on both fragments whichever
        // one is displayed.
        if (212998 == event.code) {
            runListFragment.onRefresh()
            levelTwoFragment.onRefresh()
        }
    }

    override fun hideLoading() {
        LoadingUtils.dismissLoading()
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("试跑报告").build()
    }

    override fun initView() {
        // Paints the window background grey behind the fragment content.
        window.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    this,
                    R.color.match_color_F3F3F3
                )
            )
        )
        // A missing type or any value other than level_two falls through to the report list.
        when (intent?.getStringExtra("type")) {
            "level_two" -> {
                // this is a nullable Int, and it is null when statisticsData or raceStatus is
                // null. Null fails all three comparisons and hides the button. For example, status
                // 7 shows it and status 5 hides it.
                statisticsData?.raceStatus.apply {
                    if (this == 6 || this == 7 || this == 8) {
                        binding.btnAdd.visibility = View.VISIBLE
                    } else {
                        binding.btnAdd.visibility = View.GONE
                    }
                }
                // replace leaves only the chosen fragment in the frame.
                supportFragmentManager.beginTransaction().replace(
                    binding.frameContent.id, levelTwoFragment
                ).commit()
            }
            else -> {
                binding.btnAdd.visibility = View.GONE
                supportFragmentManager.beginTransaction()
                    .replace(binding.frameContent.id, runListFragment).commit()
            }
        }
        //添加试跑报告
        binding.btnAdd.setROnClickListener {
            // throttleClick comes from ClickThrottle, which controls how rapid repeated taps are
            // handled.
            with(ClickThrottle) {
                it.throttleClick {
                    // Queries the questionnaire relations for this race with a fixed first
                    // argument of 3; the button is visible only when statisticsData is non-null.
                    ApiClient.service
                        .queryRaceQuestionnaireRel(QueryRaceQuestionnaireRelParams(3, statisticsData?.raceId))
                        .compose(RxSchedulers.applySchedulers(this@RunReportActivity))
                        .subscribe(object : ApiObserver<List<QueryRaceQuestionnaireRelBean>>() {
                            override fun onFailure(e: ApiException?) {
                                // A failure only shows the error message; no dialog opens.
                                ToastUtils.show(e?.errorMessage)
                            }

                            override fun onSuccess(t: List<QueryRaceQuestionnaireRelBean>?) {
                                t?.run {
                                    // A null or empty result does nothing, so the dialog opens
                                    // only when at least one questionnaire is linked.
                                    if (isNotEmpty()) {
                                        AddRunReportDialog(this@RunReportActivity, statisticsData) {
                                            // The dialog's callback supplies the chosen item's
                                            // accountId and sportId. Only the first
                                            // questionnaire's id is used as form_code, and
                                            // submission is enabled.
                                            Router.startFromContext(
                                                this@RunReportActivity, "/match/questionnaire",
                                                bundleOf(
                                                    "form_type" to "footpath_trial_run",
                                                    "form_code" to this@run[0].questionnaireId,
                                                    "account_id" to it.accountId,
                                                    "race_id" to statisticsData?.raceId,
                                                    "sport_id" to it.sportId,
                                                    "disable_submit" to false
                                                )
                                            )
                                        }.show()
                                    }
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Must stay true, or addReportCallback never receives the refresh events.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun showLoading() {
        LoadingUtils.showLoading()
    }

    companion object
}
