/*
 * Pairs a device sn with a QNScaleData and writes them to a Parcel in that order. QNScaleData
 * writes only its user, time and hmac, so the data read back from a Parcel has no items.
 */
package com.yolanda.health.qnblesdk.out;

import android.os.Parcel;
import android.os.Parcelable;

public class QNShareData implements Parcelable {
    private String sn;      // 设备sn
    private QNScaleData qnScaleData;       // 分享数据

    public static final Creator<QNShareData> CREATOR = new Creator<QNShareData>() {
        @Override
        public QNShareData createFromParcel(Parcel source) {
            return new QNShareData(source);
        }

        @Override
        public QNShareData[] newArray(int size) {
            return new QNShareData[size];
        }
    };

    /**
     * Reads in the same order writeToParcel writes: sn first, then the scale data.
     */
    protected QNShareData(Parcel in) {
        this.sn = in.readString();
        this.qnScaleData = in.readParcelable(QNScaleData.class.getClassLoader());
    }

    /**
     * Package-private, so only code in this package can create an empty share.
     */
    QNShareData() {
    }

    public QNScaleData getQNScaleData() {
        return qnScaleData;
    }

    public String getSn() {
        return sn;
    }

    public void setQNScaleData(QNScaleData qnScaleData) {
        this.qnScaleData = qnScaleData;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "QNShareData{" +
                "sn='" + sn + '\'' +
                ", qnScaleData=" + qnScaleData +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sn);
        dest.writeParcelable(this.qnScaleData, flags);
    }
}
