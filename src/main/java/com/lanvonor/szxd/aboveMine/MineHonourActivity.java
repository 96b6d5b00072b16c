/*
 * Shows the signed-in user's race certificates and medals as a scrolling list, with paging,
 * deletion, editing and a full-screen photo viewer. queryHonourList fetches the first 15 records
 * into honourModels. HonourAdapter adopts that list object as its own through changeAll, so later
 * clears and appends are seen by the adapter directly. Pulling up past the end calls
 * queryLoadMoreHonour, which asks the same endpoint from the offset held in start and appends the
 * results through addAll. The add button and a row tap open AddHonourActivity, a row's remove text
 * deletes on the server after confirmation and then reloads, and tapping a row photo opens a pager
 * over that row's image paths.
 */
package com.lanvonor.szxd.aboveMine;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.NetworkImageView;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.HonourModel;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.CircleNetworkImageView;
import com.lanvonor.szxd.view.CustomNetworkImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides the BaseTitleActivity hooks: setContView supplies the layout, initView finds and
 * configures the views, and initData starts the first load.
 */
public class MineHonourActivity extends BaseTitleActivity {

    private final String TAG = "HonourLog";
    /**
     * The activity itself, used for toasts, inflation and dialogs, including from the inner
     * adapter classes.
     */
    private Context mContext = this;
    private String userId = "";

    /**
     * The application-wide Volley queue from SApplication. Volley delivers responses on the main
     * thread, which is why the callbacks below touch views directly.
     */
    private RequestQueue requestQueue;

    private HonourAdapter honourAdapter;
    private RecyclerView rl_honour_list;
    private TextView tv_honour_none;
    private SmartRefreshLayout smartR_honour;

    /**
     * Activity-owned rows. Once HonourAdapter.changeAll has run, this is the same object the
     * adapter reads, so the clear and add in queryHonourList and the append in addAll change what
     * the list shows.
     */
    private List<HonourModel> honourModels = new ArrayList<>();

    /**
     * When true, the next successful queryHonourList calls changeAll, which rebinds and notifies
     * the adapter, and then resets this flag to false. onResume and a successful delete set it
     * back to true.
     */
    boolean firstInit = true;

    /**
     * Offset sent as start by queryLoadMoreHonour. queryHonourList resets it to 15 to match its
     * first page, and each load-more adds the number of rows it received, so 15 becomes 25 after
     * 10 rows arrive.
     */
    private int start = 15;//和默认加载一致

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View setContView() {
        // Inflated with no parent; the views looked up in initView come from this tree.
        return View.inflate(this, R.layout.activity_honour, null);
    }

    @Override
    protected void initView() {
        super.initView();
        // Copies the current user id from AppConfig when the views are set up.
        userId = AppConfig.USER_ID;

        requestQueue = SApplication.getRequestQueue();
        rl_honour_list = (RecyclerView) findView(R.id.rl_honour_list);
        tv_honour_none = (TextView) findView(R.id.tv_honour_none);
        // Vertical linear list of honour cards.
        rl_honour_list.setLayoutManager(new LinearLayoutManager(mContext));
        honourAdapter = new HonourAdapter();
        rl_honour_list.setAdapter(honourAdapter);
        //上拉加载
        smartR_honour = (SmartRefreshLayout) findView(R.id.smartR_honour);
        // Only pull-up loading is active: auto load at the bottom and pull-to-refresh are off, and
        // over-scroll drag lets the user pull past the end to reveal the ClassicsFooter.
        smartR_honour.setEnableAutoLoadMore(false);
        smartR_honour.setEnableRefresh(false);
        smartR_honour.setEnableOverScrollDrag(true);
        smartR_honour.setRefreshFooter(new ClassicsFooter(MineHonourActivity.this));
        smartR_honour.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The Handler is bound to the calling thread's looper and runs the query 100 ms
                // later. The footer stays in its loading state until a queryLoadMoreHonour
                // callback calls finishLoadMore.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        queryLoadMoreHonour();
                    }
                }, 100);
            }
        });
        //头部
        isShowBack(true);
        // Shows the back and add buttons in the base title bar and sets the screen title.
        isShowAdd(true);
        setTitle("证书奖牌室");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onShowAdd() {
        super.onShowAdd();
        Intent intent = new Intent(MineHonourActivity.this, AddHonourActivity.class);
        // The editor starts only when the intent resolves to an activity, so
        // startActivityForResult cannot throw ActivityNotFoundException. Request code 200 is also
        // used by the row edit. onActivityResult only calls super, and the list reloads in
        // onResume on return.
        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivityForResult(intent, 200);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initData() {
        // First load of the list when the screen's data is initialised.
        queryHonourList();
    }

    @Override
    public void processClick(View v) {

    }

    /**
     * Loads the first page (start 0, limit 15) and replaces honourModels with it. The start field
     * is reset before the request, so a later load-more continues from row 15 whatever the reply
     * contains.
     */
    public void queryHonourList() {
        LogUtils.i(TAG, "queryHonourList");
        start = 15;//初始加载15条
        String requestUrl = ServerUrl.BASE_URL + "/raceCup/listRaceCup";

        final UTF8StringRequest request = new UTF8StringRequest(Request.Method.POST,
                requestUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.i(TAG, "queryHonourList--Response:" + response);
                        // Hides the empty-state text on any delivered response. It is shown again
                        // below only when totalRecords is 0 or the records array is missing.
                        tv_honour_none.setVisibility(View.GONE);
                        try {
                            final JSONObject jsonObject = new JSONObject(response);

                            // optBoolean yields false when success is absent, so a malformed reply
                            // takes the message-toast branch. In that case optString gives "" for
                            // the message.
                            final boolean success = jsonObject.optBoolean("success");
                            String message = jsonObject.optString("message");
                            if (success) {
                                JSONObject valueObject = jsonObject.optJSONObject("value");
                                final JSONArray records = valueObject.optJSONArray("records");
                                int totalRecords = valueObject.optInt("totalRecords");

                                if (totalRecords == 0) {
                                    tv_honour_none.setVisibility(View.VISIBLE);
                                } else {
                                    tv_honour_none.setVisibility(View.GONE);
                                }

                                if (records != null) {
                                    // Old rows are cleared before refilling, so a reload after a
                                    // delete or resume does not duplicate entries.
                                    // setNoMoreData(false) re-enables pull-up loading after an
                                    // earlier load-more marked the end.
                                    if (honourModels != null)
                                        honourModels.clear();
                                    smartR_honour.setNoMoreData(false);
                                    for (int i = 0; i < records.length(); i++) {
                                        JSONObject object = records.optJSONObject(i);
                                        HonourModel honourModel = new HonourModel();
                                        // The opt getters give "" or 0 for missing keys, so absent
                                        // fields become empty text or zero rather than throwing.
                                        honourModel.setId(object.optString("id"));
                                        honourModel.setUserId(object.optInt("userId"));
                                        honourModel.setCountry(object.optString("country"));
                                        honourModel.setProvince(object.optString("province"));
                                        honourModel.setCity(object.optString("city"));
                                        honourModel.setRaceFile(object.optString("raceFile"));
                                        honourModel.setRaceName(object.optString("raceName"));
                                        honourModel.setRaceType(object.optString("raceType"));
                                        honourModel.setRaceTime(object.optString("raceTime"));//时间
                                        honourModel.setAvgPace(object.optLong("avgPace"));
                                        honourModel.setTotalTime(object.optLong("totalTime"));

                                        honourModels.add(honourModel);
                                    }
                                    // Only while firstInit is true is the adapter pointed at
                                    // honourModels and fully notified. When it is false, the
                                    // shared list is refreshed in place and no notify call is made
                                    // here.
                                    if (firstInit) {
                                        honourAdapter.changeAll();
                                        firstInit = false;
                                    }
                                } else {
                                    tv_honour_none.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // When success is false, the server message is shown and the
                                // current rows have already been kept as they were.
                                Utils.toastMessage(mContext, message);
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON is only printed; no toast is shown
                            // and the empty state is not set.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures are only logged; the current list and the empty-state text stay
                // as they are.
                LogUtils.d(TAG, "queryHonourListError" + error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Paging keys are added to the base map from Utils.getBaseParams. This request
                // always asks for the first 15 rows, whatever the start field holds.
                Map<String, String> baseParams = Utils.getBaseParams();
                baseParams.put("start", "0");
                baseParams.put("limit", "15");

                LogUtils.d(TAG, "Params---" + baseParams);
                return baseParams;
            }
        };
        requestQueue.add(request);
    }

    /**
     * Invalidates one honour on the server by id behind a loading dialog. Any delivered response
     * counts as success, because the body is not parsed. The success toast shows, firstInit is set
     * so the reload rebinds the adapter, and page one is fetched again. Errors show a network
     * toast, and the dialog closes on both paths.
     */
    public void removeHonour(final String id) {
        LoadingDialogUtils.showLoadingDialog(mContext);
        String requestUrl = ServerUrl.BASE_URL + "/raceCup/invalidRaceCup";
        final UTF8StringRequest request = new UTF8StringRequest(Request.Method.POST,
                requestUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "Response:" + response);
                        //刷新列表
                        Utils.toastMessage(mContext, "删除荣誉成功！");
                        firstInit = true;
                        queryHonourList();
                        LoadingDialogUtils.closeLoadingDialog();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "error:" + error);
                Utils.toastMessage(mContext, "网络异常，请稍后再试！");
                LoadingDialogUtils.closeLoadingDialog();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> baseParams = Utils.getBaseParams();
                baseParams.put("id", id);

                LogUtils.d(TAG, "Params---" + baseParams);
                return baseParams;
            }
        };
        requestQueue.add(request);
    }

    @Override
    protected void onResume() {
        // Reloads each time the screen returns to the front, for example after AddHonourActivity
        // finishes. firstInit is set so the refreshed list is rebound and notified.
        super.onResume();
        firstInit = true;
        queryHonourList();
    }

    /**
     * Fetches the next page from offset start and appends it. Rows are parsed into a fresh local
     * list so addAll knows how many to insert. start advances only when rows actually arrive.
     */
    private void queryLoadMoreHonour() {
        LogUtils.i(TAG, "queryLoadMore");
        final List<HonourModel> honourModelLoadMoreLists = new ArrayList<>();
        String requestUrl = ServerUrl.BASE_URL + "/raceCup/listRaceCup";

        final UTF8StringRequest request = new UTF8StringRequest(Request.Method.POST,
                requestUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.i(TAG, "queryLoadMore--Response:" + response);
                        tv_honour_none.setVisibility(View.GONE);
                        try {
                            final JSONObject jsonObject = new JSONObject(response);

                            final boolean success = jsonObject.optBoolean("success");
                            String message = jsonObject.optString("message");
                            if (success) {
                                JSONObject valueObject = jsonObject.optJSONObject("value");
                                final JSONArray records = valueObject.optJSONArray("records");

                                // Ends the footer's loading state as soon as a successful reply is
                                // read. The end-of-data branches then call finishLoadMore again
                                // with noMoreData true, which blocks further pull-up loading until
                                // queryHonourList resets it.
                                smartR_honour.finishLoadMore();

                                int totalRecords = valueObject.optInt("totalRecords");

                                // Three end-of-data cases are handled the same way: totalRecords
                                // is 0, the records array is empty, or there is no records array.
                                if (totalRecords == 0) {
                                    smartR_honour.finishLoadMore(0, true, true);//不能再次加载
                                    Utils.toastMessage(MineHonourActivity.this, "已加载全部数据！");
                                    return;
                                }

                                if (records != null) {
                                    if (records.length() < 1) {
                                        smartR_honour.finishLoadMore(0, true, true);//不能再次加载
                                        Utils.toastMessage(MineHonourActivity.this, "已加载全部数据！");
                                        return;
                                    }
                                    for (int i = 0; i < records.length(); i++) {
                                        JSONObject object = records.optJSONObject(i);
                                        HonourModel honourModel = new HonourModel();
                                        honourModel.setId(object.optString("id"));
                                        honourModel.setUserId(object.optInt("userId"));
                                        honourModel.setCountry(object.optString("country"));
                                        honourModel.setProvince(object.optString("province"));
                                        honourModel.setCity(object.optString("city"));
                                        honourModel.setRaceFile(object.optString("raceFile"));
                                        // This parse also fills smallFile, which onBindViewHolder
                                        // checks to choose how photos are shown. avgPace is read
                                        // here with optDouble.
                                        honourModel.setSmallFile(object.optString("smallFile"));
                                        honourModel.setRaceName(object.optString("raceName"));
                                        honourModel.setRaceType(object.optString("raceType"));
                                        honourModel.setRaceTime(object.optString("raceTime"));
                                        honourModel.setAvgPace(object.optDouble("avgPace"));
                                        honourModel.setTotalTime(object.optLong("totalTime"));

                                        honourModelLoadMoreLists.add(honourModel);
                                    }
                                    // Example: with 15 rows shown and 10 returned, addAll inserts
                                    // positions 15 to 24 and start goes from 15 to 25.
                                    honourAdapter.addAll(honourModelLoadMoreLists);
                                    start += honourModelLoadMoreLists.size();
                                    Utils.toastMessage(mContext, "刷新成功，已加载" + records.length() + "条数据");
                                } else {
                                    smartR_honour.finishLoadMore(0, true, true);//不能再次加载
                                    Utils.toastMessage(MineHonourActivity.this, "已加载全部数据！");
                                }
                            } else {
                                // Here the load ends without marking no more data, so the user can
                                // pull again.
                                Utils.toastMessage(mContext, message);
                                smartR_honour.finishLoadMore();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "queryLoadMoreError:" + error);
                // finishLoadMore(false) ends loading as failed. start is unchanged, so a retry
                // asks for the same offset.
                smartR_honour.finishLoadMore(false);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> baseParams = Utils.getBaseParams();
                // start is read when Volley builds the body, so the value at send time is used.
                // limit is start plus 10: for start 15 the body carries start=15 and limit=25.
                baseParams.put("start", String.valueOf(start));
                baseParams.put("limit", String.valueOf(start + 10));

                LogUtils.d(TAG, "Params---" + baseParams);
                return baseParams;
            }
        };
        requestQueue.add(request);
    }

    /**
     * Binds honour entries to item_honour rows. Its list starts empty and becomes honourModels
     * only through changeAll. addAll appends to honourModels, not to honourAdapterModels, and
     * relies on that sharing.
     */
    class HonourAdapter extends RecyclerView.Adapter<HonourAdapter.HonourViewHolder> {

        /**
         * Starts as a separate empty list, so getItemCount returns 0 until changeAll swaps in the
         * activity's list.
         */
        private List<HonourModel> honourAdapterModels = new ArrayList<>();

        @Override
        public HonourViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The parent is passed only for layout params; attachToRoot is false because
            // RecyclerView attaches the view itself.
            HonourViewHolder honourViewHolder = new HonourViewHolder(LayoutInflater.from(MineHonourActivity.this)
                    .inflate(R.layout.item_honour, parent, false));
            return honourViewHolder;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(HonourViewHolder holder, final int position) {
            // position is captured as final by the click listeners below, so they act on the row
            // index as it was at bind time.
            final HonourModel honourShow = honourAdapterModels.get(position);

            //头像
            holder.cniv_item_honour_user_head.setDefaultImageResId(R.drawable.ic_user_head_default);
            holder.cniv_item_honour_user_head.setErrorImageResId(R.drawable.ic_user_head_default);
            // Every row shows the signed-in user's small portrait from AppConfig.SELFINFO, not an
            // image taken from the record.
            holder.cniv_item_honour_user_head.setImageUrl(ServerUrl.BASE_URL + AppConfig.SELFINFO.getPortraitSmall(), SApplication.getImageLoader());

            //标题
            holder.tv_item_honour_title.setText(honourShow.getRaceName());
            //详情
            holder.tv_item_honour_content_type.setText(honourShow.getRaceType());
            // If formatting throws IllegalArgumentException, both the time and the pace fall back
            // to raw numbers. Good time text from the first call is overwritten as well.
            try {
                holder.tv_item_honour_content_alltime.setText(Utils.secondsToString(honourShow.getTotalTime()));
                LogUtils.d(TAG, "getTotal:" + honourShow.getTotalTime() + "  text:" + Utils.secondsToString(honourShow.getTotalTime()));
                holder.tv_item_honour_content_pace.setText(Utils.secondsToPace(honourShow.getAvgPace()));//配速
            } catch (IllegalArgumentException e) {
                holder.tv_item_honour_content_alltime.setText(String.valueOf(honourShow.getTotalTime()));
                holder.tv_item_honour_content_pace.setText(String.valueOf(honourShow.getAvgPace()));//配速
            }

            //地址
            String province = honourShow.getProvince();
            String city = honourShow.getCity();
            // Joins country, province and city with dots and skips empty parts: country "A",
            // province "B" and city "" give "A.B". optString has already turned missing parts into
            // "".
            if (!province.equals(""))
                province = "." + province;
            if (!city.equals(""))
                city = "." + city;
            holder.tv_item_honour_content_localdate_local.setText(honourShow.getCountry() + province + city);
            holder.tv_item_honour_content_localdate_date.setText(honourShow.getRaceTime());
            //图片处理
            holder.niv_item_honour_photo1.setDefaultImageResId(R.drawable.ic_user_head_default);
            holder.niv_item_honour_photo1.setErrorImageResId(R.drawable.ic_user_head_default);
            holder.niv_item_honour_photo2.setDefaultImageResId(R.drawable.ic_user_head_default);
            holder.niv_item_honour_photo2.setErrorImageResId(R.drawable.ic_user_head_default);
            // Clears any URL left from a recycled holder, so a row without photos shows the
            // default image instead of another row's photo.
            holder.niv_item_honour_photo1.setImageUrl(null, SApplication.getImageLoader());
            holder.niv_item_honour_photo2.setImageUrl(null, SApplication.getImageLoader());

            // When a small file is present, raceFile is split on commas and at most the first two
            // paths are shown; any further paths are ignored.
            if (!honourShow.getSmallFile().equals("")) {//有小图
                String[] files = honourShow.getRaceFile().split(",");
                if (files[0] != null && !"".equals(files[0])) {
                    holder.niv_item_honour_photo1.setImageUrl(ServerUrl.BASE_URL + files[0], SApplication.getImageLoader());
                }
                if (files.length > 1 && files[1] != null && !"".equals(files[1])) {
                    holder.niv_item_honour_photo2.setImageUrl(ServerUrl.BASE_URL + files[1], SApplication.getImageLoader());
                }
            } else {//大图
                // Without a small file, photos are shown only for exactly one or two
                // comma-separated paths. An empty raceFile, or three or more paths, leaves both
                // slots on the default image. split drops trailing empties, so "a," gives length
                // 1.
                if (!honourShow.getRaceFile().equals("")) {
                    String[] files = honourShow.getRaceFile().split(",");
                    if (files.length == 1) {
                        if (files[0] != null && !"".equals(files[0])) {
                            holder.niv_item_honour_photo1.setImageUrl(ServerUrl.BASE_URL + files[0], SApplication.getImageLoader());
                        }
                    } else if (files.length == 2) {
                        if (files[0] != null && !"".equals(files[0])) {
                            holder.niv_item_honour_photo1.setImageUrl(ServerUrl.BASE_URL + files[0], SApplication.getImageLoader());
                        }
                        if (files[1] != null && !"".equals(files[1])) {
                            holder.niv_item_honour_photo2.setImageUrl(ServerUrl.BASE_URL + files[1], SApplication.getImageLoader());
                        }
                    }
                }
            }

            // Opens the full-screen pager on this row's first photo, or on its second photo for
            // the listener below.
            holder.niv_item_honour_photo1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showImageDetail(position, 0);
                }
            });

            holder.niv_item_honour_photo2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showImageDetail(position, 1);
                }
            });

            //删除
            holder.tv_item_honour_header_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletion needs confirmation. The cancel button has no listener and just
                    // closes the dialog.
                    new AlertDialog.Builder(MineHonourActivity.this)
                            .setTitle("删除荣誉")
                            .setMessage("确定删除该荣誉项吗？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    removeHonour(honourShow.getId());
                                }
                            })
                            .setNegativeButton("取消", null).show();
                }
            });

            //修改
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The "revise" type together with the record id opens the editor for this
                    // record, with the same resolve check and request code as the add button.
                    Intent intent = new Intent(MineHonourActivity.this, AddHonourActivity.class);
                    intent.putExtra("type", "revise");
                    intent.putExtra("id", honourShow.getId());
                    overridePendingTransition(0, 0);
                    if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        startActivityForResult(intent, 200);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return honourAdapterModels.size();
        }

        /**
         * Makes the adapter read the activity's honourModels object itself rather than a copy,
         * then redraws every row. From then on, edits to honourModels change the adapter's data
         * immediately.
         */
        public void changeAll() {
            honourAdapterModels = honourModels;
            notifyDataSetChanged();
        }

        /**
         * Appends to honourModels and notifies only the new range, which starts at the old size,
         * instead of redrawing the rows already shown.
         */
        public void addAll(List<HonourModel> newLists) {
            int oldSize = honourModels.size();
            honourModels.addAll(newLists);
            int addedCount = newLists.size();
            notifyItemRangeInserted(oldSize, addedCount);
        }

        class HonourViewHolder extends RecyclerView.ViewHolder {

            private CircleNetworkImageView cniv_item_honour_user_head;
            private TextView tv_item_honour_title;
            private TextView tv_item_honour_content_type;
            private TextView tv_item_honour_content_alltime;
            private TextView tv_item_honour_content_pace;
            private TextView tv_item_honour_content_localdate_local;
            private TextView tv_item_honour_content_localdate_date;
            private NetworkImageView niv_item_honour_photo1;
            private NetworkImageView niv_item_honour_photo2;
            private TextView tv_item_honour_header_remove;

            HonourViewHolder(View honourViewHolder) {
                super(honourViewHolder);

                cniv_item_honour_user_head = (CircleNetworkImageView) honourViewHolder.findViewById(R.id.cniv_item_honour_user_head);
                tv_item_honour_title = (TextView) honourViewHolder.findViewById(R.id.tv_item_honour_title);
                tv_item_honour_content_type = (TextView) honourViewHolder.findViewById(R.id.tv_item_honour_content_type);
                tv_item_honour_content_alltime = (TextView) honourViewHolder.findViewById(R.id.tv_item_honour_content_alltime);
                tv_item_honour_content_pace = (TextView) honourViewHolder.findViewById(R.id.tv_item_honour_content_pace);
                tv_item_honour_content_localdate_local = (TextView) honourViewHolder.findViewById(R.id.tv_item_honour_content_localdate_local);
                tv_item_honour_content_localdate_date = (TextView) honourViewHolder.findViewById(R.id.tv_item_honour_content_localdate_date);
                niv_item_honour_photo1 = (NetworkImageView) honourViewHolder.findViewById(R.id.niv_item_honour_photo1);
                niv_item_honour_photo2 = (NetworkImageView) honourViewHolder.findViewById(R.id.niv_item_honour_photo2);
                tv_item_honour_header_remove = (TextView) honourViewHolder.findViewById(R.id.tv_item_honour_header_remove);
            }
        }

        /**
         * 查看图片详情
         *
         * @param index            当前条目position
         * @param pagerShowNumPage 显示第一页还是第二页
         */
        private void showImageDetail(int index, int pagerShowNumPage) {
            // Builds a full-screen popup with one page for each comma-separated path in raceFile,
            // looked up in honourModels at index, and opens it on pagerShowNumPage. ViewPager
            // clamps setCurrentItem, so asking for page 1 with one image shows page 0. Tapping any
            // image dismisses the popup.
            final View popupWindow_view = View.inflate(mContext, R.layout.popup_albums_image_detail, null);

            ViewPager vp_albums = (ViewPager) popupWindow_view.findViewById(R.id.vp_albums);

            // Passing focusable true lets the popup take key input, so the back key closes it.
            final PopupWindow albumsPopupWindow = new PopupWindow(popupWindow_view,
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);

            List<View> albumsLists = new ArrayList<>();

            String[] files = honourModels.get(index).getRaceFile().split(",");

            for (int i = 0; i < files.length; i++) {
                RelativeLayout albumsShowView = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.popup_chat_image_detail, null, false);

                CustomNetworkImageView cniv_chat_image_detail = (CustomNetworkImageView) albumsShowView.findViewById(R.id.cniv_chat_image_detail);
                cniv_chat_image_detail.setDefaultImageResId(R.drawable.ease_default_image);
                cniv_chat_image_detail.setErrorImageResId(R.drawable.ease_default_image);
                // Each path is prefixed with BASE_URL, the same way as the row thumbnails.
                cniv_chat_image_detail.setImageUrl(ServerUrl.BASE_URL + files[i], SApplication.getImageLoader());
                cniv_chat_image_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (albumsPopupWindow.isShowing()) {
                            albumsPopupWindow.dismiss();
                        }
                    }
                });
                albumsLists.add(albumsShowView);
            }

            MyAlbumsPagerAdapter albumsChatPagerAdapter = new MyAlbumsPagerAdapter(albumsLists);
            vp_albums.setAdapter(albumsChatPagerAdapter);
            vp_albums.setCurrentItem(pagerShowNumPage);

            // Dark opaque backdrop behind the images. Turning clipping off lets the window extend
            // beyond the screen's normal bounds.
            albumsPopupWindow.setBackgroundDrawable(new ColorDrawable(0xff222222));
            albumsPopupWindow.setClippingEnabled(false);
            albumsPopupWindow.setOutsideTouchable(true);
            albumsPopupWindow.setFocusable(true);
            albumsPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
            // The list view is used only as the anchor for the window token. Gravity.CENTER with
            // zero offsets centres the full-size popup.
            albumsPopupWindow.showAtLocation(rl_honour_list, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Serves a fixed list of prebuilt page views, and each position always maps to the same view
     * object.
     */
    private class MyAlbumsPagerAdapter extends PagerAdapter {
        private List<View> mAlbumsList;

        public MyAlbumsPagerAdapter(List<View> mAlbumsList) {
            this.mAlbumsList = mAlbumsList;
        }

        @Override
        public int getCount() {
            return mAlbumsList.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the prebuilt view and returns that same view as the page key, which
            // isViewFromObject compares by identity.
            container.addView(mAlbumsList.get(position));
            return (mAlbumsList.get(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view by position rather than through the passed object, because both
            // refer to the same view here.
            container.removeView(mAlbumsList.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
