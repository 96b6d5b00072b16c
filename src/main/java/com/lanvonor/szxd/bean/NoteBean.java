/*
 * Plain mutable holder for one training-calendar note, with a getter and setter for each field.
 * Every field starts as an empty string or zero, so getters return non-null strings unless a
 * setter was given null. toString prints all seventeen fields without quotes.
 */
package com.lanvonor.szxd.bean;

/**
 * 日程笔记: a note of the training calendar, as the server sends it.
 */
public class NoteBean {
    private String noteId = "";  // 笔记Id
    private String userId = "";  // 用户Id
    private String creator = "";  // 创建者
    /**
     * Seconds held as a double, so building a java.util.Date takes (long) (date * 1000)
     * milliseconds.
     */
    private double date = 0;  // 日期（秒）
    private String type = "";  // 类型
    private String title = "";  // 标题
    private String detail = "";  // 内容
    private String distanceStyle = "";  // 距离单位
    /**
     * Stays in metres whatever distanceStyle says, e.g. 5000 for a 5 km note; distanceStyle only
     * names the unit to show.
     */
    private double distance = 0;  // 距离（米）
    /**
     * Seconds as a double, so 90.5 is one minute and thirty and a half seconds.
     */
    private double time = 0;  // 时间（秒）
    /**
     * groups and times multiply to the total count, e.g. 3 groups of 12 make 36.
     */
    private int groups = 0;  // 组数
    private int times = 0;  // 每组个数
    /**
     * An int flag that nothing here range-checks.
     */
    private int status = 0;  // 完成状态
    private String actionTitle = "";  // 动作名称
    private String actionImage = "";  // 图片路径
    private String action = "";  // 动作
    private String actionId = "";  // 动作id

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public double getDate() {
        return date;
    }

    public void setDate(double date) {
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDistanceStyle() {
        return distanceStyle;
    }

    public void setDistanceStyle(String distanceStyle) {
        this.distanceStyle = distanceStyle;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getTime() {
        return time;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public int getGroups() {
        return groups;
    }

    public void setGroups(int groups) {
        this.groups = groups;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public String getActionImage() {
        return actionImage;
    }

    public void setActionImage(String actionImage) {
        this.actionImage = actionImage;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    @Override
    public String toString() {
        // Strings are printed bare, so an empty field appears as title= with nothing after the
        // sign.
        return "NoteBean{" +
                "noteId=" + noteId +
                ", userId=" + userId +
                ", creator=" + creator +
                ", date=" + date +
                ", type=" + type +
                ", title=" + title +
                ", detail=" + detail +
                ", distanceStyle=" + distanceStyle +
                ", distance=" + distance +
                ", time=" + time +
                ", groups=" + groups +
                ", times=" + times +
                ", status=" + status +
                ", actionTitle=" + actionTitle +
                ", actionImage=" + actionImage +
                ", action=" + action +
                ", actionId=" + actionId +
                '}';
    }
}
