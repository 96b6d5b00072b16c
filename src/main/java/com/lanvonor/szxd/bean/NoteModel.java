/*
 * Realm-stored workout note that ties a chosen action, its three-level category path and its set
 * and rep counts to a free-text title and body. The no-argument constructor fills every field with
 * an empty string or zero, so a new instance returns no null from any getter until a setter is
 * called with null. There is no primary key, so duplicate notes are allowed and rows differ only
 * by their contents.
 */
package com.lanvonor.szxd.bean;

import io.realm.RealmObject;

/**
 * 笔记model
 */

public class NoteModel extends RealmObject {

    private String level1; // 大类型
    private String level2; // 中类型
    private String level3; // 动作的运动分类

    private String action; // 动作
    private String actionId; // 动作id
    /**
     * The boxed Integer counts start at 0 from the constructor, but their setters accept null,
     * which callers must then handle before unboxing.
     */
    private Integer groups; // 组数
    private Integer times; // 每组个数
    /**
     * number is stored on its own: nothing here derives it from groups and times, so setting 3
     * groups of 10 leaves number at whatever was last set, not 30.
     */
    private Integer number; // 总次数

    private String actionTitle; // 动作名称
    private String actionImage; // 图片路径

    private String title; // 笔记标题
    private String detail; // 笔记详细信息

    /**
     * Realm needs a public no-argument constructor on model classes; this one also seeds defaults
     * so getters and toString see '' and 0 rather than null.
     */
    public NoteModel() {
        level1 = "";
        level2 = "";
        level3 = "";
        action = "";
        actionId = "";
        groups = 0;
        times = 0;
        number = 0;
        actionTitle = "";
        actionImage = "";
        title = "";
        detail = "";
    }

    public String getLevel1() {
        return level1;
    }

    public void setLevel1(String level1) {
        this.level1 = level1;
    }

    public String getLevel2() {
        return level2;
    }

    public void setLevel2(String level2) {
        this.level2 = level2;
    }

    public String getLevel3() {
        return level3;
    }

    public void setLevel3(String level3) {
        this.level3 = level3;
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

    public Integer getGroups() {
        return groups;
    }

    public void setGroups(Integer groups) {
        this.groups = groups;
    }

    public Integer getTimes() {
        return times;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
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

    @Override
    public String toString() {
        // Prints every field in declaration order, with the strings in quotes; a null value
        // appears as the text null.
        return "NoteModel{" +
                "level1='" + level1 + '\'' +
                ", level2='" + level2 + '\'' +
                ", level3='" + level3 + '\'' +
                ", action='" + action + '\'' +
                ", actionId='" + actionId + '\'' +
                ", groups=" + groups +
                ", times=" + times +
                ", number=" + number +
                ", actionTitle='" + actionTitle + '\'' +
                ", actionImage='" + actionImage + '\'' +
                ", title='" + title + '\'' +
                ", detail='" + detail + '\'' +
                '}';
    }
}
