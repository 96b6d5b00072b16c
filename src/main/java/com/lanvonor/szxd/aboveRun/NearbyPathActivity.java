/*
 * Lists the routes near the location given in the launching intent and opens a route's details
 * when its row is tapped. initView sets up a vertical RecyclerView with an empty adapter, then
 * posts a Volley request with the coordinates. The response handler maps each element of the
 * "value" array to a RouteModel through Gson and swaps the whole list into the adapter. A failed
 * request, a success flag of false or unparsable JSON shows the same "no routes" toast.
 */
package com.lanvonor.szxd.aboveRun;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.runModel.RouteModel;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NearbyPathActivity extends BaseTitleActivity {
    private final String TAG = this.getClass().getSimpleName();

    private RequestQueue requestQueue;
    private NearbyRouteAdapter adapter;

    @Override
    protected View setContView() {
        View inflate = View.inflate(this, R.layout.activity_nearby_path, null);
        return inflate;
    }

    @Override
    protected void initView() {
        super.initView();
        requestQueue = SApplication.getRequestQueue();
        isShowBack(true);
        setTitle("附近路线");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new NearbyRouteAdapter(this);
        RecyclerView rv_nearby_path = findView(R.id.rv_nearby_path);
        rv_nearby_path.setLayoutManager(layoutManager);
        rv_nearby_path.setAdapter(adapter);
        // Both coordinates default to 0 when absent; getParams treats 0 as no location.
        double longitude = getIntent().getDoubleExtra("longitude", 0);
        double latitude = getIntent().getDoubleExtra("latitude", 0);
        getNearbyPath(longitude, latitude);
    }

    /**
     * The request is queued asynchronously, and its listeners run after initView has already
     * returned.
     */
    private void getNearbyPath(double longitude, double latitude) {
        String url = ServerUrl.BASE_URL + "/route/getAppRouteAllList";
        UTF8StringRequest request = new UTF8StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.i(TAG, "onResponse--response:" + response);
                try {
                    JSONObject responseObject = new JSONObject(response);
                    // A missing "success" key reads as false, which takes the toast branch.
                    boolean success = responseObject.optBoolean("success");
                    if (success) {
                        JSONArray responseValue = responseObject.optJSONArray("value");
                        // With success true but no "value" array, the list stays empty and no
                        // toast is shown.
                        if (responseValue != null) {
                            Gson gson = new Gson();
                            List<RouteModel> RouteModels = new ArrayList<>();
                            for (int i = 0; i < responseValue.length(); i++) {
                                JSONObject JRouteModel = responseValue.optJSONObject(i);
                                RouteModel routeModel = gson.fromJson(JRouteModel.toString(), RouteModel.class);
                                RouteModels.add(routeModel);
                            }
                            // The parsed list replaces any earlier contents; a zero-length array
                            // clears the list.
                            adapter.changedAll(RouteModels);
                        }
                    } else {
                        Utils.toastMessage(NearbyPathActivity.this, "未查询到附近的路线");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Utils.toastMessage(NearbyPathActivity.this, "未查询到附近的路线");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.i(TAG, "onErrorResponse--error:" + error.toString());
                Utils.toastMessage(NearbyPathActivity.this, "未查询到附近的路线");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Starts from the shared base parameters and adds the coordinates only when both
                // are non-zero. Latitude 0 with longitude 116 sends neither, so the server gets no
                // location.
                Map params = Utils.getBaseParams();
                if (latitude != 0 && longitude != 0) {
                    params.put("latitude", String.valueOf(latitude));
                    params.put("longitude", String.valueOf(longitude));
                }
                LogUtils.i(TAG, "getParams:" + params);
                return params;
            }
        };
        requestQueue.add(request);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void processClick(View v) {

    }

    /**
     * Holds its own list, which changedAll replaces, and builds one row per RouteModel that opens
     * its details on tap.
     */
    private class NearbyRouteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private List<RouteModel> mAdapterData;

        public NearbyRouteAdapter(Context context) {
            this.mContext = context;
            mAdapterData = new ArrayList<>();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.layout_item_nearby_path, viewGroup, false);
            return new RouteHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
            if (viewHolder instanceof RouteHolder) {
                RouteHolder holder = (RouteHolder) viewHolder;
                RouteModel routeModel = mAdapterData.get(position);
                holder.tv_nearby_path_route_name.setText(routeModel.getRouteName());
                holder.tv_nearby_path_distance.setText(Utils.getFriendlyLength(routeModel.getDistance()));
                holder.tv_route_typeName.setText(routeModel.getTypeName());
                // Shows the straight-line distance from the user, formatted by the same helper as
                // the route length.
                holder.tv_route_distanceFromCurrent.setText("离您直线距离：" + Utils.getFriendlyLength(routeModel.getDistanceFromCurrent()));
                // The image path from the model is appended to the server base URL; a failed load
                // shows the default error drawable, and all fetched forms are cached on disk.
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.ic_default_error)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(mContext).load(ServerUrl.BASE_URL + routeModel.getPicSmallUrls()).apply(options).into(holder.iv_nearby_path_pic);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The model is looked up again by the position bound at bind time, and its
                        // id is passed to RouteInfoActivity as "RunRouteId".
                        RouteModel routeModel = mAdapterData.get(position);
                        Intent intent = new Intent();
                        intent.setClass(NearbyPathActivity.this, RouteInfoActivity.class);
                        intent.putExtra("RunRouteId", routeModel.getId());
                        startActivity(intent);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return mAdapterData.size();
        }

        /**
         * Clearing first and then adding keeps the adapter's list object in place, and
         * notifyDataSetChanged rebinds every row.
         */
        private void changedAll(List<RouteModel> data) {
            mAdapterData.clear();
            mAdapterData.addAll(data);
            this.notifyDataSetChanged();
        }

        private class RouteHolder extends RecyclerView.ViewHolder {
            ImageView iv_nearby_path_pic;
            TextView tv_nearby_path_route_name, tv_nearby_path_distance, tv_route_typeName, tv_route_distanceFromCurrent;

            public RouteHolder(@NonNull View itemView) {
                super(itemView);
                iv_nearby_path_pic = itemView.findViewById(R.id.iv_nearby_path_pic);
                tv_nearby_path_route_name = itemView.findViewById(R.id.tv_nearby_path_route_name);
                tv_nearby_path_distance = itemView.findViewById(R.id.tv_nearby_path_distance);
                tv_route_typeName = itemView.findViewById(R.id.tv_route_typeName);
                tv_route_distanceFromCurrent = itemView.findViewById(R.id.tv_route_distanceFromCurrent);
            }
        }
    }
}
