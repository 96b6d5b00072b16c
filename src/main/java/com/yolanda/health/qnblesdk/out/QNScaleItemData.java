/*
 * Holds one measurement item (a type code, a numeric value, a valueType flag and a display name)
 * and carries it across a Parcel in the fixed order type, value, valueType, name.
 */
package com.yolanda.health.qnblesdk.out;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 对外发送数据模型
 */

public class QNScaleItemData implements Parcelable {

  private int type;   // 指标类型
  private double value; // 指标值
  private int valueType; // value类型,是否为小数（double)
  private String name; // 指标名称

  public static final Creator<QNScaleItemData> CREATOR = new Creator<QNScaleItemData>() {
    @Override
    public QNScaleItemData createFromParcel(Parcel source) {
      return new QNScaleItemData(source);
    }

    @Override
    public QNScaleItemData[] newArray(int size) {
      return new QNScaleItemData[size];
    }
  };

  /**
   * Must read in exactly the order writeToParcel writes, or the fields would be shifted.
   */
  protected QNScaleItemData(Parcel in) {
    this.type = in.readInt();
    this.value = in.readDouble();
    this.valueType = in.readInt();
    this.name = in.readString();
  }

  /**
   * Fields stay 0 or null until the setters run; QNScaleData.convertData fills all four.
   */
  public QNScaleItemData() {
  }

  public String getName() {
    return name;
  }

  public int getType() {
    return type;
  }

  public double getValue() {
    return value;
  }

  public int getValueType() {
    return valueType;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setValue(double value) {
    this.value = value;
  }

  public void setValueType(int valueType) {
    this.valueType = valueType;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.type);
    dest.writeDouble(this.value);
    dest.writeInt(this.valueType);
    dest.writeString(this.name);
  }
}
