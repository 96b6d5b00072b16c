/*
 * Plain holder, not stored in Realm, for one sleep record: start and end times, a creation date
 * string, time spent in each sleep stage and awake, average heart rate and a score. All fields are
 * set and read through accessors with no checks.
 */
package com.lanvonor.szxd.bean;

public class SleepBean {
    /**
     * The unit of the int times is not fixed here, and nothing requires firstTime to be earlier
     * than lastTime.
     */
    private int firstTime;             //起始时间
    private int lastTime;              //结束时间
    /**
     * creationDate is kept as text, so its format is whatever the caller stored; this class does
     * no parsing.
     */
    private String creationDate;    //创建时间
    /**
     * The four durations are independent: nothing checks that light, middle, deep and waking time
     * add up to lastTime minus firstTime.
     */
    private int lightSleepTime;        //浅睡时长
    private int middleSleepTime;        //中睡时长
    private int deepSleepTime;         //深睡时长
    private int wakingTime;             //醒来时长 清醒时长
    private int heartRate;          //平均心率
    private int score;              //睡眠评分



    public int getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(int firstTime) {
        this.firstTime = firstTime;
    }

    public int getLastTime() {
        return lastTime;
    }

    public void setLastTime(int lastTime) {
        this.lastTime = lastTime;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public int getLightSleepTime() {
        return lightSleepTime;
    }

    public void setLightSleepTime(int lightSleepTime) {
        this.lightSleepTime = lightSleepTime;
    }

    public int getMiddleSleepTime() {
        return middleSleepTime;
    }

    public void setMiddleSleepTime(int middleSleepTime) {
        this.middleSleepTime = middleSleepTime;
    }

    public int getDeepSleepTime() {
        return deepSleepTime;
    }

    public void setDeepSleepTime(int deepSleepTime) {
        this.deepSleepTime = deepSleepTime;
    }

    public int getWakingTime() {
        return wakingTime;
    }

    public void setWakingTime(int wakingTime) {
        this.wakingTime = wakingTime;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    @Override
    public String toString() {
        // Includes all nine fields with creationDate in quotes; a null creationDate prints as the
        // text null.
        return "SleepBean{" +
                "firstTime=" + firstTime +
                ", lastTime=" + lastTime +
                ", creationDate='" + creationDate + '\'' +
                ", lightSleepTime=" + lightSleepTime +
                ", middleSleepTime=" + middleSleepTime +
                ", deepSleepTime=" + deepSleepTime +
                ", wakingTime=" + wakingTime +
                ", heartRate=" + heartRate +
                ", score=" + score +
                '}';
    }
}
