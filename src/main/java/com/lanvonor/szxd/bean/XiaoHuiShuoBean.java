/*
 * Realm record holding a list of strings under one fixed primary key, so at most one such row
 * exists.
 */
package com.lanvonor.szxd.bean;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lanvonor_szxd_bean_XiaoHuiShuoBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class XiaoHuiShuoBean extends RealmObject implements com_lanvonor_szxd_bean_XiaoHuiShuoBeanRealmProxyInterface {

    @PrimaryKey
    private String onlyKey;

    private RealmList<String> xhsList;

    public XiaoHuiShuoBean(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each instance gets the key XiaoHuiShuoBean. The list starts empty, so getXhsList on a
        // new unmanaged bean returns a list rather than null.
        realmSet$onlyKey("XiaoHuiShuoBean");
        realmSet$xhsList(new RealmList<>());
    }

    public RealmList<String> getXhsList() {
        return realmGet$xhsList();
    }

    /**
     * Replaces the list reference, and passing null makes getXhsList return null on an unmanaged
     * bean.
     */
    public void setXhsList(RealmList<String> xhsList) {
        realmSet$xhsList(xhsList);
    }

    @Override
    public String realmGet$onlyKey() {
        return onlyKey;
    }

    @Override
    public RealmList<String> realmGet$xhsList() {
        return xhsList;
    }

    @Override
    public void realmSet$onlyKey(String onlyKey) {
        this.onlyKey = onlyKey;
    }

    @Override
    public void realmSet$xhsList(RealmList<String> xhsList) {
        this.xhsList = xhsList;
    }
}
