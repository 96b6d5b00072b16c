// Stand-in for the QN smart-scale BLE SDK, a private SDK that no registry serves: a measurement with its person; generate()
// computes the BMI from weight and height (the SDK's body-composition algorithms are not had).
package com.dravanex.scale.model;

public class ScaleMeasuredBean {
    private BleScaleData data;
    private BleUser user;

    public BleScaleData getData() {
        return data;
    }

    public void setData(BleScaleData data) {
        this.data = data;
    }

    public void setUser(BleUser user) {
        this.user = user;
    }

    public ScaleMeasuredBean generate() {
        if (data == null || user == null || user.getHeight() <= 0) return this;
        double metres = user.getHeight() / 100.0;
        data.setBmi(Math.round(data.getWeight() / (metres * metres) * 10) / 10.0);
        return this;
    }
}
