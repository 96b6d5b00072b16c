/*
 * Realm country record whose stateList holds StateSaveModel entries, which in turn hold their
 * cities, making a country, state and city tree. stateList has no initializer, so it is null until
 * set.
 */
package com.lanvonor.szxd.bean;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * 国家: a country of the location list with its states, kept in Realm.
 */
public class CountrySaveModel extends RealmObject {
    private String countryName;                   //国家
    private RealmList<StateSaveModel> stateList;  //省/州

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public RealmList<StateSaveModel> getStateList() {
        return stateList;
    }

    public void setStateList(RealmList<StateSaveModel> stateList) {
        this.stateList = stateList;
    }
}
