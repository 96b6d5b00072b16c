/*
 * Carries a full user profile as a plain serializable bean: identity and display names, portrait
 * and profile-picture strings, relationship values, mentor and volunteer data, running metrics and
 * personal-best figures, each held in a private field behind a getter and setter pair. Nothing
 * here computes or checks values; every setter stores its argument as given and every getter
 * returns the field. The constructor gives all fields a starting value, empty strings for text and
 * mostly zero for numbers, so code that reads a new instance gets no nulls. All twenty fields of
 * UserBasicInfo appear here with the same names and types, alongside many more.
 */
package com.lanvonor.szxd.runModel.userModels;

import java.io.Serializable;

/**
 * Implementing Serializable with no transient fields means Java serialization writes every field;
 * all of them are Strings or primitives, so nothing extra must be serializable. Unlike
 * UserBasicInfo this is not a RealmObject and has no primary key, so two instances with the same
 * userId are simply separate objects.
 */
public class UserInfo implements Serializable {

    private String userId;
    private String nickName;
    private String remarkName;
    private String qrCode;
    private String huipaoName ;
    private String portraitSmall ;
    private String sex ;
    private int userRank ;
    private int userGrade ;
    private String brief ;
    private String portrait ;
    private String location ;
    private double birthday ;
    private double timeZoneOffset ;
    private int relationship;
    private int helpRelationship;
    private String userGradeUrl;
    private String relationshipString;
    private String language;
    private String distanceStyle;

    /**
     * Both picture lists are kept as single Strings rather than collections; this class neither
     * splits nor checks them, so any list format is up to the code that sets and reads them.
     */
    private String userProfilePicList;
    private String userProfilePicListSmall;

    /**
     * isMentor is an int, not a boolean, and setIsMentor accepts any value, so the meaning of each
     * number rests with callers.
     */
    private int isMentor;
    private int status;
    private double creationDate;
    private double starLevel;
    private String achieveMent;
    private double mentorLevel;
    private String introductionUrl;
    /**
     * groupRemarkName, remarkName and nickName are three separate strings; this class picks none
     * of them for display, leaving that choice to its callers.
     */
    private String groupRemarkName;
    private int numberOfStudents;

    /**
     * Of the run metrics that follow, the doubles carry no unit or range check here, and each
     * starts at zero except vdot.
     */
    private double huipaoRunValue;
    private double vdot;
    private double powerFactor;
    private double distanceLongest;
    private String currentTarget;
    private double tend ;
    private double bestSlope ;
    /**
     * unHappy and unHappyGrade are set independently; turning the flag off does not reset the
     * grade.
     */
    private boolean unHappy;
    private double unHappyGrade ;
    private boolean doNotDisturb ;
    /**
     * Personal-best values are plain doubles; nothing here ties PB_Distance to the fixed-distance
     * fields or checks them against each other.
     */
    private double PB_3KM;
    private double PB_5KM;
    private double PB_10KM;
    private double PB_HalfMarathon;
    private double PB_Marathon;
    private double PB_Distance;
    private int volunteerFlag;
    private double volunteerStarLevel;
    private int volunteerGrade;



    /**
     * Gives every field a value so no getter returns null on a new instance; Java would otherwise
     * leave each String null, while the numeric zeros only restate the language default.
     */
    public UserInfo() {
        userId = "";
        nickName = "";
        remarkName = "";
        qrCode = "";
        huipaoName = "";
        portraitSmall = "";
        sex = "";
        userRank = 0;
        userGrade = 0;
        brief = "";
        portrait = "";
        location = "";
        // birthday and creationDate are doubles initialised to zero; their time unit is set by
        // whoever fills them, not by this class.
        birthday = 0 ;
        timeZoneOffset = 0 ;
        relationship = 0;
        helpRelationship = 0;
        userGradeUrl = "";
        relationshipString = "";
        language = "";
        distanceStyle = "";
        userProfilePicList = "";
        userProfilePicListSmall = "";
        isMentor = 0 ;
        // status starts at 1, the only int field here whose default is not zero, so a new instance
        // reads getStatus() == 1 before any setter runs.
        status = 1;
        creationDate = 0 ;
        starLevel = 0 ;
        achieveMent = "";
        mentorLevel = 0 ;
        introductionUrl = "";
        groupRemarkName = "";
        numberOfStudents = 0 ;
        huipaoRunValue = 0;
        // vdot starts at 40, the only double field with a nonzero default, so getVdot() on an
        // instance never filled returns 40 rather than 0.
        vdot = 40;
        powerFactor = 0;
        distanceLongest = 0;
        currentTarget = "";
        tend = 0 ;
        bestSlope = 0 ;
        unHappy = false;
        unHappyGrade =0;
        doNotDisturb = false ;
        PB_3KM = 0;
        PB_5KM = 0;
        PB_10KM = 0;
        PB_HalfMarathon = 0;
        PB_Marathon = 0;
        PB_Distance = 0;
        volunteerFlag = 0;
        volunteerStarLevel = 0;
        volunteerGrade = 0;

    }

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

    /**
     * relationshipString is stored apart from relationship; setting one leaves the other as it
     * was, so keep them consistent at the caller.
     */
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

    /**
     * userId is an ordinary field here, so it can be changed at any time with no uniqueness check.
     */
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

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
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

    public int getUserRank() {
        return userRank;
    }

    public void setUserRank(int userRank) {
        this.userRank = userRank;
    }

    public int getUserGrade() {
        return userGrade;
    }

    public void setUserGrade(int userGrade) {
        this.userGrade = userGrade;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public double getBirthday() {
        return birthday;
    }

    public void setBirthday(double birthday) {
        this.birthday = birthday;
    }

    public double getTimeZoneOffset() {
        return timeZoneOffset;
    }

    /**
     * timeZoneOffset is a double, so fractional offsets can be stored; no bounds are applied.
     */
    public void setTimeZoneOffset(double timeZoneOffset) {
        this.timeZoneOffset = timeZoneOffset;
    }

    public int getRelationship() {
        return relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public int getHelpRelationship() {
        return helpRelationship;
    }

    public void setHelpRelationship(int helpRelationship) {
        this.helpRelationship = helpRelationship;
    }

    public String getUserProfilePicList() {
        return userProfilePicList;
    }

    public void setUserProfilePicList(String userProfilePicList) {
        this.userProfilePicList = userProfilePicList;
    }

    public String getUserProfilePicListSmall() {
        return userProfilePicListSmall;
    }

    public void setUserProfilePicListSmall(String userProfilePicListSmall) {
        this.userProfilePicListSmall = userProfilePicListSmall;
    }

    public int getIsMentor() {
        return isMentor;
    }

    public void setIsMentor(int isMentor) {
        this.isMentor = isMentor;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Overwrites the default of 1 with any int, including 0 or negatives; no range is checked.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public double getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(double creationDate) {
        this.creationDate = creationDate;
    }

    public double getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(double starLevel) {
        this.starLevel = starLevel;
    }

    public String getAchieveMent() {
        return achieveMent;
    }

    public void setAchieveMent(String achieveMent) {
        this.achieveMent = achieveMent;
    }

    public double getMentorLevel() {
        return mentorLevel;
    }

    public void setMentorLevel(double mentorLevel) {
        this.mentorLevel = mentorLevel;
    }

    public String getIntroductionUrl() {
        return introductionUrl;
    }

    public void setIntroductionUrl(String introductionUrl) {
        this.introductionUrl = introductionUrl;
    }

    public String getGroupRemarkName() {
        return groupRemarkName;
    }

    public void setGroupRemarkName(String groupRemarkName) {
        this.groupRemarkName = groupRemarkName;
    }

    public int getNumberOfStudents() {
        return numberOfStudents;
    }

    public void setNumberOfStudents(int numberOfStudents) {
        this.numberOfStudents = numberOfStudents;
    }

    public double getHuipaoRunValue() {
        return huipaoRunValue;
    }

    public void setHuipaoRunValue(double huipaoRunValue) {
        this.huipaoRunValue = huipaoRunValue;
    }

    public double getVdot() {
        return vdot;
    }

    /**
     * Replaces the starting value of 40; passing 0 stores 0, so the default survives only if this
     * setter is never called.
     */
    public void setVdot(double vdot) {
        this.vdot = vdot;
    }

    public double getPowerFactor() {
        return powerFactor;
    }

    public void setPowerFactor(double powerFactor) {
        this.powerFactor = powerFactor;
    }

    public double getDistanceLongest() {
        return distanceLongest;
    }

    public void setDistanceLongest(double distanceLongest) {
        this.distanceLongest = distanceLongest;
    }

    public String getCurrentTarget() {
        return currentTarget;
    }

    public void setCurrentTarget(String currentTarget) {
        this.currentTarget = currentTarget;
    }

    public double getTend() {
        return tend;
    }

    public void setTend(double tend) {
        this.tend = tend;
    }

    public double getBestSlope() {
        return bestSlope;
    }

    public void setBestSlope(double bestSlope) {
        this.bestSlope = bestSlope;
    }

    public boolean isUnHappy() {
        return unHappy;
    }

    public void setUnHappy(boolean unHappy) {
        this.unHappy = unHappy;
    }

    public double getUnHappyGrade() {
        return unHappyGrade;
    }

    public void setUnHappyGrade(double unHappyGrade) {
        this.unHappyGrade = unHappyGrade;
    }

    public boolean isDoNotDisturb() {
        return doNotDisturb;
    }

    public void setDoNotDisturb(boolean doNotDisturb) {
        this.doNotDisturb = doNotDisturb;
    }

    public double getPB_3KM() {
        return PB_3KM;
    }

    public void setPB_3KM(double PB_3KM) {
        this.PB_3KM = PB_3KM;
    }

    public double getPB_5KM() {
        return PB_5KM;
    }

    public void setPB_5KM(double PB_5KM) {
        this.PB_5KM = PB_5KM;
    }

    public double getPB_10KM() {
        return PB_10KM;
    }

    public void setPB_10KM(double PB_10KM) {
        this.PB_10KM = PB_10KM;
    }

    public double getPB_HalfMarathon() {
        return PB_HalfMarathon;
    }

    public void setPB_HalfMarathon(double PB_HalfMarathon) {
        this.PB_HalfMarathon = PB_HalfMarathon;
    }

    public double getPB_Marathon() {
        return PB_Marathon;
    }

    public void setPB_Marathon(double PB_Marathon) {
        this.PB_Marathon = PB_Marathon;
    }

    public double getPB_Distance() {
        return PB_Distance;
    }

    /**
     * Stores the value as given, like every setter here; nothing recomputes the other
     * personal-best fields when this changes.
     */
    public void setPB_Distance(double PB_Distance) {
        this.PB_Distance = PB_Distance;
    }
}
