/*
 * Holds a compact stored measurement (weight, time, mac, heart rate, the two resistances and the
 * device). It is filled either from a live BleScaleData through getStoreData, or from caller
 * values checked against a decrypted hmac through buildStoreData. After setUser, generateScaleData
 * rebuilds a BleScaleData from these fields, runs ScaleMeasuredBean.generate for the user and
 * passes the result to QNScaleData.convertData. The hmac read here must contain weight,
 * measure_time, mac, resistance_50, resistance_500, heart_rate and model_id keys.
 */
package com.yolanda.health.qnblesdk.out;

import android.text.TextUtils;

import com.kitnew.ble.utils.EncryptUtils;
import com.dravanex.qnble.utils.QNLogUtils;
import com.dravanex.scale.model.BleScaleData;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.ScaleMeasuredBean;
import com.yolanda.health.qnblesdk.constant.CheckStatus;
import com.yolanda.health.qnblesdk.util.UserAlgorithmMatcher;
import com.yolanda.health.qnblesdk.listener.QNResultCallback;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 组包数据，存储用的
 */
public class QNScaleStoreData {
  /** 带出外面的数据 **/
  private String mac;// mac地址
  private double weight;//体重
  private Date measureTime; //测量时间
  private int heartRate; //心率
  private QNUser user;

  /** 内部使用的数据 **/
  private int resistance50;//电阻50
  private int resistance500;//电阻500
  private QNBleDevice device;


  /**
   * Checks weight, then time, then mac, then model id. The first mismatch logs, reports
   * ERROR_ILLEGAL_ARGUMENT and returns null with the fields unchanged; success returns this
   * without calling the callback.
   */
  public QNScaleStoreData buildStoreData(double weight, Date measureTime, String mac, String hmac, QNResultCallback callback) {

    String hData = EncryptUtils.decrypt(hmac);

    try {
      JSONObject jsonObject = new JSONObject(hData);
      Double hWeight = jsonObject.getDouble("weight");
      String hMeasureTime = jsonObject.getString("measure_time");
      String hMac = jsonObject.getString("mac");
      int hR50 = jsonObject.getInt("resistance_50");
      int hR500 = jsonObject.getInt("resistance_500");
      int hHeartRate = jsonObject.getInt("heart_rate");
      String hModelId = jsonObject.getString("model_id");

      // hWeight is unboxed here, so the comparison is an exact numeric one: 70.0 against 70.05 is
      // rejected.
      if (hWeight != weight){ // 上传不一致
        QNLogUtils.logAndWrite("QNScaleStoreData","体重不一致,weight="+weight+",hWeight="+hWeight);
        callback.onResult(CheckStatus.ERROR_ILLEGAL_ARGUMENT.getCode(),CheckStatus.ERROR_ILLEGAL_ARGUMENT.getMsg());
        return null;
      }
      // Compares at one-second precision in the default time zone, so a time of 12:30:45.900
      // formats as 12:30:45 and matches an hmac time without milliseconds.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      String time = simpleDateFormat.format(measureTime);
      if (!hMeasureTime.equalsIgnoreCase(time)){
        QNLogUtils.logAndWrite("QNScaleStoreData","上传时间不一致,measureTime="+time+",hMeaureTime="+hMeasureTime);
        callback.onResult(CheckStatus.ERROR_ILLEGAL_ARGUMENT.getCode(),CheckStatus.ERROR_ILLEGAL_ARGUMENT.getMsg());
        return null;
      }
      // Case-insensitive, so aa:bb matches AA:BB.
      if (!mac.equalsIgnoreCase(hMac)){
        QNLogUtils.logAndWrite("QNScaleStoreData","mac地址不一致,mac="+mac+",hMac="+hMac);
        callback.onResult(CheckStatus.ERROR_ILLEGAL_ARGUMENT.getCode(),CheckStatus.ERROR_ILLEGAL_ARGUMENT.getMsg());
        return null;
      }
      if (TextUtils.isEmpty(hModelId)){ // model_id为空
        QNLogUtils.logAndWrite("QNScaleStoreData","服务器返回设备型号为空,hModel_id="+hModelId);
        callback.onResult(CheckStatus.ERROR_ILLEGAL_ARGUMENT.getCode(),CheckStatus.ERROR_ILLEGAL_ARGUMENT.getMsg());
        return null;
      }

      this.weight = weight;
      this.measureTime = measureTime;
      this.mac = mac;
      this.resistance50 = hR50;
      this.resistance500 = hR500;
      this.heartRate = hHeartRate;
      // The device is rebuilt from the model id stored in the hmac, not from the caller's mac.
      this.device = new QNBleDevice().getBleDevice(hModelId, hmac);
      return this;
    } catch (JSONException e) {
      e.printStackTrace();
      QNLogUtils.logAndWrite("QNScaleStoreData","加密字符串解析错误:"+e.getMessage());
      callback.onResult(CheckStatus.ERROR_ILLEGAL_ARGUMENT.getCode(),CheckStatus.ERROR_ILLEGAL_ARGUMENT.getMsg());
      return null;
    }
  }

  /**
   * Returns null if no user was set, if no algorithm matches the user's shape and goal, or if the
   * user conversion fails. device must already have been set by buildStoreData or getStoreData.
   */
  public QNScaleData generateScaleData() {


    if (user == null) {
      QNLogUtils.logAndWrite("QNScaleData", "generateScaleData--请先设置用户资料");
      return null;
    }
    int method = UserAlgorithmMatcher.match(user.getUserShape(), user.getUserGoal());
    if (method == -1) {
      QNLogUtils.logAndWrite("QNScaleData", "generateScaleData--用户资料中匹配算法失败");
      return null;
    }
    // Match results 0 and 10 are replaced by the device's default unit value before being used as
    // the method.
    if (method == 0 || method == 10){
      method = device.getDefaultUnit();
    }
    // This local BleUser hides the user field for the rest of the method.
    BleUser user = this.user.toBleUser(this.user);
    if (user == null) {
      QNLogUtils.logAndWrite("QNScaleData", "generateScaleData--设置的用户资料异常");
      return null;
    }

    BleScaleData scaleData = new BleScaleData();
    scaleData.setWeight(this.weight);
    scaleData.setResistance50(this.resistance50);
    scaleData.setResistance500(this.resistance500);
    // The stored resistances are used as both the raw and the true values, because only one pair
    // is kept.
    scaleData.setTrueResistance50(this.resistance50);
    scaleData.setTrueResistance500(this.resistance500);
    scaleData.setHeartRate(this.heartRate);
    scaleData.setMethod(method);

    ScaleMeasuredBean measuredBean = new ScaleMeasuredBean();
    measuredBean.setData(scaleData);
    measuredBean.setUser(user);
    measuredBean.generate();

    return new QNScaleData().convertData(device, measuredBean.getData(), this.user);
  }

  /**
   * Copies fields from a live measurement and takes the mac from the device; no hmac check is made
   * on this path.
   */
  public QNScaleStoreData getStoreData(BleScaleData scaleData, QNBleDevice device){
    resistance50 = scaleData.getResistance50();
    resistance500 = scaleData.getResistance500();
    measureTime = scaleData.getMeasureTime();
    weight = scaleData.getWeight();
    this.device = device;
    mac = device.getMac();
    heartRate = scaleData.getHeartRate();
    return this;
  }

  public String getMac() {
    return mac;
  }

  public Date getMeasureTime() {
    return measureTime;
  }

  public double getWeight() {
    return weight;
  }

  public void setMac(String mac) {
    this.mac = mac;
  }

  public void setMeasureTime(Date measureTime) {
    this.measureTime = measureTime;
  }

  public void setUser(QNUser QNUser) {
    this.user = QNUser;
  }

  public void setWeight(double weight) {
    this.weight = weight;
  }
}
