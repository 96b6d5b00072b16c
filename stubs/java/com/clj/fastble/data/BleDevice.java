// Stand-in for FastBle's com.clj.fastble.data.BleDevice: a found device (the Android device and its signal),
// passed between the scan and treadmill screens as a Parcelable.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

public class BleDevice implements Parcelable {
    private final BluetoothDevice mDevice;
    private final int mRssi;

    public BleDevice(BluetoothDevice device) {
        this(device, 0);
    }

    /**
     * Only the device and its signal strength are kept and parcelled here. The library's device
     * also holds the scan record and a timestamp.
     */
    public BleDevice(BluetoothDevice device, int rssi) {
        mDevice = device;
        mRssi = rssi;
    }

    protected BleDevice(Parcel in) {
        mDevice = in.readParcelable(BluetoothDevice.class.getClassLoader());
        mRssi = in.readInt();
    }

    public BluetoothDevice getDevice() { return mDevice; }

    public String getName() { return mDevice == null ? null : mDevice.getName(); }

    public String getMac() { return mDevice == null ? null : mDevice.getAddress(); }

    public int getRssi() { return mRssi; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mDevice, flags);
        dest.writeInt(mRssi);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel in) { return new BleDevice(in); }

        @Override
        public BleDevice[] newArray(int size) { return new BleDevice[size]; }
    };
}
