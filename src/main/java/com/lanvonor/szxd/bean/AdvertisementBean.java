/*
 * Realm element of the slogan list, and its title defaults to an empty string.
 */
package com.lanvonor.szxd.bean;

import io.realm.RealmObject;

/**
 * One stored home slogan.
 */
public class AdvertisementBean extends RealmObject {
    private String title = "";

    public String getTitle() {
        return title;
    }
}
