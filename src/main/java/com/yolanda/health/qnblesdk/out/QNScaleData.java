/*
 * Turns an internally computed BleScaleData into the ordered item list that callers see, keeping
 * only the items the device's configuration supports. It also packs the two resistance values into
 * JSON, passes that through EncryptUtils.encrypt and keeps the result as hmac. convertData is the
 * entry point and stores the device, raw data, user and time. setFatThreshold needs those stored
 * fields: it reads an hmac back, installs a ResistanceAdapter on the shared
 * ResistanceAdjustManager, regenerates the data, rebuilds the items and then removes the adapter.
 * Only the user, measure time and hmac cross a Parcel, so a copy read from a Parcel starts with an
 * empty item list and no raw data.
 */
package com.yolanda.health.qnblesdk.out;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kitnew.ble.utils.EncryptUtils;
import com.dravanex.qnble.utils.QNLogUtils;
import com.dravanex.scale.config.ResistanceAdjust;
import com.dravanex.scale.config.ResistanceAdjustManager;
import com.dravanex.scale.model.BleScaleData;
import com.dravanex.scale.model.ScaleMeasuredBean;
import com.yolanda.health.qnblesdk.config.scale.ScaleItemSupport;
import com.yolanda.health.qnblesdk.constant.CheckStatus;
import com.yolanda.health.qnblesdk.adjust.ResistanceAdapter;
import com.yolanda.health.qnblesdk.util.ItemDataBuilder;
import com.yolanda.health.qnblesdk.util.ScaleConfigProvider;
import com.yolanda.health.qnblesdk.listener.QNResultCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 秤测量结果封装
 */
public class QNScaleData implements Parcelable {

  /**
   * Log tag used only by setFatThreshold.
   */
  private final String tag = QNScaleData.class.getSimpleName();


  /**
   * The order is weight, BMI, then the supported items from type 3 to 17, then the extended types
   * 21 to 31; convertData rebuilds it on every call.
   */
  private List<QNScaleItemData> allItems;
  /**
   * Set by convertData or setHmac, and one of the three fields written to a Parcel.
   */
  private String hmac;
  private QNUser qnUser;
  private Date measureTime;

  /** 内部类，不对外提供 **/
  private BleScaleData scaleData;
  /**
   * Kept together with scaleData so setFatThreshold can rerun convertData; neither field is
   * written to a Parcel.
   */
  private QNBleDevice device;


  public static final Creator<QNScaleData> CREATOR = new Creator<QNScaleData>() {
    @Override
    public QNScaleData createFromParcel(Parcel source) {
      return new QNScaleData(source);
    }

    @Override
    public QNScaleData[] newArray(int size) {
      return new QNScaleData[size];
    }
  };

  /**
   * Reads in the same order writeToParcel writes: user, time, hmac. Items start empty.
   */
  protected QNScaleData(Parcel in) {
    allItems = new ArrayList<>();
    qnUser = in.readParcelable(QNUser.class.getClassLoader());
    long tMeasureTime = in.readLong();
    // -1 is the marker writeToParcel uses for a null measure time.
    measureTime = tMeasureTime == -1 ? null : new Date(tMeasureTime);
    hmac = in.readString();
  }

  public QNScaleData() {
    allItems = new ArrayList<QNScaleItemData>();
  }

  /**
   * 转换需要显示的数据，通过设备配置决定展示的数据结构
   *
   * @param scaleData 内部算好的数据
   * @param device 设备
   * @return 当前对象
   */
  public QNScaleData convertData(QNBleDevice device, BleScaleData scaleData, QNUser qnUser) {
    // These fields are stored so a later setFatThreshold can rebuild from the same inputs.
    this.qnUser = qnUser;
    this.measureTime = scaleData.getMeasureTime();
    this.scaleData = scaleData;
    this.device = device;
    // Clearing first means a repeated call, such as the one from setFatThreshold, replaces the
    // items instead of adding a second set.
    allItems.clear();

    // 体重
    QNScaleItemData item = new QNScaleItemData();
    // Weight and BMI are added for every device; each item after this depends on the support
    // config.
    item.setName("weight");
    item.setType(1);
    item.setValue(scaleData.getWeight());
    // valueType is 1 for visceral fat, BMR, body type, metabolic age and heart rate, and 0 for
    // every other fixed item.
    item.setValueType(0);
    allItems.add(item);

    // bmi
    item = new QNScaleItemData();
    item.setName("BMI");
    item.setType(2);
    item.setValue(scaleData.getBmi());
    item.setValueType(0);
    allItems.add(item);

    ScaleItemSupport support;
    // A null device falls back to the default item config, and the fallback is logged.
    if (device == null){
      support = ScaleConfigProvider.getDefault();
      QNLogUtils.log("QNScaleData", "构建测量数据时，当前设备为null");
    } else {
      support = ScaleConfigProvider.getByModeId(device.getModeId());
    }

    // 体脂率
    if (support.isSupported(3)) {
      item = new QNScaleItemData();
      item.setName("body fat rate");
      item.setType(3);
      item.setValue(scaleData.getBodyfat());
      item.setValueType(0);
      allItems.add(item);
    }

    // 皮下脂肪
    if (support.isSupported(4)) {
      item = new QNScaleItemData();
      item.setName("subcutaneous fat");
      item.setType(4);
      item.setValue(scaleData.getSubfat());
      item.setValueType(0);
      allItems.add(item);
    }

    // 内脏脂肪
    if (support.isSupported(5)) {
      item = new QNScaleItemData();
      item.setName("visceral fat");
      item.setType(5);
      item.setValue(scaleData.getVisfat());
      item.setValueType(1);
      allItems.add(item);
    }

    // 体水分
    if (support.isSupported(6)) {
      item = new QNScaleItemData();
      item.setName("body water rate");
      item.setType(6);
      item.setValue(scaleData.getWater());
      item.setValueType(0);
      allItems.add(item);
    }

    // 肌肉率
    if (support.isSupported(7)) {
      item = new QNScaleItemData();
      item.setName("muscle rate");
      item.setType(7);
      item.setValue(scaleData.getMuscle());
      item.setValueType(0);
      allItems.add(item);
    }

    // 骨量
    if (support.isSupported(8)) {
      item = new QNScaleItemData();
      item.setName("bone mass");
      item.setType(8);
      item.setValue(scaleData.getBone());
      item.setValueType(0);
      allItems.add(item);
    }

    // 基础代谢
    if (support.isSupported(9)) {
      item = new QNScaleItemData();
      item.setName("BMR");
      item.setType(9);
      item.setValue(scaleData.getBmr());
      item.setValueType(1);
      allItems.add(item);
    }

    // 体型
    if (support.isSupported(10)) {
      item = new QNScaleItemData();
      item.setName("body type");
      item.setType(10);
      item.setValue(scaleData.getBodyShape());
      item.setValueType(1);
      allItems.add(item);
    }

    // 蛋白质
    if (support.isSupported(11)) {
      item = new QNScaleItemData();
      item.setName("protein");
      item.setType(11);
      item.setValue(scaleData.getProtein());
      item.setValueType(0);
      allItems.add(item);
    }

    // LBM-除肥体重
    if (support.isSupported(12)) {
      item = new QNScaleItemData();
      item.setName("lean body weight");
      item.setType(12);
      item.setValue(scaleData.getLbm());
      item.setValueType(0);
      allItems.add(item);
    }

    // 肌肉量
    if (support.isSupported(13)) {
      item = new QNScaleItemData();
      item.setName("muscle mass");
      item.setType(13);
      item.setValue(scaleData.getMuscleMass());
      item.setValueType(0);
      allItems.add(item);
    }

    // 身体年龄
    if (support.isSupported(14)) {
      item = new QNScaleItemData();
      item.setName("metabolic age");
      item.setType(14);
      item.setValue(scaleData.getBodyAge());
      item.setValueType(1);
      allItems.add(item);
    }

    // 健康评分
    if (support.isSupported(15)) {
      item = new QNScaleItemData();
      item.setName("health score");
      item.setType(15);
      item.setValue(scaleData.getScore());
      item.setValueType(0);
      allItems.add(item);
    }

    // 心率
    if (scaleData.getHeartRate() >= 0 || support.isSupported(16)) {
      item = new QNScaleItemData();
      item.setName("heart rate");
      item.setType(16);
      item.setValue(scaleData.getHeartRate() >= 0 ? scaleData.getHeartRate() : 0);
      item.setValueType(1);
      allItems.add(item);
    }

    // 心脏指数
    if (support.isSupported(17)) {
      item = new QNScaleItemData();
      item.setName("heart index");
      item.setType(17);
      item.setValue(scaleData.getHeartIndex());
      item.setValueType(0);
      allItems.add(item);
    }

    // 出扩展数据
    if (support.supportsExtended()) {
      allItems.add(ItemDataBuilder.build(qnUser, scaleData, 21));
      allItems.add(ItemDataBuilder.build(qnUser, scaleData, 22));
      allItems.add(ItemDataBuilder.build(qnUser, scaleData, 23));
      allItems.add(ItemDataBuilder.build(qnUser, scaleData, 24));
      allItems.add(ItemDataBuilder.build(qnUser, scaleData, 25));
      allItems.add(ItemDataBuilder.build(qnUser, scaleData, 26));
      allItems.add(ItemDataBuilder.build(qnUser, scaleData, 27));
      allItems.add(ItemDataBuilder.build(qnUser, scaleData, 28));
      allItems.add(ItemDataBuilder.build(qnUser, scaleData, 29));
      allItems.add(ItemDataBuilder.build(qnUser, scaleData, 30));
      allItems.add(ItemDataBuilder.build(qnUser, scaleData, 31));
    }

    // 生成加密信息
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("resistance_50_adjust", scaleData.getResistance50());
      jsonObject.put("resistance_500_adjust", scaleData.getResistance500());
      String data = jsonObject.toString();
      hmac = EncryptUtils.encrypt(data);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return this;
  }

  public List<QNScaleItemData> getAllItem() {
    return allItems;
  }

  public String getHmac() {
    return hmac;
  }


  /**
   * Linear search that returns the first item with this type, or null when there is none.
   */
  public QNScaleItemData getItem(int type) {
    for (QNScaleItemData item : allItems) {
      if (item.getType() == type) {
        return item;
      }
    }
    return null;
  }

  /**
   * A missing type returns 0.0, the same as a stored zero; use getItem to tell the two apart.
   */
  public Double getItemValue(int type) {
    double value = 0;
    for (QNScaleItemData item : allItems) {
      if (item.getType() == type) {
        return item.getValue();
      }
    }
    return value;
  }

  public Date getMeasureTime() {
    return measureTime;
  }

  public QNUser getQnUser() {
    return qnUser;
  }

  /**
   * Every handled path calls the callback exactly once: an empty hmac, a zero stored
   * resistance_50_adjust, missing raw data or bad JSON gives ERROR_ILLEGAL_ARGUMENT, and a full
   * recompute gives OK.
   */
  public void setFatThreshold(@NonNull String hmac, @NonNull Double fatThreshold, QNResultCallback callback) {
    if (!TextUtils.isEmpty(hmac)) {
      try {
        String data = EncryptUtils.decrypt(hmac);
        JSONObject jsonObject = new JSONObject(data);
        int hR50 = jsonObject.getInt("resistance_50_adjust");
        int hR500 = jsonObject.getInt("resistance_500_adjust");
        // A stored 50 value of zero is rejected before any adapter is installed.
        if (hR50 == 0) {
          QNLogUtils.logAndWrite(tag, "hmac 上一次传入值为0");
          callback.onResult(CheckStatus.ERROR_ILLEGAL_ARGUMENT.getCode(), CheckStatus.ERROR_ILLEGAL_ARGUMENT.getMsg());
        } else if (scaleData == null) {
          QNLogUtils.logAndWrite(tag, "setFatThreshold, no measurement data");
          callback.onResult(CheckStatus.ERROR_ILLEGAL_ARGUMENT.getCode(), CheckStatus.ERROR_ILLEGAL_ARGUMENT.getMsg());
        } else {
          // The adapter is installed globally before generate so that the recomputation applies
          // the decoded resistances and the threshold.
          ResistanceAdjustManager.getInstance().setResistanceAdapter(
              new ResistanceAdapter(hR50, hR500, fatThreshold));
          ScaleMeasuredBean bleMeasuredBean = new ScaleMeasuredBean();
          bleMeasuredBean.setData(scaleData);
          bleMeasuredBean.setUser(qnUser.toBleUser(qnUser));
          bleMeasuredBean.generate();

          // Rebuilds items and hmac from the same scaleData object that was handed to the bean
          // before generate.
          convertData(device, scaleData, qnUser);

          ResistanceAdjust adjusetAdapter = ResistanceAdjustManager.getInstance().getAdjustAdapter();
          // Clears the shared manager only if it still holds a ResistanceAdapter, so later
          // measurements are not adjusted by this threshold.
          if (adjusetAdapter != null && adjusetAdapter instanceof ResistanceAdapter) {
            ResistanceAdjustManager.getInstance().setResistanceAdapter(null);
          }
          callback.onResult(CheckStatus.OK.getCode(), CheckStatus.OK.getMsg());
        }
      } catch (JSONException e) {
        QNLogUtils.logAndWrite(tag, "hmac 传入的加密字符串有错误");
        callback.onResult(CheckStatus.ERROR_ILLEGAL_ARGUMENT.getCode(), CheckStatus.ERROR_ILLEGAL_ARGUMENT.getMsg());
      }
    } else {
      QNLogUtils.logAndWrite(tag, "setFatThreshold,hmac 传入为空");
      callback.onResult(CheckStatus.ERROR_ILLEGAL_ARGUMENT.getCode(), CheckStatus.ERROR_ILLEGAL_ARGUMENT.getMsg());
    }
  }

  public void setHmac(String hmac) {
    this.hmac = hmac;
  }

  public void setMeasureTime(Date measureTime) {
    this.measureTime = measureTime;
  }

  public void setQnUser(QNUser qnUser) {
    this.qnUser = qnUser;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.qnUser, flags);
    // Writes the order that the Parcel constructor reads; a null time is written as -1.
    dest.writeLong(this.measureTime != null ? this.measureTime.getTime() : -1);
    dest.writeString(this.hmac);
  }
}
