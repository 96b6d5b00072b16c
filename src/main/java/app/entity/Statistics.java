package app.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.v0_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Realm-backed statistics record. Every metric is a double that defaults to 0, and 0 also means
 * "absent" in toDict. The short-named methods are v0_2 accessors, one per field; the named getters
 * and setters only delegate to them, so a new field needs both.
 */
public class Statistics extends RealmObject implements v0_2 {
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
    public double verticalSwingMin;
    public double verticalSwingMax;
    public double averageTouchDownTime;
    public double touchDownTimeMin;
    public double touchDownTimeMax;
    public double intensity;
    public double intensityMin;
    public double intensityMax;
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
        // A managed proxy must have its Realm context injected before any of the setters below
        // run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every field is reset through its accessor, not by direct assignment, so a proxy subclass
        // overriding the accessors gets each value too.
        Y(0.0d);
        e(0.0d);
        l(0.0d);
        realmSet$distance(0.0d);
        realmSet$time(0.0d);
        a0(0.0d);
        E(0.0d);
        d(0.0d);
        realmSet$paceMin(0.0d);
        realmSet$paceMax(0.0d);
        y7(0.0d);
        b3(0.0d);
        C3(0.0d);
        Ya(0.0d);
        N4(0.0d);
        D4(0.0d);
        o4(0.0d);
        x5(0.0d);
        G4(0.0d);
        p0(0.0d);
        a9(0.0d);
        s9(0.0d);
        m0(0.0d);
        p(0.0d);
        Sa(0.0d);
        U4(0.0d);
        t6(0.0d);
        D7(0.0d);
        Z7(0.0d);
        O7(0.0d);
        e0(0.0d);
        r4(0.0d);
        e5(0.0d);
        F3(0.0d);
        V6(0.0d);
        W9(0.0d);
        A7(0.0d);
        M9(0.0d);
        C4(0.0d);
        N3(0.0d);
        V9(0.0d);
        L9(0.0d);
        h9(0.0d);
        e4(0.0d);
        D5(0.0d);
        Ma(0.0d);
        K0(0.0d);
        K1(0.0d);
        X1(0.0d);
        r1(0.0d);
        j2(0.0d);
        d3(0.0d);
    }

    /**
     * Only keys present in the map are applied, and each value must be a Double or the cast
     * throws.
     */
    public static Statistics fromDict(Map<String, Object> values) {
        Statistics statistics = new Statistics();
        // The min and max values for vertical swing, touch-down time, intensity, vertical ratio,
        // stance-time percent and stance-time balance have no key here. They stay at 0 after a
        // read.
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
        // These six keys start with a capital letter, unlike the fields they fill. toDict writes
        // the same spellings, so the two methods must be changed together.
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
        return statistics;
    }

    @Override
    public void A7(double d) {
        this.lPaceTime = d;
    }

    /**
     * Public setters delegate to the v0_2 accessor so that writes go through any proxy override.
     */
    public void setAverageStride(double d) {
        o4(d);
    }

    @Override
    public double B1() {
        return this.tPaceTime;
    }

    @Override
    public double B5() {
        return this.verticalSwingMax;
    }

    public void setAverageTemperature(double d) {
        V9(d);
    }

    @Override
    public double C() {
        return this.steps;
    }

    @Override
    public void C3(double d) {
        this.heartRateMax = d;
    }

    @Override
    public void C4(double d) {
        this.walkTime = d;
    }

    public void setAverageTouchDownTime(double d) {
        D7(d);
    }

    @Override
    public void D4(double d) {
        this.cadenceMax = d;
    }

    @Override
    public void D5(double d) {
        this.verticalRatioMin = d;
    }

    @Override
    public void D7(double d) {
        this.averageTouchDownTime = d;
    }

    @Override
    public double Da() {
        return this.suggestRestTime;
    }

    public void setAverageVerticalRatio(double d) {
        e4(d);
    }

    @Override
    public void E(double d) {
        this.steps = d;
    }

    @Override
    public double E1() {
        return this.temperatureMax;
    }

    @Override
    public double E7() {
        return this.averageTemperature;
    }

    public void setAverageVerticalSwing(double d) {
        Sa(d);
    }

    @Override
    public void F3(double d) {
        this.iPaceTime = d;
    }

    @Override
    public double F4() {
        return this.strideMin;
    }

    @Override
    public double F6() {
        return this.altitudeMin;
    }

    public void setCadenceMax(double d) {
        D4(d);
    }

    @Override
    public double G0() {
        return this.heartRateMin;
    }

    @Override
    public void G4(double d) {
        this.strideMax = d;
    }

    public void setCadenceMin(double d) {
        N4(d);
    }

    public void setCalories(double d) {
        a0(d);
    }

    @Override
    public double I9() {
        return this.averageStancetimeBalance;
    }

    public void setDescent(double d) {
        p(d);
    }

    public void setEPaceTime(double d) {
        M9(d);
    }

    @Override
    public double K() {
        return this.intensity;
    }

    @Override
    public void K0(double d) {
        this.averageStancetimePercent = d;
    }

    @Override
    public void K1(double d) {
        this.stancetimePercentMin = d;
    }

    public void setHeartRateMax(double d) {
        C3(d);
    }

    @Override
    public void L9(double d) {
        this.temperatureMin = d;
    }

    public void setHeartRateMin(double d) {
        b3(d);
    }

    @Override
    public double M3() {
        return this.touchDownTimeMin;
    }

    @Override
    public void M9(double d) {
        this.ePaceTime = d;
    }

    @Override
    public void Ma(double d) {
        this.verticalRatioMax = d;
    }

    public void setIPaceTime(double d) {
        F3(d);
    }

    @Override
    public double N() {
        return this.wholeSteps;
    }

    @Override
    public void N3(double d) {
        this.suggestRestTime = d;
    }

    @Override
    public void N4(double d) {
        this.cadenceMin = d;
    }

    public void setIntensity(double d) {
        e0(d);
    }

    @Override
    public void O7(double d) {
        this.touchDownTimeMax = d;
    }

    public void setLPaceTime(double d) {
        A7(d);
    }

    @Override
    public double P() {
        return this.calories;
    }

    public void setMPaceTime(double d) {
        W9(d);
    }

    public void setSteps(double d) {
        E(d);
    }

    public void setStrideMax(double d) {
        G4(d);
    }

    @Override
    public void Sa(double d) {
        this.averageVerticalSwing = d;
    }

    public void setStrideMin(double d) {
        x5(d);
    }

    public void setSuggestRestTime(double d) {
        N3(d);
    }

    @Override
    public void U4(double d) {
        this.verticalSwingMin = d;
    }

    @Override
    public double U5() {
        return this.stancetimePercentMax;
    }

    @Override
    public double U6() {
        return this.averageHeartRate;
    }

    public void setTPaceTime(double d) {
        V6(d);
    }

    @Override
    public void V6(double d) {
        this.tPaceTime = d;
    }

    @Override
    public double V8() {
        return this.stancetimeBalanceMin;
    }

    @Override
    public void V9(double d) {
        this.averageTemperature = d;
    }

    public void setTemperatureMax(double d) {
        h9(d);
    }

    @Override
    public double W8() {
        return this.averageStancetimePercent;
    }

    @Override
    public void W9(double d) {
        this.mPaceTime = d;
    }

    public void setTemperatureMin(double d) {
        L9(d);
    }

    @Override
    public double X() {
        return this.averagePace;
    }

    @Override
    public void X1(double d) {
        this.stancetimePercentMax = d;
    }

    @Override
    public double X3() {
        return this.cadenceMax;
    }

    @Override
    public double Xa() {
        return this.ePaceTime;
    }

    public void setWalkTime(double d) {
        C4(d);
    }

    @Override
    public void Y(double d) {
        this.wholeDistance = d;
    }

    @Override
    public double Y5() {
        return this.verticalRatioMin;
    }

    @Override
    public void Ya(double d) {
        this.averageCadence = d;
    }

    public void setWholeDistance(double d) {
        Y(d);
    }

    @Override
    public void Z7(double d) {
        this.touchDownTimeMin = d;
    }

    public void setWholeSteps(double d) {
        l(d);
    }

    @Override
    public void a0(double d) {
        this.calories = d;
    }

    @Override
    public double a3() {
        return this.touchDownTimeMax;
    }

    @Override
    public void a9(double d) {
        this.altitudeMin = d;
    }

    @Override
    public double aa() {
        return this.altitudeMax;
    }

    public void setWholeTime(double d) {
        e(d);
    }

    @Override
    public double b0() {
        return this.wholeDistance;
    }

    @Override
    public void b3(double d) {
        this.heartRateMin = d;
    }

    @Override
    public double b7() {
        return this.lPaceTime;
    }

    /**
     * Getters read through the v0_2 accessor for the same reason as the setters.
     */
    public double getAscent() {
        return f();
    }

    @Override
    public void d(double d) {
        this.averagePace = d;
    }

    @Override
    public void d3(double d) {
        this.stancetimeBalanceMax = d;
    }

    @Override
    public double d9() {
        return this.walkTime;
    }

    public double getAverageCadence() {
        return e2();
    }

    @Override
    public void e(double d) {
        this.wholeTime = d;
    }

    @Override
    public void e0(double d) {
        this.intensity = d;
    }

    @Override
    public double e2() {
        return this.averageCadence;
    }

    @Override
    public void e4(double d) {
        this.averageVerticalRatio = d;
    }

    @Override
    public void e5(double d) {
        this.intensityMax = d;
    }

    @Override
    public double ea() {
        return this.mPaceTime;
    }

    public double getAverageHeartRate() {
        return U6();
    }

    @Override
    public double f() {
        return this.ascent;
    }

    @Override
    public double f2() {
        return this.temperatureMin;
    }

    public double getAveragePace() {
        return X();
    }

    /** The summary and analysis code read the averages under these shorter names. */
    public double getPace() {
        return getAveragePace();
    }

    public double getCadence() {
        return getAverageCadence();
    }

    public double getHeartRate() {
        return getAverageHeartRate();
    }

    public double getMinHeartRate() {
        return getHeartRateMin();
    }

    public double getMaxHeartRate() {
        return getHeartRateMax();
    }

    public double getStride() {
        return getAverageStride();
    }

    public double getVerticalOscillation() {
        return getAverageVerticalSwing();
    }

    public double getGroundContactTime() {
        return getAverageTouchDownTime();
    }

    public double getAverageStride() {
        return o5();
    }

    /**
     * These four fields use the realmGet$/realmSet$ accessors instead of short names. Their
     * getters and setters must keep delegating to those methods.
     */
    public double getDistance() {
        return realmGet$distance();
    }

    public double getPaceMax() {
        return realmGet$paceMax();
    }

    public double getPaceMin() {
        return realmGet$paceMin();
    }

    public double getTime() {
        return realmGet$time();
    }

    @Override
    public double h1() {
        return this.averageVerticalSwing;
    }

    @Override
    public double h4() {
        return this.averageAltitude;
    }

    @Override
    public void h9(double d) {
        this.temperatureMax = d;
    }

    public double getAverageTouchDownTime() {
        return ka();
    }

    public double getAverageVerticalSwing() {
        return h1();
    }

    @Override
    public void j2(double d) {
        this.stancetimeBalanceMin = d;
    }

    public double getCalories() {
        return P();
    }

    @Override
    public double k9() {
        return this.intensityMax;
    }

    @Override
    public double ka() {
        return this.averageTouchDownTime;
    }

    public double getDescent() {
        return v();
    }

    @Override
    public void l(double d) {
        this.wholeSteps = d;
    }

    public double getHeartRateMax() {
        return t1();
    }

    @Override
    public void m0(double d) {
        this.ascent = d;
    }

    @Override
    public double ma() {
        return this.intensityMin;
    }

    public double getHeartRateMin() {
        return G0();
    }

    public double getIntensity() {
        return K();
    }

    @Override
    public void o4(double d) {
        this.averageStride = d;
    }

    @Override
    public double o5() {
        return this.averageStride;
    }

    @Override
    public double o7() {
        return this.cadenceMin;
    }

    public double getSteps() {
        return C();
    }

    @Override
    public void p(double d) {
        this.descent = d;
    }

    @Override
    public void p0(double d) {
        this.averageAltitude = d;
    }

    public double getWholeDistance() {
        return b0();
    }

    public double getWholeTime() {
        return u();
    }

    @Override
    public void r1(double d) {
        this.averageStancetimeBalance = d;
    }

    @Override
    public void r4(double d) {
        this.intensityMin = d;
    }

    @Override
    public double r5() {
        return this.averageVerticalRatio;
    }

    @Override
    public double r6() {
        return this.stancetimePercentMin;
    }

    public void setAltitudeMax(double d) {
        s9(d);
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

    /**
     * Together with realmGet$distance, these four pairs are the only accessors that keep the
     * realm$ naming.
     */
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
    public void s9(double d) {
        this.altitudeMax = d;
    }

    public void setAltitudeMin(double d) {
        a9(d);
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
    public double t1() {
        return this.heartRateMax;
    }

    @Override
    public void t6(double d) {
        this.verticalSwingMax = d;
    }

    public void setAscent(double d) {
        m0(d);
    }

    /**
     * Mirror of fromDict: a field equal to 0 is omitted, so a real measured 0 cannot be told apart
     * from "not set". For example, a descent of 0.0 produces no "descent" key.
     */
    public Map<String, Object> toDict() {
        Map<String, Object> values = new HashMap<>();
        // Values are read through the accessors rather than the fields, so a proxy subclass can
        // answer them itself.
        if (b0() != 0d) values.put("wholeDistance", b0());
        if (u() != 0d) values.put("wholeTime", u());
        if (N() != 0d) values.put("wholeSteps", N());
        if (realmGet$distance() != 0d) values.put("distance", realmGet$distance());
        if (realmGet$time() != 0d) values.put("time", realmGet$time());
        if (P() != 0d) values.put("calories", P());
        if (C() != 0d) values.put("steps", C());
        if (X() != 0d) values.put("averagePace", X());
        if (realmGet$paceMin() != 0d) values.put("paceMin", realmGet$paceMin());
        if (realmGet$paceMax() != 0d) values.put("paceMax", realmGet$paceMax());
        if (U6() != 0d) values.put("averageHeartRate", U6());
        if (G0() != 0d) values.put("heartRateMin", G0());
        if (t1() != 0d) values.put("heartRateMax", t1());
        if (e2() != 0d) values.put("averageCadence", e2());
        if (o7() != 0d) values.put("cadenceMin", o7());
        if (X3() != 0d) values.put("cadenceMax", X3());
        if (o5() != 0d) values.put("averageStride", o5());
        if (F4() != 0d) values.put("strideMin", F4());
        if (w4() != 0d) values.put("strideMax", w4());
        if (h4() != 0d) values.put("averageAltitude", h4());
        if (F6() != 0d) values.put("altitudeMin", F6());
        if (aa() != 0d) values.put("altitudeMax", aa());
        if (f() != 0d) values.put("ascent", f());
        if (v() != 0d) values.put("descent", v());
        if (h1() != 0d) values.put("averageVerticalSwing", h1());
        if (ka() != 0d) values.put("averageTouchDownTime", ka());
        if (K() != 0d) values.put("intensity", K());
        if (E7() != 0d) values.put("averageTemperature", E7());
        if (f2() != 0d) values.put("temperatureMin", f2());
        if (E1() != 0d) values.put("temperatureMax", E1());
        if (W8() != 0d) values.put("averageStancetimePercent", W8());
        if (I9() != 0d) values.put("averageStancetimeBalance", I9());
        if (r5() != 0d) values.put("averageVerticalRatio", r5());
        // Same capitalised keys as fromDict reads; renaming either side breaks the round trip.
        if (d9() != 0d) values.put("WalkTime", d9());
        if (Xa() != 0d) values.put("EPaceTime", Xa());
        if (b7() != 0d) values.put("LPaceTime", b7());
        if (ea() != 0d) values.put("MPaceTime", ea());
        if (B1() != 0d) values.put("TPaceTime", B1());
        if (x0() != 0d) values.put("IPaceTime", x0());
        if (Da() != 0d) values.put("suggestRestTime", Da());
        return values;
    }

    /**
     * Prints only the core metrics up to intensity. The whole-session totals, temperature, stance
     * and pace-zone fields are left out of the string.
     */
    @Override
    public String toString() {
        return "Statistics{" +
                "distance=" + realmGet$distance() +
                ", time=" + realmGet$time() +
                ", calories=" + P() +
                ", steps=" + C() +
                ", averagePace=" + X() +
                ", paceMin=" + realmGet$paceMin() +
                ", paceMax=" + realmGet$paceMax() +
                ", averageHeartRate=" + U6() +
                ", heartRateMin=" + G0() +
                ", heartRateMax=" + t1() +
                ", averageCadence=" + e2() +
                ", cadenceMin=" + o7() +
                ", cadenceMax=" + X3() +
                ", averageStride=" + o5() +
                ", strideMin=" + F4() +
                ", strideMax=" + w4() +
                ", averageAltitude=" + h4() +
                ", altitudeMin=" + F6() +
                ", altitudeMax=" + aa() +
                ", ascent=" + f() +
                ", descent=" + v() +
                ", averageVerticalSwing=" + h1() +
                ", averageTouchDownTime=" + ka() +
                ", intensity=" + K() +
                '}';
    }

    @Override
    public double u() {
        return this.wholeTime;
    }

    @Override
    public double u2() {
        return this.stancetimeBalanceMax;
    }

    @Override
    public double u6() {
        return this.verticalSwingMin;
    }

    public void setAverageAltitude(double d) {
        p0(d);
    }

    @Override
    public double v() {
        return this.descent;
    }

    public void setAverageCadence(double d) {
        Ya(d);
    }

    @Override
    public double w4() {
        return this.strideMax;
    }

    @Override
    public double w6() {
        return this.verticalRatioMax;
    }

    /**
     * Same delegation pattern as the other setters; the parameter name differs but the value is
     * passed on as given.
     */
    public void setAverageHeartRate(double heartRate) {
        y7(heartRate);
    }

    @Override
    public double x0() {
        return this.iPaceTime;
    }

    @Override
    public void x5(double d) {
        this.strideMin = d;
    }

    public void setAveragePace(double d) {
        d(d);
    }

    @Override
    public void y7(double d) {
        this.averageHeartRate = d;
    }

    public void setAverageStancetimeBalance(double d) {
        r1(d);
    }

    public void setAverageStancetimePercent(double d) {
        K0(d);
    }

    // Segment averages of the per-point running totals (see GpsPoint) and the average load.
    public double avgCadence;
    public double avgSpeed;
    public double avgSwolf;
    public double avgClimbRate;
    public double avgHeartRate;
    public double avgStrokeRate;
    public double avgPower;

    public void setAvgCadence(double d) {
        avgCadence = d;
    }

    public void setAvgSpeed(double d) {
        avgSpeed = d;
    }

    public void setAvgSwolf(double d) {
        avgSwolf = d;
    }

    public void setAvgClimbRate(double d) {
        avgClimbRate = d;
    }

    public void setAvgHeartRate(double d) {
        avgHeartRate = d;
    }

    public void setAvgStrokeRate(double d) {
        avgStrokeRate = d;
    }

    public void setAvgPower(double d) {
        avgPower = d;
    }
}
