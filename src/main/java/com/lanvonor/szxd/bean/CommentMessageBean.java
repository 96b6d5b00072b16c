/*
 * Plain mutable holder for one like or comment message, with a getter and setter for each field
 * except remarkName, which can only be set. Nothing is initialised, so every String field is null
 * and both times are zero until a setter or parser fills them.
 */
package com.lanvonor.szxd.bean;

/**
 * A like or comment on a run-circle post, as the message lists show it.
 */
public class CommentMessageBean {
    private String id;
    private String fromUser;
    private String toUser;
    private String userId;
    private String nickName;
    private String portraitSmall;
    /**
     * Has a setter only, so nothing in this class returns it.
     */
    private String remarkName;
    /**
     * createTime and targetDate are plain longs; this class fixes no unit for them.
     */
    private long createTime;
    private long targetDate;
    /**
     * type and targetType are free strings, and nothing here checks them, so callers compare them
     * against the codes the server sends.
     */
    private String type;
    private String comment;
    private String targetType;
    private String targetId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getToUser() {
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPortraitSmall() {
        return portraitSmall;
    }

    public void setPortraitSmall(String portraitSmall) {
        this.portraitSmall = portraitSmall;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(long targetDate) {
        this.targetDate = targetDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
