package app.entity;

import android.content.Context;
import android.os.Build;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;

import io.realm.RealmObject;
import io.realm.r0_2;

import java.util.ArrayList;
import java.util.List;

public class GpsPoint extends RealmObject
        implements r0_2 {
    public double latitude;
    public double longitude;
    public double altitude;
    public double speed;
    public double horizontalAccuracy;
    public double verticalAccuracy;
    public double course;
    public double timestamp;
    public double distance;
    public double wholeDistance;
    public double time;
    public double wholeTime;
    public double pace;
    public double kilometerPace;
    public double calories;
    public double steps;
    public double wholeSteps;
    public double stride;
    public double cadence;
    public double heartRate;
    public double ascent;
    public double descent;
    public double verticalSwing;
    public double touchDownTime;
    public double type;
    //gps点数据质量
    public double gpsGood;
    // 暂停时长
    public double pauseDuration;
    // 平均配速
    public double paceAverage;
    // 累计上升
    public double accumulatedAscent;
    // 平均下降
    public double descentRate;
    // 平均心率
    public double heartRateAverage;
    // 平均速度
    public double speedAverage;
    // 最大步频
    public double maxCadence;
    // 最大速度
    public double maxSpeed;
    // 最大心率
    public double maxHeartRate;
    // 单圈用时
    public double lapTime;
    //单趟用时
    public double splitTime;
    //gps精度
    public double gpsAccuracy;
    //最大配速
    public double maxPace;

    /**
     * Rebuilds a point from the positional layout produced by toList. Index 0 is longitude and
     * index 1 is latitude, not the other way round. A list shorter than 25 gives a point that
     * keeps only the constructor defaults. Trailing groups are optional: 26 entries add gpsGood,
     * 27 add pauseDuration, and 31 add the four averages. A list of 28 to 30 entries drops those
     * extra entries. Null elements fail when unboxed.
     */
    public static GpsPoint fromList(List<Double> points) {
        GpsPoint point = new GpsPoint();
        if (points.size() < 25) {
            return point;
        }
        point.setLongitude(points.get(0));
        point.setLatitude(points.get(1));
        point.setAltitude(points.get(2));
        point.setSpeed(points.get(3));
        point.setHorizontalAccuracy(points.get(4));
        point.setVerticalAccuracy(points.get(5));
        point.setCourse(points.get(6));
        point.setTimestamp(points.get(7));
        point.setDistance(points.get(8));
        point.setWholeDistance(points.get(9));
        point.setTime(points.get(10));
        point.setWholeTime(points.get(11));
        point.setPace(points.get(12));
        point.setKilometerPace(points.get(13));
        point.setCalories(points.get(14));
        point.setSteps(points.get(15));
        point.setWholeSteps(points.get(16));
        point.setStride(points.get(17));
        point.setCadence(points.get(18));
        point.setHeartRate(points.get(19));
        point.setAscent(points.get(20));
        point.setDescent(points.get(21));
        point.setVerticalSwing(points.get(22));
        point.setTouchDownTime(points.get(23));
        point.setType(points.get(24));

        if (points.size() >= 26) {
            point.setGpsGood(points.get(25));
        }

        if (points.size() >= 27) {
            point.setPauseDuration(points.get(26));
        }
        if (points.size() >= 31) {
            point.setAccumulatedAscent(points.get(27));
            point.setDescentRate(points.get(28));
            point.setHeartRateAverage(points.get(29));
            point.setPaceAverage(points.get(30));
        }
        return point;
    }

    /**
     * Every field is set through its accessor. stride, cadence, heartRate and gpsGood start at -1,
     * and everything else starts at 0. A point built from a list shorter than 26 therefore keeps
     * gpsGood at -1.
     */
    public GpsPoint() {
        oa(0.0);
        Pa(0.0);
        H6(0.0);
        G3(0.0);
        V(0.0);
        i0(0.0);
        ia(0.0);
        t9(0.0);
        // distance and time go through the realmGet$ and realmSet$ accessors, not the short-named
        // ones used for the other fields.
        realmSet$distance(0.0);
        Y(0.0);
        realmSet$time(0.0);
        e(0.0);
        Z1(0.0);
        t7(0.0);
        a0(0.0);
        E(0.0);
        l(0.0);
        t0(-1.0);
        V3(-1.0);
        f5(-1.0);
        m0(0.0);
        p(0.0);
        h3(0.0);
        q2(0.0);
        d0(0.0);
        L4(-1.0);
        e0(0.0);
        t4(0.0);
        Q7(0.0);
        g5(0.0);
        M5(0.0);
        g9(0.0);
        S4(0.0);
        K5(0.0);
        ta(0.0);
        W7(0.0);
        b8(0.0);
        b5(0.0);
        F9(0.0);
    }

    /**
     * maxSpeed has a getter but no public setter, so callers can only write it through K5.
     */
    public double getMaxSpeed() {
        return Oa();
    }

    public double getType() {
        return n();
    }

    @Override
    public double C() {
        return steps;
    }

    public double getVerticalAccuracy() {
        return s();
    }

    /**
     * maxHeartRate is written only by ta and is not included in toList.
     */
    public double getMaxHeartRate() {
        return I2();
    }

    @Override
    public void E(double value) {
        steps = value;
    }

    @Override
    public double E2() {
        return cadence;
    }

    @Override
    public double E5() {
        return gpsAccuracy;
    }

    @Override
    public double E6() {
        return timestamp;
    }

    public double getVerticalSwing() {
        return X4();
    }

    @Override
    public void F9(double value) {
        maxPace = value;
    }

    @Override
    public double Fa() {
        return speedAverage;
    }

    /**
     * Only K3 reads this value, and only S4 writes it. Neither toList nor fromList carries it.
     */
    public double getMaxCadence() {
        return K3();
    }

    @Override
    public void G3(double value) {
        speed = value;
    }

    public double getWholeDistance() {
        return b0();
    }

    @Override
    public double H2() {
        return altitude;
    }

    @Override
    public void H6(double value) {
        altitude = value;
    }

    public double getWholeSteps() {
        return N();
    }

    @Override
    public double I2() {
        return maxHeartRate;
    }

    public double getWholeTime() {
        return u();
    }

    public void setAltitude(double altitude) {
        H6(altitude);
    }

    @Override
    public double K() {
        return pauseDuration;
    }

    @Override
    public double K3() {
        return maxCadence;
    }

    @Override
    public void K5(double value) {
        maxSpeed = value;
    }

    public void setAscent(double ascent) {
        m0(ascent);
    }

    @Override
    public void L4(double value) {
        gpsGood = value;
    }

    public void setCadence(double cadence) {
        V3(cadence);
    }

    @Override
    public void M5(double value) {
        heartRateAverage = value;
    }

    public void setCalories(double calories) {
        a0(calories);
    }

    @Override
    public double N() {
        return wholeSteps;
    }

    public void setCourse(double course) {
        ia(course);
    }

    @Override
    public double Oa() {
        return maxSpeed;
    }

    public void setDescent(double descent) {
        p(descent);
    }

    @Override
    public double P() {
        return calories;
    }

    @Override
    public double P7() {
        return gpsGood;
    }

    @Override
    public void Pa(double value) {
        latitude = value;
    }

    /**
     * Stored coordinates are the result of CoordinateUtils.toGps, not the raw values on the
     * location. Only position, altitude, time, speed and accuracies are copied. The other fields
     * keep their current values.
     */
    public void updateFromLocation(AMapLocation location) {
        LatLng latLng = com.lanvonor.szxd.utils.PathUtils.toGPSPoint(location.getLatitude(), location.getLongitude());
        setLongitude(latLng.longitude);
        setLatitude(latLng.latitude);
        setAltitude(location.getAltitude());
        // getTime() is a long, so this is integer division and the milliseconds are truncated
        // before widening to double. For example, 1234567 ms is stored as 1234.0 seconds.
        setTimestamp(location.getTime() / 1000);
        setSpeed(location.getSpeed());
        setHorizontalAccuracy(location.getAccuracy());

        // getVerticalAccuracyMeters exists only from API 26. On older devices verticalAccuracy
        // keeps whatever value it already had, which is 0 on a new point.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setVerticalAccuracy(location.getVerticalAccuracyMeters());
        }
    }

    @Override
    public void Q7(double value) {
        accumulatedAscent = value;
    }

    /**
     * gpsGood defaults to -1 and is index 25 in the list layout.
     */
    public void setGpsGood(double gpsGood) {
        L4(gpsGood);
    }

    @Override
    public double R4() {
        return heartRate;
    }

    /**
     * speedAverage is not part of toList, so it does not survive copy or serialization.
     */
    public void setSpeedAverage(double v) {
        g9(v);
    }

    @Override
    public void S4(double value) {
        maxCadence = value;
    }

    public void setHeartRate(double heartRate) {
        f5(heartRate);
    }

    @Override
    public double Ta() {
        return lapTime;
    }

    public void setHorizontalAccuracy(double horizontalAccuracy) {
        V(horizontalAccuracy);
    }

    /**
     * pauseDuration is index 26 in the list layout. It is restored only from lists of 27 or more
     * entries.
     */
    public void setPauseDuration(double pause) {
        e0(pause);
    }

    @Override
    public void V(double value) {
        horizontalAccuracy = value;
    }

    @Override
    public double V0() {
        return paceAverage;
    }

    @Override
    public void V3(double value) {
        cadence = value;
    }

    public void setKilometerPace(double kilometerPace) {
        t7(kilometerPace);
    }

    @Override
    public void W7(double value) {
        lapTime = value;
    }

    public void setLatitude(double latitude) {
        Pa(latitude);
    }

    @Override
    public double X4() {
        return verticalSwing;
    }

    public void setLongitude(double longitude) {
        oa(longitude);
    }

    @Override
    public void Y(double value) {
        wholeDistance = value;
    }

    @Override
    public double Y3() {
        return course;
    }

    public void setPace(double pace) {
        Z1(pace);
    }

    @Override
    public void Z1(double value) {
        pace = value;
    }

    public void setSpeed(double speed) {
        G3(speed);
    }

    @Override
    public void a0(double value) {
        calories = value;
    }

    public void setHeartRateAverage(double heartRateAverage) {
        M5(heartRateAverage);
    }

    @Override
    public double b0() {
        return wholeDistance;
    }

    @Override
    public void b5(double value) {
        gpsAccuracy = value;
    }

    @Override
    public void b8(double value) {
        splitTime = value;
    }

    /**
     * Both points are turned back into map coordinates by toAmapLocation before measuring.
     * AMapUtils.calculateLineDistance returns the straight-line distance in meters. The argument
     * must not be null.
     */
    public double distanceTo(Context ctx, GpsPoint bizGpsPoint) {
        AMapLocation lhs = bizGpsPoint.toAmapLocation(ctx);
        AMapLocation rhs = toAmapLocation(ctx);
        com.amap.api.maps.model.LatLng lhsLatLng = new com.amap.api.maps.model.LatLng(lhs.getLatitude(), lhs.getLongitude());
        com.amap.api.maps.model.LatLng rhsLatLng = new com.amap.api.maps.model.LatLng(rhs.getLatitude(), rhs.getLongitude());
        return AMapUtils.calculateLineDistance(lhsLatLng, rhsLatLng);
    }

    public void setDescentRate(double descentRate) {
        g5(descentRate);
    }

    @Override
    public double c6() {
        return descentRate;
    }

    @Override
    public double c7() {
        return latitude;
    }

    public void setSteps(double steps) {
        E(steps);
    }

    @Override
    public void d0(double value) {
        type = value;
    }

    public double getAltitude() {
        return H2();
    }

    public void setStride(double stride) {
        t0(stride);
    }

    @Override
    public void e(double value) {
        wholeTime = value;
    }

    @Override
    public void e0(double value) {
        pauseDuration = value;
    }

    @Override
    public double e3() {
        return maxPace;
    }

    public double getAscent() {
        return f();
    }

    public void setPaceAverage(double paceAverage) {
        t4(paceAverage);
    }

    /**
     * Equality uses only the 25 core fields, in the same order as hashCode. gpsGood,
     * pauseDuration, the averages, the maxima, lapTime, splitTime and gpsAccuracy never affect it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof GpsPoint) {
            GpsPoint bizGpsPoint = (GpsPoint) o;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This keeps
            // equals consistent with the doubleToLongBits values used in hashCode.
            return Double.compare(bizGpsPoint.getLongitude(), getLongitude()) != 0 ? false : (Double.compare(bizGpsPoint.getLatitude(), getLatitude()) != 0 ? false : (Double.compare(bizGpsPoint.getAltitude(), getAltitude()) != 0 ? false : (Double.compare(bizGpsPoint.getSpeed(), getSpeed()) != 0 ? false : (Double.compare(bizGpsPoint.getHorizontalAccuracy(), getHorizontalAccuracy()) != 0 ? false : (Double.compare(bizGpsPoint.getVerticalAccuracy(), getVerticalAccuracy()) != 0 ? false : (Double.compare(bizGpsPoint.getCourse(), getCourse()) != 0 ? false : (Double.compare(bizGpsPoint.getTimestamp(), getTimestamp()) != 0 ? false : (Double.compare(bizGpsPoint.getDistance(), getDistance()) != 0 ? false : (Double.compare(bizGpsPoint.getWholeDistance(), getWholeDistance()) != 0 ? false : (Double.compare(bizGpsPoint.getTime(), getTime()) != 0 ? false : (Double.compare(bizGpsPoint.getWholeTime(), getWholeTime()) != 0 ? false : (Double.compare(bizGpsPoint.getPace(), getPace()) != 0 ? false : (Double.compare(bizGpsPoint.getKilometerPace(), getKilometerPace()) != 0 ? false : (Double.compare(bizGpsPoint.getCalories(), getCalories()) != 0 ? false : (Double.compare(bizGpsPoint.getSteps(), getSteps()) != 0 ? false : (Double.compare(bizGpsPoint.getWholeSteps(), getWholeSteps()) != 0 ? false : (Double.compare(bizGpsPoint.getStride(), getStride()) != 0 ? false : (Double.compare(bizGpsPoint.getCadence(), getCadence()) != 0 ? false : (Double.compare(bizGpsPoint.getHeartRate(), getHeartRate()) != 0 ? false : (Double.compare(bizGpsPoint.getAscent(), getAscent()) != 0 ? false : (Double.compare(bizGpsPoint.getDescent(), getDescent()) != 0 ? false : (Double.compare(bizGpsPoint.getVerticalSwing(), getVerticalSwing()) != 0 ? false : (Double.compare(bizGpsPoint.getTouchDownTime(), getTouchDownTime()) != 0 ? false : Double.compare(bizGpsPoint.getType(), getType()) == 0)))))))))))))))))))))));
        } else {
            return false;
        }
    }

    @Override
    public double f() {
        return ascent;
    }

    @Override
    public double f4() {
        return pace;
    }

    @Override
    public void f5(double value) {
        heartRate = value;
    }

    @Override
    public double fa() {
        return longitude;
    }

    public double getCadence() {
        return E2();
    }

    public void setTimestamp(double timestamp) {
        t9(timestamp);
    }

    @Override
    public void g5(double value) {
        descentRate = value;
    }

    @Override
    public void g9(double value) {
        speedAverage = value;
    }

    public double getCalories() {
        return P();
    }

    public void setTouchDownTime(double touchDownTime) {
        q2(touchDownTime);
    }

    public double getDistance() {
        return realmGet$distance();
    }

    public double getTime() {
        return realmGet$time();
    }

    @Override
    public void h3(double value) {
        verticalSwing = value;
    }

    /**
     * Hashes the same 25 fields as equals, using the Double.hashCode folding (bits ^ bits >>> 32)
     * combined by 31. Adding a field to one method without the other would break the equals and
     * hashCode contract.
     */
    @Override
    public int hashCode() {
        long temp = Double.doubleToLongBits(getLongitude());
        int result = (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(getLatitude());
        result = 31 * result + (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(getAltitude());
        result = 31 * result + (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(getSpeed());
        result = 31 * result + (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(getHorizontalAccuracy());
        result = 31 * result + (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(getVerticalAccuracy());
        result = 31 * result + (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(getCourse());
        result = 31 * result + (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(getTimestamp());
        result = 31 * result + (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(getDistance());
        result = 31 * result + (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(getWholeDistance());
        result = 31 * result + (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(getTime());
        result = 31 * result + (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(getWholeTime());
        result = 31 * result + (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(getPace());
        result = 31 * result + (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(getKilometerPace());
        result = 31 * result + (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(getCalories());
        result = 31 * result + (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(getSteps());
        result = 31 * result + (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(getWholeSteps());
        result = 31 * result + (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(getStride());
        result = 31 * result + (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(getCadence());
        result = 31 * result + (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(getHeartRate());
        result = 31 * result + (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(getAscent());
        result = 31 * result + (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(getDescent());
        result = 31 * result + (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(getVerticalSwing());
        result = 31 * result + (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(getTouchDownTime());
        result = 31 * result + (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(getType());
        result = 31 * result + (int) (temp ^ temp >>> 32);
        return result;
    }

    public double getCourse() {
        return Y3();
    }

    public void setType(double type) {
        d0(type);
    }

    @Override
    public void i0(double value) {
        verticalAccuracy = value;
    }

    @Override
    public double i3() {
        return stride;
    }

    @Override
    public void ia(double value) {
        course = value;
    }

    public double getDescent() {
        return v();
    }

    public void setVerticalAccuracy(double verticalAccuracy) {
        i0(verticalAccuracy);
    }

    @Override
    public double ja() {
        return speed;
    }

    public double getGpsGood() {
        return P7();
    }

    public void setAccumulatedAscent(double accumulatedAscent) {
        Q7(accumulatedAscent);
    }

    @Override
    public double k3() {
        return touchDownTime;
    }

    public double getSpeedAverage() {
        return Fa();
    }

    public void setVerticalSwing(double verticalSwing) {
        h3(verticalSwing);
    }

    @Override
    public void l(double value) {
        wholeSteps = value;
    }

    @Override
    public double l0() {
        return horizontalAccuracy;
    }

    public double getHeartRate() {
        return R4();
    }

    public void setWholeDistance(double wholeDistance) {
        Y(wholeDistance);
    }

    @Override
    public void m0(double value) {
        ascent = value;
    }

    public double getHorizontalAccuracy() {
        return l0();
    }

    public void setWholeSteps(double wholeSteps) {
        l(wholeSteps);
    }

    @Override
    public double n() {
        return type;
    }

    @Override
    public double n0() {
        return splitTime;
    }

    /**
     * maxPace is written only by F9 and is not included in toList.
     */
    public double getMaxPace() {
        return e3();
    }

    public void setWholeTime(double wholeTime) {
        e(wholeTime);
    }

    @Override
    public void oa(double value) {
        longitude = value;
    }

    public double getKilometerPace() {
        return x4();
    }

    /**
     * Converts the stored coordinates through CoordinateUtils.convert with the GPS coordinate
     * type. The resulting location carries only latitude and longitude, and every other field
     * keeps the AMapLocation default. "this" is only the provider name passed to the constructor.
     */
    public AMapLocation toAmapLocation(Context ctx) {
        AMapLocation aMapLocation = new AMapLocation("this");
        // c7() is latitude and fa() is longitude, matching the LatLng(latitude, longitude)
        // argument order.
        LatLng latLng = com.lanvonor.szxd.utils.PathUtils.typeTransformation(ctx, new LatLng(c7(), fa()), CoordinateConverter.CoordType.GPS);
        aMapLocation.setLongitude(latLng.longitude);
        aMapLocation.setLatitude(latLng.latitude);
        return aMapLocation;
    }

    @Override
    public void p(double value) {
        descent = value;
    }

    public double getLatitude() {
        return c7();
    }

    /**
     * Builds the positional list that fromList reads back. Indexes 0 to 24 are the core fields,
     * starting with longitude then latitude, 25 is gpsGood and 26 is pauseDuration. The result
     * always has 27 or 31 entries.
     */
    public List<Double> toList() {
        List<Double> res = new ArrayList<>();
        res.add(fa());
        res.add(c7());
        res.add(H2());
        res.add(ja());
        res.add(l0());
        res.add(s());
        res.add(Y3());
        res.add(E6());
        res.add(realmGet$distance());
        res.add(b0());
        res.add(realmGet$time());
        res.add(u());
        res.add(f4());
        res.add(x4());
        res.add(P());
        res.add(C());
        res.add(N());
        res.add(i3());
        res.add(E2());
        res.add(R4());
        res.add(f());
        res.add(v());
        res.add(X4());
        res.add(k3());
        res.add(n());
        res.add(P7());
        res.add(K());
        // The four extra entries are written together, and only when at least one is non-zero, so
        // a point with all four at 0 serializes to 27 entries. The order accumulatedAscent,
        // descentRate, heartRateAverage, paceAverage must match indexes 27 to 30 read in fromList.
        if (w8() != 0d || q8() != 0d || c6() != 0d || V0() != 0d) {
            res.add(w8());
            res.add(c6());
            res.add(q8());
            res.add(V0());
        }
        return res;
    }

    @Override
    public void q2(double value) {
        touchDownTime = value;
    }

    @Override
    public double q8() {
        return heartRateAverage;
    }

    public double getLongitude() {
        return fa();
    }

    /**
     * The copy keeps only what toList writes. speedAverage, maxCadence, maxSpeed, maxHeartRate,
     * lapTime, splitTime, gpsAccuracy and maxPace come back at their constructor defaults of 0.
     */
    public GpsPoint copy() {
        return fromList(toList());
    }

    public double getPace() {
        return f4();
    }

    @Override
    public double realmGet$distance() {
        return distance;
    }

    @Override
    public double realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$distance(double distance) {
        this.distance = distance;
    }

    @Override
    public void realmSet$time(double time) {
        this.time = time;
    }

    @Override
    public double s() {
        return verticalAccuracy;
    }

    public double getSpeed() {
        return ja();
    }

    public void setDistance(double distance) {
        // Written through realmSet$distance, the same path that getDistance reads through
        // realmGet$distance.
        realmSet$distance(distance);
    }

    public void setTime(double time) {
        // Written through realmSet$time, the same path that getTime reads through realmGet$time.
        realmSet$time(time);
    }

    @Override
    public void t0(double value) {
        stride = value;
    }

    @Override
    public void t4(double value) {
        paceAverage = value;
    }

    @Override
    public void t7(double value) {
        kilometerPace = value;
    }

    @Override
    public void t9(double value) {
        timestamp = value;
    }

    @Override
    public void ta(double value) {
        maxHeartRate = value;
    }

    /**
     * splitTime is written only by b8 and is not included in toList.
     */
    public double getSplitTime() {
        return n0();
    }

    /**
     * Lists the 25 core fields plus gpsGood. pauseDuration, the averages and the maxima are not
     * printed.
     */
    @Override
    public String toString() {
        return "Position{longitude=" + fa() + ", latitude=" + c7() + ", altitude=" + H2() + ", speed=" + ja() + ", horizontalAccuracy=" + l0() + "," +
                " verticalAccuracy=" + s() + ", course=" + Y3() + ", timestamp=" + E6() + ", distance=" + realmGet$distance() + ", wholeDistance=" + b0() + ", time=" + realmGet$time() + ", wholeTime=" + u() + ", pace=" + f4() + ", kilometerPace=" + x4() + ", calories=" + P() + ", steps=" + C() + ", wholeSteps=" + N() + ", stride=" + i3() + ", cadence=" + E2() + ", heartRate=" + R4() + ", ascent=" + f() + ", descent=" + v() + ", verticalSwing=" + X4() + ", touchDownTime=" + k3() + ", type=" + n() + ",GPSGood=" + P7() + "}";
    }

    @Override
    public double u() {
        return wholeTime;
    }

    /**
     * lapTime is written only by W7 and is not included in toList.
     */
    public double getLapTime() {
        return Ta();
    }

    @Override
    public double v() {
        return descent;
    }

    public double getSteps() {
        return C();
    }

    @Override
    public double w8() {
        return accumulatedAscent;
    }

    public double getStride() {
        return i3();
    }

    @Override
    public double x4() {
        return kilometerPace;
    }

    /**
     * gpsAccuracy is written only by b5, and the constructor sets it to 0. It is not the
     * horizontalAccuracy taken from a location.
     */
    public double getGpsAccuracy() {
        return E5();
    }

    public double getTimestamp() {
        return E6();
    }

    public double getTouchDownTime() {
        return k3();
    }

    // Running totals from start of heartbeats and of per-second speed, cadence, swolf, climb rate,
    // heart rate, stroke rate and power; segment averages are their differences over time.
    public double heartbeats;
    public double speedTotal;
    public double cadenceTotal;
    public double swolfTotal;
    public double climbRateTotal;
    public double heartRateTotal;
    public double strokeRateTotal;
    public double powerTotal;

    public double getHeartbeats() {
        return heartbeats;
    }

    public double getSpeedTotal() {
        return speedTotal;
    }

    public double getCadenceTotal() {
        return cadenceTotal;
    }

    public double getSwolfTotal() {
        return swolfTotal;
    }

    public double getClimbRateTotal() {
        return climbRateTotal;
    }

    public double getHeartRateTotal() {
        return heartRateTotal;
    }

    public double getStrokeRateTotal() {
        return strokeRateTotal;
    }

    public double getPowerTotal() {
        return powerTotal;
    }
}
