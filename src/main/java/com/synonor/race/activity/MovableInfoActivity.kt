/*
 * Shows a task's progress as one background image whose tap regions act as buttons. initView wires
 * the back button and a touch listener. loadData fetches the record by recordId, stores the result
 * in detail, loads the detail image and, for team runs, places the progress text at a fraction of
 * the bitmap height. Touches are mapped back into drawable pixels and checked against hotspot
 * fractions chosen by taskType and processStatus; a match either starts a run through a routed
 * service or opens the detail page. Every resume after the first fetches the detail again, so the
 * hotspots follow the current status.
 */
package com.synonor.race.activity

import android.graphics.Matrix
import android.graphics.RectF
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.race.api.ApiClient
import base.BaseActivity
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.utils.loadImageWithBitmapFallback
import com.synonor.race.R
import com.synonor.race.bean.ActivityDetailBean
import com.synonor.race.databinding.ActivityMovableInfoBinding
import com.synonor.race.fragment.ChooseSportTypeDialogFragment
import com.synonor.race.utils.StatusBarPadding
import com.synonor.router.impl.IStartRun
import com.synonor.router.navigator.Router
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import util.ToastUtils

@Route(path = "/match/activity_info")
class MovableInfoActivity : BaseActivity() {
    /**
     * The first access inflates the layout and, as a side effect, sets the content view.
     */
    private val binding: ActivityMovableInfoBinding by lazy(BindingInflater(this))

    /**
     * A missing intent or extra gives an empty id, which is still sent to the query and passed to
     * the run service.
     */
    private val recordId: String by lazy { intent?.getStringExtra("recordId") ?: "" }

    /**
     * Null until a successful response arrives; while it is null, handleImageClick matches no
     * hotspot.
     */
    var detail: ActivityDetailBean? = null

    override fun initView() {
        super.initView()
        ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white).fitsSystemWindows(false).init()
        StatusBarPadding.addStatusBarPadding(this, binding.toolbar)
        binding.ivBackBtn.setOnClickListener { onBackButtonClick(it) }
        // The listener consumes every event it receives, because onImageTouch always returns true.
        binding.ivBg.setOnTouchListener { v, event -> onImageTouch(v, event) }
    }

    private fun onBackButtonClick(v: View) {
        finish()
    }

    override fun loadData() {
        super.loadData()
        ApiClient.service.queryUserRecordProcess(mutableMapOf("recordId" to recordId))
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<ActivityDetailBean>() {
                override fun onFailure(e: ApiException?) {
                    // On failure only a toast is shown, and detail keeps its previous value.
                    ToastUtils.show(e?.message)
                }

                override fun onSuccess(bean: ActivityDetailBean?) {
                    // Assigned even when the response is null, which clears any earlier detail and
                    // disables all hotspots.
                    detail = bean
                    bean?.run {
                        binding.ivBg.loadImageWithBitmapFallback(
                            detailImgUrl,
                            callback = { bitmap, _ ->
                                binding.ivBg.setImageBitmap(bitmap)
                                if (taskType == "teamRun") {
                                    binding.tvProcess.text = detailProcessDesc
                                    binding.tvProcess.visibility = View.VISIBLE
                                    // 按背景图高度的比例定位进度文字
                                    val layoutParams = binding.tvProcess.layoutParams as ConstraintLayout.LayoutParams
                                    // The status picks the fraction. For example, a 2000 px tall
                                    // bitmap with status 1 gives a topMargin of 1078. Any other
                                    // status leaves the margin unchanged, and a null bitmap gives
                                    // 0.
                                    when (processStatus) {
                                        0 -> layoutParams.topMargin = (bitmap?.height?.times(0.515))?.toInt() ?: 0
                                        1 -> layoutParams.topMargin = (bitmap?.height?.times(0.539))?.toInt() ?: 0
                                        2 -> layoutParams.topMargin = (bitmap?.height?.times(0.576))?.toInt() ?: 0
                                    }
                                    // Assigning the params back requests a new layout, so the
                                    // changed margin takes effect.
                                    binding.tvProcess.layoutParams = layoutParams
                                } else {
                                    // For any task type other than teamRun, the progress text is
                                    // removed from the layout.
                                    binding.tvProcess.visibility = View.GONE
                                }
                            }
                        )
                    }
                }
            })
    }

    private fun onImageTouch(v: View, event: MotionEvent): Boolean {
        // Only the down event is checked, so each tap is handled once; moves and ups are ignored
        // but still consumed.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val x = event.x
            val y = event.y
            val imageMatrix = binding.ivBg.imageMatrix
            val imageView = binding.ivBg
            val drawable = imageView.drawable
            if (drawable != null) {
                val imageBounds = RectF(
                    0f,
                    0f,
                    drawable.intrinsicWidth.toFloat(),
                    drawable.intrinsicHeight.toFloat()
                )
                // This gives the rectangle the picture actually covers in the view, so taps in the
                // empty margins around a scaled image are ignored.
                imageMatrix.mapRect(imageBounds)
                if (imageBounds.contains(x, y)) {
                    val matrix = Matrix()
                    // The inverted matrix maps the touch point from view coordinates back into
                    // drawable pixels, which is the space the hotspot fractions use.
                    imageMatrix.invert(matrix)
                    val points = floatArrayOf(x, y)
                    matrix.mapPoints(points)
                    val originalX = points[0]
                    val originalY = points[1]
                    Log.d("ImageClick", "Clicked on image at: x=$originalX, y=$originalY")
                    handleImageClick(originalX, originalY)
                }
            }
        }
        return true
    }

    /**
     * Hotspots are fractions of the drawable's intrinsic width and height, matching the bitmap
     * coordinates that x and y arrive in from onImageTouch.
     * For a 1000 px tall bitmap, the singleRun start button spans y 374 to 539.
     */
    private fun handleImageClick(x: Float, y: Float) {
        // Falls back to the view size only when there is no drawable; with a drawable, this
        // matches the space of the mapped touch point.
        val imgHeight = binding.ivBg.drawable?.intrinsicHeight ?: binding.ivBg.height
        val imgWidth = binding.ivBg.drawable?.intrinsicWidth ?: binding.ivBg.width
        if (detail?.taskType == "singleRun") {
            // Each status tests its hotspots in order and returns on the first match. Statuses
            // without a branch, such as singleRun status 1, ignore taps.
            when (detail?.processStatus) {
                0 -> {
                    // 开始跑步按钮
                    if (y > imgHeight * 0.374 && y < imgHeight * 0.539 && x > imgWidth * 0.273 && x < imgWidth * 0.727) {
                        startRun()
                        return
                    }
                    // 查看详情
                    if (y > imgHeight * 0.198 && y < imgHeight * 0.233 && x > imgWidth * 0.768) {
                        // Passes the record's background image url, or an empty string when it is
                        // absent.
                        Router.navigate("/match/activity_detail", bundleOf(Pair("url", detail?.activityRecordBGImg ?: "")))
                        return
                    }
                }

                2 -> {
                    // 查看详情
                    if (y > imgHeight * 0.198 && y < imgHeight * 0.233 && x > imgWidth * 0.168) {
                        Router.navigate("/match/activity_detail", bundleOf(Pair("url", detail?.activityRecordBGImg ?: "")))
                        return
                    }
                }
            }
        } else if (detail?.taskType == "teamRun") {
            when (detail?.processStatus) {
                0 -> {
                    // 开始跑步按钮
                    if (y > imgHeight * 0.519 && y < imgHeight * 0.661 && x > imgWidth * 0.273 && x < imgWidth * 0.727) {
                        startRun()
                        return
                    }
                    // 查看详情
                    if (y > imgHeight * 0.171 && y < imgHeight * 0.201 && x > imgWidth * 0.768) {
                        Router.navigate("/match/activity_detail", bundleOf(Pair("url", detail?.activityRecordBGImg ?: "")))
                        return
                    }
                }

                1 -> {
                    // 开始跑步按钮
                    if (y > imgHeight * 0.571 && y < imgHeight * 0.635 && x > imgWidth * 0.116 && x < imgWidth * 0.884) {
                        startRun()
                        return
                    }
                    // 查看详情
                    if (y > imgHeight * 0.179 && y < imgHeight * 0.21 && x > imgWidth * 0.768) {
                        Router.navigate("/match/activity_detail", bundleOf(Pair("url", detail?.activityRecordBGImg ?: "")))
                        return
                    }
                }

                2 -> {
                    // 查看详情
                    if (y > imgHeight * 0.191 && y < imgHeight * 0.225 && x > imgWidth * 0.768) {
                        Router.navigate("/match/activity_detail", bundleOf(Pair("url", detail?.activityRecordBGImg ?: "")))
                        return
                    }
                }
            }
        }
    }

    /**
     * 开始跑步
     */
    private fun startRun() {
        // Only a validToGo of exactly true opens the sport chooser. A false or null value shows
        // invalidMsg, or an empty toast when that is absent.
        if (detail?.validToGo == true) {
            // The service is resolved before the dialog opens. If the route does not return an
            // IStartRun, choosing a sport does nothing because of the safe call.
            val startRunService = Router.navigateFromContext(this, "/keep/startRun") as? IStartRun
            // recordId is passed both as the record argument and as userRegistrationRecordId. The
            // title joins activityName and taskName directly, so a null part appears as the text
            // null. The distance defaults to 0.0.
            ChooseSportTypeDialogFragment.showDialog(supportFragmentManager) { sportType ->
                startRunService?.startActivity(
                    this@MovableInfoActivity,
                    sportType,
                    recordId,
                    "${detail?.activityName}${detail?.taskName}",
                    detail?.targetDistance ?: 0.0,
                    false,
                    1,
                    businessType = "2",
                    userRegistrationRecordId = recordId
                )
            }
        } else {
            ToastUtils.show(detail?.invalidMsg ?: "")
        }
    }

    private var firstResume = true
    override fun onResume() {
        super.onResume()
        // The first resume skips the reload; every later resume, such as returning from another
        // screen, calls loadData so that detail, the image and the hotspots reflect the current
        // status.
        if (!firstResume) {
            loadData()
        }
        firstResume = false
    }
}
