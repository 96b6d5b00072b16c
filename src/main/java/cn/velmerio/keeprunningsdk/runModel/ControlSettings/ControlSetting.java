/*
 * Holds the tunable thresholds for run tracking, each preset with a default: GPS accuracy tiers,
 * wait and check times, calorie starting values, lap and auto-pause limits and pace bands, plus
 * the user id and last update time. Every field is public and mutable. Each get/set pair only
 * reads or assigns its field without checks, so direct field access and the accessors always see
 * the same value. toJsonObj copies all 26 fields into a new org.json object, using keys spelled
 * exactly like the field names.
 */
package cn.velmerio.keeprunningsdk.runModel.ControlSettings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于存储跑步计算控制因子的类
 */

public class ControlSetting {
    //用户Id
    public String userId = "";
    //地理振动方向的最大允许值
    public double horizontalAccuracy = 50;
    //地理振动方向的中间值
    public double middleHorizontalAccuracy = 30;
    //地理振动方向的最佳值
    public double bestHorizontalAccuracy = 15;
    //地理垂直方向的最大允许值
    public double verticalAccuracy = 10;
    //统计时长
    public double statisticsTime = 3;
    //千米起始卡路里，默认50
    public double kilometerStartCal = 50;
    //距离阈值（单位：m）
    public double overDistance = 500;
    //圈数起始卡路里，默认40
    public double lapStartCal = 40;
    //圈数最小距离（单位：m）默认180米
    public double lapMinDistance = 180;
    //地理位置的区域跨度
    public double regionSpan = 1.5;
    //偏离距离
    public double deviationDistance = 0.2;
    //摇晃频率
    public double shakeFrequency = 8;
    //用户的最大心率
    public double userHeartRateMax = 185;
    //GPS等待时长（单位：s）
    public double gpsWaitTime = 120;
    //GPS首次等待时长（单位：s）
    public double gpsFirstWaitTime = 15;
    //长等待时长
    public double longWaitTime = 300;
    //检测间隔
    public double detectInterval = 20;
    //计步模式起始卡路里，默认10
    public double stepStartCal = 10;
    //自动暂停的时间
    public double autoPauseTime = 6;
    //自动暂停的速度
    public double autoPauseSpeed = 1.6;
    //自动暂停的步频
    public double autoPauseCadence = 100;
    //用于判断配速加减速最小值
    public double paceAddMin = 5;
    //用于判断配速加减速最大值
    public double paceAddMax = 15;
    //是否进行步数校正
    public boolean isStepCorrect = true;
    //最后一次更新时间
    public long lastUpdateTime = 0;

    /**
     * Getters from here down return the field unchanged; no getter computes, rounds or converts a
     * unit.
     */
    public double getAutoPauseCadence() {
        return autoPauseCadence;
    }

    public double getAutoPauseSpeed() {
        return autoPauseSpeed;
    }

    public double getAutoPauseTime() {
        return autoPauseTime;
    }

    /**
     * Default 15, under the middle value 30 and the maximum 50 of the same accuracy group; this
     * class does not keep that order when values change.
     */
    public double getBestHorizontalAccuracy() {
        return bestHorizontalAccuracy;
    }

    public double getDetectInterval() {
        return detectInterval;
    }

    public double getDeviationDistance() {
        return deviationDistance;
    }

    public double getGpsFirstWaitTime() {
        return gpsFirstWaitTime;
    }

    public double getGpsWaitTime() {
        return gpsWaitTime;
    }

    public double getHorizontalAccuracy() {
        return horizontalAccuracy;
    }

    public double getKilometerStartCal() {
        return kilometerStartCal;
    }

    public double getLapMinDistance() {
        return lapMinDistance;
    }

    public double getLapStartCal() {
        return lapStartCal;
    }

    /**
     * The only long among the settings; it starts at 0 and changes only through setLastUpdateTime
     * or a direct field write.
     */
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public double getLongWaitTime() {
        return longWaitTime;
    }

    public double getMiddleHorizontalAccuracy() {
        return middleHorizontalAccuracy;
    }

    public double getOverDistance() {
        return overDistance;
    }

    /**
     * Default 15, paired with paceAddMin default 5; nothing here requires the minimum to stay
     * below the maximum.
     */
    public double getPaceAddMax() {
        return paceAddMax;
    }

    public double getPaceAddMin() {
        return paceAddMin;
    }

    public double getRegionSpan() {
        return regionSpan;
    }

    public double getShakeFrequency() {
        return shakeFrequency;
    }

    public double getStatisticsTime() {
        return statisticsTime;
    }

    public double getStepStartCal() {
        return stepStartCal;
    }

    public double getUserHeartRateMax() {
        return userHeartRateMax;
    }

    public String getUserId() {
        return userId;
    }

    public double getVerticalAccuracy() {
        return verticalAccuracy;
    }

    /**
     * Named after the boolean field rather than getIsStepCorrect and paired with setStepCorrect;
     * the field defaults to true.
     */
    public boolean isStepCorrect() {
        return isStepCorrect;
    }

    /**
     * Setters store any value as given, so a negative speed, or a best accuracy larger than the
     * maximum, is kept unchanged.
     */
    public void setAutoPauseCadence(double autoPauseCadence) {
        this.autoPauseCadence = autoPauseCadence;
    }

    public void setAutoPauseSpeed(double autoPauseSpeed) {
        this.autoPauseSpeed = autoPauseSpeed;
    }

    public void setAutoPauseTime(double autoPauseTime) {
        this.autoPauseTime = autoPauseTime;
    }

    public void setBestHorizontalAccuracy(double bestHorizontalAccuracy) {
        this.bestHorizontalAccuracy = bestHorizontalAccuracy;
    }

    public void setDetectInterval(double detectInterval) {
        this.detectInterval = detectInterval;
    }

    public void setDeviationDistance(double deviationDistance) {
        this.deviationDistance = deviationDistance;
    }

    public void setGpsFirstWaitTime(double gpsFirstWaitTime) {
        this.gpsFirstWaitTime = gpsFirstWaitTime;
    }

    public void setGpsWaitTime(double gpsWaitTime) {
        this.gpsWaitTime = gpsWaitTime;
    }

    public void setHorizontalAccuracy(double horizontalAccuracy) {
        this.horizontalAccuracy = horizontalAccuracy;
    }

    public void setKilometerStartCal(double kilometerStartCal) {
        this.kilometerStartCal = kilometerStartCal;
    }

    public void setLapMinDistance(double lapMinDistance) {
        this.lapMinDistance = lapMinDistance;
    }

    public void setLapStartCal(double lapStartCal) {
        this.lapStartCal = lapStartCal;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLongWaitTime(double longWaitTime) {
        this.longWaitTime = longWaitTime;
    }

    public void setMiddleHorizontalAccuracy(double middleHorizontalAccuracy) {
        this.middleHorizontalAccuracy = middleHorizontalAccuracy;
    }

    public void setOverDistance(double overDistance) {
        this.overDistance = overDistance;
    }

    public void setPaceAddMax(double paceAddMax) {
        this.paceAddMax = paceAddMax;
    }

    public void setPaceAddMin(double paceAddMin) {
        this.paceAddMin = paceAddMin;
    }

    public void setRegionSpan(double regionSpan) {
        this.regionSpan = regionSpan;
    }

    public void setShakeFrequency(double shakeFrequency) {
        this.shakeFrequency = shakeFrequency;
    }

    public void setStatisticsTime(double statisticsTime) {
        this.statisticsTime = statisticsTime;
    }

    /**
     * The parameter lacks the field's is prefix, so the assignment needs no this qualifier.
     */
    public void setStepCorrect(boolean stepCorrect) {
        isStepCorrect = stepCorrect;
    }

    public void setStepStartCal(double stepStartCal) {
        this.stepStartCal = stepStartCal;
    }

    public void setUserHeartRateMax(double userHeartRateMax) {
        this.userHeartRateMax = userHeartRateMax;
    }

    /**
     * No null or empty check; the default is an empty string, not null.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVerticalAccuracy(double verticalAccuracy) {
        this.verticalAccuracy = verticalAccuracy;
    }

    /**
     * Builds a new JSONObject on each call and writes every field even at its default. A fresh
     * instance therefore gives horizontalAccuracy 50, userId "" and isStepCorrect true, unlike the
     * dict methods of the task models, which skip defaults.
     */
    public JSONObject toJsonObj(){
        JSONObject json = new JSONObject();
        try {
            // The double overload of put in org.json rejects NaN and infinite numbers with
            // JSONException, so an unusual setting value can end the building early.
            json.put("userId",this.userId);
            json.put("horizontalAccuracy",this.horizontalAccuracy);
            json.put("middleHorizontalAccuracy",this.middleHorizontalAccuracy);
            json.put("bestHorizontalAccuracy",this.bestHorizontalAccuracy);
            json.put("verticalAccuracy",this.verticalAccuracy);
            json.put("statisticsTime",this.statisticsTime);
            json.put("kilometerStartCal",this.kilometerStartCal);
            json.put("overDistance",this.overDistance);
            json.put("lapStartCal",this.lapStartCal);
            json.put("lapMinDistance",this.lapMinDistance);
            json.put("regionSpan",this.regionSpan);
            json.put("deviationDistance",this.deviationDistance);
            json.put("shakeFrequency",this.shakeFrequency);
            json.put("userHeartRateMax",this.userHeartRateMax);
            json.put("gpsWaitTime",this.gpsWaitTime);
            json.put("gpsFirstWaitTime",this.gpsFirstWaitTime);
            json.put("longWaitTime",this.longWaitTime);
            json.put("detectInterval",this.detectInterval);
            json.put("stepStartCal",this.stepStartCal);
            json.put("autoPauseTime",this.autoPauseTime);
            json.put("autoPauseSpeed",this.autoPauseSpeed);
            json.put("autoPauseCadence",this.autoPauseCadence);
            json.put("paceAddMin",this.paceAddMin);
            json.put("paceAddMax",this.paceAddMax);
            // Written as a JSON boolean under the key with the is prefix, matching the field and
            // not the setter name.
            json.put("isStepCorrect",this.isStepCorrect);
            // Put as a long, not widened to double, so a large count keeps every digit in the
            // JSON.
            json.put("lastUpdateTime",this.lastUpdateTime);
        } catch (JSONException e) {
            // A failing put skips all later puts. The keys written before it stay, later ones are
            // absent, and the partial object is still returned; the caller's only sign is the
            // printed trace.
            e.printStackTrace();
        }
        return json;
    }
}
