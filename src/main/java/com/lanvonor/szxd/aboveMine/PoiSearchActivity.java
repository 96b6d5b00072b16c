/*
 * Lets the user pick a place by typing a keyword and returns the chosen PoiItem to the caller as
 * the activity result. On start it runs a location fix to learn the current city,
 * reverse-geocoding the coordinates when the fix lacks a city or place name. Each non-empty edit
 * of the search box starts an asynchronous POI search limited to that city, and onPoiSearched
 * replaces the list contents with the hits. Tapping a row puts the item in the result intent and
 * closes the screen.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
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
import core.framework.base.ui.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

public class PoiSearchActivity extends BaseActivity2 implements AMapLocationListener,
        PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener {

    private final String TAG = "PoiSearchActivity";

    private GeocodeSearch geocodeSearch;
    /**
     * City used to scope keyword searches; stays empty until a location fix or reverse geocode
     * fills it, so early searches run with an empty city.
     */
    private String city = "";
    private EditText searchInput;
    private RecyclerView resultList;
    private PoiResultAdapter resultAdapter;

    @Override
    public View createContentView() {
        return View.inflate(this, R.layout.activity_poi_search_list, null);
    }

    @Override
    public void processClick(View view) {

    }

    @Override
    public void initView() {
        super.initView();
        // Edit_Type is required: a missing or empty extra closes the screen before any view is set
        // up.
        String editType = getIntent().getStringExtra("Edit_Type");
        if (editType == null || "".equals(editType)) {
            finish();
            return;
        }
        // 界面布局
        showBackButton(true);
        // ORG and GROUP share the run group title, TRAININGCAMP gets the training camp title, and
        // any other value falls back to the generic title.
        setTitleText(editType.equals("ORG") || editType.equals("GROUP") ?
                "设置跑团位置" : editType.equals("TRAININGCAMP") ? "设置训练营位置" : "设置位置");
        searchInput = (EditText) findView(R.id.et_search_input);
        resultList = (RecyclerView) findView(R.id.rv_run_group_list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        // 创建适配器
        resultAdapter = new PoiResultAdapter(this);
        resultList.setLayoutManager(manager);
        resultList.setAdapter(resultAdapter);
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // The listener must be set before location starts, because onLocationChanged may hand work
        // to this GeocodeSearch.
        geocodeSearch.setOnGeocodeSearchListener(this);
        // 停止定位，并从新开始定位
        locationClient.stopLocation();
        locationClient.startLocation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class runs its
        // creation steps; locationClient used in initView comes from there.
        enableLocation = true;
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {// 定位成功
            // 当前城市
            String city = aMapLocation.getCity();
            String placeKeyword = aMapLocation.getPoiName();
            // Only an empty string triggers the fallback; a city is stored directly otherwise. The
            // query asks for addresses within 1000 meters of the fix, with autonavi coordinates,
            // and the answer arrives in onRegeocodeSearched.
            if("".equals(city) || "".equals(placeKeyword)) {
                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 1000, "autonavi");
                geocodeSearch.getFromLocationAsyn(query);
            } else {
                this.city = city;
            }
        }
    }

    // 搜索结果
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // On a failed search or missing result the previous list is left on screen unchanged.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null || poiResult.getPois() == null) {
            return;
        }
        ArrayList<PoiItem> pois = poiResult.getPois();
        // Clearing before appending makes each result set replace the last instead of piling onto
        // it.
        resultAdapter.clear();
        resultAdapter.appendItems(pois);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        // Only city is read from the reverse geocode; the rest of the address is ignored.
        this.city = regeocodeResult.getRegeocodeAddress().getCity();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        locationClient.setLocationListener(this);
        searchInput.addTextChangedListener(textWatcher);
    }

    // 搜索框监听
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing the box starts no search, so the last results stay visible.
            if(!TextUtils.isEmpty(s)) {
                PoiSearch.Query query = new PoiSearch.Query(s.toString(), "", city);
                // Only the first page of 10 hits is requested; no later page is fetched.
                query.setPageSize(10);
                query.setPageNum(1);
                PoiSearch search = null;
                try {
                    // A new PoiSearch is built per edit, so fast typing can start several searches
                    // whose results land in completion order.
                    search = new PoiSearch(PoiSearchActivity.this, query);
                } catch (AMapException e) {
                    e.printStackTrace();
                }
                search.setOnPoiSearchListener(PoiSearchActivity.this);
                search.searchPOIAsyn();
            }
        }
    };

    // 搜索结果Adapter
    private class PoiResultAdapter extends RecyclerView.Adapter {

        private List<PoiItem> items = new ArrayList<>();
        private Context context;

        PoiResultAdapter(Context context) {
            this.context = context;
        }

        private void clear() {
            items.clear();
            notifyDataSetChanged();
        }

        /**
         * Adds at the end and notifies only the inserted range, e.g. 3 existing items plus 10 new
         * ones notifies positions 3 to 12.
         */
        private void appendItems(List<PoiItem> newItems) {
            int start = items.size();
            items.addAll(start, newItems);
            notifyItemRangeInserted(start, newItems.size());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ResultHolder) {
                ResultHolder holderNeedSet = (ResultHolder) holder;
                PoiItem poiItem = items.get(position);
                holderNeedSet.getTitleView().setText(poiItem.getTitle());
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Every position gets its own view type, so onCreateViewHolder receives the position
            // as viewType and each holder carries it into its click listener.
            return position;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_poi_search_result, parent, false);
            return new ResultHolder(view, viewType);
        }

        class ResultHolder extends RecyclerView.ViewHolder {

            private TextView titleView;

            ResultHolder(View itemView, final int position) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tv_poi_search_result);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item is looked up when the row is tapped, by the position captured
                        // when the holder was created.
                        PoiItem item = items.get(position);
                        Intent intent = new Intent();
                        // The caller reads the chosen place from the SelectPoiItem extra when the
                        // result is RESULT_OK.
                        intent.putExtra("SelectPoiItem", item);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
            }

            private TextView getTitleView() {
                return titleView;
            }
        }
    }
}
