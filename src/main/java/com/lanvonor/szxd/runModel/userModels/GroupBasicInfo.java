/*
 * A Realm record of one chat group, one row per groupId because that is its primary key. The names
 * and the linked organisation id are read back, and only nickName can be changed here.
 */
package com.lanvonor.szxd.runModel.userModels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 群组基本信息: a chat group as the server sends it, kept in the local store by groupId.
 */
public class GroupBasicInfo extends RealmObject {
    /**
     * The "" defaults make the getters of a newly constructed object return empty text instead of
     * null.
     */
    @PrimaryKey
    private String groupId = "";          // 群组Id
    private String nickName = "";         // 群名称
    private String remarkName = "";       // 备注名
    private String runningGroupId = "";   // 关联跑团Id

    public String getGroupId() {
        return groupId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public String getRunningGroupId() {
        return runningGroupId;
    }
}
