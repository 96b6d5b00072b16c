/*
 * A Realm record, write-only here, of the remark name one member has in one group; its primary key
 * joins the group and user ids, so the store keeps one remark for each pair.
 */
package com.lanvonor.szxd.runModel.userModels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 群成员备注名: a member's remark name within a group, keyed by group id + user id.
 */
public class GroupUserRemarknameInfo extends RealmObject {
    @PrimaryKey
    private String groupAndUserId;
    private String remarkName;

    public void setGroupAndUserId(String groupAndUserId) {
        this.groupAndUserId = groupAndUserId;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }
}
