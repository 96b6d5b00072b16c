/*
 * Realm wrapper that holds the slogans as one list under a primary key. value starts as an empty,
 * unmanaged RealmList, so reading it before anything is stored gives no items.
 */
package com.lanvonor.szxd.bean;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The stored list of home slogans (key "Ads").
 */
public class AdvertisementsBean extends RealmObject {
    @PrimaryKey
    private String key = "";
    private RealmList<AdvertisementBean> value = new RealmList<>();

    public RealmList<AdvertisementBean> getValue() {
        return value;
    }
}
