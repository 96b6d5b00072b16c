/*
 * Runs continuous location tracking from two sources and records the results. startLocating may
 * turn on battery-optimizer reporting, then restarts an AMap client with 4 s high-accuracy updates
 * and creates a log file. If both location permissions are granted, it also registers this object
 * for system GPS updates every 4 s. Each AMap fix is broadcast inside the app, logged and appended
 * to the file, and is reported as success or error when reporting is on. Each GPS fix is only
 * appended to the same file. stopLocating removes both sources and also runs at the start of every
 * startLocating.
 */
package com.synonor.keeprunningsdk.core.location

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationListener
import log.Logger
import androidx.core.content.ContextCompat
import java.io.File
import java.io.FileWriter
import java.io.Writer
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import keepalive.BatteryOptimizer
import keepalive.BatteryOptimizerImpl
import keepalive.DeviceInfo
import keepalive.LocationConfig

class LocationServer(context: Context) : LocationListener {

    private var mContext: Context = context

    /**
     * Counts AMap callbacks since construction and is prefixed to each log line.
     */
    private var callbackCount = 0
    /**
     * Set by startLocating from AMapLocationClient.getDeviceId and written into each AMap line of
     * the file.
     */
    private var deviceId = ""

    private var locationClient: AMapLocationClient? = null
    private var clientOption: AMapLocationClientOption? = null

    // 系统位置管理器
    private var systemLocationManager: LocationManager? = null

    //电量优化服务
    private val reporter: BatteryOptimizer = BatteryOptimizerImpl()

    //是否开启保活
    private var reportEnabled: Boolean = false

    /**
     * Never changed here, so every startLocating creates a log file and every AMap fix is written
     * to it.
     */
    private var logEnabled = true
    /**
     * Null until createLogFile runs; writeLog does nothing while it is null.
     */
    private var logFile: File? = null

    /**
     * 高德定位回调：运动定位
     */
    private val amapListener = object : AMapLocationListener {
        // Broadcasting and logging happen for every fix, failed ones included. Reporting follows
        // only once reportEnabled has been set by startLocating.
        override fun onLocationChanged(aMapLocation: AMapLocation) {
            Logger.log("", "$callbackCount${aMapLocation.gpsAccuracyStatus}")
            logLocation(aMapLocation) //广播定位并打印日志

            if (!reportEnabled) {
                return
            }
            // Only LOCATION_SUCCESS goes to report. Any other code goes to reportError, which also
            // receives the code itself.
            if (aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                reporter!!.report(
                    mContext!!.applicationContext,
                    DeviceInfo.getInstance().getDeviceId(mContext.applicationContext),
                    LocationConfig.getInstance()
                        .getReportConfig(mContext.applicationContext)
                )
            } else {
                reporter!!.reportError(
                    mContext.applicationContext, aMapLocation.errorCode,
                    DeviceInfo.getInstance().getDeviceId(mContext.applicationContext),
                    LocationConfig.getInstance()
                        .getErrorReportConfig(mContext.applicationContext)
                )
            }
        }

        private fun logLocation(aMapLocation: AMapLocation) {
            // The counter is incremented before logging, so the first fix logs as 1.
            callbackCount++

            mContext.sendBroadcast(Intent("location_in_background").apply {
                // setPackage limits the broadcast to receivers in this app's own package.
                setPackage(mContext.packageName)
                // The whole AMapLocation, which is a Parcelable Location, travels as the extra
                // named location.
                putExtra("location", aMapLocation)
            })

            val sdf = SimpleDateFormat("")
            // Uses the fix's own timestamp, whereas writeLog stamps lines with the current time.
            val date = Date(aMapLocation.time)
            val serviceLog = buildString {
                append(sdf.format(date)).append("")
                append(aMapLocation.latitude).append("")
                append(aMapLocation.longitude).append("")
                append(aMapLocation.accuracy).append("")
                append(aMapLocation.locationType).append("")
            }

            Logger.log(
                "", "$callbackCount$serviceLog${aMapLocation.gpsAccuracyStatus}"
            )

            if (logEnabled) {
                writeLog(aMapLocation)
            }
        }
    }

    /**
     * 开始定位：按需申请电量优化白名单，并启动高德定位与系统GPS定位
     */
    fun startLocating() {
        // reportEnabled is only ever set to true, and only when the optimizer says a whitelist
        // request is needed; otherwise it keeps its earlier value, which starts as false.
        if (reporter.shouldRequest(mContext.applicationContext)) {
            reportEnabled = true
            reporter.requestWhitelist(mContext.applicationContext)
        }

        //开始定位 销毁之前定位
        stopLocating()
        // Privacy consent is set before the client is built, because the AMap client constructor
        // can throw without it.
        AMapLocationClient.updatePrivacyShow(mContext, true, true)
        AMapLocationClient.updatePrivacyAgree(mContext, true)
        val deviceId = AMapLocationClient.getDeviceId(mContext)
        this.deviceId = deviceId

        // The client is reused across calls. If construction throws, locationClient stays null,
        // the safe call below skips AMap, and GPS may still start.
        if (locationClient == null) {
            try {
                locationClient = AMapLocationClient(mContext.applicationContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A new option object is built on every call and applied to the reused client.
        clientOption = AMapLocationClientOption().apply {
            // 设置定位模式为高精度定位
            locationMode = AMapLocationMode.Hight_Accuracy
            // 持续定位
            isOnceLocation = false
            isSensorEnable = true
            isLocationCacheEnable = false

            //设置网络请求超时时间
            httpTimeOut = 20000;
            //设置连续定位时间间隔4s
            interval = 4_000;
        }

        locationClient?.run {
            setLocationOption(clientOption)
            setLocationListener(amapListener)
            startLocation()
        }

        if (logEnabled)
            // Runs on every start; if a file with the generated name already exists, it is reused.
            createLogFile()


        //添加系统GPS定位，补充写入定位日志
        if (ContextCompat.checkSelfPermission(
                mContext,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                mContext,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without both permissions only the AMap source runs. Returning here also keeps
            // requestLocationUpdates from throwing SecurityException.
            return
        }

        if (systemLocationManager == null) {
            systemLocationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }
        systemLocationManager?.run {
            // Registers this object as the GPS listener, so onLocationChanged below receives fixes
            // every 4 s with no distance threshold, on the calling thread's looper.
            requestLocationUpdates(
                LocationManager.GPS_PROVIDER,  // 使用GPS定位提供者
                4_000,   // 最小时间间隔（毫秒）
                0f,    // 最小距离间隔（米）
                this@LocationServer  // 定位变化监听器
            )
        }
    }

    /**
     * 停止定位
     */
    fun stopLocating() {
        // Safe calls allow this before anything has started, while both fields are still null.
        locationClient?.stopLocation()
        systemLocationManager?.removeUpdates(this)
    }

    /**
     * 写定位日志
     *
     * @param aMapLocation
     */
    private fun writeLog(aMapLocation: AMapLocation?, log: String? = null) {
        // Opens, writes and closes the file on every call. When log is given, the built location
        // text is ignored and the timestamped log string is written instead.
        if (logFile != null) {
            val sdf = SimpleDateFormat("")
            val date = Date(System.currentTimeMillis())
            val locationText = buildString {
                if (aMapLocation != null) {
                    append(sdf.format(date)).append("")
                    append(aMapLocation.latitude).append("")
                    append(aMapLocation.longitude).append("")
                    append(aMapLocation.accuracy).append("")
                    append(aMapLocation.gpsAccuracyStatus).append("")
                    append(aMapLocation.locationType).append("--errorCode-:")
                    append(aMapLocation.errorCode).append("--deviceId:")
                    append(deviceId).append("--detail:")
                    append(aMapLocation.locationDetail).append("\n")
                }

            }
            // Append mode keeps the earlier lines of the session.
            val writer = FileWriter(logFile!!, true)
            //打印系统定位信息
            if (log != null) {
                writer.write(sdf.format(date) + "--" + log)
            } else {
                writer.write(locationText)
            }

            writer.close()
        }
    }

    /**
     * 创建日志文件
     */
    @SuppressLint("SimpleDateFormat")
    private fun createLogFile() {
        val sdf = SimpleDateFormat("")
        val date = Date(System.currentTimeMillis())
        val formatName = sdf.format(date)
        // Log files are kept in a sport folder under the external cache directory.
        val dir = File(mContext.externalCacheDir, "sport")
        if (!dir.exists()) {
            dir.mkdirs()
        } else {
            val files = dir.listFiles()
            // Sorting puts the oldest file first. At ten or more files only that one is deleted,
            // so at most one file goes per call: for example, 12 files become 11, then the new
            // file makes 12 again.
            if (files.size > 1) {
                Arrays.sort(files, FileAgeComparator())
            }
            if (files.size >= 10) {
                files[0].delete()
            }
        }
        val file = File(dir, "$formatName.txt")
        if (!file.exists()) {
            file.createNewFile()
        }
        logFile = file
    }

    private class FileAgeComparator : Comparator<File> {

        override fun compare(lhs: File, rhs: File): Int {
            // Ascending by lastModified, so the oldest file comes first.
            return lhs.lastModified().compareTo(rhs.lastModified())
        }
    }

    /**
     * 系统定位位置监听回调：补充写入定位日志
     *
     * @param location
     */
    override fun onLocationChanged(location: Location) {
        // GPS fixes are only written to the file, never broadcast or reported.
        writeLog(null, "${location.latitude}${location.longitude}${location.accuracy}\n")
    }

    override fun onProviderDisabled(provider: String) {

    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }


}
