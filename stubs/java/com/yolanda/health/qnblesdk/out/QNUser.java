// Stand-in for the QN smart-scale BLE SDK, a private SDK that no registry serves: the person a scale measures.
package com.yolanda.health.qnblesdk.out;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravanex.scale.model.BleUser;

import java.util.Date;

public class QNUser implements Parcelable {
    private final String userId;
    private final int height;
    private final String gender;
    private final Date birthday;
    private final int athleteType;

    QNUser(String userId, int height, String gender, Date birthday, int athleteType) {
        this.userId = userId;
        this.height = height;
        this.gender = gender;
        this.birthday = birthday;
        this.athleteType = athleteType;
    }

    protected QNUser(Parcel in) {
        this(in.readString(), in.readInt(), in.readString(), new Date(in.readLong()), in.readInt());
    }

    public int getUserShape() {
        return athleteType;
    }

    public int getUserGoal() {
        return 0;
    }

    /** Null when the person has no height or birthday. */
    public BleUser toBleUser(QNUser user) {
        if (user.height <= 0 || user.birthday == null) return null;
        return new BleUser(user.userId, user.height, "male".equals(user.gender) ? 1 : 0, user.birthday);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeInt(height);
        dest.writeString(gender);
        dest.writeLong(birthday == null ? 0 : birthday.getTime());
        dest.writeInt(athleteType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QNUser> CREATOR = new Creator<QNUser>() {
        @Override
        public QNUser createFromParcel(Parcel in) {
            return new QNUser(in);
        }

        @Override
        public QNUser[] newArray(int size) {
            return new QNUser[size];
        }
    };
}
