package com.lanvonor.szxd.bean;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 各个省份和省份下城市
 */
public class StateSaveModel extends RealmObject {
    private String stateName;                   //省份
    /**
     * Holds a list of linked city objects rather than plain names.
     */
    private RealmList<CitySaveModel> cityList;      //城市列表
    /**
     * The row key is set apart from stateName; rows with the same primaryKey replace each other.
     */
    @PrimaryKey
    private String primaryKey;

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

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }
}
