/*
 * A read-only holder of a chat group's ids, names, small picture and member list. It has neither
 * setters nor field defaults, so each value is null until something fills the object.
 */
package com.lanvonor.szxd.runModel.userModels;

import java.util.List;

/**
 * A chat group as the server sends it: its ids, names, picture and members.
 */
public class GroupInfo {
    private String groupId;
    private String adminId;
    private String nickName;
    private String huipaoName;
    private String portraitSmall;
    private List<UserBasicInfo> members;

    public String getGroupId() {
        return groupId;
    }

    public String getAdminId() {
        return adminId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHuipaoName() {
        return huipaoName;
    }

    public String getPortraitSmall() {
        return portraitSmall;
    }

    /**
     * Returns the list itself, not a copy, so changing the list changes this group.
     */
    public List<UserBasicInfo> getMembers() {
        return members;
    }
}
