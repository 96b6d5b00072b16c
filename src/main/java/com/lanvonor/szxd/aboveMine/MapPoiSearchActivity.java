/*
 * Lets the user pick a place on an AMap map and returns it to the caller as a PoiItem. A location
 * fix from mLocationClient centres the camera and starts a nearby POI search. Dragging the map
 * reverse-geocodes the new centre and then searches around its first POI, and typing in the search
 * box runs a keyword search. Each successful search with a result list ends in onPoiSearched,
 * which refills PoiSearchAdapter; tapping a row stores clickPoiItem and moves the camera there.
 * Three boolean flags mark camera moves started by the code itself, so onCameraChangeFinish skips
 * reverse geocoding for them, and onSubmit sends the stored item back.
 */
package com.lanvonor.szxd.aboveMine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MapPoiSearchActivity extends BaseTitleActivity implements AMapLocationListener, PoiSearch.OnPoiSearchListener,
        LocationSource, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {

    private final String TAG = "MapPoiSearchActivity";

    //mapView
    private MapView mapView_address_choice;

    /**
     * Obtained once from the MapView in initMap; null until initMapView has run.
     */
    private AMap aMap;

    //地理编码搜索
    private GeocodeSearch geocodeSearch;

    /**
     * Last known point, updated either by a location fix or by a finished user drag of the map.
     */
    private double latitude;
    private double longitude;

    //搜索框
    private EditText et_search_input;


    /**
     * 视图移动是否由于输入框文字改变引起的
     */
    private boolean isCameraChange_textChanged = false;

    /**
     * Set before the camera animation in onLocationChanged and cleared by the next
     * onCameraChangeFinish, so that move does not start a reverse geocode.
     */
    private boolean isCameraChange_locationChanged = false;

    /**
     * Set by a row tap before its camera animation; cleared in the same way as the other two
     * flags.
     */
    private boolean isCameraChange_poiItemClick = false;

    //搜索结果展示列表
    private RecyclerView rv_run_group_list;

    /**
     * Holds the rows of the current search result; each successful search replaces its contents.
     */
    private PoiSearchAdapter mAdapter;

    /**
     * 当前选中的poi对象（POI表示兴趣点，popItem可以理解为我们搜到的某一个地址）
     */
    private PoiItem clickPoiItem = null;

    /**
     * 当前页面的来源
     * ChatActivity：发送位置
     * 其他界面：设置活动地点
     */
    private String from;

    @Override
    protected void initData() {

    }

    @Override
    protected View setContView() {
        return View.inflate(this,R.layout.activity_map_poi_search_list,null);
    }

    @Override
    protected void initMapView(Bundle savedInstanceState) {
        super.initMapView(savedInstanceState);
        mapView_address_choice = findView(R.id.mapView_address_choice);
        // The MapView must receive onCreate with the saved state before getMap is called in
        // initMap; the lifecycle overrides at the end of the class forward to it in the same way.
        mapView_address_choice.onCreate(savedInstanceState);// 此方法必须重写
        initMap();
    }

    private void initMap() {
        // The null check means setUpMap runs only for the first map obtained.
        if (aMap == null) {
            aMap = mapView_address_choice.getMap();
            setUpMap();
        }
    }

    private void setUpMap() {
        // activate and deactivate below only log and keep no listener, so the map's location layer
        // gets no fixes from this class; camera moves on a fix come from onLocationChanged
        // instead.
        aMap.setLocationSource(this);

        // 设置显示定位按钮 并且可以点击
        UiSettings settings = aMap.getUiSettings();
        // 是否显示定位按钮
        settings.setMyLocationButtonEnabled(true);
        //是否旋转手势
        settings.setRotateGesturesEnabled(false);
        //是否显示放大缩小控件
        settings.setZoomControlsEnabled(false);
        // 是否可触发定位并显示定位层
        aMap.setMyLocationEnabled(true);
        //监听视图变化的方法！！！
        aMap.setOnCameraChangeListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // The caller's "from" extra picks the title and button text; only the exact value
        // "ChatActivity" selects the send-location wording.
        from = getIntent().getStringExtra("from");
        isShowBack(true);

        isShowSubmit(true);
        if ("ChatActivity".equals(from)) {
            setTitle("发送位置");
            tv_submit.setText("发送");
        } else {
            setTitle("设置活动地点");
            tv_submit.setText("确定");
        }

        et_search_input = findView(R.id.et_search_input);
        rv_run_group_list = findView(R.id.rv_run_group_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);

        mAdapter = new PoiSearchAdapter(this);
        rv_run_group_list.setLayoutManager(mLayoutManager);
        rv_run_group_list.setAdapter(mAdapter);

        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);

        // Stopping before starting restarts any request already running, so a fresh fix is
        // delivered to onLocationChanged.
        mLocationClient.stopLocation();
        mLocationClient.startLocation();

    }

    @Override
    public void processClick(View v) {
    }

    @Override
    protected void initListener() {
        mLocationClient.setLocationListener(this);
        et_search_input.addTextChangedListener(mTextWatcher);
    }


    // 高德默认定位回调：定位完成后回调到该函数
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // An error code of 0 means a valid fix; any other code is only logged and leaves the
        // camera and the list unchanged.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功之后回调函数。
                LogUtils.d(TAG, "onLocationChanged--aMapLocation:" + aMapLocation.toStr());

                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();

                // Marks the next camera finish as self-made, so the animation below does not also
                // trigger a reverse geocode at the same point.
                isCameraChange_locationChanged = true;

                LatLng mLatLng = new LatLng(latitude, longitude);
                // Zoom level 18, animated over 500 ms; all three animateCamera calls in this class
                // use these values.
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 18), 500, null);

                //poi搜索
                String city = aMapLocation.getCity();
                String poiName = aMapLocation.getPoiName();
                // With both city and POI name present, the POI name is searched in that city near
                // the fix; otherwise a reverse geocode within 1000 m finds nearby POIs and
                // onRegeocodeSearched runs the search.
                if (!"".equals(city) && !"".equals(poiName)) {
                    // Pages hold 10 items and page 1 is requested, so at most ten rows reach the
                    // list from one search.
                    PoiSearch.Query query = new PoiSearch.Query(poiName, "", city);
                    query.setLocation(new LatLonPoint(latitude, longitude));
                    query.setPageSize(10);
                    query.setPageNum(1);
                    PoiSearch poiSearch = new PoiSearch(MapPoiSearchActivity.this, query);
                    poiSearch.setOnPoiSearchListener(this);
                    poiSearch.searchPOIAsyn();
                } else {
                    //根据经纬度搜索附近地点
                    RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 1000, GeocodeSearch.AMAP);
                    geocodeSearch.getFromLocationAsyn(query);
                }

            } else {
                LogUtils.e(TAG, "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener locationChangedListener) {
        LogUtils.d(TAG, "activate");
    }

    @Override
    public void deactivate() {
        LogUtils.d(TAG, "deactivate");
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * 地图位置改变回调
     * @param cameraPosition
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LogUtils.d(TAG, "onCameraChangeFinish" + "-isCameraChange_textChanged:" + isCameraChange_textChanged
                + "--isCameraChange_poiItemClick:" + isCameraChange_poiItemClick + "--" + "isCameraChange_locationChanged:" + isCameraChange_locationChanged);
        // A finish caused by a location fix, a keyword search or a row tap only clears all three
        // flags; any other finish, such as the user dragging the map, reverse-geocodes the new
        // centre. A flag stays set until the next finish, whichever move that finish belongs to.
        if(isCameraChange_textChanged||isCameraChange_poiItemClick||isCameraChange_locationChanged){
            isCameraChange_textChanged = false;
            isCameraChange_poiItemClick = false;
            isCameraChange_locationChanged = false;
        }else {
            // The camera target becomes the current point, replacing the one from the last fix.
            LatLng target = cameraPosition.target;
            latitude = target.latitude;
            longitude = target.longitude;
            LogUtils.d(TAG, "onCameraChangeFinish" + "-latitude:" + latitude + "//longitude:" + longitude);
            // Radius of 1000 around the centre in the AMap coordinate system; the answer arrives
            // in onRegeocodeSearched.
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 1000, GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(regeocodeQuery);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    /**
     * 根据经纬度回调回来的地址反译码
     *
     * @param regeocodeResult
     * @param i
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // 没有可用的附近poi时不再继续搜索
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null
                || regeocodeResult.getRegeocodeAddress().getPois() == null
                || regeocodeResult.getRegeocodeAddress().getPois().isEmpty()) {
            // A null result, missing address or empty POI list ends the chain here, so the list
            // keeps its previous rows.
            return;
        }
        //根据当前的经纬度搜索到的第一个POI结果进行poi搜索
        String city = regeocodeResult.getRegeocodeAddress().getCity();
        // The first nearby POI's string form becomes the keyword, searched within the address's
        // city near the queried point, which is the point sent by onLocationChanged or
        // onCameraChangeFinish.
        String poiName = regeocodeResult.getRegeocodeAddress().getPois().get(0).toString();
        LatLonPoint latLonPoint = regeocodeResult.getRegeocodeQuery().getPoint();
        LogUtils.d(TAG, "onRegeocodeSearched--city:" + city + "--poiName:" + poiName +"--latLonPoint:"+ latLonPoint.toString());

        PoiSearch.Query query = new PoiSearch.Query(poiName, "", city);
        query.setLocation(latLonPoint);
        query.setPageSize(10);
        query.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(MapPoiSearchActivity.this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * poisearch回调回来的结果
     *
     * @param poiResult
     * @param i
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        LogUtils.d(TAG, "onPoiSearched--i:" + i + "--poiResult" + poiResult);
        // Only a success code updates the list; a failure code or a null POI list leaves the rows
        // unchanged.
        if(i ==AMapException.CODE_AMAP_SUCCESS){
            ArrayList<PoiItem> poiResultList = poiResult.getPois();
            if (poiResultList != null){
                if(poiResultList.size()>0){
                    // Only while the keyword flag is set does a result move the camera, to its
                    // first item; that move's finish is then skipped because the flag is still
                    // set.
                    if(isCameraChange_textChanged){
                        PoiItem firstPoiItem = poiResultList.get(0);
                        LatLonPoint latLonPoint = firstPoiItem.getLatLonPoint();
                        LatLng mLatLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 18), 500, null);
                    }

                }
                // Replaces all rows, so every row starts unchecked; clickPoiItem is not reset here
                // and still holds the last tapped item.
                mAdapter.removeAll();
                mAdapter.addAll(poiResultList);
            }
        }

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        LogUtils.d(TAG, "onPoiItemSearched--poiItem:" + poiItem.toString() + "--i:" + i);
    }


    /**
     * 输入框监听回调
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty box, for example after clearing the text, starts no search and leaves the
            // list as it is.
            if (!TextUtils.isEmpty(s)){
                //根据关键字进行搜索
                PoiSearch.Query query = new PoiSearch.Query(s.toString(), "", "");
                query.setPageSize(10);
                query.setPageNum(1);
                PoiSearch poiSearch = new PoiSearch(MapPoiSearchActivity.this, query);
                poiSearch.setOnPoiSearchListener(MapPoiSearchActivity.this);
                poiSearch.searchPOIAsyn();
                // onPoiSearched reads this flag to decide whether to move the camera to the first
                // result.
                isCameraChange_textChanged = true;
            }

        }
    };

    /**
     * recycleview的地图特别搜索列表的adapter
     */
    private class PoiSearchAdapter extends RecyclerView.Adapter {
        private Context mContext;
        /**
         * Parallel to checkedData: each list operation below changes both lists at the same index,
         * so entry i of checkedData tells whether row i is the selected one.
         */
        private List<PoiItem> mAdapterData = new ArrayList<>();
        private List<Boolean> checkedData = new ArrayList<>();

        public PoiSearchAdapter(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives every row its own view type, so a holder is only reused
            // for the same position.
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
            View view = mLayoutInflater.inflate(R.layout.item_poi_search_result, parent, false);
            return new ResultHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
            LogUtils.d(TAG, "onBindViewHolder--position:"+position +">>>mAdapterData.size():"+mAdapterData.size());
            if (viewholder instanceof ResultHolder) {
                ResultHolder holder = (ResultHolder) viewholder;
                PoiItem mAdapterDataB = mAdapterData.get(position);
                holder.tv_poi_search_result.setText(mAdapterDataB.getTitle());
                LogUtils.d(TAG, "onBindViewHolder--position:"+position +">>>checked:"+holder.rb_checked.isChecked());
                // Only the selected row shows its radio button; the others hide and uncheck it so
                // a reused holder shows no stale check.
                if (checkedData.get(position)){
                    holder.rb_checked.setVisibility(View.VISIBLE);
                    holder.rb_checked.setChecked(true);
                }else {
                    holder.rb_checked.setVisibility(View.GONE);
                    holder.rb_checked.setChecked(false);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set first, so the camera move below is not reverse-geocoded and does not
                        // replace the list being tapped.
                        isCameraChange_poiItemClick = true;
                        LogUtils.d(TAG, "position:"+position +">>>checkedData.size():"+checkedData.size());
                        // Clears every mark before setting this one, so at most one row is
                        // checked; notifyDataSetChanged then rebinds all rows to show it.
                        for (int j = 0; j < checkedData.size(); j++) {
                            checkedData.set(j, false);
                        }
                        checkedData.set(position, true);
                        notifyDataSetChanged();
                        //存入clickPoiInfo
                        clickPoiItem =  mAdapterData.get(position);
                        LatLonPoint latLonPoint = clickPoiItem.getLatLonPoint();
                        LatLng mLatLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 18), 500, null);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return mAdapterData.size();
        }

        private class ResultHolder extends RecyclerView.ViewHolder {
            private TextView tv_poi_search_result;
            private RadioButton rb_checked;

            public ResultHolder(View itemView) {
                super(itemView);
                tv_poi_search_result = itemView.findViewById(R.id.tv_poi_search_result);
                rb_checked = itemView.findViewById(R.id.rb_checked);
            }
        }

        /**
         * Removes num items starting at posi by removing at the same index repeatedly, since later
         * items shift down; for posi 2 and num 3 the items first at 2, 3 and 4 are removed.
         */
        protected void remove(int posi, int num) {
            for (int i = 0; i < num; i++) {
                mAdapterData.remove(posi);
                checkedData.remove(posi);
            }
            notifyItemRangeRemoved(posi, num);
        }

        private void removeAll() {
            mAdapterData.clear();
            checkedData.clear();
            notifyDataSetChanged();
        }

        public void add(PoiItem mAdapterDataB, int position) {
            mAdapterData.add(position, mAdapterDataB);
            checkedData.add(position, false);
            notifyItemInserted(position);
        }

        private void addAll(List<PoiItem> poiResultList) {
            // Appends after the current rows: with 10 rows and 10 new items, rows 10 to 19 are
            // reported inserted, each starting unchecked.
            int positionStart = mAdapterData.size();
            mAdapterData.addAll(mAdapterData.size(), poiResultList);
            for (int i = 0; i < poiResultList.size(); i++) {
                checkedData.add(false);
            }
            notifyItemRangeInserted(positionStart, poiResultList.size());
        }
    }

    @Override
    protected void onSubmit() {
        super.onSubmit();
        // Submitting without a tapped row only shows a prompt and keeps the page open.
        if(clickPoiItem==null){
            Utils.toastMessage(MapPoiSearchActivity.this, "请选择一个地点");
            return;
        }else {
            Intent data = new Intent();
            // The chosen PoiItem goes back to the caller under "SelectPoiItem" with RESULT_OK.
            data.putExtra("SelectPoiItem", clickPoiItem);
            setResult(Activity.RESULT_OK, data);
            finish();
        }

    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover lifecycle calls made before initMapView has found the MapView.
        if (mapView_address_choice != null) {
            mapView_address_choice.onDestroy();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mapView_address_choice != null) {
            mapView_address_choice.onResume();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mapView_address_choice != null) {
            mapView_address_choice.onPause();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView_address_choice != null) {
            mapView_address_choice.onSaveInstanceState(outState);
        }

    }
}
