/*
 * Realm model with getters for the activity's server fields. updateTime is the only field with a
 * setter, so the caller stamps it before saving.
 */
package com.lanvonor.szxd.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 活动: an activity's header data, kept in Realm with the day it was fetched.
 */
public class ActivityBean extends RealmObject {
    @PrimaryKey
    private String id;          // 活动Id
    private String createUser;  // 创建者(跑团)Id
    private String postImg;     // 海报地址
    private long endTime;       // 结束时间
    /**
     * Boxed, so it can be null when no value was stored.
     */
    private Integer postDays;   // 打卡次数
    private String updateTime;  // 缓存日期

    public String getId() {
        return id;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getPostImg() {
        return postImg;
    }

    public long getEndTime() {
        return endTime;
    }

    public Integer getPostDays() {
        return postDays;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
