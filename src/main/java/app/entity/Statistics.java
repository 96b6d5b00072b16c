/*
 * Stores a record of numeric metrics such as distance, time, pace, heart rate, cadence and
 * altitude in a Realm object, and converts it to and from a string-keyed map. fromDict starts from
 * the constructor's all-zero instance and calls the named setter for each known key that is
 * present. toDict reads the same keys back through the realmGet$ accessors and emits only nonzero
 * values. Because both methods use one key set, a map round trip keeps every mapped nonzero value.
 * The Min/Max fields of six metric groups lie outside that key set and have no named setter or
 * getter.
 */
package app.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_entity_StatisticsRealmProxyInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * Realm-backed statistics record. Every metric is a double that defaults to 0, and 0 also means
 * "absent" in toDict. The realmGet$ and realmSet$ methods are its Realm accessors, one per field; the named getters
 * and setters only delegate to them, so a new field needs both.
 */
public class Statistics extends RealmObject implements app_entity_StatisticsRealmProxyInterface {
    /**
     * Renaming a field means renaming its realmGet$/realmSet$ pair and its constructor line. Where
     * the field has a dict key, the key string must also change identically in fromDict and
     * toDict.
     */
    public double wholeDistance;
    public double wholeTime;
    public double wholeSteps;
    public double distance;
    public double time;
    public double calories;
    public double steps;
    public double averagePace;
    public double paceMin;
    public double paceMax;
    public double averageHeartRate;
    public double heartRateMin;
    public double heartRateMax;
    public double averageCadence;
    public double cadenceMin;
    public double cadenceMax;
    public double averageStride;
    public double strideMin;
    public double strideMax;
    public double averageAltitude;
    public double altitudeMin;
    public double altitudeMax;
    public double ascent;
    public double descent;
    public double averageVerticalSwing;
    /**
     * verticalSwing, touchDownTime, intensity, verticalRatio, stancetimePercent and
     * stancetimeBalance each have Min/Max fields with no dict key and no named setter or getter.
     * They stay 0 unless written through realmSet$ or the public field, and are never serialised.
     */
    public double verticalSwingMin;
    public double verticalSwingMax;
    public double averageTouchDownTime;
    public double touchDownTimeMin;
    public double touchDownTimeMax;
    public double intensity;
    public double intensityMin;
    public double intensityMax;
    /**
     * These five pace-time totals each have a named setter but are read only through realmGet$.
     * fromDict and toDict map them under capitalised keys.
     */
    public double iPaceTime;
    public double tPaceTime;
    public double mPaceTime;
    public double lPaceTime;
    public double ePaceTime;
    public double walkTime;
    public double suggestRestTime;
    public double averageTemperature;
    public double temperatureMin;
    public double temperatureMax;
    public double averageVerticalRatio;
    public double verticalRatioMin;
    public double verticalRatioMax;
    public double averageStancetimePercent;
    public double stancetimePercentMin;
    public double stancetimePercentMax;
    public double averageStancetimeBalance;
    public double stancetimeBalanceMin;
    public double stancetimeBalanceMax;

    public Statistics() {
        // realm$injectObjectContext runs before the realmSet$ defaults below, so on a
        // RealmObjectProxy instance those calls, which the proxy overrides, already have their
        // context. On a plain instance the instanceof test is false and the calls just assign the
        // fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each field declared above is set to 0 through its accessor. The avg* fields declared
        // near the end are not touched here.
        realmSet$wholeDistance(0.0d);
        realmSet$wholeTime(0.0d);
        realmSet$wholeSteps(0.0d);
        realmSet$distance(0.0d);
        realmSet$time(0.0d);
        realmSet$calories(0.0d);
        realmSet$steps(0.0d);
        realmSet$averagePace(0.0d);
        realmSet$paceMin(0.0d);
        realmSet$paceMax(0.0d);
        realmSet$averageHeartRate(0.0d);
        realmSet$heartRateMin(0.0d);
        realmSet$heartRateMax(0.0d);
        realmSet$averageCadence(0.0d);
        realmSet$cadenceMin(0.0d);
        realmSet$cadenceMax(0.0d);
        realmSet$averageStride(0.0d);
        realmSet$strideMin(0.0d);
        realmSet$strideMax(0.0d);
        realmSet$averageAltitude(0.0d);
        realmSet$altitudeMin(0.0d);
        realmSet$altitudeMax(0.0d);
        realmSet$ascent(0.0d);
        realmSet$descent(0.0d);
        realmSet$averageVerticalSwing(0.0d);
        realmSet$verticalSwingMin(0.0d);
        realmSet$verticalSwingMax(0.0d);
        realmSet$averageTouchDownTime(0.0d);
        realmSet$touchDownTimeMin(0.0d);
        realmSet$touchDownTimeMax(0.0d);
        realmSet$intensity(0.0d);
        realmSet$intensityMin(0.0d);
        realmSet$intensityMax(0.0d);
        realmSet$iPaceTime(0.0d);
        realmSet$tPaceTime(0.0d);
        realmSet$mPaceTime(0.0d);
        realmSet$lPaceTime(0.0d);
        realmSet$ePaceTime(0.0d);
        realmSet$walkTime(0.0d);
        realmSet$suggestRestTime(0.0d);
        realmSet$averageTemperature(0.0d);
        realmSet$temperatureMin(0.0d);
        realmSet$temperatureMax(0.0d);
        realmSet$averageVerticalRatio(0.0d);
        realmSet$verticalRatioMin(0.0d);
        realmSet$verticalRatioMax(0.0d);
        realmSet$averageStancetimePercent(0.0d);
        realmSet$stancetimePercentMin(0.0d);
        realmSet$stancetimePercentMax(0.0d);
        realmSet$averageStancetimeBalance(0.0d);
        realmSet$stancetimeBalanceMin(0.0d);
        realmSet$stancetimeBalanceMax(0.0d);
    }

    /**
     * Builds a new all-zero instance and overwrites only the keys present, so missing keys stay 0
     * and unknown keys are ignored. Each value is cast to Double and unboxed for its setter: an
     * Integer or Long value throws ClassCastException and a null value throws
     * NullPointerException, and then no instance is returned. Example: {"distance": 5.0, "steps":
     * 6200.0} yields distance 5.0, steps 6200.0 and every other metric 0.
     */
    public static Statistics fromDict(Map<String, Object> values) {
        Statistics statistics = new Statistics();
        if (values.containsKey("wholeDistance"))
            statistics.setWholeDistance((Double) values.get("wholeDistance"));
        if (values.containsKey("wholeTime"))
            statistics.setWholeTime((Double) values.get("wholeTime"));
        if (values.containsKey("wholeSteps"))
            statistics.setWholeSteps((Double) values.get("wholeSteps"));
        if (values.containsKey("distance"))
            statistics.setDistance((Double) values.get("distance"));
        if (values.containsKey("time"))
            statistics.setTime((Double) values.get("time"));
        if (values.containsKey("calories"))
            statistics.setCalories((Double) values.get("calories"));
        if (values.containsKey("steps"))
            statistics.setSteps((Double) values.get("steps"));
        if (values.containsKey("averagePace"))
            statistics.setAveragePace((Double) values.get("averagePace"));
        if (values.containsKey("paceMin"))
            statistics.setPaceMin((Double) values.get("paceMin"));
        if (values.containsKey("paceMax"))
            statistics.setPaceMax((Double) values.get("paceMax"));
        if (values.containsKey("averageHeartRate"))
            statistics.setAverageHeartRate((Double) values.get("averageHeartRate"));
        if (values.containsKey("heartRateMin"))
            statistics.setHeartRateMin((Double) values.get("heartRateMin"));
        if (values.containsKey("heartRateMax"))
            statistics.setHeartRateMax((Double) values.get("heartRateMax"));
        if (values.containsKey("averageCadence"))
            statistics.setAverageCadence((Double) values.get("averageCadence"));
        if (values.containsKey("cadenceMin"))
            statistics.setCadenceMin((Double) values.get("cadenceMin"));
        if (values.containsKey("cadenceMax"))
            statistics.setCadenceMax((Double) values.get("cadenceMax"));
        if (values.containsKey("averageStride"))
            statistics.setAverageStride((Double) values.get("averageStride"));
        if (values.containsKey("strideMin"))
            statistics.setStrideMin((Double) values.get("strideMin"));
        if (values.containsKey("strideMax"))
            statistics.setStrideMax((Double) values.get("strideMax"));
        if (values.containsKey("averageAltitude"))
            statistics.setAverageAltitude((Double) values.get("averageAltitude"));
        if (values.containsKey("altitudeMin"))
            statistics.setAltitudeMin((Double) values.get("altitudeMin"));
        if (values.containsKey("altitudeMax"))
            statistics.setAltitudeMax((Double) values.get("altitudeMax"));
        if (values.containsKey("ascent"))
            statistics.setAscent((Double) values.get("ascent"));
        if (values.containsKey("descent"))
            statistics.setDescent((Double) values.get("descent"));
        if (values.containsKey("averageVerticalSwing"))
            statistics.setAverageVerticalSwing((Double) values.get("averageVerticalSwing"));
        if (values.containsKey("averageTouchDownTime"))
            statistics.setAverageTouchDownTime((Double) values.get("averageTouchDownTime"));
        if (values.containsKey("intensity"))
            statistics.setIntensity((Double) values.get("intensity"));
        if (values.containsKey("averageTemperature"))
            statistics.setAverageTemperature((Double) values.get("averageTemperature"));
        if (values.containsKey("temperatureMin"))
            statistics.setTemperatureMin((Double) values.get("temperatureMin"));
        if (values.containsKey("temperatureMax"))
            statistics.setTemperatureMax((Double) values.get("temperatureMax"));
        if (values.containsKey("averageStancetimePercent"))
            statistics.setAverageStancetimePercent((Double) values.get("averageStancetimePercent"));
        if (values.containsKey("averageStancetimeBalance"))
            statistics.setAverageStancetimeBalance((Double) values.get("averageStancetimeBalance"));
        if (values.containsKey("averageVerticalRatio"))
            statistics.setAverageVerticalRatio((Double) values.get("averageVerticalRatio"));
        // From here the keys differ from the field names by a leading capital: "WalkTime" fills
        // walkTime and "EPaceTime" fills ePaceTime, and the same holds for L, M, T and I. toDict
        // writes exactly these spellings.
        if (values.containsKey("WalkTime"))
            statistics.setWalkTime((Double) values.get("WalkTime"));
        if (values.containsKey("EPaceTime"))
            statistics.setEPaceTime((Double) values.get("EPaceTime"));
        if (values.containsKey("LPaceTime"))
            statistics.setLPaceTime((Double) values.get("LPaceTime"));
        if (values.containsKey("MPaceTime"))
            statistics.setMPaceTime((Double) values.get("MPaceTime"));
        if (values.containsKey("TPaceTime"))
            statistics.setTPaceTime((Double) values.get("TPaceTime"));
        if (values.containsKey("IPaceTime"))
            statistics.setIPaceTime((Double) values.get("IPaceTime"));
        if (values.containsKey("suggestRestTime"))
            statistics.setSuggestRestTime((Double) values.get("suggestRestTime"));
        // The avg* keys fill the separate avg* fields near the end of the class, not the average*
        // fields. "avgHeartRate" and "averageHeartRate" therefore land in two independent fields.
        if (values.containsKey("avgCadence"))
            statistics.setAvgCadence((Double) values.get("avgCadence"));
        if (values.containsKey("avgSpeed"))
            statistics.setAvgSpeed((Double) values.get("avgSpeed"));
        if (values.containsKey("avgSwolf"))
            statistics.setAvgSwolf((Double) values.get("avgSwolf"));
        if (values.containsKey("avgClimbRate"))
            statistics.setAvgClimbRate((Double) values.get("avgClimbRate"));
        if (values.containsKey("avgHeartRate"))
            statistics.setAvgHeartRate((Double) values.get("avgHeartRate"));
        if (values.containsKey("avgStrokeRate"))
            statistics.setAvgStrokeRate((Double) values.get("avgStrokeRate"));
        if (values.containsKey("avgPower"))
            statistics.setAvgPower((Double) values.get("avgPower"));
        // Min/Max keys of the six unmapped groups fall through here without error, since every
        // branch above is guarded only by containsKey.
        return statistics;
    }

    @Override
    public void realmSet$lPaceTime(double d) {
        this.lPaceTime = d;
    }

    /**
     * Public setters delegate to the realmSet$ accessor so that writes go through any proxy override.
     */
    public void setAverageStride(double d) {
        realmSet$averageStride(d);
    }

    @Override
    public double realmGet$tPaceTime() {
        return this.tPaceTime;
    }

    @Override
    public double realmGet$verticalSwingMax() {
        return this.verticalSwingMax;
    }

    public void setAverageTemperature(double d) {
        realmSet$averageTemperature(d);
    }

    @Override
    public double realmGet$steps() {
        return this.steps;
    }

    @Override
    public void realmSet$heartRateMax(double d) {
        this.heartRateMax = d;
    }

    @Override
    public void realmSet$walkTime(double d) {
        this.walkTime = d;
    }

    public void setAverageTouchDownTime(double d) {
        realmSet$averageTouchDownTime(d);
    }

    @Override
    public void realmSet$cadenceMax(double d) {
        this.cadenceMax = d;
    }

    @Override
    public void realmSet$verticalRatioMin(double d) {
        this.verticalRatioMin = d;
    }

    @Override
    public void realmSet$averageTouchDownTime(double d) {
        this.averageTouchDownTime = d;
    }

    @Override
    public double realmGet$suggestRestTime() {
        return this.suggestRestTime;
    }

    public void setAverageVerticalRatio(double d) {
        realmSet$averageVerticalRatio(d);
    }

    @Override
    public void realmSet$steps(double d) {
        this.steps = d;
    }

    @Override
    public double realmGet$temperatureMax() {
        return this.temperatureMax;
    }

    @Override
    public double realmGet$averageTemperature() {
        return this.averageTemperature;
    }

    public void setAverageVerticalSwing(double d) {
        // The value stored here is also what getVerticalOscillation returns.
        realmSet$averageVerticalSwing(d);
    }

    @Override
    public void realmSet$iPaceTime(double d) {
        this.iPaceTime = d;
    }

    @Override
    public double realmGet$strideMin() {
        return this.strideMin;
    }

    @Override
    public double realmGet$altitudeMin() {
        return this.altitudeMin;
    }

    public void setCadenceMax(double d) {
        // Stored as given: nothing here keeps cadenceMin <= averageCadence <= cadenceMax.
        realmSet$cadenceMax(d);
    }

    @Override
    public double realmGet$heartRateMin() {
        return this.heartRateMin;
    }

    @Override
    public void realmSet$strideMax(double d) {
        this.strideMax = d;
    }

    public void setCadenceMin(double d) {
        realmSet$cadenceMin(d);
    }

    public void setCalories(double d) {
        realmSet$calories(d);
    }

    @Override
    public double realmGet$averageStancetimeBalance() {
        return this.averageStancetimeBalance;
    }

    public void setDescent(double d) {
        realmSet$descent(d);
    }

    public void setEPaceTime(double d) {
        // fromDict calls this for the capitalised "EPaceTime" key.
        realmSet$ePaceTime(d);
    }

    @Override
    public double realmGet$intensity() {
        return this.intensity;
    }

    @Override
    public void realmSet$averageStancetimePercent(double d) {
        this.averageStancetimePercent = d;
    }

    @Override
    public void realmSet$stancetimePercentMin(double d) {
        this.stancetimePercentMin = d;
    }

    public void setHeartRateMax(double d) {
        realmSet$heartRateMax(d);
    }

    @Override
    public void realmSet$temperatureMin(double d) {
        this.temperatureMin = d;
    }

    public void setHeartRateMin(double d) {
        realmSet$heartRateMin(d);
    }

    @Override
    public double realmGet$touchDownTimeMin() {
        return this.touchDownTimeMin;
    }

    @Override
    public void realmSet$ePaceTime(double d) {
        this.ePaceTime = d;
    }

    @Override
    public void realmSet$verticalRatioMax(double d) {
        this.verticalRatioMax = d;
    }

    public void setIPaceTime(double d) {
        realmSet$iPaceTime(d);
    }

    @Override
    public double realmGet$wholeSteps() {
        return this.wholeSteps;
    }

    @Override
    public void realmSet$suggestRestTime(double d) {
        this.suggestRestTime = d;
    }

    @Override
    public void realmSet$cadenceMin(double d) {
        this.cadenceMin = d;
    }

    public void setIntensity(double d) {
        realmSet$intensity(d);
    }

    @Override
    public void realmSet$touchDownTimeMax(double d) {
        this.touchDownTimeMax = d;
    }

    public void setLPaceTime(double d) {
        realmSet$lPaceTime(d);
    }

    @Override
    public double realmGet$calories() {
        return this.calories;
    }

    public void setMPaceTime(double d) {
        realmSet$mPaceTime(d);
    }

    public void setSteps(double d) {
        realmSet$steps(d);
    }

    public void setStrideMax(double d) {
        realmSet$strideMax(d);
    }

    @Override
    public void realmSet$averageVerticalSwing(double d) {
        this.averageVerticalSwing = d;
    }

    public void setStrideMin(double d) {
        realmSet$strideMin(d);
    }

    public void setSuggestRestTime(double d) {
        realmSet$suggestRestTime(d);
    }

    @Override
    public void realmSet$verticalSwingMin(double d) {
        this.verticalSwingMin = d;
    }

    @Override
    public double realmGet$stancetimePercentMax() {
        return this.stancetimePercentMax;
    }

    @Override
    public double realmGet$averageHeartRate() {
        return this.averageHeartRate;
    }

    public void setTPaceTime(double d) {
        realmSet$tPaceTime(d);
    }

    @Override
    public void realmSet$tPaceTime(double d) {
        this.tPaceTime = d;
    }

    @Override
    public double realmGet$stancetimeBalanceMin() {
        return this.stancetimeBalanceMin;
    }

    @Override
    public void realmSet$averageTemperature(double d) {
        this.averageTemperature = d;
    }

    public void setTemperatureMax(double d) {
        realmSet$temperatureMax(d);
    }

    @Override
    public double realmGet$averageStancetimePercent() {
        return this.averageStancetimePercent;
    }

    @Override
    public void realmSet$mPaceTime(double d) {
        this.mPaceTime = d;
    }

    public void setTemperatureMin(double d) {
        realmSet$temperatureMin(d);
    }

    @Override
    public double realmGet$averagePace() {
        return this.averagePace;
    }

    @Override
    public void realmSet$stancetimePercentMax(double d) {
        this.stancetimePercentMax = d;
    }

    @Override
    public double realmGet$cadenceMax() {
        return this.cadenceMax;
    }

    @Override
    public double realmGet$ePaceTime() {
        return this.ePaceTime;
    }

    public void setWalkTime(double d) {
        realmSet$walkTime(d);
    }

    @Override
    public void realmSet$wholeDistance(double d) {
        this.wholeDistance = d;
    }

    @Override
    public double realmGet$verticalRatioMin() {
        return this.verticalRatioMin;
    }

    @Override
    public void realmSet$averageCadence(double d) {
        this.averageCadence = d;
    }

    public void setWholeDistance(double d) {
        realmSet$wholeDistance(d);
    }

    @Override
    public void realmSet$touchDownTimeMin(double d) {
        this.touchDownTimeMin = d;
    }

    public void setWholeSteps(double d) {
        realmSet$wholeSteps(d);
    }

    @Override
    public void realmSet$calories(double d) {
        this.calories = d;
    }

    @Override
    public double realmGet$touchDownTimeMax() {
        return this.touchDownTimeMax;
    }

    @Override
    public void realmSet$altitudeMin(double d) {
        this.altitudeMin = d;
    }

    @Override
    public double realmGet$altitudeMax() {
        return this.altitudeMax;
    }

    public void setWholeTime(double d) {
        realmSet$wholeTime(d);
    }

    @Override
    public double realmGet$wholeDistance() {
        return this.wholeDistance;
    }

    @Override
    public void realmSet$heartRateMin(double d) {
        this.heartRateMin = d;
    }

    @Override
    public double realmGet$lPaceTime() {
        return this.lPaceTime;
    }

    /**
     * Getters read through the realmGet$ accessor for the same reason as the setters.
     */
    public double getAscent() {
        // Ascent and descent are independent stored values; neither is derived from altitude
        // fields here.
        return realmGet$ascent();
    }

    @Override
    public void realmSet$averagePace(double d) {
        this.averagePace = d;
    }

    @Override
    public void realmSet$stancetimeBalanceMax(double d) {
        this.stancetimeBalanceMax = d;
    }

    @Override
    public double realmGet$walkTime() {
        return this.walkTime;
    }

    public double getAverageCadence() {
        return realmGet$averageCadence();
    }

    @Override
    public void realmSet$wholeTime(double d) {
        this.wholeTime = d;
    }

    @Override
    public void realmSet$intensity(double d) {
        this.intensity = d;
    }

    @Override
    public double realmGet$averageCadence() {
        return this.averageCadence;
    }

    @Override
    public void realmSet$averageVerticalRatio(double d) {
        this.averageVerticalRatio = d;
    }

    @Override
    public void realmSet$intensityMax(double d) {
        this.intensityMax = d;
    }

    @Override
    public double realmGet$mPaceTime() {
        return this.mPaceTime;
    }

    public double getAverageHeartRate() {
        return realmGet$averageHeartRate();
    }

    @Override
    public double realmGet$ascent() {
        return this.ascent;
    }

    @Override
    public double realmGet$temperatureMin() {
        return this.temperatureMin;
    }

    public double getAveragePace() {
        return realmGet$averagePace();
    }

    /** The summary and analysis code read the averages under these shorter names. */
    public double getPace() {
        // Returns averagePace, not avgSpeed; the two are separate stored values and may disagree.
        return getAveragePace();
    }

    public double getCadence() {
        // Reads averageCadence; the avgCadence field filled by the "avgCadence" key is not
        // consulted.
        return getAverageCadence();
    }

    public double getHeartRate() {
        // Reads averageHeartRate, not avgHeartRate.
        return getAverageHeartRate();
    }

    public double getMinHeartRate() {
        // Reads heartRateMin, which fromDict fills from the "heartRateMin" key.
        return getHeartRateMin();
    }

    public double getMaxHeartRate() {
        return getHeartRateMax();
    }

    public double getStride() {
        return getAverageStride();
    }

    public double getVerticalOscillation() {
        // Returns the averageVerticalSwing value; verticalSwingMin and verticalSwingMax have no
        // alias.
        return getAverageVerticalSwing();
    }

    public double getGroundContactTime() {
        // Returns averageTouchDownTime; touchDownTimeMin and touchDownTimeMax have no alias.
        return getAverageTouchDownTime();
    }

    public double getAverageStride() {
        return realmGet$averageStride();
    }

    public double getDistance() {
        // Returns distance only; wholeDistance is a separate field read by getWholeDistance.
        return realmGet$distance();
    }

    public double getPaceMax() {
        return realmGet$paceMax();
    }

    public double getPaceMin() {
        return realmGet$paceMin();
    }

    public double getTime() {
        // Returns time only; wholeTime is a separate field read by getWholeTime.
        return realmGet$time();
    }

    @Override
    public double realmGet$averageVerticalSwing() {
        return this.averageVerticalSwing;
    }

    @Override
    public double realmGet$averageAltitude() {
        return this.averageAltitude;
    }

    @Override
    public void realmSet$temperatureMax(double d) {
        this.temperatureMax = d;
    }

    public double getAverageTouchDownTime() {
        return realmGet$averageTouchDownTime();
    }

    public double getAverageVerticalSwing() {
        return realmGet$averageVerticalSwing();
    }

    @Override
    public void realmSet$stancetimeBalanceMin(double d) {
        this.stancetimeBalanceMin = d;
    }

    public double getCalories() {
        return realmGet$calories();
    }

    @Override
    public double realmGet$intensityMax() {
        return this.intensityMax;
    }

    @Override
    public double realmGet$averageTouchDownTime() {
        return this.averageTouchDownTime;
    }

    public double getDescent() {
        return realmGet$descent();
    }

    @Override
    public void realmSet$wholeSteps(double d) {
        this.wholeSteps = d;
    }

    public double getHeartRateMax() {
        return realmGet$heartRateMax();
    }

    @Override
    public void realmSet$ascent(double d) {
        this.ascent = d;
    }

    @Override
    public double realmGet$intensityMin() {
        return this.intensityMin;
    }

    public double getHeartRateMin() {
        return realmGet$heartRateMin();
    }

    public double getIntensity() {
        // Returns intensity only; intensityMin and intensityMax have no named getter.
        return realmGet$intensity();
    }

    @Override
    public void realmSet$averageStride(double d) {
        this.averageStride = d;
    }

    @Override
    public double realmGet$averageStride() {
        return this.averageStride;
    }

    @Override
    public double realmGet$cadenceMin() {
        return this.cadenceMin;
    }

    public double getSteps() {
        return realmGet$steps();
    }

    @Override
    public void realmSet$descent(double d) {
        this.descent = d;
    }

    @Override
    public void realmSet$averageAltitude(double d) {
        this.averageAltitude = d;
    }

    public double getWholeDistance() {
        return realmGet$wholeDistance();
    }

    public double getWholeTime() {
        return realmGet$wholeTime();
    }

    @Override
    public void realmSet$averageStancetimeBalance(double d) {
        this.averageStancetimeBalance = d;
    }

    @Override
    public void realmSet$intensityMin(double d) {
        this.intensityMin = d;
    }

    @Override
    public double realmGet$averageVerticalRatio() {
        return this.averageVerticalRatio;
    }

    @Override
    public double realmGet$stancetimePercentMin() {
        return this.stancetimePercentMin;
    }

    public void setAltitudeMax(double d) {
        // Stored as given: altitudeMin <= averageAltitude <= altitudeMax is not checked, and a
        // negative value is kept as it is.
        realmSet$altitudeMax(d);
    }

    @Override
    public double realmGet$distance() {
        return this.distance;
    }

    @Override
    public double realmGet$paceMax() {
        return this.paceMax;
    }

    @Override
    public double realmGet$paceMin() {
        return this.paceMin;
    }

    @Override
    public double realmGet$time() {
        return this.time;
    }

    @Override
    public void realmSet$distance(double d) {
        this.distance = d;
    }

    @Override
    public void realmSet$paceMax(double d) {
        this.paceMax = d;
    }

    @Override
    public void realmSet$paceMin(double d) {
        this.paceMin = d;
    }

    @Override
    public void realmSet$time(double d) {
        this.time = d;
    }

    @Override
    public void realmSet$altitudeMax(double d) {
        this.altitudeMax = d;
    }

    public void setAltitudeMin(double d) {
        realmSet$altitudeMin(d);
    }

    public void setDistance(double d) {
        realmSet$distance(d);
    }

    public void setPaceMax(double d) {
        realmSet$paceMax(d);
    }

    public void setPaceMin(double d) {
        realmSet$paceMin(d);
    }

    public void setTime(double d) {
        realmSet$time(d);
    }

    @Override
    public double realmGet$heartRateMax() {
        return this.heartRateMax;
    }

    @Override
    public void realmSet$verticalSwingMax(double d) {
        this.verticalSwingMax = d;
    }

    public void setAscent(double d) {
        realmSet$ascent(d);
    }

    /**
     * Reads each mapped field through realmGet$ and adds it only when it is not 0d. The test is a
     * plain != on doubles: -0.0 equals 0d and is dropped, a negative value such as altitudeMin
     * -12.5 is kept, and NaN is kept because NaN != 0d is true. The keys match fromDict's, so
     * fromDict(toDict()) gives back every nonzero mapped value, and dropped zeros come back as 0.
     */
    public Map<String, Object> toDict() {
        Map<String, Object> values = new HashMap<>();
        if (realmGet$wholeDistance() != 0d) values.put("wholeDistance", realmGet$wholeDistance());
        if (realmGet$wholeTime() != 0d) values.put("wholeTime", realmGet$wholeTime());
        if (realmGet$wholeSteps() != 0d) values.put("wholeSteps", realmGet$wholeSteps());
        if (realmGet$distance() != 0d) values.put("distance", realmGet$distance());
        if (realmGet$time() != 0d) values.put("time", realmGet$time());
        if (realmGet$calories() != 0d) values.put("calories", realmGet$calories());
        if (realmGet$steps() != 0d) values.put("steps", realmGet$steps());
        if (realmGet$averagePace() != 0d) values.put("averagePace", realmGet$averagePace());
        if (realmGet$paceMin() != 0d) values.put("paceMin", realmGet$paceMin());
        if (realmGet$paceMax() != 0d) values.put("paceMax", realmGet$paceMax());
        if (realmGet$averageHeartRate() != 0d) values.put("averageHeartRate", realmGet$averageHeartRate());
        if (realmGet$heartRateMin() != 0d) values.put("heartRateMin", realmGet$heartRateMin());
        if (realmGet$heartRateMax() != 0d) values.put("heartRateMax", realmGet$heartRateMax());
        if (realmGet$averageCadence() != 0d) values.put("averageCadence", realmGet$averageCadence());
        if (realmGet$cadenceMin() != 0d) values.put("cadenceMin", realmGet$cadenceMin());
        if (realmGet$cadenceMax() != 0d) values.put("cadenceMax", realmGet$cadenceMax());
        if (realmGet$averageStride() != 0d) values.put("averageStride", realmGet$averageStride());
        if (realmGet$strideMin() != 0d) values.put("strideMin", realmGet$strideMin());
        if (realmGet$strideMax() != 0d) values.put("strideMax", realmGet$strideMax());
        if (realmGet$averageAltitude() != 0d) values.put("averageAltitude", realmGet$averageAltitude());
        if (realmGet$altitudeMin() != 0d) values.put("altitudeMin", realmGet$altitudeMin());
        if (realmGet$altitudeMax() != 0d) values.put("altitudeMax", realmGet$altitudeMax());
        if (realmGet$ascent() != 0d) values.put("ascent", realmGet$ascent());
        if (realmGet$descent() != 0d) values.put("descent", realmGet$descent());
        if (realmGet$averageVerticalSwing() != 0d) values.put("averageVerticalSwing", realmGet$averageVerticalSwing());
        if (realmGet$averageTouchDownTime() != 0d) values.put("averageTouchDownTime", realmGet$averageTouchDownTime());
        if (realmGet$intensity() != 0d) values.put("intensity", realmGet$intensity());
        if (realmGet$averageTemperature() != 0d) values.put("averageTemperature", realmGet$averageTemperature());
        if (realmGet$temperatureMin() != 0d) values.put("temperatureMin", realmGet$temperatureMin());
        if (realmGet$temperatureMax() != 0d) values.put("temperatureMax", realmGet$temperatureMax());
        if (realmGet$averageStancetimePercent() != 0d) values.put("averageStancetimePercent", realmGet$averageStancetimePercent());
        if (realmGet$averageStancetimeBalance() != 0d) values.put("averageStancetimeBalance", realmGet$averageStancetimeBalance());
        if (realmGet$averageVerticalRatio() != 0d) values.put("averageVerticalRatio", realmGet$averageVerticalRatio());
        // These six keys keep their leading capital to match what fromDict reads.
        if (realmGet$walkTime() != 0d) values.put("WalkTime", realmGet$walkTime());
        if (realmGet$ePaceTime() != 0d) values.put("EPaceTime", realmGet$ePaceTime());
        if (realmGet$lPaceTime() != 0d) values.put("LPaceTime", realmGet$lPaceTime());
        if (realmGet$mPaceTime() != 0d) values.put("MPaceTime", realmGet$mPaceTime());
        if (realmGet$tPaceTime() != 0d) values.put("TPaceTime", realmGet$tPaceTime());
        if (realmGet$iPaceTime() != 0d) values.put("IPaceTime", realmGet$iPaceTime());
        if (realmGet$suggestRestTime() != 0d) values.put("suggestRestTime", realmGet$suggestRestTime());
        // The avg* keys come from the separate avg* fields, so one object can emit both
        // "averageHeartRate" and "avgHeartRate" with different values.
        if (realmGet$avgCadence() != 0d) values.put("avgCadence", realmGet$avgCadence());
        if (realmGet$avgSpeed() != 0d) values.put("avgSpeed", realmGet$avgSpeed());
        if (realmGet$avgSwolf() != 0d) values.put("avgSwolf", realmGet$avgSwolf());
        if (realmGet$avgClimbRate() != 0d) values.put("avgClimbRate", realmGet$avgClimbRate());
        if (realmGet$avgHeartRate() != 0d) values.put("avgHeartRate", realmGet$avgHeartRate());
        if (realmGet$avgStrokeRate() != 0d) values.put("avgStrokeRate", realmGet$avgStrokeRate());
        if (realmGet$avgPower() != 0d) values.put("avgPower", realmGet$avgPower());
        // A new HashMap is built on each call, so key order is unspecified and editing the map
        // does not change this object.
        return values;
    }

    @Override
    public String toString() {
        // Prints only the fields from distance through intensity, zeros included. The whole*
        // totals, pace times, walk and rest times, temperature, vertical-ratio, stance-time, the
        // unmapped Min/Max values and all avg* values are absent, so toDict shows more of a
        // record.
        return "Statistics{" +
                "distance=" + realmGet$distance() +
                ", time=" + realmGet$time() +
                ", calories=" + realmGet$calories() +
                ", steps=" + realmGet$steps() +
                ", averagePace=" + realmGet$averagePace() +
                ", paceMin=" + realmGet$paceMin() +
                ", paceMax=" + realmGet$paceMax() +
                ", averageHeartRate=" + realmGet$averageHeartRate() +
                ", heartRateMin=" + realmGet$heartRateMin() +
                ", heartRateMax=" + realmGet$heartRateMax() +
                ", averageCadence=" + realmGet$averageCadence() +
                ", cadenceMin=" + realmGet$cadenceMin() +
                ", cadenceMax=" + realmGet$cadenceMax() +
                ", averageStride=" + realmGet$averageStride() +
                ", strideMin=" + realmGet$strideMin() +
                ", strideMax=" + realmGet$strideMax() +
                ", averageAltitude=" + realmGet$averageAltitude() +
                ", altitudeMin=" + realmGet$altitudeMin() +
                ", altitudeMax=" + realmGet$altitudeMax() +
                ", ascent=" + realmGet$ascent() +
                ", descent=" + realmGet$descent() +
                ", averageVerticalSwing=" + realmGet$averageVerticalSwing() +
                ", averageTouchDownTime=" + realmGet$averageTouchDownTime() +
                ", intensity=" + realmGet$intensity() +
                '}';
    }

    @Override
    public double realmGet$wholeTime() {
        return this.wholeTime;
    }

    @Override
    public double realmGet$stancetimeBalanceMax() {
        return this.stancetimeBalanceMax;
    }

    @Override
    public double realmGet$verticalSwingMin() {
        return this.verticalSwingMin;
    }

    public void setAverageAltitude(double d) {
        // averageAltitude has no named getter; toDict reads it through realmGet$averageAltitude.
        realmSet$averageAltitude(d);
    }

    @Override
    public double realmGet$descent() {
        return this.descent;
    }

    public void setAverageCadence(double d) {
        realmSet$averageCadence(d);
    }

    @Override
    public double realmGet$strideMax() {
        return this.strideMax;
    }

    @Override
    public double realmGet$verticalRatioMax() {
        return this.verticalRatioMax;
    }

    public void setAverageHeartRate(double heartRate) {
        // fromDict calls this for "averageHeartRate" only; the "avgHeartRate" key goes to
        // setAvgHeartRate.
        realmSet$averageHeartRate(heartRate);
    }

    @Override
    public double realmGet$iPaceTime() {
        return this.iPaceTime;
    }

    @Override
    public void realmSet$strideMin(double d) {
        this.strideMin = d;
    }

    public void setAveragePace(double d) {
        realmSet$averagePace(d);
    }

    @Override
    public void realmSet$averageHeartRate(double d) {
        this.averageHeartRate = d;
    }

    public void setAverageStancetimeBalance(double d) {
        // Only the average of the stance-time balance is settable by name; its Min/Max exist only
        // as accessors.
        realmSet$averageStancetimeBalance(d);
    }

    public void setAverageStancetimePercent(double d) {
        realmSet$averageStancetimePercent(d);
    }

    // Segment averages of the per-point running totals (see GpsPoint) and the average load.
    public double avgCadence;
    /**
     * The avg* fields are declared after the constructor and are not set in it, so they start at
     * Java's default 0.0. Each has a setter and a realmGet$/realmSet$ pair but no named getter.
     */
    public double avgSpeed;
    public double avgSwolf;
    public double avgClimbRate;
    public double avgHeartRate;
    public double avgStrokeRate;
    public double avgPower;

    public void setAvgCadence(double d) {
        // Called by fromDict for "avgCadence"; getCadence does not read this field.
        realmSet$avgCadence(d);
    }

    @Override
    public double realmGet$avgCadence() {
        return this.avgCadence;
    }

    @Override
    public void realmSet$avgCadence(double d) {
        this.avgCadence = d;
    }

    public void setAvgSpeed(double d) {
        realmSet$avgSpeed(d);
    }

    @Override
    public double realmGet$avgSpeed() {
        return this.avgSpeed;
    }

    @Override
    public void realmSet$avgSpeed(double d) {
        this.avgSpeed = d;
    }

    public void setAvgSwolf(double d) {
        realmSet$avgSwolf(d);
    }

    @Override
    public double realmGet$avgSwolf() {
        return this.avgSwolf;
    }

    @Override
    public void realmSet$avgSwolf(double d) {
        this.avgSwolf = d;
    }

    public void setAvgClimbRate(double d) {
        realmSet$avgClimbRate(d);
    }

    @Override
    public double realmGet$avgClimbRate() {
        return this.avgClimbRate;
    }

    @Override
    public void realmSet$avgClimbRate(double d) {
        this.avgClimbRate = d;
    }

    public void setAvgHeartRate(double d) {
        realmSet$avgHeartRate(d);
    }

    @Override
    public double realmGet$avgHeartRate() {
        return this.avgHeartRate;
    }

    @Override
    public void realmSet$avgHeartRate(double d) {
        this.avgHeartRate = d;
    }

    public void setAvgStrokeRate(double d) {
        realmSet$avgStrokeRate(d);
    }

    @Override
    public double realmGet$avgStrokeRate() {
        return this.avgStrokeRate;
    }

    @Override
    public void realmSet$avgStrokeRate(double d) {
        this.avgStrokeRate = d;
    }

    public void setAvgPower(double d) {
        realmSet$avgPower(d);
    }

    @Override
    public double realmGet$avgPower() {
        return this.avgPower;
    }

    @Override
    public void realmSet$avgPower(double d) {
        this.avgPower = d;
    }
}
