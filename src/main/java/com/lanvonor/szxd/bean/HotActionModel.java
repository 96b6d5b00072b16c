/*
 * Realm model with getters only, so its values come from stored or parsed data and never from
 * callers' setters. toString prints every field in quotes, including the numeric id, e.g. id='7'.
 */
package com.lanvonor.szxd.bean;

import io.realm.RealmObject;

/**
 * 热门动作: one shortcut of the hot-action list (icon, title and the action it opens).
 */
public class HotActionModel extends RealmObject {
    private long id;  // Id
    private String title;  // 标题
    private String actionType;  // 动作类型
    private String actionId;  // 动作Id
    private String url;  // 图标地址

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionId() {
        return actionId;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "HotActionModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", actionType='" + actionType + '\'' +
                ", actionId='" + actionId + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
