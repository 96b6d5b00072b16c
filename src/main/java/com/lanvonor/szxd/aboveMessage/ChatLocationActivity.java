/*
 * Shows a location received from a chat message on an AMap map, with its address in a text view,
 * while the device's own location layer stays on. onCreate sets up the map and then reads the
 * message's coordinates from the Intent extras into fields, drops a scaled marker there and zooms
 * in. Each later fix of the user's position widens the camera to a box that holds both points,
 * built by createBounds. The host lifecycle calls are forwarded to the MapView.
 */
package com.lanvonor.szxd.aboveMessage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.LogUtils;

public class ChatLocationActivity extends BaseTitleActivity implements AMap.OnMyLocationChangeListener {
    private final String TAG = "ChatLocationActivity";
    private MapView mv_chat_location;
    private AMap aMap;
    private MyLocationStyle myLocationStyle;

    private TextView tv_address_content;

    /**
     * Set in initMarker and read again on each location update, so the camera box always includes
     * the message point.
     */
    private double intentLatitude;
    private double intentLongitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShowBack(true);
        setTitle("位置信息");

        mv_chat_location = (MapView) findView(R.id.mv_chat_location);
        // The MapView has to get its onCreate call before getMap is used in initMap.
        mv_chat_location.onCreate(savedInstanceState);// 同步MapView生命周期

        tv_address_content = (TextView) findView(R.id.tv_address_content);

        // initMap must run before initMarker, which adds the marker through aMap.
        // tv_address_content must already be found, because initMarker writes the address into it.
        initMap();
        initMarker();
    }

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_chat_location, null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void processClick(View v) {

    }

    /**
     * 初始化AMap对象
     */
    private void initMap() {
        if (aMap == null) {
            // Map settings are applied only when aMap is first obtained, so a repeat call does not
            // configure it twice.
            aMap = mv_chat_location.getMap();
            setUpMap();
        }
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(0);
        myLocationStyle.strokeColor(Color.TRANSPARENT);// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示，非必需设置。
        aMap.getUiSettings().setZoomControlsEnabled(false);// 设置默认的缩放图标是否显示，false:不显示，true:显示
        aMap.getUiSettings().setRotateGesturesEnabled(false);//禁用手势旋转
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // Location fixes from the layer enabled above are delivered to onMyLocationChange.
        aMap.setOnMyLocationChangeListener(this);
    }

    private void initMarker() {
        // A missing extra falls back to 0, which puts the marker at latitude 0, longitude 0.
        intentLatitude = getIntent().getDoubleExtra("Latitude_LocationBody", 0);
        intentLongitude = getIntent().getDoubleExtra("Longitude_LocationBody", 0);
        String address = getIntent().getStringExtra("Address_LocationBody");
        tv_address_content.setText(address);

        LatLng latLng = new LatLng(intentLatitude, intentLongitude);
        Bitmap centerBit = compressScaleImage(R.drawable.icon_center_point);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(centerBit));

        aMap.addMarker(markerOption);
        // Zoom 18 centres closely on the message point. The first location fix leaves this view in
        // place.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f));
    }

    /**
     * Decodes the drawable and scales it evenly so that its shorter side becomes 20 dp in pixels.
     * For example, at density 2 the target is 40 px, and an 80x40 image gives wScale 0.5 and
     * hScale 1.0. The larger factor, 1.0, is kept, so the result is 80x40.
     */
    private Bitmap compressScaleImage(int resImageId) {
        int defaultIconSize = 20;
        int defaultIconSizePx = (int) (getResources().getDisplayMetrics().density * defaultIconSize);

        Bitmap defImgBitmap = BitmapFactory.decodeResource(this.getResources(), resImageId);
        int w = defImgBitmap.getWidth();
        int h = defImgBitmap.getHeight();
        float wScale = defaultIconSizePx * 1.0f / w;
        float hScale = defaultIconSizePx * 1.0f / h;

        // Taking the larger factor means neither side ends up below the target size.
        float matrixWH = wScale > hScale ? wScale : hScale;

        Matrix matrix = new Matrix();
        matrix.postScale(matrixWH, matrixWH); //长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(defImgBitmap, 0, 0, w, h, matrix, true);
        return resizeBmp;
    }

    /**
     * 同步MapView生命周期
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mv_chat_location != null) {
            mv_chat_location.onDestroy();
        }
    }

    /**
     * 同步MapView生命周期
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mv_chat_location != null) {
            mv_chat_location.onResume();
        }
    }

    /**
     * 同步MapView生命周期
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mv_chat_location != null) {
            mv_chat_location.onPause();
        }
    }

    /**
     * 同步MapView生命周期
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mv_chat_location != null) {
            mv_chat_location.onSaveInstanceState(outState);
        }
    }

    /**
     * Lets onMyLocationChange skip the first fix, so the initial zoom on the marker is not
     * replaced right away.
     */
    private boolean isFirstLocationChange = true;

    @Override
    public void onMyLocationChange(Location location) {
        LogUtils.d(TAG, "onMyLocationChange--isFirstLocationChange:" + isFirstLocationChange);
        if (!isFirstLocationChange) {
            LatLngBounds bounds = createBounds(intentLatitude, intentLongitude, location.getLatitude(), location.getLongitude());
            // The bounds get 100 px of padding and the camera moves over 500 ms.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100), 500, null);
        }

        isFirstLocationChange = false;
    }

    /**
     * The arguments are two latitude/longitude pairs, (d1, d2) and (d3, d4). The swaps order them
     * so that d1 and d2 hold the larger latitude and longitude. For example, (30, 120, 31, 119)
     * becomes d1=31, d3=30, d2=120, d4=119.
     */
    public static LatLngBounds createBounds(Double d1, Double d2, Double d3, Double d4) {
        if (!(d1 >= d3)) {
            Double temp = d3;
            d3 = d1;
            d1 = temp;
        }
        if (!(d2 >= d4)) {
            Double temp = d4;
            d4 = d2;
            d2 = temp;
        }
        LatLng box1 = new LatLng(d1, d2);
        LatLng box2 = new LatLng(d3, d4);

        // LatLngBounds takes the southwest corner first, so box2 (smaller values) comes before
        // box1. In the example this gives (30, 119) and (31, 120).
        LatLngBounds bounds = new LatLngBounds(box2, box1);
        return bounds;

    }
}
