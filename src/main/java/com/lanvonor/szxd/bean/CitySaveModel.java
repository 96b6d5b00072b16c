/*
 * Realm city record. The caller supplies primaryKey, which has no getter and must be unique among
 * stored cities.
 */
package com.lanvonor.szxd.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A stored city of a province (StateSaveModel's city list).
 */
public class CitySaveModel extends RealmObject {
    private String cityName;                    //城市
    @PrimaryKey
    private String primaryKey;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }
}
