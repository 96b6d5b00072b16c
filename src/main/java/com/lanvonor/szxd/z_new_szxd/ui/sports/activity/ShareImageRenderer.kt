/*
 * Renders a sport record into an off-screen share image and hands it to the activity's vlog view
 * model. invoke inflates the share layout with no parent and fills its views from the record and
 * the logged-in user. It then measures, lays out and draws the container into an ARGB_8888 bitmap.
 * Indoor records with a non-empty innerDoorImg pass that work to a Glide target so the remote
 * image can load first. All other records are captured synchronously, and onReady runs before
 * invoke returns.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.Glide
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import com.lanvonor.szxd.z_new_szxd.widget.CustomFitViewTextView
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.loadBitmapWithCallback as loadImage
import com.synonor.common.widget.view.widget.RoundedImageView
import com.synonor.vlog.bean.SportRecordForVlogBean
import com.synonor.vlog.viewmodel.SportForVlogViewModel
import app.run.RunUtils
import app.stats.SportTypeMapper
import app.network.ApiConfig
import app.util.AppContext

/**
 * 把运动记录填入分享模板（fragment_short_share），离屏 measure / layout / draw 成位图，
 * 交给 [SportForVlogViewModel] 保存后再回调通知调用方。模板不会挂到页面上。
 */
internal class ShareImageRenderer(
    private val innerDoorImg: String?,
    private val activity: SportDetailActivity,
) : (SportRecordForVlogBean, () -> Unit) -> Unit {
    /**
     * On the synchronous path onReady fires right after saveBitmap. On the Glide path it is passed
     * on to LayoutCaptureTarget and not called here.
     */
    override fun invoke(
        selectedRecord: SportRecordForVlogBean,
        onReady: () -> Unit,
    ) {
        val view = View.inflate(
            AppContext.getContext(),
            R.layout.fragment_short_share, null
        )
        val container = view.findViewById<ConstraintLayout>(R.id.container)
        val tvRunType = view.findViewById<TextView>(R.id.tv_runType)
        val ivIndoorMark = view.findViewById<ImageView>(R.id.iv_indoorMark)
        val mapImage = view.findViewById<RoundedImageView>(R.id.map_image)
        val tvRunDistance = view.findViewById<TextView>(R.id.tv_runDistance)
        val tvRunTotalTimeValue = view.findViewById<CustomFitViewTextView>(R.id.tv_runTotalTime_value)
        val tvAveragePaceValue = view.findViewById<TextView>(R.id.tv_runAveragePace_value)
        val tvAveragePaceKey = view.findViewById<TextView>(R.id.tv_runAveragePace_key)
        val tvTotalDepleteValue = view.findViewById<TextView>(R.id.tv_runTotalDeplete_value)
        val tvCadenceValue = view.findViewById<TextView>(R.id.tv_runCadence_value)
        val tvTotalStepCountValue = view.findViewById<TextView>(R.id.tv_run_TotalStepCount_value)
        val tvRunTime = view.findViewById<TextView>(R.id.tv_runTime)
        val ivRunnerAvatar = view.findViewById<RoundedImageView>(R.id.iv_runnerAvatar)
        val tvRunnerName = view.findViewById<TextView>(R.id.tv_runnerName)
        val group = view.findViewById<Group>(R.id.group_outdoor)
        // The outdoor group is hidden for every record, whatever runModel is.
        group.visibility = View.GONE
        // 按 source 在运动类型后追加数据来源。
        tvRunType.text = SportTypeMapper.getSportTypeName(selectedRecord.runModel) + when (selectedRecord.source) {
            "Garmin" -> "·Garmin佳明"
            "YP" -> "·易跑数据"
            "HUAWEI" -> "·华为运动健康数据"
            "FileImport" -> "·文件导入数据"
            "COROS" -> "·COROS数据"
            "NRC" -> "·NRC数据"
            else -> ""
        }
        // Each null metric falls back to 0.0 before formatting, so the RunUtils formatters never
        // receive null. The same fallback applies to startTime below.
        tvRunDistance.text = RunUtils.formatKm((selectedRecord.distance ?: 0.0))
        tvRunTotalTimeValue.text = RunUtils.formatDurationHms((selectedRecord.time ?: 0.0))
        tvAveragePaceValue.text = RunUtils.formatPaceMinSec((selectedRecord.averagePace ?: 0.0))
        tvTotalDepleteValue.text = RunUtils.formatOneDecimal((selectedRecord.calories ?: 0.0))
        tvCadenceValue.text = RunUtils.formatInteger((selectedRecord.averageCadence ?: 0.0))
        tvTotalStepCountValue.text = RunUtils.formatInteger((selectedRecord.steps ?: 0.0))
        tvRunTime.text = RunUtils.formatTimestamp(
            (selectedRecord.startTime ?: 0.0),
            "yyyy年MM月dd日  HH:mm"
        )
        // loadImage gets the account icon, or null when accountInfo is missing, plus the default
        // header drawable. The synchronous capture below does not wait on this load.
        ivRunnerAvatar.loadImage(
            LoginManager.loadLongMarchUser().accountInfo?.accountIcon,
            R.drawable.icon_default_user_header
        )
        // If accountInfo is null, the name text is set to null and the view shows nothing.
        tvRunnerName.text = LoginManager.loadLongMarchUser().accountInfo?.accountNick
        // Only the exact string "Indoor" counts as indoor. The same flag also gates the Glide
        // branch below.
        val isIndoor = selectedRecord.runModel == "Indoor"
        // 室内：显示室内标识图；其他类型：显示 map.jpg 轨迹图。
        if (isIndoor) {
            ivIndoorMark.visibility = View.VISIBLE
            mapImage.visibility = View.GONE
            ivIndoorMark.setImageResource(R.drawable.icon_indoor_run)
        } else {
            ivIndoorMark.visibility = View.GONE
            mapImage.visibility = View.VISIBLE
            // The track image is read from map.jpg through BitmapUtils on every call, and the
            // result is set directly on mapImage.
            mapImage.setImageBitmap(BitmapUtils.loadBitmapFromFile(AppContext.getContext(), "map.jpg"))
        }
        // 室内且有 innerDoorImg 时先加载该图，加载完成后再截图。
        if (isIndoor && !innerDoorImg.isNullOrEmpty()) {
            // The URL is resolved through ApiConfig and loaded as a bitmap. LayoutCaptureTarget
            // receives the indoor image view, the root, the container, the activity and onReady.
            // On this path this method neither measures the layout nor calls onReady.
            Glide.with(ivIndoorMark).asBitmap().load(
                ApiConfig.resolveImageUrl(innerDoorImg)
            )
                .into(LayoutCaptureTarget(ivIndoorMark, view, container, activity, onReady))
        } else {
            // Both specs are EXACTLY, so the root is forced to 1080 by 1512 pixels. The view has
            // no parent or window, so this measure call is what gives the container a size.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(
                    1512,
                    View.MeasureSpec.EXACTLY
                )
            )
            // The bitmap uses the container's measured size. This can differ from the root's 1080
            // by 1512 if the container does not fill the root.
            val width = container.measuredWidth
            val height = container.measuredHeight
            Log.e("Share View w h:", "$width $height")
            // createBitmap throws if either measured dimension is zero.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Areas the container does not paint stay transparent in the saved image.
            canvas.drawColor(Color.TRANSPARENT)
            // layout must come after measure and before draw. Without it, the detached container
            // has no bounds and its children are not positioned.
            container.layout(0, 0, width, height)
            container.draw(canvas)
            // The bitmap is saved with the SPORT_RECORD_TYPE tag before onReady runs, so the
            // callback can rely on saveBitmap having been called.
            activity.vlogViewModel.saveBitmap(
                bitmap,
                SportForVlogViewModel.SPORT_RECORD_TYPE
            )
            onReady.invoke()
        }
    }
}
