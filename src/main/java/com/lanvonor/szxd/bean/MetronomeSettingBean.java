/*
 * Realm-stored metronome settings, one row per user because userId is the primary key. The other
 * fields are plain values read and written through getters and setters, and no checks or ranges
 * are enforced here.
 */
package com.lanvonor.szxd.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * func 节拍器配置
 */

public class MetronomeSettingBean extends RealmObject {

    /**
     * Being the primary key, userId must be unique across stored rows, so two settings rows for
     * the same user cannot both exist.
     */
    @PrimaryKey
    private String userId;      //用户id 当前登录用户

    private boolean isOpen;             //是否开启
    /**
     * Any int is stored as given for rateNum; nothing here limits it to a valid cadence.
     */
    private int rateNum;                //步频
    private int acousticsSelect;        //音效选择
    private int select1;                //第一部分类别
    private int select2;                //第二部分类别

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(Boolean open) {
        isOpen = open;
    }

    public int getRateNum() {
        return rateNum;
    }

    public void setRateNum(int rateNum) {
        this.rateNum = rateNum;
    }

    public int getAcousticsSelect() {
        return acousticsSelect;
    }

    public void setAcousticsSelect(int acousticsSelect) {
        this.acousticsSelect = acousticsSelect;
    }

    public int getSelect1() {
        return select1;
    }

    public void setSelect1(int select1) {
        this.select1 = select1;
    }

    public int getSelect2() {
        return select2;
    }

    public void setSelect2(int select2) {
        this.select2 = select2;
    }
}
