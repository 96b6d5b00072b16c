// Stand-in for the QN smart-scale BLE SDK, a private SDK that no registry serves: builds an extended measurement item.
package com.yolanda.health.qnblesdk.util;

import com.dravanex.scale.model.BleScaleData;
import com.yolanda.health.qnblesdk.out.QNScaleItemData;
import com.yolanda.health.qnblesdk.out.QNUser;

public class ItemDataBuilder {
    public static QNScaleItemData build(QNUser user, BleScaleData data, int type) {
        QNScaleItemData item = new QNScaleItemData();
        item.setType(type);
        item.setName(String.valueOf(type));
        item.setValueType(0);
        return item;
    }
}
