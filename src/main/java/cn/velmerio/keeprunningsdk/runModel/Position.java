/*
 * Holds one sample of a running track (coordinates, sensor readings and running totals) as public
 * double fields with plain getters and setters. fromAarray and toArray share one positional list
 * layout: indices 0–24 are fixed, and 25, 26 and 27–30 are optional. toCopy is just toArray
 * followed by fromAarray, so any field toArray leaves out is lost in a copy. setFromAmapLocation
 * fills the coordinates from a fix after subtracting what AppLog.offset returns. toAmapLocation
 * and distanceFrom pass the stored coordinates through the AMap CoordinateConverter as GPS-type
 * input. equals and hashCode cover the same 25 fields.
 */
package cn.velmerio.keeprunningsdk.runModel;

import app.util.geo.offset.AppLog;

import android.content.Context;
import android.os.Build;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class Position {
    public double longitude = 0;                // 经度
    public double latitude = 0;                // 纬度
    public double altitude = 0;                // 海拔
    public double speed = 0;                    // 速度
    public double horizontalAccuracy = 0;       // 水平精度
    public double verticalAccuracy = 0;         // 垂直精度
    public double course = 0;                   // 航向
    /**
     * Held in seconds: setFromAmapLocation divides the fix's millisecond time by 1000.0, so 1500
     * ms is stored as 1.5.
     */
    public double timestamp = 0;                // 时间戳 /s
    public double distance = 0;                 // distance
    public double wholeDistance = 0;            // distance
    public double time = 0;                     // 运动时间
    public double wholeTime = 0;                // 运动时间
    public double pace = 0;                     // 配速
    public double kilometerPace = 0;            // 每公里配速
    public double calories = 0;                 // 卡路里
    public double steps = 0;                    // 本地步数
    public double wholeSteps = 0;               // 本地步数
    /**
     * Unlike most fields, stride, cadence and heartRate (and GPSGood below) default to -1. A fresh
     * Position, or one built from a list shorter than 25 entries, reports -1 here rather than 0.
     */
    public double stride = -1;                  // 步幅
    public double cadence = -1;                 // 步频
    public double heartRate = -1;               // 心率
    public double ascent = 0;                   // 总爬升
    public double descent = 0;                  // 总下降
    public double verticalSwing = 0;            // 垂直振幅
    public double touchDownTime = 0;            // 触地时间
    public double type = 0;                     // 定位类型
    public double GPSGood = -1;                     // GPS信号质量
    public double intensity = 0;                // 运动强度

    public double verticalRatio = 0;            // 垂直步幅比率
    public double stanceTimePercent = 0;        // 触地时间百分比
    public double stanceTimeBalance = 0;        // 支撑平衡
    /**
     * heartBeats and every *Total field below are neither written by toArray nor read by
     * fromAarray, and equals, hashCode and toString ignore them. toCopy therefore resets them to
     * 0.
     */
    public double heartBeats = 0;               // 心跳总数
    public double verticalSwingTotal = 0;       // 总的垂直振幅

    public double touchDownTimeTotal = 0;       // 总的触地时间
    public double verticalRatioTotal = 0;       // 总的垂直步幅比率

    public double stanceTimePercentTotal = 0;   // 总的触地时间百分比
    public double stanceTimeBalanceTotal = 0;   // 总的支撑平衡

    public double temperatureTotal = 0;         // 总的气温
    public double intensityTotal = 0;           // 总的运动强度

    public double temperature = 0;              // 气温


    /**
     * Rebuilds a Position from the layout toArray writes, where index i maps to the i-th field in
     * toArray's order. A list with fewer than 25 entries yields an untouched default instance
     * instead of an error. A null list throws on size(), and a null element in a slot that is read
     * throws on unboxing.
     */
    public static Position fromAarray(List<Double> double_arr){
        Position pos = new Position();
        if(double_arr.size() < 25){return pos;}

        pos.setLongitude(double_arr.get(0));
        pos.setLatitude(double_arr.get(1));
        pos.setAltitude(double_arr.get(2));
        pos.setSpeed(double_arr.get(3));
        pos.setHorizontalAccuracy(double_arr.get(4));
        pos.setVerticalAccuracy(double_arr.get(5));
        pos.setCourse(double_arr.get(6));
        pos.setTimestamp(double_arr.get(7));
        pos.setDistance(double_arr.get(8));
        pos.setWholeDistance(double_arr.get(9));
        pos.setTime(double_arr.get(10));
        pos.setWholeTime(double_arr.get(11));
        pos.setPace(double_arr.get(12));
        pos.setKilometerPace(double_arr.get(13));
        pos.setCalories(double_arr.get(14));
        pos.setSteps(double_arr.get(15));
        pos.setWholeSteps(double_arr.get(16));
        pos.setStride(double_arr.get(17));
        pos.setCadence(double_arr.get(18));
        pos.setHeartRate(double_arr.get(19));
        pos.setAscent(double_arr.get(20));
        pos.setDescent(double_arr.get(21));
        pos.setVerticalSwing(double_arr.get(22));
        pos.setTouchDownTime(double_arr.get(23));
        pos.setType(double_arr.get(24));
        // Optional tail: a 26th entry fills GPSGood and a 27th fills intensity. The four extras at
        // 27–30 are read only when all four are present, so a list of 28 to 30 entries ignores
        // everything past index 26.
        if (double_arr.size() >= 26) {
            pos.setGPSGood(double_arr.get(25));
        }
        if (double_arr.size() >= 27) {
            pos.setIntensity(double_arr.get(26));
        }
        if (double_arr.size() >= 31) {
            pos.setVerticalRatio(double_arr.get(27));
            pos.setStanceTimePercent(double_arr.get(28));
            pos.setStanceTimeBalance(double_arr.get(29));
            pos.setTemperature(double_arr.get(30));
        }
        return pos;
    }

    /**
     * Converts both points with toAmapLocation, which builds a new converter from the Context on
     * each call. It then returns the straight-line distance AMapUtils computes between the
     * converted coordinates, widened from float to double. Only latitude and longitude take part;
     * altitude does not.
     */
    public double distanceFrom(Context context, Position position) {
        AMapLocation location = position.toAmapLocation(context);
        AMapLocation location2 = this.toAmapLocation(context);

        return AMapUtils.calculateLineDistance(
                new LatLng(location.getLatitude(), location.getLongitude()),
                new LatLng(location2.getLatitude(), location2.getLongitude())
        );
    }

    /**
     * Compares exactly the 25 fields from longitude to type; GPSGood, intensity, the four extras
     * and the totals do not affect equality. Double.compare treats NaN as equal to NaN and 0.0 as
     * unequal to -0.0, which matches the bit-based hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Position)) return false;

        Position position = (Position) o;

        if (Double.compare(position.getLongitude(), getLongitude()) != 0) return false;
        if (Double.compare(position.getLatitude(), getLatitude()) != 0) return false;
        if (Double.compare(position.getAltitude(), getAltitude()) != 0) return false;
        if (Double.compare(position.getSpeed(), getSpeed()) != 0) return false;
        if (Double.compare(position.getHorizontalAccuracy(), getHorizontalAccuracy()) != 0)
            return false;
        if (Double.compare(position.getVerticalAccuracy(), getVerticalAccuracy()) != 0)
            return false;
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

    public double getAltitude() {
        return altitude;
    }

    public double getAscent() {
        return ascent;
    }

    public double getCadence() {
        return cadence;
    }

    public double getCalories() {
        return calories;
    }

    public double getCourse() {
        return course;
    }

    public double getDescent() {
        return descent;
    }

    public double getDistance() {
        return distance;
    }

    public double getGPSGood() {
        return GPSGood;
    }

    public double getHeartBeats() {
        return heartBeats;
    }

    public double getHeartRate() {
        return heartRate;
    }

    public double getHorizontalAccuracy() {
        return horizontalAccuracy;
    }

    public double getIntensity() {
        return intensity;
    }

    public double getIntensityTotal() {
        return intensityTotal;
    }

    public double getKilometerPace() {
        return kilometerPace;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getPace() {
        return pace;
    }

    public double getSpeed() {
        return speed;
    }

    public double getStanceTimeBalance() {
        return stanceTimeBalance;
    }

    public double getStanceTimeBalanceTotal() {
        return stanceTimeBalanceTotal;
    }

    public double getStanceTimePercent() {
        return stanceTimePercent;
    }

    public double getStanceTimePercentTotal() {
        return stanceTimePercentTotal;
    }

    public double getSteps() {
        return steps;
    }

    public double getStride() {
        return stride;
    }

    public double getTemperature() {
        return temperature;
    }

    public double getTemperatureTotal() {
        return temperatureTotal;
    }

    public double getTime() {
        return time;
    }

    public double getTimestamp() {
        return timestamp;
    }

    public double getTouchDownTime() {
        return touchDownTime;
    }

    public double getTouchDownTimeTotal() {
        return touchDownTimeTotal;
    }

    public double getType() {
        return type;
    }

    public double getVerticalAccuracy() {
        return verticalAccuracy;
    }

    public double getVerticalRatio() {
        return verticalRatio;
    }

    public double getVerticalRatioTotal() {
        return verticalRatioTotal;
    }

    public double getVerticalSwing() {
        return verticalSwing;
    }

    public double getVerticalSwingTotal() {
        return verticalSwingTotal;
    }

    public double getWholeDistance() {
        return wholeDistance;
    }

    public double getWholeSteps() {
        return wholeSteps;
    }

    public double getWholeTime() {
        return wholeTime;
    }

    /**
     * Combines the same 25 fields as equals, in the same order, so equal positions always hash
     * equally. Keep both lists in step when adding a field.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        // Each double is folded to 32 bits by XORing the high and low halves of its bit pattern,
        // and each step multiplies the running result by 31 before adding. For example, 1.0 has
        // bits 0x3FF0000000000000 and folds to 0x3FF00000, while 0.0 folds to 0.
        temp = Double.doubleToLongBits(getLongitude());
        result = (int) (temp ^ (temp >>> 32));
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

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setAscent(double ascent) {
        this.ascent = ascent;
    }

    public void setCadence(double cadence) {
        this.cadence = cadence;
    }

    public void setCalories(double calories) {
        this.calories = calories;
    }

    public void setCourse(double course) {
        this.course = course;
    }

    public void setDescent(double descent) {
        this.descent = descent;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * Fills coordinates, altitude, timestamp, speed and the accuracies from an AMap fix. Every
     * other field, including course and type, keeps its current value.
     */
    public void setFromAmapLocation(AMapLocation amapLocation) {
        double gps84_lat = amapLocation.getLatitude();
        double gps84_lon = amapLocation.getLongitude();
        // The first estimate subtracts the value AppLog.offset returns when evaluated at the input
        // point itself.
        LatLng bd09_latlon = AppLog.offset(gps84_lat, gps84_lon);
        double bd_lat,bd_lon;
        bd_lat = gps84_lat - bd09_latlon.latitude;
        bd_lon = gps84_lon - bd09_latlon.longitude;
        // 迭代扣除偏移量，近似反算原始坐标
        int iterateCount = 1;
        // Each round re-evaluates the offset at the current estimate and subtracts it from the
        // original input again, repeatedly solving estimate = input − offset(estimate). With
        // iterateCount at 1 there are two offset calls in total, and raising it adds one call per
        // round.
        for (int i = 0; i < iterateCount; i++) {
            bd09_latlon = AppLog.offset(bd_lat, bd_lon);
            bd_lat = gps84_lat - bd09_latlon.latitude;
            bd_lon = gps84_lon - bd09_latlon.longitude;
        }
        LatLng bdGps= new LatLng(bd_lat, bd_lon);
        this.setLongitude(bdGps.longitude);
        this.setLatitude(bdGps.latitude);

        this.setAltitude(amapLocation.getAltitude());
        // AMap time is in milliseconds; dividing by 1000.0 rather than 1000 keeps the fractional
        // seconds.
        this.setTimestamp(amapLocation.getTime() / 1000.0);
        this.setSpeed(amapLocation.getSpeed());
        this.setHorizontalAccuracy(amapLocation.getAccuracy());
        // getVerticalAccuracyMeters exists only from Android O (API 26). On older devices
        // verticalAccuracy keeps whatever value it already had.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.setVerticalAccuracy(amapLocation.getVerticalAccuracyMeters());
        }
    }

    public void setGPSGood(double GPSGood) {
        this.GPSGood = GPSGood;
    }

    public void setHeartBeats(double heartBeats) {
        this.heartBeats = heartBeats;
    }

    public void setHeartRate(double heartRate) {
        this.heartRate = heartRate;
    }

    public void setHorizontalAccuracy(double horizontalAccuracy) {
        this.horizontalAccuracy = horizontalAccuracy;
    }

    public void setIntensity(double intensity) {
        this.intensity = intensity;
    }

    public void setIntensityTotal(double intensityTotal) {
        this.intensityTotal = intensityTotal;
    }

    public void setKilometerPace(double kilometerPace) {
        this.kilometerPace = kilometerPace;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPace(double pace) {
        this.pace = pace;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setStanceTimeBalance(double stanceTimeBalance) {
        this.stanceTimeBalance = stanceTimeBalance;
    }

    public void setStanceTimeBalanceTotal(double stanceTimeBalanceTotal) {
        this.stanceTimeBalanceTotal = stanceTimeBalanceTotal;
    }

    public void setStanceTimePercent(double stanceTimePercent) {
        this.stanceTimePercent = stanceTimePercent;
    }

    public void setStanceTimePercentTotal(double stanceTimePercentTotal) {
        this.stanceTimePercentTotal = stanceTimePercentTotal;
    }

    public void setSteps(double steps) {
        this.steps = steps;
    }

    public void setStride(double stride) {
        this.stride = stride;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public void setTemperatureTotal(double temperatureTotal) {
        this.temperatureTotal = temperatureTotal;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public void setTimestamp(double timestamp) {
        this.timestamp = timestamp;
    }

    public void setTouchDownTime(double touchDownTime) {
        this.touchDownTime = touchDownTime;
    }

    public void setTouchDownTimeTotal(double touchDownTimeTotal) {
        this.touchDownTimeTotal = touchDownTimeTotal;
    }

    public void setType(double type) {
        this.type = type;
    }

    public void setVerticalAccuracy(double verticalAccuracy) {
        this.verticalAccuracy = verticalAccuracy;
    }

    public void setVerticalRatio(double verticalRatio) {
        this.verticalRatio = verticalRatio;
    }

    public void setVerticalRatioTotal(double verticalRatioTotal) {
        this.verticalRatioTotal = verticalRatioTotal;
    }

    public void setVerticalSwing(double verticalSwing) {
        this.verticalSwing = verticalSwing;
    }

    public void setVerticalSwingTotal(double verticalSwingTotal) {
        this.verticalSwingTotal = verticalSwingTotal;
    }

    public void setWholeDistance(double wholeDistance) {
        this.wholeDistance = wholeDistance;
    }

    public void setWholeSteps(double wholeSteps) {
        this.wholeSteps = wholeSteps;
    }

    public void setWholeTime(double wholeTime) {
        this.wholeTime = wholeTime;
    }

    /**
     * Returns a new AMapLocation whose only filled fields are latitude and longitude: the stored
     * coordinates are treated as GPS-type input and passed through CoordinateConverter. Altitude,
     * time, speed and the rest are not copied, and "this" is just the provider string given to the
     * constructor.
     */
    public AMapLocation toAmapLocation(Context ctx) {
        AMapLocation amapLocation = new AMapLocation("this");
        LatLng sourceLatLng = new LatLng(this.getLatitude(), this.getLongitude());

        CoordinateConverter converter  = new CoordinateConverter(ctx);
        // CoordType.GPS 待转换坐标类型
        converter.from(CoordinateConverter.CoordType.GPS);
        // sourceLatLng待转换坐标点 LatLng类型
        converter.coord(sourceLatLng);
        // 执行转换操作
        LatLng desLatLng = converter.convert();
        amapLocation.setLongitude(desLatLng.longitude);
        amapLocation.setLatitude(desLatLng.latitude);
        return amapLocation;
    }

    /**
     * Writes the fixed 27-entry layout that fromAarray reads: indices 0–24, then GPSGood at 25 and
     * intensity at 26. The order here must match fromAarray index by index, or values land in the
     * wrong fields.
     */
    public List<Double> toArray(){
        List<Double> arr = new ArrayList<Double>();
        arr.add(longitude);
        arr.add(latitude);
        arr.add(altitude);
        arr.add(speed);
        arr.add(horizontalAccuracy);
        arr.add(verticalAccuracy);
        arr.add(course);
        arr.add(timestamp);
        arr.add(distance);
        arr.add(wholeDistance);
        arr.add(time);
        arr.add(wholeTime);
        arr.add(pace);
        arr.add(kilometerPace);
        arr.add(calories);
        arr.add(steps);
        arr.add(wholeSteps);
        arr.add(stride);
        arr.add(cadence);
        arr.add(heartRate);
        arr.add(ascent);
        arr.add(descent);
        arr.add(verticalSwing);
        arr.add(touchDownTime);
        arr.add(type);
        arr.add(GPSGood);
        arr.add(intensity);
        // The four extras are appended only when at least one of them is nonzero (NaN counts as
        // nonzero), giving 31 entries. When all are zero they are skipped, which loses nothing
        // because fromAarray leaves them at 0 for a 27-entry list.
        if (verticalRatio != 0 || stanceTimeBalance != 0 || stanceTimePercent != 0 || temperature != 0) {
            arr.add(verticalRatio);
            arr.add(stanceTimePercent);
            arr.add(stanceTimeBalance);
            arr.add(temperature);
        }
        return arr;
    }

    /**
     * Produces an independent Position by a round trip through the list layout. Fields outside
     * that layout (heartBeats and the totals) come back as 0.
     */
    public Position toCopy() {
        return Position.fromAarray(this.toArray());
    }

    /**
     * Shows the 25 fields from longitude to type plus GPSGood; intensity, the extras, heartBeats
     * and the totals are not printed.
     */
    @Override
    public String toString() {
        return "Position{" +
                "longitude=" + longitude +
                ", latitude=" + latitude +
                ", altitude=" + altitude +
                ", speed=" + speed +
                ", horizontalAccuracy=" + horizontalAccuracy +
                ", verticalAccuracy=" + verticalAccuracy +
                ", course=" + course +
                ", timestamp=" + timestamp +
                ", distance=" + distance +
                ", wholeDistance=" + wholeDistance +
                ", time=" + time +
                ", wholeTime=" + wholeTime +
                ", pace=" + pace +
                ", kilometerPace=" + kilometerPace +
                ", calories=" + calories +
                ", steps=" + steps +
                ", wholeSteps=" + wholeSteps +
                ", stride=" + stride +
                ", cadence=" + cadence +
                ", heartRate=" + heartRate +
                ", ascent=" + ascent +
                ", descent=" + descent +
                ", verticalSwing=" + verticalSwing +
                ", touchDownTime=" + touchDownTime +
                ", type=" + type +
                ",GPSGood=" + GPSGood +
                '}';
    }
}
