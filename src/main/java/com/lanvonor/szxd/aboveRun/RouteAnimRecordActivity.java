/*
 * Replays a stored run as an animated route on an AMap map while a bound screen-recording service
 * captures the screen to a video. initMapView binds the service, reads the run key and display
 * options from the intent, and prepares the map. initData needs the Realm instance and map that
 * initMapView sets up. It loads the run, keeps its GPS-good points, interpolates them into frames,
 * places markers and asks for screen-capture permission. Once permission is granted and recording
 * starts, a Timer posts a tick every minInterval ms. Each tick advances the shared frame index
 * through tempPositions and traceCoordinates, draws the next piece of line, moves the camera and
 * updates the labels and pace list, then stops recording after a three-second closing view.
 */
package com.lanvonor.szxd.aboveRun;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.android.volley.toolbox.ImageLoader;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.PathAnimationStatus;
import com.lanvonor.szxd.bean.RunDataBean;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.runModel.Fragment;
import com.lanvonor.szxd.runModel.PaceModel;
import com.lanvonor.szxd.runModel.Position;
import com.lanvonor.szxd.runModel.Run;
import com.lanvonor.szxd.runModel.Segment;
import app.task.Section;
import com.lanvonor.szxd.service.ScreenRecordService;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.PathUtils;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.BestStarView;
import com.lanvonor.szxd.view.CircleNetworkImageView;

import io.realm.Realm;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fills in the hooks of BaseTitleActivity: setContView, initView, initMapView, initData,
 * initListener and processClick.
 */
public class RouteAnimRecordActivity extends BaseTitleActivity {
    private Context mContext = this;
    private ExecutorService mThreadPool;
    private Realm mRealm;
    private ImageLoader imageLoader;
    private TextView tDistance;
    private TextView tPace;
    private TextView tDate;
    private CircleNetworkImageView cUserIcon;
    private MapView mapView_route;
    private AMap aMap;
    /**
     * Width in pixels of each animated line piece, set to 4 dp in initMapView; stays 0 when the
     * intent extras are rejected.
     */
    private float lineWidth;
    /**
     * Request code for the screen-capture permission screen, matched again in onActivityResult.
     */
    private int RECORD_REQUEST_CODE = 5;
    /**
     * Number of interpolated frames per gap between two kept GPS points; 1 when no interpolation
     * is done. Also divides degree, so the camera turns at one degree per original point whatever
     * the frame count.
     */
    private int minframeInterval = 1;
    /**
     * Grows by one for each drawn frame and drives camera bearing and tilt during the route phase.
     */
    double degree = 0.0d;
    private double yvAngle = 0.0d;
    /**
     * GPS-good positions of every segment of the run, in recorded order.
     */
    private List<Position> positions = new ArrayList<>();
    /**
     * Frames to play, one per timer tick; index i here matches index i of traceCoordinates. When
     * interpolation is skipped this is the same list object as positions.
     */
    private List<Position> tempPositions = new ArrayList<>();
    /**
     * Frames already played, collected only when the pace list is shown.
     */
    private List<Position> currentPositions = new ArrayList<>();
    /**
     * Map coordinates of tempPositions after conversion from GPS, in frame order.
     */
    private List<LatLng> traceCoordinates = new ArrayList<>();
    /**
     * Previous frame's coordinate, used as the start of the next line piece; null before the first
     * frame.
     */
    private LatLng lastLatLng;
    /**
     * Start time of the run, read from the intent and used as the Realm lookup key; -1 when the
     * extra is missing, which is rejected.
     */
    private long runStartTime = 0;
    private PolylineOptions mPolyoptions;
    private Marker mOriginRoleMarker;

    private RecyclerView rv_route_anim_pace;

    /**
     * Besides the frame rate, this sets the length of the closing phase: 3000 / 50 = 60 extra
     * ticks after the last frame.
     */
    private int minInterval = 50; //毫秒，每秒20帧
    private MediaProjectionManager mediaProjectionManager;
    private ScreenRecordService screenRecordService;
    private Timer timer;
    private TimerTask timerTask;
    private String TAG = getClass().getName();
    private RecentItemAdapter recentItemAdapter;
    private Run run = null;
    private boolean isShowHeadIcon = true;
    /**
     * Target video length in seconds; addPositions keeps 3 of them for the closing overview.
     */
    private int durationTime = 10;
    private boolean showPace = false;
    private boolean showTime = true;
    private boolean showKilometers = false;
    private boolean isShowLabel = false;
    private String nightMode = "";

    /**
     * Running best and worst pace over every list passed to changedAll; never reset. The worst
     * starts at -1 so the first real pace replaces it.
     */
    private double bestKiloMeterPace = 9999; //最好的公里配速
    private double lajiKiloMeterPace = -1;  //最差的公里配速

    /**
     * Run rebuilt frame by frame from the replayed positions, so the pace list grows as the
     * animation plays.
     */
    private Run currentRun = new Run();

    /**
     * Converted coordinates, sorted in addPositions only to read their extremes. The -1000 values
     * below stay in place when no coordinates exist.
     */
    private List<Double> latitudes = new ArrayList<>();
    private List<Double> longitudes = new ArrayList<>();
    private double longitudeMax = -1000;
    private double longitudeMin = -1000;
    private double latitudeMax = -1000;
    private double latitudeMin = -1000;

    private PathAnimationStatus status;

    @SuppressLint("InflateParams")
    @Override
    protected View setContView() {
        // Inflated without a parent because the base class attaches the returned view; hence the
        // lint suppression.
        return View.inflate(mContext, R.layout.activity_route_anim_record, null);
    }

    @Override
    protected void initView() {
        // Layout hooks from the base class run first, then this code binds the result labels and
        // avatar.
        super.initView();

        imageLoader = SApplication.getImageLoader();

        cUserIcon = (CircleNetworkImageView) findView(R.id.iv_user_head_circle_anim);
        tDistance = (TextView) findView(R.id.tv_distance_result_anim);
        tPace = (TextView) findView(R.id.tv_pace_result_anim);
        tDate = (TextView) findView(R.id.tv_result_date_anim);

        // Copies the display flags again when status has already been read from the intent;
        // otherwise the field defaults stay. This also picks up showKilometers and isShowLabel,
        // which initMapView does not copy.
        if (status != null) {
            isShowHeadIcon = status.isShowIcon();
            showPace = status.isShowPace();
            showKilometers = status.isShowKilometers();
            showTime = status.isShowTime();
            nightMode = status.getNightMode();
            durationTime = status.getDefaultDuration();
            isShowLabel = status.isShowLabel();
        }

        // Date and distance labels are always shown. The time and pace label is INVISIBLE rather
        // than GONE, so the layout keeps its space.
        tDate.setVisibility(View.VISIBLE);
        if (showTime) {
            tPace.setVisibility(View.VISIBLE);
        } else {
            tPace.setVisibility(View.INVISIBLE);
        }
        tDistance.setVisibility(View.VISIBLE);

        if (isShowHeadIcon) {
            cUserIcon.setVisibility(View.VISIBLE);
            cUserIcon.setDefaultImageResId(R.drawable.ic_user_head_default);
            cUserIcon.setErrorImageResId(R.drawable.ic_user_head_default);
            // Avatar URL is the server base plus the user's small portrait path; the default head
            // image is shown while loading and on error.
            cUserIcon.setImageUrl(ServerUrl.BASE_URL + AppConfig.SELFINFO.getPortraitSmall(), imageLoader);
        } else {
            cUserIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initData() {
        RunDataBean runDataBean = null;

        // Finds the first stored run whose date equals the start time passed in the intent; null
        // when none matches.
        RunDataBean runDataBean1 = mRealm.where(RunDataBean.class).equalTo("date", runStartTime).findFirst();
        if (runDataBean1 != null) {
            runDataBean = runDataBean1;
        }

        if (runDataBean != null) {
            // Converts the stored bean into the in-memory Run model used by the rest of this
            // screen.
            run = runDataBean.paraseToRun();
        }

        // No record, or a record that cannot be converted, leaves the screen with a toast.
        if (run == null) {
            Utils.toastMessageLong(mContext, "该记录无法生成动画");
            onBack();  //点击返回按钮
            return;
        }
        // The rebuilt run gets the same mode, unit style and task as the stored one, so
        // getZoomInData picks the same branch (miles or kilometres, interval or splits) for it.
        currentRun.setRunMode(run.getRunMode());
        currentRun.setDistanceStyle(run.getDistanceStyle());
        currentRun.setRunTask(run.getRunTask());

        List<Segment> segments = run.getSegments();
        // Flattens all segments into one list, dropping any point whose GPSGood is 0 or less;
        // recorded order is kept.
        for (Segment segment : segments) {
            List<Position> positions = segment.getPositions();
            for (Position position : positions) {
                if (position.getGPSGood() > 0) {
                    this.positions.add(position);
                    LogUtils.d(TAG, "position:" + position.toString());
                }
            }
        }

        // Must run before the bounds below, since it fills traceCoordinates and computes
        // leftDownPosition and rightUpPosition.
        addPositions();
        tDate.setText("数字心动®" + Utils.runTypeToString((int) run.getType(), run) + "," + Utils.setTimeFormat(run.getStartTime(), "MM月dd日 HH:mm"));
        LatLngBounds bounds = new LatLngBounds(leftDownPosition, rightUpPosition);
        // First frames the whole route with 10 px padding; the zoom to the start point further
        // down then replaces this view.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 10));

        // Needs more than 10 coordinates. With fewer than 10 kept points addPositions makes no
        // frames, and exactly 10 points without interpolation give only 10, so both cases end the
        // screen in the else branch.
        if (traceCoordinates.size() > 10) {
            LatLng startPosition = traceCoordinates.get(0);
            // Start and stop markers are built from an inflated layout whose image is swapped,
            // then turned into a marker icon.
            View startView = LayoutInflater.from(mContext).inflate(R.layout.map_start_stop_marker, null, false);
            ImageView startViewImage = startView.findViewById(R.id.iv_marker);
            startViewImage.setImageResource(R.drawable.ic_start_position);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(startPosition);
            markerOptions.icon(BitmapDescriptorFactory.fromView(startView));
            markerOptions.draggable(false);
            markerOptions.setFlat(false);
            aMap.addMarker(markerOptions);

            LatLng stopPosition = traceCoordinates.get(traceCoordinates.size() - 1);
            View stopView = LayoutInflater.from(mContext).inflate(R.layout.map_start_stop_marker, null, false);
            ImageView stopViewImage = stopView.findViewById(R.id.iv_marker);
            stopViewImage.setImageResource(R.drawable.ic_stop_position);
            MarkerOptions markerOptions1 = new MarkerOptions();
            markerOptions1.position(stopPosition);
            markerOptions1.icon(BitmapDescriptorFactory.fromView(stopView));
            markerOptions.draggable(false);
            markerOptions.setFlat(false);
            aMap.addMarker(markerOptions1);

            //设置初始位置
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(startPosition, 16));
            //运动位置图标
            MarkerOptions resultroleOptions = new MarkerOptions();
            resultroleOptions.position(startPosition);
            // The moving runner marker. Its reference is kept so each tick can move it and the
            // closing phase can remove it.
            resultroleOptions.icon(BitmapDescriptorFactory.fromBitmap(getStringBitmap()));
            mOriginRoleMarker = aMap.addMarker(resultroleOptions);

            // MediaProjection needs API 21. The capture intent is launched only when some activity
            // can handle it, and the user's answer arrives in onActivityResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mediaProjectionManager = (MediaProjectionManager) mContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                Intent captureIntent = mediaProjectionManager.createScreenCaptureIntent();
                if (getPackageManager().resolveActivity(captureIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivityForResult(captureIntent, RECORD_REQUEST_CODE);
                }
            } else {
                Utils.toastMessageLong(mContext, "您的手机系统版本过低，不支持该功能！");
            }
        } else {
            Utils.toastMessageLong(mContext, "路线太短了亲");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A denied capture, or any other result, ends the screen.
        if (requestCode == RECORD_REQUEST_CODE && resultCode == RESULT_OK) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Relies on the service connection having already set screenRecordService; the
                // projection is handed to it before recording starts.
                MediaProjection mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data);
                screenRecordService.setMediaProjection(mediaProjection);
                // Hides the navigation bar, when the device has one, so it stays out of the
                // recorded video.
                boolean navBarStatus = hasNavBar(mContext);
                if (navBarStatus) {
                    LogUtils.d(TAG, "存在虚拟按键栏");
                    hideBottomUIMenu();
                } else

                {
                    LogUtils.d(TAG, "没有虚拟按键栏");
                }
                // The animation timer starts only when recording started; a failed start ends the
                // screen.
                if (screenRecordService.startRecord()) {
                    initTimer();
                } else {
                    finish();
                }
            }
        } else {
            finish();
        }
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // Gets the map only once, and needs mapView_route.onCreate to have run first.
        if (aMap == null) {
            aMap = mapView_route.getMap();
            setUpMap();
        }
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false); // 设置默认缩放按钮是否显示
        aMap.setMyLocationEnabled(false);//是否可触发定位并显示定位层
        // Only the value "standard" gives the normal style. Anything else, including the empty
        // default, gives the night style.
        if (nightMode.equals("standard")) {

            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        } else {
            aMap.setMapType(AMap.MAP_TYPE_NIGHT);
        }
        // Turns off map text labels so only the route and markers show in the video.
        aMap.showMapText(false);
    }

    private LatLng leftDownPosition;
    private LatLng rightUpPosition;

    /**
     * 记录的坐标数据
     */
    private void addPositions() {
        // Frames available for the route phase. Example: durationTime 10 gives (10 - 3) * 1000 /
        // 50 = 140 frames, using integer division.
        int cycles = (durationTime - 3) * 1000 / minInterval;
        // With fewer than 10 kept points nothing is added, so tempPositions and traceCoordinates
        // stay empty.
        if (positions.size() >= 10) {
            // Interpolates only when every gap can get at least two frames. Example: 41 points
            // give 40 gaps; 140 >= 80, so minframeInterval = 140 / 40 = 3 and the frames number 40
            // * 3 + 1 = 121.
            if (cycles >= (positions.size() - 1) * 2) {
                minframeInterval = cycles / (positions.size() - 1);
                // For each gap, j runs from 0 to minframeInterval - 1. j = 0 repeats the front
                // point, and later j values step linearly toward the later point. The final point
                // is added once after the loops.
                for (int i = 1; i < positions.size(); i++) {
                    for (int j = 0; j < minframeInterval; j++) {
                        Position tempPosition = new Position();
                        Position laterPosition = positions.get(i);
                        Position frontPosition = positions.get(i - 1);
                        // The latitude delta is divided by minframeInterval further down rather
                        // than here, which gives the same step as longitude.
                        double latitude = laterPosition.getLatitude() - frontPosition.getLatitude();
                        double longitude = (laterPosition.getLongitude() - frontPosition.getLongitude()) / minframeInterval;
                        double distance = (laterPosition.getDistance() - frontPosition.getDistance()) / minframeInterval;
                        // Only latitude, longitude, distance and time are set on a frame; other
                        // Position fields keep their defaults.
                        double time = (laterPosition.getTime() - frontPosition.getTime()) / minframeInterval;


                        double latitude2 = frontPosition.getLatitude() + latitude / minframeInterval * j;
                        tempPosition.setLatitude(latitude2);
                        tempPosition.setLongitude(frontPosition.getLongitude() + longitude * j);
                        tempPosition.setDistance(frontPosition.getDistance() + distance * j);
                        tempPosition.setTime(frontPosition.getTime() + time * j);
                        tempPositions.add(tempPosition);
                    }
                }
                tempPositions.add(positions.get(positions.size() - 1));
            } else {
                // Too many points for the frame budget: one frame per point. Example: 200 points
                // with 140 budget frames play 200 frames, about 10 s at 50 ms.
                tempPositions = positions;
                minframeInterval = 1;
            }
        }

        for (Position position : tempPositions) {
            LatLng latLng = new LatLng(position.getLatitude(), position.getLongitude());
            // Each frame is converted from GPS coordinates to the map's coordinate system before
            // being stored.
            latLng = PathUtils.typeTransformation(mContext, latLng, CoordinateConverter.CoordType.GPS);

            LogUtils.d(TAG, "LatLng:" + latLng + "--LatLng.longitude:" + latLng.longitude + "--LatLng.latitude:" + latLng.latitude);
            traceCoordinates.add(latLng);
            longitudes.add(latLng.longitude);
            latitudes.add(latLng.latitude);
        }

        mPolyoptions = new PolylineOptions();
        mPolyoptions.width(20f);
        mPolyoptions.color(getResources().getColor(R.color.orangeCustom));
        mPolyoptions.addAll(traceCoordinates);

        // Sorting is in place, so longitudes and latitudes lose route order and are only used for
        // their minimum and maximum.
        if ((latitudes.size() != 0) && (longitudes.size() != 0)) {
            Collections.sort(longitudes);
            Collections.sort(latitudes);
            longitudeMin = longitudes.get(0);
            longitudeMax = longitudes.get(longitudes.size() - 1);
            latitudeMin = latitudes.get(0);
            latitudeMax = latitudes.get(longitudes.size() - 1);
        }

        // Corners are built from the opposite extreme scaled by the region span setting. Example:
        // latitudes 30.0 to 30.1 with a span of 1.2 give a south edge of 30.1 - 0.12 = 29.98 and a
        // north edge of 30.0 + 0.12 = 30.12.
        leftDownPosition = new LatLng(latitudeMax - (latitudeMax - latitudeMin) * AppConfig.CTLSETTING.getRegionSpan(), longitudeMax - (longitudeMax - longitudeMin) * AppConfig.CTLSETTING.getRegionSpan());
        rightUpPosition = new LatLng(latitudeMin + (latitudeMax - latitudeMin) * AppConfig.CTLSETTING.getRegionSpan(), longitudeMin + (longitudeMax - longitudeMin) * AppConfig.CTLSETTING.getRegionSpan());

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void processClick(View v) {

    }

    /**
     * Runs asynchronously after bindService. It sizes the recording to the display's real size,
     * which includes system bars, and to its density.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtils.d(TAG, "连接了");
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            int screenWidth = point.x;
            int screenHeight = point.y;
            DisplayMetrics metrics = new DisplayMetrics();
            defaultDisplay.getMetrics(metrics);
            int screenDensity = metrics.densityDpi;
            // Assumes the service returns its RecordBinder, which gives direct access to the
            // service instance.
            ScreenRecordService.RecordBinder binder = (ScreenRecordService.RecordBinder) service;
            screenRecordService = binder.getRecordService();
            screenRecordService.setConfig(screenWidth, screenHeight, screenDensity);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void initMapView(Bundle savedInstanceState) {
        // Hides the base class title header so the map fills the recorded screen.
        isShowIncludeHead(false);

        // Realm is opened here and closed in onDestroy.
        mRealm = Realm.getDefaultInstance();
        Intent service_intent = new Intent(mContext, ScreenRecordService.class);
        // BIND_AUTO_CREATE starts the recording service if needed; screenRecordService is only set
        // once onServiceConnected runs.
        bindService(service_intent, mServiceConnection, BIND_AUTO_CREATE);

        mapView_route = (MapView) findView(R.id.mapView_route);
        rv_route_anim_pace = (RecyclerView) findViewById(R.id.rv_route_anim_pace);
        // MapView must get onCreate with the saved state before getMap is used in initMap.
        mapView_route.onCreate(savedInstanceState);
        recentItemAdapter = new RecentItemAdapter(mContext);
        rv_route_anim_pace.setAdapter(recentItemAdapter);
        rv_route_anim_pace.setLayoutManager(new LinearLayoutManager(mContext));
        // Both the start time and the options object are required; otherwise a toast is shown and
        // the screen finishes.
        runStartTime = getIntent().getLongExtra("RunStartTime", -1);
        status = (PathAnimationStatus) getIntent().getSerializableExtra("PathAnimationStatus");
        if ((runStartTime > 0) && (status != null)) {
            LogUtils.i(TAG, "传输时间：" + runStartTime + "--status:" + status.toString());
            lineWidth = Utils.dp2px(mContext, 4);
            LogUtils.d(TAG, "lineWidth:" + lineWidth);

            isShowHeadIcon = status.isShowIcon();
            showPace = status.isShowPace();
            showTime = status.isShowTime();
            nightMode = status.getNightMode();
            durationTime = status.getDefaultDuration();
            // Pool size follows the core count; for example 8 cores give 8 * 2 + 3 = 19 threads.
            mThreadPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2 + 3);
            initMap();
        } else {
            Utils.toastMessageLong(mContext, "该记录无法生成动画");
            finish();
        }

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer first so no later tick touches the map or service after teardown.
        if (timer != null) {
            timer.cancel();
        }
        if (screenRecordService != null) {
            screenRecordService.stopRecord();
        }
        // Unbinds unconditionally, matching the bind made in initMapView.
        unbindService(mServiceConnection);
        if (mapView_route != null) {
            mapView_route.onDestroy();
        }
        if (mRealm != null) {
            mRealm.close();
        }
        if (mThreadPool != null) {
            mThreadPool.shutdownNow();
        }
    }

    /**
     * Moves the runner marker back to the first route coordinate; reading index 0 needs a
     * non-empty list.
     */
    private void resetOriginRole() {
        if (traceCoordinates == null) {
            return;
        }
        LatLng mLatLng = traceCoordinates.get(0);
        if (mOriginRoleMarker != null) {
            mOriginRoleMarker.setPosition(mLatLng);
        }
    }

    /**
     * Shared frame cursor for tempPositions and traceCoordinates. It keeps counting past the end
     * to time the closing phase.
     */
    int currentIndex = 0;

    private void initTimer() {
        timer = new Timer();
        // Built on the main thread, so handleMessage runs on the UI thread; the Timer thread only
        // posts messages to it.
        final Handler handler = new Handler() {
            @Override
            @SuppressLint("SetTextI18n")
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    // Labels update only while route frames remain; during the closing phase they
                    // keep their last values.
                    if (currentIndex < tempPositions.size()) {
                        Position latlng = tempPositions.get(currentIndex);

                        double distance = latlng.getDistance();
                        double time = latlng.getTime();
                        tDistance.setText(Utils.getKMU(distance));
                        if (showTime) {
                            // Pace is derived from the frame's cumulative distance and time, so
                            // the label shows elapsed time and the running average pace.
                            double pace = Utils.paceCal(distance, time);

                            tPace.setText(Utils.secondsToStringMMSS(time) + "，" + "平均配速" + Utils.secondsToPace(pace));

                        }

                        if (showPace) {
                            currentPositions.add(latlng);
                            if (positions.size() > 0) {
                                // Because positions comes from the run's segments, this check
                                // decides between rebuilding the whole run from played frames and
                                // updating it step by step.
                                if (run.getSegments().isEmpty()) {
                                    currentRun = Utils.positionsToRun(currentRun, currentPositions);
                                } else {
                                    // Sets the rebuilt run's totals to this frame's cumulative
                                    // values, extends the split and marathon segments, reruns pace
                                    // analysis, then replaces the whole list each tick.
                                    currentRun.getStatistics().setDistance(latlng.getDistance());
                                    currentRun.getStatistics().setTime(latlng.getTime());
                                    Utils.setKilometerSegment(currentRun, latlng);
                                    Utils.setMarathonSegment(currentRun, latlng);
                                    currentRun.setPaceAnalysis(Utils.lineCalculate(currentRun, currentRun.getRunTask()));
                                    ArrayList<PaceModel> paceList = getZoomInData(currentRun);
                                    recentItemAdapter.changedAll(paceList);
                                }
                            }
                        }
                    }

                    // Draws only the piece from the previous frame to this one, so the line grows
                    // one piece per tick.
                    if (currentIndex < traceCoordinates.size()) {

                        LatLng latLng = traceCoordinates.get(currentIndex);
                        PolylineOptions mPolyoptions = new PolylineOptions();

                        mPolyoptions.width(lineWidth);
                        mPolyoptions.color(getResources().getColor(R.color.orangeCustom));

                        mPolyoptions.add(lastLatLng);
                        mPolyoptions.add(latLng);
                        aMap.addPolyline(mPolyoptions);
                        // Example: with minframeInterval 3, after 30 frames degree is 30, so
                        // bearing is 360 - 10 = 350 and tilt is 10.
                        degree += 1.0d;
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                        aMap.moveCamera(CameraUpdateFactory.changeBearing(360f - (float) degree / minframeInterval));
                        aMap.moveCamera(CameraUpdateFactory.changeTilt((float) degree / minframeInterval));
                        mOriginRoleMarker.setPosition(latLng);
                        lastLatLng = latLng;

                    }

                    currentIndex++;

                    // Closing phase. yushu equals 20 minus the number of ticks past the end (3000
                    // / 50 / 3 = 20). It goes from 20 to 0 over one second, bringing bearing and
                    // tilt from 90 down to 0 around the whole route, then holding at 0.
                    if (currentIndex >= traceCoordinates.size()) {
                        mOriginRoleMarker.remove();
                        int yushu = 3000 / minInterval / 3 - currentIndex + traceCoordinates.size();  //1s
                        if (yushu >= 0) {
                            LatLngBounds bounds = new LatLngBounds(leftDownPosition, rightUpPosition);
                            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 10));
                            aMap.moveCamera(CameraUpdateFactory.changeBearing((float) 90 * yushu / (3000 / minInterval / 3)));
                            aMap.moveCamera(CameraUpdateFactory.changeTilt((float) 90 * yushu / (3000 / minInterval / 3)));
                        } else {
                            LatLngBounds bounds = new LatLngBounds(leftDownPosition, rightUpPosition);
                            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 10));
                            aMap.moveCamera(CameraUpdateFactory.changeBearing((float) 0));
                            aMap.moveCamera(CameraUpdateFactory.changeTilt((float) 0));
                        }
                    }
                    // The recording stops after 60 ticks past the last frame. Clearing timer makes
                    // sure messages already queued cannot stop it twice.
                    if (currentIndex >= (traceCoordinates.size() + 3000 / minInterval)) {
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                            String videoPath = screenRecordService.stopRecord();
                            // An empty path is only logged and the screen stays open; otherwise a
                            // toast with the path is shown and the screen finishes.
                            if ("".equals(videoPath)) {
                                LogUtils.d(TAG, "返回文件路径为空，可能没有生成视频文件");
                            } else {
                                Utils.toastMessageLong(mContext, "视频已保存到手机相册" + videoPath + "文件夹");
                                finish();
                            }
                        }
                    }


                }
            }
        };
        // Starts at once and repeats every minInterval ms; each run only posts message 1 to the UI
        // handler.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        timer.schedule(timerTask, 0, minInterval);
    }

    protected void hideBottomUIMenu() {
        //隐藏虚拟按键栏，即隐藏导航栏
        View decorView = getWindow().getDecorView();
        // Hides the navigation bar and lays content out beneath it. Immersive mode keeps the bar
        // hidden until the user swipes it back.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE;
        decorView.setSystemUiVisibility(uiOptions);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        // Reads the framework's own config_showNavigationBar flag; an id of 0 means the resource
        // does not exist on this build.
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // check override flag
            String sNavBarOverride = getNavBarOverride();
            // The system property override wins: "1" means hardware keys, so no nav bar, and "0"
            // forces one. Null or any other value keeps the config flag.
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            // Without the resource, a device lacking a permanent menu key is assumed to have a
            // navigation bar.
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    @SuppressLint("PrivateApi")
    private static String getNavBarOverride() {
        String sNavBarOverride = null;
        // Reads the property through the hidden SystemProperties.get by reflection. Any failure
        // leaves the result null, which hasNavBar treats as having no override.
        try {
            Class c = Class.forName("android.os.SystemProperties");
            Method m = c.getDeclaredMethod("get", String.class);
            m.setAccessible(true);
            sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
        } catch (Throwable e) {
        }
        return sNavBarOverride;
    }

    public int countProgress(double pace) {
        // Scales a pace against the worst pace seen so far: the worst pace gets 90. Example: pace
        // 300 with worst 400 gives 0.675, so progress 67.
        double ravageProgress = (pace / lajiKiloMeterPace) * 0.9;
        return (int) (ravageProgress * 100);
    }

    /**
     * Shows the pace rows built by getZoomInData; the data is replaced as a whole through
     * changedAll.
     */
    private class RecentItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<PaceModel> mAdapterData = new ArrayList<>();
        private Context mContext;

        RecentItemAdapter(Context context) {
            this.mContext = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_runlive_recent, parent, false);
            return new RecentItemHolder(inflate);
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives each row its own view type, so RecyclerView never
            // reuses a holder from one position for another.
            return position;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof RecentItemHolder) {
                RecentItemHolder taskHolder = (RecentItemHolder) holder;

                PaceModel paceModel = mAdapterData.get(position);
                // Rows labelled Best show the star view instead of the text label; half and full
                // marathon rows use red text.
                if (paceModel.getDistanceString().equals("Best")) {
                    taskHolder.bsv_runlive_recent_front.setVisibility(View.VISIBLE);
                    taskHolder.tv_runlive_recent_front.setVisibility(View.GONE);
                } else {
                    taskHolder.tv_runlive_recent_front.setVisibility(View.VISIBLE);
                    taskHolder.bsv_runlive_recent_front.setVisibility(View.GONE);
                }
                if (paceModel.getDistanceString().equals("半马") || paceModel.getDistanceString().equals("全马")) {
                    taskHolder.tv_runlive_recent_front.setTextColor(getResources().getColor(R.color.resultBottomRed));
                } else {
                    taskHolder.tv_runlive_recent_front.setTextColor(getResources().getColor(R.color.white));
                }
                taskHolder.tv_runlive_recent_time.setText(Utils.secondsToString(paceModel.getTime()));
                taskHolder.tv_runlive_recent_front.setText(paceModel.getDistanceString());
                // Bar length comes from countProgress, using the worst pace recorded in changedAll
                // before this bind.
                taskHolder.pb_runlive_recent_item.setProgress(countProgress(paceModel.getAveragePace()));
                taskHolder.tv_runlive_recent_item_pace.setText(Utils.secondsToPace(paceModel.getAveragePace()));
            }
        }

        @Override
        public int getItemCount() {
            return mAdapterData.size();
        }

        protected void removeAll() {
        }

        protected void remove(int start, int count) {
            for (int i = 0; i < count; i++) {
            }
            notifyItemRangeRemoved(start, count);
        }

        private void changedAll(ArrayList<PaceModel> paceList) {
            for (PaceModel paceModel : paceList) {
                // Widens the running best and worst paces before the data is swapped, so
                // countProgress during the rebind already sees this list's extremes.
                bestKiloMeterPace = Math.min(bestKiloMeterPace, paceModel.getAveragePace());
                lajiKiloMeterPace = Math.max(lajiKiloMeterPace, paceModel.getAveragePace());
            }
            mAdapterData.clear();
            mAdapterData.addAll(paceList);
            notifyDataSetChanged();
        }

        /**
         * Caches the row's views once per holder so binding does not look them up again.
         */
        class RecentItemHolder extends RecyclerView.ViewHolder {
            BestStarView bsv_runlive_recent_front;
            TextView tv_runlive_recent_time;
            TextView tv_runlive_recent_front;
            ProgressBar pb_runlive_recent_item;
            TextView tv_runlive_recent_item_pace;

            public RecentItemHolder(View itemView) {
                super(itemView);
                bsv_runlive_recent_front = itemView.findViewById(R.id.bsv_runlive_recent_front);
                tv_runlive_recent_front = itemView.findViewById(R.id.tv_runlive_recent_front);
                pb_runlive_recent_item = itemView.findViewById(R.id.pb_runlive_recent_item);
                tv_runlive_recent_item_pace = itemView.findViewById(R.id.tv_runlive_recent_item_pace);
                tv_runlive_recent_time = itemView.findViewById(R.id.tv_runlive_recent_time);
            }
        }
    }

    /**
     * Builds the pace rows for a run. The mile branch runs only when the unit style equals
     * STYLE_MILE ignoring case; every other style uses kilometres. Interval tasks give one row per
     * finished section; other runs give one row per split, optional half and full marathon rows,
     * and a row for the remaining distance.
     */
    public ArrayList<PaceModel> getZoomInData(Run run) {
        List<Fragment> kilometerSegments = run.getKilometerSegments();
        List<Fragment> marathonSegments = run.getMarathonSegments();
        double distance = run.getStatistics().getDistance();
        double time = run.getStatistics().getTime();


        ArrayList<PaceModel> paceList = new ArrayList<>();
        if (run.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
            if (Utils.isTaskInterval(run.getRunTask())) {
                //间歇
                int i = 1;
                // Only sections with a distance target that are fully complete, with positive
                // distance and pace, get a row. i counts only the rows added.
                for (Section section : run.getRunTask().getSections()) {
                    if (section.getTarget().getDistance() > 0) {
                        if (section.getCompletionRate() == 1 && section.getCompletionValue().getDistance() > 0 && section.getCompletionValue().getAveragePace() > 0) {
                            PaceModel paceModel = new PaceModel();
                            paceModel.setDistance(section.getCompletionValue().getDistance());
                            paceModel.setDistanceString(Utils.getMileIntervalString(section.getCompletionValue().getDistance()));
                            paceModel.setTime(section.getCompletionValue().getTime());
                            paceModel.setAveragePace(section.getCompletionValue().getAveragePace());
                            StringBuilder detailStr = new StringBuilder();
                            detailStr.append("第" + (i++) + "段");
                            // Cadence and stride are added to the detail text only when cadence is
                            // above 50 and stride below 250; heart rate only when above 0.
                            if (section.getCompletionValue().getAverageCadence() > 50 && section.getCompletionValue().getAverageStride() < 250) {
                                detailStr.append("，平均步频/步幅" + Utils.keepZero(section.getCompletionValue().getAverageCadence()) + "/" + Utils.keepZero(section.getCompletionValue().getAverageStride()));
                            }
                            if (section.getCompletionValue().getAverageHeartRate() > 0) {
                                detailStr.append("，平均心率" + Utils.keepZero(section.getCompletionValue().getAverageHeartRate()));
                            }
                            paceModel.setDetailStr(detailStr.toString());
                            paceList.add(paceModel);
                        }
                    }
                }
            } else {
                if (!kilometerSegments.isEmpty()) {
                    for (int j = 0; j < kilometerSegments.size(); j++) {
                        PaceModel paceModel = new PaceModel();
                        //距离
                        paceModel.setDistance(kilometerSegments.get(j).getStatistics().getDistance());
                        paceModel.setDistanceString((j + 1) + "");
                        // Every split whose pace exactly equals the analysis minimum is relabelled
                        // Best, so ties give several Best rows.
                        if (kilometerSegments.get(j).getStatistics().getAveragePace() == run.getPaceAnalysis().getPaceMin()) {
                            paceModel.setDistanceString("Best");
                        }
                        paceModel.setTime(kilometerSegments.get(j).getStatistics().getTime());
                        //用户配速
                        paceModel.setAveragePace(kilometerSegments.get(j).getStatistics().getAveragePace());
                        //详情显示的唯一字符串
                        StringBuilder detailStr = new StringBuilder();
                        detailStr.append("第" + (j + 1) + "英里");
                        if (kilometerSegments.get(j).getStatistics().getAverageCadence() > 50 && kilometerSegments.get(j).getStatistics().getAverageStride() < 250) {
                            detailStr.append("，平均步频/步幅" + Utils.keepZero(kilometerSegments.get(j).getStatistics().getAverageCadence()) + "/" + Utils.keepZero(kilometerSegments.get(j).getStatistics().getAverageStride()));
                        }
                        if (kilometerSegments.get(j).getStatistics().getAverageHeartRate() > 0) {
                            detailStr.append("，平均心率" + Utils.keepZero(kilometerSegments.get(j).getStatistics().getAverageHeartRate()));
                        }
                        paceModel.setDetailStr(detailStr.toString());
                        //添加数据
                        paceList.add(paceModel);
                    }
                    // The full marathon row is inserted before the half row so the half row's
                    // smaller index stays valid. It goes after split 26 when more than 26 splits
                    // exist, otherwise at the end.
                    if (marathonSegments.size() >= 2) {
                        PaceModel paceModel = new PaceModel();
                        double time1 = marathonSegments.get(1).getTime();
                        LogUtils.i(TAG, "getItemView: ___全马配速:" + Utils.secondsToPace((time1) / 42.195));
                        paceModel.setAveragePace(marathonSegments.get(1).getStopPosition().getKilometerPace());
                        paceModel.setTime(time1);
                        paceModel.setDistance(42195);
                        paceModel.setDistanceString("全马");
                        if (paceList.size() > 26) {
                            paceList.add(26, paceModel);
                        } else {
                            paceList.add(paceModel);
                        }
                    }
                    if (marathonSegments.size() >= 1) {
                        PaceModel paceModel = new PaceModel();
                        double time1 = marathonSegments.get(0).getTime();
                        LogUtils.i(TAG, "getItemView: ___半马配速:" + Utils.secondsToPace((time1) / 21097.5 * 1000));
                        paceModel.setAveragePace(marathonSegments.get(0).getStopPosition().getKilometerPace());
                        paceModel.setTime(time1);
                        paceModel.setDistance(21097.5);
                        paceModel.setDistanceString("半马");
                        if (paceList.size() > 13) {
                            paceList.add(13, paceModel);
                        } else {
                            paceList.add(paceModel);
                        }
                    }
                }
                // Adds a total row only when Utils.getMmeters(distance) reaches 16.09344. Its pace
                // is taken from the distance and time left after subtracting the last split's
                // values, then converted to a per-mile pace.
                if (Utils.getMmeters(distance) >= 16.09344d) {
                    PaceModel paceModel = new PaceModel();
                    //距离
                    paceModel.setDistance(distance);
                    paceModel.setDistanceString(Utils.getMile(distance));
                    //时间
                    paceModel.setTime(time);
                    //用户配速
                    if (kilometerSegments.isEmpty()) {
                        paceModel.setAveragePace(Utils.milePace(Utils.paceCal(distance, time)));
                    } else {
                        double lastMileDIstance = distance - kilometerSegments.get(kilometerSegments.size() - 1).getStatistics().getDistance();
                        double lastMileTime = time - kilometerSegments.get(kilometerSegments.size() - 1).getStatistics().getTime();
                        paceModel.setAveragePace(Utils.milePace(Utils.paceCal(lastMileDIstance, lastMileTime)));
                    }
                    //添加数据
                    paceList.add(paceModel);
                }
            }
            return paceList;
        } else {
            if (Utils.isTaskInterval(run.getRunTask())) {
                //间歇
                int i = 1;
                // Same section filter as the mile branch, with distances formatted in kilometres.
                for (Section section : run.getRunTask().getSections()) {
                    if (section.getTarget().getDistance() > 0) {
                        if (section.getCompletionRate() == 1 && section.getCompletionValue().getDistance() > 0 && section.getCompletionValue().getAveragePace() > 0) {
                            PaceModel paceModel = new PaceModel();
                            paceModel.setDistance(section.getCompletionValue().getDistance());
                            paceModel.setDistanceString(Utils.getKMU(section.getCompletionValue().getDistance()));
                            paceModel.setTime(section.getCompletionValue().getTime());
                            paceModel.setAveragePace(section.getCompletionValue().getAveragePace());
                            StringBuilder detailStr = new StringBuilder();
                            detailStr.append("第" + (i++) + "段");
                            if (section.getCompletionValue().getAverageCadence() > 50 && section.getCompletionValue().getAverageStride() < 250) {
                                detailStr.append("，平均步频/步幅" + Utils.keepZero(section.getCompletionValue().getAverageCadence()) + "/" + Utils.keepZero(section.getCompletionValue().getAverageStride()));
                            }
                            if (section.getCompletionValue().getAverageHeartRate() > 0) {
                                detailStr.append("，平均心率" + Utils.keepZero(section.getCompletionValue().getAverageHeartRate()));
                            }
                            paceModel.setDetailStr(detailStr.toString());
                            paceList.add(paceModel);
                        }
                    }
                }
            } else {
                if (!kilometerSegments.isEmpty()) {
                    for (int j = 0; j < kilometerSegments.size(); j++) {
                        PaceModel paceModel = new PaceModel();
                        //距离
                        paceModel.setDistance(kilometerSegments.get(j).getStatistics().getDistance());
                        paceModel.setDistanceString((j + 1) + "");
                        if (kilometerSegments.get(j).getStatistics().getAveragePace() == run.getPaceAnalysis().getPaceMin()) {
                            paceModel.setDistanceString("Best");
                        }
                        paceModel.setTime(kilometerSegments.get(j).getStatistics().getTime());
                        //用户配速
                        paceModel.setAveragePace(kilometerSegments.get(j).getStatistics().getAveragePace());
                        //详情显示的唯一字符串
                        StringBuilder detailStr = new StringBuilder();
                        detailStr.append("第" + (j + 1) + "公里");
                        if (kilometerSegments.get(j).getStatistics().getAverageCadence() > 50 && kilometerSegments.get(j).getStatistics().getAverageStride() < 250) {
                            detailStr.append("，平均步频/步幅" + Utils.keepZero(kilometerSegments.get(j).getStatistics().getAverageCadence()) + "/" + Utils.keepZero(kilometerSegments.get(j).getStatistics().getAverageStride()));
                        }
                        if (kilometerSegments.get(j).getStatistics().getAverageHeartRate() > 0) {
                            detailStr.append("，平均心率" + Utils.keepZero(kilometerSegments.get(j).getStatistics().getAverageHeartRate()));
                        }
                        paceModel.setDetailStr(detailStr.toString());
                        //添加数据
                        paceList.add(paceModel);
                    }
                    // Example with 45 splits: the full row goes to index 42, right after split 42.
                    // The half row then goes to index 21, after split 21, which pushes the full
                    // row to 43.
                    if (marathonSegments.size() >= 2) {
                        PaceModel paceModel = new PaceModel();
                        double time1 = marathonSegments.get(1).getTime();
                        LogUtils.i(TAG, "getItemView: ___全马配速:" + Utils.secondsToPace((time1) / 42.195));
                        paceModel.setAveragePace(marathonSegments.get(1).getStopPosition().getKilometerPace());
                        paceModel.setTime(time1);
                        paceModel.setDistance(42195);
                        paceModel.setDistanceString("全马");
                        if (paceList.size() > 42) {
                            paceList.add(42, paceModel);
                        } else {
                            paceList.add(paceModel);
                        }
                    }
                    if (marathonSegments.size() >= 1) {
                        PaceModel paceModel = new PaceModel();
                        double time1 = marathonSegments.get(0).getTime();
                        LogUtils.i(TAG, "getItemView: ___半马配速:" + Utils.secondsToPace((time1) / 21097.5 * 1000));
                        paceModel.setAveragePace(marathonSegments.get(0).getStopPosition().getKilometerPace());
                        paceModel.setTime(time1);
                        paceModel.setDistance(21097.5);
                        paceModel.setDistanceString("半马");
                        if (paceList.size() > 21) {
                            paceList.add(21, paceModel);
                        } else {
                            paceList.add(paceModel);
                        }
                    }
                }
                // Distance beyond the whole kilometres. Example: a distance of 5430 with five
                // splits leaves 430, which is at least 10, so a final row is added. Its time is
                // the run total, and its pace is computed from what remains after the last split's
                // distance and time.
                double remainDistance = distance - kilometerSegments.size() * 1000;
                if (remainDistance >= 10) {
                    PaceModel paceModel = new PaceModel();
                    //距离
                    paceModel.setDistance(distance);
                    paceModel.setDistanceString(Utils.getKM(distance));
                    //时间
                    paceModel.setTime(time);
                    //用户配速
                    if (kilometerSegments.isEmpty()) {
                        paceModel.setAveragePace(Utils.paceCal(distance, time));
                    } else {
                        double lastMileDIstance = distance - kilometerSegments.get(kilometerSegments.size() - 1).getStatistics().getDistance();
                        double lastMileTime = time - kilometerSegments.get(kilometerSegments.size() - 1).getStatistics().getTime();
                        paceModel.setAveragePace(Utils.paceCal(lastMileDIstance, lastMileTime));
                    }
                    //添加数据
                    paceList.add(paceModel);
                }
            }
            return paceList;
        }
    }

    public Bitmap getStringBitmap() {
        // Inflated without a parent, measured with UNSPECIFIED specs so it takes its natural size,
        // then laid out at that size so the drawing cache can be rendered.
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_marker_km, null);
        inflate.setDrawingCacheEnabled(true);
        inflate.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
        // The bitmap is created before destroyDrawingCache releases the cache.
        Bitmap b = Bitmap.createBitmap(inflate.getDrawingCache());
        inflate.destroyDrawingCache();
        return b;
    }
}
