/*
 * Starts or stops a BLE scan on the shared BleService, depending on the enable flag, and records
 * the result in the service's fields. Starting sets isWaitingScanResult and isScanning, registers
 * the service's scanCallback and schedules a job that posts an EventBus message of type 3 six
 * seconds later. Stopping unregisters that same callback and clears both flags. If Bluetooth is
 * off when a start is asked for, a type 24 message is posted instead of scanning.
 */
package com.synonor.lepu.base

import android.annotation.SuppressLint
import android.bluetooth.le.ScanSettings
import android.os.Build
import org.greenrobot.eventbus.EventBus
import com.synonor.lepu.utils.DebugLog
import event.EventMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Starts or stops the BLE scan; a started scan reports a timeout event after six seconds.
 */
internal class ScanDeviceCoroutine(
    private val enable: Boolean,
    private val service: BleService
) : suspend (CoroutineScope) -> Unit {

    @SuppressLint("MissingPermission")
    override suspend fun invoke(scope: CoroutineScope) {
        if (enable) {
            // The adapter must be non-null, because the !! applies to the result of the safe call.
            if (service.bluetoothAdapter?.isEnabled!!) {
                // setCallbackType is only available from API 23, so older builds set just the
                // low-latency scan mode.
                val settings = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES).build()
                } else {
                    ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
                }
                // The scanner is fetched from the adapter once and kept on the service for later
                // starts and stops.
                if (service.bluetoothLeScanner == null) {
                    service.bluetoothLeScanner = service.bluetoothAdapter?.bluetoothLeScanner
                }
                service.isWaitingScanResult = true
                DebugLog.debugTagged(service.tag, "scanDevice isWaitingScanResult = true")
                //开始扫描
                service.bluetoothLeScanner?.startScan(null, settings, service.scanCallback)
                service.isScanning = true
                // This job runs in GlobalScope, not the passed scope, so the six-second wait goes
                // on after this call returns; the job is kept in scanTimeoutJob.
                service.scanTimeoutJob =
                    GlobalScope.launch {
                        delay(6000)
                        val messageEvent: EventMessage<Any> = EventMessage<Any>().apply {
                            this.type = 3
                            data = true
                        }
                        EventBus.getDefault().post(messageEvent)
                        DebugLog.debugTagged(service.tag, "scanDevice started")
                    }
                DebugLog.debugTagged(service.tag, "scanDevice scanTimeout.start()")
            } else {
                val messageEvent: EventMessage<Any> = EventMessage<Any>().apply {
                    type = 24
                    data = true
                }
                EventBus.getDefault().post(messageEvent)
            }
        } else {
            // Stopping is skipped, and the flags stay as they are, when Bluetooth is off or no
            // callback is set.
            if (service.bluetoothAdapter?.isEnabled!! && service.scanCallback != null) {
                if (service.bluetoothLeScanner == null) {
                    service.bluetoothLeScanner = service.bluetoothAdapter?.bluetoothLeScanner
                }
                service.bluetoothLeScanner?.stopScan(service.scanCallback)
                service.isScanning = false
                service.isWaitingScanResult = false
                DebugLog.debugTagged(service.tag, "scanDevice isWaitingScanResult = false")
            }
        }
    }
}
