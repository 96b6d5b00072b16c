/*
 * Collects the registration details for an activity. The user picks one task (project) and
 * optionally one accessory (combo), fills in participant rows and, for team tasks, a team name,
 * then submits. initView marks the first task and its first accessory as selected and fills
 * `persons`, the same list instance handed to ActivityPersonAdapter, so rebuilding that list in
 * place and notifying rvPerson refreshes the rows. loadData fetches a disclaimer whose titles
 * become clickable spans, and the checkbox beside it toggles whether the next button is clickable.
 * submitRegistration reads the selection flags kept by the adapters' click listeners and, on
 * success, routes either to order confirmation or to the activity info page.
 */
package com.synonor.race.activity

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.race.api.ApiClient
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.LoginManager
import com.synonor.common.widget.ListDividerDecoration
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.race.R
import com.synonor.race.adapter.ActivityAccessoryAdapter
import com.synonor.race.adapter.ActivityPersonAdapter
import com.synonor.race.adapter.ActivityProjectAdapter
import com.synonor.race.databinding.ActivityMovableRegisterInfoBinding
import com.synonor.router.model.match.ActivityInfoBean
import com.synonor.router.model.match.ActivityPersonBean
import com.synonor.router.model.match.PreSubmitActivityBean
import com.synonor.router.model.match.RaceDisclaimerInfo
import com.synonor.router.navigator.Router
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import app.util.DensityUtils
import util.ToastUtils

/**
 * 完善报名信息页面
 */
@Route(path = "/match/activity_register_info")
class MovableRegisterInfoActivity : BaseActivity() {
    /**
     * Built on first access by the MovableRegisterInflater initializer; every view lookup in this
     * class goes through this property.
     */
    internal val binding: ActivityMovableRegisterInfoBinding by lazy(MovableRegisterInflater(this))
    /**
     * Read once from the launching intent's extras under the key "activityInfo". When the extra is
     * missing it is null, initView builds no lists and submitRegistration does nothing.
     */
    internal val activityInfo by lazy {
        intent.extras?.getParcelable<ActivityInfoBean>("activityInfo")
    }
    /**
     * Participant rows shared by reference with ActivityPersonAdapter. Order matters: the fourth
     * constructor argument of each bean is its row position, and submitRegistration makes the
     * entry at 0 the team leader.
     */
    private val persons: MutableList<ActivityPersonBean> = mutableListOf()
    lateinit var projectAdapter: ActivityProjectAdapter
    lateinit var comboAdapter: ActivityAccessoryAdapter
    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this)
            .setTitle("完善报名信息")
            .setBackVisible(false)
            .create()
    }

    /**
     * Both loading hooks delegate to LoadingUtils, so each show needs a matching dismiss.
     */
    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

    override fun initView() {
        super.initView()
        // Initial state: the first task counts as selected and, if it has accessories, so does its
        // first accessory, matching what the two adapters display at start.
        activityInfo?.let { activityInfo ->
            activityInfo.activityTaskList?.get(0)?.let { activityTask ->
                activityTask.isSelection = true
                activityTask.activityAccessoryList?.let { accessoryList ->
                    if (accessoryList.size > 0) {
                        accessoryList[0].isSelection = true
                    }
                }
                // Team mode here is decided by teamMemberCount; a missing requirement or count
                // gives 0 and falls to the single-runner branch.
                val memberCount = activityTask.taskParticipateRequireDTO?.teamMemberCount ?: 0
                if (memberCount > 0) {
                    binding.llcGroup.visibility = View.VISIBLE
                    binding.tvGroupTitle.text =
                        activityTask.taskParticipateRequireDTO?.teamTitle
                    binding.tvGroupName.text =
                        activityTask.taskParticipateRequireDTO?.teamNameLabel
                    // Builds exactly teamMemberCount rows. For example, a count of 3 gives row 0
                    // prefilled with the logged-in user's nickname and phone, and rows 1 and 2
                    // empty for the user to fill.
                    for (i in 0 until activityTask.taskParticipateRequireDTO?.teamMemberCount!!) {
                        if (i == 0) {
                            val accountInfo = LoginManager.loadLongMarchUser().accountInfo
                            persons.add(
                                ActivityPersonBean(
                                    accountInfo?.accountNick,
                                    LoginManager.getAccountPhone(),
                                    null,
                                    i
                                )
                            )
                        } else {
                            persons.add(ActivityPersonBean(null, null, null, i))
                        }
                    }
                } else {
                    // Single-runner case: one row for the logged-in user at index 0, with the team
                    // section hidden.
                    binding.tvGroupTitle.text = "选手信息"
                    val accountInfo = LoginManager.loadLongMarchUser().accountInfo
                    persons.add(
                        ActivityPersonBean(
                            accountInfo?.accountNick,
                            LoginManager.getAccountPhone(),
                            null,
                            0
                        )
                    )
                    binding.llcGroup.visibility = View.GONE
                }
            }
            // Each of the three lists gets the same 12dp divider, edges included.
            binding.rvProject.addItemDecoration(
                ListDividerDecoration(
                    dividerSize = DensityUtils.dp2px(12f),
                    includeEdge = true
                )
            )
            // The adapter holds a new list, but it contains the same task objects. Selection flags
            // set through projectAdapter.data are therefore what submitRegistration finds in
            // activityInfo.activityTaskList.
            projectAdapter = ActivityProjectAdapter(activityInfo.activityTaskList?.toMutableList() ?: ArrayList())
            // Runs only on a user tap, after comboAdapter has been assigned below, so the lateinit
            // is initialised by then. The tapped task becomes the only selected one, the accessory
            // list is swapped for that task's accessories, and the participant rows are rebuilt.
            projectAdapter.setOnItemClickListener { _, _, i ->
                projectAdapter.data.forEachIndexed { index, activityTask ->
                    activityTask.isSelection = index == i
                }
                projectAdapter.notifyDataSetChanged()
                // The first accessory of the new task becomes the default selection; a task
                // without accessories leaves none selected.
                comboAdapter.setList(projectAdapter.data[i].activityAccessoryList ?: ArrayList())
                comboAdapter.data.forEachIndexed { index, activityAccessory ->
                    activityAccessory.isSelection = index == 0
                }
                comboAdapter.notifyDataSetChanged()
                // The accessory section is hidden when the newly selected task has none and shown
                // again otherwise.
                if (comboAdapter.data.isNullOrEmpty()) {
                    binding.rvCombo.visibility = View.GONE
                    binding.tvCombo.visibility = View.GONE
                } else {
                    binding.rvCombo.visibility = View.VISIBLE
                    binding.tvCombo.visibility = View.VISIBLE
                }
                // Cleared and refilled in place rather than replaced, because rvPerson's adapter
                // holds this same list instance.
                persons.clear()
                // Here team mode is keyed on taskType "teamRun" rather than on teamMemberCount,
                // and the !! below requires such a task to carry a member count.
                if (projectAdapter.data[i].taskType == "teamRun") {
                    binding.llcGroup.visibility = View.VISIBLE
                    binding.tvGroupTitle.text =
                        projectAdapter.data[i].taskParticipateRequireDTO?.teamTitle
                    binding.tvGroupName.text =
                        projectAdapter.data[i].taskParticipateRequireDTO?.teamNameLabel
                    for (t in 0 until projectAdapter.data[i].taskParticipateRequireDTO?.teamMemberCount!!) {
                        if (t == 0) {
                            val accountInfo = LoginManager.loadLongMarchUser().accountInfo
                            persons.add(
                                ActivityPersonBean(
                                    accountInfo?.accountNick,
                                    LoginManager.getAccountPhone(),
                                    null,
                                    t
                                )
                            )
                        } else {
                            persons.add(ActivityPersonBean(null, null, null, t))
                        }
                    }
                } else {
                    val accountInfo = LoginManager.loadLongMarchUser().accountInfo
                    persons.add(
                        ActivityPersonBean(
                            accountInfo?.accountNick,
                            LoginManager.getAccountPhone(),
                            null,
                            0
                        )
                    )
                    binding.tvGroupTitle.text = "选手信息"
                    binding.llcGroup.visibility = View.GONE
                }
                // Every row is recreated, so anything typed for the previous task's runners is
                // discarded.
                binding.rvPerson.adapter?.notifyDataSetChanged()
            }
            binding.rvProject.adapter = projectAdapter
            binding.rvCombo.addItemDecoration(
                ListDividerDecoration(
                    dividerSize = DensityUtils.dp2px(12f),
                    includeEdge = true
                )
            )
            // Starts with the first task's accessories to match the default selection made above;
            // a missing list yields an empty adapter.
            comboAdapter = ActivityAccessoryAdapter(
                activityInfo.activityTaskList?.get(0)?.activityAccessoryList?.toMutableList() ?: ArrayList()
            )
            // Single choice: the tapped accessory becomes the only one flagged.
            comboAdapter.setOnItemClickListener { _, _, i ->
                comboAdapter.data.forEachIndexed { index, activityAccessory ->
                    activityAccessory.isSelection = index == i
                }
                comboAdapter.notifyDataSetChanged()
            }
            binding.rvPerson.addItemDecoration(
                ListDividerDecoration(
                    dividerSize = DensityUtils.dp2px(12f),
                    includeEdge = true
                )
            )
            // Receives persons itself, which is what lets the project listener refresh the rows by
            // mutating that list.
            binding.rvPerson.adapter = ActivityPersonAdapter(persons)
            binding.rvCombo.adapter = comboAdapter
            // Hidden at start when the first task has no accessories; the project listener toggles
            // this later.
            if (comboAdapter.data.isNullOrEmpty()) {
                binding.rvCombo.visibility = View.GONE
                binding.tvCombo.visibility = View.GONE
            }
        }
        // Taps are throttled through ClickThrottle before AgreementCheck runs with this activity.
        binding.tvNext.setOnClickListener {
            with(ClickThrottle) {
                it.throttleClick(action = AgreementCheck(this@MovableRegisterInfoActivity))
            }
        }
        // The agreement checkbox gates the next button. Checked gives it the accent colour and
        // makes it clickable; unchecked greys it and turns clicks off.
        binding.checkbox.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                binding.tvNext.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
                binding.tvNext.isClickable = true
            } else {
                binding.tvNext.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        com.synonor.race.R.color.match_color_E5E5E5
                    )
                )
                binding.tvNext.isClickable = false
            }
        }
    }

    /**
     * Disclaimer loading starts after the base class's own data loading.
     */
    override fun loadData() {
        super.loadData()
        loadDisclaimer()
    }

    /**
     * 展示免责声明
     */
    internal fun showDisclaimer(info: RaceDisclaimerInfo) {
        // The disclaimer text and checkbox are made visible only here, once a disclaimer has
        // loaded.
        binding.tvDisclaimer.visibility = View.VISIBLE
        binding.checkbox.visibility = View.VISIBLE
        // LinkMovementMethod is needed for the ClickableSpans in the text to receive taps.
        binding.tvDisclaimer.movementMethod = LinkMovementMethod.getInstance()
        binding.tvDisclaimer.text = buildDisclaimerText(
            "请您仔细阅读",
            "并同意",
            mutableListOf(info)
        )
        // A transparent highlight stops a tapped span from being painted with a highlight
        // background.
        binding.tvDisclaimer.highlightColor =
            ContextCompat.getColor(this, com.synonor.race.R.color.transparent)
    }

    /**
     * Validates the form and submits the selected task. Nothing is sent unless a teamRun task has
     * a team name and every runner has both a name and a phone.
     */
    internal fun submitRegistration() {
        activityInfo?.let { activityInfo ->
            val taskInfo =
                activityInfo.activityTaskList?.firstOrNull { activityTask -> activityTask.isSelection }
            val accessoryInfo =
                taskInfo?.activityAccessoryList?.firstOrNull { activityAccessory -> activityAccessory.isSelection }
            // Cleared by any invalid runner. The loop keeps going, so one toast is shown for each
            // invalid runner.
            var flag = true
            val params: MutableMap<String, Any> = mutableMapOf()
            if (taskInfo?.taskType == "teamRun") {
                val teamName = binding.acetTeamName.text.toString()
                if (teamName.isEmpty()) {
                    ToastUtils.show("请输入队伍名称")
                    // return@let leaves only the let block, which ends the submission without a
                    // request.
                    return@let
                }
                params["teamName"] = teamName
            }
            for (person in persons) {
                if (person.userName.isNullOrEmpty() || person.userPhone.isNullOrEmpty()) {
                    ToastUtils.show("跑者的姓名和手机号不能为空")
                    flag = false
                }
            }
            // The first row, prefilled with the logged-in user, is marked leader. This and the
            // next assignment run even when validation fails.
            persons[0].teamLeader = 1
            // On success the activity bean, now carrying the runner list, is passed to the order
            // confirmation page.
            activityInfo.persons = persons
            if (flag) {
                params["teamUserList"] = persons
                // Codes come from the selected accessory; with no accessory selected the accessory
                // code is sent empty and the activity and task codes come from the activity and the
                // selected task.
                params["accessoryCode"] = accessoryInfo?.accessoryCode ?: ""
                params["activityCode"] = accessoryInfo?.activityCode ?: activityInfo.activityCode ?: ""
                params["taskCode"] = accessoryInfo?.taskCode ?: taskInfo?.taskCode ?: ""
                // Results come back through RxSchedulers.applySchedulers bound to this activity.
                ApiClient.service.participateActivityTask(params).compose(RxSchedulers.applySchedulers(this))
                    .subscribe(object : ApiObserver<PreSubmitActivityBean>() {
                        override fun onSuccess(t: PreSubmitActivityBean?) {
                            t?.let {
                                // If needOrder is true, order confirmation opens with both the
                                // server response and the activity. If it is false or null, the
                                // activity info page opens for the returned recordId.
                                if (it.needOrder == true) {
                                    Router.navigateWithBundle(
                                        "/order/activity_confirm_order",
                                        bundleOf(
                                            "registerInfo" to it,
                                            "activityInfo" to activityInfo
                                        )
                                    )
                                } else {
                                    Router.navigateWithBundle(
                                        "/match/activity_info",
                                        bundleOf(
                                            "recordId" to it.recordId,
                                        )
                                    )
                                }
                            }
                        }

                        // Failures only show the server message; the form stays as entered for
                        // another try.
                        override fun onFailure(e: ApiException?) {
                            ToastUtils.show(e?.message)
                        }
                    })
            }
        }
    }

    /**
     * 赛事免责声明
     */
    private fun loadDisclaimer() {
        // A missing code or name is sent as an empty string rather than left out.
        val param = mutableMapOf<String, String>()
        param["activityCode"] = activityInfo?.activityCode ?: ""
        param["activityName"] = activityInfo?.activityName ?: ""
        ApiClient.service.queryDisclaimers(param)
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<RaceDisclaimerInfo>() {
                // A null payload skips showDisclaimer, so this page never makes the disclaimer or
                // checkbox visible.
                override fun onSuccess(data: RaceDisclaimerInfo?) {
                    data?.let { showDisclaimer(it) }
                }

                override fun onFailure(e: ApiException?) {
                    ToastUtils.show(e?.message)
                }

            })
    }

    /**
     * 创建包含免责声明的文本
     */
    private fun buildDisclaimerText(
        head: String?,
        tail: String?,
        disclaimerList: List<RaceDisclaimerInfo>
    ): SpannableString {
        // Builds the head, then one 《title》 per disclaimer, then the tail, remembering where each
        // bracketed title starts.
        val disclaimer = StringBuffer()
        disclaimer.append(head)
        val positionList: MutableList<Int> = mutableListOf()
        disclaimerList.forEachIndexed { _: Int, disclaimerInfo: RaceDisclaimerInfo ->
            val title = disclaimerInfo.title
            // The offset is recorded before appending. For example, the head 请您仔细阅读 has 6 chars,
            // so the first title starts at 6. A 4-character title adds 6 chars with its brackets,
            // giving the span 6 to 12, and the next title starts at 12.
            positionList.add(disclaimer.length)
            disclaimer.append("《$title》")
        }
        // Text appended after the last title lies outside every span and stays unclickable.
        disclaimer.append(tail)
        val span = SpannableString(disclaimer)
        // Spans use the recorded offsets rather than a text search, so repeated titles still each
        // get their own range. Each span receives the whole list plus its own index.
        disclaimerList.forEachIndexed { i: Int, disclaimerInfo: RaceDisclaimerInfo ->
            val title = disclaimerInfo.title ?: ""
            disclaimer.indexOf("《$title》")
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either
            // edge.
            span.setSpan(
                DisclaimerClickListener(this, disclaimerList, i),
                positionList[i],
                positionList[i] + "《$title》".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return span
    }

    /**
     * Base for the disclaimer links: link text is drawn in the accent colour with no underline.
     */
    abstract class NoUnderlineClickableSpan(private val activity: MovableRegisterInfoActivity) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            // super runs first, so the default link colour and underline it applies are then
            // overridden.
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(activity, R.color.colorAccent)
            ds.isUnderlineText = false
        }
    }
}
