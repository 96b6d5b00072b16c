/*
 * Runs one shared BLE scan on behalf of several callers, each identified by a scan id. Callers use
 * the static startScan/stopScan methods, which send local broadcasts to mReceiver; the first id
 * added starts scanning and removing the last id stops it. Results go to the static listener on a
 * thread pool, or as ACTION_DEVICE_APPEAR local broadcasts when no listener is set. Failures are
 * mapped to check-exception codes, clear every id, stop the scan and broadcast ACTION_SCAN_FAIL.
 * Timers on mHandler split scanning into duration/interval cycles and an optional no-device
 * timeout. The service must already be created through start, because the receivers are registered
 * in onCreate.
 */
package com.dravanex.qnble.scanner;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dravanex.qnble.blemanage.profile.CheckException;
import com.dravanex.qnble.utils.BleUtils;
import com.dravanex.qnble.utils.QNLogUtils;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 扫描设备的后台服务
 */
public class BleScanService extends Service {

    public static final String TAG = "BleScanService";
    /**
     * 开始扫描广播
     */
    public static final String ACTION_START_SCAN = "action_start_scan";
    /**
     * 停止扫描广播
     */
    public static final String ACTION_STOP_SCAN = "action_stop_scan";
    /**
     * 扫描结果发现设备广播
     */
    public static final String ACTION_DEVICE_APPEAR = "action_device_appear";
    /**
     * 扫描结果扫描失败广播
     */
    public static final String ACTION_SCAN_FAIL = "action_scan_fail";
    /**
     * 扫描结果扫描的设备
     */
    public static final String EXTRA_DEVICE_APPEAR = "extra_device_appear";
    /**
     * 扫描失败类型
     */
    public static final String EXTRA_SCAN_FAIL_TYPE = "extra_scan_fail_type";
    /**
     * 扫描者的id
     */
    public static final String EXTRA_SCAN_ID = "extra_scan_id";
    /**
     * 不检查GPS权限
     */
    public static final String EXTRA_NOT_CHECK_GPS_PERMISSION = "extra_not_check_gps_permission";
    /**
     * Only one listener exists at a time, and a later startScan with a listener replaces it. It is
     * written by the static methods and read by pool threads, so it is volatile. It is cleared by
     * stopScan, doStopScan and onDestroy.
     */
    private static volatile OnDeviceScanListener mOnDeviceScanListener;


    //扫描器
    private BleScanner mScanner;
    //是否不检查GPS权限
    private boolean isNotCheckGPS = false;
    //固定线程池
    private final ExecutorService mCachedThreadPool = Executors.newFixedThreadPool(10);

    /**
     * Receives results and failures from mScanner. onFail is also called directly by doScan and
     * noneDev.
     */
    private ScanCallback mScanCallback = new ScanCallback() {

        @Override
        public void onScan(final ScanResult scanResult) {

            // Each result cancels the pending no-device timeout, so code 6 is reported only if a
            // whole scanOutTime passes with no result after doScan armed it.
            QNLogUtils.logAndWrite(TAG, "扫描到设备" + scanResult);

            //取消不能扫描到设备的事件
            mHandler.removeCallbacks(noneDev);

            //是否有扫描回调
            if (mOnDeviceScanListener != null) {
                // Results are handed to pool threads, up to 10 at once, so the listener runs off
                // the callback thread and its calls may come out of order.
                mCachedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The field is read again into a local because it may be cleared between
                        // the outer check and this run; checking the local avoids a null call.
                        OnDeviceScanListener scanListener = mOnDeviceScanListener;
                        if (scanListener != null) {
                            scanListener.onScan(scanResult);
                        }
                    }
                });
            } else {
                //发出设备的广播
                Intent intent = new Intent(ACTION_DEVICE_APPEAR);
                intent.putExtra(EXTRA_DEVICE_APPEAR, scanResult);
                // Broadcasts are sent only while no listener is set, so ACTION_DEVICE_APPEAR
                // receivers get nothing during a listener-based scan.
                LocalBroadcastManager.getInstance(BleScanService.this).sendBroadcast(intent);
            }
        }


        @Override
        public void onFail(int code) {

            QNLogUtils.logAndWrite(TAG, "扫描失败:" + code);

            // Scanner codes are mapped to check-exception codes; an unlisted code such as 3 sends
            // no check exception but still takes the steps below. Example: doScan with Bluetooth
            // off calls onFail(1), which sends 1200, clears the ids, stops the scan and broadcasts
            // fail type 1.
            switch (code) {
                case 1:
                    CheckException.sendCheckException(BleScanService.this, 1200);//扫描的手机未开启蓝牙模块
                    break;
                case 5:
                    CheckException.sendCheckException(BleScanService.this, 1202);
                    break;
                case 2:
                case 4:
                    CheckException.sendCheckException(BleScanService.this, 1203);
                    break;
                case 6:
                    CheckException.sendCheckException(BleScanService.this, 1210);
                    break;
                case 7:
                    CheckException.sendCheckException(BleScanService.this, 1201);
                    break;

            }

            // Clearing every id means callers must send startScan again. It also means a later
            // Bluetooth state change will not rescan.
            listener.clear();
            //取消扫描
            doStopScan();
            //发出扫描失败的广播
            Intent intent = new Intent(ACTION_SCAN_FAIL);
            intent.putExtra(EXTRA_SCAN_FAIL_TYPE, code);
            LocalBroadcastManager.getInstance(BleScanService.this).sendBroadcast(intent);
        }
    };

    /**
     * Stops doScan from starting a second scan. It is reset by doStopScan, restartScanAction and
     * Bluetooth state changes.
     */
    private boolean isScanning = false;
    /**
     * The no-argument Handler uses the Looper of the thread that builds the service, so every
     * timer below runs on that thread.
     */
    private Handler mHandler = new Handler();

    /**
     * Holds the scan ids of the active callers. A duplicate id is ignored, and scanning may run
     * only while the set is not empty.
     */
    private Set<String> listener = new HashSet<String>();

    /**
     * The same receiver is registered twice: with the system for Bluetooth state, and with
     * LocalBroadcastManager for start and stop requests.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                //蓝牙状态改变，若仍有扫描者则延时重新扫描
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // If the adapter is enabled and ids remain, scanning resumes after 1500 ms.
                    // Any other case only clears isScanning, so the next doScan is not blocked by
                    // a stale flag.
                    if (BleUtils.isEnable(context) && !listener.isEmpty()) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                doScan(isNotCheckGPS);
                            }
                        }, 1500);
                    } else {
                        isScanning = false;
                    }
                    break;
                case ACTION_START_SCAN:
                    String scanId = intent.getStringExtra(EXTRA_SCAN_ID);
                    QNLogUtils.logAndWrite(TAG, "广播启动扫描：" + scanId);
                    // Each start request overwrites the GPS flag, even when a scan is already
                    // running. The startScan variants without the flag send false.
                    isNotCheckGPS = intent.getBooleanExtra(EXTRA_NOT_CHECK_GPS_PERMISSION, false);
                    // Only an id that makes the set go from empty to size 1 starts a scan.
                    // Example: "a" scans, "b" then gives size 2 and does nothing, and a repeated
                    // "a" fails add.
                    if (listener.add(scanId) && listener.size() == 1) {
                        doScan(isNotCheckGPS);
                    }
                    break;
                case ACTION_STOP_SCAN:
                    String stopId = intent.getStringExtra(EXTRA_SCAN_ID);
                    QNLogUtils.logAndWrite(TAG, "广播停止扫描：" + stopId);
                    // The scan stops only when the removed id was the last one. Unknown ids are
                    // ignored.
                    if (listener.remove(stopId) && listener.size() == 0) {
                        doStopScan();
                    }
                    break;
            }
        }
    };




    /**
     * Bluetooth is checked before anything else, so a disabled adapter reports failure code 1 even
     * when no ids are registered. After that the method returns early if a scan is running or the
     * set is empty.
     */
    public void doScan(boolean notCheckGps) {

        if (!BleUtils.isEnable(this)) {
            mScanCallback.onFail(1);
            return;
        }


        if (isScanning || listener.isEmpty()) {
            return;
        }

        isScanning = true;

        mScanner.startScan(mScanCallback, notCheckGps);

        // A null config falls back to the builder defaults. A scanOutTime of zero or less arms no
        // timeout.
        ScanConfig config = ScanConfigManager.getInstance().getConfig();
        if (config == null) {
            config = ScanConfig.builder().build();
        }

        if (config.getScanOutTime() > 0) {
            mHandler.postDelayed(noneDev, config.getScanOutTime());
        }

        // Pending cycle timers are removed before reposting, so only one restart is pending. A
        // duration of zero or less lets the scan run until it is stopped.
        mHandler.removeCallbacks(restartScanAction);
        mHandler.removeCallbacks(startScanAction);
        if (config.getDuration() > 0) {
            mHandler.postDelayed(restartScanAction, config.getDuration());
        }
    }


    /**
     * Cancels all three timers, stops the scanner, and clears the flag and the listener. It leaves
     * the id set alone, so callers that want the ids gone clear them first, as onFail does.
     */
    public void doStopScan() {
        mHandler.removeCallbacks(noneDev);
        mHandler.removeCallbacks(restartScanAction);
        mHandler.removeCallbacks(startScanAction);

        mScanner.stopScan(mScanCallback);

        isScanning = false;

        mOnDeviceScanListener = null;
    }

    /**
     * Ends one scan window and, if interval > 0, schedules the next one. Example: with duration
     * 10000 and interval 2000, it scans for 10 s, pauses for 2 s, then calls doScan again, which
     * returns if no ids remain. With interval ≤ 0 scanning stays off until another doScan.
     */
    Runnable restartScanAction = new Runnable() {
        public void run() {
            QNLogUtils.logAndWrite(TAG, "重启扫描");
            mScanner.stopScan(mScanCallback);
            isScanning = false;

            ScanConfig config = ScanConfigManager.getInstance().getConfig();
            if (config == null) {
                config = ScanConfig.builder().build();
            }

            if (config.getInterval() > 0) {
                mHandler.postDelayed(startScanAction, config.getInterval());
            }
        }

    };

    /**
     * Restarts with the GPS flag of the last start request.
     */
    Runnable startScanAction = new Runnable() {
        public void run() {
            doScan(isNotCheckGPS);
        }

    };


    /**
     * Reports code 6, which sends 1210, clears the ids and stops scanning.
     */
    private Runnable noneDev = new Runnable() {

        @Override
        public void run() {
            QNLogUtils.logAndWrite(TAG, "不能扫描到任何设备");
            mScanCallback.onFail(6);
        }

    };

    /**
     * For a null intent, or on Android O and later, returns START_NOT_STICKY so the system does
     * not recreate the service after killing it.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return START_NOT_STICKY;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        QNLogUtils.log("我是扫描服务，我启动了");
        // The scanner is created before the receivers are registered, because the receiver's
        // doScan and doStopScan use mScanner.
        mScanner = BleScanner.create(this);

        registerReceiver(mReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_START_SCAN);
        intentFilter.addAction(ACTION_STOP_SCAN);
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes both registrations and stops the scan, cancelling the pending timers.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
            doStopScan();
        }
        mOnDeviceScanListener = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The returned Binder exposes no methods; control goes only through the broadcasts.
        return new Binder();
    }

    /**
     * 启动扫描设备的后台服务
     */
    public static boolean start(Context context) {
        // Returns true when startService names a component. Exceptions, such as a background-start
        // refusal on newer Android, are logged and give false.
        Intent intent = new Intent(context, BleScanService.class);
        try {
            return context.startService(intent) != null;
        } catch (Exception e) {
            e.printStackTrace();
            QNLogUtils.logAndWrite(TAG, "start--启动扫描服务失败:" + e.getLocalizedMessage());
        }
        return false;
    }

    /**
     * 停止扫描设备的后台服务
     */
    public static boolean stop(Context context) {
        Intent intent = new Intent(context, BleScanService.class);
        // Stopping the service runs onDestroy, which stops scanning.
        return context.stopService(intent);
    }

    /**
     * 开始扫描
     */
    public static void startScan(Context context, String scanId) {
        // The broadcast is asynchronous, and it is dropped if the service has not been created
        // yet.
        isExitsCompanyDevice = false;
        isHasDevice = false;
        Intent intent = new Intent(ACTION_START_SCAN);
        intent.putExtra(EXTRA_SCAN_ID, scanId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * 开始扫描,并且设置扫描监听
     *
     */
    public static void startScan(Context context, String scanId, OnDeviceScanListener onDeviceScanListener) {
        // The listener is stored before the broadcast and replaces any earlier one, even when this
        // id does not start a new scan.
        BleScanService.mOnDeviceScanListener = onDeviceScanListener;
        isExitsCompanyDevice = false;
        isHasDevice = false;
        Intent intent = new Intent(ACTION_START_SCAN);
        intent.putExtra(EXTRA_SCAN_ID, scanId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * 开始扫描
     *
     * @param notCheckGps :不检查Gps权限
     */
    public static void startScan(Context context, String scanId, boolean notCheckGps) {
        isExitsCompanyDevice = false;
        isHasDevice = false;
        Intent intent = new Intent(ACTION_START_SCAN);
        intent.putExtra(EXTRA_SCAN_ID, scanId);
        intent.putExtra(EXTRA_NOT_CHECK_GPS_PERMISSION, notCheckGps);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * 停止扫描
     */
    public static void stopScan(Context context, String scanId) {
        // Clears the listener at once for every caller, not only for this scan id.
        mOnDeviceScanListener = null;
        if (isHasDevice && !isExitsCompanyDevice) {
            CheckException.sendCheckException(context, 1211);//当前无该品牌的设备
        }
        isExitsCompanyDevice = false;
        isHasDevice = false;
        Intent intent = new Intent(ACTION_STOP_SCAN);
        intent.putExtra(EXTRA_SCAN_ID, scanId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * 设备扫描监听
     */
    public interface OnDeviceScanListener {

        /**
         * 设备扫描接口
         *
         * @param scanResult 扫描的结果
         */
        void onScan(ScanResult scanResult);
    }


    private static boolean isExitsCompanyDevice = false;
    private static boolean isHasDevice = false;
}
