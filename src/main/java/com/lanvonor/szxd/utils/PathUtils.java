/*
 * Converts location data between AMapLocation, TraceLocation, LatLng and a text form separated by
 * commas and semicolons, and shifts offset coordinates back toward GPS. typeTransformation hands a
 * point to the SDK's CoordinateConverter. toGPSPoint subtracts the offset that calDev builds from
 * the calLat and calLon series and the ellipsoid constants. calDev returns a zero offset wherever
 * isOutOfChina reports true. All methods are static and keep no state between calls.
 */
package com.lanvonor.szxd.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.amap.api.trace.TraceLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * 路径工具类
 * 包括:1.位置转换
 * 2.位置类型转换
 *
 */
public class PathUtils {
    private static final double pi = 3.14159265358979324;
    private static final double semiMajorAxis = 6378245.0;
    private static final double eccentricitySquared = 0.00669342162296594323;

    /**
     * 比较两点间纬度差与经度差
     * @param start 起点
     * @param end 终点
     * @return 1表示纬度距离长,-1表示经度距离长
     */
    public static int getLimitTwoPositionLonger(LatLng start,LatLng end){

        int flag;

        // Example: start (30, 120) and end (31, 122) give offsets 1 and 2, so the result is -1;
        // equal offsets return 1.
        double latitudeOffset = start.latitude - end.latitude;
        double longitudeOffset = start.longitude - end.longitude;
        latitudeOffset = Math.abs(latitudeOffset);
        longitudeOffset = Math.abs(longitudeOffset);
        if(latitudeOffset >= longitudeOffset){
            flag = 1;
        }else{
            flag = -1;
        }
        return flag;

    }
    /**
     * 将List<AMapLocation>数据转换为List<TraceLocation>用于纠偏
     */
    public static List<TraceLocation> parseTraceLocationList(List<AMapLocation> amapLocations) {
        List<TraceLocation> traceLocationList = new ArrayList<>();

        // A null list yields an empty list rather than null, but a null element inside the list
        // throws NullPointerException at its first getter.
        if (amapLocations == null) {
            return traceLocationList;
        }
        for (int i = 0; i < amapLocations.size(); i++) {
            TraceLocation traceLocation = new TraceLocation();
            AMapLocation aMapLocation = amapLocations.get(i);
            traceLocation.setBearing(aMapLocation.getBearing());
            traceLocation.setLatitude(aMapLocation.getLatitude());
            traceLocation.setLongitude(aMapLocation.getLongitude());
            traceLocation.setSpeed(aMapLocation.getSpeed());
            traceLocation.setTime(aMapLocation.getTime());
            traceLocationList.add(traceLocation);
        }
        return traceLocationList;
    }

    /**
     * 将AMapLocation数据转换为TraceLocation用于纠偏
     */
    public static TraceLocation parseTraceLocation(AMapLocation aMapLocation) {
        TraceLocation traceLocation = new TraceLocation();
        traceLocation.setBearing(aMapLocation.getBearing());
        traceLocation.setLatitude(aMapLocation.getLatitude());
        traceLocation.setLongitude(aMapLocation.getLongitude());
        traceLocation.setSpeed(aMapLocation.getSpeed());
        traceLocation.setTime(aMapLocation.getTime());
        return traceLocation;
    }
    /**
     * 将List<AMapLocation>数据转换为List<LatLng>
     */
    public static List<LatLng> parseLatLngList(List<AMapLocation> amapLocations) {
        List<LatLng> traceLocationList = new ArrayList<>();
        if (amapLocations == null) {
            return traceLocationList;
        }

        for (int i = 0; i < amapLocations.size(); i++) {
            AMapLocation aMapLocation = amapLocations.get(i);
            double lat = aMapLocation.getLatitude();
            double lon = aMapLocation.getLongitude();
            LatLng latLng = new LatLng(lat,lon);
            traceLocationList.add(latLng);
        }
        return traceLocationList;
    }

    /**
     * 将字符串定位信息转换为location对象
     */
    public static AMapLocation parseLocation(String s_location) {
        AMapLocation location = null;
        // Empty text and "[]" give null, as does any field count other than 6 or 2.
        if (s_location == null || s_location.equals("") || s_location.equals("[]")) {
            return location;
        }

        // Expected layouts are "lat,lon,provider,time,speed,bearing" or "lat,lon". split drops
        // trailing empty fields, so "30.1,120.2,," has two parts and takes the two-field branch. A
        // non-numeric field throws NumberFormatException.
        String[] array = s_location.split(",");
        if (array.length == 6) {
            location = new AMapLocation(array[2]);
            location.setProvider(array[2]);
            location.setLatitude(Double.parseDouble(array[0]));
            location.setLongitude(Double.parseDouble(array[1]));
            location.setTime(Long.parseLong(array[3]));
            location.setSpeed(Float.parseFloat(array[4]));
            location.setBearing(Float.parseFloat(array[5]));
        } else if (array.length == 2) {
            // The two-field form carries no provider, so "gps" is used, and time, speed and
            // bearing are not set.
            location = new AMapLocation("gps");
            location.setLatitude(Double.parseDouble(array[0]));
            location.setLongitude(Double.parseDouble(array[1]));
        }
        return location;
    }

    /**
     * 将字符串定位信息集转换为location对象集
     */
    public static ArrayList<AMapLocation> parseLocations(String s_locations) {
        ArrayList<AMapLocation> locations = new ArrayList<AMapLocation>();
        // Entries are split on ";" and any entry that parseLocation rejects is dropped, so
        // "30,120;bad;31,121" yields two locations. A null argument throws NullPointerException.
        String s_locationsArray[] = s_locations.split(";");
        for (int i = 0; i < s_locationsArray.length; i++) {
            AMapLocation location = parseLocation(s_locationsArray[i]);
            if (location != null) {
                locations.add(location);
            }
        }
        return locations;
    }

    /**
     * 位置坐标类型转换
     * @param context 上下文对象
     * @param latLng 位置
     * @param coordType 类型
     * @return 转换后的位置
     */
    public static LatLng typeTransformation(Context context, LatLng latLng, CoordinateConverter.CoordType coordType){
        // A new converter is built on each call, and from and coord must both be set before
        // convert runs.
        CoordinateConverter converter  = new CoordinateConverter(context);
        // 待转换坐标类型
        converter.from(coordType);
        // 待转换坐标点 LatLng类型
        converter.coord(latLng);
        // 执行转换操作
        LatLng convertedLatLng = converter.convert();
        return convertedLatLng;
    }


    //以下是火星坐标转换为GPS坐标算法
    public static LatLng toGPSPoint(double lat, double lon) {
        // calDev measures the offset at the point it is given, but the offset belongs to the
        // unknown GPS point. The first estimate uses the offset at the input. The loop runs once:
        // it measures the offset again at that estimate and subtracts it from the input again. A
        // (0, 0) offset returns the input unchanged.
        LatLng latLngInit = calDev(lat, lon);
        double initLat = lat - latLngInit.latitude;
        double initLon = lon - latLngInit.longitude;
        for (int i = 0; i < 1; i++) {
            LatLng latLngLast = calDev(initLat, initLon);
            initLat = lat - latLngLast.latitude;
            initLon = lon - latLngLast.longitude;
        }
        return new LatLng(initLat, initLon);
    }

    private static LatLng calDev(double lat, double lon) {
        if (isOutOfChina(lat, lon)) {
            return new LatLng(0, 0);
        }

        // The series are centred on lon 105, lat 35. At that point x = y = 0 and every sine term
        // is 0, so calLat returns -100 and calLon returns 300.
        double x = lon - 105.0;
        double y = lat - 35.0;
        double dLat = calLat(x, y);
        double dLon = calLon(x, y);
        double radLat = lat / 180.0 * PathUtils.pi;

        double magic = Math.sin(radLat);
        // magic becomes 1 - e²·sin²(lat). Dividing by the meridian radius semiMajorAxis·(1 -
        // e²)/magic^1.5 and by the parallel radius semiMajorAxis·cos(lat)/sqrt(magic) turns the
        // series values into offsets in degrees.
        magic = 1 - eccentricitySquared * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((semiMajorAxis * (1 - eccentricitySquared)) / (magic * sqrtMagic) * PathUtils.pi);
        dLon = (dLon * 180.0) / (semiMajorAxis / sqrtMagic * Math.cos(radLat) * PathUtils.pi);

        return new LatLng(dLat, dLon);
    }

    private static boolean isOutOfChina(double lat, double lon) {
        // Each box is {north lat, west lon, south lat, east lon}, matching the comparisons below.
        // The bounds are strict, so a point exactly on an edge is outside that box.
        List<double[]> s = new ArrayList<>();
        s.add(new double[]{49.2204, 79.4462, 42.8899, 96.33});
        s.add(new double[]{54.1415, 109.6872, 39.3742, 135.0002});
        s.add(new double[]{42.8899, 73.1246, 29.5297, 124.143255});
        s.add(new double[]{29.5297, 82.9684, 26.7186, 97.0352});
        s.add(new double[]{29.5297, 97.0253, 20.414096, 124.367395});
        s.add(new double[]{20.414096, 107.975793, 17.871542, 111.744104});
        double[] holeBox1 = {25.398623, 119.921265, 21.785006, 122.497559};
        double[] holeBox2 = {22.284000, 101.865200, 20.098800, 106.665000};
        double[] holeBox3 = {21.542200, 106.452500, 20.487800, 108.051000};
        double[] holeBox4 = {55.817500, 109.032300, 50.325700, 119.127000};
        double[] holeBox5 = {55.817500, 127.456800, 49.557400, 137.022700};
        double[] holeBox6 = {44.892200, 131.266200, 42.569200, 137.022700};
        // 排除区域列表未加入任何区域
        List<double[]> hole = new ArrayList<>();
        // The first box that contains the point decides, and a point inside it and in no hole box
        // gives false. Example: lat 30, lon 110 fails the first two boxes on latitude and falls in
        // the third, so the result is false. A point in no box, or with NaN coordinates, gives
        // true.
        for (double[] extent : s) {
            if (lat < extent[0] && lat > extent[2] && lon > extent[1] && lon < extent[3]) {
                for (double[] bbox : hole) {
                    if (lat < bbox[0] && lat > bbox[2] && lon > bbox[1] && lon < bbox[3]) {
                        return true;
                    }
                }
                return false;
            }
        }
        return true;
    }

    private static double calLat(double x, double y) {
        // A polynomial part plus three groups of sine terms, each scaled by 2/3. The first group
        // depends on x alone and the other two on y.
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PathUtils.pi) + 20.0 * Math.sin(2.0 * x * PathUtils.pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * PathUtils.pi) + 40.0 * Math.sin(y / 3.0 * PathUtils.pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * PathUtils.pi) + 320 * Math.sin(y * PathUtils.pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double calLon(double x, double y) {
        // Same form as calLat with other coefficients, but all three sine groups depend on x.
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PathUtils.pi) + 20.0 * Math.sin(2.0 * x * PathUtils.pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * PathUtils.pi) + 40.0 * Math.sin(x / 3.0 * PathUtils.pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * PathUtils.pi) + 300.0 * Math.sin(x / 30.0 * PathUtils.pi)) * 2.0 / 3.0;
        return ret;
    }

    //显示分秒的label宽度，固定返回0
    public static double getLabelWidth(double time){
        if (time > 0) {
            int comparison = time > 1800 ? 1 : (time == 1800 ? 0 : -1);
        }
        return 0;
    }


}
