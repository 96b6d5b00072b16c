/*
 * Shows the newest items of the "官方发布" search template as a vertical list of picture-and-title
 * rows. onViewCreated sets up the RecyclerView with the inner adapter, then sends one POST search
 * request through the application's Volley queue and shows a loading dialog. A successful
 * response's "value" array is copied into a list and passed to the adapter's changedAll, which
 * replaces its data and redraws; failed requests are logged and reported with a toast. Each row
 * loads its picture with Glide from the item's "attrs" attachments, and a tap passes the item's
 * "mongoId" to ActionOnClickUtils.
 */
package com.lanvonor.szxd.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.utils.ActionOnClickUtils;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.FilletImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HomeOfficialFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HomeOfficialFragment extends Fragment {
    //TAG名
    private String TAG = getClass().getSimpleName();
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys that newInstance writes and onCreate reads back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    //activity上下文
    private Context mContext;
    //请求队列
    private static RequestQueue requestQueue;
    //控件
    private RecyclerView rv_home_official;//官方发布列表
    /**
     * Created once per view in onViewCreated; its data changes only through changedAll.
     */
    private OfficialAdapter officialAdapter;

    public HomeOfficialFragment() {
        // Required empty public constructor
    }

    public static HomeOfficialFragment newInstance(String param1, String param2) {
        HomeOfficialFragment fragment = new HomeOfficialFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home_official, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The activity is kept as the context for toasts shown later from the request callbacks;
        // requireActivity throws if the fragment is not attached.
        mContext = requireActivity();
        //全局请求队列
        requestQueue = SApplication.getRequestQueue();
        rv_home_official = view.findViewById(R.id.rv_home_official);
        // The same context is used by the adapter to inflate rows and to start Glide loads.
        officialAdapter = new OfficialAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_home_official.setLayoutManager(layoutManager);
        rv_home_official.setAdapter(officialAdapter);
        //获取官方发布列表
        getOfficialList();
    }

    //获取官方发布列表
    private void getOfficialList() {
        // The dialog is closed in the response and error callbacks below.
        LoadingDialogUtils.showLoadingDialog(getContext());
        try {
            // Search fields are added to the shared base object from Utils; put can throw
            // JSONException, which the outer catch handles before any request is queued.
            JSONObject baseJsonObj = Utils.getBaseJsonObj();
            baseJsonObj.put("templateName","官方发布");//全局搜索参数
            baseJsonObj.put("sortParam","publishTime=desc");//排序参数
            baseJsonObj.put("startPos","0");//查询开始位置
            baseJsonObj.put("pageSize","20");//每页显示条数
            // Volley delivers both callbacks on the main thread, so they can change the adapter
            // and show toasts directly.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                    com.android.volley.Request.Method.POST,
                    ServerUrl.BASE_URL + "/search/generalSearch",
                    baseJsonObj,
                    response -> {
                        // The dialog is closed before any parsing, so it closes whether or not the
                        // body parses.
                        LoadingDialogUtils.closeLoadingDialog();
                        try {
                            LogUtils.d(TAG, "getOfficialList--response:" + response.toString());
                            //响应数据
                            if (response.optBoolean("success")) {
                               // optBoolean gives false when "success" is missing or not a
                               // boolean, so such a response takes the failure branch.
                               List<JSONObject> officialJSONObjectList = new ArrayList<>();
                               JSONArray officialJsonArray = NullableJSONObjectUtils.getJSONArray(response,"value");
                               // An empty array leaves the adapter untouched, so any rows already
                               // shown stay on screen.
                               if (officialJsonArray.length() > 0) {
                                   for (int i = 0 ; i < officialJsonArray.length(); i++) {
                                       // getJSONObject throws when an element is not an object;
                                       // the list is only handed over after the loop, so one bad
                                       // element means nothing from this response is shown.
                                       JSONObject officialJsonObject = officialJsonArray.getJSONObject(i);
                                       officialJSONObjectList.add(officialJsonObject);
                                   }
                                   officialAdapter.changedAll(officialJSONObjectList);
                               }
                            } else {
                                // The server answered but did not report success.
                                LogUtils.e(TAG, "getOfficialList--ex--" + "查询失败");
                                Utils.toastMessage(mContext,"当前服务器环境异常，请稍后重试！");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LoadingDialogUtils.closeLoadingDialog();
                            LogUtils.e(TAG, "getOfficialList--ex:" + e);
                            Utils.toastMessage(mContext,"当前客户端环境异常，请稍后重试！");
                        }
                    },
                    error -> {
                        // Network or HTTP errors end up here, not in the response callback.
                        LoadingDialogUtils.closeLoadingDialog();
                        Utils.toastMessage(mContext,"当前网络连接异常，请稍后重试！");
                        LogUtils.e(TAG, "getOfficialList--error:" + String.valueOf(error));
                    }
            );
            // Only the first page is asked for: startPos 0 with pageSize 20 returns at most 20
            // items, newest publishTime first.
            SApplication.getRequestQueue().add(jsonObjectRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            Utils.toastMessage(mContext,"当前客户端环境异常，请稍后重试！");
            LogUtils.e(TAG, "getOfficialList--error:" + e.toString());
        }
    }

    /**
     * Keeps its own list of item JSON objects and binds each one to a row with a divider, a
     * picture and a title.
     */
    private class OfficialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        /**
         * The adapter owns this list and never replaces it; changedAll copies entries into it, so
         * the caller's list is not kept.
         */
        private List<JSONObject> mAdapterData = new ArrayList<>();

        OfficialAdapter(Context mContext) {
            this.mContext = mContext;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View officialView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_fragment_home_official, parent, false);
            return new OfficialHolder(officialView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof OfficialHolder) {
                OfficialHolder officialHolder = (OfficialHolder) holder;
                //第一条数据不显示分割线
                if (position == 0) {
                    // Both branches are needed because holders are recycled; a holder first bound
                    // at position 0 can later be bound elsewhere and must get its divider back.
                    officialHolder.tv_line_officialList.setVisibility(View.GONE);
                } else {
                    officialHolder.tv_line_officialList.setVisibility(View.VISIBLE);
                }
                JSONObject mAdapterObject = mAdapterData.get(position);
                //图片
                JSONArray imgJsonArray = mAdapterObject.optJSONArray("attrs");
                // optJSONArray gives null when "attrs" is missing or not an array, and the null
                // test in the loop condition then skips the picture step.
                for (int i = 0; imgJsonArray != null && i < imgJsonArray.length(); i++) {
                    try {
                        JSONObject imgJsonObject = imgJsonArray.getJSONObject(i);
                        // optString gives an empty string for a missing key, so the comparison
                        // cannot throw.
                        if (imgJsonObject.optString("displayName").equals("图片")) {
                            String postImgString = imgJsonObject.optString("attachmentName");
                            // Each matching attachment loads into the same image view, so the last
                            // match in "attrs" is the one that stays shown; the error drawable
                            // also serves as the placeholder while loading.
                            Glide.with(mContext)
                                    .load(ServerUrl.BASE_SEARCH_FILE_URL + postImgString)
                                    .apply(new RequestOptions().error(R.drawable.ic_default_error)
                                            .placeholder(R.drawable.ic_default_error))
                                    .into(officialHolder.fiv_image_officialList);
                        }
                    } catch (JSONException e) {
                        // A non-object element is skipped and the loop goes on with the next
                        // attachment.
                        e.printStackTrace();
                    }
                }
                //标题
                String postImgString = mAdapterObject.optString("postImg");
                // A missing "name" gives an empty title.
                String officialTitle = mAdapterObject.optString("name");
                officialHolder.tv_title_officialList.setText(officialTitle);
                // The listener is set again on every bind, replacing the old one, so it always
                // captures the object for the row's current position.
                officialHolder.itemView.setOnClickListener(v -> {
                    new ActionOnClickUtils(requireActivity()).actionOnClick("Knowledge",mAdapterObject.optString("mongoId"));
                });
            }
        }

        @Override
        public int getItemCount() {
            return mAdapterData.size();
        }

        /**
         * Clears and refills the owned list, then redraws every row, since no finer change
         * information is passed.
         */
        private void changedAll(List<JSONObject> mAdapterData) {
            this.mAdapterData.clear();
            this.mAdapterData.addAll(mAdapterData);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        //控件
        private class OfficialHolder extends RecyclerView.ViewHolder {
            /**
             * Looked up once per holder in its constructor, so binding never searches the view
             * tree.
             */
            private TextView tv_line_officialList;//分割线
            private FilletImageView fiv_image_officialList;//图片
            private TextView tv_title_officialList;//标题

            public OfficialHolder(@NonNull View itemView) {
                super(itemView);
                tv_line_officialList = itemView.findViewById(R.id.tv_line_officialList);
                fiv_image_officialList = itemView.findViewById(R.id.fiv_image_officialList);
                tv_title_officialList = itemView.findViewById(R.id.tv_title_officialList);
            }
        }
    }
}
