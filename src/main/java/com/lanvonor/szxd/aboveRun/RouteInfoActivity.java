/*
 * Shows one running route on an AMap map. The route arrives either as JSON in the launching intent
 * or from a server request by route id, and both paths end in updateView, which fills the
 * statistic views and prepares hidden marker options for five point categories. updateView then
 * calls displayRouteInfo to draw one polyline per segment, the start and end markers and the
 * camera bounds. Category markers appear or disappear only when their check boxes are clicked,
 * using the prepared options. Continuous location fixes measure the distance to the route start
 * and redraw a thin line to it, and tapping a marker's info window offers the installed navigation
 * apps as ways to reach that marker.
 */
package com.lanvonor.szxd.aboveRun;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.RunRoute;
import com.lanvonor.szxd.bean.RunRoutePosition;
import com.lanvonor.szxd.bean.RunRouteSegment;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.PathUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.BaseBottomDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查看具体路线信息
 */
public class RouteInfoActivity extends BaseTitleActivity implements AMapLocationListener, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    /**
     * Log tag, taken from the runtime class name.
     */
    private final String TAG = getClass().getName();

    private TextureMapView mMapView;
    private AMap mAMap;

    private TextView tv_distance_from_current, tv_routeName, tv_route_distance, tv_route_ascent_value, tv_route_descent_value, tv_route_difficulty_value;
    private CheckBox cb_medical_stations, cb_deposit_stations, cb_supply_stations, cb_rest_rooms, cb_route_positions;
    private ImageView iv_route_qrCode, iv_zoom_control, iv_map_type, iv_startType_normal, iv_startType_race;

    /**
     * Rectangle from the smallest to the largest converted latitude and longitude of all route
     * points. It stays null until displayRouteInfo has run with at least one point, and every
     * camera fit checks it first.
     */
    private LatLngBounds latLngBounds;//路径L范围的区域

    /**
     * Added once by displayRouteInfo with a title but no snippet, so their info windows show the
     * title alone.
     */
    private Marker startMarker, stopMarker;//起终点

    /**
     * Each category keeps two lists: the options built once in updateView, and the markers
     * currently on the map. Ticking the matching check box replaces the marker list with the
     * result of addMarkers, and unticking removes those markers from the map.
     */
    private ArrayList<Marker> medicalStationMarkers = new ArrayList<>();//医疗点
    private ArrayList<MarkerOptions> medicalStationMarkerOptions = new ArrayList<>();
    private ArrayList<Marker> depositStationMarkers = new ArrayList<>();//存包点
    private ArrayList<MarkerOptions> depositStationMarkerOptions = new ArrayList<>();
    private ArrayList<Marker> supplyStationMarkers = new ArrayList<>();//补给点
    private ArrayList<MarkerOptions> supplyStationMarkerOptions = new ArrayList<>();
    private ArrayList<Marker> restRoomMarkers = new ArrayList<>();//洗手间
    private ArrayList<MarkerOptions> restRoomMarkerOptions = new ArrayList<>();
    private ArrayList<Marker> routePositionMarkers = new ArrayList<>();//标注点
    private ArrayList<MarkerOptions> routePositionMarkerOptions = new ArrayList<>();

    /**
     * At most one such line is on the map at a time, because each location fix removes the
     * previous line before adding a new one.
     */
    private Polyline navigationPolyline;//从当前位置到路线起点的线

    /**
     * Starts as an empty route, so location callbacks that arrive before the data is loaded find
     * no segments and return early. initData replaces it with the parsed route.
     */
    private RunRoute runRoute = new RunRoute();

    @Override
    protected View setContView() {
        return View.inflate(RouteInfoActivity.this, R.layout.activity_route_info, null);
    }

    @Override
    protected void initMapView(Bundle savedInstanceState) {
        super.initMapView(savedInstanceState);
        mMapView = (TextureMapView) findViewById(R.id.mapView);
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        initMap();
        // Switches the inherited location option to continuous mode, so onLocationChanged keeps
        // receiving fixes every 10 seconds instead of a single one.
        mLocationOption.setOnceLocation(false);
        //连续定位的时间间隔
        mLocationOption.setInterval(10*1000);
        mLocationClient.setLocationOption(mLocationOption);
        // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
        // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
        // 在定位结束后，在合适的生命周期调用stopLocation()方法来取消定位请求
        mLocationClient.stopLocation();
        // Restarting after the option change makes the client run with the continuous 10-second
        // setting. Fixes are then delivered to this activity's onLocationChanged.
        mLocationClient.startLocation();
        mLocationClient.setLocationListener(this);
    }

    /**
     * 初始化AMap对象
     */
    private void initMap() {
        // Guard so the map is fetched and configured only once, even if initMap is called again.
        if (mAMap == null) {
            mAMap = mMapView.getMap();
            setUpMap();
        }
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.mipmap.gps_point));
        // 将自定义的 myLocationStyle 对象添加到地图上
        mAMap.setMyLocationStyle(myLocationStyle);
        //显示定位蓝点
        mAMap.setMyLocationEnabled(true);
        // 缩放按钮
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        //地图初始缩放级别
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(10));
        //如果latLngBounds有值，即路线绘制好了之后，地图重新定位到路线范围中
        if (latLngBounds != null) {
            // Padding in dp, converted to pixels, keeps the fitted route away from the screen
            // edges, with the most room at the right and bottom. The same four values are repeated
            // wherever the camera fits the route.
            int leftPadding = (int) Utils.dp2px(this, 40);
            int topPadding = (int) Utils.dp2px(this, 50);
            int rightPadding = (int) Utils.dp2px(this, 80);
            int bottomPadding = (int) Utils.dp2px(this, 120);
            mAMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds, leftPadding, topPadding, rightPadding, bottomPadding));
        }
        // Registering this activity routes marker taps to onMarkerClick and info window building
        // to getInfoWindow.
        mAMap.setOnMarkerClickListener(this);
        mAMap.setInfoWindowAdapter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        isShowBack(true);
        setTitle("查看路线");
        // These views are bound once here and used later by updateView, processClick and
        // onLocationChanged, so they must be bound before those methods touch them.
        tv_distance_from_current = (TextView) findView(R.id.tv_distance_from_current);
        tv_routeName = (TextView) findView(R.id.tv_routeName);
        tv_route_distance = (TextView) findView(R.id.tv_route_distance);
        iv_route_qrCode = (ImageView) findView(R.id.iv_route_qrCode);
        tv_route_ascent_value = (TextView) findView(R.id.tv_route_ascent_value);
        tv_route_descent_value = (TextView) findView(R.id.tv_route_descent_value);
        tv_route_difficulty_value = (TextView) findView(R.id.tv_route_difficulty_value);
        cb_medical_stations = (CheckBox) findView(R.id.cb_medical_stations);
        cb_deposit_stations = (CheckBox) findView(R.id.cb_deposit_stations);
        cb_supply_stations = (CheckBox) findView(R.id.cb_supply_stations);
        cb_rest_rooms = (CheckBox) findView(R.id.cb_rest_rooms);
        cb_route_positions = (CheckBox) findView(R.id.cb_route_positions);
        iv_zoom_control = (ImageView) findView(R.id.iv_zoom_control);
        iv_map_type = (ImageView) findView(R.id.iv_map_type);
        iv_startType_normal = (ImageView) findView(R.id.iv_startType_normal);
        iv_startType_race = (ImageView) findView(R.id.iv_startType_race);
    }

    @Override
    protected void initData() {
        // There are two sources for the route. A JSON string under the extra "RunRoute" is parsed
        // directly; otherwise the extra "RunRouteId" is sent to the server. Both a null and an
        // empty JSON string take the server path.
        String runRouteJson = getIntent().getStringExtra("RunRoute");
        LogUtils.i(TAG, "initData--runRouteJson:" + runRouteJson);
        //如果有传过来的RunRoute数据，则直接处理即可
        if (runRouteJson != null && !runRouteJson.equals("")) {
            // Gson fills RunRoute straight from the JSON, and updateView then runs at once,
            // without a network round trip.
            runRoute = new Gson().fromJson(runRouteJson, RunRoute.class);
            updateView(runRoute);
        } else {
            //没有传过来的路线数据，根据routeId加载相应的路线
            final String runRouteId = getIntent().getStringExtra("RunRouteId");
            LogUtils.i(TAG, "initData--runRouteId:" + runRouteId);
            // The loading dialog is closed in both the success and the error listener, so every
            // outcome of the request dismisses it.
            LoadingDialogUtils.showLoadingDialog(this);
            //通过id查询路线的具体信息，获取后再更新到界面【查询路线信息】
            UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST,
                    ServerUrl.BASE_URL + "/route/getAppRouteInfoById",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            LoadingDialogUtils.closeLoadingDialog();
                            LogUtils.i(TAG, "GET_ROUTE_INFO_BY_ID--onResponse:" + response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // Only a response whose "success" flag is true is used, and its
                                // "value" field holds the route JSON. Any other response, or
                                // malformed JSON caught below, leaves the empty default route in
                                // place and shows the user no message.
                                if (jsonObject.optBoolean("success")) {
                                    String value = jsonObject.optString("value");
                                    runRoute = new Gson().fromJson(value, RunRoute.class);
                                    updateView(runRoute);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network failure gets a toast and also leaves the empty default route, so
                    // location fixes keep returning early.
                    LoadingDialogUtils.closeLoadingDialog();
                    Utils.toastMessage(RouteInfoActivity.this, "数据获取失败，请检查网络！");
                }
            }) {
                // The anonymous subclass supplies the POST form fields: the shared base parameters
                // from Utils plus the route id read from the intent.
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> map = Utils.getBaseParams();
                    map.put("routeId", runRouteId);
                    LogUtils.i(TAG, "GET_ROUTE_INFO_BY_ID--getParams:" + map);
                    return map;
                }
            };
            // The request goes through the application-wide Volley queue, and its listeners update
            // this activity's views directly.
            SApplication.getRequestQueue().add(stringRequest);
        }
    }

    /**
     * Fills the text views from the route statistics, then builds marker options for five kinds of
     * point from every segment without adding them to the map. They appear only when the matching
     * check box is ticked in processClick. The method ends by calling displayRouteInfo, which
     * draws the route itself.
     */
    private void updateView(RunRoute runRoute) {
        // The QR image comes from the signed-in user's info in AppConfig, not from the route, and
        // is loaded relative to the server base URL. With an empty path, the image view keeps the
        // visibility set by its layout.
        String qrCode = AppConfig.SELFINFO.getQrCode();
        if (!qrCode.equals("")) {
            Glide.with(this).load(ServerUrl.BASE_URL + qrCode).into(iv_route_qrCode);
            iv_route_qrCode.setVisibility(View.VISIBLE);
        }
        // An empty route name leaves the name view as the layout set it.
        if (!"".equals(runRoute.getRouteName())) {
            tv_routeName.setText(runRoute.getRouteName());
            tv_routeName.setVisibility(View.VISIBLE);
        }
        // Distance is formatted through Utils.getKM, while ascent, descent and difficulty are
        // shown as raw numbers.
        tv_route_distance.setText(Utils.getKM(runRoute.getStatistics().getDistance()));
        tv_route_ascent_value.setText(String.valueOf(runRoute.getStatistics().getAscent()));
        tv_route_descent_value.setText(String.valueOf(runRoute.getStatistics().getDescent()));
        tv_route_difficulty_value.setText(String.valueOf(runRoute.getStatistics().getDifficulty()));
        List<RunRouteSegment> segments = runRoute.getSegments();
        // Markers from all segments go into the same five option lists, so each check box toggles
        // its category across the whole route.
        for (RunRouteSegment segment : segments) {
            double latitude, longitude;
            //处理医疗点的marker
            List<RunRoutePosition> medicalStations = segment.getMedicalStations();
            for (RunRoutePosition medicalStation : medicalStations) {
                latitude = medicalStation.getLatitude();
                longitude = medicalStation.getLongitude();
                LatLng latLng = new LatLng(latitude, longitude);
                MarkerOptions markerOptions = new MarkerOptions();
                // Each stored position is converted with GPS as the source type, the same
                // conversion displayRouteInfo applies to the polyline points, so markers line up
                // with the drawn route.
                LatLng gpsTransMars = PathUtils.typeTransformation(RouteInfoActivity.this, latLng, CoordinateConverter.CoordType.GPS);
                markerOptions.position(gpsTransMars);
                // The icon is a bitmap that getStringBitmap renders from a one-character label.
                // The snippet shows the point's distance from the start, formatted by
                // Utils.getFriendlyLength.
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(getStringBitmap("医")));
                markerOptions.title("医疗点");
                markerOptions.snippet("离起点距离：" + Utils.getFriendlyLength(medicalStation.getDistance()));
                medicalStationMarkerOptions.add(markerOptions);
            }
            //处理存包点的marker
            List<RunRoutePosition> depositStations = segment.getDepositStations();
            for (RunRoutePosition depositStation : depositStations) {
                latitude = depositStation.getLatitude();
                longitude = depositStation.getLongitude();
                LatLng latLng = new LatLng(latitude, longitude);
                MarkerOptions markerOptions = new MarkerOptions();
                LatLng gpsTransMars = PathUtils.typeTransformation(RouteInfoActivity.this, latLng, CoordinateConverter.CoordType.GPS);
                markerOptions.position(gpsTransMars);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(getStringBitmap("存")));
                markerOptions.title("存包处");
                markerOptions.snippet("离起点距离：" + Utils.getFriendlyLength(depositStation.getDistance()));
                depositStationMarkerOptions.add(markerOptions);
            }
            //处理补给站的marker
            List<RunRoutePosition> supplyStations = segment.getSupplyStations();
            for (RunRoutePosition supplyStation : supplyStations) {
                latitude = supplyStation.getLatitude();
                longitude = supplyStation.getLongitude();
                LatLng latLng = new LatLng(latitude, longitude);
                MarkerOptions markerOptions = new MarkerOptions();
                LatLng gpsTransMars = PathUtils.typeTransformation(RouteInfoActivity.this, latLng, CoordinateConverter.CoordType.GPS);
                markerOptions.position(gpsTransMars);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(getStringBitmap("补")));
                markerOptions.title("补给站");
                markerOptions.snippet("离起点距离：" + Utils.getFriendlyLength(supplyStation.getDistance()));
                supplyStationMarkerOptions.add(markerOptions);
            }
            //处理洗手间的marker
            List<RunRoutePosition> restRooms = segment.getRestRooms();
            for (RunRoutePosition restRoom : restRooms) {
                latitude = restRoom.getLatitude();
                longitude = restRoom.getLongitude();
                LatLng latLng = new LatLng(latitude, longitude);
                MarkerOptions markerOptions = new MarkerOptions();
                LatLng gpsTransMars = PathUtils.typeTransformation(RouteInfoActivity.this, latLng, CoordinateConverter.CoordType.GPS);
                markerOptions.position(gpsTransMars);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(getStringBitmap("洗")));
                markerOptions.title("洗手间");
                markerOptions.snippet("离起点距离：" + Utils.getFriendlyLength(restRoom.getDistance()));
                restRoomMarkerOptions.add(markerOptions);
            }
            //处理标注点的marker
            List<RunRoutePosition> routePositions = segment.getRoutePositions();
            for (RunRoutePosition routePosition : routePositions) {
                latitude = routePosition.getLatitude();
                longitude = routePosition.getLongitude();
                LatLng latLng = new LatLng(latitude, longitude);
                MarkerOptions markerOptions = new MarkerOptions();
                LatLng gpsTransMars = PathUtils.typeTransformation(RouteInfoActivity.this, latLng, CoordinateConverter.CoordType.GPS);
                markerOptions.position(gpsTransMars);
                // Route positions get an empty label, so their icon is the marker layout with no
                // text. They come from the same lists displayRouteInfo draws as the route line, so
                // ticking this box puts a marker on every route point.
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(getStringBitmap("")));
                markerOptions.title("标注点");
                markerOptions.snippet("离起点距离：" + Utils.getFriendlyLength(routePosition.getDistance()));
                routePositionMarkerOptions.add(markerOptions);
            }
        }
        displayRouteInfo();
    }

    /**
     * 绘制路线信息
     */
    private void displayRouteInfo() {
        // Latitudes and longitudes are collected in separate lists. Their first and last entries
        // give the start and end markers, and after sorting their smallest and largest entries
        // give the bounds.
        List<Double> latitudeList = new ArrayList<>();
        List<Double> longitudeList = new ArrayList<>();
        List<PolylineOptions> polylineOptionsList = new ArrayList<>();
        float polylineWidth = Utils.dp2px(this, 4);//绘制的路线的宽度
        // End point of the previous segment's line, used to close short gaps between consecutive
        // segments.
        LatLng lastSegmentEndPosition = null;
        for (RunRouteSegment segment : runRoute.getSegments()) {
            List<RunRoutePosition> routePositions = segment.getRoutePositions();
            List<LatLng> latLngs = new ArrayList<>();
            for (RunRoutePosition routePosition : routePositions) {
                double latitude = routePosition.getLatitude();
                double longitude = routePosition.getLongitude();
                LatLng latLng = new LatLng(latitude, longitude);
                LatLng gpsTransMars = PathUtils.typeTransformation(RouteInfoActivity.this, latLng, CoordinateConverter.CoordType.GPS);
                latLngs.add(gpsTransMars);
                longitudeList.add(gpsTransMars.longitude);
                latitudeList.add(gpsTransMars.latitude);
            }
            //与上一段终点相距不超过100米时，把两段连起来
            if (lastSegmentEndPosition != null) {
                float calculateLineDistance = AMapUtils.calculateLineDistance(latLngs.get(0), lastSegmentEndPosition);
                if (calculateLineDistance <= 100) {
                    latLngs.add(0, lastSegmentEndPosition);
                }
            }
            // Read after the optional insert, which only changes the front of the list, so this is
            // always the segment's own last point.
            lastSegmentEndPosition = latLngs.get(latLngs.size() - 1);
            // Each segment becomes its own polyline, with the same width and color as the others,
            // rather than part of one combined line.
            PolylineOptions polylineOptions = new PolylineOptions()
                    .width(polylineWidth).color(getResources().getColor(R.color.resultBottomRed));
            polylineOptions.setPoints(latLngs);
            polylineOptionsList.add(polylineOptions);
        }
        if (polylineOptionsList.size() > 0) {
            for (PolylineOptions polylineOption : polylineOptionsList) {
                mAMap.addPolyline(polylineOption);
            }
        }
        // Start and end are read before the lists are sorted below; sorting first would replace
        // them with the minimum and maximum coordinates. This needs at least one route point in
        // total.
        LatLng startPosition = new LatLng(latitudeList.get(0), longitudeList.get(0));
        LatLng endPosition = new LatLng(latitudeList.get(latitudeList.size() - 1), longitudeList.get(longitudeList.size() - 1));
        //定义终点的Marker
        MarkerOptions stopMarkerOptions = new MarkerOptions();
        stopMarkerOptions.position(endPosition);
        stopMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_stop_position));
        stopMarker = mAMap.addMarker(stopMarkerOptions);
        stopMarker.setTitle("终点");
        //定义起点的Marker
        MarkerOptions startMarkerOptions = new MarkerOptions();
        startMarkerOptions.position(startPosition);
        startMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_start_position));
        startMarker = mAMap.addMarker(startMarkerOptions);
        startMarker.setTitle("起点");
        // Sorting each list on its own gives the southwest corner from the two minimums and the
        // northeast corner from the two maximums. For example, points (30.1, 120.3) and (30.4,
        // 120.0) give bounds from (30.1, 120.0) to (30.4, 120.3). Both lists always hold the same
        // number of entries, so either size indexes the last element.
        if (latitudeList.size() != 0 && longitudeList.size() != 0) {
            Collections.sort(longitudeList);
            Collections.sort(latitudeList);
            double longitude_small = longitudeList.get(0);
            double longitude_big = longitudeList.get(longitudeList.size() - 1);
            double latitude_small = latitudeList.get(0);
            double latitude_big = latitudeList.get(longitudeList.size() - 1);
            LatLng latLng1 = new LatLng(latitude_small, longitude_small);
            LatLng latLng2 = new LatLng(latitude_big, longitude_big);
            latLngBounds = new LatLngBounds(latLng1, latLng2);
        }
        //如果latLngBounds有值，即路线绘制好了之后，地图重新定位到路线范围中
        int leftPadding = (int) Utils.dp2px(this, 40);//padding_left
        int topPadding = (int) Utils.dp2px(this, 50);//padding_top
        int rightPadding = (int) Utils.dp2px(this, 80);//padding_right
        int bottomPadding = (int) Utils.dp2px(this, 120);//padding_bottom
        // Uses the same padding as setUpMap and the zoom button, so all three camera fits frame
        // the route identically.
        if (latLngBounds != null) {
            mAMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds, leftPadding, topPadding, rightPadding, bottomPadding));
        }
    }

    @Override
    protected void initListener() {
        // All five check boxes and four image views send their clicks to processClick, which
        // dispatches on the view id.
        setOnClick(cb_medical_stations);
        setOnClick(cb_deposit_stations);
        setOnClick(cb_supply_stations);
        setOnClick(cb_rest_rooms);
        setOnClick(cb_route_positions);

        setOnClick(iv_zoom_control);
        setOnClick(iv_map_type);
        setOnClick(iv_startType_normal);
        setOnClick(iv_startType_race);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        LogUtils.i(TAG, "onMarkerClick marker id:" + marker.getId() + "--marker title:" + marker.getTitle());
        if (mAMap != null && !marker.equals(startMarker)) {
            if (marker.equals(stopMarker)) {
            }
        }
        // Returning false leaves the tap to the map's default marker handling, which includes
        // showing the window built by getInfoWindow.
        return false;
    }

    @Override
    public void processClick(View view) {
        switch (view.getId()) {
            //地图缩放到整条路线的范围【全部缩放】
            case R.id.iv_zoom_control:
                int leftPadding = (int) Utils.dp2px(this, 40);//padding_left
                int topPadding = (int) Utils.dp2px(this, 50);//padding_top
                int rightPadding = (int) Utils.dp2px(this, 80);//padding_right
                int bottomPadding = (int) Utils.dp2px(this, 120);//padding_bottom
                if (latLngBounds != null) {
                    mAMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds, leftPadding, topPadding, rightPadding, bottomPadding));
                }
                break;
            //地图类型切换，在三种类型之间循环
            case R.id.iv_map_type:
                // The cycle works like this: type 1 gives 1 % 3 + 1 = 2, type 2 gives 3, and type
                // 3 gives 0 + 1 = 1, so the button steps through types 1, 2 and 3 and back. Map
                // text is shown only when the new type is 1.
                int mapType = mAMap.getMapType();
                int i = mapType % 3;
                ++i;
                LogUtils.d(TAG, "选择地图模式--mapType:" + i);
                if (i == 1) {
                    mAMap.showMapText(true);
                } else {
                    mAMap.showMapText(false);
                }
                mAMap.setMapType(i);
                break;
            //下面是切换各种icon是否可见的处理
            case R.id.cb_medical_stations:
                LogUtils.d(TAG, "cb_medical_stations isChecked:" + cb_medical_stations.isChecked());
                // If a category has no options, the click does nothing. Ticking adds a fresh set
                // of markers from the stored options and keeps the returned list; unticking
                // removes exactly the markers from the last add. Both branches rely on the check
                // box having already toggled its state when the click arrives.
                if (medicalStationMarkerOptions.size() > 0) {
                    if (cb_medical_stations.isChecked()) {
                        medicalStationMarkers = mAMap.addMarkers(medicalStationMarkerOptions, false);
                    } else {
                        for (Marker medicalStationMarker : medicalStationMarkers) {
                            medicalStationMarker.remove();
                        }
                    }
                }
                break;
            // Same add-and-remove pattern as the medical stations, applied to deposit points.
            case R.id.cb_deposit_stations:
                LogUtils.d(TAG, "cb_deposit_stations isChecked:" + cb_deposit_stations.isChecked());
                if (depositStationMarkerOptions.size() > 0) {
                    if (cb_deposit_stations.isChecked()) {
                        depositStationMarkers = mAMap.addMarkers(depositStationMarkerOptions, false);
                    } else {
                        for (Marker depositStationMarker : depositStationMarkers) {
                            depositStationMarker.remove();
                        }
                    }
                }
                break;
            // Same add-and-remove pattern, applied to supply stations.
            case R.id.cb_supply_stations:
                LogUtils.d(TAG, "cb_supply_stations isChecked:" + cb_supply_stations.isChecked());
                if (supplyStationMarkerOptions.size() > 0) {
                    if (cb_supply_stations.isChecked()) {
                        supplyStationMarkers = mAMap.addMarkers(supplyStationMarkerOptions, false);
                    } else {
                        for (Marker supplyStationMarker : supplyStationMarkers) {
                            supplyStationMarker.remove();
                        }
                    }
                }
                break;
            // Same add-and-remove pattern, applied to rest rooms.
            case R.id.cb_rest_rooms:
                LogUtils.d(TAG, "cb_rest_rooms isChecked:" + cb_rest_rooms.isChecked());
                if (restRoomMarkerOptions.size() > 0) {
                    if (cb_rest_rooms.isChecked()) {
                        restRoomMarkers = mAMap.addMarkers(restRoomMarkerOptions, false);
                    } else {
                        for (Marker restRoomMarker : restRoomMarkers) {
                            restRoomMarker.remove();
                        }
                    }
                }
                break;
            // Same add-and-remove pattern, applied to every route position, which can add many
            // markers at once.
            case R.id.cb_route_positions:
                LogUtils.d(TAG, "cb_route_positions isChecked:" + cb_route_positions.isChecked());
                if (routePositionMarkerOptions.size() > 0) {
                    if (cb_route_positions.isChecked()) {
                        routePositionMarkers = mAMap.addMarkers(routePositionMarkerOptions, false);
                    } else {
                        for (Marker routePositionMarker : routePositionMarkers) {
                            routePositionMarker.remove();
                        }
                    }
                }
                break;
        }
    }

    /*
     * 地图的生命周期方法的回调--地图生命周期必须跟随activity
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers the case where initMapView has not yet created the map view.
        if (mMapView != null)
            mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null)
            mMapView.onPause();
    }

    // 在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null)
            mMapView.onSaveInstanceState(outState);
    }

    // 活动销毁，地图回收资源
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 marks a successful fix; failures are only logged. A successful fix is
            // published through AppConfig.USER_AMAPLOCATION before the route is checked.
            if (aMapLocation.getErrorCode() == 0) {
                AppConfig.USER_AMAPLOCATION = aMapLocation;
                // Needs a route with at least one segment and a start position. Until the route
                // data is loaded, runRoute is the empty default, and the fix is skipped.
                List<RunRouteSegment> segments = runRoute.getSegments();
                if (segments == null || segments.isEmpty()) {
                    return;
                }
                RunRouteSegment startSegment = segments.get(0);
                //启动的路径段的第一个点
                RunRoutePosition startPosition = startSegment.getStartPosition();
                // The start point is the first segment's start position, converted the same way as
                // the route points. The device location from the fix is used as it comes.
                double latitude = startPosition.getLatitude();
                double longitude = startPosition.getLongitude();
                LatLng latLng = new LatLng(latitude, longitude);
                LatLng transStartPosition = PathUtils.typeTransformation(this, latLng, CoordinateConverter.CoordType.GPS);
                LogUtils.i(TAG, "起始点位置:" + transStartPosition.latitude + "," + transStartPosition.longitude);
                LogUtils.i(TAG, "当前位置:" + aMapLocation.getLatitude() + "," + aMapLocation.getLongitude());
                // Straight-line distance in metres between the start and the current position, for
                // example 1530, formatted for display by Utils.getFriendlyLength.
                float calculateLineDistance = AMapUtils.calculateLineDistance(transStartPosition, new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                LogUtils.i(TAG, "距路线起点的距离:" + calculateLineDistance);
                tv_distance_from_current.setText("您当前位置距离路线起点距离:" + Utils.getFriendlyLength(calculateLineDistance));
                //从当前位置到路线起点的路径绘制
                ArrayList<LatLng> latLngs = new ArrayList<>();
                LatLng currentPosition = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                latLngs.add(currentPosition);
                latLngs.add(transStartPosition);
                // Removing the previous line before adding the new one keeps a single guide line,
                // refreshed with each fix of the continuous location option.
                if (navigationPolyline != null) {
                    navigationPolyline.remove();
                }
                //绘制从当前位置到路线起点的路径
                float polylineWidth = Utils.dp2px(this, 1);//绘制的路线的宽度
                // The line is 1 dp wide and uses a different color from the 4 dp route lines, so
                // the guide line stands apart from the route.
                PolylineOptions polylineOptions = new PolylineOptions()
                        .width(polylineWidth).color(getResources().getColor(R.color.customBackground));
                polylineOptions.setPoints(latLngs);
                navigationPolyline = mAMap.addPolyline(polylineOptions);
            } else {
                LogUtils.e(TAG, "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        final String title = marker.getTitle();
        String snippet = marker.getSnippet();
        // Markers with neither a title nor a snippet get no custom window. An empty title leaves
        // the layout's default title text, and a missing or empty snippet hides the snippet view,
        // as happens for the start and end markers.
        if (title == null && snippet == null) {
            return null;
        }
        View infoWindow = getLayoutInflater().inflate(R.layout.layout_marker_infowindow, null);
        TextView tv_marker_title = (TextView) infoWindow.findViewById(R.id.tv_marker_title);
        TextView tv_marker_snippet = (TextView) infoWindow.findViewById(R.id.tv_marker_snippet);
        if (title != null && !"".equals(title)) {
            tv_marker_title.setText(marker.getTitle());
        }
        if (snippet != null && !"".equals(snippet)) {
            tv_marker_snippet.setVisibility(View.VISIBLE);
            tv_marker_snippet.setText(marker.getSnippet());
        } else {
            tv_marker_snippet.setVisibility(View.GONE);
        }
        // Position and title are held in final locals because the click listener and the option
        // callbacks below run later and read them.
        final double latitude = marker.getPosition().latitude;
        final double longitude = marker.getPosition().longitude;
        LogUtils.d(TAG, "getInfoWindow--latitude:" + latitude + "--longitude:" + longitude);
        //点击信息窗口时，列出已安装的地图app用于导航
        infoWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseBottomDialog.Builder builder = new BaseBottomDialog.Builder(RouteInfoActivity.this);
                // This title is the fallback. Each installed app found below overwrites it and
                // adds its own option, so the dialog lists zero to three apps and shows the
                // fallback text only when none was added.
                builder.setTitle("您手机中没有安装可导航的APP", 0xff666666);
                //是否安装了高德地图
                if (isAvailable(RouteInfoActivity.this, "com.autonavi.minimap")) {
                    builder.setTitle("选择一种导航方式", 0xff666666);
                    builder.addOption("高德地图", 0xff3a8aff, new BaseBottomDialog.OnOptionClickListener() {
                        @Override
                        public void onOptionClick() {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.addCategory("android.intent.category.DEFAULT");
                            // The marker's coordinates and title go straight into the app's URI.
                            // resolveActivity checks that some activity handles the intent before
                            // starting it, so the tap does nothing if none does.
                            intent.setData(Uri.parse("amapuri://route/plan/?dlat=" + latitude + "&dlon=" + longitude + "&dname=" + title + "&dev=0&t=0"));
                            intent.setPackage("com.autonavi.minimap");
                            if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                }
                //是否安装了百度地图
                if (isAvailable(RouteInfoActivity.this, "com.baidu.BaiduMap")) {
                    builder.setTitle("选择一种导航方式", 0xff666666);
                    builder.addOption("百度地图", 0xff3a8aff, new BaseBottomDialog.OnOptionClickListener() {
                        @Override
                        public void onOptionClick() {
                            Intent intent = new Intent();
                            // This intent sets no action or package and declares coordinate type
                            // gcj02 for the marker position. Like the other options, it starts
                            // only if an activity resolves.
                            intent.setData(Uri.parse("baidumap://map/direction?destination=name:" + title + "|latlng:" + latitude + "," + longitude + "&coord_type=gcj02&mode=driving&src=示例跑步"));
                            if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                }
                //是否安装了腾讯地图
                if (isAvailable(RouteInfoActivity.this, "com.tencent.map")) {
                    builder.setTitle("选择一种导航方式", 0xff666666);
                    builder.addOption("腾讯地图", 0xff3a8aff, new BaseBottomDialog.OnOptionClickListener() {
                        @Override
                        public void onOptionClick() {
                            LogUtils.e(TAG, "腾讯地图");
                            Intent intent = new Intent();
                            // The start coordinate is left empty, so only the destination name and
                            // coordinates are passed.
                            intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&fromcoord=&to=" + title + "&tocoord=" + latitude + "," + longitude + "&referer=示例跑步"));
                            if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                }
                // The dialog is shown whether or not any option was added, and tapping outside
                // dismisses it.
                builder.setCanceledOnTouchOutside(true).create().show();
            }
        });
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * 将字符串设置成图片--并从当前界面转换成Bitmap
     */
    public Bitmap getStringBitmap(String str) {
        // Renders the label into a detached view inflated from layout_marker_km, measures it at
        // its natural size and captures it as a bitmap, so no parent layout is needed.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_marker_km, null);
        TextView tv_kilometre_position = (TextView) view.findViewById(R.id.tv_kilometre_position);
        tv_kilometre_position.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
        tv_kilometre_position.setText(str);
        // 7 sp is the starting size. If the trimmed text is wider than the 18 dp marker, the size
        // shrinks in proportion so the text fits, but never below 5 px. Example: a 14 px size and
        // 42 px of text against a 36 px marker give 36 / (42 / 14) = 12 px.
        float stringWidth = tv_kilometre_position.getPaint().measureText(tv_kilometre_position.getText().toString().trim());
        //18dp的marker宽度
        int markerWidth = (int) Utils.dp2px(this, 18);
        //当前字号--像素单位
        float textSize = tv_kilometre_position.getTextSize();
        //当前文字的宽度大于了绘制的marker小标注点的宽度，即文字过宽了
        if (stringWidth > markerWidth) {
            float size = markerWidth / (stringWidth / textSize);
            if (size < 5) {
                size = 5;
            }
            tv_kilometre_position.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        // UNSPECIFIED specs let the view take its wrap-content size, and layout then gives it that
        // size so the drawing cache has content. The bitmap is made from the cache, which is
        // released before returning.
        view.setDrawingCacheEnabled(true);
        int measureSpec_w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int measureSpec_h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(measureSpec_w, measureSpec_h);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.destroyDrawingCache();
        return bitmap;
    }

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param packageName：应用包名
     */
    public boolean isAvailable(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // Scans the info of every installed package, fetched with flags 0, for an exact package
        // name match, stopping at the first hit. Returns false when nothing matches.
        boolean installed = false;
        //在所有已安装程序的包信息中查找目标程序的包名
        for (PackageInfo packageInfo : packageManager.getInstalledPackages(0)) {
            if (packageInfo.packageName.equals(packageName)) {
                installed = true;
                break;
            }
        }
        return installed;
    }
}
