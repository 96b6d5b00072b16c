/*
 * Shows the current user's race sign-ups, fetched from the server and filtered by the tab picked
 * in a radio group. Once the view exists, onViewCreated wires two RecyclerViews to their adapters,
 * registers the fragment as click and tab listener, and requests the "all" list. Each tab change
 * calls getUserJoinedList with a type string, and its Volley callback parses the JSON "value"
 * array, hands the same rows to both adapters and sets the no-data panel's visibility. The
 * vertical list renders status, title, image and date range per sign-up, while the horizontal,
 * page-snapping list inside the no-data panel shows image-and-name cards. A text view toggles the
 * no-data panel by hand, apart from any server result.
 */
package com.lanvonor.szxd.race;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RaceMySignUpFragment extends Fragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Taken from the runtime class, so log lines carry this fragment's simple class name.
     */
    private String TAG = getClass().getSimpleName();
    /**
     * Static, so every instance of this fragment shares one field; it is filled in onViewCreated
     * before the first request is queued.
     */
    private static RequestQueue requestQueue;
    private RecommendRaceAdapter recommendRaceAdapter;
    private RaceSignUpDataAdapter raceSignUpDataAdapter;
    /**
     * Starts true, so the first tap on tv_temp shows the no-data panel; onClick flips it after
     * every tap.
     */
    private boolean isShowNoDataView = true;
    private String mParam1;
    private String mParam2;
    private TextView tv_temp;
    /**
     * Both lists receive the same rows from each successful response; the recommend list sits
     * inside the no-data panel.
     */
    private RecyclerView rv_recommend_list_noData, rv_race_sign_up_data;
    private RadioGroup rg_race_my_sign_up;
    private ConstraintLayout cl_view_no_data;
    private ImageView iv_image_bottom_noData;

    public RaceMySignUpFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the two strings in the arguments Bundle under ARG_PARAM1 and ARG_PARAM2, so they are
     * still there when the framework re-creates the fragment and onCreate reads them back.
     */
    public static RaceMySignUpFragment newInstance(String param1, String param2) {
        RaceMySignUpFragment fragment = new RaceMySignUpFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the no-arg constructor directly;
        // both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_race_my_sign_up, container, false);
        // View lookups and adapter setup happen in onViewCreated, once this inflated view is
        // attached to the fragment.
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigned before any request below, because getUserJoinedList adds to this queue.
        requestQueue = SApplication.getRequestQueue();
        rg_race_my_sign_up = view.findViewById(R.id.rg_race_my_sign_up);
        rv_race_sign_up_data = view.findViewById(R.id.rv_race_sign_up_data);
        raceSignUpDataAdapter = new RaceSignUpDataAdapter(getContext());
        LinearLayoutManager signUpManager = new LinearLayoutManager(getContext());
        signUpManager.setOrientation(RecyclerView.VERTICAL);
        rv_race_sign_up_data.setLayoutManager(signUpManager);
        rv_race_sign_up_data.setAdapter(raceSignUpDataAdapter);

        cl_view_no_data = view.findViewById(R.id.cl_view_no_data);
        iv_image_bottom_noData = view.findViewById(R.id.iv_image_bottom_noData);
        rv_recommend_list_noData = view.findViewById(R.id.rv_recommend_list_noData);
        recommendRaceAdapter = new RecommendRaceAdapter(getContext());
        LinearLayoutManager recommendManager = new LinearLayoutManager(getContext());
        recommendManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_recommend_list_noData.setLayoutManager(recommendManager);
        rv_recommend_list_noData.setAdapter(recommendRaceAdapter);
        // PagerSnapHelper makes the horizontal list settle on a single card after each fling, like
        // a pager.
        SnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(rv_recommend_list_noData);

        tv_temp = view.findViewById(R.id.tv_temp);
        tv_temp.setOnClickListener(this);
        // The listener is registered before check, so selecting the total tab runs
        // onCheckedChanged whenever that check changes the selection.
        rg_race_my_sign_up.setOnCheckedChangeListener(this);
        rg_race_my_sign_up.check(R.id.rb_race_sign_up_total);
        // Loads the "all" list directly, without relying on the check above reaching the listener.
        getUserJoinedList("all");
    }

    /**
     * Posts the filter type to /raceOnline/userJoined and refreshes both adapters from the reply.
     * The type is one of the strings chosen in onCheckedChanged. A loading dialog opens first and
     * is closed at the top of both the success and error callbacks, so each finished request
     * dismisses it.
     */
    private void getUserJoinedList(String type) {
        LoadingDialogUtils.showLoadingDialog(getContext());
        Response.Listener<String> responseListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "getUserJoinedList-response:" + response);
                try {
                    JSONObject resObj = new JSONObject(response);
                    // When success is false nothing changes: the adapters keep the previous tab's
                    // rows and the panel keeps its visibility.
                    boolean success = NullableJSONObjectUtils.getBoolean(resObj, "success");
                    if (success) {
                        List<JSONObject> userSignedList = new ArrayList<>();
                        JSONArray resVal = NullableJSONObjectUtils.getJSONArray(resObj, "value");
                        // On an empty result both adapters are cleared. The no-data panel is shown
                        // only when the "all" tab comes back empty, and hidden on a non-empty result.
                        if (resVal.length() > 0) {
                            // A non-empty result hides the panel before the lists are filled,
                            // whichever tab asked for it.
                            cl_view_no_data.setVisibility(View.GONE);
                            for (int i = 0; i < resVal.length(); i++) {
                                userSignedList.add(resVal.getJSONObject(i));
                            }
                            raceSignUpDataAdapter.changedAll(userSignedList);

                            recommendRaceAdapter.changedAll(userSignedList);
                            // Starts the horizontal list near its middle: with 7 rows, 7 / 2 = 3
                            // scrolls to the fourth card; with 1 row it stays at position 0.
                            rv_recommend_list_noData.scrollToPosition(userSignedList.size() / 2);
                        } else {
                            raceSignUpDataAdapter.changedAll(userSignedList);
                            recommendRaceAdapter.changedAll(userSignedList);
                            if (type.equals("all")) {
                                cl_view_no_data.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.i(TAG, "JSONException:" + e.getMessage());
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only closes the dialog and logs; the lists and the panel stay as they were.
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "getUserJoinedList-error:" + error.toString());
            }
        };

        // Anonymous subclass so getParams can supply the form fields that Volley encodes into the
        // POST body.
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/raceOnline/userJoined", responseListener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                // Starts from the shared base parameters and adds the filter type plus the fixed
                // values page "0" and size "20", so each tab always asks for that same single
                // page.
                Map<String, String> postParams = Utils.getBaseParams();
                postParams.put("type", type);
                postParams.put("page", "0");
                postParams.put("size", "20");
                LogUtils.d(TAG, "getUserJoinedList-stringRequest:" + postParams.toString());
                return postParams;
            }
        };

        requestQueue.add(stringRequest);
    }

    @Override
    public void onClick(View v) {
        // Only tv_temp is registered with this listener, so a single case covers it.
        switch (v.getId()) {
            case R.id.tv_temp:
                // True shows the panel, false hides it, and the label text is swapped to match;
                // the flag is separate from the visibility that getUserJoinedList sets.
                if (isShowNoDataView) {
                    tv_temp.setText("有数据状态");
                    cl_view_no_data.setVisibility(View.VISIBLE);
                } else {
                    tv_temp.setText("无数据状态");
                    cl_view_no_data.setVisibility(View.GONE);
                }
                isShowNoDataView = !isShowNoDataView;
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each of the five tabs to the type string sent to the server; any other id sends no
        // request.
        switch (checkedId) {
            case R.id.rb_race_sign_up_total:
                getUserJoinedList("all");
                break;
            case R.id.rb_race_sign_up_in_progress:
                getUserJoinedList("now");
                break;
            case R.id.rb_race_sign_up_completed:
                getUserJoinedList("finished");
                break;
            case R.id.rb_race_sign_up_cancelled:
                getUserJoinedList("remove");
                break;
            case R.id.rb_race_sign_up_not_started:
                getUserJoinedList("before");
                break;
            default:
                break;
        }
    }

    /**
     * Card adapter for the horizontal list: each row shows its "name" and an image loaded from
     * BASE_URL plus its "postImg" value. Rows enter only through changedAll.
     */
    private class RecommendRaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private List<JSONObject> mAdapterData = new ArrayList<>();

        RecommendRaceAdapter(Context context) {
            this.mContext = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_achievement_recommend_data, parent, false);
            return new RecommendRaceHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof RecommendRaceHolder) {
                RecommendRaceHolder raceHolder = (RecommendRaceHolder) holder;
                JSONObject userSignedObj = mAdapterData.get(position);
                String post_img = userSignedObj.optString("postImg");
                String name = userSignedObj.optString("name");
                // The race name is shown as the title text.
                raceHolder.tv_title_recommend_race.setText(name);
                // The same drawable serves as placeholder while loading and as the error image, so
                // a failed or empty path leaves that drawable in place.
                Glide.with(mContext).load(ServerUrl.BASE_URL + post_img)
                        .apply(new RequestOptions().error(R.drawable.ic_default_error).placeholder(R.drawable.ic_default_error))
                        .into(raceHolder.iv_image_recommend_race);
            }
        }

        @Override
        public int getItemCount() {
            return mAdapterData.size();
        }

        /**
         * Copies the rows into the adapter's own list, so later changes to the caller's list do
         * not reach it, then redraws every row.
         */
        private void changedAll(List<JSONObject> origin) {
            mAdapterData.clear();
            mAdapterData.addAll(origin);
            notifyDataSetChanged();
        }

        /**
         * Returning the position gives every row its own view type, so RecyclerView never reuses a
         * holder for another position; onCreateViewHolder ignores the type and always inflates the
         * same layout.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Looks up the image and title views once per card so binding does not search the view
         * tree again.
         */
        private class RecommendRaceHolder extends RecyclerView.ViewHolder {
            private ImageView iv_image_recommend_race;
            private TextView tv_title_recommend_race;

            public RecommendRaceHolder(@NonNull View itemView) {
                super(itemView);
                iv_image_recommend_race = itemView.findViewById(R.id.iv_image_recommend_race);
                tv_title_recommend_race = itemView.findViewById(R.id.tv_title_recommend_race);
            }
        }
    }

    /**
     * Adapter for the vertical sign-up list: each row shows a status label taken from "condition",
     * the "name", an image from BASE_URL plus "post_img", and a start-end date range.
     */
    private class RaceSignUpDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private List<JSONObject> mAdapterData = new ArrayList<>();

        RaceSignUpDataAdapter(Context context) {
            this.mContext = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_race_sign_up_data, parent, false);
            return new RaceSignUpDataHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates RaceSignUpDataHolder.
            RaceSignUpDataHolder signUpHolder = (RaceSignUpDataHolder) holder;
            JSONObject userSignedObj = mAdapterData.get(position);
            LogUtils.d(TAG, "userSignedObj--第" + position + "个:" + userSignedObj.toString());
            // optLong yields 0 for a missing key; both times are divided by 1000 before
            // formatting, so 1500000 becomes 1500.
            long start_time = userSignedObj.optLong("start_time") / 1000;
            long end_time = userSignedObj.optLong("end_time") / 1000;
            String post_img = userSignedObj.optString("post_img");
            String name = userSignedObj.optString("name");
            String condition = userSignedObj.optString("condition");
            // Stays -1 for any condition not listed below, and the second switch then leaves the
            // status text and color as they were.
            int statusType = -1;
            // Two steps: the condition string picks a numeric code, then the code picks the label
            // and text color. For example "after" maps to 3, which falls through to the same label
            // and color as 2.
            switch (condition) {
                case "before":
                    statusType = 4;
                    break;
                case "after":
                    statusType = 3;
                    break;
                case "now":
                    statusType = 0;
                    break;
                case "finished":
                    statusType = 2;
                    break;
                case "remove":
                    statusType = 1;
                    break;
                default:
                    break;
            }

            switch (statusType) {
                case 0:
                    signUpHolder.tv_race_sign_up_status.setText("进行中");
                    signUpHolder.tv_race_sign_up_status.setTextColor(0xffff514e);
                    break;
                case 1:
                    signUpHolder.tv_race_sign_up_status.setText("已取消");
                    signUpHolder.tv_race_sign_up_status.setTextColor(0xff666666);
                    break;
                case 2:
                case 3:
                    signUpHolder.tv_race_sign_up_status.setText("已结束");
                    signUpHolder.tv_race_sign_up_status.setTextColor(0xff666666);
                    break;
                case 4:
                    signUpHolder.tv_race_sign_up_status.setText("未开始");
                    signUpHolder.tv_race_sign_up_status.setTextColor(0xff666666);
                    break;
                default:
                    break;
            }

            signUpHolder.tv_race_sign_up_title.setText(name);
            Glide.with(mContext).load(ServerUrl.BASE_URL + post_img)
                    .apply(new RequestOptions().error(R.drawable.ic_default_error).placeholder(R.drawable.ic_default_error))
                    .into(signUpHolder.iv_race_sign_up_img);
            // Both ends use the pattern yyyy.MM.dd and are joined by "-" into one line of text.
            signUpHolder.tv_race_sign_up_time.setText(Utils.setTimeFormat(start_time, "yyyy.MM.dd") + "-" + Utils.setTimeFormat(end_time, "yyyy.MM.dd"));
        }

        @Override
        public int getItemCount() {
            return mAdapterData.size();
        }

        /**
         * Same replace-and-redraw as the card adapter; it receives the same rows, so both lists
         * always hold the same count.
         */
        private void changedAll(List<JSONObject> origin) {
            mAdapterData.clear();
            mAdapterData.addAll(origin);
            notifyDataSetChanged();
        }

        /**
         * As in the card adapter, each position gets its own view type and so its own holder.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Finds all seven child views once when the holder is created; binding sets the status,
         * title, time and image views among them.
         */
        private class RaceSignUpDataHolder extends RecyclerView.ViewHolder {
            private ImageView iv_race_sign_up_img;
            private ImageView iv_race_sign_up_finished_tag;
            private TextView tv_race_sign_up_title;
            private TextView tv_race_sign_up_time;
            private TextView tv_race_sign_up_status;
            private TextView tv_race_sign_up_achievement_share;
            private TextView tv_race_sign_up_directory_share;

            public RaceSignUpDataHolder(@NonNull View itemView) {
                super(itemView);
                iv_race_sign_up_img = itemView.findViewById(R.id.iv_race_sign_up_img);
                tv_race_sign_up_title = itemView.findViewById(R.id.tv_race_sign_up_title);
                tv_race_sign_up_time = itemView.findViewById(R.id.tv_race_sign_up_time);
                iv_race_sign_up_finished_tag = itemView.findViewById(R.id.iv_race_sign_up_finished_tag);
                tv_race_sign_up_achievement_share = itemView.findViewById(R.id.tv_race_sign_up_achievement_share);
                tv_race_sign_up_directory_share = itemView.findViewById(R.id.tv_race_sign_up_directory_share);
                tv_race_sign_up_status = itemView.findViewById(R.id.tv_race_sign_up_status);
            }
        }
    }
}
