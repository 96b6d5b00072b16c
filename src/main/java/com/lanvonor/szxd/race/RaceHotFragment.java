/*
 * Shows a scrolling page of up to three sections: one advert image, a horizontal list of liked
 * items and a vertical list of recommended items. When the view is created it fires three POST
 * requests, and each non-empty reply fills one fragment-level list of JSON objects, raises the
 * parent row count and notifies the parent adapter. The parent adapter maps row positions onto the
 * sections that have data, and the two child adapters read the like and recommend lists directly.
 * The lists and the row count are state shared by the request callbacks and the adapters, so the
 * adapters must exist before any request starts. A location label can be changed through a city
 * picker.
 */
package com.lanvonor.szxd.race;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the page: it owns the request callbacks, the shared data lists and all adapters as inner
 * classes, so the adapters read the fragment's lists and fields directly.
 */
public class RaceHotFragment extends Fragment implements View.OnClickListener {

    /**
     * Keys under which newInstance stores its two strings in the argument bundle, read back in
     * onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Log tag built from the runtime class name, so a subclass would log under its own name.
     */
    private String TAG = getClass().getSimpleName();

    private TextView tv_location_name_raceFragment;
    private Group group_race_location;
    private TextView tv_race_hot_search;
    private RecyclerView rv_race_hot_data;

    private RaceHotParentAdapter raceHotParentAdapter;

    /**
     * Static, so it is shared by every instance of this fragment; it is reassigned on each view
     * creation before the like and recommend requests use it.
     */
    private static RequestQueue requestQueue;
    /**
     * Filled by the advert reply and read by both row adapters when binding an advert row.
     */
    private List<JSONObject> advertDataList = new ArrayList<>();
    /**
     * Filled by the like reply; read by the parent adapter to skip an empty like section and by
     * RaceHotLikeAdapter for its rows.
     */
    private List<JSONObject> hotLikeDataList = new ArrayList<>();
    /**
     * Filled by the recommend reply and read by RaceHotRecommendAdapter for its item count and
     * rows.
     */
    private List<JSONObject> hotRecommendDataList = new ArrayList<>();

    /**
     * Number of parent rows, one for each section whose reply held at least one item; at most
     * three after one round of requests.
     */
    private int parentAdapterSize = 0;

    public RaceHotFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RaceHotFragment.
     */
    public static RaceHotFragment newInstance(String param1, String param2) {
        // Arguments set through setArguments are restored by the framework when it recreates the
        // fragment, which a constructor parameter would not survive.
        RaceHotFragment fragment = new RaceHotFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built with the empty constructor, so both
        // strings then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_race_hot, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be assigned before getHotLikeList and getHotRecommendList run, because both add to
        // this field.
        requestQueue = SApplication.getRequestQueue();

        tv_location_name_raceFragment = view.findViewById(R.id.tv_location_name_raceFragment);
        group_race_location = view.findViewById(R.id.group_race_location);

        tv_race_hot_search = view.findViewById(R.id.tv_race_hot_search);
        // The list view id differs from the field name, so a layout change must keep this id in
        // step.
        rv_race_hot_data = view.findViewById(R.id.rv_race_heartbeat_data);

        // The like adapter is held in a fragment field because the parent's like row attaches this
        // same instance and the like reply notifies it.
        raceHotLikeAdapter = new RaceHotLikeAdapter(getContext());
        raceHotRecommendAdapter = new RaceHotRecommendAdapter(getContext());
        // All adapters are created before the requests start, since every reply callback calls
        // notifyDataSetChanged on them.
        raceHotParentAdapter = new RaceHotParentAdapter(getContext());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_race_hot_data.setLayoutManager(linearLayoutManager);
        rv_race_hot_data.setAdapter(raceHotParentAdapter);

        group_race_location.setOnClickListener(this);
        tv_race_hot_search.setOnClickListener(this);

        // The three requests run at the same time, and their replies arrive in no fixed order.
        // The rows of this view are counted from 0 as they arrive.
        parentAdapterSize = 0;
        // Each of the three calls opens the loading dialog, and each reply or error callback
        // closes it again.
        getAdvertData();
        getHotLikeList();
        getHotRecommendList();
    }

    /**
     * 请求Advert数据
     */
    private void getAdvertData() {
        LoadingDialogUtils.showLoadingDialog(getContext());
        try {
            // Starts from the shared base object from Utils and adds a search for the given
            // template, newest publishTime first, results 0 to 19; all values are sent as strings.
            JSONObject postData = Utils.getBaseJsonObj();
            postData.put("templateName", "平铺广告");
            postData.put("sortParam", "publishTime=desc");
            postData.put("startPos", "0");
            postData.put("pageSize", "20");
            // JsonObjectRequest sends postData as the JSON body and hands the parsed JSON reply to
            // the first lambda, or a VolleyError to the second.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                    ServerUrl.BASE_URL + "/search/generalSearch", postData,
                    response -> {
                        LoadingDialogUtils.closeLoadingDialog();
                        try {
                            LogUtils.d(TAG, "getAdvertData--response:" + response.toString());
                            // optBoolean yields false when the key is missing or not a boolean, so
                            // such replies take the failure branch and show the server toast.
                            if (response.optBoolean("success")) {
                                JSONArray values = NullableJSONObjectUtils.getJSONArray(response, "value");
                                // An empty value array leaves the list and the row count as they
                                // were, so no advert row is added.
                                if (values.length() > 0) {
                                    // Cleared only once new items are known to exist, so a
                                    // repeated request replaces the old adverts instead of
                                    // appending to them.
                                    advertDataList.clear();
                                    for (int i = 0; i < values.length(); i++) {
                                        JSONObject value = values.getJSONObject(i);
                                        advertDataList.add(value);
                                    }
                                    // Counted after the list is filled, so getItemViewType already
                                    // sees a non-empty advert list when this row is laid out.
                                    parentAdapterSize = parentAdapterSize + 1;
                                    raceHotParentAdapter.notifyDataSetChanged();
                                }
                            } else {
                                LogUtils.e(TAG, "getAdvertData--ex--查询失败");
                                // The fragment may be detached when the reply arrives.
                                Utils.toastMessage(getActivity(), "当前服务器环境异常，请稍后重试！");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The dialog was already closed at the top of the callback; the second
                            // close happens on the parse-error path.
                            LoadingDialogUtils.closeLoadingDialog();
                            LogUtils.e(TAG, "getAdvertData--ex:" + e);
                            Utils.toastMessage(getActivity(), "当前客户端环境异常，请稍后重试！");
                        }
                    },
                    error -> {
                        LoadingDialogUtils.closeLoadingDialog();
                        // Any network or HTTP failure reaches here, shows the network toast and
                        // adds no row.
                        Utils.toastMessage(getActivity(), "当前网络连接异常，请稍后重试！");
                        LogUtils.e(TAG, "getAdvertData--error:" + String.valueOf(error));
                    }
            );
            // Uses the application queue directly instead of the requestQueue field; onViewCreated
            // fills that field from the same getter.
            SApplication.getRequestQueue().add(jsonObjectRequest);

        } catch (JSONException e) {
            e.printStackTrace();
            // requireActivity throws if the fragment is not attached; this branch runs inside
            // onViewCreated, where it is attached.
            Utils.toastMessage(requireActivity(), "当前客户端环境异常，请稍后重试！");
            LogUtils.e(TAG, "getAdvertData--error:" + e.toString());
        }
    }

    /**
     * 请求猜你喜欢数据
     */
    private void getHotLikeList() {
        LoadingDialogUtils.showLoadingDialog(getContext());
        // Sends form parameters from getParams and receives the reply as a string, which is parsed
        // into JSON below.
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL + "/raceOnline/mayLike",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.d(TAG, "getHotLikeList-response:" + response);
                        try {
                            // A reply that is not a JSON object throws here; the catch only logs
                            // it, and the dialog is already closed.
                            JSONObject jsonObject = new JSONObject(response);
                            boolean success = NullableJSONObjectUtils.getBoolean(jsonObject, "success");
                            if (success){
                                // Cleared before the length check: a successful but empty reply
                                // leaves the list empty and the row count unchanged.
                                hotLikeDataList.clear();
                                JSONArray jsonArray = NullableJSONObjectUtils.getJSONArray(jsonObject, "value");
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject single = jsonArray.getJSONObject(i);
                                        hotLikeDataList.add(single);
                                    }
                                    // Adds one parent row per non-empty reply. Calling this
                                    // request again for the same view would raise the count
                                    // again, because it is reset only when the view is created.
                                    parentAdapterSize = parentAdapterSize + 1;
                                    raceHotParentAdapter.notifyDataSetChanged();
                                    // RaceHotLikeAdapter reads hotLikeDataList for its count and
                                    // rows, so it needs its own notify to show the new items.
                                    raceHotLikeAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtils.i(TAG, "getHotLikeList--JSONException:" + e.getMessage());
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are only logged here, with no toast, unlike the advert request.
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "getHotLikeList-error:" + error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the POST form body, so these values are
                // computed each time the body is built.
                Map<String, String> params = Utils.getBaseParams();
                params.put("size", "12");
                params.put("page", "0");
                // The name value is a fixed literal; choosing a city in onClick does not change
                // it.
                params.put("name", "北京");
                LogUtils.d(TAG, "getHotLikeList-stringRequest:" + params.toString());
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * 请求热门推荐数据
     */
    private void getHotRecommendList() {
        // Same flow as getHotLikeList against the recommend endpoint: parse the string reply, fill
        // hotRecommendDataList, count one row.
        LoadingDialogUtils.showLoadingDialog(getContext());
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL + "/raceOnline/hotRecommend",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.d(TAG, "getHotRecommendList-response:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean success = NullableJSONObjectUtils.getBoolean(jsonObject, "success");
                            if (success){
                                // Cleared before the length check, so an empty successful reply
                                // empties the list without changing the row count.
                                hotRecommendDataList.clear();
                                JSONArray jsonArray = NullableJSONObjectUtils.getJSONArray(jsonObject, "value");
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject single = jsonArray.getJSONObject(i);
                                        hotRecommendDataList.add(single);
                                    }
                                    parentAdapterSize = parentAdapterSize + 1;
                                    // Only the parent is notified; the recommend row's adapter
                                    // reads hotRecommendDataList when its row is created and
                                    // bound.
                                    raceHotParentAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtils.i(TAG, "getHotRecommendList--JSONException:" + e.getMessage());
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "getHotRecommendList-error:" + error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Same paging as the like request, page 0 with 12 items, but without a name value.
                Map<String, String> params = Utils.getBaseParams();
                params.put("size", "12");
                params.put("page", "0");
                LogUtils.d(TAG, "getHotRecommendList-stringRequest:" + params.toString());
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    @Override
    public void onClick(View view) {
        // Only the location group is handled; a click on the search text reaches this method and
        // does nothing.
        int id = view.getId();
        if (id == R.id.group_race_location) {
            List<HotCity> hotCities = new ArrayList<>();
            // Each HotCity gets a name, a province and a code string, passed to the picker as
            // given.
            hotCities.add(new HotCity("北京", "北京", "101010100"));
            hotCities.add(new HotCity("上海", "上海", "101020100"));
            hotCities.add(new HotCity("广州", "广东", "101280101"));
            hotCities.add(new HotCity("深圳", "广东", "101280601"));
            hotCities.add(new HotCity("杭州", "浙江", "101210101"));
            // The picker is attached to this fragment; each click builds a fresh picker with the
            // same hot-city list.
            final CityPicker cityPicker = CityPicker.from(this);
            cityPicker.enableAnimation(true)
                    .setLocatedCity(new LocatedCity("杭州", "浙江", "101210101"))
                    .setHotCities(hotCities)
                    .setOnPickListener(new OnPickListener() {
                        @Override
                        public void onPick(int position, City data) {
                            // Only the label text changes; no request is sent again for the picked
                            // city.
                            tv_location_name_raceFragment.setText(data.getName());
                        }

                        @Override
                        public void onLocate() {
                            // No location lookup is made: the picker's locate call is answered
                            // after 3000 ms with a fixed city and the SUCCESS state.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    cityPicker.locateComplete(new LocatedCity("深圳", "广东", "101280601"), LocateState.SUCCESS);
                                }
                            }, 3000);
                        }

                        @Override
                        public void onCancel() {

                        }
                    })
                    .show();
        }
    }

    /**
     * Set in onViewCreated and also replaced whenever a holder of RaceHotDataAdapter is
     * constructed, so the reply notifies whichever instance was assigned last.
     */
    private RaceHotLikeAdapter raceHotLikeAdapter;
    private RaceHotRecommendAdapter raceHotRecommendAdapter;

    /**
     * Adapter with a fixed three rows whose view type equals the position: 0 advert, 1 like, any
     * other recommend. Its holders look views up by other ids than the parent adapter's holders,
     * and changedAll loads its own list.
     */
    private class RaceHotDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private List<JSONObject> mAdapterData = new ArrayList<>();

        RaceHotDataAdapter(Context context) {
            mContext = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView;
            // The view type is the row position from getItemViewType, so row 0 always inflates the
            // advert layout and row 1 the like layout.
            if (viewType == 0) {
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_race_hot_advert, parent, false);
                return new RaceHotAdvertHolder(itemView);
            } else if (viewType == 1) {
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_race_hot_like, parent, false);
                return new RaceHotLikeHolder(itemView);
            } else {
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_race_hot_recommend, parent, false);
                return new RaceHotRecommendHolder(itemView);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof RaceHotAdvertHolder) {
                RaceHotAdvertHolder advertHolder = (RaceHotAdvertHolder) holder;
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.ic_default_error)
                        .placeholder(R.drawable.ic_default_error);
                if (advertDataList.size() > 0) {
                    // Pick a random advert and show its picture attribute
                    int i = (int) (Math.random() * advertDataList.size());
                    JSONObject jsonObject = advertDataList.get(i);
                    JSONArray attrs = jsonObject.optJSONArray("attrs");
                    if (attrs != null) {
                        if (attrs.length() > 0) {
                            // Stops at the first attribute whose displayName matches; a malformed
                            // entry is logged and the search goes on to the next one.
                            for (int j = 0; j < attrs.length(); j++) {
                                try {
                                    JSONObject item = attrs.getJSONObject(j);
                                    String displayName = item.optString("displayName");
                                    if (displayName.equals("图片")) {
                                        String img = item.optString("attachmentName");
                                        // The file base URL is prefixed to the attachment name;
                                        // the placeholder shows while loading, and the error
                                        // drawable if the load fails.
                                        Glide.with(mContext)
                                                .load(ServerUrl.BASE_SEARCH_FILE_URL + img)
                                                .apply(options)
                                                .into(advertHolder.iv_image_race_hot_advert);
                                        break;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            } else if (holder instanceof RaceHotLikeHolder) {

            } else if (holder instanceof RaceHotRecommendHolder) {
                RaceHotRecommendHolder recommendHolder = (RaceHotRecommendHolder) holder;

            }
        }

        @Override
        public int getItemCount() {
            // Always three rows, whatever data has arrived, unlike the parent adapter's count.
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        private class RaceHotAdvertHolder extends RecyclerView.ViewHolder {
            private ImageView iv_image_race_hot_advert;

            public RaceHotAdvertHolder(@NonNull View itemView) {
                super(itemView);
                iv_image_race_hot_advert = itemView.findViewById(R.id.iv_image_footprint_item);
            }
        }

        private class RaceHotLikeHolder extends RecyclerView.ViewHolder {
            private TextView tv_race_hot_like_title;
            private RecyclerView rv_race_hot_like_data;

            public RaceHotLikeHolder(@NonNull View itemView) {
                super(itemView);
                tv_race_hot_like_title = itemView.findViewById(R.id.tv_quick_login_title);
                rv_race_hot_like_data = itemView.findViewById(R.id.rv_race_heartbeat_data);
                // Constructing this holder replaces the fragment's like adapter field with a new
                // instance, which later like replies then notify.
                raceHotLikeAdapter = new RaceHotLikeAdapter(getContext());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_race_hot_like_data.setLayoutManager(linearLayoutManager);
                rv_race_hot_like_data.setAdapter(raceHotLikeAdapter);
            }
        }

        private class RaceHotRecommendHolder extends RecyclerView.ViewHolder {
            private Group group_race_hot_recommend_more;
            private RecyclerView rv_race_hot_recommend;
            private TextView tv_bottom_tip;

            public RaceHotRecommendHolder(@NonNull View itemView) {
                super(itemView);
                group_race_hot_recommend_more = itemView.findViewById(R.id.group_race_hot_recommend_more);
                rv_race_hot_recommend = itemView.findViewById(R.id.rv_race_hot_like_data);
                tv_bottom_tip = itemView.findViewById(R.id.tv_blank);
                // Likewise replaces the fragment's recommend adapter field with the instance
                // attached here.
                raceHotRecommendAdapter = new RaceHotRecommendAdapter(getContext());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rv_race_hot_recommend.setLayoutManager(linearLayoutManager);
                rv_race_hot_recommend.setAdapter(raceHotRecommendAdapter);
            }
        }

        /**
         * Copies the given list into mAdapterData and redraws every row; the caller's list is not
         * kept.
         */
        private void changedAll(List<JSONObject> data) {
            mAdapterData.clear();
            mAdapterData.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Shows one row per entry in hotLikeDataList, laid out horizontally by the parent's like row,
     * with a title and an image.
     */
    private class RaceHotLikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;

        RaceHotLikeAdapter(Context context) {
            mContext = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_race_hot_like_item, parent, false);
            return new RaceHotLikeItemHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof RaceHotLikeItemHolder) {
                RaceHotLikeItemHolder raceHotLikeItemHolder = (RaceHotLikeItemHolder) holder;
                // position is below the list size because getItemCount returns that size and the
                // like reply notifies this adapter after filling it.
                JSONObject jsonObject = hotLikeDataList.get(position);
                // optString returns an empty string for a missing key, so the title is blank and
                // the image URL is just BASE_URL.
                String name = jsonObject.optString("name");
                String postImgSmall = jsonObject.optString("postImgSmall");
                raceHotLikeItemHolder.tv_race_hot_like_item_title.setText(name);
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.ic_default_error)
                        .placeholder(R.drawable.ic_default_error);
                // Image paths are joined to BASE_URL, unlike advert images, which use the search
                // file URL.
                Glide.with(mContext)
                        .load(ServerUrl.BASE_URL + postImgSmall)
                        .apply(options)
                        .into(raceHotLikeItemHolder.iv_race_hot_like_item_img);
            }
        }

        @Override
        public int getItemCount() {
            return hotLikeDataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Every position has its own view type, so a recycled holder is reused only for the
            // same position.
            return position;
        }

        private class RaceHotLikeItemHolder extends RecyclerView.ViewHolder {
            private ImageView iv_race_hot_like_item_img;
            private TextView tv_race_hot_like_item_title;

            public RaceHotLikeItemHolder(@NonNull View itemView) {
                super(itemView);
                iv_race_hot_like_item_img = itemView.findViewById(R.id.iv_race_hot_like_item_img);
                tv_race_hot_like_item_title = itemView.findViewById(R.id.tv_race_hot_like_item_title);
            }
        }
    }

    /**
     * Shows one row per entry in hotRecommendDataList, with a title and an image built the same
     * way as in the like adapter.
     */
    private class RaceHotRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;

        RaceHotRecommendAdapter(Context context) {
            mContext = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_hot_recommend, parent, false);
            return new RaceHotRecommendItemHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof RaceHotRecommendItemHolder) {
                RaceHotRecommendItemHolder raceHotRecommendItemHolder = (RaceHotRecommendItemHolder) holder;
                // The list is read at bind time, so rows bound after the recommend reply show its
                // items.
                JSONObject jsonObject = hotRecommendDataList.get(position);
                String name = jsonObject.optString("name");
                String postImgSmall = jsonObject.optString("postImgSmall");
                raceHotRecommendItemHolder.tv_race_hot_recommend_title.setText(name);
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.ic_default_error)
                        .placeholder(R.drawable.ic_default_error);
                // The placeholder and error drawables cover both loading and a failed or empty
                // image path.
                Glide.with(mContext)
                        .load(ServerUrl.BASE_URL + postImgSmall)
                        .apply(options)
                        .into(raceHotRecommendItemHolder.iv_race_hot_recommend_img);
            }
        }

        @Override
        public int getItemCount() {
            return hotRecommendDataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // One view type per position, so holders are reused only for the same position.
            return position;
        }

        private class RaceHotRecommendItemHolder extends RecyclerView.ViewHolder {
            private ImageView iv_race_hot_recommend_img;
            private TextView tv_race_hot_recommend_title;
            private TextView tv_race_hot_recommend_type;

            public RaceHotRecommendItemHolder(@NonNull View itemView) {
                super(itemView);
                iv_race_hot_recommend_img = itemView.findViewById(R.id.iv_race_hot_recommend_img);
                tv_race_hot_recommend_title = itemView.findViewById(R.id.tv_race_hot_recommend_title);
                tv_race_hot_recommend_type = itemView.findViewById(R.id.tv_race_hot_recommend_type);
            }
        }
    }

    /**
     * Parent list adapter: its row count is parentAdapterSize and getItemViewType turns each
     * position into a section. Only advert rows are bound here; the like and recommend rows show
     * data through the child adapters their holders attach.
     */
    private class RaceHotParentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;

        RaceHotParentAdapter(Context context) {
            mContext = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView;
            // viewType is a section from getItemViewType, not a raw position, so a missing section
            // does not shift layouts.
            if (viewType == 0) {
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_race_hot_advert, parent, false);
                return new RaceHotAdvertHolder(itemView);
            } else if (viewType == 1) {
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_race_hot_like, parent, false);
                return new RaceHotLikeHolder(itemView);
            } else {
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_race_hot_recommend, parent, false);
                return new RaceHotRecommendHolder(itemView);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Like and recommend rows need no binding here, since their child lists read the
            // shared data lists themselves.
            if (holder instanceof RaceHotAdvertHolder) {
                RaceHotAdvertHolder advertHolder = (RaceHotAdvertHolder) holder;
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.ic_default_error)
                        .placeholder(R.drawable.ic_default_error);
                if (advertDataList.size() > 0) {
                    // Pick a random advert and show its picture attribute
                    int i = (int) (Math.random() * advertDataList.size());
                    JSONObject jsonObject = advertDataList.get(i);
                    JSONArray attrs = jsonObject.optJSONArray("attrs");
                    if (attrs != null) {
                        if (attrs.length() > 0) {
                            for (int j = 0; j < attrs.length(); j++) {
                                try {
                                    JSONObject item = attrs.getJSONObject(j);
                                    String displayName = item.optString("displayName");
                                    if (displayName.equals("图片")) {
                                        String img = item.optString("attachmentName");
                                        Glide.with(mContext)
                                                .load(ServerUrl.BASE_SEARCH_FILE_URL + img)
                                                .apply(options)
                                                .into(advertHolder.iv_image_race_hot_advert);
                                        // Stops at the first picture attribute, so only one image
                                        // is loaded into the single view.
                                        break;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            // Grows as replies arrive; before any reply the list has no rows.
            return parentAdapterSize;
        }

        @Override
        public int getItemViewType(int position) {
            // Rows are the sections that have data, in the order advert, like, recommend; the
            // view type is the section, so a section without data is skipped.
            if (advertDataList.isEmpty()) position++;
            // Worked cases: with no adverts but likes, row 0 maps to 1 and row 1 to 2; with
            // adverts but no likes, row 1 maps to 2.
            if (position > 0 && hotLikeDataList.isEmpty()) position++;
            return position;
        }

        private class RaceHotAdvertHolder extends RecyclerView.ViewHolder {
            private ImageView iv_image_race_hot_advert;

            public RaceHotAdvertHolder(@NonNull View itemView) {
                super(itemView);
                // Looks views up by ids that differ from those used by RaceHotDataAdapter's
                // holders for the same layout.
                iv_image_race_hot_advert = itemView.findViewById(R.id.iv_image_race_hot_advert);
            }
        }

        private class RaceHotLikeHolder extends RecyclerView.ViewHolder {
            private TextView tv_race_hot_like_title;
            private RecyclerView rv_race_hot_like_data;

            public RaceHotLikeHolder(@NonNull View itemView) {
                super(itemView);
                tv_race_hot_like_title = itemView.findViewById(R.id.tv_race_hot_like_title);
                rv_race_hot_like_data = itemView.findViewById(R.id.rv_race_hot_like_data);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_race_hot_like_data.setLayoutManager(linearLayoutManager);
                // Attaches the fragment's like adapter, the same instance the like reply notifies,
                // so the list refreshes when data arrives.
                rv_race_hot_like_data.setAdapter(raceHotLikeAdapter);
            }
        }

        private class RaceHotRecommendHolder extends RecyclerView.ViewHolder {
            private Group group_race_hot_recommend_more;
            private RecyclerView rv_race_hot_recommend;
            private TextView tv_bottom_tip;

            public RaceHotRecommendHolder(@NonNull View itemView) {
                super(itemView);
                group_race_hot_recommend_more = itemView.findViewById(R.id.group_race_hot_recommend_more);
                rv_race_hot_recommend = itemView.findViewById(R.id.rv_race_hot_recommend);
                tv_bottom_tip = itemView.findViewById(R.id.tv_bottom_tip);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rv_race_hot_recommend.setLayoutManager(linearLayoutManager);
                // Attaches the fragment's recommend adapter, which reads hotRecommendDataList when
                // it lays out its rows.
                rv_race_hot_recommend.setAdapter(raceHotRecommendAdapter);
            }
        }
    }
}
