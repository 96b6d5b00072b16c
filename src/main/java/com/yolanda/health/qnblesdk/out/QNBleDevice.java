/*
 * Describes one scanned scale and decides whether a raw advertisement belongs to a supported
 * model. buildDevice parses the bytes and wraps them in a ScanResult. If the scan passes both
 * ScaleBleUtils.isQNScale and isMatchScale, getBleDevice fills this same instance and it is
 * returned; otherwise buildDevice returns null. Both getBleDevice overloads return this instead of
 * a new object.
 */
package com.yolanda.health.qnblesdk.out;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravanex.qnble.scanner.ScanRecord;
import com.dravanex.qnble.scanner.ScanResult;
import com.dravanex.qnble.utils.QNLogUtils;
import com.dravanex.scale.utils.ScaleBleUtils;
import com.yolanda.health.qnblesdk.constant.QNInfoConst;
import com.yolanda.health.qnblesdk.util.ScaleConfigProvider;

/**
 * 扫描到的设备
 */
public class QNBleDevice implements Parcelable {

    private String mac;
    /**
     * name "Scale" and modeId "0000" remain until a getBleDevice overload overwrites them.
     */
    private String name = "Scale";
    private String bluetoothName;
    private int rssi;
    private boolean screenOn;
    private String modeId = "0000";
    /**
     * Taken from the model config's getMethod(), not from the advertisement.
     */
    private int defaultUnit;
    //  设备类型
    private int deviceType = 100;


    QNBleDevice() {

    }

    protected QNBleDevice(Parcel in) {
        mac = in.readString();
        name = in.readString();
        bluetoothName = in.readString();
        rssi = in.readInt();
        screenOn = in.readByte() != 0x00;
        modeId = in.readString();
        defaultUnit = in.readInt();
        deviceType = in.readInt();
    }

    int getDefaultUnit() {
        return defaultUnit;
    }


    QNBleDevice buildDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
        ScanRecord scanRecord1 = ScanRecord.parseFromBytes(scanRecord);
        // An unparsable record is logged and gives null before any field is touched.
        if (scanRecord1 == null) {
            QNLogUtils.logAndWrite("QNBleDevice", "buildDevice--scanRecord为null");
            return null;
        }
        QNLogUtils.log("QNBleDevice", "buildDevice--广播数据：" + QNLogUtils.byte2hex(scanRecord));
        ScanResult scanResult = new ScanResult(device, scanRecord1, rssi);
        // Both checks must pass; if either fails, this instance is left unchanged and null is
        // returned.
        if (ScaleBleUtils.isQNScale(scanResult)) {
            //不匹配的设备不处理
            if (isMatchScale(scanResult)) {
                return getBleDevice(scanResult);
            }
        }
        return null;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * bluetoothName falls back to getTruthLocalName when the system device has no name. deviceType
     * holds the checkScaleType value, the same value that QNBleBroadcastDevice switches on.
     */
    public QNBleDevice getBleDevice(ScanResult scanResult) {
        this.mac = scanResult.getMac();
        this.modeId = ScaleBleUtils.decodeInternalModel(scanResult);
        this.name = ScaleConfigProvider.getConfig(modeId).getName();
        String localName = scanResult.getDevice().getName();
        this.bluetoothName = localName == null ? scanResult.getTruthLocalName() : localName;

        this.rssi = scanResult.getRssi();
        this.screenOn = ScaleBleUtils.decodeState(scanResult.getScanRecord());
        this.defaultUnit = ScaleConfigProvider.getConfig(modeId).getMethod();
        this.deviceType = ScaleBleUtils.checkScaleType(scanResult);
        return this;
    }

    /**
     * Sets only mac, modeId, name and defaultUnit. bluetoothName, rssi, screenOn and deviceType
     * keep whatever they held before, so a new instance keeps deviceType 100.
     */
    public QNBleDevice getBleDevice(String modeId, String mac) {
        this.mac = mac;
        this.modeId = modeId;
        this.name = ScaleConfigProvider.getConfig(modeId).getName();
        this.defaultUnit = ScaleConfigProvider.getConfig(modeId).getMethod();
        return this;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    /**
     * 获取设备的广播名字
     *
     * @return 广播名字
     */
    public String getBluetoothName() {
        return bluetoothName;
    }

    /**
     * 获取设备的型号
     *
     * @return 型号
     */
    public String getModeId() {
        return modeId;
    }

    public int getDeviceType() {
        return deviceType;
    }


    public int getRssi() {
        return rssi;
    }

    /**
     * A model found in the config table always matches. A model not in the table matches only when
     * otherDeviceFlag is 1 and the advertised local name is in QN_DEVICE_BLE_NAMES. Every other
     * combination is logged and rejected.
     */
    public boolean isMatchScale(ScanResult scanResult) {
        String name = scanResult.getLocalName();
        String modelId = ScaleBleUtils.decodeInternalModel(scanResult);
        boolean isContainBleName = QNInfoConst.QN_DEVICE_BLE_NAMES.contains(name);
        //是否支持其他蓝牙识别码的标识
        boolean isSupportOtherDevice = (ScaleConfigProvider.otherDeviceFlag == 1);
        //型号是否在设备信息表中
        boolean isContainModelId = ScaleConfigProvider.containsModel(modelId);
        //支持其他蓝牙设备连接，但型号和蓝牙名都不匹配
        if (!isContainModelId && isSupportOtherDevice && !isContainBleName) {
            QNLogUtils.logAndWrite("QNBleDevice", "能连接其他设备，且扫描的设备不包含在设备信息表中，也不是公司的设备：" + name + scanResult.getMac() + ";defaultModel:" + modelId);
            return false;
        } else if (!isSupportOtherDevice && !isContainModelId) {
            QNLogUtils.logAndWrite("QNBleDevice", "不能连接其他设备，且扫描的设备不包含在设备信息表中："+scanResult.getMac()+";defaultModel:"+modelId);
            return false;
        }
        return true;
    }

    public boolean isScreenOn() {
        return screenOn;
    }


    /**
     * Same field order as the Parcel constructor; screenOn is written as one byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mac);
        dest.writeString(this.name);
        dest.writeString(this.bluetoothName);
        dest.writeInt(this.rssi);
        dest.writeByte(this.screenOn ? (byte) 0x01 : (byte) 0x00);
        dest.writeString(this.modeId);
        dest.writeInt(this.defaultUnit);
        dest.writeInt(this.deviceType);
    }

    public static final Creator<QNBleDevice> CREATOR = new Creator<QNBleDevice>() {
        @Override
        public QNBleDevice createFromParcel(Parcel in) {
            return new QNBleDevice(in);
        }

        @Override
        public QNBleDevice[] newArray(int size) {
            return new QNBleDevice[size];
        }
    };
}
