/*
 * Holds one set of running statistics as a Realm-persisted object in which every value is a
 * double, and converts it to and from a string-keyed map. A new instance starts with every value
 * at zero; callers fill it through the setters or through fromDict, and read it back through the
 * getters, toDict or toString. toDict and fromDict share one key set, each key spelled exactly
 * like its field, and both treat zero as "absent": toDict skips zero values, and fromDict leaves a
 * missing key at the constructor's zero. The map carries 40 of the 52 values, and toString prints
 * 24 of them.
 */
package com.lanvonor.szxd.runModel;

import io.realm.RealmObject;

import java.util.HashMap;
import java.util.Map;

/** 统计数据 */
@SuppressWarnings("unused")
public class Statistics extends RealmObject {
    //距离
    private double distance;
    //时间
    private double time;
    //卡路里
    private double calories;
    //步数
    private double steps;
    //平均配速
    private double averagePace;
    //最小配速
    private double paceMin;
    //最大配速
    private double paceMax;

    //平均心率
    private double averageHeartRate;
    //最小心率
    private double heartRateMin;
    //最大心率
    private double heartRateMax;

    //平均步频
    private double averageCadence;
    //最小步频
    private double cadenceMin;
    //最大步频
    private double cadenceMax;

    //平均步长
    private double averageStride ;
    //最小步长
    private double strideMin ;
    //最大步长
    private double strideMax ;

    //平均海拔
    private double averageAltitude;
    //最低海拔
    private double altitudeMin;
    //最高海拔
    private double altitudeMax;
    //累积爬升
    private double ascent;
    //累积下降
    private double descent;

    //平均垂直起伏
    private double averageVerticalSwing;
    //平均触地时间
    private double averageTouchDownTime;

    // 强度
    private double intensity;
    /**
     * Lowest and highest intensity are reached only through their getters and setters: toDict
     * writes no key for them, fromDict reads none, and toString does not print them.
     */
    private double intensityMin;
    private double intensityMax;

    /**
     * These four min/max values follow the same rule as the intensity range: they are held and
     * persisted with the object but are absent from toDict, fromDict and toString, so a map round
     * trip returns them as 0.
     */
    private double verticalSwingMin;
    private double verticalSwingMax;
    private double touchDownTimeMin;
    private double touchDownTimeMax;

    /**
     * The whole* totals are stored apart from distance, time and steps, and nothing here derives
     * one group from the other; each travels under its own map key ("wholeDistance", "wholeTime",
     * "wholeSteps").
     */
    private double wholeDistance;       //全部距离
    private double wholeTime;           //全部时间
    private double wholeSteps;          //全部步数
    /**
     * Suggested recovery time is written by toDict and read by fromDict under the key
     * "suggestRestTime".
     */
    private double suggestRestTime;    //建议恢复时间


    /**
     * The pace-zone times keep an upper-case first letter, and their map keys copy that spelling
     * exactly ("IPaceTime" … "EPaceTime"), so a map that uses "iPaceTime" is not read by fromDict.
     */
    private double IPaceTime;     //I配速时间
    private double TPaceTime;     //T配速时间
    private double MPaceTime;     //M配速时间
    private double LPaceTime;     //L配速时间
    private double EPaceTime;     //E配速时间
    /**
     * The field starts with a capital W, while its setter's parameter is walkTime; the map key is
     * "WalkTime", so the capital must be kept in any data fed to fromDict.
     */
    private double WalkTime;      //步行时间


    //平均温度
    private double averageTemperature;
    //最低温度
    private double temperatureMin;
    //最高温度
    private double temperatureMax;

    //平均垂直振幅比
    private double averageVerticalRatio;
    //最小垂直振幅比
    private double verticalRatioMin;
    //最大垂直振幅比
    private double verticalRatioMax;

    //平均触地时间百分比
    private double averageStancetimePercent;
    //最小触地时间百分比
    private double stancetimePercentMin;
    //最大触地时间百分比
    private double stancetimePercentMax;

    //平均触地平衡
    private double averageStancetimeBalance;
    //最小触地平衡
    private double stancetimeBalanceMin;
    //最大触地平衡
    private double stancetimeBalanceMax;


    /**
     * Realm needs a public no-argument constructor to create instances. Every assignment below
     * repeats the Java default of 0.0 for a double field, so dropping one would not change any
     * value. The zeros still matter as a rule: toDict reads 0 as "not set" and omits it, so a new,
     * unfilled object serialises to an empty map.
     */
    public Statistics() {
        wholeDistance = 0;           //全部距离
        wholeTime = 0;               //全部时间
        wholeSteps = 0;              //全部步数

        // The per-activity values start at zero. Until a setter runs, their getters return 0 and
        // toDict leaves their keys out.
        distance = 0;                //距离
        time = 0;                    //时间
        calories = 0;                //卡路里
        steps = 0;                   //步数
        averagePace = 0;          //平均配速
        paceMin = 0;                 //最小配速
        paceMax = 0;                 //最大配速
        averageHeartRate = 0;     //平均心率
        heartRateMin = 0;            //最小心率
        heartRateMax = 0;            //最大心率
        averageCadence = 0;       //平均步频
        cadenceMin = 0;              //最小步频
        cadenceMax = 0;              //最大步频
        averageStride = 0;        //平均步长
        strideMin = 0;               //最小步长
        strideMax = 0;               //最大步长
        averageAltitude = 0;       //平均海拔
        altitudeMin = 0;             //最低海拔
        altitudeMax = 0;             //最高海拔
        ascent = 0;                  //累积上升
        descent = 0;                 //累积下降
        averageVerticalSwing = 0; //上下起伏
        averageTouchDownTime = 0; //触地时间
        intensity = 0;            //强度
        averageTemperature = 0;   //平均温度
        temperatureMin = 0;          //最小温度
        temperatureMax = 0;          //最大温度
        averageStancetimePercent = 0;  //平均载荷百分比
        averageStancetimeBalance = 0;  //平均负荷平衡
        averageVerticalRatio = 0;      //平均垂直振幅比

        // The min/max values from here on also start at zero; toDict never reads the intensity,
        // swing and touch-down ranges, so these zeros reach other code only through the getters.
        intensityMin = 0;               //最小强度
        intensityMax = 0;               //最大强度
        verticalSwingMin = 0;           //最小上下起伏
        verticalSwingMax = 0;           //最大上下起伏
        touchDownTimeMin = 0;           //最小触地时间
        touchDownTimeMax = 0;           //最大触地时间
        suggestRestTime = 0;     //建议恢复时间

        // Pace-zone and walking times start at zero. With no zone time recorded, none of the six
        // keys appears in toDict's output.
        IPaceTime = 0;               //I配速时间
        TPaceTime = 0;               //T配速时间
        MPaceTime = 0;               //M配速时间
        LPaceTime = 0;               //L配速时间
        EPaceTime = 0;               //E配速时间
        WalkTime = 0;                //步行时间

        verticalRatioMin = 0;           //最小垂直振幅比
        verticalRatioMax = 0;           //最大垂直振幅比
        stancetimePercentMin = 0;       //最小触地时间百分比
        stancetimePercentMax = 0;       //最大触地时间百分比
        stancetimeBalanceMin = 0;       //最小触地平衡
        stancetimeBalanceMax = 0;       //最大触地平衡
    }

    /**
     * Every getter and setter below reads or writes one field directly, with no checks or
     * conversion. On an instance managed by a Realm, the setters must run inside a write
     * transaction, as Realm requires for any change to a managed object.
     */
    public double getWholeDistance() {
        return wholeDistance;
    }

    public void setWholeDistance(double wholeDistance) {
        this.wholeDistance = wholeDistance;
    }

    public double getWholeTime() {
        return wholeTime;
    }

    public void setWholeTime(double wholeTime) {
        this.wholeTime = wholeTime;
    }

    public double getWholeSteps() {
        return wholeSteps;
    }

    public void setWholeSteps(double wholeSteps) {
        this.wholeSteps = wholeSteps;
    }

    public double getSuggestRestTime() {
        return suggestRestTime;
    }

    public void setSuggestRestTime(double suggestRestTime) {
        this.suggestRestTime = suggestRestTime;
    }

    /**
     * Accessor names keep the field's capital, giving getIPaceTime and setIPaceTime rather than a
     * lower-case form.
     */
    public double getIPaceTime() {
        return IPaceTime;
    }

    public void setIPaceTime(double IPaceTime) {
        this.IPaceTime = IPaceTime;
    }

    public double getTPaceTime() {
        return TPaceTime;
    }

    public void setTPaceTime(double TPaceTime) {
        this.TPaceTime = TPaceTime;
    }

    public double getMPaceTime() {
        return MPaceTime;
    }

    public void setMPaceTime(double MPaceTime) {
        this.MPaceTime = MPaceTime;
    }

    public double getLPaceTime() {
        return LPaceTime;
    }

    public void setLPaceTime(double LPaceTime) {
        this.LPaceTime = LPaceTime;
    }

    public double getEPaceTime() {
        return EPaceTime;
    }

    public void setEPaceTime(double EPaceTime) {
        this.EPaceTime = EPaceTime;
    }

    public double getWalkTime() {
        return WalkTime;
    }

    /**
     * The parameter is lower-case walkTime, while the field is WalkTime, so the assignment goes
     * through this to reach the field.
     */
    public void setWalkTime(double walkTime) {
        this.WalkTime = walkTime;
    }

    public double getIntensityMin() {
        return intensityMin;
    }

    public void setIntensityMin(double intensityMin) {
        this.intensityMin = intensityMin;
    }

    public double getIntensityMax() {
        return intensityMax;
    }

    public void setIntensityMax(double intensityMax) {
        this.intensityMax = intensityMax;
    }

    public double getVerticalSwingMin() {
        return verticalSwingMin;
    }

    public void setVerticalSwingMin(double verticalSwingMin) {
        this.verticalSwingMin = verticalSwingMin;
    }

    public double getVerticalSwingMax() {
        return verticalSwingMax;
    }

    public void setVerticalSwingMax(double verticalSwingMax) {
        this.verticalSwingMax = verticalSwingMax;
    }

    public double getTouchDownTimeMin() {
        return touchDownTimeMin;
    }

    public void setTouchDownTimeMin(double touchDownTimeMin) {
        this.touchDownTimeMin = touchDownTimeMin;
    }

    public double getTouchDownTimeMax() {
        return touchDownTimeMax;
    }

    public void setTouchDownTimeMax(double touchDownTimeMax) {
        this.touchDownTimeMax = touchDownTimeMax;
    }

    public double getVerticalRatioMin() {
        return verticalRatioMin;
    }

    public void setVerticalRatioMin(double verticalRatioMin) {
        this.verticalRatioMin = verticalRatioMin;
    }

    public double getVerticalRatioMax() {
        return verticalRatioMax;
    }

    public void setVerticalRatioMax(double verticalRatioMax) {
        this.verticalRatioMax = verticalRatioMax;
    }

    public double getStancetimePercentMin() {
        return stancetimePercentMin;
    }

    public void setStancetimePercentMin(double stancetimePercentMin) {
        this.stancetimePercentMin = stancetimePercentMin;
    }

    public double getStancetimePercentMax() {
        return stancetimePercentMax;
    }

    public void setStancetimePercentMax(double stancetimePercentMax) {
        this.stancetimePercentMax = stancetimePercentMax;
    }

    public double getStancetimeBalanceMin() {
        return stancetimeBalanceMin;
    }

    public void setStancetimeBalanceMin(double stancetimeBalanceMin) {
        this.stancetimeBalanceMin = stancetimeBalanceMin;
    }

    public double getStancetimeBalanceMax() {
        return stancetimeBalanceMax;
    }

    public void setStancetimeBalanceMax(double stancetimeBalanceMax) {
        this.stancetimeBalanceMax = stancetimeBalanceMax;
    }

    public double getAverageVerticalRatio() {
        return averageVerticalRatio;
    }

    public void setAverageVerticalRatio(double averageVerticalRatio) {
        this.averageVerticalRatio = averageVerticalRatio;
    }

    public double getAverageStancetimePercent() {
        return averageStancetimePercent;
    }

    public void setAverageStancetimePercent(double averageStancetimePercent) {
        this.averageStancetimePercent = averageStancetimePercent;
    }

    public double getAverageStancetimeBalance() {
        return averageStancetimeBalance;
    }

    public void setAverageStancetimeBalance(double averageStancetimeBalance) {
        this.averageStancetimeBalance = averageStancetimeBalance;
    }

    public double getAverageTemperature() {
        return averageTemperature;
    }

    public void setAverageTemperature(double averageTemperature) {
        this.averageTemperature = averageTemperature;
    }

    public double getTemperatureMin() {
        return temperatureMin;
    }

    public void setTemperatureMin(double temperatureMin) {
        this.temperatureMin = temperatureMin;
    }

    public double getTemperatureMax() {
        return temperatureMax;
    }

    public void setTemperatureMax(double temperatureMax) {
        this.temperatureMax = temperatureMax;
    }

    /**
     * Distance is stored as given. No unit or range is enforced, and a negative value is kept as
     * it is.
     */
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

    public double getCalories() {
        return calories;
    }

    public void setCalories(double calories) {
        this.calories = calories;
    }

    public double getSteps() {
        return steps;
    }

    public void setSteps(double steps) {
        this.steps = steps;
    }

    public double getAveragePace() {
        return averagePace;
    }

    public void setAveragePace(double averagePace) {
        this.averagePace = averagePace;
    }

    public double getPaceMin() {
        return paceMin;
    }

    public void setPaceMin(double paceMin) {
        this.paceMin = paceMin;
    }

    public double getPaceMax() {
        return paceMax;
    }

    public void setPaceMax(double paceMax) {
        this.paceMax = paceMax;
    }

    public double getAverageHeartRate() {
        return averageHeartRate;
    }

    public void setAverageHeartRate(double averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    public double getHeartRateMin() {
        return heartRateMin;
    }

    public void setHeartRateMin(double heartRateMin) {
        this.heartRateMin = heartRateMin;
    }

    public double getHeartRateMax() {
        return heartRateMax;
    }

    public void setHeartRateMax(double heartRateMax) {
        this.heartRateMax = heartRateMax;
    }

    public double getAverageCadence() {
        return averageCadence;
    }

    public void setAverageCadence(double averageCadence) {
        this.averageCadence = averageCadence;
    }

    public double getCadenceMin() {
        return cadenceMin;
    }

    public void setCadenceMin(double cadenceMin) {
        this.cadenceMin = cadenceMin;
    }

    public double getCadenceMax() {
        return cadenceMax;
    }

    public void setCadenceMax(double cadenceMax) {
        this.cadenceMax = cadenceMax;
    }

    public double getAverageStride() {
        return averageStride;
    }

    public void setAverageStride(double averageStride) {
        this.averageStride = averageStride;
    }

    public double getStrideMin() {
        return strideMin;
    }

    public void setStrideMin(double strideMin) {
        this.strideMin = strideMin;
    }

    public double getStrideMax() {
        return strideMax;
    }

    public void setStrideMax(double strideMax) {
        this.strideMax = strideMax;
    }

    public double getAverageAltitude() {
        return averageAltitude;
    }

    public void setAverageAltitude(double averageAltitude) {
        this.averageAltitude = averageAltitude;
    }

    public double getAltitudeMin() {
        return altitudeMin;
    }

    public void setAltitudeMin(double altitudeMin) {
        this.altitudeMin = altitudeMin;
    }

    public double getAltitudeMax() {
        return altitudeMax;
    }

    public void setAltitudeMax(double altitudeMax) {
        this.altitudeMax = altitudeMax;
    }

    public double getAscent() {
        return ascent;
    }

    public void setAscent(double ascent) {
        this.ascent = ascent;
    }

    public double getDescent() {
        return descent;
    }

    public void setDescent(double descent) {
        this.descent = descent;
    }

    public double getAverageVerticalSwing() {
        return averageVerticalSwing;
    }

    public void setAverageVerticalSwing(double averageVerticalSwing) {
        this.averageVerticalSwing = averageVerticalSwing;
    }

    public double getAverageTouchDownTime() {
        return averageTouchDownTime;
    }

    public void setAverageTouchDownTime(double averageTouchDownTime) {
        this.averageTouchDownTime = averageTouchDownTime;
    }

    public double getIntensity() {
        return intensity;
    }

    public void setIntensity(double intensity) {
        this.intensity = intensity;
    }

    /**
     * 把对象中的数据输出成Map对象
     */
    public Map<String, Object> toDict() {
        // Each call builds a new HashMap, so the caller can change it freely without touching this
        // object. Entry order follows hashing, not the order of the puts below.
        HashMap<String, Object> data = new HashMap<>();
        // Each value is boxed to a Double and put only when it differs from 0. For example,
        // distance 5000.0 gives "distance"→5000.0, while time 0 adds no "time" key. NaN != 0 is
        // true, so NaN is written. -0.0 compares equal to 0, so it is dropped and reads back
        // through fromDict as +0.0.
        if (wholeDistance != 0) data.put("wholeDistance", wholeDistance);
        if (wholeTime != 0) data.put("wholeTime", wholeTime);
        if (wholeSteps != 0) data.put("wholeSteps", wholeSteps);
        if (distance != 0) data.put("distance", distance);
        if (time != 0) data.put("time", time);
        if (calories != 0) data.put("calories", calories);
        if (steps != 0) data.put("steps", steps);
        if (averagePace != 0) data.put("averagePace", averagePace);
        if (paceMin != 0) data.put("paceMin", paceMin);
        if (paceMax != 0) data.put("paceMax", paceMax);
        if (averageHeartRate != 0) data.put("averageHeartRate", averageHeartRate);
        if (heartRateMin != 0) data.put("heartRateMin", heartRateMin);
        if (heartRateMax != 0) data.put("heartRateMax", heartRateMax);
        if (averageCadence != 0) data.put("averageCadence", averageCadence);
        if (cadenceMin != 0) data.put("cadenceMin", cadenceMin);
        if (cadenceMax != 0) data.put("cadenceMax", cadenceMax);
        if (averageStride != 0) data.put("averageStride", averageStride);
        if (strideMin != 0) data.put("strideMin", strideMin);
        if (strideMax != 0) data.put("strideMax", strideMax);
        if (averageAltitude != 0) data.put("averageAltitude", averageAltitude);
        if (altitudeMin != 0) data.put("altitudeMin", altitudeMin);
        if (altitudeMax != 0) data.put("altitudeMax", altitudeMax);
        if (ascent != 0) data.put("ascent", ascent);
        if (descent != 0) data.put("descent", descent);
        if (averageVerticalSwing != 0) data.put("averageVerticalSwing", averageVerticalSwing);
        if (averageTouchDownTime != 0) data.put("averageTouchDownTime", averageTouchDownTime);
        // Of the intensity values only the plain intensity is written; its min and max have no
        // key.
        if (intensity != 0) data.put("intensity", intensity);

        // Temperature keys follow the same non-zero rule. A reading of exactly 0 degrees cannot be
        // told apart from "not recorded" and is omitted.
        if (averageTemperature != 0) data.put("averageTemperature", averageTemperature);
        if (temperatureMin != 0) data.put("temperatureMin", temperatureMin);
        if (temperatureMax != 0) data.put("temperatureMax", temperatureMax);

        // Only the averages of stance-time percent, stance-time balance and vertical ratio are
        // written; their min and max fields have no key here.
        if (averageStancetimePercent != 0) data.put("averageStancetimePercent", averageStancetimePercent);
        if (averageStancetimeBalance != 0) data.put("averageStancetimeBalance", averageStancetimeBalance);
        if (averageVerticalRatio != 0) data.put("averageVerticalRatio", averageVerticalRatio);

        // The pace-zone keys keep the fields' capitalised spelling, matching what fromDict looks
        // up.
        if (WalkTime != 0) data.put("WalkTime", WalkTime);
        if (EPaceTime != 0) data.put("EPaceTime", EPaceTime);
        if (LPaceTime != 0) data.put("LPaceTime", LPaceTime);
        if (MPaceTime != 0) data.put("MPaceTime", MPaceTime);
        if (TPaceTime != 0) data.put("TPaceTime", TPaceTime);
        if (IPaceTime != 0) data.put("IPaceTime", IPaceTime);
        if (suggestRestTime != 0) data.put("suggestRestTime", suggestRestTime);
        // The map holds between 0 and 40 entries: 0 for an object whose values are all zero, and
        // 40 when every written value is non-zero.
        return data;
    }

    /**
     * 通过Map对象来设置对象属性
     */
    public static Statistics fromDict(Map<String, Object> data) {
        // The object starts with all values at zero, so any key absent from data leaves its value
        // at 0. Feeding toDict's output back therefore restores all 40 mapped values, and the
        // other 12 stay at 0.
        Statistics statistics = new Statistics();
        // Each present value is cast to Double, so it must be a Double. An Integer, Long or Float
        // throws ClassCastException. A key mapped to null passes the cast but fails when unboxed
        // into the setter's double parameter, throwing NullPointerException. A null data map fails
        // at the first containsKey.
        if (data.containsKey("wholeDistance")) statistics.setWholeDistance((Double) data.get("wholeDistance"));
        if (data.containsKey("wholeTime")) statistics.setWholeTime((Double) data.get("wholeTime"));
        if (data.containsKey("wholeSteps")) statistics.setWholeSteps((Double) data.get("wholeSteps"));

        // Keys are matched by exact, case-sensitive name, and unknown keys in data are ignored. An
        // entry whose value is 0 is accepted and simply sets the same 0 again.
        if (data.containsKey("distance")) statistics.setDistance((Double) data.get("distance"));
        if (data.containsKey("time")) statistics.setTime((Double) data.get("time"));
        if (data.containsKey("calories")) statistics.setCalories((Double) data.get("calories"));
        if (data.containsKey("steps")) statistics.setSteps((Double) data.get("steps"));
        if (data.containsKey("averagePace")) statistics.setAveragePace((Double) data.get("averagePace"));
        if (data.containsKey("paceMin")) statistics.setPaceMin((Double) data.get("paceMin"));
        if (data.containsKey("paceMax")) statistics.setPaceMax((Double) data.get("paceMax"));
        // The split lines below keep the same check-then-cast rule; only the layout differs.
        if (data.containsKey("averageHeartRate"))
            statistics.setAverageHeartRate((Double) data.get("averageHeartRate"));
        if (data.containsKey("heartRateMin"))
            statistics.setHeartRateMin((Double) data.get("heartRateMin"));
        if (data.containsKey("heartRateMax"))
            statistics.setHeartRateMax((Double) data.get("heartRateMax"));
        if (data.containsKey("averageCadence"))
            statistics.setAverageCadence((Double) data.get("averageCadence"));
        if (data.containsKey("cadenceMin"))
            statistics.setCadenceMin((Double) data.get("cadenceMin"));
        if (data.containsKey("cadenceMax"))
            statistics.setCadenceMax((Double) data.get("cadenceMax"));
        if (data.containsKey("averageStride"))
            statistics.setAverageStride((Double) data.get("averageStride"));
        if (data.containsKey("strideMin"))
            statistics.setStrideMin((Double) data.get("strideMin"));
        if (data.containsKey("strideMax"))
            statistics.setStrideMax((Double) data.get("strideMax"));
        if (data.containsKey("averageAltitude"))
            statistics.setAverageAltitude((Double) data.get("averageAltitude"));
        if (data.containsKey("altitudeMin"))
            statistics.setAltitudeMin((Double) data.get("altitudeMin"));
        if (data.containsKey("altitudeMax"))
            statistics.setAltitudeMax((Double) data.get("altitudeMax"));
        if (data.containsKey("ascent")) statistics.setAscent((Double) data.get("ascent"));
        if (data.containsKey("descent")) statistics.setDescent((Double) data.get("descent"));
        if (data.containsKey("averageVerticalSwing"))
            statistics.setAverageVerticalSwing((Double) data.get("averageVerticalSwing"));
        if (data.containsKey("averageTouchDownTime"))
            statistics.setAverageTouchDownTime((Double) data.get("averageTouchDownTime"));
        if (data.containsKey("intensity"))
            statistics.setIntensity((Double) data.get("intensity"));

        // Temperature, stance-time and vertical-ratio averages are read under the same key names
        // toDict writes. No min/max key for stance time or vertical ratio is read.
        if (data.containsKey("averageTemperature")) statistics.setAverageTemperature((Double) data.get("averageTemperature"));
        if (data.containsKey("temperatureMin")) statistics.setTemperatureMin((Double) data.get("temperatureMin"));
        if (data.containsKey("temperatureMax")) statistics.setTemperatureMax((Double) data.get("temperatureMax"));

        if (data.containsKey("averageStancetimePercent")) statistics.setAverageStancetimePercent((Double) data.get("averageStancetimePercent"));
        if (data.containsKey("averageStancetimeBalance")) statistics.setAverageStancetimeBalance((Double) data.get("averageStancetimeBalance"));
        if (data.containsKey("averageVerticalRatio")) statistics.setAverageVerticalRatio((Double) data.get("averageVerticalRatio"));

        // "WalkTime" must keep its capital W; a lower-case key is ignored, and walking time stays
        // 0.
        if (data.containsKey("WalkTime")) statistics.setWalkTime((Double) data.get("WalkTime"));
        if (data.containsKey("EPaceTime")) statistics.setEPaceTime((Double) data.get("EPaceTime"));
        if (data.containsKey("LPaceTime")) statistics.setLPaceTime((Double) data.get("LPaceTime"));
        if (data.containsKey("MPaceTime")) statistics.setMPaceTime((Double) data.get("MPaceTime"));
        if (data.containsKey("TPaceTime")) statistics.setTPaceTime((Double) data.get("TPaceTime"));
        if (data.containsKey("IPaceTime")) statistics.setIPaceTime((Double) data.get("IPaceTime"));
        // Suggested recovery time is the last key read. A failed cast on any earlier key has
        // already thrown, so no partly filled object is returned.
        if (data.containsKey("suggestRestTime")) statistics.setSuggestRestTime((Double) data.get("suggestRestTime"));

        // The result is built with new, so it belongs to no Realm until the caller copies it into
        // one. Until then, its setters change plain fields without a transaction.
        return statistics;
    }

    /**
     * Prints the 24 values from distance through intensity in field order, zeros included, unlike
     * toDict. The whole* totals, pace-zone times, temperatures, stance and ratio values, and the
     * min/max ranges added after intensity are not shown.
     */
    @Override
    public String toString() {
        // Each double is appended in Java's default double format, so 5000 prints as 5000.0 and an
        // unset value as 0.0.
        return "Statistics{" +
                "distance=" + distance +
                ", time=" + time +
                ", calories=" + calories +
                ", steps=" + steps +
                ", averagePace=" + averagePace +
                ", paceMin=" + paceMin +
                ", paceMax=" + paceMax +
                ", averageHeartRate=" + averageHeartRate +
                ", heartRateMin=" + heartRateMin +
                ", heartRateMax=" + heartRateMax +
                ", averageCadence=" + averageCadence +
                ", cadenceMin=" + cadenceMin +
                ", cadenceMax=" + cadenceMax +
                ", averageStride=" + averageStride +
                ", strideMin=" + strideMin +
                ", strideMax=" + strideMax +
                ", averageAltitude=" + averageAltitude +
                ", altitudeMin=" + altitudeMin +
                ", altitudeMax=" + altitudeMax +
                ", ascent=" + ascent +
                ", descent=" + descent +
                ", averageVerticalSwing=" + averageVerticalSwing +
                ", averageTouchDownTime=" + averageTouchDownTime +
                ", intensity=" + intensity +
                '}';
    }
}
