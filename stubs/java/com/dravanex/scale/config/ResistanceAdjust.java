// Stand-in for the QN smart-scale BLE SDK, a private SDK that no registry serves: a correction of the measured resistances.
package com.dravanex.scale.config;

public interface ResistanceAdjust {
    int adjust50(int resistance50);

    int adjust500(int resistance500);
}
