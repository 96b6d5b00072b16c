/*
 * Holds one set of running statistics as public double fields that start at 0, and converts them
 * to and from a String-keyed map. fromDict reads each known key that is present, casts its value
 * to Double and passes it to the matching setter, while toDict writes the same 40 keys but skips
 * any field that equals 0. A map written by toDict therefore reads back through fromDict to equal
 * values for those 40 fields, because an omitted key and a zero value both end up as 0. toString
 * prints a smaller group of fields for logging, and the getters and setters read and write the
 * same public fields that callers may also touch directly.
 */
package cn.velmerio.keeprunningsdk.runModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Every field is public, so writing a field directly and calling its setter have the same effect;
 * the accessors add no checks, rounding or clamping, and any double, including negatives or NaN,
 * is stored as given.
 */
public class Statistics {


    // 跑全程最终数据；
    public double wholeDistance = 0;
    public double wholeTime = 0;
    public double wholeSteps = 0;


    /**
     * This group, from distance through averageTouchDownTime and intensity below, is the only part
     * toString prints, so a field added here does not show up in the log text unless it is
     * appended there as well.
     */
    public double distance = 0;
    public double time = 0;
    public double calories = 0;
    public double steps = 0;

    /**
     * Pace, heart rate, cadence, stride and altitude keep both their min and max in the map form,
     * unlike the metrics further down.
     */
    public double averagePace = 0;
    public double paceMin = 0;
    public double paceMax = 0;

    public double averageHeartRate = 0;
    public double heartRateMin = 0;
    public double heartRateMax = 0;

    public double averageCadence = 0;
    public double cadenceMin = 0;
    public double cadenceMax = 0;

    public double averageStride = 0;
    public double strideMin = 0;
    public double strideMax = 0;

    public double averageAltitude = 0;
    public double altitudeMin = 0;
    public double altitudeMax = 0;
    public double ascent = 0;
    public double descent = 0;


    /**
     * verticalSwingMin and verticalSwingMax are not among the keys fromDict reads or toDict
     * writes, so they keep 0 after fromDict and are dropped by toDict; they can only be set
     * through the field or the setter.
     */
    public double averageVerticalSwing = 0;
    public double verticalSwingMin = 0;
    public double verticalSwingMax = 0;

    /**
     * As with vertical swing, only the average travels through the map; the min and max stay local
     * to this object.
     */
    public double averageTouchDownTime = 0;
    public double touchDownTimeMin = 0;
    public double touchDownTimeMax = 0;

    /**
     * Only intensity is mapped; intensityMin and intensityMax are neither read nor written by the
     * conversions.
     */
    public double intensity = 0;
    public double intensityMin = 0;
    public double intensityMax = 0;


    /**
     * These six fields are mapped under keys that keep the leading capital letter, for example
     * "IPaceTime", so a map built with lowercase keys would not be matched by fromDict.
     */
    public double IPaceTime = 0;
    public double TPaceTime = 0;
    public double MPaceTime = 0;
    public double LPaceTime = 0;
    public double EPaceTime = 0;
    /**
     * The field name begins with a capital W, and the map key is the same "WalkTime", while its
     * accessors are named getWalkTime and setWalkTime.
     */
    public double WalkTime = 0;

    /**
     * suggestRestTime goes through both conversions but is not printed by toString.
     */
    public double suggestRestTime = 0;
    /**
     * All three temperature values go through the map, unlike the vertical ratio and stance-time
     * groups below, where only the average does.
     */
    public double averageTemperature = 0;
    public double temperatureMin = 0;
    public double temperatureMax = 0;

    /**
     * For vertical ratio, stance-time percent and stance-time balance only the three averages are
     * mapped; their six min and max fields are left out of fromDict, toDict and toString.
     */
    public double averageVerticalRatio = 0;
    public double verticalRatioMin = 0;
    public double verticalRatioMax = 0;
    public double averageStancetimePercent = 0;
    public double stancetimePercentMin = 0;
    public double stancetimePercentMax = 0;
    public double averageStancetimeBalance = 0;
    public double stancetimeBalanceMin = 0;
    public double stancetimeBalanceMax = 0;

    /**
     * A new instance has every field at 0, which is the same state fromDict produces for an empty
     * map and the state toDict turns into an empty map.
     */
    public Statistics() {
    }

    /**
     * Starts from a fresh all-zero instance and fills only the fields whose key appears in dict;
     * keys it does not test are ignored, and a missing key leaves its field at 0. Each present
     * value must be a java.lang.Double: an Integer or Long value makes the cast throw
     * ClassCastException, and a key mapped to null passes containsKey but throws
     * NullPointerException when unboxed for the setter. A null dict throws on the first
     * containsKey call.
     */
    public static Statistics fromDict(Map<String, Object> dict){
        Statistics stats = new Statistics();


        // Each block tests the key before reading it, so an absent key and a key holding 0.0 both
        // give 0; for example a map holding only "wholeDistance" -> 5000.0 yields wholeDistance
        // 5000.0 and every other field 0.
        if (dict.containsKey("wholeDistance")) {
            stats.setWholeDistance((Double) dict.get("wholeDistance"));
        }
        if (dict.containsKey("wholeTime")) {
            stats.setWholeTime((Double) dict.get("wholeTime"));
        }
        if (dict.containsKey("wholeSteps")) {
            stats.setWholeSteps((Double) dict.get("wholeSteps"));
        }

        // The blocks do not depend on each other, so their order only affects which bad value is
        // reported first when a cast or unboxing fails.
        if (dict.containsKey("distance")) {
            stats.setDistance((Double) dict.get("distance"));
        }
        if (dict.containsKey("time")) {
            stats.setTime((Double) dict.get("time"));
        }
        if (dict.containsKey("calories")) {
            stats.setCalories((Double) dict.get("calories"));
        }
        if (dict.containsKey("steps")) {
            stats.setSteps((Double) dict.get("steps"));
        }
        // Min and max values are copied as given; fromDict does not check that paceMin is at most
        // paceMax or that the average lies between them.
        if (dict.containsKey("averagePace")) {
            stats.setAveragePace((Double) dict.get("averagePace"));
        }
        if (dict.containsKey("paceMin")) {
            stats.setPaceMin((Double) dict.get("paceMin"));
        }
        if (dict.containsKey("paceMax")) {
            stats.setPaceMax((Double) dict.get("paceMax"));
        }
        if (dict.containsKey("averageHeartRate")) {
            stats.setAverageHeartRate((Double) dict.get("averageHeartRate"));
        }
        if (dict.containsKey("heartRateMin")) {
            stats.setHeartRateMin((Double) dict.get("heartRateMin"));
        }
        if (dict.containsKey("heartRateMax")) {
            stats.setHeartRateMax((Double) dict.get("heartRateMax"));
        }
        if (dict.containsKey("averageCadence")) {
            stats.setAverageCadence((Double) dict.get("averageCadence"));
        }
        if (dict.containsKey("cadenceMin")) {
            stats.setCadenceMin((Double) dict.get("cadenceMin"));
        }
        if (dict.containsKey("cadenceMax")) {
            stats.setCadenceMax((Double) dict.get("cadenceMax"));
        }
        if (dict.containsKey("averageStride")) {
            stats.setAverageStride((Double) dict.get("averageStride"));
        }
        if (dict.containsKey("strideMin")) {
            stats.setStrideMin((Double) dict.get("strideMin"));
        }
        if (dict.containsKey("strideMax")) {
            stats.setStrideMax((Double) dict.get("strideMax"));
        }
        if (dict.containsKey("averageAltitude")) {
            stats.setAverageAltitude((Double) dict.get("averageAltitude"));
        }
        if (dict.containsKey("altitudeMin")) {
            stats.setAltitudeMin((Double) dict.get("altitudeMin"));
        }
        if (dict.containsKey("altitudeMax")) {
            stats.setAltitudeMax((Double) dict.get("altitudeMax"));
        }
        if (dict.containsKey("ascent")) {
            stats.setAscent((Double) dict.get("ascent"));
        }
        if (dict.containsKey("descent")) {
            stats.setDescent((Double) dict.get("descent"));
        }
        if (dict.containsKey("averageVerticalSwing")) {
            stats.setAverageVerticalSwing((Double) dict.get("averageVerticalSwing"));
        }


        // Only the average touch-down time is read here; "touchDownTimeMin" and "touchDownTimeMax"
        // keys, if present, are ignored like any other unknown key.
        if (dict.containsKey("averageTouchDownTime")) {
            stats.setAverageTouchDownTime((Double) dict.get("averageTouchDownTime"));
        }

        // The key "intensity" fills only the intensity field, not intensityMin or intensityMax.
        if (dict.containsKey("intensity")) {
            stats.setIntensity((Double) dict.get("intensity"));
        }


        if (dict.containsKey("averageTemperature")) {
            stats.setAverageTemperature((Double) dict.get("averageTemperature"));
        }
        if (dict.containsKey("temperatureMin")) {
            stats.setTemperatureMin((Double) dict.get("temperatureMin"));
        }
        if (dict.containsKey("temperatureMax")) {
            stats.setTemperatureMax((Double) dict.get("temperatureMax"));
        }

        // Only the average stance-time percent, average stance-time balance and average vertical
        // ratio are read for these three metrics.
        if (dict.containsKey("averageStancetimePercent")) {
            stats.setAverageStancetimePercent((Double) dict.get("averageStancetimePercent"));
        }

        if (dict.containsKey("averageStancetimeBalance")) {
            stats.setAverageStancetimeBalance((Double) dict.get("averageStancetimeBalance"));
        }

        if (dict.containsKey("averageVerticalRatio")) {
            stats.setAverageVerticalRatio((Double) dict.get("averageVerticalRatio"));
        }

        // The capitalised key must match exactly, since HashMap-style lookups are case-sensitive
        // and "walkTime" would be skipped.
        if (dict.containsKey("WalkTime")) {
            stats.setWalkTime((Double) dict.get("WalkTime"));
        }


        // The pace-time keys keep their leading capital letter to mirror what toDict writes.
        if (dict.containsKey("EPaceTime")) {
            stats.setEPaceTime((Double) dict.get("EPaceTime"));
        }

        if (dict.containsKey("LPaceTime")) {
            stats.setLPaceTime((Double) dict.get("LPaceTime"));
        }

        if (dict.containsKey("MPaceTime")) {
            stats.setMPaceTime((Double) dict.get("MPaceTime"));
        }
        if (dict.containsKey("TPaceTime")) {
            stats.setTPaceTime((Double) dict.get("TPaceTime"));
        }

        if (dict.containsKey("IPaceTime")) {
            stats.setIPaceTime((Double) dict.get("IPaceTime"));
        }

        if (dict.containsKey("suggestRestTime")) {
            stats.setSuggestRestTime((Double) dict.get("suggestRestTime"));
        }

        // The returned object is new on each call and shares no state with dict, apart from
        // holding copies of the unboxed numbers.
        return stats;
    }


    /**
     * Builds a new HashMap from the same 40 fields fromDict reads, boxing each double as a Double
     * so fromDict can cast it back. A field is written only when it is not equal to 0.0, so an
     * all-zero instance gives an empty map and readers must treat a missing key as 0.
     */
    public Map<String, Object> toDict() {
        Map<String, Object> dict = new HashMap<>();

        // The != test follows double comparison: -0.0 equals 0.0 and is left out, so it reads back
        // as 0.0, while NaN is unequal to everything and is written. For example wholeDistance
        // 5000.0 is stored under "wholeDistance", and 0.0 produces no entry.
        if (wholeDistance != 0.0) {
            dict.put("wholeDistance", wholeDistance);
        }
        if (wholeTime != 0.0) {
            dict.put("wholeTime", wholeTime);
        }
        if (wholeSteps != 0.0) {
            dict.put("wholeSteps", wholeSteps);
        }

        if (distance != 0.0) {
            dict.put("distance", distance);
        }
        if (time != 0.0) {
            dict.put("time", time);
        }
        if (calories != 0.0) {
            dict.put("calories", calories);
        }
        if (steps != 0.0) {
            dict.put("steps", steps);
        }
        if (averagePace != 0.0) {
            dict.put("averagePace", averagePace);
        }
        if (paceMin != 0.0) {
            dict.put("paceMin", paceMin);
        }
        if (paceMax != 0.0) {
            dict.put("paceMax", paceMax);
        }
        if (averageHeartRate != 0.0) {
            dict.put("averageHeartRate", averageHeartRate);
        }
        if (heartRateMin != 0.0) {
            dict.put("heartRateMin", heartRateMin);
        }
        if (heartRateMax != 0.0) {
            dict.put("heartRateMax", heartRateMax);
        }
        if (averageCadence != 0.0) {
            dict.put("averageCadence", averageCadence);
        }
        if (cadenceMin != 0.0) {
            dict.put("cadenceMin", cadenceMin);
        }
        if (cadenceMax != 0.0) {
            dict.put("cadenceMax", cadenceMax);
        }
        if (averageStride != 0.0) {
            dict.put("averageStride", averageStride);
        }
        if (strideMin != 0.0) {
            dict.put("strideMin", strideMin);
        }
        if (strideMax != 0.0) {
            dict.put("strideMax", strideMax);
        }
        if (averageAltitude != 0.0) {
            dict.put("averageAltitude", averageAltitude);
        }
        if (altitudeMin != 0.0) {
            dict.put("altitudeMin", altitudeMin);
        }
        if (altitudeMax != 0.0) {
            dict.put("altitudeMax", altitudeMax);
        }
        if (ascent != 0.0) {
            dict.put("ascent", ascent);
        }
        if (descent != 0.0) {
            dict.put("descent", descent);
        }
        // For vertical swing and touch-down time only the averages are written, matching what
        // fromDict reads.
        if (averageVerticalSwing != 0.0) {
            dict.put("averageVerticalSwing", averageVerticalSwing);
        }


        if (averageTouchDownTime != 0.0) {
            dict.put("averageTouchDownTime", averageTouchDownTime);
        }

        // intensityMin and intensityMax are not written, so a round trip through the map resets
        // them to 0.
        if (intensity != 0.0) {
            dict.put("intensity", intensity);
        }


        if (averageTemperature != 0.0) {
            dict.put("averageTemperature", averageTemperature);
        }

        if (temperatureMin != 0.0) {
            dict.put("temperatureMin", temperatureMin);
        }

        if (temperatureMax != 0.0) {
            dict.put("temperatureMax", temperatureMax);
        }


        // The stance-time and vertical ratio blocks write only the averages, mirroring the three
        // keys fromDict reads for them.
        if (averageStancetimePercent != 0.0) {
            dict.put("averageStancetimePercent", averageStancetimePercent);
        }

        if (averageStancetimeBalance != 0.0) {
            dict.put("averageStancetimeBalance", averageStancetimeBalance);
        }

        if (averageVerticalRatio != 0.0) {
            dict.put("averageVerticalRatio", averageVerticalRatio);
        }

        // Written under the capitalised key "WalkTime", the same spelling fromDict looks for.
        if (WalkTime != 0.0) {
            dict.put("WalkTime", WalkTime);
        }

        // The pace-time keys are written in a different order from the field declarations, which
        // has no effect because the map does not keep insertion order.
        if (EPaceTime != 0.0) {
            dict.put("EPaceTime", EPaceTime);
        }

        if (LPaceTime != 0.0) {
            dict.put("LPaceTime", LPaceTime);
        }

        if (MPaceTime != 0.0) {
            dict.put("MPaceTime", MPaceTime);
        }
        if (TPaceTime != 0.0) {
            dict.put("TPaceTime", TPaceTime);
        }
        if (IPaceTime != 0.0) {
            dict.put("IPaceTime", IPaceTime);
        }

        if (suggestRestTime != 0.0) {
            dict.put("suggestRestTime", suggestRestTime);
        }


        // The map is a HashMap, so iterating over it does not follow the order of the puts above,
        // and callers that need a stable key order must sort the keys themselves.
        return dict;
    }

    /**
     * The getters and setters below only read or assign the matching public field, with no
     * validation and no side effects on other fields.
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

    /**
     * This accessor pair and the touch-down, intensity, vertical ratio and stance-time min and max
     * accessors are the way to reach those fields besides direct access, since the map conversions
     * skip them.
     */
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

    public double getAverageTouchDownTime() {
        return averageTouchDownTime;
    }

    public void setAverageTouchDownTime(double averageTouchDownTime) {
        this.averageTouchDownTime = averageTouchDownTime;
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

    public double getIntensity() {
        return intensity;
    }

    public void setIntensity(double intensity) {
        this.intensity = intensity;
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

    /**
     * Accessor names keep the capital prefix of their fields, for example getIPaceTime for
     * IPaceTime.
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
     * The parameter is walkTime with a lowercase w, so it does not hide the field WalkTime and the
     * assignment needs no this prefix.
     */
    public void setWalkTime(double walkTime) {
        WalkTime = walkTime;
    }

    /**
     * suggestRestTime is only stored here; nothing in this class computes it from the other
     * fields.
     */
    public double getSuggestRestTime() {
        return suggestRestTime;
    }

    public void setSuggestRestTime(double suggestRestTime) {
        this.suggestRestTime = suggestRestTime;
    }


    /**
     * The temperature accessors are the only code here besides the map conversions that touch
     * these fields, since toString leaves them out.
     */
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


    public double getAverageVerticalRatio() {
        return averageVerticalRatio;
    }

    public void setAverageVerticalRatio(double averageVerticalRatio) {
        this.averageVerticalRatio = averageVerticalRatio;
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


    /**
     * As with the other accessors, setting an average here does not update the related min or max
     * field.
     */
    public double getAverageStancetimePercent() {
        return averageStancetimePercent;
    }

    public void setAverageStancetimePercent(double averageStancetimePercent) {
        this.averageStancetimePercent = averageStancetimePercent;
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

    public double getAverageStancetimeBalance() {
        return averageStancetimeBalance;
    }

    public void setAverageStancetimeBalance(double averageStancetimeBalance) {
        this.averageStancetimeBalance = averageStancetimeBalance;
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

    /**
     * Prints 24 fields, from distance through intensity, and includes zero values, unlike toDict;
     * the whole-run fields, temperatures, pace times, suggestRestTime and the vertical ratio and
     * stance-time groups are not printed.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Statistics{");
        // Each value is appended with StringBuilder's double formatting, so 5000.0 appears as
        // "distance=5000.0".
        sb.append("distance=").append(distance);
        sb.append(", time=").append(time);
        sb.append(", calories=").append(calories);
        sb.append(", steps=").append(steps);
        sb.append(", averagePace=").append(averagePace);
        sb.append(", paceMin=").append(paceMin);
        sb.append(", paceMax=").append(paceMax);
        sb.append(", averageHeartRate=").append(averageHeartRate);
        sb.append(", heartRateMin=").append(heartRateMin);
        sb.append(", heartRateMax=").append(heartRateMax);
        sb.append(", averageCadence=").append(averageCadence);
        sb.append(", cadenceMin=").append(cadenceMin);
        sb.append(", cadenceMax=").append(cadenceMax);


        sb.append(", averageStride=").append(averageStride);
        sb.append(", strideMin=").append(strideMin);
        sb.append(", strideMax=").append(strideMax);
        sb.append(", averageAltitude=").append(averageAltitude);
        sb.append(", altitudeMin=").append(altitudeMin);
        sb.append(", altitudeMax=").append(altitudeMax);
        sb.append(", ascent=").append(ascent);
        sb.append(", descent=").append(descent);
        // Only the averages of vertical swing and touch-down time are printed, not their min and
        // max.
        sb.append(", averageVerticalSwing=").append(averageVerticalSwing);
        sb.append(", averageTouchDownTime=").append(averageTouchDownTime);
        sb.append(", intensity=").append(intensity);
        // The closing brace ends the text after intensity, so any field appended later must go
        // before this line.
        sb.append('}');
        return sb.toString();
    }
}
