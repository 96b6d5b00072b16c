// Stand-in for the Lepu BLE SDK's found-device record (model, name, address and the Android device),
// passed between the scan and connect screens as a Parcelable.
package device;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

public class BluetoothDevice2 implements Parcelable {
    public int model;
    public String name;
    public String address;
    public BluetoothDevice device;

    public BluetoothDevice2(int model, String name, String address, BluetoothDevice device) {
        this.model = model;
        this.name = name;
        this.address = address;
        this.device = device;
    }

    protected BluetoothDevice2(Parcel in) {
        model = in.readInt();
        name = in.readString();
        address = in.readString();
        device = in.readParcelable(BluetoothDevice.class.getClassLoader());
    }

    public int getModel() { return model; }
    public String getName() { return name; }
    public String getAddress() { return address; }
    public BluetoothDevice getDevice() { return device; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(model);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeParcelable(device, flags);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<BluetoothDevice2> CREATOR = new Creator<BluetoothDevice2>() {
        @Override
        public BluetoothDevice2 createFromParcel(Parcel in) { return new BluetoothDevice2(in); }

        @Override
        public BluetoothDevice2[] newArray(int size) { return new BluetoothDevice2[size]; }
    };
}
