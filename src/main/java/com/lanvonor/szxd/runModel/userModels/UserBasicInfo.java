/*
 * Holds a compact user profile as a Realm model: extending RealmObject lets a Realm store
 * instances as rows of a table keyed by userId, and because every field is private, the getters
 * and setters are the only way other code reads or changes the values. The no-argument constructor
 * puts an empty string in every String field and zero or false in each number and flag, so a new
 * unmanaged object returns no null from a getter until a setter stores one. Each of its fields has
 * a field of the same name and type in UserInfo.
 */
package com.lanvonor.szxd.runModel.userModels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserBasicInfo  extends RealmObject {
    /**
     * Realm treats userId as the table's primary key, so at most one stored row can have a given
     * id, and an update by key replaces the row with that id; assign the real id before the object
     * is copied into a Realm, since two objects still holding the constructor's default would
     * share one key.
     */
    @PrimaryKey
    private String userId;
    private String nickName;
    private String remarkName;
    private String huipaoName;
    private String portraitSmall;
    private String sex;
    private String groupRemarkName;
    private int userRank;
    private int relationship;
    private int helpRelationship;
    private boolean doNotDisturb;
    private int userGrade;
    private int volunteerFlag;
    private double volunteerStarLevel;
    private int volunteerGrade;
    private String userGradeUrl;
    private String relationshipString;
    private double timeZoneOffset;

    /**
     * Realm needs a public no-argument constructor to build instances; the explicit defaults here
     * keep fields such as sex or userGradeUrl readable without null checks on a freshly built
     * object.
     */
    public UserBasicInfo() {
        this.userId = "";
        this.nickName = "";
        this.remarkName = "";
        this.huipaoName = "";
        this.portraitSmall = "";
        this.sex = "";
        this.groupRemarkName = "";
        this.userRank = 0;
        this.relationship = 0;
        this.helpRelationship = 0;
        this.doNotDisturb = false ;
        this.userGrade = 0;
        this.volunteerFlag = 0;
        this.volunteerStarLevel = 0;
        this.volunteerGrade = 0;
        this.timeZoneOffset = 0;
        this.userGradeUrl = "";
        this.relationshipString = "";
        // language and distanceStyle are declared below the constructor, which Java allows because
        // fields without initializers exist before any constructor body runs.
        this.language = "";
        this.distanceStyle = "";
    }

    private String language;
    private String distanceStyle;


    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getDistanceStyle() {
        return distanceStyle;
    }

    public void setDistanceStyle(String distanceStyle) {
        this.distanceStyle = distanceStyle;
    }

    public String getUserGradeUrl() {
        return userGradeUrl;
    }

    public void setUserGradeUrl(String userGradeUrl) {
        this.userGradeUrl = userGradeUrl;
    }

    public String getRelationshipString() {
        return relationshipString;
    }

    public void setRelationshipString(String relationshipString) {
        this.relationshipString = relationshipString;
    }

    public int getVolunteerFlag() {
        return volunteerFlag;
    }

    public void setVolunteerFlag(int volunteerFlag) {
        this.volunteerFlag = volunteerFlag;
    }

    public double getVolunteerStarLevel() {
        return volunteerStarLevel;
    }

    public void setVolunteerStarLevel(double volunteerStarLevel) {
        this.volunteerStarLevel = volunteerStarLevel;
    }

    public int getVolunteerGrade() {
        return volunteerGrade;
    }

    public void setVolunteerGrade(int volunteerGrade) {
        this.volunteerGrade = volunteerGrade;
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

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getHuipaoName() {
        return huipaoName;
    }

    public void setHuipaoName(String huipaoName) {
        this.huipaoName = huipaoName;
    }

    public String getPortraitSmall() {
        return portraitSmall;
    }

    public void setPortraitSmall(String portraitSmall) {
        this.portraitSmall = portraitSmall;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getGroupRemarkName() {
        return groupRemarkName;
    }

    public void setGroupRemarkName(String groupRemarkName) {
        this.groupRemarkName = groupRemarkName;
    }

    public int getUserRank() {
        return userRank;
    }

    public void setUserRank(int userRank) {
        this.userRank = userRank;
    }

    public int getRelationship() {
        return relationship;
    }

    /**
     * Stores only the numeric relationship; relationshipString is a separate field that this
     * setter leaves unchanged, so callers that need both must set both.
     */
    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public int getHelpRelationship() {
        return helpRelationship;
    }

    public void setHelpRelationship(int helpRelationship) {
        this.helpRelationship = helpRelationship;
    }

    public boolean isDoNotDisturb() {
        return doNotDisturb;
    }

    public void setDoNotDisturb(boolean doNotDisturb) {
        this.doNotDisturb = doNotDisturb;
    }

    public int getUserGrade() {
        return userGrade;
    }

    /**
     * userGrade and userGradeUrl are likewise independent: changing the grade does not touch the
     * stored URL.
     */
    public void setUserGrade(int userGrade) {
        this.userGrade = userGrade;
    }

    public double getTimeZoneOffset() {
        return timeZoneOffset;
    }

    public void setTimeZoneOffset(double timeZoneOffset) {
        this.timeZoneOffset = timeZoneOffset;
    }
}
