/*
 * Realm model that pairs an int tag with a list of friend ids, and Realm keeps one group per tag.
 */
package com.lanvonor.szxd.bean;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A saved choice of running friends (their ids), kept in the local store by its tag.
 */
public class CheckedFriendGroupBean extends RealmObject {
    @PrimaryKey
    private int groupTag;
    /**
     * Has no initializer, so it stays null until setCheckedGroup is called.
     */
    private RealmList<String> checkedGroup;

    public void setGroupTag(int groupTag) {
        this.groupTag = groupTag;
    }

    public RealmList<String> getCheckedGroup() {
        return checkedGroup;
    }

    public void setCheckedGroup(RealmList<String> checkedGroup) {
        this.checkedGroup = checkedGroup;
    }
}
