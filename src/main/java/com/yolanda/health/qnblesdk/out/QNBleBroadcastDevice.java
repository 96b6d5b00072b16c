/*
 * Turns one BLE scan result from a broadcast scale into weight, unit, completion state and measure
 * code, and then, on request, into a QNScaleData for a given user. buildData keeps the context and
 * passes the advertisement to parseScanResult. There, applyScanResult copies the identity fields,
 * and checkScaleType chooses the short or the extended packet parser. Both parsers also hand the
 * decoded unit to the shared ConfigManager. generateScaleData needs buildData to have parsed a
 * completed measurement first, and syncUnit needs the context from buildData to send its local
 * broadcast.
 */
package com.yolanda.health.qnblesdk.out;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dravanex.qnble.scanner.ScanResult;
import com.dravanex.scale.model.BleScaleData;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.ScaleMeasuredBean;
import com.dravanex.scale.utils.ConvertUtils;
import com.dravanex.scale.utils.ScaleBleUtils;
import com.yolanda.health.qnblesdk.config.ConfigManager;
import com.yolanda.health.qnblesdk.config.UnitConverter;
import com.yolanda.health.qnblesdk.constant.CheckStatus;
import com.yolanda.health.qnblesdk.util.QNLogger;
import com.yolanda.health.qnblesdk.util.ScaleConfigProvider;
import com.yolanda.health.qnblesdk.listener.QNResultCallback;

import java.util.Date;

/**
 * 广播设备
 */
public class QNBleBroadcastDevice implements Parcelable {

    // 更新数据广播Action
    public static final String ACTION_UPDATE_UNIT = "ACTION_UPDATE_UNIT";
    // 更新单位时的数据
    public static final String EXTRA_UPDATE_UNIT_DATA = "EXTRA_UPDATE_UNIT_DATA";
    private final String tag = QNBleBroadcastDevice.class.getSimpleName();
    /**
     * Kept so generateScaleData can rebuild a QNBleDevice; it stays null until a scan of type 120,
     * 121 or 122 is parsed.
     */
    private ScanResult scanResult;
    /**
     * Set only by buildData and read only by syncUnit for LocalBroadcastManager.
     */
    private Context context;
    private String mac;
    private String name;
    private String modeId;
    private String bluetoothName;
    private int rssi;
    /**
     * Boxed flag set by applyScanResult: true for type 121, false for 120 and 122, and null before
     * any parse.
     */
    private Boolean supportUnitChange;
    /**
     * Scale-side unit code after parsing, where a decoded 0 is raised to 1; syncUnit does not
     * write this field.
     */
    private int unit;
    private double weight;
    // 是否完成测量
    private boolean isComplete;
    /**
     * From bytes 29 and 30 of an extended packet or byte 4 of a short packet, set only when the
     * packet reports a completed measurement.
     */
    private int measureCode;
    /**
     * Used by buildScaleData for both resistance50 values. The extended parser sets it only on
     * complete packets; the short parser sets it on every packet of 17 bytes or more.
     */
    private int resistanceValue;

    /**
     * Reads the fields in the same order writeToParcel writes them. resistanceValue, scanResult
     * and context are not in the Parcel, so they stay 0 or null. On a rebuilt object with
     * isComplete true, generateScaleData therefore stops at the scanResult check.
     */
    protected QNBleBroadcastDevice(Parcel in) {
        mac = in.readString();
        name = in.readString();
        modeId = in.readString();
        bluetoothName = in.readString();
        rssi = in.readInt();
        supportUnitChange = (Boolean) in.readValue(Boolean.class.getClassLoader());
        unit = in.readInt();
        weight = in.readDouble();
        isComplete = in.readByte() != 0x00;
        measureCode = in.readInt();
    }

    public QNBleBroadcastDevice() {
    }


    /**
     * Writes the same value into the measured and the true resistance fields. The method comes
     * from the model config looked up by modeId, so applyScanResult must have set modeId before
     * this runs.
     */
    private BleScaleData buildScaleData(double weight, long localTime, int resistance50Int, int resistance500Int, boolean isBroadcast) {
        BleScaleData data = new BleScaleData();
        data.setHasMeasured(isBroadcast);
        data.setWeight(weight);
        data.setMeasureTime(new Date(localTime));
        data.setResistance50(resistance50Int);
        data.setResistance500(resistance500Int);
        data.setTrueResistance50(resistance50Int);
        data.setTrueResistance500(resistance500Int);
        data.setMac(mac);
        data.setMethod(ScaleConfigProvider.getConfig(modeId).getMethod());
        return data;
    }


    private ScaleMeasuredBean buildMeasuredBean(BleScaleData bleScaleData, BleUser user) {
        ScaleMeasuredBean scaleMeasuredBean = new ScaleMeasuredBean();
        scaleMeasuredBean.setData(bleScaleData);
        scaleMeasuredBean.setUser(user);
        return scaleMeasuredBean;
    }

    /**
     * 解析原始体重数据
     */
    private double scaleWeight(int intWeight, double radix) {
        double weight = intWeight / radix;
        // Example: 7250 / 100 gives 72.5, which is returned unchanged. 65000 / 100 gives 650,
        // which is above 250, so one division by 10 gives 65.0.
        while (weight > 250) {
            weight = weight / 10;
        }
        return weight;
    }


    /**
     * 解析广播数据
     */
    private void parseScanResult(ScanResult scanResult) {
        //广播数据
        byte[] broadValues = scanResult.getScanRecord().getBytes();
        // Only types 120, 121 and 122 are handled; any other type returns and leaves every field
        // as it was.
        int scaleType = ScaleBleUtils.checkScaleType(scanResult);
        switch (scaleType) {
            case 122://0x7A
                // 短广播数据
                applyScanResult(scanResult, false);
                // Returns rather than breaking, so a short packet is never also passed to
                // parseExtendedPacket.
                parseShortPacket(broadValues);
                return;
            case 121://0x79
                // 支持单位修改
                applyScanResult(scanResult, true);
                break;
            case 120://0x78
                applyScanResult(scanResult, false);
                break;
            default:
                return;
        }
        // Reached only for types 121 and 120.
        parseExtendedPacket(broadValues);
    }

    /**
     * Runs before either parser so that modeId is set before any config lookup. bluetoothName uses
     * the system device name when there is one and falls back to getTruthLocalName when it is
     * null.
     */
    private void applyScanResult(ScanResult scanResult, boolean supportUnitChange) {
        this.scanResult = scanResult;
        this.mac = scanResult.getMac();
        this.modeId = ScaleBleUtils.decodeInternalModel(scanResult);
        this.name = ScaleConfigProvider.getConfig(modeId).getName();
        String localName = scanResult.getDevice().getName();
        this.bluetoothName = localName == null ? scanResult.getTruthLocalName() : localName;
        this.rssi = scanResult.getRssi();
        this.supportUnitChange = supportUnitChange;
    }

    // 扩展广播解析
    private void parseExtendedPacket(byte[] broadValues) {
        // Packets shorter than 31 bytes are skipped, which keeps every read up to index 30 in
        // range. The identity fields set just before stay updated.
        if (broadValues.length < 31) return;
        boolean complete = ((broadValues[20] & 0x01) == 1 ? true : false);// 是否完成测量
        // Byte 20 holds completion in bit 0 and the unit in bits 1 and 2. For example, 0x05 gives
        // complete true and unit 2, while 0x01 gives unit 0, which is then raised to 1.
        unit = (broadValues[20] >> 1) & 0x03;
        if (unit == 0)
            unit = 1;

        // Each parse gives ConfigManager a new QNConfig that carries only the converted unit; its
        // other fields keep the QNConfig defaults.
        QNConfig qnConfig = new QNConfig();
        qnConfig.setUnit(UnitConverter.fromScaleUnit(this.unit));
        ConfigManager.getInstance().setConfig(qnConfig);

        // Built from bytes 22 and 21, in that argument order, then divided by 100 and limited by
        // the 250 cap in scaleWeight.
        this.weight = scaleWeight(ConvertUtils.bytes2Int(broadValues[22], broadValues[21]), 100);
        // An incomplete packet clears isComplete but keeps measureCode and resistanceValue from
        // earlier parses.
        if (complete) {
            this.measureCode = ConvertUtils.bytes2Int(broadValues[29], broadValues[30]);
            this.resistanceValue = ConvertUtils.bytes2Int(broadValues[24], broadValues[23]);
            this.isComplete = true;
        } else {
            this.isComplete = false;
        }

    }

    // 短广播解析
    private void parseShortPacket(byte[] broadValues) {
        // Packets under 17 bytes are skipped after applyScanResult has already updated the
        // identity fields.
        if (broadValues.length < 17) return;
        // This byte is read as unsigned, so raw values of 0x80 and above stay positive.
        resistanceValue = broadValues[7] & 0xFF; //阻抗查找
        // Same bit layout as the extended packet but in byte 10: bit 0 marks completion, bits 1
        // and 2 hold the unit, and 0 is raised to 1.
        unit = broadValues[10] >> 1 & 0x03;
        if (unit == 0)
            unit = 1;
        QNConfig qnConfig = new QNConfig();
        qnConfig.setUnit(UnitConverter.fromScaleUnit(unit));
        ConfigManager.getInstance().setConfig(qnConfig);
        boolean complete = ((broadValues[10] & 0x01) == 1 ? true : false);
        //7A 秤 重量  协议中第6、7字节为重量数据 所以数据中（从0开始取）第5、6字节为体重 第7字节为阻抗信息
        this.weight = scaleWeight(ConvertUtils.bytes2Int(broadValues[5], broadValues[6]), 100);
        if (complete) {
            // Here the measure code is one byte, where the extended packet uses two.
            this.measureCode = broadValues[4];//measure
            this.isComplete = true;
        } else {
            this.isComplete = false;
        }
    }

    /**
     * 解析扫描结果
     * context                 上下文
     * measureResult           扫描结果
     */
    public void buildData(Context context, ScanResult measureResult) {
        // Must run before generateScaleData and syncUnit. It supplies the context for the
        // broadcast, and through parseScanResult it sets scanResult and the measurement fields.
        this.context = context;
        parseScanResult(measureResult);
    }

    /**
     * 在这个方法中生成QNScaleData
     *
     * @param user - 本次测量用户
     */
    public QNScaleData generateScaleData(QNUser user, QNResultCallback qnResultCallback) {
        // Checks run in order: user, then completion, then scanResult. Each failure reports its
        // CheckStatus through the callback and returns null, so every path calls the callback.
        if (user == null) {
            qnResultCallback.onResult(CheckStatus.ERROR_ILLEGAL_ARGUMENT.getCode(), CheckStatus.ERROR_ILLEGAL_ARGUMENT.getMsg());
            QNLogger.error(tag, "generateScaleData(),QNUser为null");
            return null;
        }
        if (!isComplete) {
            qnResultCallback.onResult(CheckStatus.ERROR_NOCOMPLETE_MEASURE.getCode(), CheckStatus.ERROR_NOCOMPLETE_MEASURE.getMsg());
            QNLogger.error(tag, "generateScaleData(),未完成测量");
            return null;
        }
        if (scanResult == null) {
            qnResultCallback.onResult(CheckStatus.ERROR_ILLEGAL_ARGUMENT.getCode(), CheckStatus.ERROR_ILLEGAL_ARGUMENT.getMsg());
            QNLogger.error(tag, "generateScaleData(),scanResult未获取数据");
            return null;
        }
        // Stamps the current time instead of any time from the packet, and passes 0 as the 500
        // resistance.
        BleScaleData scaleData = buildScaleData(this.weight, System.currentTimeMillis(), resistanceValue, 0, false);
        ScaleMeasuredBean measuredBean = buildMeasuredBean(scaleData, user.toBleUser(user));
        //  蓝牙数据转QN数据
        QNScaleData qnScaleData = new QNScaleData().convertData(new QNBleDevice().getBleDevice(scanResult), measuredBean.generate().getData(), user);
        qnResultCallback.onResult(CheckStatus.OK.getCode(), CheckStatus.OK.getMsg());
        QNLogger.info(tag, "generateScaleData(),数据生成成功");
        QNLogger.info(tag, toString());
        return qnScaleData;
    }

    /**
     * 获取蓝牙名
     *
     * @return 蓝牙名
     */
    public String getBluetoothName() {
        return bluetoothName;
    }

    /**
     * 获取设备的mac
     *
     * @return 设备的mac
     */
    public String getMac() {
        return mac;
    }

    /**
     * 获取测量码
     *
     * @return 测量码
     */
    public int getMeasureCode() {
        return measureCode;
    }

    /**
     * 获取型号
     *
     * @return 型号
     */
    public String getModeId() {
        return modeId;
    }

    /**
     * 获取秤名
     *
     * @return 秤名
     */
    public String getName() {
        return name;
    }

    /**
     * 获取RSSI
     *
     * @return rssi
     */
    public int getRSSI() {
        return rssi;
    }

    /**
     * 是否支持单位修改
     *
     * @return 是否支持单位修改
     */
    public Boolean getSupportUnitChange() {
        return supportUnitChange;
    }

    /**
     * 获取设备的广播的单位
     *
     * @return 单位
     */
    public int getUnit() {
        return unit;
    }


    /**
     * 获取秤实时测量的体重
     *
     * @return 秤实时测量的体重
     */
    public double getWeight() {
        return weight;
    }

    public boolean isComplete() {
        return isComplete;
    }

    /**
     * @param unit     单位
     * @param callback 回调
     */
    public void syncUnit(int unit, QNResultCallback callback) {
        // Only 0 to 3 are accepted; any other value reports ERROR_ILLEGAL_ARGUMENT and changes
        // nothing.
        if (unit != 0 && unit != 1 && unit != 2 && unit != 3) {
            callback.onResult(CheckStatus.ERROR_ILLEGAL_ARGUMENT.getCode(), CheckStatus.ERROR_ILLEGAL_ARGUMENT.getMsg());
            QNLogger.error(tag, "syncUnit(),unit=" + unit);
            return;
        }
        // True only after a type-121 scan. On success the config unit comes from
        // UnitConverter.toConfigUnit, OK is reported before the broadcast is sent, and the
        // ACTION_UPDATE_UNIT intent carries this device as an extra. The unit field of this object
        // is not changed.
        if (supportUnitChange) {
            QNConfig config = new QNConfig();
            config.setUnit(UnitConverter.toConfigUnit(unit));
            ConfigManager.getInstance().setConfig(config);
            callback.onResult(CheckStatus.OK.getCode(), CheckStatus.OK.getMsg());
            Intent localIntent = new Intent(ACTION_UPDATE_UNIT);
            localIntent.putExtra(EXTRA_UPDATE_UNIT_DATA, QNBleBroadcastDevice.this);
            LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent);
            QNLogger.info(tag, "syncUnit(),设置成功");
        } else {
            callback.onResult(CheckStatus.ERROR_NOSUPPORT_MODIFY.getCode(), CheckStatus.ERROR_NOSUPPORT_MODIFY.getMsg());
            QNLogger.error(tag, "不支持修改广播秤单位");
        }
    }


    @Override
    public String toString() {
        return "QNBleBroadcastDevice{" +
                ", mac='" + mac + '\'' +
                ", name='" + name + '\'' +
                ", modeId='" + modeId + '\'' +
                ", bluetoothName='" + bluetoothName + '\'' +
                ", RSSI=" + rssi +
                ", supportUnitChange=" + supportUnitChange +
                ", unit=" + unit +
                ", weight=" + weight +
                ", isComplete=" + isComplete +
                ", measureCode=" + measureCode +
                ", resistanceValue=" + resistanceValue +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must keep the Parcel constructor's order. writeValue lets a null supportUnitChange survive,
     * and isComplete is written as a single byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mac);
        dest.writeString(this.name);
        dest.writeString(this.modeId);
        dest.writeString(this.bluetoothName);
        dest.writeInt(this.rssi);
        dest.writeValue(this.supportUnitChange);
        dest.writeInt(this.unit);
        dest.writeDouble(this.weight);
        dest.writeByte(this.isComplete ? (byte) 0x01 : (byte) 0x00);
        dest.writeInt(this.measureCode);
    }

    public static final Creator<QNBleBroadcastDevice> CREATOR = new Creator<QNBleBroadcastDevice>() {
        @Override
        public QNBleBroadcastDevice createFromParcel(Parcel in) {
            return new QNBleBroadcastDevice(in);
        }

        @Override
        public QNBleBroadcastDevice[] newArray(int size) {
            return new QNBleBroadcastDevice[size];
        }
    };
}
