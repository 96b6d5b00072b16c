/*
 * Lets the user pick a place by typing a keyword and choosing from AMap POI search results, then
 * returns the choice to the caller. On start it reads the Edit_Type extra to choose the title,
 * finishing at once if the extra is missing or empty, then sets up the result list and geocoder
 * and restarts location. Location fixes supply the city that scopes searches, and reverse
 * geocoding fills it when a fix lacks a city or POI name. Each text change fires a keyword search
 * whose results replace the list, and tapping a row returns RESULT_OK with the PoiItem under
 * "SelectPoiItem" and closes the screen.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org.activity;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bytedance.applog.tracker.Tracker;
import com.lanvonor.szxd.R;
import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择poi地址
 */
public class PoiSearchActivity extends BaseActivity implements AMapLocationListener, PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener {

    public final String tag = "PoiSearchActivity";

    public EditText searchInput;

    public RecyclerView resultList;

    public PoiResultAdapter resultAdapter;

    public GeocodeSearch geocodeSearch;

    /**
     * City that scopes keyword searches; it stays empty until a location fix or reverse geocode
     * supplies one, so searches made before that pass an empty city.
     */
    public String city = "";


    @Override
    public View createContentView() {
        return View.inflate(PoiSearchActivity.this, R.layout.activity_poi_search_list, null);
    }

    @Override
    public void initView() {
        super.initView();

        // Edit_Type only chooses the title here: ORG and GROUP share one, TRAININGCAMP has its
        // own, and any other value gets the generic title.
        String type = getIntent().getStringExtra("Edit_Type");

        // type not valid, no choice, return
        if(type == null || "".equals(type)){
            finish();
            return;
        }

        setBackBtnVisible(true);

        String title ;
        if(type.equals("ORG") || type.equals("GROUP")){
            title = "设置跑团位置";
        }
        else if(type.equals("TRAININGCAMP")){
            title = "设置训练营位置";
        }
        else {
            title = "设置位置";
        }
        setTitleText(title);

        searchInput = findCachedView(R.id.et_search_input);

        resultList = findCachedView(R.id.rv_run_group_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(PoiSearchActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        resultAdapter = new PoiResultAdapter(PoiSearchActivity.this);
        resultList.setLayoutManager(layoutManager);
        resultList.setAdapter(resultAdapter);

        try {
            geocodeSearch = new GeocodeSearch(PoiSearchActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registering this activity lets reverse geocode results from onLocationChanged arrive in
        // onRegeocodeSearched.
        geocodeSearch.setOnGeocodeSearchListener(this);

        // Stopping first ends any request already running, so start asks for a new fix for this
        // screen.
        locationClient.stopLocation();
        locationClient.startLocation();
    }

    @Override
    public void initData() {

    }

    @Override
    public void processClick(View view) {

    }

    @Override
    public void initEvent() {
        locationClient.setLocationListener(this);
        searchInput.addTextChangedListener(searchWatcher);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must be set before super.onCreate, which reads it while setting up locationClient.
        requestOnCreate = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only a non-null fix with error code 0 is used; a failed fix leaves city unchanged.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                String city = aMapLocation.getCity();
                String poi = aMapLocation.getPoiName();

                // If the fix has an empty city or POI name, its coordinates are reverse geocoded
                // within a 1000 m radius in AMap coordinates, and city is set later in
                // onRegeocodeSearched rather than here.
                if ("".equals(city) || "".equals(poi)) {
                    RegeocodeQuery query = new RegeocodeQuery(
                            new LatLonPoint(aMapLocation.getLatitude(),aMapLocation.getLongitude()),
                            1000, GeocodeSearch.AMAP);
                    geocodeSearch.getFromLocationAsyn(query);
                } else {
                    this.city = city;
                }
            }
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A failed search, a null result or a null POI list leaves the current list untouched.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null || poiResult.getPois() == null) {
            return;
        }
        ArrayList<PoiItem> list = poiResult.getPois();

        // Clearing first makes each search replace the earlier results instead of appending to
        // them.
        resultAdapter.clearItems();
        resultAdapter.addItems(list);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getRegeocodeAddress() == null) {
            return;
        }
        RegeocodeAddress address = result.getRegeocodeAddress();
        String city = address.getCity();
        // A reverse geocode result overwrites whatever city an earlier fix set.
        this.city = city;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit that leaves non-empty text starts a new asynchronous search; emptying the
            // box sends no search, and the last results stay shown.
            if(!TextUtils.isEmpty(s)){
                PoiSearch poiSearch = null;
                PoiSearch.Query query = new PoiSearch.Query(s.toString(), "", city);
                // Only the first page of 10 results is requested, with an empty type filter and
                // the current city as scope.
                query.setPageSize(10);
                query.setPageNum(1);
                try {
                    poiSearch = new PoiSearch(PoiSearchActivity.this, query);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                poiSearch.setOnPoiSearchListener(PoiSearchActivity.this);
                poiSearch.searchPOIAsyn();
            }
        }
    };

    /**
     * Shows POI titles for the latest search; clearItems and addItems are called in that order
     * from onPoiSearched.
     */
    public class PoiResultAdapter extends RecyclerView.Adapter {

        public List<PoiItem> items = new ArrayList<>();

        @NonNull
        public Context context;

        public PoiResultAdapter(@NonNull Context context){
            this.context = context;
        }

        public final void addItems(List<PoiItem> items){
            // Appends the new items at the end of the existing list.
            this.items.addAll(this.items.size(), items);
            notifyItemRangeInserted(this.items.size(), items.size());
        }

        public final void clearItems(){
            this.items.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The view type is the position itself, so onCreateViewHolder receives the row index
            // that the holder's click listener uses.
            return position;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if(holder instanceof PoiResultHolder){
                PoiResultHolder h = ((PoiResultHolder) holder);
                PoiItem data = items.get(position);
                h.titleView.setText(data.getTitle());
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(
                    R.layout.item_poi_search_result, parent, false);
            // viewType is the adapter position, given to the holder for its click handling.
            return new PoiResultHolder(view, viewType);
        }

        public class PoiResultHolder extends RecyclerView.ViewHolder {

            public TextView titleView;

            public PoiResultHolder(@NonNull View itemView, int position) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tv_poi_search_result);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        // The position is fixed when the holder is created; because the view type
                        // equals the position, this holder is reused only for that same row.
                        PoiItem item = items.get(position);

                        Intent intent = new Intent();
                        intent.putExtra("SelectPoiItem", item);
                        // The caller gets the chosen PoiItem in the result intent under
                        // "SelectPoiItem".
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
            }
        }
    }
}
