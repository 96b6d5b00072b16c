// Stand-in for the QN smart-scale BLE SDK, a private SDK that no registry serves: the measured person.
package com.dravanex.scale.model;

import java.util.Date;

public class BleUser {
    private final String id;
    private final int height;
    private final int gender;
    private final Date birthday;

    public BleUser(String id, int height, int gender, Date birthday) {
        this.id = id;
        this.height = height;
        this.gender = gender;
        this.birthday = birthday;
    }

    public int getHeight() {
        return height;
    }
}
