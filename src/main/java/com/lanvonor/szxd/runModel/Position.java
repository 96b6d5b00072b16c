/*
 * Holds one sampled point of a recorded activity, persisted as a Realm object. Each point carries
 * the GPS fix, values since the previous point and running totals (distance, time, steps,
 * calories), and body metrics such as cadence, heart rate and ground-contact readings. Every
 * public getter and setter goes through its realmGet$/realmSet$ counterpart, so a Realm proxy
 * subclass can take over storage while an unmanaged instance keeps the values in its own fields.
 * toArray and fromAarray convert a point to and from a flat positional list of doubles, and toCopy
 * chains the two. setFromAmapLocation fills the fix from an AMap location; toAmapLocation and
 * distanceFrom convert the stored coordinates back through PathUtils before measuring.
 */
package com.lanvonor.szxd.runModel;

import android.content.Context;
import android.os.Build;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.lanvonor.szxd.utils.PathUtils;

import io.realm.RealmObject;
import io.realm.com_lanvonor_szxd_runModel_PositionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个gps点信息
 */
public class Position extends RealmObject implements com_lanvonor_szxd_runModel_PositionRealmProxyInterface {
    /**
     * Lists 26 values, from longitude through GPSGood, read through the realmGet$ methods. The
     * output leaves out intensity, heartBeats, the four extra ground-contact values
     * (verticalRatio, stanceTimePercent, stanceTimeBalance, temperature) and every Total field, so
     * two points that print the same can still differ in those values.
     */
    @Override
    public String toString() {
        return "Position{" +
                "longitude=" + realmGet$longitude() +
                ", latitude=" + realmGet$latitude() +
                ", altitude=" + realmGet$altitude() +
                ", speed=" + realmGet$speed() +
                ", horizontalAccuracy=" + realmGet$horizontalAccuracy() +
                ", verticalAccuracy=" + realmGet$verticalAccuracy() +
                ", course=" + realmGet$course() +
                ", timestamp=" + realmGet$timestamp() +
                ", distance=" + realmGet$distance() +
                ", wholeDistance=" + realmGet$wholeDistance() +
                ", time=" + realmGet$time() +
                ", wholeTime=" + realmGet$wholeTime() +
                ", pace=" + realmGet$pace() +
                ", kilometerPace=" + realmGet$kilometerPace() +
                ", calories=" + realmGet$calories() +
                ", steps=" + realmGet$steps() +
                ", wholeSteps=" + realmGet$wholeSteps() +
                ", stride=" + realmGet$stride() +
                ", cadence=" + realmGet$cadence() +
                ", heartRate=" + realmGet$heartRate() +
                ", ascent=" + realmGet$ascent() +
                ", descent=" + realmGet$descent() +
                ", verticalSwing=" + realmGet$verticalSwing() +
                ", touchDownTime=" + realmGet$touchDownTime() +
                ", type=" + realmGet$type() +
                ",GPSGood=" + realmGet$GPSGood() +
                '}';
    }

    /**
     * Every instance, including one built by fromAarray or toCopy, starts from the defaults set
     * here. Most fields start at 0.0, but stride, cadence, heartRate and GPSGood start at -1.0, so
     * a reader can tell "never set" apart from a measured zero for those four.
     */
    public Position(){
        // A Realm proxy subclass needs its object context before any realmSet$ call can reach
        // storage, so the context is injected first. On a plain Position this check is false and
        // the setters write straight to the fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The fix fields start at zero. setFromAmapLocation overwrites longitude, latitude,
        // altitude, timestamp, speed and horizontal accuracy. Vertical accuracy is overwritten
        // only on Android O and later, so on older devices it stays 0.0.
        realmSet$longitude(0.0);//经度
        realmSet$latitude(0.0);// 纬度
        realmSet$altitude(0.0);// 海拔
        realmSet$speed(0.0);// 速度
        realmSet$horizontalAccuracy(0.0);//: Double, //水平精准度 以米为单位 当取不到时使用 -1 BangSetterName("setHorizontalAccuracy")
        realmSet$verticalAccuracy(0.0);//: Double, //竖直精准度 以米为单位 当取不到时使用 -1 BangSetterName("setVerticalAccuracy")
        realmSet$course(0.0);//: Double,//方向
        realmSet$timestamp(0.0);//: Double, //时间戳以秒为单位

        // The per-point and running values below start at zero. Nothing in this class computes
        // them; callers must set them from the previous point.
        realmSet$distance(0.0);//: Double,//距离上一个点的距离
        realmSet$wholeDistance(0.0);//: Double,//到此时总距离
        realmSet$time(0.0);//: Double,//距离上一个点所用的时间 注意秒为单位
        realmSet$wholeTime(0.0);//: Double,//到此时总的用时
        realmSet$pace(0.0);//: Double,//配速 一公里用时 -- 走完本点距离所用的时间
        realmSet$kilometerPace(0.0);//: Double,//点迹配速 每公里配速 -- 走完一公里要配速
        realmSet$calories(0.0); //消耗的卡路里

        realmSet$steps(0.0);// 步数
        realmSet$wholeSteps(0.0);// 总步数
        // These three use -1.0 rather than 0.0 as their "not available" value. Any code that
        // averages stride, cadence or heart rate across points needs to skip the -1.0 entries.
        realmSet$stride(-1.0);// 步幅 -- 步长 米
        realmSet$cadence(-1.0);// 步频 -- 每分钟步数
        realmSet$heartRate(-1.0);// 心率  -- 每秒心跳数

        realmSet$ascent(0.0);// 点迹上升
        realmSet$descent(0.0);// 点迹下降
        realmSet$verticalSwing(0.0);//点迹上下  -- 计圈时
        realmSet$touchDownTime(0.0);//触地时间 -- 计圈时散点

        // type is the last value that fromAarray requires (index 24). A list shorter than 25
        // entries leaves it, and every other field, at these defaults.
        realmSet$type(0.0);
        // GPSGood also defaults to -1.0. fromAarray keeps that default when the list has fewer
        // than 26 entries.
        realmSet$GPSGood(-1.0);// GPS信号质量
        realmSet$intensity(0.0);//训练效果

        // HRM点迹需要的参数
        realmSet$temperature(0.0);//温度
        realmSet$verticalRatio(0.0);// 垂直振幅
        realmSet$stanceTimePercent(0.0);// 脚掌着地时间百分比
        realmSet$stanceTimeBalance(0.0);// 左右平衡百分比
        realmSet$heartBeats(0.0);//心跳列表中次数

        // The Total fields are set only here and by their setters. toArray, fromAarray, equals,
        // hashCode and toString all ignore them.
        realmSet$verticalSwingTotal(0.0);
        realmSet$touchDownTimeTotal(0.0);
        realmSet$verticalRatioTotal(0.0);
        realmSet$stanceTimePercentTotal(0.0);
        realmSet$stanceTimeBalanceTotal(0.0);
        realmSet$temperatureTotal(0.0);

        realmSet$intensityTotal(0.0);
    }
    /**
     * The Total accessors below are plain pass-throughs. Values written through them are not
     * carried by toArray, so a point made by toCopy or fromAarray has every Total back at 0.0.
     */
    public double getIntensityTotal() {
        return realmGet$intensityTotal();
    }

    public void setIntensityTotal(double intensityTotal) {
        realmSet$intensityTotal(intensityTotal);
    }

    public double getVerticalSwingTotal() {
        return realmGet$verticalSwingTotal();
    }

    public void setVerticalSwingTotal(double verticalSwingTotal) {
        realmSet$verticalSwingTotal(verticalSwingTotal);
    }

    public double getTouchDownTimeTotal() {
        return realmGet$touchDownTimeTotal();
    }

    public void setTouchDownTimeTotal(double touchDownTimeTotal) {
        realmSet$touchDownTimeTotal(touchDownTimeTotal);
    }

    public double getVerticalRatioTotal() {
        return realmGet$verticalRatioTotal();
    }

    public void setVerticalRatioTotal(double verticalRatioTotal) {
        realmSet$verticalRatioTotal(verticalRatioTotal);
    }

    public double getStanceTimePercentTotal() {
        return realmGet$stanceTimePercentTotal();
    }

    public void setStanceTimePercentTotal(double stanceTimePercentTotal) {
        realmSet$stanceTimePercentTotal(stanceTimePercentTotal);
    }

    public double getStanceTimeBalanceTotal() {
        return realmGet$stanceTimeBalanceTotal();
    }

    public void setStanceTimeBalanceTotal(double stanceTimeBalanceTotal) {
        realmSet$stanceTimeBalanceTotal(stanceTimeBalanceTotal);
    }

    public double getTemperatureTotal() {
        return realmGet$temperatureTotal();
    }

    public void setTemperatureTotal(double temperatureTotal) {
        realmSet$temperatureTotal(temperatureTotal);
    }

    /**
     * heartBeats is not part of the array form either, so it is lost on a toArray/fromAarray round
     * trip.
     */
    public double getHeartBeats() {
        return realmGet$heartBeats();
    }

    public void setHeartBeats(double heartBeats) {
        realmSet$heartBeats(heartBeats);
    }

    public double getVerticalRatio() {
        return realmGet$verticalRatio();
    }

    public void setVerticalRatio(double verticalRatio) {
        realmSet$verticalRatio(verticalRatio);
    }

    public double getStanceTimePercent() {
        return realmGet$stanceTimePercent();
    }

    public void setStanceTimePercent(double stanceTimePercent) {
        realmSet$stanceTimePercent(stanceTimePercent);
    }

    public double getStanceTimeBalance() {
        return realmGet$stanceTimeBalance();
    }

    public void setStanceTimeBalance(double stanceTimeBalance) {
        realmSet$stanceTimeBalance(stanceTimeBalance);
    }

    public double getTemperature() {
        return realmGet$temperature();
    }

    public void setTemperature(double temperature) {
        realmSet$temperature(temperature);
    }

    /**
     * intensity is written at array index 26 and restored only when the list has at least 27
     * entries. equals and hashCode do not compare it.
     */
    public double getIntensity() {
        return realmGet$intensity();
    }

    public void setIntensity(double intensity) {
        realmSet$intensity(intensity);
    }

    /**
     * GPSGood sits at array index 25. Like intensity, it is left out of equals and hashCode, so
     * two points that differ only in signal quality compare equal.
     */
    public double getGPSGood() {
        return realmGet$GPSGood();
    }

    public void setGPSGood(double GPSGood) {
        realmSet$GPSGood(GPSGood);
    }

    /**
     * The coordinates are stored exactly as given. When they come from setFromAmapLocation they
     * have already passed through PathUtils.toGPSPoint, and toAmapLocation converts them back with
     * the GPS coordinate type.
     */
    public double getLongitude() {
        return realmGet$longitude();
    }

    public void setLongitude(double longitude) {
        realmSet$longitude(longitude);
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    public void setLatitude(double latitude) {
        realmSet$latitude(latitude);
    }

    public double getAltitude() {
        return realmGet$altitude();
    }

    public void setAltitude(double altitude) {
        realmSet$altitude(altitude);
    }

    public double getSpeed() {
        return realmGet$speed();
    }

    public void setSpeed(double speed) {
        realmSet$speed(speed);
    }

    public double getHorizontalAccuracy() {
        return realmGet$horizontalAccuracy();
    }

    public void setHorizontalAccuracy(double horizontalAccuracy) {
        realmSet$horizontalAccuracy(horizontalAccuracy);
    }

    public double getVerticalAccuracy() {
        return realmGet$verticalAccuracy();
    }

    public void setVerticalAccuracy(double verticalAccuracy) {
        realmSet$verticalAccuracy(verticalAccuracy);
    }

    public double getCourse() {
        return realmGet$course();
    }

    public void setCourse(double course) {
        realmSet$course(course);
    }

    /**
     * setFromAmapLocation stores whole seconds here. A fractional value is kept only when a caller
     * sets it directly or it arrives through fromAarray.
     */
    public double getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(double timestamp) {
        realmSet$timestamp(timestamp);
    }

    public double getDistance() {
        return realmGet$distance();
    }

    public void setDistance(double distance) {
        realmSet$distance(distance);
    }

    public double getWholeDistance() {
        return realmGet$wholeDistance();
    }

    public void setWholeDistance(double wholeDistance) {
        realmSet$wholeDistance(wholeDistance);
    }

    public double getTime() {
        return realmGet$time();
    }

    public void setTime(double time) {
        realmSet$time(time);
    }

    public double getWholeTime() {
        return realmGet$wholeTime();
    }

    public void setWholeTime(double wholeTime) {
        realmSet$wholeTime(wholeTime);
    }

    public double getPace() {
        return realmGet$pace();
    }

    public void setPace(double pace) {
        realmSet$pace(pace);
    }

    public double getKilometerPace() {
        return realmGet$kilometerPace();
    }

    public void setKilometerPace(double kilometerPace) {
        realmSet$kilometerPace(kilometerPace);
    }

    public double getCalories() {
        return realmGet$calories();
    }

    public void setCalories(double calories) {
        realmSet$calories(calories);
    }

    public double getSteps() {
        return realmGet$steps();
    }

    public void setSteps(double steps) {
        realmSet$steps(steps);
    }

    public double getWholeSteps() {
        return realmGet$wholeSteps();
    }

    public void setWholeSteps(double wholeSteps) {
        realmSet$wholeSteps(wholeSteps);
    }

    public double getStride() {
        return realmGet$stride();
    }

    public void setStride(double stride) {
        realmSet$stride(stride);
    }

    public double getCadence() {
        return realmGet$cadence();
    }

    public void setCadence(double cadence) {
        realmSet$cadence(cadence);
    }

    public double getHeartRate() {
        return realmGet$heartRate();
    }

    public void setHeartRate(double heartRate) {
        realmSet$heartRate(heartRate);
    }

    public double getAscent() {
        return realmGet$ascent();
    }

    public void setAscent(double ascent) {
        realmSet$ascent(ascent);
    }

    public double getDescent() {
        return realmGet$descent();
    }

    public void setDescent(double descent) {
        realmSet$descent(descent);
    }

    public double getVerticalSwing() {
        return realmGet$verticalSwing();
    }

    public void setVerticalSwing(double verticalSwing) {
        realmSet$verticalSwing(verticalSwing);
    }

    public double getTouchDownTime() {
        return realmGet$touchDownTime();
    }

    public void setTouchDownTime(double touchDownTime) {
        realmSet$touchDownTime(touchDownTime);
    }

    /**
     * type is a double like every other field, so it fits the all-double array form. equals
     * compares it with Double.compare, so 1.0 and 1.0000001 count as different types.
     */
    public double getType() {
        return realmGet$type();
    }

    public void setType(double type) {
        realmSet$type(type);
    }

    /**
     * Builds the positional list that fromAarray reads back, so the order of these adds is the
     * storage format. Indices 0 to 26 run from longitude through intensity, giving 27 entries.
     * Four more entries follow only when at least one of the extra ground-contact values is
     * non-zero, giving 31. Reordering or inserting an entry shifts every later index and breaks
     * lists saved earlier.
     */
    public List<Double> toArray(){
        List<Double> marr = new ArrayList<>();
        marr.add(this.realmGet$longitude());
        marr.add(this.realmGet$latitude());
        marr.add(this.realmGet$altitude());
        marr.add(this.realmGet$speed());
        marr.add(this.realmGet$horizontalAccuracy());
        marr.add(this.realmGet$verticalAccuracy());
        marr.add(this.realmGet$course());
        marr.add(this.realmGet$timestamp());
        marr.add(this.realmGet$distance());
        marr.add(this.realmGet$wholeDistance());
        marr.add(this.realmGet$time());
        marr.add(this.realmGet$wholeTime());
        marr.add(this.realmGet$pace());
        marr.add(this.realmGet$kilometerPace());
        marr.add(this.realmGet$calories());
        marr.add(this.realmGet$steps());
        marr.add(this.realmGet$wholeSteps());
        marr.add(this.realmGet$stride());
        marr.add(this.realmGet$cadence());
        marr.add(this.realmGet$heartRate());
        marr.add(this.realmGet$ascent());
        marr.add(this.realmGet$descent());
        marr.add(this.realmGet$verticalSwing());
        marr.add(this.realmGet$touchDownTime());
        marr.add(this.realmGet$type());
        marr.add(this.realmGet$GPSGood());
        marr.add(this.realmGet$intensity());
        // The four extra values are all appended or all skipped. If only temperature is 2.5, the
        // list gets 31 entries with verticalRatio, stanceTimePercent and stanceTimeBalance written
        // as 0.0. If all four are 0.0, the list stops at 27 entries, which fromAarray reads back
        // as the same zeros.
        if(this.realmGet$verticalRatio() != 0.0 || this.realmGet$stanceTimeBalance() != 0.0 || this.realmGet$stanceTimePercent() != 0.0 || this.realmGet$temperature() != 0.0){
            // The add order here (verticalRatio, stanceTimePercent, stanceTimeBalance,
            // temperature) must match indices 27 to 30 in fromAarray.
            marr.add(this.realmGet$verticalRatio());
            marr.add(this.realmGet$stanceTimePercent());
            marr.add(this.realmGet$stanceTimeBalance());
            marr.add(this.realmGet$temperature());
        }
        return marr;
    }
    /**
     * Rebuilds a point from the list layout that toArray writes. The required part is indices 0 to
     * 24, and three optional tails are read by size. A null list, or a null element inside the
     * required range, throws NullPointerException when the Double is unboxed for the setter.
     */
    public static Position fromAarray(List<Double> arr){
        Position m1 = new Position();
        // A list with fewer than 25 entries is not rejected with an error. It yields a point with
        // constructor defaults, such as 0.0 coordinates and -1.0 heart rate, which a caller cannot
        // tell apart from a real empty point.
        if (arr.size() < 25){
            return m1;
        }
        m1.setLongitude(arr.get(0));
        m1.setLatitude(arr.get(1));
        m1.setAltitude(arr.get(2));
        m1.setSpeed(arr.get(3));
        m1.setHorizontalAccuracy(arr.get(4));
        m1.setVerticalAccuracy(arr.get(5));
        m1.setCourse(arr.get(6));
        m1.setTimestamp(arr.get(7));
        m1.setDistance(arr.get(8));
        m1.setWholeDistance(arr.get(9));
        m1.setTime(arr.get(10));
        m1.setWholeTime(arr.get(11));
        m1.setPace(arr.get(12));
        m1.setKilometerPace(arr.get(13));
        m1.setCalories(arr.get(14));
        m1.setSteps(arr.get(15));
        m1.setWholeSteps(arr.get(16));
        m1.setStride(arr.get(17));
        m1.setCadence(arr.get(18));
        m1.setHeartRate(arr.get(19));
        m1.setAscent(arr.get(20));
        m1.setDescent(arr.get(21));
        m1.setVerticalSwing(arr.get(22));
        m1.setTouchDownTime(arr.get(23));
        m1.setType(arr.get(24));

        // A 26-entry list, as from an array form without intensity, sets GPSGood and leaves
        // intensity at 0.0.
        if (arr.size() >= 26){
            m1.setGPSGood(arr.get(25));
        }
        if (arr.size() >= 27){
            m1.setIntensity(arr.get(26));
        }
        // The four extra values are read only as a full block. A list of 28 to 30 entries restores
        // GPSGood and intensity but leaves these four at 0.0, and any entries from index 27 on are
        // ignored.
        if (arr.size() >= 31){
            m1.setVerticalRatio(arr.get(27));
            m1.setStanceTimePercent(arr.get(28));
            m1.setStanceTimeBalance(arr.get(29));
            m1.setTemperature(arr.get(30));
        }
        return m1;
    }


    /**
     *
     * @param location 高德 定位信息model
     */
    public void setFromAmapLocation(AMapLocation location){
        // The raw AMap coordinates are not stored directly. They go through PathUtils.toGPSPoint
        // first, so the stored longitude and latitude are whatever that conversion returns.
        LatLng latLng = PathUtils.toGPSPoint(location.getLatitude(),location.getLongitude());
        this.setLongitude(latLng.longitude);
        this.setLatitude(latLng.latitude);
        this.setAltitude(location.getAltitude());
        // getTime is in milliseconds and the division is on a long, so the fraction is dropped
        // before widening to double. For example, 1700000001999 ms becomes 1700000001.0 s.
        this.setTimestamp(location.getTime() / 1000);//单位是秒

        // Only the fix is filled in here. course, distance, time, pace and the other derived
        // values keep whatever they held before this call.
        this.setSpeed(location.getSpeed());// 速度
        this.setHorizontalAccuracy(location.getAccuracy());//水平精准度 以米为单位 当取不到时使用 -1
        // getVerticalAccuracyMeters exists only from Android O (API 26). On older devices this
        // field is not touched and keeps its previous value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.setVerticalAccuracy( location.getVerticalAccuracyMeters());//竖直精准度 以米为单位 当取不到时使用 -1
        }
    }

    /**
     * Returns a new AMapLocation that carries only converted longitude and latitude. Altitude,
     * time, speed and accuracy are not copied over, so the result suits position maths but not a
     * full location record.
     */
    public AMapLocation toAmapLocation(Context context){
        // The string passed here is just the provider name of the new location object.
        AMapLocation location = new AMapLocation("this");
        // The stored coordinates are treated as GPS coordinates and converted by
        // PathUtils.typeTransformation with the caller's Context. This is the reverse step to the
        // toGPSPoint call in setFromAmapLocation.
        LatLng latLng = PathUtils.typeTransformation(context,new LatLng(this.realmGet$latitude(),this.realmGet$longitude()), CoordinateConverter.CoordType.GPS);
        location.setLongitude(latLng.longitude);
        location.setLatitude(latLng.latitude);
        return location;
    }

    /**
     * Converts both points with toAmapLocation, so both use the same coordinate system, and
     * returns the straight-line distance from AMapUtils.calculateLineDistance. Each call converts
     * both points again, which costs two coordinate conversions per distance.
     */
    public double distanceFrom(Context context,Position from){
        AMapLocation start = from.toAmapLocation(context);
        AMapLocation end = this.toAmapLocation(context);
        // The two locations are rebuilt as LatLng values because calculateLineDistance takes
        // LatLng arguments, not AMapLocation objects.
        return AMapUtils.calculateLineDistance(new LatLng(start.getLatitude(),start.getLongitude()),new LatLng(end.getLatitude(),end.getLongitude()));
    }

    /**
     * Two points are equal when the 25 fields from longitude through type match. GPSGood,
     * intensity, heartBeats, the four extra ground-contact values and the Total fields are not
     * compared. Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
     * the bit patterns that hashCode uses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also accepts Realm proxy subclasses. That is why every comparison
        // below reads through the getters rather than the fields, which a proxy may not populate.
        if (!(o instanceof Position)) return false;

        Position position = (Position) o;

        // Any single difference returns false immediately, so the order of these checks matters
        // only for speed.
        if (Double.compare(position.getLongitude(), getLongitude()) != 0) return false;
        if (Double.compare(position.getLatitude(), getLatitude()) != 0) return false;
        if (Double.compare(position.getAltitude(), getAltitude()) != 0) return false;
        if (Double.compare(position.getSpeed(), getSpeed()) != 0) return false;
        if (Double.compare(position.getHorizontalAccuracy(), getHorizontalAccuracy()) != 0) return false;
        if (Double.compare(position.getVerticalAccuracy(), getVerticalAccuracy()) != 0) return false;
        if (Double.compare(position.getCourse(), getCourse()) != 0) return false;
        if (Double.compare(position.getTimestamp(), getTimestamp()) != 0) return false;
        if (Double.compare(position.getDistance(), getDistance()) != 0) return false;
        if (Double.compare(position.getWholeDistance(), getWholeDistance()) != 0) return false;
        if (Double.compare(position.getTime(), getTime()) != 0) return false;
        if (Double.compare(position.getWholeTime(), getWholeTime()) != 0) return false;
        if (Double.compare(position.getPace(), getPace()) != 0) return false;
        if (Double.compare(position.getKilometerPace(), getKilometerPace()) != 0) return false;
        if (Double.compare(position.getCalories(), getCalories()) != 0) return false;
        if (Double.compare(position.getSteps(), getSteps()) != 0) return false;
        if (Double.compare(position.getWholeSteps(), getWholeSteps()) != 0) return false;
        if (Double.compare(position.getStride(), getStride()) != 0) return false;
        if (Double.compare(position.getCadence(), getCadence()) != 0) return false;
        if (Double.compare(position.getHeartRate(), getHeartRate()) != 0) return false;
        if (Double.compare(position.getAscent(), getAscent()) != 0) return false;
        if (Double.compare(position.getDescent(), getDescent()) != 0) return false;
        if (Double.compare(position.getVerticalSwing(), getVerticalSwing()) != 0) return false;
        if (Double.compare(position.getTouchDownTime(), getTouchDownTime()) != 0) return false;
        return Double.compare(position.getType(), getType()) == 0;

    }

    /**
     * Combines the same 25 fields as equals with the usual multiply-by-31 scheme, so equal points
     * always get equal hashes. Each double is folded from 64 to 32 bits by XORing its high and low
     * halves. For example, 1.0 has bits 0x3FF0000000000000, and the fold gives 0x3FF00000, which
     * is 1072693248.
     */
    @Override
    public int hashCode() {
        long temp;
        temp = Double.doubleToLongBits(getLongitude());
        // The first field seeds result directly instead of being multiplied by 31. Each later line
        // shifts in one more field, so reordering these lines changes every hash value.
        int result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getLatitude());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getAltitude());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getSpeed());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getHorizontalAccuracy());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getVerticalAccuracy());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getCourse());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getTimestamp());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getDistance());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getWholeDistance());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getTime());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getWholeTime());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getPace());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getKilometerPace());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getCalories());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getSteps());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getWholeSteps());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getStride());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getCadence());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getHeartRate());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getAscent());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getDescent());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getVerticalSwing());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getTouchDownTime());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getType());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    /**
     * Makes a copy through the array form, so it carries only what toArray writes. heartBeats and
     * every Total field come back at their defaults. The copy is a new unmanaged Position, even if
     * this point is a Realm proxy.
     */
    public Position toCopy() {
        return fromAarray(this.toArray());
    }

    //经度
    private double longitude;
    //纬度
    private double latitude;
    // 海拔
    private double altitude;
    // 速度
    private double speed;
    //: Double, //水平精准度 以米为单位 当取不到时使用 -1 BangSetterName("setHorizontalAccuracy")
    private double horizontalAccuracy;

    //: Double, //竖直精准度 以米为单位 当取不到时使用 -1 BangSetterName("setVerticalAccuracy")
    private double verticalAccuracy;
    //方向
    private double course;
    //: Double, //时间戳以秒为单位
    private double timestamp;
     //:Double,//距离上一个点的距离
    private double distance;
    //到此时总距离
    private double wholeDistance;

    //距离上一个点所用的时间
    private double time;
    //到此时总的用时
    private double wholeTime;

    //:Double,//配速 一公里用时 -- 走完本点距离所用的时间
    private double pace;
     //:Double,//点迹配速 每公里配速 -- 走完一公里要配速
    private double kilometerPace;
     //消耗的卡路里
    private double calories;

      //步数
    private double steps;
        //总步数
    private double wholeSteps;
    // 步幅 -- 步长 米
    private double stride;
    // 步频 -- 每分钟步数
     private double cadence;
     // 心率  -- 每秒心跳数
    private double heartRate;
      // 点迹上升
      private double ascent;
     // 点迹下降
    private double descent;
    //点迹上下  -- 计圈时
    private double verticalSwing;
    //触地时间 -- 计圈时散点
    private double touchDownTime;

    //type是点所处的阶段类型
    private double type;

    // GPS信号质量
    private double GPSGood;

    //训练效果
    private double intensity;

    // 需要的参数
    //温度
    private double temperature;
    // 垂直振幅
    private double verticalRatio;
    // 脚掌着地时间百分比
    private double stanceTimePercent;
    // 左右平衡百分比
    private double stanceTimeBalance;
    //心跳列表中次数
    private double heartBeats;

    /**
     * Like the other Total fields, this one only holds a value set through its setter. It is
     * zeroed by the constructor and left out of the array form, equality and toString.
     */
    private double verticalSwingTotal;
    //触地时间 -- 计圈时散点
    private double touchDownTimeTotal;
    // 垂直振幅
    private double verticalRatioTotal;
    // 脚掌着地时间百分比
    private double stanceTimePercentTotal;
    // 左右平衡百分比
    private double stanceTimeBalanceTotal;
    //温度总分
    private double temperatureTotal;
    /**
     * intensityTotal follows the same rules as the other Total fields: it is set only through its
     * setter and is not carried by toCopy.
     */
    private double intensityTotal;
    /**
     * The realmGet$/realmSet$ methods below read and write the plain fields directly. The public
     * getters and setters call these methods rather than touching the fields themselves, so that
     * an override in a Realm proxy takes effect everywhere.
     */
    @Override
    public double realmGet$GPSGood() {
        return GPSGood;
    }

    @Override
    public void realmSet$GPSGood(double GPSGood) {
        this.GPSGood = GPSGood;
    }

    @Override
    public double realmGet$altitude() {
        return altitude;
    }

    @Override
    public void realmSet$altitude(double altitude) {
        this.altitude = altitude;
    }

    @Override
    public double realmGet$ascent() {
        return ascent;
    }

    @Override
    public void realmSet$ascent(double ascent) {
        this.ascent = ascent;
    }

    @Override
    public double realmGet$cadence() {
        return cadence;
    }

    @Override
    public void realmSet$cadence(double cadence) {
        this.cadence = cadence;
    }

    @Override
    public double realmGet$calories() {
        return calories;
    }

    @Override
    public void realmSet$calories(double calories) {
        this.calories = calories;
    }

    @Override
    public double realmGet$course() {
        return course;
    }

    @Override
    public void realmSet$course(double course) {
        this.course = course;
    }

    @Override
    public double realmGet$descent() {
        return descent;
    }

    @Override
    public void realmSet$descent(double descent) {
        this.descent = descent;
    }

    @Override
    public double realmGet$distance() {
        return distance;
    }

    @Override
    public void realmSet$distance(double distance) {
        this.distance = distance;
    }

    @Override
    public double realmGet$heartBeats() {
        return heartBeats;
    }

    @Override
    public void realmSet$heartBeats(double heartBeats) {
        this.heartBeats = heartBeats;
    }

    @Override
    public double realmGet$heartRate() {
        return heartRate;
    }

    @Override
    public void realmSet$heartRate(double heartRate) {
        this.heartRate = heartRate;
    }

    @Override
    public double realmGet$horizontalAccuracy() {
        return horizontalAccuracy;
    }

    @Override
    public void realmSet$horizontalAccuracy(double horizontalAccuracy) {
        this.horizontalAccuracy = horizontalAccuracy;
    }

    @Override
    public double realmGet$intensity() {
        return intensity;
    }

    @Override
    public void realmSet$intensity(double intensity) {
        this.intensity = intensity;
    }

    @Override
    public double realmGet$intensityTotal() {
        return intensityTotal;
    }

    @Override
    public void realmSet$intensityTotal(double intensityTotal) {
        this.intensityTotal = intensityTotal;
    }

    @Override
    public double realmGet$kilometerPace() {
        return kilometerPace;
    }

    @Override
    public void realmSet$kilometerPace(double kilometerPace) {
        this.kilometerPace = kilometerPace;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public double realmGet$pace() {
        return pace;
    }

    @Override
    public void realmSet$pace(double pace) {
        this.pace = pace;
    }

    @Override
    public double realmGet$speed() {
        return speed;
    }

    @Override
    public void realmSet$speed(double speed) {
        this.speed = speed;
    }

    @Override
    public double realmGet$stanceTimeBalance() {
        return stanceTimeBalance;
    }

    @Override
    public void realmSet$stanceTimeBalance(double stanceTimeBalance) {
        this.stanceTimeBalance = stanceTimeBalance;
    }

    @Override
    public double realmGet$stanceTimeBalanceTotal() {
        return stanceTimeBalanceTotal;
    }

    @Override
    public void realmSet$stanceTimeBalanceTotal(double stanceTimeBalanceTotal) {
        this.stanceTimeBalanceTotal = stanceTimeBalanceTotal;
    }

    @Override
    public double realmGet$stanceTimePercent() {
        return stanceTimePercent;
    }

    @Override
    public void realmSet$stanceTimePercent(double stanceTimePercent) {
        this.stanceTimePercent = stanceTimePercent;
    }

    @Override
    public double realmGet$stanceTimePercentTotal() {
        return stanceTimePercentTotal;
    }

    @Override
    public void realmSet$stanceTimePercentTotal(double stanceTimePercentTotal) {
        this.stanceTimePercentTotal = stanceTimePercentTotal;
    }

    @Override
    public double realmGet$steps() {
        return steps;
    }

    @Override
    public void realmSet$steps(double steps) {
        this.steps = steps;
    }

    @Override
    public double realmGet$stride() {
        return stride;
    }

    @Override
    public void realmSet$stride(double stride) {
        this.stride = stride;
    }

    @Override
    public double realmGet$temperature() {
        return temperature;
    }

    @Override
    public void realmSet$temperature(double temperature) {
        this.temperature = temperature;
    }

    @Override
    public double realmGet$temperatureTotal() {
        return temperatureTotal;
    }

    @Override
    public void realmSet$temperatureTotal(double temperatureTotal) {
        this.temperatureTotal = temperatureTotal;
    }

    @Override
    public double realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$time(double time) {
        this.time = time;
    }

    @Override
    public double realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public void realmSet$timestamp(double timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public double realmGet$touchDownTime() {
        return touchDownTime;
    }

    @Override
    public void realmSet$touchDownTime(double touchDownTime) {
        this.touchDownTime = touchDownTime;
    }

    @Override
    public double realmGet$touchDownTimeTotal() {
        return touchDownTimeTotal;
    }

    @Override
    public void realmSet$touchDownTimeTotal(double touchDownTimeTotal) {
        this.touchDownTimeTotal = touchDownTimeTotal;
    }

    @Override
    public double realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(double type) {
        this.type = type;
    }

    @Override
    public double realmGet$verticalAccuracy() {
        return verticalAccuracy;
    }

    @Override
    public void realmSet$verticalAccuracy(double verticalAccuracy) {
        this.verticalAccuracy = verticalAccuracy;
    }

    @Override
    public double realmGet$verticalRatio() {
        return verticalRatio;
    }

    @Override
    public void realmSet$verticalRatio(double verticalRatio) {
        this.verticalRatio = verticalRatio;
    }

    @Override
    public double realmGet$verticalRatioTotal() {
        return verticalRatioTotal;
    }

    @Override
    public void realmSet$verticalRatioTotal(double verticalRatioTotal) {
        this.verticalRatioTotal = verticalRatioTotal;
    }

    @Override
    public double realmGet$verticalSwing() {
        return verticalSwing;
    }

    @Override
    public void realmSet$verticalSwing(double verticalSwing) {
        this.verticalSwing = verticalSwing;
    }

    @Override
    public double realmGet$verticalSwingTotal() {
        return verticalSwingTotal;
    }

    @Override
    public void realmSet$verticalSwingTotal(double verticalSwingTotal) {
        this.verticalSwingTotal = verticalSwingTotal;
    }

    @Override
    public double realmGet$wholeDistance() {
        return wholeDistance;
    }

    @Override
    public void realmSet$wholeDistance(double wholeDistance) {
        this.wholeDistance = wholeDistance;
    }

    @Override
    public double realmGet$wholeSteps() {
        return wholeSteps;
    }

    @Override
    public void realmSet$wholeSteps(double wholeSteps) {
        this.wholeSteps = wholeSteps;
    }

    @Override
    public double realmGet$wholeTime() {
        return wholeTime;
    }

    @Override
    public void realmSet$wholeTime(double wholeTime) {
        this.wholeTime = wholeTime;
    }
}
