/*
 * Stores one sampled track position with its per-point and cumulative workout metrics as a Realm
 * object, and every public getter and setter goes through the realmGet$/realmSet$ accessors.
 * toList and fromList turn a point into a flat List<Double> and back, using a fixed index order
 * with optional trailing groups, and copy() chains the two. updateFromLocation fills the position
 * values from an AMap fix after coordinate conversion, and toAmapLocation converts the stored
 * coordinates back for distanceTo. equals and hashCode cover only the first 25 list values. The
 * maxima, lap and split times, speedAverage, gpsAccuracy and the running totals travel through
 * none of the list, copy, equals or hashCode paths.
 */
package app.entity;

import android.content.Context;
import android.os.Build;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;

import io.realm.RealmObject;
import io.realm.app_entity_GpsPointRealmProxyInterface;

import java.util.ArrayList;
import java.util.List;

public class GpsPoint extends RealmObject
        implements app_entity_GpsPointRealmProxyInterface {
    /**
     * Field order here is not the list order used by toList and fromList. There longitude comes
     * first at index 0 and latitude second at index 1, so swapping the two in either method would
     * transpose the coordinates of every point.
     */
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
    /**
     * stride, cadence and heartRate start at -1 in the constructor rather than 0. A point built
     * from a short list, or one that was never updated, reports -1 for them, so a test against 0
     * will not show that they were never set.
     */
    public double stride;
    public double cadence;
    public double heartRate;
    public double ascent;
    public double descent;
    public double verticalSwing;
    public double touchDownTime;
    /**
     * type is the last of the 25 values fromList requires (index 24) and the last field that
     * equals compares and hashCode folds in. A field declared after it joins none of those unless
     * each method is edited.
     */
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
     * Rebuilds a point from the flat list that toList produces, reading each value by fixed index.
     * A list shorter than 25 entries yields a point with only constructor defaults and raises no
     * error. The optional trailing groups are read only when the list is long enough: 26 entries
     * add gpsGood, 27 add pauseDuration, and the four averages need all 31. A 29-entry list
     * therefore sets indices 0 to 26 and ignores 27 and 28. A null list throws on the size call,
     * and a null element throws when it is unboxed for a setter.
     */
    public static GpsPoint fromList(List<Double> points) {
        GpsPoint point = new GpsPoint();
        // Returning early keeps the default values: zeros, except stride, cadence, heartRate and
        // gpsGood, which stay at -1.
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
        // The four tail values are all-or-nothing. They are read in the order accumulatedAscent,
        // descentRate, heartRateAverage, paceAverage, which matches the order toList appends them,
        // so changing the order in one method requires the same change in the other.
        if (points.size() >= 31) {
            point.setAccumulatedAscent(points.get(27));
            point.setDescentRate(points.get(28));
            point.setHeartRateAverage(points.get(29));
            point.setPaceAverage(points.get(30));
        }
        return point;
    }

    /**
     * Sets every persisted value through its realmSet$ accessor rather than assigning the field.
     * The running totals declared at the end of the class are not assigned here and keep Java's
     * default of 0.
     */
    public GpsPoint() {
        realmSet$longitude(0.0);
        realmSet$latitude(0.0);
        realmSet$altitude(0.0);
        realmSet$speed(0.0);
        realmSet$horizontalAccuracy(0.0);
        realmSet$verticalAccuracy(0.0);
        realmSet$course(0.0);
        realmSet$timestamp(0.0);
        realmSet$distance(0.0);
        realmSet$wholeDistance(0.0);
        realmSet$time(0.0);
        realmSet$wholeTime(0.0);
        realmSet$pace(0.0);
        realmSet$kilometerPace(0.0);
        realmSet$calories(0.0);
        realmSet$steps(0.0);
        realmSet$wholeSteps(0.0);
        realmSet$stride(-1.0);
        realmSet$cadence(-1.0);
        realmSet$heartRate(-1.0);
        realmSet$ascent(0.0);
        realmSet$descent(0.0);
        realmSet$verticalSwing(0.0);
        realmSet$touchDownTime(0.0);
        realmSet$type(0.0);
        // gpsGood also starts at -1, so a point read from a list of exactly 25 entries, which has
        // no index 25, keeps -1 here instead of 0.
        realmSet$gpsGood(-1.0);
        realmSet$pauseDuration(0.0);
        realmSet$paceAverage(0.0);
        realmSet$accumulatedAscent(0.0);
        realmSet$descentRate(0.0);
        realmSet$heartRateAverage(0.0);
        realmSet$speedAverage(0.0);
        realmSet$maxCadence(0.0);
        realmSet$maxSpeed(0.0);
        realmSet$maxHeartRate(0.0);
        realmSet$lapTime(0.0);
        realmSet$splitTime(0.0);
        realmSet$gpsAccuracy(0.0);
        realmSet$maxPace(0.0);
    }

    /**
     * maxSpeed has a getter but no public setter, so callers can only write it through realmSet$maxSpeed.
     */
    public double getMaxSpeed() {
        return realmGet$maxSpeed();
    }

    public double getType() {
        return realmGet$type();
    }

    /**
     * The realmGet$/realmSet$ pairs are the accessors declared by the proxy interface. Each plain
     * version here only reads or writes its field, and every public getX/setX in the class calls
     * these instead of touching the field.
     */
    @Override
    public double realmGet$steps() {
        return steps;
    }

    /**
     * On devices below Android O, updateFromLocation never writes vertical accuracy. This then
     * returns whatever was set earlier, which is the constructor's 0 for a fresh point.
     */
    public double getVerticalAccuracy() {
        return realmGet$verticalAccuracy();
    }

    /**
     * maxHeartRate is written only by realmSet$maxHeartRate and is not included in toList.
     */
    public double getMaxHeartRate() {
        return realmGet$maxHeartRate();
    }

    @Override
    public void realmSet$steps(double value) {
        steps = value;
    }

    @Override
    public double realmGet$cadence() {
        return cadence;
    }

    @Override
    public double realmGet$gpsAccuracy() {
        return gpsAccuracy;
    }

    @Override
    public double realmGet$timestamp() {
        return timestamp;
    }

    public double getVerticalSwing() {
        return realmGet$verticalSwing();
    }

    @Override
    public void realmSet$maxPace(double value) {
        maxPace = value;
    }

    @Override
    public double realmGet$speedAverage() {
        return speedAverage;
    }

    /**
     * Only realmGet$maxCadence reads this value, and only realmSet$maxCadence writes it. Neither toList nor fromList carries it.
     */
    public double getMaxCadence() {
        return realmGet$maxCadence();
    }

    @Override
    public void realmSet$speed(double value) {
        speed = value;
    }

    public double getWholeDistance() {
        return realmGet$wholeDistance();
    }

    @Override
    public double realmGet$altitude() {
        return altitude;
    }

    @Override
    public void realmSet$altitude(double value) {
        altitude = value;
    }

    public double getWholeSteps() {
        return realmGet$wholeSteps();
    }

    @Override
    public double realmGet$maxHeartRate() {
        return maxHeartRate;
    }

    public double getWholeTime() {
        return realmGet$wholeTime();
    }

    public void setAltitude(double altitude) {
        realmSet$altitude(altitude);
    }

    @Override
    public double realmGet$pauseDuration() {
        return pauseDuration;
    }

    @Override
    public double realmGet$maxCadence() {
        return maxCadence;
    }

    @Override
    public void realmSet$maxSpeed(double value) {
        maxSpeed = value;
    }

    public void setAscent(double ascent) {
        realmSet$ascent(ascent);
    }

    @Override
    public void realmSet$gpsGood(double value) {
        gpsGood = value;
    }

    public void setCadence(double cadence) {
        realmSet$cadence(cadence);
    }

    @Override
    public void realmSet$heartRateAverage(double value) {
        heartRateAverage = value;
    }

    public void setCalories(double calories) {
        realmSet$calories(calories);
    }

    @Override
    public double realmGet$wholeSteps() {
        return wholeSteps;
    }

    public void setCourse(double course) {
        realmSet$course(course);
    }

    @Override
    public double realmGet$maxSpeed() {
        return maxSpeed;
    }

    public void setDescent(double descent) {
        realmSet$descent(descent);
    }

    @Override
    public double realmGet$calories() {
        return calories;
    }

    @Override
    public double realmGet$gpsGood() {
        return gpsGood;
    }

    @Override
    public void realmSet$latitude(double value) {
        latitude = value;
    }

    /**
     * Overwrites only the position, altitude, timestamp, speed and accuracy values from the fix.
     * Course, distances, steps and every other metric keep their current values, so a reused point
     * carries older metrics next to the new position. A null location throws on the first call.
     */
    public void updateFromLocation(AMapLocation location) {
        // Stores the coordinates returned by PathUtils.toGPSPoint rather than the raw location
        // values. When converting back, toAmapLocation passes the stored pair through a different
        // PathUtils call.
        LatLng latLng = com.lanvonor.szxd.utils.PathUtils.toGPSPoint(location.getLatitude(), location.getLongitude());
        setLongitude(latLng.longitude);
        setLatitude(latLng.latitude);
        setAltitude(location.getAltitude());
        // getTime is a long in milliseconds. Integer division by 1000 truncates before the result
        // is widened to double, so the sub-second part is dropped: 12345 ms is stored as 12.0.
        setTimestamp(location.getTime() / 1000);
        setSpeed(location.getSpeed());
        setHorizontalAccuracy(location.getAccuracy());

        // getVerticalAccuracyMeters exists only from API level 26. The guard avoids calling it on
        // older devices, where the previous vertical accuracy is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setVerticalAccuracy(location.getVerticalAccuracyMeters());
        }
    }

    @Override
    public void realmSet$accumulatedAscent(double value) {
        accumulatedAscent = value;
    }

    /**
     * gpsGood sits at list index 25. toList always writes it, and fromList reads it only when the
     * list has 26 or more entries.
     */
    public void setGpsGood(double gpsGood) {
        realmSet$gpsGood(gpsGood);
    }

    @Override
    public double realmGet$heartRate() {
        return heartRate;
    }

    /**
     * speedAverage can be set and read, but it is absent from toList, fromList, equals, hashCode
     * and toString, so copy() returns it as 0.
     */
    public void setSpeedAverage(double v) {
        realmSet$speedAverage(v);
    }

    @Override
    public void realmSet$maxCadence(double value) {
        maxCadence = value;
    }

    public void setHeartRate(double heartRate) {
        realmSet$heartRate(heartRate);
    }

    @Override
    public double realmGet$lapTime() {
        return lapTime;
    }

    public void setHorizontalAccuracy(double horizontalAccuracy) {
        realmSet$horizontalAccuracy(horizontalAccuracy);
    }

    /**
     * fromList restores pauseDuration only from lists of at least 27 entries, while toList always
     * writes it at index 26.
     */
    public void setPauseDuration(double pause) {
        realmSet$pauseDuration(pause);
    }

    @Override
    public void realmSet$horizontalAccuracy(double value) {
        horizontalAccuracy = value;
    }

    @Override
    public double realmGet$paceAverage() {
        return paceAverage;
    }

    @Override
    public void realmSet$cadence(double value) {
        cadence = value;
    }

    public void setKilometerPace(double kilometerPace) {
        realmSet$kilometerPace(kilometerPace);
    }

    @Override
    public void realmSet$lapTime(double value) {
        lapTime = value;
    }

    public void setLatitude(double latitude) {
        realmSet$latitude(latitude);
    }

    @Override
    public double realmGet$verticalSwing() {
        return verticalSwing;
    }

    public void setLongitude(double longitude) {
        realmSet$longitude(longitude);
    }

    @Override
    public void realmSet$wholeDistance(double value) {
        wholeDistance = value;
    }

    @Override
    public double realmGet$course() {
        return course;
    }

    public void setPace(double pace) {
        realmSet$pace(pace);
    }

    @Override
    public void realmSet$pace(double value) {
        pace = value;
    }

    public void setSpeed(double speed) {
        realmSet$speed(speed);
    }

    @Override
    public void realmSet$calories(double value) {
        calories = value;
    }

    public void setHeartRateAverage(double heartRateAverage) {
        realmSet$heartRateAverage(heartRateAverage);
    }

    @Override
    public double realmGet$wholeDistance() {
        return wholeDistance;
    }

    @Override
    public void realmSet$gpsAccuracy(double value) {
        gpsAccuracy = value;
    }

    @Override
    public void realmSet$splitTime(double value) {
        splitTime = value;
    }

    /**
     * Converts both points with toAmapLocation, which needs ctx, then measures the straight-line
     * distance between the converted coordinates with AMapUtils; the float result is widened to
     * double. Only latitude and longitude matter here, and altitude is ignored. A null other point
     * throws when toAmapLocation is called on it.
     */
    public double distanceTo(Context ctx, GpsPoint bizGpsPoint) {
        AMapLocation lhs = bizGpsPoint.toAmapLocation(ctx);
        AMapLocation rhs = toAmapLocation(ctx);
        com.amap.api.maps.model.LatLng lhsLatLng = new com.amap.api.maps.model.LatLng(lhs.getLatitude(), lhs.getLongitude());
        com.amap.api.maps.model.LatLng rhsLatLng = new com.amap.api.maps.model.LatLng(rhs.getLatitude(), rhs.getLongitude());
        return AMapUtils.calculateLineDistance(lhsLatLng, rhsLatLng);
    }

    /**
     * descentRate is list index 28. fromList restores it only together with the other three
     * averages from a 31-entry list, and toList emits it only when at least one of those four
     * values is non-zero.
     */
    public void setDescentRate(double descentRate) {
        realmSet$descentRate(descentRate);
    }

    @Override
    public double realmGet$descentRate() {
        return descentRate;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    public void setSteps(double steps) {
        realmSet$steps(steps);
    }

    @Override
    public void realmSet$type(double value) {
        type = value;
    }

    public double getAltitude() {
        return realmGet$altitude();
    }

    public void setStride(double stride) {
        realmSet$stride(stride);
    }

    @Override
    public void realmSet$wholeTime(double value) {
        wholeTime = value;
    }

    @Override
    public void realmSet$pauseDuration(double value) {
        pauseDuration = value;
    }

    @Override
    public double realmGet$maxPace() {
        return maxPace;
    }

    public double getAscent() {
        return realmGet$ascent();
    }

    public void setPaceAverage(double paceAverage) {
        realmSet$paceAverage(paceAverage);
    }

    /**
     * Compares the 25 values that form the mandatory part of the list. Double.compare treats NaN
     * as equal to NaN and 0.0 as different from -0.0, unlike ==. gpsGood, pauseDuration, the
     * averages, the maxima, lap and split times and the running totals are ignored, so two points
     * that differ only in those count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof GpsPoint) {
            GpsPoint bizGpsPoint = (GpsPoint) o;
            // Each nested ternary returns false as soon as one field differs, and only when every
            // earlier field matches does the type comparison decide the result. Any field added
            // here must be added to hashCode in the same way, or equal points could hash
            // differently.
            return Double.compare(bizGpsPoint.getLongitude(), getLongitude()) != 0 ? false : (Double.compare(bizGpsPoint.getLatitude(), getLatitude()) != 0 ? false : (Double.compare(bizGpsPoint.getAltitude(), getAltitude()) != 0 ? false : (Double.compare(bizGpsPoint.getSpeed(), getSpeed()) != 0 ? false : (Double.compare(bizGpsPoint.getHorizontalAccuracy(), getHorizontalAccuracy()) != 0 ? false : (Double.compare(bizGpsPoint.getVerticalAccuracy(), getVerticalAccuracy()) != 0 ? false : (Double.compare(bizGpsPoint.getCourse(), getCourse()) != 0 ? false : (Double.compare(bizGpsPoint.getTimestamp(), getTimestamp()) != 0 ? false : (Double.compare(bizGpsPoint.getDistance(), getDistance()) != 0 ? false : (Double.compare(bizGpsPoint.getWholeDistance(), getWholeDistance()) != 0 ? false : (Double.compare(bizGpsPoint.getTime(), getTime()) != 0 ? false : (Double.compare(bizGpsPoint.getWholeTime(), getWholeTime()) != 0 ? false : (Double.compare(bizGpsPoint.getPace(), getPace()) != 0 ? false : (Double.compare(bizGpsPoint.getKilometerPace(), getKilometerPace()) != 0 ? false : (Double.compare(bizGpsPoint.getCalories(), getCalories()) != 0 ? false : (Double.compare(bizGpsPoint.getSteps(), getSteps()) != 0 ? false : (Double.compare(bizGpsPoint.getWholeSteps(), getWholeSteps()) != 0 ? false : (Double.compare(bizGpsPoint.getStride(), getStride()) != 0 ? false : (Double.compare(bizGpsPoint.getCadence(), getCadence()) != 0 ? false : (Double.compare(bizGpsPoint.getHeartRate(), getHeartRate()) != 0 ? false : (Double.compare(bizGpsPoint.getAscent(), getAscent()) != 0 ? false : (Double.compare(bizGpsPoint.getDescent(), getDescent()) != 0 ? false : (Double.compare(bizGpsPoint.getVerticalSwing(), getVerticalSwing()) != 0 ? false : (Double.compare(bizGpsPoint.getTouchDownTime(), getTouchDownTime()) != 0 ? false : Double.compare(bizGpsPoint.getType(), getType()) == 0)))))))))))))))))))))));
        } else {
            return false;
        }
    }

    @Override
    public double realmGet$ascent() {
        return ascent;
    }

    @Override
    public double realmGet$pace() {
        return pace;
    }

    @Override
    public void realmSet$heartRate(double value) {
        heartRate = value;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    public double getCadence() {
        return realmGet$cadence();
    }

    public void setTimestamp(double timestamp) {
        realmSet$timestamp(timestamp);
    }

    @Override
    public void realmSet$descentRate(double value) {
        descentRate = value;
    }

    @Override
    public void realmSet$speedAverage(double value) {
        speedAverage = value;
    }

    public double getCalories() {
        return realmGet$calories();
    }

    public void setTouchDownTime(double touchDownTime) {
        realmSet$touchDownTime(touchDownTime);
    }

    public double getDistance() {
        return realmGet$distance();
    }

    public double getTime() {
        return realmGet$time();
    }

    @Override
    public void realmSet$verticalSwing(double value) {
        verticalSwing = value;
    }

    /**
     * Folds the same 25 values that equals compares, in the same order, using the usual
     * multiply-by-31 scheme. doubleToLongBits agrees with Double.compare on which values are
     * equal, so equal points hash alike. Each 64-bit pattern is cut to 32 bits by XORing its high
     * half into its low half. For example, 1.0 has bits 0x3FF0000000000000, so temp ^ temp >>> 32
     * is 0x3FF000003FF00000, and the int cast keeps 0x3FF00000, which is 1072693248.
     */
    @Override
    public int hashCode() {
        long temp = Double.doubleToLongBits(getLongitude());
        // The first value seeds result directly instead of starting from a constant, so a point
        // whose 25 values are all 0.0 hashes to 0.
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
        return realmGet$course();
    }

    public void setType(double type) {
        realmSet$type(type);
    }

    @Override
    public void realmSet$verticalAccuracy(double value) {
        verticalAccuracy = value;
    }

    @Override
    public double realmGet$stride() {
        return stride;
    }

    @Override
    public void realmSet$course(double value) {
        course = value;
    }

    public double getDescent() {
        return realmGet$descent();
    }

    public void setVerticalAccuracy(double verticalAccuracy) {
        realmSet$verticalAccuracy(verticalAccuracy);
    }

    @Override
    public double realmGet$speed() {
        return speed;
    }

    public double getGpsGood() {
        return realmGet$gpsGood();
    }

    public void setAccumulatedAscent(double accumulatedAscent) {
        realmSet$accumulatedAscent(accumulatedAscent);
    }

    @Override
    public double realmGet$touchDownTime() {
        return touchDownTime;
    }

    public double getSpeedAverage() {
        return realmGet$speedAverage();
    }

    public void setVerticalSwing(double verticalSwing) {
        realmSet$verticalSwing(verticalSwing);
    }

    @Override
    public void realmSet$wholeSteps(double value) {
        wholeSteps = value;
    }

    @Override
    public double realmGet$horizontalAccuracy() {
        return horizontalAccuracy;
    }

    public double getHeartRate() {
        return realmGet$heartRate();
    }

    public void setWholeDistance(double wholeDistance) {
        realmSet$wholeDistance(wholeDistance);
    }

    @Override
    public void realmSet$ascent(double value) {
        ascent = value;
    }

    public double getHorizontalAccuracy() {
        return realmGet$horizontalAccuracy();
    }

    public void setWholeSteps(double wholeSteps) {
        realmSet$wholeSteps(wholeSteps);
    }

    @Override
    public double realmGet$type() {
        return type;
    }

    @Override
    public double realmGet$splitTime() {
        return splitTime;
    }

    /**
     * maxPace is written only by realmSet$maxPace and is not included in toList.
     */
    public double getMaxPace() {
        return realmGet$maxPace();
    }

    public void setWholeTime(double wholeTime) {
        realmSet$wholeTime(wholeTime);
    }

    @Override
    public void realmSet$longitude(double value) {
        longitude = value;
    }

    public double getKilometerPace() {
        return realmGet$kilometerPace();
    }

    /**
     * Builds a bare AMapLocation whose provider string is "this". Latitude and longitude are the
     * only values set here; altitude, time, speed and accuracy keep the location's defaults. The
     * stored coordinates go to PathUtils.typeTransformation tagged as
     * CoordinateConverter.CoordType.GPS, and ctx is passed straight to that call.
     */
    public AMapLocation toAmapLocation(Context ctx) {
        AMapLocation aMapLocation = new AMapLocation("this");
        LatLng latLng = com.lanvonor.szxd.utils.PathUtils.typeTransformation(ctx, new LatLng(realmGet$latitude(), realmGet$longitude()), CoordinateConverter.CoordType.GPS);
        aMapLocation.setLongitude(latLng.longitude);
        aMapLocation.setLatitude(latLng.latitude);
        return aMapLocation;
    }

    @Override
    public void realmSet$descent(double value) {
        descent = value;
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    /**
     * Flattens the point into the index order that fromList reads. The first 27 entries, longitude
     * through pauseDuration, are always present. The four averages are appended only when at least
     * one is non-zero, giving 31 entries. When all four are 0 the list stops at 27 and fromList
     * leaves them at 0, so a round trip agrees either way. No other values are ever written.
     */
    public List<Double> toList() {
        List<Double> res = new ArrayList<>();
        res.add(realmGet$longitude());
        res.add(realmGet$latitude());
        res.add(realmGet$altitude());
        res.add(realmGet$speed());
        res.add(realmGet$horizontalAccuracy());
        res.add(realmGet$verticalAccuracy());
        res.add(realmGet$course());
        res.add(realmGet$timestamp());
        res.add(realmGet$distance());
        res.add(realmGet$wholeDistance());
        res.add(realmGet$time());
        res.add(realmGet$wholeTime());
        res.add(realmGet$pace());
        res.add(realmGet$kilometerPace());
        res.add(realmGet$calories());
        res.add(realmGet$steps());
        res.add(realmGet$wholeSteps());
        res.add(realmGet$stride());
        res.add(realmGet$cadence());
        res.add(realmGet$heartRate());
        res.add(realmGet$ascent());
        res.add(realmGet$descent());
        res.add(realmGet$verticalSwing());
        res.add(realmGet$touchDownTime());
        res.add(realmGet$type());
        res.add(realmGet$gpsGood());
        res.add(realmGet$pauseDuration());
        // The test uses != 0d, so -0.0 counts as zero, while a NaN in any of the four values makes
        // the condition true and the tail is written.
        if (realmGet$accumulatedAscent() != 0d || realmGet$heartRateAverage() != 0d || realmGet$descentRate() != 0d || realmGet$paceAverage() != 0d) {
            res.add(realmGet$accumulatedAscent());
            res.add(realmGet$descentRate());
            res.add(realmGet$heartRateAverage());
            res.add(realmGet$paceAverage());
        }
        return res;
    }

    @Override
    public void realmSet$touchDownTime(double value) {
        touchDownTime = value;
    }

    @Override
    public double realmGet$heartRateAverage() {
        return heartRateAverage;
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    /**
     * Round-trips through toList and fromList, so the copy is a new unmanaged instance that holds
     * only the listed values. speedAverage, the maxima, lapTime, splitTime, gpsAccuracy and the
     * running totals come back as their defaults instead of being copied.
     */
    public GpsPoint copy() {
        return fromList(toList());
    }

    public double getPace() {
        return realmGet$pace();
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
    public double realmGet$verticalAccuracy() {
        return verticalAccuracy;
    }

    public double getSpeed() {
        return realmGet$speed();
    }

    public void setDistance(double distance) {
        realmSet$distance(distance);
    }

    public void setTime(double time) {
        realmSet$time(time);
    }

    @Override
    public void realmSet$stride(double value) {
        stride = value;
    }

    @Override
    public void realmSet$paceAverage(double value) {
        paceAverage = value;
    }

    @Override
    public void realmSet$kilometerPace(double value) {
        kilometerPace = value;
    }

    @Override
    public void realmSet$timestamp(double value) {
        timestamp = value;
    }

    @Override
    public void realmSet$maxHeartRate(double value) {
        maxHeartRate = value;
    }

    /**
     * splitTime is written only by realmSet$splitTime and is not included in toList.
     */
    public double getSplitTime() {
        return realmGet$splitTime();
    }

    /**
     * Prints the 26 values from longitude to gpsGood under the label Position. pauseDuration, the
     * averages, the maxima and the running totals are not shown.
     */
    @Override
    public String toString() {
        return "Position{longitude=" + realmGet$longitude() + ", latitude=" + realmGet$latitude() + ", altitude=" + realmGet$altitude() + ", speed=" + realmGet$speed() + ", horizontalAccuracy=" + realmGet$horizontalAccuracy() + "," +
                " verticalAccuracy=" + realmGet$verticalAccuracy() + ", course=" + realmGet$course() + ", timestamp=" + realmGet$timestamp() + ", distance=" + realmGet$distance() + ", wholeDistance=" + realmGet$wholeDistance() + ", time=" + realmGet$time() + ", wholeTime=" + realmGet$wholeTime() + ", pace=" + realmGet$pace() + ", kilometerPace=" + realmGet$kilometerPace() + ", calories=" + realmGet$calories() + ", steps=" + realmGet$steps() + ", wholeSteps=" + realmGet$wholeSteps() + ", stride=" + realmGet$stride() + ", cadence=" + realmGet$cadence() + ", heartRate=" + realmGet$heartRate() + ", ascent=" + realmGet$ascent() + ", descent=" + realmGet$descent() + ", verticalSwing=" + realmGet$verticalSwing() + ", touchDownTime=" + realmGet$touchDownTime() + ", type=" + realmGet$type() + ",GPSGood=" + realmGet$gpsGood() + "}";
    }

    @Override
    public double realmGet$wholeTime() {
        return wholeTime;
    }

    /**
     * lapTime is written only by realmSet$lapTime and is not included in toList.
     */
    public double getLapTime() {
        return realmGet$lapTime();
    }

    @Override
    public double realmGet$descent() {
        return descent;
    }

    public double getSteps() {
        return realmGet$steps();
    }

    @Override
    public double realmGet$accumulatedAscent() {
        return accumulatedAscent;
    }

    public double getStride() {
        return realmGet$stride();
    }

    @Override
    public double realmGet$kilometerPace() {
        return kilometerPace;
    }

    /**
     * gpsAccuracy is written only by realmSet$gpsAccuracy, and the constructor sets it to 0. It is not the
     * horizontalAccuracy taken from a location.
     */
    public double getGpsAccuracy() {
        return realmGet$gpsAccuracy();
    }

    public double getTimestamp() {
        return realmGet$timestamp();
    }

    public double getTouchDownTime() {
        return realmGet$touchDownTime();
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

    /**
     * Unlike the persisted values above, heartbeats and the seven other totals are read straight
     * from their fields rather than through a realmGet$ accessor. They have no setters here, and
     * they appear in no list, equals, hashCode or toString, so the public field itself is the only
     * way to change them.
     */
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

    /**
     * powerTotal is 0 on every new point, including those made by fromList and copy, because
     * neither the constructor nor fromList assigns it.
     */
    public double getPowerTotal() {
        return powerTotal;
    }
}
