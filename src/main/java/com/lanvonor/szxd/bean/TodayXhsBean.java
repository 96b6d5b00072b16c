/*
 * Realm record that caches one text string and one image url locally. Every instance built here
 * gets the same fixed primary key, so the table holds at most one such row.
 */
package com.lanvonor.szxd.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lanvonor_szxd_bean_TodayXhsBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * @summary: 今日拾趣本地bean
 */

public class TodayXhsBean extends RealmObject implements com_lanvonor_szxd_bean_TodayXhsBeanRealmProxyInterface {

    @PrimaryKey
    private String onlyKey;

    private String xhs;

    private String imgUrl;

    public TodayXhsBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The fixed key is set after the proxy check. There is no public setter for it, so every
        // instance created here carries the key TodayXhsBean.
        realmSet$onlyKey("TodayXhsBean");
    }

    public String getXhs() {
        return realmGet$xhs();
    }

    public void setXhs(String xhs) {
        realmSet$xhs(xhs);
    }

    public String getImgUrl() {
        return realmGet$imgUrl();
    }

    public void setImgUrl(String imgUrl) {
        realmSet$imgUrl(imgUrl);
    }

    @Override
    public String realmGet$imgUrl() {
        return imgUrl;
    }

    @Override
    public String realmGet$onlyKey() {
        return onlyKey;
    }

    @Override
    public String realmGet$xhs() {
        return xhs;
    }

    @Override
    public void realmSet$imgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public void realmSet$onlyKey(String onlyKey) {
        this.onlyKey = onlyKey;
    }

    @Override
    public void realmSet$xhs(String xhs) {
        this.xhs = xhs;
    }

}
