// Stand-in for the QN smart-scale BLE SDK, a private SDK that no registry serves: the resistance correction in force.
package com.dravanex.scale.config;

public class ResistanceAdjustManager {
    private static final ResistanceAdjustManager INSTANCE = new ResistanceAdjustManager();
    private ResistanceAdjust adjust;

    public static ResistanceAdjustManager getInstance() {
        return INSTANCE;
    }

    public ResistanceAdjust getAdjustAdapter() {
        return adjust;
    }

    public void setResistanceAdapter(ResistanceAdjust adjust) {
        this.adjust = adjust;
    }
}
