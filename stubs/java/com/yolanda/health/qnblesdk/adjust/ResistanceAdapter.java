// Stand-in for the QN smart-scale BLE SDK, a private SDK that no registry serves: a correction that replaces the resistances with an earlier measurement's.
package com.yolanda.health.qnblesdk.adjust;

import com.dravanex.scale.config.ResistanceAdjust;

public class ResistanceAdapter implements ResistanceAdjust {
    private final int resistance50;
    private final int resistance500;
    private final Double fatThreshold;

    public ResistanceAdapter(int resistance50, int resistance500, Double fatThreshold) {
        this.resistance50 = resistance50;
        this.resistance500 = resistance500;
        this.fatThreshold = fatThreshold;
    }

    public Double getFatThreshold() {
        return fatThreshold;
    }

    @Override
    public int adjust50(int value) {
        return resistance50;
    }

    @Override
    public int adjust500(int value) {
        return resistance500;
    }
}
