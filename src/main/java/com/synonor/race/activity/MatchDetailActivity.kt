/*
 * Shows one race's detail page. On every resume it fetches the race, turns the response into typed
 * rows for RaceDetailAdapter, and sets up the bottom sign-up button. That button's label, color,
 * clickability and countdown follow raceStatus, signUpOpenStatus and whether the category is the
 * activity type. initView wires all listeners once, and onResume cancels any running timer before
 * calling loadRaceDetail and the coupon pre-occupy request. raceDetailResult is the state the
 * pieces share: handlers return early while it is null, and openImproveRegistration serialises it
 * for the next screen. The toolbar background and icons change with the list's scroll distance.
 */
package com.synonor.race.activity

import android.Manifest
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import picker.RegionPicker
import tracker.AdTrackerHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.share.ShareHelper
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.LoginManager
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.compiler.annotation.RouterV2
import com.synonor.race.BuildConfig
import com.synonor.race.R
import com.synonor.race.adapter.RaceDetailAdapter
import com.synonor.race.bean.ItemRaceBean
import com.synonor.race.bean.RaceDetailResultBean
import com.synonor.race.databinding.MatchActivityNewMatchDetailLayoutBinding
import com.synonor.race.dialog.InviteFriendDialog
import com.synonor.race.utils.PlayerLifecycleHelper
import com.synonor.race.utils.StatusBarPadding
import com.synonor.router.RouterPath
import com.synonor.router.impl.IStartRun
import com.synonor.router.navigator.Router
import app.init.RequestParams
import com.synonor.network.responseHandle.BaseResponse
import app.network.ApiConfig
import api.ApiException
import api.ApiObserver
import app.util.BindStateHelper
import app.util.CalendarUtils
import app.util.DateUtils2
import app.util.PhoneUtils
import listener.ClickAction
import app.util.SharedPrefs
import util.ToastUtils
import app.race.api.ApiClient
import com.tbruyelle.rxpermissions2.RxPermissions
import base.BaseActivity
import rx.RxSchedulers
import java.text.NumberFormat

/**
 * Reached through the router at /match/matchDetail. The raceId string extra selects which race
 * every request below asks for.
 */
@RouterV2
@Route(path = "/match/matchDetail")
class MatchDetailActivity : BaseActivity() {
    /**
     * Holds the countdown most recently started by startCountdown, which can be a sign-up start, a
     * sign-up end or a run end. onResume and onDestroy cancel it and null it out.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Built on first access through the lazy delegate, so every view reference in this class reads
     * from the same binding instance.
     */
    private val binding: MatchActivityNewMatchDetailLayoutBinding by lazy(MatchDetailBindingInflater(this))
    /**
     * A missing extra yields an empty string instead of null, and that value is passed unchanged
     * to getRaceDetail and preOccupyCoupon.
     */
    internal val raceId: String by lazy { intent?.getStringExtra("raceId") ?: "" }
    /**
     * Last non-null detail response. It stays null until the first successful load, which is why
     * the store, share and sign-up handlers return early on null. It is replaced on every later
     * successful reload.
     */
    var raceDetailResult: RaceDetailResultBean? = null

    /**
     * Created in initView. Lifecycle callbacks reach it with ?. because it is nullable.
     */
    private var adapter: RaceDetailAdapter? = null

    // 滚动偏移量
    private var scrollOffset = 0
    /**
     * Chosen once per instance from the build type. The share handler appends the race id, so a
     * race id of 42 gives the chosen base followed by 42.
     */
    private val shareBaseUrl by lazy {
        if (BuildConfig.DEBUG) {
            BuildConfig.IO_URL_TEST + "v2/#/actiDetail?id="
        } else {
            BuildConfig.IO_URL_RELEASE + "v2/#/actiDetail?id="
        }
    }

    /**
     * Nothing is restored from savedInstanceState; all data arrives through loadRaceDetail in
     * onResume.
     */
    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Runs once and only wires handlers and the adapter. No data is requested here, so every
     * handler must cope with raceDetailResult still being null.
     */
    override fun initView() {
        super.initView()
        // Page-view tracking event carrying the account id, an empty field and the current time
        // string.
        AdTrackerHelper.track(
            "page_race_detail",
            LoginManager.getAccountId().toString(),
            "",
            DateUtils2.getNowString()
        )
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        StatusBarPadding.addStatusBarPadding(this, binding.constraintLayoutTitleBarContainer)
        // ivBg serves as the back button and simply finishes the activity.
        binding.ivBg.setOnClickListener { finish() }
        // Opens the store page with the organizationId from storeBaseInfo, which can still be null
        // inside the bundle if the response lacked it.
        binding.ivStore.setOnClickListener {
            if (raceDetailResult == null) {
                return@setOnClickListener
            }
            Router.startFromContext(
                this,
                "/match/storeDetail",
                bundleOf(StoreDetaileActivity.getExtraOrganizationId() to raceDetailResult?.storeBaseInfo?.organizationId)
            )
        }
        // Shares shareBaseUrl plus raceId, the race name and the resolved detail image with a
        // fixed promo text. Only WeChat, WeChat Moments and Sina Weibo are offered as platforms.
        binding.ivShare.setOnClickListener {
            if (raceDetailResult == null) {
                return@setOnClickListener
            }
            ShareHelper.Companion.ShareDialogBuilder(4)
                .setShareUrl(shareBaseUrl + raceDetailResult?.raceDetailDataInfo?.raceId)
                .setTitle(raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.raceName)
                .setImageUrl(
                    ApiConfig.resolveImageUrl(
                        raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.raceDetailImg
                    )
                )
                .setText("更多精彩线上、线下马拉松赛事尽在跑步星球APP。")
                .showDynamicDialog(
                    this,
                    null,
                    null,
                    null,
                    ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT,
                    ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT_MOMENT,
                    ShareHelper.Companion.SocialMedia.PLATFORM_SINA_WEIBO
                )
        }
        // scrollOffset sums every dy delta, so it is the net distance scrolled since the listener
        // was attached, not a value read from the list.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollOffset += dy

                // There are three bands, measured against the screen width from system metrics. At
                // or below 0 the bar is transparent. Up to one screen width it fades in white.
                // Beyond that it is opaque white with black icons. For example, with widthPixels
                // 1080 and scrollOffset 270, alpha is (255 * 0.25).toInt() = 63.
                if (scrollOffset <= 0) {
                    binding.constraintLayoutTitleBarContainer.setBackgroundColor(Color.TRANSPARENT)
                } else if (scrollOffset > 0 && scrollOffset <= Resources.getSystem().displayMetrics.widthPixels) {
                    val alpha =
                        (255 * (scrollOffset.toFloat() / Resources.getSystem().displayMetrics.widthPixels)).toInt()
                    binding.constraintLayoutTitleBarContainer.setBackgroundColor(
                        Color.argb(
                            alpha,
                            255,
                            255,
                            255
                        )
                    )
                    // Inside the fade band the icons switch to their white variants. They are set
                    // again on every scroll event in that band, and only the last band restores
                    // the black ones.
                    binding.ivBg.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MatchDetailActivity,
                            R.drawable.match_icon_go_back_match_detail_white
                        )
                    )
                    binding.ivShare.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MatchDetailActivity,
                            R.drawable.match_icon_share_match_detail_white
                        )
                    )
                    binding.ivStore.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MatchDetailActivity,
                            R.drawable.match_icon_store_match_detail_white
                        )
                    )
                } else {
                    binding.ivBg.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MatchDetailActivity,
                            R.drawable.match_icon_go_back_match_detail_black
                        )
                    )
                    binding.ivShare.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MatchDetailActivity,
                            R.drawable.match_icon_share_match_detail_black
                        )
                    )
                    binding.ivStore.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MatchDetailActivity,
                            R.drawable.match_icon_store_match_detail_black
                        )
                    )
                    binding.constraintLayoutTitleBarContainer.setBackgroundColor(Color.WHITE)
                }
            }
        })

        // 附加 GSY 生命周期管理
        lifecycle.addObserver(PlayerLifecycleHelper())
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        adapter = RaceDetailAdapter()
        // Only a click on the tvJump child of a row whose itemViewType is 6 opens that row's
        // store. Any other child click is ignored.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if ((adapter.data[position] as ItemRaceBean).itemViewType == 6 && view.id == R.id.tvJump) {
                val storeBaseInfo = (adapter.data[position] as ItemRaceBean).storeBaseInfo
                Router.startFromContext(
                    this,
                    "/match/storeDetail",
                    bundleOf(StoreDetaileActivity.getExtraOrganizationId() to storeBaseInfo?.organizationId)
                )
            }
        }
        // The adapter reports an int. Only the value 1 opens the leaderboard; any other value does
        // nothing.
        adapter?.onRankingClick = {
            if (it == 1) {
                Router.startFromContext(this, "/match/leaderboard")
            }
        }
        // The contact string is split on single spaces and the second token is used as the number.
        // For example, "desk 12345" dials 12345, a string with no space returns early, and tokens
        // after the second are ignored.
        adapter?.onContactClick = setOnContactClick@{
            if (!it.isNullOrEmpty()) {
                val split = it.split(" ")
                if (split.size < 2) {
                    return@setOnContactClick
                }
                // The number is shown in a confirmation dialog and dialed only from onConfirm, so
                // cancelling leaves the phone untouched.
                val builder = ImageHeaderDialogFragment.Builder(supportFragmentManager)
                    .title("电话将转接至第三方")
                    .desc(split[1])
                    .cancelText("取消")
                    .onConfirm(object : ClickAction() {
                        override fun onClick() {
                            PhoneUtils.dial(split[1])
                        }
                    })
                builder.show()
            }
        }
        binding.recyclerView.adapter = adapter
        // Every click goes through ClickThrottle.throttle before InvitationAction runs.
        // loadRaceDetail later relabels this same view as sponsor sign-up or trial-run report.
        binding.tvSponsorRegistration.setOnClickListener {
            with(ClickThrottle) {
                it.throttle(callBack = InvitationAction(this@MatchDetailActivity))
            }
        }
        // The checks run in a fixed order, and the first match returns: score ranking, then
        // activity category, then paused, then statuses 7 to 9, then reservation, then status 6. A
        // status matched by none of them, such as 5, makes the click do nothing.
        binding.constraintSignUpNowContainer.setOnClickListener { view ->
            if (raceDetailResult == null) {
                return@setOnClickListener
            }
            // This mirrors the check in loadRaceDetail that made showResultRanking label the
            // button. The token and terminal type are appended with a leading &, so url?a=1
            // becomes url?a=1&evidence=<token>&terminalType=1.
            if (raceDetailResult?.scoreRankingResDTO?.showScoreRanking == true && !raceDetailResult?.scoreRankingResDTO?.raceScoreRankingUrl.isNullOrEmpty()) {
                val url = (raceDetailResult?.scoreRankingResDTO?.raceScoreRankingUrl
                    ?: "") + "&evidence=" + LoginManager.getToken() + "&terminalType=1"
                OpenWebviewUtils.openWebView(this, url, null, false)
                return@setOnClickListener
            }
            val raceBaseInfo = raceDetailResult?.raceDetailDataInfo?.raceBaseInfo
                ?: return@setOnClickListener
            // The category is a literal string comparison, and a null code counts as not the
            // activity type.
            val activityFlag = "race_type_activity" == raceBaseInfo.raceCategoryCode

            // 运动记录
            if (activityFlag) {
                val activity = "/keep/startRun"
                // If the resolved navigator is not an IStartRun, the safe cast yields null and the
                // click does nothing. Otherwise the run screen starts with this race id and
                // businessType "2".
                val navigator = Router.navigateFromContext(this, activity)
                val startRunProvider = navigator as? IStartRun
                startRunProvider?.startActivity(
                    this,
                    raceId = raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.raceId,
                    businessType = "2"
                )
                return@setOnClickListener
            }

            // 立即参赛/立即报名
            if (listOf(1, 2, 3, 4, 6).contains(raceBaseInfo.raceStatus)
                && raceBaseInfo.signUpOpenStatus == 2
            ) {
                return@setOnClickListener
            }

            // 比赛结束
            if (listOf(7, 8, 9).contains(raceBaseInfo.raceStatus))
                return@setOnClickListener

            // 预约报名
            if (listOf(1, 2, 3, 4, 10).contains(raceBaseInfo.raceStatus)
                && raceBaseInfo.signUpOpenStatus != 2
            ) {
                RxPermissions(this)
                    .request(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
                    .subscribe { allGranted ->
                        if (allGranted) {
                            val query =
                                CalendarUtils.queryEventId(
                                    this,
                                    0,
                                    "\"${raceBaseInfo.raceName.orEmpty()}\"开启报名",
                                    "",
                                    raceBaseInfo.signUpStartTime ?: 0,
                                    (raceBaseInfo.signUpStartTime ?: 0) + 24 * 60 * 60 * 1000
                                )
                            // An empty result from queryEventId means no matching event exists, so
                            // one is inserted. Otherwise the existing reservation is only
                            // reflected in the button.
                            if (TextUtils.isEmpty(query)) {
                                CalendarUtils.insertEvent(
                                    this,
                                    "\"${raceBaseInfo.raceName}\"开启报名",
                                    "",
                                    raceBaseInfo.signUpStartTime ?: 0,
                                    (raceBaseInfo.signUpStartTime ?: 0) + 24 * 60 * 60 * 1000,
                                    0,
                                    object : CalendarUtils.Callback {
                                        override fun onSuccess() {
                                            ToastUtils.showToast("预约成功！")
                                            // Success only disables and relabels the button
                                            // locally. The next onResume reload rebuilds the state
                                            // through showSignUpState, which repeats the same
                                            // calendar query.
                                            binding.constraintSignUpNowContainer.setClickable(false)
                                            binding.tvSignUpNow.text = "已预约报名"
                                        }

                                        override fun onError(error: CalendarUtils.Callback.ErrorInfo) {
                                            ToastUtils.showToast("设置失败")
                                        }
                                    })
                            } else {
                                binding.constraintSignUpNowContainer.setClickable(false)
                                binding.tvSignUpNow.text = "已预约报名"
                            }
                        } else {
                            ToastUtils.showToast("请开启日历读写权限")
                        }
                    }
                // Returning here keeps reservation-eligible statuses from reaching the status 6
                // branch below.
                return@setOnClickListener
            }

            // 完善报名信息
            if (raceBaseInfo.raceStatus == 6) {
                openImproveRegistration()
            }
        }
        // The clicks are throttled. The extra comes from raceDetailDataInfo.raceId, which is null
        // in the bundle if no load has succeeded yet.
        binding.ivRankingEntrance.setOnClickListener {
            with(ClickThrottle) {
                it.throttle {
                    Router.startFromContext(
                        this@MatchDetailActivity,
                        RouterPath.Match.Rankings,
                        bundleOf("raceId" to raceDetailResult?.raceDetailDataInfo?.raceId)
                    )
                }
            }
        }
    }

    /**
     * When flag is true, the balance text is shown and the main label shrinks to 14sp. The
     * duration is cut to whole seconds: an end 10,500 ms after currentTime gives 10,000. A null
     * endTime counts as 0, so the difference can be negative. Android's CountDownTimer calls
     * onFinish straight from start() when the duration is not positive. The new timer replaces
     * whatever countDownTimer held.
     */
    private fun startCountdown(
        flag: Boolean,
        endTime: Long?,
        currentTime: Long,
        onTick: (String, String, String, String) -> Unit,
        onFinish: () -> Unit
    ) {
        if (flag) {
            binding.tvSignUpBalanceTime.visibility = View.VISIBLE
            binding.tvSignUpNow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
        val milliseconds = (endTime ?: 0) - currentTime
        val intervalTime = milliseconds / 1000 * 1000L
        countDownTimer = object : CountDownTimer(intervalTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 90,061,000 ms gives day 1, and 3,661,000 ms remains. That becomes
                // hour 1 and minute 1, with 1,000 ms left for second 1. The callback then receives
                // "1", "01", "01", "01".
                val day = millisUntilFinished / (24 * 60 * 60 * 1000) // 计算天数
                val hour = (millisUntilFinished % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000) // 计算小时数
                val minute = (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000) // 计算分钟数
                val second = (millisUntilFinished % (60 * 1000)) / 1000 // 计算秒数
                onTick(
                    day.toString(),
                    formatTwoDigits(hour.toInt()),
                    formatTwoDigits(minute.toInt()),
                    formatTwoDigits(second.toInt())
                )
            }

            override fun onFinish() {
                onFinish.invoke()
            }
        }.start()
    }

    /**
     * Uses the default-locale number format with at least two integer digits and no grouping, so 5
     * becomes "05" and 12 stays "12".
     */
    private fun formatTwoDigits(number: Int): String {
        val nf = NumberFormat.getNumberInstance()
        nf.minimumIntegerDigits = 2
        nf.isGroupingUsed = false
        return nf.format(number)
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    /**
     * When compare is true, the label is the ended text; when it is false or null, the label is
     * the paused text. flag picks the activity wording over the race wording. For example, flag
     * true with compare false gives "活动暂停". The button is always left unclickable on a grey
     * background.
     */
    private fun updateSignUpButton(flag: Boolean, compare: Boolean? = true) {
        binding.constraintSignUpNowContainer.setClickable(false)
        binding.tvSignUpNow.text = when (compare) {
            true -> if (flag) "活动结束" else "报名已结束"
            else -> if (flag) "活动暂停" else "报名已暂停"
        }
        binding.tvSignUpNow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        binding.constraintSignUpNowContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.match_color_E5E5E5))
    }

    /**
     * The order matters: the whole response is written as JSON to SharedPrefs before navigating,
     * so the target screen can read it under that key. flag travels as is_sponsor_key and couponId
     * as coupon_id. The tracking event fires even when the method then bails out on a null result.
     */
    internal fun openImproveRegistration(flag: Boolean = false, couponId: String? = null) {
        AdTrackerHelper.track(
            "btn_race_detail_application",
            LoginManager.getAccountId().toString(),
            DateUtils2.getNowString()
        )
        if (raceDetailResult == null) {
            ToastUtils.showToast("请稍后再试~")
            return
        }
        SharedPrefs.putString("match_module_match_detail_info_key", Gson().toJson(raceDetailResult))
        Router.startFromContext(
            this,
            "/match/improveRegistrationInformation",
            bundleOf("is_sponsor_key" to flag, "coupon_id" to couponId)
        )
    }

    override fun hideLoading() {
        LoadingUtils.hide()
    }

    /**
     * The countdown is cancelled so its callbacks no longer touch this activity's views, and the
     * adapter's player is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        adapter?.gsyPlayer?.release()
    }

    /**
     * Pauses the adapter's video player while the page is hidden; onResume resumes it.
     */
    override fun onPause() {
        super.onPause()
        adapter?.gsyPlayer?.onVideoPause()
    }

    /**
     * Every resume rebuilds the page. Any old timer is cancelled first because loadRaceDetail
     * starts a new one from the fresh server time. expanded is reset to true, and
     * showSignUpCountdown may set it to false again.
     */
    override fun onResume() {
        super.onResume()
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        adapter?.expanded = true
        loadRaceDetail(true)
        // The coupon request runs on each resume. A non-empty result shows the invite button, and
        // its throttled click passes that string to InviteFriendDialog. An error or an empty
        // result hides the button.
        ApiClient.service.preOccupyCoupon(
            RequestParams.Builder()
                .add("raceId", raceId)
                .jsonBody()
        ).compose(RxSchedulers.bindLifecycle<BaseResponse<String>>(this))
            .subscribe(object : ApiObserver<String>() {
                override fun onError(e: ApiException?) {
                    binding.btPullNewUser.visibility = View.GONE
                }

                override fun onSuccess(bean: String?) {
                    if (bean.isNullOrEmpty()) {
                        binding.btPullNewUser.visibility = View.GONE
                    } else {
                        binding.btPullNewUser.visibility = View.VISIBLE
                        binding.btPullNewUser.setOnClickListener {
                            with(ClickThrottle) {
                                it.throttle {
                                    InviteFriendDialog.show(bean, this@MatchDetailActivity)
                                }
                            }
                        }
                    }
                }
            })
        adapter?.gsyPlayer?.onVideoResume()
    }

    /**
     * flag picks RxSchedulers.applySchedulers when true and bindLifecycle otherwise, and onResume
     * always passes true. A null body is ignored, so the previous state and rows stay on screen.
     * Errors only show a toast with the server message.
     */
    private fun loadRaceDetail(flag: Boolean) {
        ApiClient.service.getRaceDetail(raceId)
            .compose(if (flag) RxSchedulers.applySchedulers<BaseResponse<RaceDetailResultBean>>(this) else RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<RaceDetailResultBean>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage)
                }

                override fun onSuccess(bean: RaceDetailResultBean?) {
                    if (bean == null) {
                        return
                    }
                    raceDetailResult = bean
                    // 赛事已下架
                    if (raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.shelvesStatus == 2) {
                        binding.ivTitleBg.visibility = View.GONE
                        binding.recyclerView.visibility = View.GONE
                        binding.bottomLayout.visibility = View.GONE
                        binding.ivRankingEntrance.visibility = View.GONE
                        binding.btPullNewUser.visibility = View.GONE
                        binding.llEmptyLayout.visibility = View.VISIBLE
                        binding.toolbarTitle.visibility = View.VISIBLE
                        binding.ivEmptyBtn.visibility = View.VISIBLE
                        // The empty-state button opens the main screen on tab 0 and then closes
                        // this page.
                        binding.ivEmptyBtn.setOnClickListener {
                            Router.startFromContext(
                                this@MatchDetailActivity,
                                "/szxd/mainActivity",
                                bundleOf("tabPosition" to 0)
                            )
                            finish()
                        }
                        binding.ivBg.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@MatchDetailActivity,
                                R.drawable.match_icon_go_back_match_detail_black
                            )
                        )
                        binding.ivShare.visibility = View.GONE
                        binding.ivStore.visibility = View.GONE
                        binding.constraintLayoutTitleBarContainer.setBackgroundColor(Color.WHITE)
                        return
                    }
                    // Score-ranking mode overrides every status branch. In that case the
                    // online/offline tracking event, the ranking-entrance visibility and
                    // adapter.activityFlag are all left untouched.
                    if (raceDetailResult?.scoreRankingResDTO?.showScoreRanking == true && !raceDetailResult?.scoreRankingResDTO?.raceScoreRankingUrl.isNullOrEmpty()) {
                        showResultRanking()
                    } else {
                        val raceBaseInfo = raceDetailResult?.raceDetailDataInfo?.raceBaseInfo
                        raceBaseInfo?.let {
                            // The tracking action depends on whether bindingSportsModule passes
                            // BindStateHelper.isOne.
                            val adAction = if (BindStateHelper.isOne(it.bindingSportsModule)) "page_race_detail_online" else "page_race_detail_offline"
                            AdTrackerHelper.track(adAction, LoginManager.getAccountId().toString(), "", DateUtils2.getNowString())
                            // The ranking entrance is hidden when rankUrlType is null or 1 and
                            // shown for any other value.
                            binding.ivRankingEntrance.visibility =
                                if (it.rankUrlType == null || it.rankUrlType == 1) View.GONE else View.VISIBLE
                            val activityFlag = "race_type_activity" == it.raceCategoryCode
                            // Activity branch. A status in 1–4, 6 or 10 with open status 2 is
                            // paused. Status 9 is ended. Statuses 1–4 or 10 otherwise show the
                            // not-started state. Statuses 6, 7 and 8 show the run button, counting
                            // down to signUpEndTime. Any other status leaves the button as it was.
                            if (activityFlag) {
                                if (listOf(1, 2, 3, 4, 6, 10).contains(it.raceStatus)
                                    && it.signUpOpenStatus == 2
                                ) {
                                    updateSignUpButton(activityFlag, false)
                                } else if (it.raceStatus == 9) {
                                    updateSignUpButton(activityFlag, true)
                                } else if (listOf(1, 2, 3, 4, 10).contains(it.raceStatus)
                                    && it.signUpOpenStatus != 2
                                ) {
                                    showSignUpState(
                                        it.raceName,
                                        activityFlag,
                                        it.signUpStartTime,
                                        it.signUpEndTime,
                                        it.currentSystemTime
                                    )
                                } else if (it.raceStatus == 6) {
                                    showStartRun(it.signUpEndTime, it.currentSystemTime)
                                } else if (it.raceStatus == 7) {
                                    showStartRun(it.signUpEndTime, it.currentSystemTime)
                                } else if (it.raceStatus == 8) {
                                    showStartRun(it.signUpEndTime, it.currentSystemTime)
                                }
                                // The trial-run report label goes onto the sponsor button only
                                // when needTrialRunReport passes isOne. The activity branch never
                                // hides this button itself.
                                raceDetailResult?.raceDetailDataInfo?.raceQuestionnaireInfo?.let {
                                    if (BindStateHelper.isOne(it.needTrialRunReport)) {
                                        binding.tvSponsorRegistration.text = "试跑报告"
                                        binding.tvSponsorRegistration.visibility = View.VISIBLE
                                        binding.tvSponsorRegistration.isClickable = true
                                        binding.tvSponsorRegistration.setBackgroundColor(
                                            ContextCompat.getColor(
                                                this@MatchDetailActivity,
                                                R.color.match_bg_2D2E36
                                            )
                                        )
                                    }
                                }
                            } else {
                                // Race branch. Paused comes first, then statuses 7–9 are ended
                                // with the default compare = true. The pre-start statuses show the
                                // reservation state, and status 6 shows the sign-up countdown.
                                // Statuses outside these lists leave the button unchanged.
                                if (listOf(1, 2, 3, 4, 6, 10).contains(it.raceStatus)
                                    && it.signUpOpenStatus == 2
                                ) {
                                    updateSignUpButton(activityFlag, false)
                                } else if (listOf(7, 8, 9).contains(it.raceStatus)) {
                                    updateSignUpButton(activityFlag)
                                } else if (listOf(1, 2, 3, 4, 10).contains(it.raceStatus)
                                    && it.signUpOpenStatus != 2
                                ) {
                                    showSignUpState(
                                        it.raceName,
                                        activityFlag,
                                        it.signUpStartTime,
                                        it.signUpEndTime,
                                        it.currentSystemTime
                                    )
                                } else if (it.raceStatus == 6) {
                                    showSignUpCountdown(it.signUpEndTime, it.currentSystemTime)
                                }
                                // The sponsor button appears only when sponsorSwitch is exactly 1.
                                // At statuses 8 and 9 it stays visible but greyed and unclickable.
                                if (it.sponsorSwitch != 1) {
                                    binding.tvSponsorRegistration.visibility = View.GONE
                                } else {
                                    binding.tvSponsorRegistration.text = "赞助商报名"
                                    binding.tvSponsorRegistration.visibility = View.VISIBLE
                                    if (it.raceStatus == 8 || it.raceStatus == 9) {
                                        binding.tvSponsorRegistration.isClickable = false
                                        binding.tvSponsorRegistration.setBackgroundColor(
                                            ContextCompat.getColor(
                                                this@MatchDetailActivity,
                                                R.color.match_color_F3F3F3
                                            )
                                        )
                                    } else {
                                        binding.tvSponsorRegistration.isClickable = true
                                        binding.tvSponsorRegistration.setBackgroundColor(
                                            ContextCompat.getColor(
                                                this@MatchDetailActivity,
                                                R.color.match_bg_2D2E36
                                            )
                                        )
                                    }
                                }
                            }

                            // Tells the adapter which category it is rendering. This is not set in
                            // score-ranking mode or for a null raceBaseInfo.
                            adapter?.activityFlag = activityFlag
                        }
                    }

                    // Rows go in a fixed order. The header (type 0) is always added, then
                    // equipment (7), ranking (1), video (2, only with a URL), detail content (3),
                    // event units (4) and, when bindingSportsModule passes isOne, type 5.
                    binding.bottomLayout.visibility = View.VISIBLE
                    val list = ArrayList<ItemRaceBean>()
                    ItemRaceBean().apply {
                        itemViewType = 0
                        raceDetailImg = raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.raceDetailImg
                        raceName = raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.raceName
                        // When province, city and district ids are all empty, the place reads "全国"
                        // followed by the address, with a null address treated as "". Otherwise
                        // the region name comes from RegionPicker.
                        competitionPlace =
                            if (TextUtils.isEmpty(raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.provinceId) && TextUtils.isEmpty(
                                    raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.cityId
                                ) && TextUtils.isEmpty(raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.districtId)
                            ) {
                                "全国" + (raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.detailAddress
                                    ?: "")
                            } else {
                                // If RegionPicker.getInstance returns null, the string concatenation
                                // produces "null" followed by the address.
                                RegionPicker.getInstance(this@MatchDetailActivity)
                                    ?.getRegionName(
                                        raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.provinceId,
                                        raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.cityId,
                                        raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.districtId
                                    ) + (raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.detailAddress
                                    ?: "")
                            }
                        signUpStartTime = raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.signUpStartTime
                        signUpEndTime = raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.signUpEndTime
                        raceStartTime = raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.raceStartTime
                        raceEndTime = raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.raceEndTime
                        raceItemTypeName = raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.raceItemTypeName
                        contactName = raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.contactName
                        contactPhone = raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.contactPhone
                        raceFeatures = raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.raceFeatures
                        racePopularity = raceDetailResult?.raceDetailDataInfo?.racePopularity
                        showSignUpStartTime = raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.showSignUpStartTime
                        showSignUpEndTime = raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.showSignUpEndTime
                        list.add(this)
                    }
                    raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.raceSportEquipmentInfo?.let {
                        ItemRaceBean().apply {
                            itemViewType = 7
                            raceSportEquipmentInfo = it
                            list.add(this)
                        }
                    }
                    raceDetailResult?.raceDetailDataInfo?.raceRankingInfo?.let {
                        ItemRaceBean().apply {
                            itemViewType = 1
                            raceRankingInfo = it
                            list.add(this)
                        }
                    }

                    raceDetailResult?.raceDetailDataInfo?.raceVideoInfo?.let {
                        if (!TextUtils.isEmpty(it.videoUrl)) {
                            ItemRaceBean().apply {
                                itemViewType = 2
                                matchVideoUrl = it.videoUrl
                                list.add(this)
                            }
                        }

                    }
                    raceDetailResult?.raceDetailDataInfo?.raceDetailInfo?.let {
                        if (!TextUtils.isEmpty(it.content)) {
                            ItemRaceBean().apply {
                                itemViewType = 3
                                raceDetailContent = it.content.toString()
                                list.add(this)
                            }
                        }
                    }

                    // Units with a null or empty unitName are dropped. The type 4 row is omitted
                    // when none remain.
                    raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.raceEventUnitList?.let { events ->
                        val eventUnits = events.filter { !it.unitName.isNullOrEmpty() }.toMutableList()
                        if (eventUnits.isNotEmpty()) {
                            ItemRaceBean().apply {
                                itemViewType = 4
                                unitInformationChild = eventUnits
                                list.add(this)
                            }
                        }
                    }

                    if (BindStateHelper.isOne(raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.bindingSportsModule)) {
                        ItemRaceBean().apply {
                            this.itemViewType = 5
                            list.add(this)
                        }
                    }
                    // The list is replaced wholesale on every successful load, then the whole
                    // adapter is redrawn.
                    adapter?.setList(list)
                    adapter?.notifyDataSetChanged()
                }
            })
    }

    /**
     * Entry point for other code in the module. It forwards to showSignUpCountdown with
     * refreshAdapter true, so the adapter is redrawn when the short-countdown case applies.
     */
    internal fun callShowStartRunCountdown(signUpEndTime: Long?, currentSystemTime: String?) =
        showSignUpCountdown(signUpEndTime, currentSystemTime, true)

    /**
     * Module-visible wrapper around loadRaceDetail that lets the caller choose the scheduler
     * variant.
     */
    internal fun callLoadRaceDetail(flag: Boolean) = loadRaceDetail(flag)

    /**
     * The activity category always shows a non-clickable not-started label. For races, the
     * calendar permissions are only checked, never requested. A matching existing event shows
     * "已预约报名"; without permission or a match, the reservation label is clickable. The countdown
     * runs to startTime only while the server time is still before it. For example, now 1,000 and
     * start 61,000 give a 60-second countdown; now ≥ start starts no timer.
     */
    private fun showSignUpState(
        raceName: String?,
        activityFlag: Boolean,
        startTime: Long?,
        endTime: Long?,
        currentSystemTime: String?,
    ) {
        if (activityFlag) {
            binding.tvSignUpNow.text = "活动未开始"
            binding.constraintSignUpNowContainer.setClickable(false)
        } else {
            if (RxPermissions(this).isGranted(Manifest.permission.WRITE_CALENDAR)
                && RxPermissions(this).isGranted(Manifest.permission.READ_CALENDAR)
            ) {
                val query =
                    CalendarUtils.queryEventId(
                        this,
                        0,
                        "\"${raceName.orEmpty()}\"开启报名",
                        "",
                        startTime ?: 0,
                        (startTime ?: 0) + 24 * 60 * 60 * 1000
                    )
                if (TextUtils.isEmpty(query)) {
                    binding.tvSignUpNow.text = "点击预约报名"
                    binding.constraintSignUpNowContainer.setClickable(true)
                } else {
                    binding.constraintSignUpNowContainer.setClickable(false)
                    binding.tvSignUpNow.text = "已预约报名"
                }
            } else {
                binding.tvSignUpNow.text = "点击预约报名"
                binding.constraintSignUpNowContainer.setClickable(true)
            }
        }
        binding.tvSignUpNow.setTextColor(ContextCompat.getColor(this, R.color.match_text_545759))
        binding.tvSignUpBalanceTime.setTextColor(ContextCompat.getColor(this, R.color.match_text_545759))
        binding.constraintSignUpNowContainer.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.match_text_F3F3F3
            )
        )
        // 报名已开始时不再倒计时
        if ((currentSystemTime?.toLongOrNull() ?: 0) >= (startTime ?: 0)) return
        // The balance text reads as a countdown in days plus hh:mm:ss. When the timer ends,
        // SignUpStateUpdater receives the inverted activity flag, the activity and the end and
        // server times.
        startCountdown(
            true,
            startTime,
            currentSystemTime?.toLongOrNull() ?: 0L,
            onTick = { day, hour, minute, second ->
                binding.tvSignUpBalanceTime.text = "倒计时" + day + "天" + hour + ":" + minute + ":" + second
            },
            onFinish = SignUpStateUpdater(!activityFlag, this, endTime, currentSystemTime)
        )
    }

    /**
     * Whole days left come from integer division. Three or more days, or fewer than zero, means no
     * timer and an expanded adapter. Anything in between starts a countdown and collapses the
     * adapter. Division truncates toward zero, so 12 hours past the end still gives day 0. The
     * timer's duration is then negative, and onFinish runs at once, showing "报名已结束".
     */
    fun showSignUpCountdown(
        signUpEndTime: Long?,
        currentSystemTime: String?,
        refreshAdapter: Boolean? = false
    ) {
        binding.tvSignUpNow.setTextColor(ContextCompat.getColor(this, android.R.color.white))
        binding.tvSignUpBalanceTime.setTextColor(ContextCompat.getColor(this, android.R.color.white))
        binding.tvSignUpNow.text = "立即报名"
        binding.constraintSignUpNowContainer.setClickable(true)
        binding.constraintSignUpNowContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
        val nowTime = currentSystemTime?.toLongOrNull() ?: 0
        val day = ((signUpEndTime ?: 0) - nowTime) / (24 * 60 * 60 * 1000) // 计算天数
        if (day >= 3) {
            adapter?.expanded = true
            binding.tvSignUpBalanceTime.visibility = View.GONE
            binding.tvSignUpNow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        } else if (day >= 0) {
            adapter?.expanded = false
            // Only callShowStartRunCountdown passes true. The reload path rebuilds the list itself
            // right after this call.
            if (refreshAdapter == true) {
                adapter?.notifyDataSetChanged()
            }
            startCountdown(true, signUpEndTime, nowTime, { dayText, hour, minute, second ->
                binding.tvSignUpBalanceTime.text = "报名仅剩${dayText}天${hour}:${minute}:${second}"
                // Each tick copies the four formatted parts into the adapter fields before
                // invoking countdownAction.
                adapter?.day = dayText
                adapter?.hour = hour
                adapter?.minute = minute
                adapter?.second = second
                adapter?.countdownAction?.invoke()
            }) {
                // At the end of sign-up, showAllAction is invoked first, then the button turns
                // into a grey, unclickable ended label and the balance text is hidden.
                adapter?.showAllAction?.invoke()
                binding.tvSignUpNow.text = "报名已结束"
                binding.constraintSignUpNowContainer.setClickable(false)
                binding.constraintSignUpNowContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.match_color_F3F3F3
                    )
                )
                binding.tvSignUpBalanceTime.visibility = View.GONE
                binding.tvSignUpNow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }
        } else {
            adapter?.expanded = true
            binding.tvSignUpBalanceTime.visibility = View.GONE
            binding.tvSignUpNow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        }
    }

    /**
     * flag is false, so the balance text stays hidden and the tick callback ignores its values. At
     * signUpEndTime the label changes to the activity-ended text and the button is disabled. A
     * past end time makes that change immediately.
     */
    private fun showStartRun(signUpEndTime: Long?, currentSystemTime: String?) {
        binding.tvSignUpNow.setTextColor(ContextCompat.getColor(this, android.R.color.white))
        binding.tvSignUpBalanceTime.visibility = View.GONE
        binding.tvSignUpNow.text = "立即开跑"
        binding.tvSignUpNow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        binding.constraintSignUpNowContainer.setClickable(true)
        binding.constraintSignUpNowContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
        val nowTime = currentSystemTime?.toLongOrNull() ?: 0
        startCountdown(false, signUpEndTime, nowTime, { _, _, _, _ -> }) {
            binding.tvSignUpNow.text = "活动结束"
            binding.constraintSignUpNowContainer.setClickable(false)
            binding.constraintSignUpNowContainer.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.match_color_F3F3F3
                )
            )
        }
    }

    /**
     * The button stays clickable. Its click handler sees the same score-ranking condition and
     * opens the ranking URL, and the sponsor button is hidden in this mode.
     */
    private fun showResultRanking() {
        binding.tvSignUpNow.setTextColor(ContextCompat.getColor(this, android.R.color.white))
        binding.tvSignUpBalanceTime.visibility = View.GONE
        binding.tvSignUpNow.text = "查看成绩榜单"
        binding.tvSignUpNow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        binding.constraintSignUpNowContainer.setClickable(true)
        binding.constraintSignUpNowContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
        binding.tvSponsorRegistration.visibility = View.GONE
    }

    companion object
}
