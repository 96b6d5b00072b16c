/*
 * Holds the per-user tuning values for run tracking as one Realm record keyed by userId. The
 * constructor sets a default for every value. Callers read and change values through the public
 * getters and setters, which route through the realmGet$/realmSet$ pair so the same code works on
 * a plain object and on a Realm-managed proxy. toJsonObj copies every stored value into a flat
 * JSONObject, using each field's name as its key.
 */
package com.lanvonor.szxd.runModel.ControlSettings;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lanvonor_szxd_runModel_ControlSettings_ControlSettingRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class ControlSetting extends RealmObject
        implements com_lanvonor_szxd_runModel_ControlSettings_ControlSettingRealmProxyInterface {
    /**
     * Realm keeps at most one stored row per userId value, so the id must be set to the owning
     * user before the object is written; the constructor leaves it empty.
     */
    @PrimaryKey
    private String userId;
    // 水平精度
    private double horizontalAccuracy;
    // 垂直精度
    private double verticalAccuracy;
    // 统计时间
    private double statisticsTime;
    // 每公里准备触发时间
    private double kilometerStartCal;
    // 每公里超时距离
    private double overDistance;
    // 每圈起算时间
    private double lapStartCal;
    // 每圈最小距离
    private double lapMinDistance;
    // 点偏离算法 区域跨度
    private double regionSpan;
    // 地图匹配路径 偏离距离
    private double deviationDistance;
    // 抖动频率
    private double shakeFrequency;
    // 最大心率
    private double userHeartRateMax;
    // 长等待时间
    private double longWaitTime;
    // 短等待时间
    private double gpsWaitTime;
    // 重新联系GPS等待时间
    private double gpsFirstWaitTime;
    // 计步器检查间隔
    private double detectInterval;
    // 步频有效之后距离起算时间
    private double stepStartCal;
    // 自动暂停时间
    private double autoPauseTime;
    // 自动暂停速度
    private double autoPauseSpeed;
    // 自动暂停步频
    private double autoPauseCadence;
    // 配速调整范围下限
    private double paceAddMin;
    // 配速调整范围上限
    private double paceAddMax;
    // 步频是否校准
    private boolean isStepCorrect;
    // 最后修改时间
    private long lastUpdateTime;
    // 中等水平精度
    private double middleHorizontalAccuracy;
    // 最佳水平精度
    private double bestHorizontalAccuracy;

    /**
     * Every public accessor goes through realmGet$/realmSet$ instead of the field, because on a
     * managed proxy those calls are overridden to reach the database; touching the field directly
     * would bypass the stored value.
     */
    public boolean isStepCorrect() {
        return realmGet$isStepCorrect();
    }

    /**
     * The setter name drops the is prefix while the field, getter and JSON key keep it, so search
     * for isStepCorrect to find where the value is written.
     */
    public void setStepCorrect(boolean stepCorrect) {
        realmSet$isStepCorrect(stepCorrect);
    }

    /**
     * paceAddMin and paceAddMax bound one range (defaults 5 and 15); no setter checks that min
     * stays at or below max, so a caller that changes one must keep that order itself.
     */
    public double getPaceAddMin() {
        return realmGet$paceAddMin();
    }

    public void setPaceAddMin(double paceAddMin) {
        realmSet$paceAddMin(paceAddMin);
    }

    public double getPaceAddMax() {
        return realmGet$paceAddMax();
    }

    public void setPaceAddMax(double paceAddMax) {
        realmSet$paceAddMax(paceAddMax);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public double getHorizontalAccuracy() {
        return realmGet$horizontalAccuracy();
    }

    public void setHorizontalAccuracy(double horizontalAccuracy) {
        realmSet$horizontalAccuracy(horizontalAccuracy);
    }
    /**
     * Together with horizontalAccuracy these form three accuracy levels whose defaults fall from
     * 50 to 30 to 15; each is set on its own and nothing here enforces that descending order.
     */
    public double getMiddleHorizontalAccuracy() {
        return realmGet$middleHorizontalAccuracy();
    }
    public void setMiddleHorizontalAccuracy(double middleHorizontalAccuracy) {
        realmSet$middleHorizontalAccuracy(middleHorizontalAccuracy);
    }
    public double getBestHorizontalAccuracy() {
        return realmGet$bestHorizontalAccuracy();
    }
    public void setBestHorizontalAccuracy(double bestHorizontalAccuracy) {
        realmSet$bestHorizontalAccuracy(bestHorizontalAccuracy);
    }


    public double getVerticalAccuracy() {
        return realmGet$verticalAccuracy();
    }

    public void setVerticalAccuracy(double verticalAccuracy) {
        realmSet$verticalAccuracy(verticalAccuracy);
    }

    public double getStatisticsTime() {
        return realmGet$statisticsTime();
    }

    public void setStatisticsTime(double statisticsTime) {
        realmSet$statisticsTime(statisticsTime);
    }

    public double getKilometerStartCal() {
        return realmGet$kilometerStartCal();
    }

    public void setKilometerStartCal(double kilometerStartCal) {
        realmSet$kilometerStartCal(kilometerStartCal);
    }

    public double getOverDistance() {
        return realmGet$overDistance();
    }

    public void setOverDistance(double overDistance) {
        realmSet$overDistance(overDistance);
    }

    public double getLapStartCal() {
        return realmGet$lapStartCal();
    }

    public void setLapStartCal(double lapStartCal) {
        realmSet$lapStartCal(lapStartCal);
    }

    public double getLapMinDistance() {
        return realmGet$lapMinDistance();
    }

    public void setLapMinDistance(double lapMinDistance) {
        realmSet$lapMinDistance(lapMinDistance);
    }

    public double getRegionSpan() {
        return realmGet$regionSpan();
    }

    public void setRegionSpan(double regionSpan) {
        realmSet$regionSpan(regionSpan);
    }

    public double getDeviationDistance() {
        return realmGet$deviationDistance();
    }

    public void setDeviationDistance(double deviationDistance) {
        realmSet$deviationDistance(deviationDistance);
    }

    public double getShakeFrequency() {
        return realmGet$shakeFrequency();
    }

    public void setShakeFrequency(double shakeFrequency) {
        realmSet$shakeFrequency(shakeFrequency);
    }

    public double getUserHeartRateMax() {
        return realmGet$userHeartRateMax();
    }

    public void setUserHeartRateMax(double userHeartRateMax) {
        realmSet$userHeartRateMax(userHeartRateMax);
    }

    public double getGpsWaitTime() {
        return realmGet$gpsWaitTime();
    }

    public void setGpsWaitTime(double gpsWaitTime) {
        realmSet$gpsWaitTime(gpsWaitTime);
    }

    public double getGpsFirstWaitTime() {
        return realmGet$gpsFirstWaitTime();
    }

    public void setGpsFirstWaitTime(double gpsFirstWaitTime) {
        realmSet$gpsFirstWaitTime(gpsFirstWaitTime);
    }

    public double getLongWaitTime() {return realmGet$longWaitTime();}

    public void setLongWaitTime(double longWaitTime) {realmSet$longWaitTime(longWaitTime);}

    public double getDetectInterval() {
        return realmGet$detectInterval();
    }

    public void setDetectInterval(double detectInterval) {
        realmSet$detectInterval(detectInterval);
    }

    public double getStepStartCal() {
        return realmGet$stepStartCal();
    }

    public void setStepStartCal(double stepStartCal) {
        realmSet$stepStartCal(stepStartCal);
    }

    public double getAutoPauseTime() {
        return realmGet$autoPauseTime();
    }

    public void setAutoPauseTime(double autoPauseTime) {
        realmSet$autoPauseTime(autoPauseTime);
    }

    public double getAutoPauseSpeed() {
        return realmGet$autoPauseSpeed();
    }

    public void setAutoPauseSpeed(double autoPauseSpeed) {
        realmSet$autoPauseSpeed(autoPauseSpeed);
    }

    public double getAutoPauseCadence() {
        return realmGet$autoPauseCadence();
    }

    public void setAutoPauseCadence(double autoPauseCadence) {
        realmSet$autoPauseCadence(autoPauseCadence);
    }

    /**
     * This is the only long-valued setting; it starts at 0 and changes only through
     * setLastUpdateTime, since no other method in this class touches it.
     */
    public long getLastUpdateTime() {
        return realmGet$lastUpdateTime();
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        realmSet$lastUpdateTime(lastUpdateTime);
    }

    /**
     * Every setting gets a concrete default here, so a freshly constructed object is complete
     * before any stored values are applied; changing a literal below changes what every new
     * instance starts with.
     */
    public ControlSetting() {
        // On a proxy the Realm object context is injected first, because the realmSet$ calls below
        // are overridden by the proxy and need that context; on a plain instance the check is
        // false and the fields are assigned directly.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts empty; as the primary key it needs a real user id before the object is stored.
        realmSet$userId("");
        // Integer literals such as 50 widen to double; only regionSpan, deviationDistance and
        // autoPauseSpeed take fractional defaults.
        realmSet$horizontalAccuracy(50);
        realmSet$middleHorizontalAccuracy(30);
        realmSet$bestHorizontalAccuracy(15);
        realmSet$verticalAccuracy(10);
        realmSet$statisticsTime(3);
        realmSet$kilometerStartCal(50);
        realmSet$overDistance(500);
        realmSet$lapStartCal(40);
        realmSet$lapMinDistance(180);
        realmSet$regionSpan(1.5);
        realmSet$deviationDistance(0.2);
        realmSet$shakeFrequency(8);
        realmSet$userHeartRateMax(185);
        realmSet$gpsWaitTime(120);
        realmSet$gpsFirstWaitTime(15);
        realmSet$longWaitTime(300);
        realmSet$detectInterval(20);
        realmSet$stepStartCal(10);
        realmSet$autoPauseTime(6);
        realmSet$autoPauseSpeed(1.6);
        realmSet$autoPauseCadence(100);
        realmSet$paceAddMin(5);
        realmSet$paceAddMax(15);
        realmSet$isStepCorrect(true);
        // 0 is the starting value; toJsonObj writes it as 0 until a caller sets a time.
        realmSet$lastUpdateTime(0);
    }

    /**
     * Writes the settings into a JSON object.
     */
    public JSONObject toJsonObj() {
        // Reads through realmGet$ rather than the fields so a managed proxy yields its stored
        // data; every value goes under a key equal to its field name.
        JSONObject json = new JSONObject();
        // All puts share one try block, and org.json rejects NaN or infinite doubles. If any put
        // throws, the later keys are skipped. For example, a NaN regionSpan leaves only userId
        // through lapMinDistance in the result.
        try {
            json.put("userId", realmGet$userId());
            json.put("horizontalAccuracy", realmGet$horizontalAccuracy());
            json.put("middleHorizontalAccuracy", realmGet$middleHorizontalAccuracy());
            json.put("bestHorizontalAccuracy", realmGet$bestHorizontalAccuracy());
            json.put("verticalAccuracy", realmGet$verticalAccuracy());
            json.put("statisticsTime", realmGet$statisticsTime());
            json.put("kilometerStartCal", realmGet$kilometerStartCal());
            json.put("overDistance", realmGet$overDistance());
            json.put("lapStartCal", realmGet$lapStartCal());
            json.put("lapMinDistance", realmGet$lapMinDistance());
            json.put("regionSpan", realmGet$regionSpan());
            json.put("deviationDistance", realmGet$deviationDistance());
            json.put("shakeFrequency", realmGet$shakeFrequency());
            json.put("userHeartRateMax", realmGet$userHeartRateMax());
            json.put("gpsWaitTime", realmGet$gpsWaitTime());
            json.put("gpsFirstWaitTime", realmGet$gpsFirstWaitTime());
            json.put("longWaitTime", realmGet$longWaitTime());
            json.put("detectInterval", realmGet$detectInterval());
            json.put("stepStartCal", realmGet$stepStartCal());
            json.put("autoPauseTime", realmGet$autoPauseTime());
            json.put("autoPauseSpeed", realmGet$autoPauseSpeed());
            json.put("autoPauseCadence", realmGet$autoPauseCadence());
            json.put("paceAddMin", realmGet$paceAddMin());
            json.put("paceAddMax", realmGet$paceAddMax());
            // The key keeps the is prefix, matching the field and getter rather than the setter
            // name.
            json.put("isStepCorrect", realmGet$isStepCorrect());
            // Put as a long, so its exact integer value is kept instead of passing through a
            // double.
            json.put("lastUpdateTime", realmGet$lastUpdateTime());
        } catch (JSONException e) {
            // The exception is printed and not rethrown, so the method always returns an object,
            // whether complete or cut short.
            e.printStackTrace();
        }
        return json;
    }

    /**
     * These overrides implement the generated Realm interface for the unmanaged case by reading
     * and writing the Java fields directly. A managed proxy subclass overrides them again to reach
     * the database, which is why the public accessors call these methods and not the fields.
     */
    @Override
    public double realmGet$autoPauseCadence() {
        return autoPauseCadence;
    }

    @Override
    public double realmGet$autoPauseSpeed() {
        return autoPauseSpeed;
    }

    @Override
    public double realmGet$autoPauseTime() {
        return autoPauseTime;
    }

    @Override
    public double realmGet$bestHorizontalAccuracy() {
        return bestHorizontalAccuracy;
    }

    @Override
    public double realmGet$detectInterval() {
        return detectInterval;
    }

    @Override
    public double realmGet$deviationDistance() {
        return deviationDistance;
    }

    @Override
    public double realmGet$gpsFirstWaitTime() {
        return gpsFirstWaitTime;
    }

    @Override
    public double realmGet$gpsWaitTime() {
        return gpsWaitTime;
    }

    @Override
    public double realmGet$horizontalAccuracy() {
        return horizontalAccuracy;
    }

    @Override
    public boolean realmGet$isStepCorrect() {
        return isStepCorrect;
    }

    @Override
    public double realmGet$kilometerStartCal() {
        return kilometerStartCal;
    }

    @Override
    public double realmGet$lapMinDistance() {
        return lapMinDistance;
    }

    @Override
    public double realmGet$lapStartCal() {
        return lapStartCal;
    }

    @Override
    public long realmGet$lastUpdateTime() {
        return lastUpdateTime;
    }

    @Override
    public double realmGet$longWaitTime() {
        return longWaitTime;
    }

    @Override
    public double realmGet$middleHorizontalAccuracy() {
        return middleHorizontalAccuracy;
    }

    @Override
    public double realmGet$overDistance() {
        return overDistance;
    }

    @Override
    public double realmGet$paceAddMax() {
        return paceAddMax;
    }

    @Override
    public double realmGet$paceAddMin() {
        return paceAddMin;
    }

    @Override
    public double realmGet$regionSpan() {
        return regionSpan;
    }

    @Override
    public double realmGet$shakeFrequency() {
        return shakeFrequency;
    }

    @Override
    public double realmGet$statisticsTime() {
        return statisticsTime;
    }

    @Override
    public double realmGet$stepStartCal() {
        return stepStartCal;
    }

    @Override
    public double realmGet$userHeartRateMax() {
        return userHeartRateMax;
    }

    /**
     * Returns null only if realmSet$userId was given null; the constructor sets an empty string
     * instead.
     */
    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public double realmGet$verticalAccuracy() {
        return verticalAccuracy;
    }

    /**
     * The setters do no range or consistency checks; any double, including a negative or NaN
     * value, is stored as given, and a NaN later makes toJsonObj stop early.
     */
    @Override
    public void realmSet$autoPauseCadence(double autoPauseCadence) {
        this.autoPauseCadence = autoPauseCadence;
    }

    @Override
    public void realmSet$autoPauseSpeed(double autoPauseSpeed) {
        this.autoPauseSpeed = autoPauseSpeed;
    }

    @Override
    public void realmSet$autoPauseTime(double autoPauseTime) {
        this.autoPauseTime = autoPauseTime;
    }

    @Override
    public void realmSet$bestHorizontalAccuracy(double bestHorizontalAccuracy) {
        this.bestHorizontalAccuracy = bestHorizontalAccuracy;
    }

    @Override
    public void realmSet$detectInterval(double detectInterval) {
        this.detectInterval = detectInterval;
    }

    @Override
    public void realmSet$deviationDistance(double deviationDistance) {
        this.deviationDistance = deviationDistance;
    }

    @Override
    public void realmSet$gpsFirstWaitTime(double gpsFirstWaitTime) {
        this.gpsFirstWaitTime = gpsFirstWaitTime;
    }

    @Override
    public void realmSet$gpsWaitTime(double gpsWaitTime) {
        this.gpsWaitTime = gpsWaitTime;
    }

    @Override
    public void realmSet$horizontalAccuracy(double horizontalAccuracy) {
        this.horizontalAccuracy = horizontalAccuracy;
    }

    @Override
    public void realmSet$isStepCorrect(boolean isStepCorrect) {
        this.isStepCorrect = isStepCorrect;
    }

    @Override
    public void realmSet$kilometerStartCal(double kilometerStartCal) {
        this.kilometerStartCal = kilometerStartCal;
    }

    @Override
    public void realmSet$lapMinDistance(double lapMinDistance) {
        this.lapMinDistance = lapMinDistance;
    }

    @Override
    public void realmSet$lapStartCal(double lapStartCal) {
        this.lapStartCal = lapStartCal;
    }

    @Override
    public void realmSet$lastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    @Override
    public void realmSet$longWaitTime(double longWaitTime) {
        this.longWaitTime = longWaitTime;
    }

    @Override
    public void realmSet$middleHorizontalAccuracy(double middleHorizontalAccuracy) {
        this.middleHorizontalAccuracy = middleHorizontalAccuracy;
    }

    @Override
    public void realmSet$overDistance(double overDistance) {
        this.overDistance = overDistance;
    }

    @Override
    public void realmSet$paceAddMax(double paceAddMax) {
        this.paceAddMax = paceAddMax;
    }

    @Override
    public void realmSet$paceAddMin(double paceAddMin) {
        this.paceAddMin = paceAddMin;
    }

    @Override
    public void realmSet$regionSpan(double regionSpan) {
        this.regionSpan = regionSpan;
    }

    @Override
    public void realmSet$shakeFrequency(double shakeFrequency) {
        this.shakeFrequency = shakeFrequency;
    }

    @Override
    public void realmSet$statisticsTime(double statisticsTime) {
        this.statisticsTime = statisticsTime;
    }

    @Override
    public void realmSet$stepStartCal(double stepStartCal) {
        this.stepStartCal = stepStartCal;
    }

    @Override
    public void realmSet$userHeartRateMax(double userHeartRateMax) {
        this.userHeartRateMax = userHeartRateMax;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$verticalAccuracy(double verticalAccuracy) {
        this.verticalAccuracy = verticalAccuracy;
    }
}
