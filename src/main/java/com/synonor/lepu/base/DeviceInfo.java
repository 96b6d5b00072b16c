/*
 * Holds one device's name, type, MAC address, serial number and three flags. It carries them two
 * ways: as a Parcel through writeToParcel and CREATOR, and as a JSONObject through toJson, which
 * toString also uses. Two entries are matched on name plus type only.
 */
package com.synonor.lepu.base;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo implements Parcelable {

    public String deviceName;
    public String deviceType;
    public String macAddress;
    public String serialNumber;
    /**
     * bonded and current start false explicitly, and selected starts false by field default;
     * selected is parcelled but never written to JSON.
     */
    public boolean bonded = false;
    public boolean current = false;
    public boolean selected;

    public DeviceInfo() {
    }

    /**
     * Entries match when name and type are equal, whatever their MAC or serial. This object's name
     * and type must be non-null, while nulls on the argument's fields just give false.
     */
    public boolean isSameDevice(DeviceInfo deviceInfo) {
        return this.deviceName.equals(deviceInfo.deviceName) && this.deviceType.equals(deviceInfo.deviceType);
    }

    public String getDeviceName() {
        return deviceName;
    }

    @Override
    public int describeContents() {
        // 指定对象包含的可编组(Parcelable) 对象参照数目
        return 0;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setBonded(boolean bonded) {
        this.bonded = bonded;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("DeviceName", deviceName);
            jsonObject.put("DeviceType", deviceType);
            jsonObject.put("MacAddress", macAddress);
            jsonObject.put("SerialNumber", serialNumber);
            jsonObject.put("isBonded", bonded);
            jsonObject.put("isCurrent", current);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    public static final Parcelable.Creator<DeviceInfo> CREATOR = new Parcelable.Creator<DeviceInfo>() {
        // 实现Parcelable.Creator 接口
        @Override
        public DeviceInfo createFromParcel(Parcel source) {
            return new DeviceInfo(source);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the Parcel layout; the Parcel constructor must read the same seven
        // values in the same sequence, or later fields receive shifted values.
        dest.writeString(this.deviceName);
        dest.writeString(this.deviceType);
        dest.writeString(this.macAddress);
        dest.writeString(this.serialNumber);
        dest.writeByte(this.bonded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.current ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public DeviceInfo(Parcel in) {
        this.deviceName = in.readString();
        this.deviceType = in.readString();
        this.macAddress = in.readString();
        this.serialNumber = in.readString();
        // Any nonzero byte reads as true; writeToParcel emits 1 for true and 0 for false.
        this.bonded = in.readByte() != 0;
        this.current = in.readByte() != 0;
        this.selected = in.readByte() != 0;
    }
}
