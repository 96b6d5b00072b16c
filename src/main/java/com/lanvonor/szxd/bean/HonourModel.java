/*
 * Plain mutable holder for one race result: where it was run, its certificate image and thumbnail
 * paths, its name, date and type, its finish time and its average pace. Every field has a getter
 * and setter and no default, so the Strings start null and the numbers start at zero.
 */
package com.lanvonor.szxd.bean;

/**
 * 荣誉: one race result the user keeps in the honour list.
 */
public class HonourModel {
    private String id;  // Id
    /**
     * An int here, while id is a String, so code that matches this against string user ids must
     * convert it.
     */
    private int userId;  // 用户Id
    private String country;  // 国家
    private String province;  // 省份
    private String city;  // 城市
    private String raceFile;  // 成绩证书
    private String smallFile;  // 证书缩略图
    private String raceName;  // 赛事名称
    /**
     * Kept as a string, so parsing or sorting by date is left to the caller.
     */
    private String raceTime;  // 比赛日期
    private String raceType;  // 比赛类型
    /**
     * Whole seconds, so a finish of 3 hours 30 minutes is 12600.
     */
    private long totalTime;  // 成绩(秒)
    private double avgPace;  // 平均配速

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRaceFile() {
        return raceFile;
    }

    public void setRaceFile(String raceFile) {
        this.raceFile = raceFile;
    }

    public String getSmallFile() {
        return smallFile;
    }

    public void setSmallFile(String smallFile) {
        this.smallFile = smallFile;
    }

    public String getRaceName() {
        return raceName;
    }

    public void setRaceName(String raceName) {
        this.raceName = raceName;
    }

    public String getRaceTime() {
        return raceTime;
    }

    public void setRaceTime(String raceTime) {
        this.raceTime = raceTime;
    }

    public String getRaceType() {
        return raceType;
    }

    public void setRaceType(String raceType) {
        this.raceType = raceType;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public double getAvgPace() {
        return avgPace;
    }

    public void setAvgPace(double avgPace) {
        this.avgPace = avgPace;
    }
}
