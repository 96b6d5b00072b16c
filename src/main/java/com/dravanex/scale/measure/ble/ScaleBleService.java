/*
 * Runs a BLE scale session over a GATT connection, sitting between a decoder and a
 * MeasurePresenter. start() passes the scale and user as intent extras. onStartCommand stores
 * them, sets the device address and creates or retargets the presenter before handing over to the
 * superclass. Once the device connects, a decoder is chosen by scale category and registered with
 * DecoderAdapterManager. Incoming characteristic bytes go to that decoder, and its callbacks
 * either write bytes back through ScaleBleManager, pass results to the presenter, or send local
 * broadcasts.
 */
package com.dravanex.scale.measure.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dravanex.qnble.blemanage.profile.BleManager;
import com.dravanex.qnble.blemanage.profile.BleProfileService;
import com.dravanex.qnble.utils.QNLogUtils;
import com.dravanex.scale.adapter.DefaultFatAndBmiLevelAdapter;
import com.dravanex.scale.adapter.FatAndBmiLevelAdapter;
import com.dravanex.scale.adapter.LevelAdapterManager;
import com.dravanex.scale.config.DecoderAdapterManager;
import com.dravanex.scale.decoder.ble.DoubleDecoderImpl;
import com.dravanex.scale.decoder.ble.QNDecoderCallback;
import com.dravanex.scale.decoder.ble.QNDecoderImpl;
import com.dravanex.scale.measure.MeasurePresenter;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleData;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.ScaleMeasuredBean;

import java.util.List;

/**
 * 功能：  秤连接服务
 */
public class ScaleBleService extends BleProfileService implements ScaleBleManager.ScaleBleManagerCallback, QNDecoderCallback {
    private static final String TAG = "ScaleBleService";

    /**
     * Created lazily by initializeManager and then reused; all writes, battery reads and
     * disconnects go through this instance.
     */
    private ScaleBleManager mBleManager;
    /**
     * Stays null until onDeviceConnected and is reset to null in onDestroy; onReceiveData and
     * onNeedSetFatAndBmiLevel do nothing while it is null.
     */
    private QNDecoderImpl mDecoder;
    private MeasurePresenter mPresenter;
    private BleScale mScale;
    private BleUser mUser;
    /**
     * Set to true only by setHoltek and not cleared anywhere in this class, so it keeps that value
     * for the rest of the service instance.
     */
    private boolean isHoltek;

    /**
     * The extra keys must match the ones read in onStartCommand. Returns true when startService
     * names a component; any exception is printed and gives false.
     */
    public static boolean start(Context context, BleScale scale, BleUser user) {
        try {
            Intent intent = new Intent(context, ScaleBleService.class);
            intent.putExtra("com.dravanex.scale.constant.EXTRA_SCALE", scale);
            intent.putExtra("com.dravanex.scale.constant.EXTRA_USER", user);
            return context.startService(intent) != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean stop(Context context) {
        try {
            // True only when a running instance was asked to stop; an exception is printed and
            // gives false.
            return context.stopService(new Intent(context, ScaleBleService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected BleManager initializeManager() {
        // The null check makes repeated calls return the same manager, so the field and the
        // superclass share one object.
        if (mBleManager == null) {
            mBleManager = new ScaleBleManager(getApplicationContext());
        }
        return mBleManager;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public int onStartCommand(Intent intent, int i, int i1) {
        // Android passes a null intent when it restarts a killed service without a pending start,
        // so there is no scale to connect to.
        if (intent == null) {
            return START_NOT_STICKY;
        }
        BleUser user = intent.getParcelableExtra("com.dravanex.scale.constant.EXTRA_USER");
        BleScale scale = intent.getParcelableExtra("com.dravanex.scale.constant.EXTRA_SCALE");
        // mDeviceAddress is inherited from the superclass; it and the presenter must be set before
        // super.onStartCommand runs.
        if (user != null && scale != null) {
            mUser = user;
            mScale = scale;
            mDeviceAddress = scale.getMac();
            // A presenter is kept across repeated starts, and only its device address is updated,
            // so listeners attached to it survive a change of scale.
            if (mPresenter == null) {
                mPresenter = new MeasurePresenter(mDeviceAddress, this);
            } else {
                mPresenter.setDeviceAddress(mDeviceAddress);
            }
            return super.onStartCommand(intent, i, i1);
        }
        // Without both extras, a service that never built a manager stops itself, while one that
        // has a manager only drops the current connection and keeps running.
        if (mBleManager == null) {
            stopSelf();
        } else {
            mBleManager.disconnect();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDeviceConnected() {
        super.onDeviceConnected();
        // Category 130 gets a DoubleDecoderImpl, which is also registered as the double-decoder
        // adapter; every other category uses the plain QNDecoderImpl.
        if (mScale.getScaleCategory() == 130) {
            mDecoder = new DoubleDecoderImpl(mScale, mUser, this);
            DoubleDecoderImpl doubleDecoder = (DoubleDecoderImpl) mDecoder;
            DecoderAdapterManager.getInstance().setDoubleDecoderAdapter(doubleDecoder);
        } else {
            mDecoder = new QNDecoderImpl(mScale, mUser, this);
        }
        // Whichever decoder was built becomes the shared config adapter until onDestroy resets it
        // to null.
        DecoderAdapterManager.getInstance().setConfigAdapter(mDecoder);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void onReceiveData(BluetoothGattCharacteristic characteristic) {
        // Bytes arriving before a connection or after destruction are dropped without logging.
        if (mDecoder == null) {
            return;
        }
        QNLogUtils.logAndWrite("收到 " + QNLogUtils.byte2hex(characteristic.getValue()));
        mDecoder.decode(characteristic);
    }

    @Override
    public void setHoltek() {
        isHoltek = true;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void onDestroy() {
        // The decoder and its DecoderAdapterManager registrations are reset to null before the
        // connection is torn down.
        mDecoder = null;
        DecoderAdapterManager.getInstance().setConfigAdapter(null);
        // The null check covers a service that never got valid extras. The double adapter is reset
        // only for category 130, matching where onDeviceConnected set it.
        if (mScale != null && mScale.getScaleCategory() == 130) {
            DecoderAdapterManager.getInstance().setDoubleDecoderAdapter(null);
        }
        if (mConnected) {
            mBleManager.disconnect();
        }
        mConnected = false;

        if (mPresenter != null) {
            // State 0 is sent here because mPresenter is cleared just after; moving that line
            // above would lose the final notice.
            mPresenter.onMeasureStateChange(0);
        }
        mDeviceAddress = null;
        mPresenter = null;
        QNLogUtils.logAndWrite("秤连接服务onDestroy");
        super.onDestroy();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void onWriteScaleData(byte[] b) {
        // Each write method logs the bytes in hex and then hands them to the matching
        // ScaleBleManager write.
        QNLogUtils.logAndWrite("发送 " + QNLogUtils.byte2hex(b));
        mBleManager.writeScaleData(b);
    }

    @Override
    public boolean isHoltek() {
        return this.isHoltek;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void onWriteBleData(byte[] b) {
        QNLogUtils.logAndWrite("发送 " + QNLogUtils.byte2hex(b));
        mBleManager.writeBleData(b);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void onWriteModelData(byte[] b) {
        QNLogUtils.logAndWrite("发送型号命令: " + QNLogUtils.byte2hex(b));
        mBleManager.writeModelData(b);
    }

    @Override
    public void onMeasureStateChange(int state) {
        QNLogUtils.log(TAG, "onMeasureStateChange--newState:" + state);
        // Decoder state callbacks are dropped while the superclass reports no connection, so late
        // events after a disconnect never reach the presenter.
        if (!mConnected) {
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
    public void onNeedSetFatAndBmiLevel(ScaleMeasuredBean data) {
        // Works on the bean returned by generate(). The levels come from the registered level
        // adapter, falling back to DefaultFatAndBmiLevelAdapter. Body fat, its level, BMI and its
        // level are then sent back to the scale through the decoder.
        ScaleMeasuredBean d = data.generate();
        if (mDecoder == null) {
            return;
        }
        FatAndBmiLevelAdapter levelAdapter = LevelAdapterManager.getInstance().getLevelAdapter();
        if (levelAdapter == null) {
            levelAdapter = new DefaultFatAndBmiLevelAdapter();
        }
        if (d != null) {
            BleScaleData scaleData = d.getData();
            mDecoder.sendFatAndBmiLevel(scaleData.getBodyfat(), levelAdapter.getBodyfatLevel(scaleData), scaleData.getBmi(), levelAdapter.getBmiLevel(scaleData));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void readBattery() {
        // Logs false when there is no manager yet or the read could not be started.
        QNLogUtils.log(TAG, "readBattery:" + (mBleManager != null && mBleManager.readBattery()));
    }

    @Override
    public void onGetBatteryInfo(int battery) {
        // Battery, heart-rate support and model-write results leave through LocalBroadcastManager,
        // so only receivers in this app process get them.
        Intent intent = new Intent("com.dravanex.scale.constant.BROADCAST_GET_BATTERY_DATA");
        intent.putExtra("com.dravanex.scale.constant.EXTRA_BATTERY_DATA", battery);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void isHeartRateScale(boolean isSupport) {
        Intent intent = new Intent("com.dravanex.scale.constant.BROADCAST_GET_IS_SUPPORT_DATA");
        intent.putExtra("com.dravanex.scale.constant.IS_SUPPORT_HEART_DATA", isSupport);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void getWriteScaleModel(String mac, String internalModel) {
        Intent intent = new Intent("com.dravanex.scale.constant.BROADCAST_WRITE_SCALE_MODEL");
        intent.putExtra("com.dravanex.scale.constant.EXTRA_WRITE_SCALE_MODEL_MAC", mac);
        intent.putExtra("com.dravanex.scale.constant.EXTRA_WRITE_SCALE_MODEL_INTERNALMODEL", internalModel);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void writeScaleModelSuccess() {
        Intent intent = new Intent("com.dravanex.scale.constant.BROADCAST_WRITE_SCALE_MODEL_SUCCESS");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
