package com.lanvonor.szxd.bean;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 省/州: a state of the location list with its cities, kept in Realm.
 */
public class StateSaveModel extends RealmObject {
    @PrimaryKey
    private String primaryKey;                  //国家名+省名
    private String stateName;                   //省/州
    private RealmList<CitySaveModel> cityList;  //城市

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public RealmList<CitySaveModel> getCityList() {
        return cityList;
    }

    public void setCityList(RealmList<CitySaveModel> cityList) {
        this.cityList = cityList;
    }
}
