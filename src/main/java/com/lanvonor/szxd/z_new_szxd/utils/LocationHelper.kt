/*
 * Runs AMap location updates for a lifecycle owner and hands each result to callback. init accepts
 * the privacy terms and sets up a high-accuracy client that locates every 15 minutes; the class
 * must then be registered as a lifecycle observer. ON_RESUME starts location if fine location is
 * granted, and otherwise asks through GpsPermissionDialog and RxPermissions. ON_PAUSE, ON_STOP and
 * ON_DESTROY stop location and detach the listener. permissionDenied and locationActive carry
 * state from one resume to the next.
 */
package com.lanvonor.szxd.z_new_szxd.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import app.dialog.GpsPermissionDialog
import log.Logger
import androidx.core.content.ContextCompat

/**
 * 高德地图定位帮助类
 */
class LocationHelper(
    private val context: Context,
    private var callback: (aLocation: AMapLocation?) -> Unit
) : LifecycleObserver, AMapLocationListener {

    /**
     * On Q, background location is requested together with fine location; from R on only fine
     * location is requested, as a combined request is rejected there.
     */
    private var permissions = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
        arrayOf(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_BACKGROUND_LOCATION"
        )
    } else {
        arrayOf(
            "android.permission.ACCESS_FINE_LOCATION"
        )
    }
    private var permissionDenied = false
    private var locationActive = true
    private var locationClient: AMapLocationClient? = null
    private var clientOption: AMapLocationClientOption? = null
    var onPermissionDenied: (() -> Unit)? = null

    init {
        // Both privacy calls come before the AMapLocationClient constructor, as the AMap SDK
        // requires.
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
        locationClient = AMapLocationClient(context)
        clientOption = AMapLocationClientOption()

        locationClient?.setLocationListener(this)
        clientOption?.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //每15min定位一次
        clientOption?.setInterval((15 * 60 * 1000).toLong())
        locationClient?.setLocationOption(clientOption)

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        Logger.log("location->onCreate")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        locationClient?.stopLocation() //停止定位
        // The listener is detached here, so resume sets it again after starting location.
        locationClient?.unRegisterLocationListener(this)

        Logger.log("location->onPause")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        locationClient?.stopLocation() //停止定位
        locationClient?.unRegisterLocationListener(this)

        Logger.log("location->onStop")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        // When locationActive is false, this resume only sets it back to true, so
        // setLocationActive(false) skips just the next resume.
        if (locationActive) {
            // With a non-Activity context, location is never started from here.
            if (context is Activity) {
                // Only permissions[0], fine location, is checked, even on Q.
                if (ContextCompat.checkSelfPermission(context, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                    locationClient?.startLocation() //开始定位
                    locationClient?.setLocationListener(this@LocationHelper)
                    locationActive = true
                } else {
                    // Nothing in this class clears permissionDenied, so after one refusal every
                    // later resume only calls onPermissionDenied.
                    if (permissionDenied) {
                        //用户拒绝过初次权限
                        onPermissionDenied?.invoke()
                    } else {
                        // The context must be a FragmentActivity here, or the cast throws.
                        val fm = (context as FragmentActivity).supportFragmentManager
                        GpsPermissionDialog.show(fm) { permit ->
                            if (permit) {
                                com.tbruyelle.rxpermissions2.RxPermissions(context as Activity)
                                    .request(*permissions)
                                    .subscribe { grant -> onPermissionGranted(grant) }
                            } else {
                                permissionDenied = true
                                onPermissionDenied?.invoke()
                            }
                        }
                    }
                }
            }
        } else {
            locationActive = true
        }
        Logger.log("location->onResume")
    }

    fun setLocationActive(active: Boolean) {
        locationActive = active
    }

    /**
     * RxPermissions reports true only when every requested permission is granted, so on Q
     * background location must be granted as well.
     */
    private fun onPermissionGranted(rsp: Boolean) {
        if (rsp) {
            locationClient?.startLocation() //开始定位
            locationClient?.setLocationListener(this)
            locationActive = true
        } else {
            permissionDenied = true
            // Setting locationActive to false makes the next resume skip the permission flow; the
            // resume after that calls onPermissionDenied.
            locationActive = false
            onPermissionDenied?.invoke()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        Logger.log("location->onDestroy")
        locationClient?.stopLocation() //停止定位
        locationClient?.unRegisterLocationListener(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        Logger.log("location->onStart")
    }

    override fun onLocationChanged(aLocation: AMapLocation?) {
        Logger.log("location->onLocationChanged")
        // Each result, including null, goes to callback unfiltered.
        callback(aLocation)
    }
}
