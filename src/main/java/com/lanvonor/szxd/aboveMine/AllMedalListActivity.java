/*
 * Loads every cup type from the server, lists each one's picture and name in a vertical
 * RecyclerView, and after a confirmation dialog posts the chosen type so it is saved for the user.
 * initView sets up shared state and calls queryAllMedalList, which appends the parsed items to
 * dataList and then to the adapter. A row tap gives the adapter position, and addMedalRequest uses
 * it to index dataList. That works because both lists get the same items in the same order from
 * the single query. On a successful save the chosen item goes back to the caller as a JSON string
 * extra, and the activity finishes.
 */
package com.lanvonor.szxd.aboveMine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.BaseBottomDialog;
import com.lanvonor.szxd.view.CircleNetworkImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 添加徽章
public class AllMedalListActivity extends BaseTitleActivity {
    private final String TAG = "AllMedalListActivity";

    private String userId = "";
    private String userToken = "";

    private RequestQueue requestQueue;
    /**
     * Items parsed from the query response, in server order; addMedalRequest reads the tapped item
     * from here by adapter position.
     */
    private List<JSONObject> dataList;

    /**
     * Static so the static nested adapter can use it in onBindViewHolder; initView assigns it
     * before any row is bound.
     */
    private static ImageLoader imageLoader;

    private MyMedalListAdapter mAdapter;

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_all_medal_list, null);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        super.initView();

        userId = AppConfig.USER_ID;
        userToken = AppConfig.USER_TOKEN;

        dataList = new ArrayList<>();

        requestQueue = SApplication.getRequestQueue();
        imageLoader = SApplication.getImageLoader();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mAdapter = new MyMedalListAdapter(this);

        isShowBack(true);
        setTitle("添加奖杯");
        RecyclerView recyclerView = (RecyclerView) findView(R.id.recycler_medal_list);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        // Volley delivers the response later on the main thread, after initView returns, so the
        // click listener below is set before any row exists.
        queryAllMedalList();

        mAdapter.setOnItemClickListener(new MyMedalListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // position is captured final for the dialog callback; the save request is sent
                // only when the confirm option is tapped, and touching outside just closes the
                // dialog.
                BaseBottomDialog baseBottomDialog = new BaseBottomDialog.Builder(AllMedalListActivity.this)
                        .setTitle("确认添加奖牌吗？", 0xFF666666)
                        .addOption("确定", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                            @Override
                            public void onOptionClick() {
                                addMedalRequest(position);
                            }
                        })
                        .setCanceledOnTouchOutside(true)
                        .create();
                baseBottomDialog.show();
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void processClick(View v) {
    }

    /**
     * The adapter is the click listener for every item view it inflates; each view carries its
     * bound position in its tag, and onClick forwards it to the one registered
     * OnItemClickListener.
     */
    private static class MyMedalListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

        private List<JSONObject> mAdapterData = new ArrayList<>();
        private Context mContext;

        private AllMedalListActivity.MyMedalListAdapter.OnItemClickListener mOnItemClickListener = null;

        public MyMedalListAdapter(Context mContext) {
            this.mContext = mContext;
        }

        //编写ITEM的监听事件
        public interface OnItemClickListener {
            void onItemClick(View view, int position);
        }

        @Override
        public void onClick(View view) {
            // With no listener registered, clicks are ignored; the tag holds the position from the
            // view's last bind.
            if (mOnItemClickListener != null) {
                //注意这里使用getTag方法获取position
                mOnItemClickListener.onItemClick(view, (int) view.getTag());
            }
        }
        public void setOnItemClickListener(AllMedalListActivity.MyMedalListAdapter.OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        private class MyMedalListHolder extends RecyclerView.ViewHolder {

            private CircleNetworkImageView networkImageView_medal_pic;// 徽章网络图片
            private TextView tv_medal_name;// 徽章标题

            public MyMedalListHolder(View itemView) {
                super(itemView);

                networkImageView_medal_pic = (CircleNetworkImageView) itemView.findViewById(R.id.networkImageView_medal_pic);
                tv_medal_name = (TextView) itemView.findViewById(R.id.tv_medal_name);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            LayoutInflater from = LayoutInflater.from(mContext);

            View MedalList;
            MedalList = from.inflate(R.layout.item_all_medal_list, parent, false);

            //将创建的View注册点击事件
            MedalList.setOnClickListener(this);

            return new MyMedalListHolder(MedalList);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Only MyMedalListHolder is ever created, so this check just guards the cast.
            if(holder instanceof AllMedalListActivity.MyMedalListAdapter.MyMedalListHolder){
                AllMedalListActivity.MyMedalListAdapter.MyMedalListHolder holder1 = (AllMedalListActivity.MyMedalListAdapter.MyMedalListHolder) holder;
                //注意这里将holder.ItemView的Tag设置为Position
                holder1.itemView.setTag(position);
                try {
                    // getString throws JSONException if a key is missing; the catch then leaves
                    // this recycled row's image and text as they were from its previous bind.
                    String picUrl = mAdapterData.get(position).getString("picUrl");
                    String typeName = mAdapterData.get(position).getString("typeName");

                    holder1.networkImageView_medal_pic.setErrorImageResId(R.drawable.ic_medal_none);
                    holder1.networkImageView_medal_pic.setDefaultImageResId(R.drawable.ic_loading);
                    // picUrl is appended to BASE_URL as a path. While loading, the row shows the
                    // loading drawable, and the medal-none drawable if the fetch fails.
                    holder1.networkImageView_medal_pic.setImageUrl(ServerUrl.BASE_URL+picUrl, imageLoader);
                    holder1.tv_medal_name.setText(typeName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }

        @Override
        public int getItemCount() {
            return mAdapterData.size();
        }

        /**
         * Removing at the same index count times works because each removal shifts the next item
         * down into pos; e.g. pos 2, count 3 removes the items first at 2, 3 and 4.
         */
        protected void remove(int pos, int count) {
            for (int j = 0; j < count; j++)
                mAdapterData.remove(pos);
            notifyItemRangeRemoved(pos, count);
        }

        private void removeAll() {
            mAdapterData.clear();
            notifyDataSetChanged();
        }

        public void add(JSONObject item, int position) {
            mAdapterData.add(position, item);
            notifyItemInserted(position);
        }

        /**
         * Appends after the current items and notifies only the new range; e.g. 4 existing items
         * plus 3 new gives notifyItemRangeInserted(4, 3).
         */
        private void addAll(List<JSONObject> objects){
            int positionStart = mAdapterData.size();
            mAdapterData.addAll(positionStart, objects);
            notifyItemRangeInserted(positionStart, objects.size());
        }
    }

    /**
     * Posts a JSON body and fills dataList and the adapter from the response's "value" array.
     */
    private void queryAllMedalList(){

        JSONObject jsonBody = new JSONObject();
        try {
            // If building the base body throws, the empty JSONObject created above is sent
            // instead.
            jsonBody = Utils.getBaseJsonObj();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                ServerUrl.BASE_URL+"/user/getAllCupType",
                jsonBody,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.d(TAG, "response:" +response.toString());
                        try {

                            JSONArray jsonArray = NullableJSONObjectUtils.getJSONArray(response, "value");
                            // If any element is not an object, the catch skips addAll, so dataList
                            // keeps the items parsed so far while the adapter shows none.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                dataList.add(jsonArray.getJSONObject(i));
                            }

                            // dataList is empty before this one query, so the adapter receives
                            // exactly the items just parsed.
                            mAdapter.addAll(dataList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Failures are only logged; the list stays empty and nothing is retried.
                        LogUtils.d(TAG, "error:" +error.toString() + "//error.message:" + error.getMessage());
                    }
                });
        requestQueue.add(jsonObjectRequest);

    }

    /**
     * Builds result_jsonObject from the chosen item for the caller, then posts a form request to
     * save it. If a key is missing, put stops at that key and the later fields are absent from the
     * result.
     */
    private void addMedalRequest(int position){
        final JSONObject jsonObject = dataList.get(position);
        final JSONObject result_jsonObject = new JSONObject();
        try {
            result_jsonObject.put("id", jsonObject.getString("id"));
            result_jsonObject.put("cupName", jsonObject.getString("typeName"));
            result_jsonObject.put("picUrl", jsonObject.getString("picUrl"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The response arrives as a string and is parsed as JSON; the form fields come from the
        // getParams override below.
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL+"/user/saveUserCup",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "UTF8StringRequest-response:"+response);
                        try {
                            JSONObject jsonResponse = new JSONObject(response);
                            boolean success = NullableJSONObjectUtils.getBoolean(jsonResponse, "success");
                            String message = NullableJSONObjectUtils.getString(jsonResponse, "message");
                            // On success the caller receives result code 1 with the chosen item
                            // under "item_json", and this activity closes; otherwise the server's
                            // message is shown in a toast and the list stays open.
                            if(success){
                                Intent intentCenter = new Intent();
                                intentCenter.putExtra("item_json", result_jsonObject.toString());
                                setResult(1, intentCenter);
                                finish();
                            }else {
                                Utils.toastMessage(AllMedalListActivity.this, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network errors are only logged; the activity stays open so the user can
                        // tap again.
                        LogUtils.d(TAG, "UTF8StringRequest-error:"+error.toString());
                    }
                }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls this while building the request body. The base params are extended
                // with cupTypeId and cupName taken from the chosen item, while picUrl is sent only
                // back to the caller, not to the server.
                Map<String, String> params2 = Utils.getBaseParams();

                try {
                    params2.put("cupTypeId", NullableJSONObjectUtils.getString(jsonObject, "id"));
                    params2.put("cupName", NullableJSONObjectUtils.getString(jsonObject, "typeName"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LogUtils.d(TAG, "stringRequest:"+params2.toString());
                return params2;
            }
        };
        requestQueue.add(stringRequest);
    }

}
