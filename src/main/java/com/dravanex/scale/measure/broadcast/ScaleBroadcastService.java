/*
 * Measures with scales that only advertise their data. It asks BleScanService for a scan under a
 * fixed scan id and follows that scan through a local broadcast receiver. An advertisement whose
 * MAC matches the current scale counts as a connection, and its scan-record bytes go to a decoder
 * picked by scale category. The decoder's callbacks reach MeasurePresenter. A 5000 ms watchdog on
 * the main-thread handler stops the service when matching packets cease, and a scan stop, a scan
 * failure or destruction also ends the session.
 */
package com.dravanex.scale.measure.broadcast;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dravanex.qnble.blemanage.profile.CheckException;
import com.dravanex.qnble.scanner.BleScanService;
import com.dravanex.qnble.scanner.ScanResult;
import com.dravanex.qnble.utils.QNLogUtils;
import com.dravanex.qnble.utils.ServiceUtils;
import com.dravanex.scale.config.DecoderAdapterManager;
import com.dravanex.scale.decoder.MeasureCallback;
import com.dravanex.scale.decoder.MeasureDecoder;
import com.dravanex.scale.decoder.broadcast.BroadcastDecoderImpl;
import com.dravanex.scale.decoder.broadcast.BroadcastManagerCallbacks;
import com.dravanex.scale.decoder.broadcast.BroadcastNewDecoderImpl;
import com.dravanex.scale.measure.MeasurePresenter;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.ScaleMeasuredBean;

import java.util.List;

public class ScaleBroadcastService extends Service implements BroadcastManagerCallbacks, MeasureCallback {
    private static final String TAG = "ScaleBroadcastService";

    /**
     * Tags this service's scan requests; start and stop events carrying any other id are ignored,
     * so other scans run by BleScanService do not affect this one.
     */
    private static final String SCAN_ID = "BROADCAST_SCAN_ID";

    private MeasurePresenter mPresenter;
    private MeasureDecoder mDecoder;
    /**
     * Becomes true on the first matching advertisement. It gates onMeasureStateChange and whether
     * a scan stop counts as a disconnect.
     */
    private boolean isConnected;
    private String mDeviceAddress;
    private BleUser mUser;
    private BleScale mScale;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Watchdog that stops the service. It is posted 5000 ms after the scan starts and re-posted on
     * each matching packet that has bytes. So the service ends 5 s after the last such packet.
     */
    private Runnable mConnectedOut = new Runnable() {
        @Override
        public void run() {
            stopSelf();
        }
    };

    public static boolean start(Context context, BleScale scale, BleUser user) {
        Intent intent = new Intent(context, ScaleBroadcastService.class);
        intent.putExtra("com.dravanex.scale.constant.EXTRA_SCALE", scale);
        intent.putExtra("com.dravanex.scale.constant.EXTRA_USER", user);
        try {
            return context.startService(intent) != null;
        } catch (Exception e) {
            e.printStackTrace();
            QNLogUtils.logAndWrite(TAG, e.getLocalizedMessage());
        }
        return false;
    }

    /**
     * Also passes the GPS-check flag through to BleScanService.startScan; the three-argument start
     * leaves it out, so onStartCommand reads false.
     */
    public static boolean start(Context context, BleScale scale, BleUser user, boolean isNotCheckGPS) {
        Intent intent = new Intent(context, ScaleBroadcastService.class);
        intent.putExtra("com.dravanex.scale.constant.EXTRA_SCALE", scale);
        intent.putExtra("com.dravanex.scale.constant.EXTRA_USER", user);
        intent.putExtra("com.dravanex.scale.constant.EXTRA_NOT_CHECK_GPS_PERMISSION", isNotCheckGPS);
        try {
            return context.startService(intent) != null;
        } catch (Exception e) {
            e.printStackTrace();
            QNLogUtils.logAndWrite(TAG, e.getLocalizedMessage());
        }
        return false;
    }

    public static boolean stop(Context context) {
        Intent intent = new Intent(context, ScaleBroadcastService.class);
        return context.stopService(intent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Used only as a started service; binding returns no interface.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered in onCreate so the receiver exists before the first onStartCommand requests a
        // scan; onDestroy unregisters it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_start_scan");
        filter.addAction("action_stop_scan");
        filter.addAction("action_scan_fail");
        filter.addAction("action_device_appear");
        LocalBroadcastManager.getInstance(this).registerReceiver(mScanReceiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return START_NOT_STICKY;
        }
        BleUser user = intent.getParcelableExtra("com.dravanex.scale.constant.EXTRA_USER");
        BleScale scale = intent.getParcelableExtra("com.dravanex.scale.constant.EXTRA_SCALE");
        boolean isNotCheckGPS = intent.getBooleanExtra("com.dravanex.scale.constant.EXTRA_NOT_CHECK_GPS_PERMISSION", false);
        // Both extras are required; otherwise the service stops itself without scanning.
        if (user == null || scale == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        mUser = user;
        mScale = scale;
        mDeviceAddress = scale.getMac();
        // The scan request is posted to the main-thread handler, so it runs only after this method
        // has also set up the presenter and decoder below.
        startConnect(isNotCheckGPS);
        if (mPresenter == null) {
            mPresenter = new MeasurePresenter(mDeviceAddress, this);
        } else {
            mPresenter.setDeviceAddress(mDeviceAddress);
        }
        // The decoder is chosen once per service instance: categories 120 and 121 get
        // BroadcastDecoderImpl and 122 gets BroadcastNewDecoderImpl. Any other category leaves it
        // null, so packets still mark the device connected but are not decoded. Later starts only
        // swap scale and user on the existing decoder.
        if (mDecoder == null) {
            if (scale.getScaleCategory() == 121 || scale.getScaleCategory() == 120) {
                mDecoder = new BroadcastDecoderImpl(this, scale, user, this);
            } else if (scale.getScaleCategory() == 122) {
                mDecoder = new BroadcastNewDecoderImpl(this, scale, user, this);
            }
        } else {
            mDecoder.setScale(scale);
            mDecoder.setUser(user);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void startConnect(boolean isNotCheckGPS) {
        long delayTime = 0;
        // When BleScanService is not yet running, it is started and the scan request waits 200 ms.
        // Otherwise the delay stays 0.
        if (!ServiceUtils.isServiceRunning(this, BleScanService.class.getName())) {
            delayTime = 200;
            BleScanService.start(this);
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BleScanService.startScan(ScaleBroadcastService.this, SCAN_ID, isNotCheckGPS);
            }
        }, delayTime);
    }

    private void disConnect() {
        // Stops only the scan tagged with this service's id.
        BleScanService.stopScan(this, SCAN_ID);
    }

    @Override
    public void onDestroy() {
        // Cleared first so any later onMeasureStateChange call is dropped; the final state 0 below
        // goes straight to the presenter, past that gate.
        isConnected = false;
        disConnect();
        // Removing the watchdog keeps a pending stopSelf from running after destruction.
        mHandler.removeCallbacks(mConnectedOut);
        if (mPresenter != null) {
            mPresenter.onMeasureStateChange(0);
        }
        DecoderAdapterManager.getInstance().setConfigAdapter(null);
        if (mPresenter != null) {
            mPresenter = null;
        }
        if (mDecoder != null) {
            // On Lollipop and later, a BroadcastDecoderImpl also has its advertising stopped;
            // BroadcastNewDecoderImpl gets no such call here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mDecoder instanceof BroadcastDecoderImpl) {
                ((BroadcastDecoderImpl) mDecoder).stopAdvertise();
            }
            mDecoder = null;
        }
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mScanReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        QNLogUtils.logAndWrite(TAG, "广播秤测量服务结束");
        super.onDestroy();
    }

    @Override
    public void onMeasureStateChange(int state) {
        if (!isConnected) {
            return;
        }
        if (mPresenter != null) {
            mPresenter.onMeasureStateChange(state);
        }
    }

    @Override
    public void onGetRealTimeWeight(double weight, double kg) {
        if (mPresenter != null) {
            mPresenter.onGetRealTimeWeight(weight, kg);
        }
    }

    @Override
    public void onGetData(ScaleMeasuredBean data) {
        if (mPresenter != null) {
            mPresenter.onGetData(data);
        }
    }

    @Override
    public void onGetStoreData(List<ScaleMeasuredBean> data) {
        if (mPresenter != null) {
            mPresenter.onGetStoreData(data);
        }
    }

    @Override
    public void onDeviceConnected() {
        // The presenter hears state 1 only on the first matching packet. Every call still
        // registers the current decoder again as the config adapter.
        if (!isConnected) {
            if (mPresenter != null) {
                mPresenter.onMeasureStateChange(1);
            }
        }
        isConnected = true;
        DecoderAdapterManager.getInstance().setConfigAdapter(mDecoder);
    }

    @Override
    public void onDeviceDisconnected() {
        // Cancels the watchdog so the stop happens once here and not again after 5 s.
        mHandler.removeCallbacks(mConnectedOut);
        stopSelf();
    }

    @Override
    public void onError(String errMsg, int code) {
        if (mPresenter != null) {
            // Errors are passed to the presenter and then always end the service.
            mPresenter.onError(errMsg, code);
        }
        stopSelf();
    }

    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            switch (action) {
                case "action_start_scan":
                    String scanId = intent.getStringExtra("extra_scan_id");
                    if (scanId == null || !scanId.equals(SCAN_ID)) {
                        return;
                    }
                    // State 5 reaches the presenter only when a device was already matched,
                    // because onMeasureStateChange is gated by isConnected. The watchdog is armed
                    // whether or not a packet ever arrives.
                    onMeasureStateChange(5);
                    mHandler.postDelayed(mConnectedOut, 5000);
                    break;
                case "action_stop_scan":
                    String id = intent.getStringExtra("extra_scan_id");
                    if (id == null || !id.equals(SCAN_ID)) {
                        return;
                    }
                    // A stop of this scan is treated as a disconnect only after a matching
                    // advertisement has been seen; before that it is ignored.
                    if (!isConnected) {
                        return;
                    }
                    onDeviceDisconnected();
                    break;
                case "action_scan_fail":
                    int errCode = intent.getIntExtra("extra_scan_fail_type", 0);
                    // The default 0 counts as no failure, so an intent without the extra changes
                    // nothing.
                    if (errCode == 0) {
                        return;
                    }
                    onError("扫描广播秤失败", errCode);
                    break;
                case "action_device_appear":
                    ScanResult result = intent.getParcelableExtra("extra_device_appear");
                    if (result == null) {
                        return;
                    }
                    // Without a scale MAC no packet can be matched, so it logs, reports check code
                    // 1212 and stops.
                    if (mScale == null || TextUtils.isEmpty(mScale.getMac())) {
                        QNLogUtils.logAndWrite(TAG, "广播秤中的当前设备信息异常");
                        CheckException.sendCheckException(context, 1212);
                        stopSelf();
                        return;
                    }
                    if (!result.getMac().equals(mScale.getMac())) {
                        return;
                    }
                    // Every matching packet marks the device connected, but only one with
                    // scan-record bytes re-arms the watchdog and is decoded. For example, with
                    // bytes at 0 s and only empty records from 1 to 6 s, the service stops at 5 s.
                    onDeviceConnected();
                    byte[] data = result.getScanRecord().getBytes();
                    if (data != null && data.length > 0) {
                        mHandler.removeCallbacks(mConnectedOut);
                        mHandler.postDelayed(mConnectedOut, 5000);
                        if (mDecoder != null) {
                            mDecoder.decodeData(data);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
