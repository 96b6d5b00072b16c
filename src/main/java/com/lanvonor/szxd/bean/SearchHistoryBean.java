/*
 * Realm row for one search string and when it was searched. The string itself is the primary key,
 * so each distinct search has at most one row.
 */
package com.lanvonor.szxd.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 搜索历史
 */
public class SearchHistoryBean extends RealmObject {

    @PrimaryKey
    private String records;      //搜索记录
    private long time;          //搜索时间


    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getRecords() {
        return records;
    }

    public void setRecords(String records) {
        this.records = records;
    }
}
