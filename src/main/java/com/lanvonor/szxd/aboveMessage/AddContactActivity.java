/*
 * Shows a screen for finding people to add as contacts, in one of three modes picked by the
 * "Add_Type" intent extra: friends, coaches or counsellors. On start it posts a recommendation
 * request for the chosen mode, while a typed search posts a login-name query that replaces the
 * list. Every successful response is parsed into JSON rows. The rows are appended to dataList and
 * to the adapter in the same order, and are saved to Realm as UserBasicInfo records in a
 * background transaction. Tapping a row reads its position back from the view tag and opens a
 * detail screen chosen by the mode.
 */
package com.lanvonor.szxd.aboveMessage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.runModel.userModels.UserBasicInfo;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.google.gson.Gson;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that lists recommended or searched users. The three request methods, the search and the
 * row click all share dataList, mAdapter and mRealm, and they depend on dataList and the adapter's
 * list holding the same rows at the same positions.
 */
public class AddContactActivity extends BaseTitleActivity {

    private final String TAG = getClass().getSimpleName();

    private ImageView tv_search;
    private EditText et_search_contact;
    /**
     * Header shown above the list in all three recommendation modes, with text set by whichever
     * request ran; goSearch hides it once a search starts.
     */
    private TextView tv_recommend_trainer;
    /**
     * Made visible only when a search response reports no success; a successful search with an
     * empty array leaves it hidden.
     */
    private TextView tv_null_search_result;
    private RecyclerView recycler_view_contact_list;

    private RequestQueue requestQueue;
    /**
     * Static because the static nested adapter reads it in onBindViewHolder and has no reference
     * to the activity instance.
     */
    private static ImageLoader imageLoader;
    private MyAddContactAdapter mAdapter;

    /**
     * Raw JSON rows behind the list; the click handler indexes it by adapter position, so every
     * change here must be matched by the same change to the adapter's own list.
     */
    private List<JSONObject> dataList;

    /**
     * Holds the raw intent extra; it stays null when the extra is missing, and then no title,
     * request or click branch matches.
     */
    private String add_type;
    /**
     * Copied from AppConfig once in initView, so later changes to AppConfig are not seen here.
     */
    private String userId;
    private String userToken;
    /**
     * Opened in initView and closed in onDestroy; the async transactions below receive their own
     * Realm in execute and do not use this instance there.
     */
    private Realm mRealm;

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_add_contact, null);
    }

    @Override
    protected void initView() {
        super.initView();
        // Must be opened before any request is sent, because each response handler starts a
        // transaction on this instance.
        mRealm = Realm.getDefaultInstance();

        add_type = getIntent().getStringExtra("Add_Type");
        userId = AppConfig.USER_ID;
        userToken = AppConfig.USER_TOKEN;
        // isShowBack 这个方法决定了 左侧是否显示返回键
        isShowBack(true);

        dataList = new ArrayList<>();

        requestQueue = SApplication.getRequestQueue();
        imageLoader = SApplication.getImageLoader();
        mAdapter = new MyAddContactAdapter(this);

        //获取相关控件信息
        tv_null_search_result = (TextView) findView(R.id.tv_null_search_result);
        tv_recommend_trainer = (TextView) findView(R.id.tv_recommend_trainer);
        tv_search = (ImageView) findView(R.id.tv_search);
        //设置搜索结果输入框监听事件
        et_search_contact = (EditText) findView(R.id.et_search_contact);
        // The keyboard's search action is one of two routes into goSearch; the other is the search
        // icon handled in processClick.
        et_search_contact.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // For the search action, goSearch always returns true, so the event is consumed;
                // any other action returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    return goSearch();
                }
                return false;
            }
        });
        //初始化RecyclerView
        recycler_view_contact_list = (RecyclerView) findView(R.id.recycler_view_contact_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);      //设置RecyclerView 布局方式为竖向
        recycler_view_contact_list.setLayoutManager(layoutManager);
        // The adapter starts empty; rows arrive only when a response handler calls addAll.
        recycler_view_contact_list.setAdapter(mAdapter);
        //依据传递过来的参数 添加不同的布局标题
        if ("AddFriend".equals(add_type)) {
            setTitle("添加好友");
            getUserMaybeKnow();
        } else if ("AddCoach".equals(add_type)) {
            setTitle("添加教练");
            getRecommendTrainerRequest();
        } else if ("AddVolunteer".equals(add_type)) {
            setTitle("添加咨询师");
            getRecommendVolunteerRequest();
        }

        mAdapter.setOnItemClickListener(new MyAddContactAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position comes from the tag set in onBindViewHolder, so it indexes dataList
                // correctly only while dataList and the adapter hold the same rows in the same
                // order.
                JSONObject object = dataList.get(position);
                // Each click parses the JSON row again with Gson into UserBasicInfo to read its
                // user id; nothing parsed earlier is kept for this.
                UserBasicInfo userBasicInfo = new Gson().fromJson(String.valueOf(object), UserBasicInfo.class);
                LogUtils.d("AddContactActivity", "onItemClick-position:" + position + "//userId:" + userBasicInfo.getUserId() + "//nickName:" + userBasicInfo.getNickName());

                Intent intent = new Intent();
                intent.putExtra(AppConfig.ACTION_KEY, add_type);
                intent.putExtra(AppConfig.ID_KEY, userBasicInfo.getUserId());

                // A row whose user id is "10000" only shows a toast and opens no detail screen,
                // whatever the mode.
                if ("10000".equals(userBasicInfo.getUserId())) {
                    Utils.toastMessage(AddContactActivity.this, "我是您的智能助理机器人小会：）");
                } else {
                    // Friends open ContactsDetailsActivity, while coaches and counsellors both
                    // open TrainerDetailsActivity; both receive the mode under ACTION_KEY and the
                    // user id under ID_KEY.
                    if ("AddFriend".equals(add_type)) {
                        intent.setClass(AddContactActivity.this, ContactsDetailsActivity.class);
                        startActivity(intent);
                    } else if ("AddCoach".equals(add_type) || "AddVolunteer".equals(add_type)) {
                        intent.setClass(AddContactActivity.this, TrainerDetailsActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * 获取推荐的好友信息
     */
    private void getUserMaybeKnow() {
        // Friend mode: this posts only the base parameters and handles the response with the same
        // parse, append and save steps as the other two recommendation requests.
        String url = ServerUrl.BASE_URL + "/diary/getUserMaybeKnow";

        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "getUserMaybeKnow--response:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Volley delivers this callback on the main thread, so the view and
                            // adapter updates below can run here directly.
                            if (NullableJSONObjectUtils.getBoolean(jsonObject, "success")) {
                                JSONArray array = NullableJSONObjectUtils.getJSONArray(jsonObject, "value");
                                // The header appears only when at least one row came back; with an
                                // empty array the list and header both stay hidden.
                                if (array.length() > 0) {
                                    tv_recommend_trainer.setText("可能认识的人");
                                    tv_recommend_trainer.setVisibility(View.VISIBLE);
                                }

                                // Declared final so the anonymous Realm transaction can capture
                                // it; it holds parsed copies of the same rows that go to dataList.
                                final List<UserBasicInfo> basicInfoList = new ArrayList<>();
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject valueObject = array.getJSONObject(i);
                                    dataList.add(valueObject);
                                    UserBasicInfo userBasicInfo = new Gson().fromJson(String.valueOf(valueObject), UserBasicInfo.class);
                                    basicInfoList.add(userBasicInfo);
                                }
                                // addAll appends the whole of dataList to the adapter's separate
                                // list. This lines up only because dataList was empty before the
                                // loop, which holds here since each mode sends one request from
                                // initView.
                                mAdapter.addAll(dataList);

                                // The transaction runs on a background thread, and
                                // copyToRealmOrUpdate writes over stored records with the same
                                // primary key instead of adding duplicates; success and failure
                                // are only logged.
                                mRealm.executeTransactionAsync(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        realm.copyToRealmOrUpdate(basicInfoList);
                                    }
                                }, new Realm.Transaction.OnSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        LogUtils.d(TAG, "copyOrUpdateUserBasicInfo/copyOrUpdateGroupBasicInfo--Realm--onSuccess:");
                                    }
                                }, new Realm.Transaction.OnError() {
                                    @Override
                                    public void onError(Throwable error) {
                                        LogUtils.d(TAG, "copyOrUpdateUserBasicInfo/copyOrUpdateGroupBasicInfo--Realm--onError:" + error.getMessage());
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "getUserMaybeKnow-error:" + error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                final Map<String, String> targetMap = Utils.getBaseParams();
                LogUtils.d(TAG, "getUserMaybeKnow-getParams:" + targetMap);
                return targetMap;
            }
        };
        // The tag ties this request to the activity so that cancelAll in onDestroy can drop it if
        // it is still pending.
        stringRequest.setTag(this);
        requestQueue.add(stringRequest);
    }

    /**
     * 获取推荐教练
     */
    private void getRecommendTrainerRequest() {
        // Coach mode: same flow as getUserMaybeKnow against another endpoint, with a different
        // header text and one extra form field.
        String url = ServerUrl.BASE_URL + "/user/getMentorList";

        // stringRequest 这个方法是用于数据交互
        // 前面的是发送方式 method:  POST/GET 都有
        // url: 接口地址
        // 第一个Listener是正确返回的监听
        // 第二个Listener是错误返回的监听
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "getRecommendTrainerRequest--response:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (NullableJSONObjectUtils.getBoolean(jsonObject, "success")) {
                                JSONArray array = NullableJSONObjectUtils.getJSONArray(jsonObject, "value");
                                if (array.length() > 0) {
                                    tv_recommend_trainer.setText("小会推荐教练");
                                    tv_recommend_trainer.setVisibility(View.VISIBLE);
                                }

                                final List<UserBasicInfo> basicInfoList = new ArrayList<>();
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject valueObject = array.getJSONObject(i);
                                    dataList.add(valueObject);
                                    UserBasicInfo userBasicInfo = new Gson().fromJson(String.valueOf(valueObject), UserBasicInfo.class);
                                    basicInfoList.add(userBasicInfo);
                                }
                                mAdapter.addAll(dataList);

                                mRealm.executeTransactionAsync(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        realm.copyToRealmOrUpdate(basicInfoList);
                                    }
                                }, new Realm.Transaction.OnSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        LogUtils.d(TAG, "copyOrUpdateUserBasicInfo--Realm--onSuccess:");
                                    }
                                }, new Realm.Transaction.OnError() {
                                    @Override
                                    public void onError(Throwable error) {
                                        LogUtils.d(TAG, "copyOrUpdateUserBasicInfo--Realm--onError:" + error.getMessage());
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "getRecommendTrainerRequest-error:" + error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                final Map<String, String> targetMap = Utils.getBaseParams();
                // 再添加字段
                targetMap.put("userType", "2");
                LogUtils.d(TAG, "getRecommendTrainerRequest-getParams:" + targetMap);
                return targetMap;
            }
        };
        // 添加到请求队列
        stringRequest.setTag(this);
        requestQueue.add(stringRequest);
    }

    /**
     * 获取推荐咨询师
     */
    private void getRecommendVolunteerRequest() {
        // Counsellor mode: same flow as getUserMaybeKnow, differing only in endpoint, header text
        // and log tags.
        String url = ServerUrl.BASE_URL + "/diary/listHelpMentor";

        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "getRecommendVolunteerRequest--response:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (NullableJSONObjectUtils.getBoolean(jsonObject, "success")) {
                                JSONArray array = NullableJSONObjectUtils.getJSONArray(jsonObject, "value");
                                if (array.length() > 0) {
                                    tv_recommend_trainer.setText("小会推荐咨询师");
                                    tv_recommend_trainer.setVisibility(View.VISIBLE);
                                }

                                final List<UserBasicInfo> basicInfoList = new ArrayList<>();
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject valueObject = array.getJSONObject(i);
                                    dataList.add(valueObject);
                                    UserBasicInfo userBasicInfo = new Gson().fromJson(String.valueOf(valueObject), UserBasicInfo.class);
                                    basicInfoList.add(userBasicInfo);
                                }
                                mAdapter.addAll(dataList);

                                mRealm.executeTransactionAsync(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        realm.copyToRealmOrUpdate(basicInfoList);
                                    }
                                }, new Realm.Transaction.OnSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        LogUtils.d(TAG, "copyOrUpdateUserBasicInfo/copyOrUpdateGroupBasicInfo--Realm--onSuccess:");
                                    }
                                }, new Realm.Transaction.OnError() {
                                    @Override
                                    public void onError(Throwable error) {
                                        LogUtils.d(TAG, "copyOrUpdateUserBasicInfo/copyOrUpdateGroupBasicInfo--Realm--onError:" + error.getMessage());
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "getRecommendVolunteerRequest-error:" + error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                final Map<String, String> targetMap = Utils.getBaseParams();
                LogUtils.d(TAG, "getRecommendVolunteerRequest-getParams:" + targetMap);
                return targetMap;
            }
        };
        stringRequest.setTag(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Returns true on both paths so the editor action is always consumed, even when the input is
     * empty and only a toast is shown.
     */
    private boolean goSearch() {
        String searchText = et_search_contact.getText().toString().trim();
        // The text is trimmed first, so input made only of spaces counts as empty and sends no
        // request.
        if (TextUtils.isEmpty(searchText)) {
            Utils.toastMessage(this, "请输入搜索内容");
            return true;
        }

        // Both hints are hidden before the request goes out so that no stale state shows while it
        // is pending; the response may show the empty-result text again.
        tv_null_search_result.setVisibility(View.GONE);
        tv_recommend_trainer.setVisibility(View.GONE);
        closeInputMethod();

        // The trimmed text is captured by the request and sent as loginName.
        searchContactRequest(searchText);
        return true;
    }

    /**
     * 查找联系人
     */
    private void searchContactRequest(final String searchText) {

        // Search mode is the same for all three add types: the results replace the list, and the
        // row click still picks the detail screen from add_type.
        String url = ServerUrl.BASE_URL + "/friends/findFriendBySelector";

        // stringRequest 这个方法是用于数据交互
        // 前面的是发送方式 method:  POST/GET 都有
        // url: 接口地址
        // 第一个Listener是正确返回的监听
        // 第二个Listener是错误返回的监听
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d("AddContactActivity", "UTF8StringRequest-response:" + response);

                        // response 正确返回的结果
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (NullableJSONObjectUtils.getBoolean(jsonObject, "success")) {
                                JSONArray array = NullableJSONObjectUtils.getJSONArray(jsonObject, "value");
                                // Both lists are cleared before the new rows go in, so search
                                // results replace the recommendations and positions stay aligned.
                                // Example: two recommended rows and three results leave three rows
                                // at positions 0 to 2 in both lists.
                                dataList.clear();
                                mAdapter.removeAll();

                                final List<UserBasicInfo> basicInfoList = new ArrayList<>();
                                // With an empty value array, the list stays cleared and the
                                // empty-result text stays hidden, because that text is tied only
                                // to a failed success flag.
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject valueObject = array.getJSONObject(i);
                                    dataList.add(valueObject);
                                    UserBasicInfo userBasicInfo = new Gson().fromJson(String.valueOf(valueObject), UserBasicInfo.class);
                                    basicInfoList.add(userBasicInfo);
                                }
                                mAdapter.addAll(dataList);

                                mRealm.executeTransactionAsync(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        realm.copyToRealmOrUpdate(basicInfoList);
                                    }
                                }, new Realm.Transaction.OnSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        LogUtils.d(TAG, "copyOrUpdateUserBasicInfo/copyOrUpdateGroupBasicInfo--Realm--onSuccess:");
                                    }
                                }, new Realm.Transaction.OnError() {
                                    @Override
                                    public void onError(Throwable error) {
                                        LogUtils.d(TAG, "copyOrUpdateUserBasicInfo/copyOrUpdateGroupBasicInfo--Realm--onError:" + error.getMessage());
                                    }
                                });
                            } else {
                                // A failed success flag leaves the earlier rows in place and only
                                // shows the empty-result text beneath them.
                                tv_null_search_result.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // error 就是请求错误的时候返回的异常..
                LogUtils.d("AddContactActivity", "UTF8StringRequest-error:" + error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                final Map<String, String> targetMap = Utils.getBaseParams();
                // 再添加字段
                targetMap.put("loginName", searchText);
                LogUtils.d("AddContactActivity", "stringRequest:" + targetMap.toString());
                return targetMap;
            }
        };
        // 添加到请求队列
        stringRequest.setTag(this);
        requestQueue.add(stringRequest);

    }

    /**
     * Left empty; all loading starts from initView, chosen by the mode.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // The search icon is the view that processClick switches on, which gives a second route
        // into goSearch.
        setOnClick(tv_search);
    }

    @Override
    public void processClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                // The return value is used only by the keyboard listener and is ignored here.
                goSearch();
                break;
        }
    }

    @Override
    protected void onBack() {
        LogUtils.d(TAG, "onBack");
        // RESULT_OK is set before the base class finishes the screen.
        setResult(RESULT_OK);
        super.onBack();
    }

    @Override
    protected void onDestroy() {
        // Drops every pending request tagged with this activity, so no response handler touches
        // views or the closed Realm after destruction.
        requestQueue.cancelAll(this);
        // Balances getDefaultInstance from initView; the transactions started earlier ran on their
        // own instances.
        mRealm.close();
        super.onDestroy();
    }

    // 关闭键盘
    private void closeInputMethod() {
        InputMethodManager inputManger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method is active. HIDE_NOT_ALWAYS leaves it
        // open if the user opened it explicitly.
        if (inputManger.isActive()) {
            inputManger.hideSoftInputFromWindow(et_search_contact.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // 打开键盘
    public static void openSoftKeyBoard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so calling this while the keyboard is showing
        // hides it.
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 适配器
     */
    private static class MyAddContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

        /**
         * The inflater uses this context to build row views.
         */
        private Context mContext;
        /**
         * The adapter's own list, separate from dataList; addAll copies rows in, so the two lists
         * stay aligned only while the activity changes both in step.
         */
        private List<JSONObject> mAdapterData = new ArrayList<>();

        /**
         * Callback that receives the clicked row's view and its position as read from the view
         * tag.
         */
        private interface OnItemClickListener {
            void onItemClick(View view, int position);
        }

        //声明点击事件
        private OnItemClickListener mOnItemClickListener = null;

        /**
         * One listener instance serves every row and reads the position from the tag written
         * during binding; with no listener set, clicks do nothing.
         */
        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, (int) view.getTag());
            }
        }

        /**
         * Must be set before rows appear, or early clicks are dropped by the null check in
         * onClick.
         */
        public void setOnItemClickListener(OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        public MyAddContactAdapter(Context mContext) {
            super();
            this.mContext = mContext;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup H, int position) {

            //加载条目布局
            View item = LayoutInflater.from(mContext).inflate(R.layout.item_address_list, H, false);
            item.setOnClickListener(this);
            return new AddContactHolder(item);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof AddContactHolder) {
                AddContactHolder myHolder = (AddContactHolder) holder;
                // Rewritten on every bind because recycled views move between positions, and
                // onClick reads the latest value.
                myHolder.itemView.setTag(position);//设置Tag为该位置
                JSONObject object = mAdapterData.get(position);
                // Each bind parses the JSON row again with Gson; no parsed object is cached
                // between binds.
                UserBasicInfo userBasicInfo = new Gson().fromJson(String.valueOf(object), UserBasicInfo.class);
                myHolder.networkImageView_head.setDefaultImageResId(R.drawable.ic_user_head_chat);
                myHolder.networkImageView_head.setErrorImageResId(R.drawable.ic_user_head_chat);
                // The small portrait path is joined to BASE_URL as given. The default image shows
                // while loading and the error image shows on failure.
                myHolder.networkImageView_head.setImageUrl(ServerUrl.BASE_URL + userBasicInfo.getPortraitSmall(), imageLoader);

                String remarkName = userBasicInfo.getRemarkName();
                String nickName = userBasicInfo.getNickName();
                // The remark name is used unless it is null or empty, in which case the nickname
                // is shown.
                if (TextUtils.isEmpty(remarkName)) {
                    myHolder.tv_nick_name.setText(nickName);
                } else {
                    myHolder.tv_nick_name.setText(remarkName);
                }
            }
        }

        @Override
        public int getItemCount() {
            return mAdapterData.size();
        }

        private class AddContactHolder extends RecyclerView.ViewHolder {
            private NetworkImageView networkImageView_head;
            private TextView tv_nick_name;

            public AddContactHolder(View itemView) {
                super(itemView);
                networkImageView_head = (NetworkImageView) itemView.findViewById(R.id.networkImageView_head);
                tv_nick_name = (TextView) itemView.findViewById(R.id.tv_nick_name);
            }
        }

        /**
         * Removes at the same index length times, because each removal shifts later rows down.
         * Example: position 2 and length 3 remove the rows first at 2, 3 and 4, then notify that
         * range.
         */
        protected void remove(int position, int length) {
            for (int i = 0; i < length; i++) {
                mAdapterData.remove(position);
            }
            notifyItemRangeRemoved(position, length);
        }

        /**
         * Clears every row and asks the view to redraw completely instead of sending a ranged
         * notification.
         */
        private void removeAll() {
            mAdapterData.clear();
            notifyDataSetChanged();
        }

        /**
         * Inserts one row at the given position and shifts later rows up by one.
         */
        public void add(JSONObject item, int position) {
            mAdapterData.add(position, item);
            notifyItemInserted(position);
        }

        /**
         * Rows are always appended after the current last row. Example: with 3 rows present,
         * adding 2 inserts them at positions 3 and 4 and notifies the range starting at 3 with
         * count 2.
         */
        private void addAll(List<JSONObject> list) {
            int start = mAdapterData.size();
            mAdapterData.addAll(start, list);
            notifyItemRangeInserted(start, list.size());
        }
    }
}
