/*
 * A read-only Realm record of one organisation, one row per id. Only watermark has a default, so a
 * newly built object returns "" for it, null for the other text fields and 0 for memberType.
 */
package com.lanvonor.szxd.runModel.userModels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 跑团信息: an organisation's name, logo, watermark and the user's member type in it, kept in Realm.
 */
public class OrgInfoModel extends RealmObject {
    @PrimaryKey
    private String id;              // 跑团Id
    private String name;            // 名称
    private String logo;            // 标志
    private String watermark = "";  // 水印
    private int memberType;         // 成员类型(大于1为管理员)

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getWatermark() {
        return watermark;
    }

    public int getMemberType() {
        return memberType;
    }
}
