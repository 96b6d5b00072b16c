/*
 * Shows a scrolling feed of recommendation cards below a fixed header row. queryRecommend posts
 * today's date to /diary/recommend and keeps every returned card in mInitData. The adapter then
 * gets one slice at a time from getPartDataList: the cards up to and including the next one whose
 * first info model has the action "ClickMore". Tapping that card swaps it for the following slice.
 * When the server reports no success, sends unparsable JSON or fails in any way other than the
 * login case, a small local list is built instead, including today's task cards that earlier
 * slices saved to Realm. clickMoreIndex and clickMoreCount are shared by the paging code and the
 * adapter's click handler, and each load resets them.
 */
package com.lanvonor.szxd.run;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.aboveMessage.AddressListActivity;
import com.lanvonor.szxd.z_new_szxd.ui.search.SearchIndexActivity;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.BottomVideo;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.LeftIcon;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.LeftIconBottomTag;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.MoneyRun;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.RightImage;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.ShoeLife;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.ThreeImages;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.TopImage;
import com.lanvonor.szxd.bean.InfoModelBean.GroupDisplayModel.AdImage;
import com.lanvonor.szxd.bean.InfoModelBean.GroupDisplayModel.AdImages;
import com.lanvonor.szxd.bean.InfoModelBean.GroupDisplayModel.FourCards;
import com.lanvonor.szxd.bean.InfoModelBean.GroupDisplayModel.FourSquareCards;
import com.lanvonor.szxd.bean.InfoModelBean.GroupDisplayModel.HButtons;
import com.lanvonor.szxd.bean.InfoModelBean.GroupDisplayModel.HListView;
import com.lanvonor.szxd.bean.InfoModelBean.GroupDisplayModel.RightBigImage;
import com.lanvonor.szxd.bean.InfoModelBean.GroupDisplayModel.ThreeCards;
import com.lanvonor.szxd.bean.RecommendBean;
import com.lanvonor.szxd.bean.RecommendInfoModelBean;
import com.lanvonor.szxd.runModel.taskModels.Task;
import com.lanvonor.szxd.utils.ActionOnClickUtils;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.CircleNetworkImageView;
import com.lanvonor.szxd.view.FilletImageView;
import com.lanvonor.szxd.view.XTCoverVideo;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the feed and listens for clicks on iv_go_fragment_run. The adapter is an inner class, so
 * it reads and writes the fragment's paging fields, Realm helpers and request queue directly.
 */
public class RunFragment extends Fragment implements View.OnClickListener {

    /**
     * Log tag, taken from the runtime class name, used by the LogUtils calls here that don't pass
     * a tag of their own.
     */
    private String TAG = getClass().getSimpleName();

    /**
     * Bundle keys under which newInstance stores its two strings and under which onCreate reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private RecyclerView rv_fragment_run;
    private RunFragmentAdapter runFragmentAdapter;
    private SmartRefreshLayout refreshLayout_fragment_run;
    /**
     * Chooses the progress indicator for a load: 0 shows the loading dialog and later closes it,
     * and 1 closes the pull-to-refresh header. It starts at 0 and is set to 1 only in the refresh
     * listener, so after the first pull every later load is handled as a refresh.
     */
    private int refreshType = 0;
    /**
     * Static, so every instance of this fragment shares it. It is assigned from SApplication in
     * onViewCreated before the first request, and the Realm success callback in
     * addRecommendInfoModelBeanRecord also uses it to send the mission request.
     */
    private static RequestQueue requestQueue;
    /**
     * Every card of the current load, in display order, either parsed from the server response or
     * built by loadLocalRecommendData. Paging indices such as clickMoreIndex refer to positions in
     * this list, not to adapter positions.
     */
    private List<JSONObject> mInitData = new ArrayList<>();
    /**
     * Reused output buffer of getPartDataList. Each call clears it and refills it, so a caller
     * must copy the entries, as the adapter's addAll does, before asking for the next slice.
     */
    private List<JSONObject> mInitPartData = new ArrayList<>();
    private ImageView iv_go_fragment_run;
    /**
     * Index in mInitData of the "ClickMore" card that ended the latest slice. getPartDataList sets
     * it, and the ClickMore tap reads it to remove that card and to resume after it.
     */
    private int clickMoreIndex = 0;
    /**
     * Number of ClickMore cards already removed from the adapter, used to turn an mInitData index
     * into an adapter data index. Example: with ClickMore cards at 3 and 7, the first tap removes
     * data index 3 - 0 = 3. Card 7 then sits at data index 6, so the second tap removes 7 - 1 = 6.
     */
    private int clickMoreCount = 0;

    public RunFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the two strings as fragment arguments, which the framework keeps when it recreates
     * the fragment, whereas constructor parameters would be lost. onCreate reads them back.
     */
    public static RunFragment newInstance(String param1, String param2) {
        RunFragment fragment = new RunFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was made with the plain constructor; the two
        // fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Only inflates the layout. View lookups and the first request wait for onViewCreated, when
     * the inflated view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_run, container, false);
    }

    /**
     * Wires the request queue, the list and the refresh header, then starts the first load.
     * refreshType is still 0 at that point, so the first load shows the loading dialog.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the queryRecommend call at the end of this method, which adds its
        // request to this queue.
        requestQueue = SApplication.getRequestQueue();
        refreshLayout_fragment_run = view.findViewById(R.id.refreshLayout_fragment_run);
        rv_fragment_run = view.findViewById(R.id.rv_fragment_run);
        iv_go_fragment_run = view.findViewById(R.id.iv_go_fragment_run);
        iv_go_fragment_run.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_fragment_run.setLayoutManager(linearLayoutManager);
        // The adapter starts empty and shows only the header row until the first response or the
        // local fallback fills it.
        runFragmentAdapter = new RunFragmentAdapter(getContext());
        rv_fragment_run.setAdapter(runFragmentAdapter);
        // Load-more is off because further cards arrive through the ClickMore card, not by
        // scrolling to the end of the list.
        refreshLayout_fragment_run.setEnableLoadMore(false);
        // The header needs an activity context, so it is installed only while the fragment is
        // attached.
        if (getActivity() != null) {
            ClassicsHeader header = new ClassicsHeader(getActivity());
            refreshLayout_fragment_run.setRefreshHeader(header);
        }
        refreshLayout_fragment_run.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Posting with a delay of 0 runs the reload on a later pass of the main looper,
                // after onRefresh has returned. refreshType is switched to 1 before the request so
                // that the response closes the refresh header instead of the dialog.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshType = 1;
                        queryRecommend();
                    }
                }, 0);
            }
        });

        // First load, started as soon as the views exist.
        queryRecommend();
    }

    /**
     * 获取推荐数据
     *
     */
    public void queryRecommend() {
        // Builds the request body from the shared base parameters plus today's date, formatted
        // yyyy-MM-dd, as both startDate and endDate, together with AppConfig.OPEN_TIMES and
        // currentPage 0.
        Map<String, String> params = Utils.getBaseParams();
        DateTime dt = DateTime.now();
        // SimpleDateFormat uses the device's default time zone here. The listener later hands the
        // same dtDate string to removeRecommendInfoModelsAndTaskModels to find today's stored
        // tasks.
        SimpleDateFormat sdfCurrentDate = new SimpleDateFormat("yyyy-MM-dd");
        String dtDate = sdfCurrentDate.format(dt.toDate());
        params.put("startDate", dtDate);
        params.put("endDate", dtDate);
        params.put("openTimes", String.valueOf(AppConfig.OPEN_TIMES));
        params.put("currentPage", String.valueOf(0));
        // Only the first load shows a dialog, because a refresh already shows the pull header.
        if (refreshType == 0) {
            LoadingDialogUtils.showLoadingDialog(getContext());
        }
        // With Volley's default delivery both listeners run on the main thread, so they can touch
        // the views and the adapter directly.
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/diary/recommend", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The indicator opened for this load is closed before any parsing, so it also
                // closes when the body later turns out to be invalid JSON.
                if (refreshType == 0) {
                    LoadingDialogUtils.closeLoadingDialog();
                } else if (refreshType == 1) {
                    refreshLayout_fragment_run.finishRefresh(0, true);
                }
                LogUtils.d(TAG, "queryRecommend--onResponse:" + response);
                // Paging is reset before mInitData is replaced, because the old ClickMore indices
                // don't fit the new list.
                clickMoreIndex = 0;
                clickMoreCount = 0;
                mInitData.clear();
                //便于展示的顶天立地的Json对象
                JSONObject allResponseJsonObj;
                try {
                    // A body that isn't JSON throws JSONException and ends in the local fallback
                    // in the catch block.
                    allResponseJsonObj = new JSONObject(response);
                    // When the "success" value reads as false, the server cards are ignored and
                    // the local fallback is built instead.
                    if (NullableJSONObjectUtils.getBoolean(allResponseJsonObj, "success")) {
                        JSONArray valueJsonArray = NullableJSONObjectUtils.getJSONArray(allResponseJsonObj, "value");
                        LogUtils.d(TAG, "allResponseLength:" + valueJsonArray.length());
                        // Cards are kept in server order. If an element of "value" is not an
                        // object, getJSONObject throws, and the fallback then clears whatever had
                        // been added so far.
                        for (int i = 0; i < valueJsonArray.length(); i++) {
                            JSONObject valueJsonObj = valueJsonArray.getJSONObject(i);
                            mInitData.add(valueJsonObj);
                        }
                        // Today's stored rows are deleted once per server load, before the pages
                        // write them again, so a refresh does not pile up duplicates.
                        removeRecommendInfoModelsAndTaskModels(new DateTime().withMillisOfDay(0), dtDate);

                    } else {
                        loadLocalRecommendData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadLocalRecommendData();
                }
                // The adapter is emptied and given only the first slice, which starts at card 0
                // and stops at the first ClickMore card. The local fallback has no ClickMore card,
                // so on that path the slice is the whole list.
                runFragmentAdapter.removeAll();
                runFragmentAdapter.addAll(getPartDataList(0));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Same indicator handling as in the success listener.
                if (refreshType == 0) {
                    LoadingDialogUtils.closeLoadingDialog();
                } else if (refreshType == 1) {
                    refreshLayout_fragment_run.finishRefresh(0, true);
                }
                // networkResponse is null when no HTTP response arrived, as with a timeout or a
                // missing connection; only the message is logged then.
                if (error.networkResponse != null) {
                    int statusCode = error.networkResponse.statusCode;
                    byte[] dataByte = error.networkResponse.data;
                    String dataString = "";
                    try {
                        // The error body is decoded as UTF-8 so it can be logged and, for status
                        // 400, parsed as JSON.
                        dataString = new String(dataByte, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    LogUtils.d(TAG, "queryRecommend--onErrorResponse:" + error.getMessage() + "--statusCode:" + statusCode + "--data:" + dataString);
                    // A 400 whose JSON body has "value" equal to "10000" hands the "Login" action
                    // to ActionOnClickUtils, but only while the fragment is added and has an
                    // activity.
                    if (statusCode == 400) {
                        try {
                            JSONObject json = new JSONObject(dataString);
                            // optString returns an empty string when "value" is missing, so such
                            // bodies don't match "10000" and fall through to the fallback.
                            String errorCode = json.optString("value");
                            if ("10000".equals(errorCode) && isAdded()) {
                                if (getActivity() != null) {
                                    new ActionOnClickUtils(getActivity()).actionOnClick("Login", "");
                                }
                                // Returning here skips the counter reset and the local fallback,
                                // so the list keeps whatever it showed before.
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    LogUtils.d(TAG, "queryRecommend--onErrorResponse:" + error.getMessage());
                }
                // Every other failure resets paging and shows the local list.
                clickMoreIndex = 0;
                clickMoreCount = 0;
                loadLocalRecommendData();
                runFragmentAdapter.removeAll();
                // Unlike the success path, this adds the fallback whole instead of going through
                // getPartDataList, so no task models are written to Realm here.
                runFragmentAdapter.addAll(mInitData);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when it builds the request body; it returns the map filled
                // above, which the anonymous class captured.
                LogUtils.d(TAG, "queryRecommend--getParams:" + params.toString());
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Returns the next slice of mInitData starting at position. Cards are appended in order until
     * a card whose first info model has the action "ClickMore"; that card is included, ends the
     * slice, and its index is stored in clickMoreIndex. Example: ClickMore cards at 3 and 7 give
     * slice 0–3, then 4–7 for position 4, then 8 to the end. With no later ClickMore card, the
     * rest of the list is returned and clickMoreIndex keeps its earlier value. A position at or
     * past the end yields an empty list.
     */
    private List<JSONObject> getPartDataList(int position) {
        LogUtils.d(TAG, "getPartDataList--position:" + position);
        //每页初始化数据后清除，后面累加到List
        mInitPartData.clear();

        // 取得0点的毫秒数
        DateTime dtAfterDays = new DateTime().withMillisOfDay(0).plusDays(0);
        // dtAfterDays is today's local midnight. Its millisecond value, turned into a string, is
        // the beginDate key that loadLocalRecommendData and removeRecommendInfoModelsAndTaskModels
        // look up.
        LogUtils.d(TAG, "dt:" + dtAfterDays + "dt毫秒数：" + dtAfterDays.getMillis());

        for (int i = position; i < mInitData.size(); i++) {
            JSONObject cardJsonObj = mInitData.get(i);
            Gson gson = new Gson();
            // Each card is parsed from its own JSON text into a RecommendBean only to inspect its
            // info models; the untouched JSONObject is what goes into the slice.
            RecommendBean recommendBean = gson.fromJson(String.valueOf(cardJsonObj), RecommendBean.class);
            List<RecommendInfoModelBean> recommendInfoModels = recommendBean.getInfoModels();
            // Cards without info models are kept and never end a slice.
            if (recommendInfoModels != null && recommendInfoModels.size() > 0) {
                // Only the first model's action decides both the task handling below and whether
                // this card ends the slice.
                String action = recommendInfoModels.get(0).getAction();
                for (RecommendInfoModelBean model : recommendInfoModels) {
                    // In a card whose first action is "Task", each model whose title contains
                    // "快乐比赛" is given the action "NoInternetTask" and today's midnight as
                    // beginDate, then saved to Realm. Only the parsed bean changes; the card JSON
                    // shown in the list keeps its original action. These saved rows are what the
                    // local fallback shows under "今天做什么".
                    if ("Task".equals(action) && model.getTitle().contains("快乐比赛")) {
                        model.setAction("NoInternetTask");
                        model.setBeginDate(String.valueOf(dtAfterDays.getMillis()));
                        // Each matching model gets a Realm from getDefaultInstance, which both the
                        // async write and the follow-up task write use.
                        addRecommendInfoModelBeanRecord(model, Realm.getDefaultInstance());
                    }
                }
                // The ClickMore card itself is shown so it can be tapped, and break stops the
                // slice right after it.
                if ("ClickMore".equals(action)) {
                    clickMoreIndex = i;
                    mInitPartData.add(cardJsonObj);
                    break;
                } else {
                    mInitPartData.add(cardJsonObj);
                }
            } else {
                mInitPartData.add(cardJsonObj);
            }
        }
        clickMoreIndex = clickMoreIndex - 0;
        LogUtils.d(TAG, "getPartDataList--clickMoreIndex:" + clickMoreIndex);
        // The returned list is mInitPartData itself, not a copy.
        return mInitPartData;
    }

    /**
     * 本地存储的Task请求
     *
     * @param recommendInfoModelBean
     */
    private void addRecommendInfoModelBeanRecord(final RecommendInfoModelBean recommendInfoModelBean, final Realm realm) {
        // Saves the model in an async Realm transaction that inserts it or replaces the row with
        // the same primary key. Only after that write succeeds does it POST the model's id to
        // /mission/querySelfMission and pass the returned Task to addTaskRecord with the same
        // Realm instance. A failed write is only logged and sends no request. The id is read into
        // a final local here and added to the request parameters in getParams.
        final String id = recommendInfoModelBean.getId();
        // The transaction body runs on a background thread with its own Realm, realm1. The success
        // and error callbacks come back on the calling thread's looper, which is the main thread
        // here.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm1) {
                realm1.copyToRealmOrUpdate(recommendInfoModelBean);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                LogUtils.i("虾条", "addRecommendInfoModelBeanRecord--realm--onSuccess");
                // Uses Volley's plain StringRequest and the shared static requestQueue.
                StringRequest request = new StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/mission/querySelfMission", new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.i(TAG, "initData:" + response);
                        JSONObject json;
                        try {
                            json = new JSONObject(response);
                            // optBoolean gives false when "success" is missing, so such responses
                            // store no task.
                            boolean success = json.optBoolean("success");
                            if (success) {
                                JSONObject valueJObject = json.optJSONObject("value");
                                Gson gson = new Gson();
                                // Gson maps the "value" object onto Task before it is stored.
                                Task task = gson.fromJson(valueJObject.toString(), Task.class);
                                addTaskRecord(task, realm);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed mission request is only logged; the saved info model stays in
                        // Realm without a task.
                        LogUtils.i("虾条", "addRecommendInfoModelBeanRecord--onErrorResponse:" + error.getMessage());
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        Map<String, String> map = Utils.getBaseParams();
                        // The saved model's id is added to the base parameters of the mission
                        // request.
                        map.put("id", id);
                        return map;
                    }
                };
                requestQueue.add(request);
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                LogUtils.i("虾条", "addRecommendInfoModelBeanRecord--realm--onError: " + error.getMessage());
            }
        });
    }

    /**
     * 本地存储的Task请求
     *
     * @param task
     */
    private void addTaskRecord(final Task task, final Realm realm) {
        // Async insert-or-update of the Task by primary key. Both outcomes are only logged, and
        // the caller gets no signal either way.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm1) {
                realm1.copyToRealmOrUpdate(task);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                LogUtils.i("虾条", "addTaskRecord--realm--onSuccess");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                LogUtils.i("虾条", "addTaskRecord--realm--onError: " + error.getMessage());
            }
        });
    }

    /**
     * Builds the list shown when the server list can't be used. It holds a "NoInternetImage" card,
     * then a "今天做什么" card with every stored info model whose beginDate is today's midnight (only
     * if at least one exists), then a help card headed "您还可以执行以下操作" with one Title-mode model
     * whose action is "Task". recommendBeanToJsonList turns the beans into card JSON, which
     * replaces mInitData as a new list.
     */
    private void loadLocalRecommendData() {
        // Empties the current list object before mInitData is pointed at a new list at the end of
        // this method.
        mInitData.clear();
        List<RecommendBean> recommendBeans = new ArrayList<>();
        //imageRecommendInfoModel
        RecommendInfoModelBean imageRecommendInfoModel = new RecommendInfoModelBean();
        // The adapter's "NoInternetImage" case draws this with a bundled drawable, so the card
        // needs no title or image URL.
        imageRecommendInfoModel.setDisplayMode("NoInternetImage");
        imageRecommendInfoModel.setHeights(100);
        RecommendBean imageRecommend = infoBeanToRecommendBean(imageRecommendInfoModel);
        //recommendWhatToDoBeans
        RecommendBean recommendWhatToDoBeans = null;
        // Today's local midnight, built the same way as in getPartDataList, so the query key
        // matches the key written there.
        DateTime dtAfterDays = new DateTime().withMillisOfDay(0).plusDays(0);
        Realm realm = Realm.getDefaultInstance();
        // The key is the same String.valueOf of the midnight milliseconds that getPartDataList
        // writes, so only models saved today match.
        RealmResults<RecommendInfoModelBean> whatToDoInfoModels = realm.where(RecommendInfoModelBean.class).equalTo("beginDate", String.valueOf(dtAfterDays.getMillis())).findAll();
        if (whatToDoInfoModels.size() != 0) {
            // The RealmResults are copied into an ArrayList, so the card holds a plain list.
            recommendWhatToDoBeans = infoBeanToRecommendBean("今天做什么", new ArrayList<>(whatToDoInfoModels));
        }
        //helpRecommendInfoModel
        RecommendInfoModelBean helpRecommendInfoModel = new RecommendInfoModelBean();
        // Title mode has no case of its own in the adapter, so the default branch draws it. Its
        // "Task" action goes to ActionOnClickUtils on tap.
        helpRecommendInfoModel.setTitle("点我添加一个任务跑");
        helpRecommendInfoModel.setDisplayMode("Title");
        helpRecommendInfoModel.setAction("Task");
        helpRecommendInfoModel.setHeights(100);
        RecommendBean helpRecommend = infoBeanToRecommendBean("您还可以执行以下操作", helpRecommendInfoModel);

        // Order of the fallback feed: image card, then the optional today card, then the help
        // card.
        recommendBeans.add(imageRecommend);
        if (recommendWhatToDoBeans != null) {
            recommendBeans.add(recommendWhatToDoBeans);
        }
        recommendBeans.add(helpRecommend);
        // mInitData now points at a fresh list with one JSON card per bean.
        mInitData = recommendBeanToJsonList(recommendBeans);
    }

    /**
     * Wraps one info model in a card with the given header text.
     */
    public RecommendBean infoBeanToRecommendBean(String header, RecommendInfoModelBean beanModel) {
        RecommendBean recommend = new RecommendBean();
        recommend.setHeader(header);
        List<RecommendInfoModelBean> infoModels = new ArrayList<>();
        infoModels.add(beanModel);
        recommend.setInfoModels(infoModels);
        return recommend;
    }

    /**
     * Wraps one info model in a card without setting a header.
     */
    public RecommendBean infoBeanToRecommendBean(RecommendInfoModelBean beanModel) {
        RecommendBean recommend = new RecommendBean();
        List<RecommendInfoModelBean> infoModels = new ArrayList<>();
        infoModels.add(beanModel);
        recommend.setInfoModels(infoModels);
        return recommend;
    }

    /**
     * Makes a card from a header and an existing list of models; the list is stored as given, not
     * copied.
     */
    public RecommendBean infoBeanToRecommendBean(String header, List<RecommendInfoModelBean> beanModels) {
        RecommendBean recommend = new RecommendBean();
        recommend.setHeader(header);
        recommend.setInfoModels(beanModels);
        return recommend;
    }

    /**
     * Turns each card bean into the JSON card shape that the adapter and getPartDataList parse
     * back with Gson. Only the header, footer, icon, action and infoModels keys are written;
     * groupDisplayMode, background and more are absent from the JSON.
     */
    public List<JSONObject> recommendBeanToJsonList(List<RecommendBean> recommends) {
        List<JSONObject> totalModelList = new ArrayList<>();
        for (RecommendBean recommend : recommends) {
            JSONObject cardJsonObj = new JSONObject();
            try {
                // Android's JSONObject drops a key when put is given null, so a null getter leaves
                // that key out instead of storing a null.
                cardJsonObj.put("header", recommend.getHeader());
                cardJsonObj.put("foot", recommend.getFoot());
                cardJsonObj.put("headerIcon", recommend.getHeaderIcon());
                cardJsonObj.put("footerIcon", recommend.getFooterIcon());
                cardJsonObj.put("headerAction", recommend.getHeaderAction());
                cardJsonObj.put("headerActionId", recommend.getHeaderActionId());
                cardJsonObj.put("footerAction", recommend.getFooterAction());
                cardJsonObj.put("footerActionId", recommend.getFooterActionId());
                JSONArray infoModelsJsonArray = infoModelsToJsonArray(recommend.getInfoModels());
                cardJsonObj.put("infoModels", infoModelsJsonArray);
                totalModelList.add(cardJsonObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return totalModelList;
    }

    /**
     * Writes each info model's display fields into a JSON object, in list order. playUrl and
     * beginDate aren't written, so a locally built card carries neither.
     */
    public JSONArray infoModelsToJsonArray(List<RecommendInfoModelBean> models) {
        JSONArray infoJsonArray = new JSONArray();
        for (RecommendInfoModelBean infoModel : models) {
            JSONObject valueJsonObj = new JSONObject();
            try {
                valueJsonObj.put("title", infoModel.getTitle());
                valueJsonObj.put("subTitle", infoModel.getSubTitle());
                valueJsonObj.put("image", infoModel.getImage());
                valueJsonObj.put("action", infoModel.getAction());
                valueJsonObj.put("id", infoModel.getId());
                valueJsonObj.put("displayMode", infoModel.getDisplayMode());
                valueJsonObj.put("heights", infoModel.getHeights());
                valueJsonObj.put("detail", infoModel.getDetail());
                valueJsonObj.put("titleFontSize", infoModel.getTitleFontSize());
                valueJsonObj.put("subtitleFontSize", infoModel.getSubtitleFontSize());
                valueJsonObj.put("imageHeight", infoModel.getImageHeight());
                valueJsonObj.put("icon", infoModel.getIcon());
                valueJsonObj.put("iconTitle", infoModel.getIconTitle());
                valueJsonObj.put("iconAction", infoModel.getIconAction());
                valueJsonObj.put("iconActionId", infoModel.getIconActionId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A JSONException, such as one from a non-finite number, stops filling that object,
            // but the partly filled object is still added at its place in the array.
            infoJsonArray.put(valueJsonObj);
        }
        return infoJsonArray;
    }

    /**
     * 删除本地存储的当天推荐卡片和任务
     *
     * @param dtAfterDays
     */
    public void removeRecommendInfoModelsAndTaskModels(final DateTime dtAfterDays, final String endTimeString) {
        // Deletes today's stored data on the calling thread. Info models match when their string
        // beginDate equals the milliseconds of dtAfterDays. Tasks match when their numeric
        // beginDate equals, as a Double, the value Utils.getSecondsFromDate returns for
        // endTimeString. Both queries run before any deletion.
        Realm realm = Realm.getDefaultInstance();
        final RealmResults<RecommendInfoModelBean> recommendInfoModels = realm.where(RecommendInfoModelBean.class).equalTo("beginDate", String.valueOf(dtAfterDays.getMillis())).findAll();
        final RealmResults<Task> taskModels = realm.where(Task.class).equalTo("beginDate", Double.valueOf(Utils.getSecondsFromDate(endTimeString))).findAll();
        // Each row is deleted in its own executeTransaction, which blocks until it commits. The
        // old rows are therefore gone before queryRecommend goes on to build the first slice and
        // start the new async writes.
        for (final RecommendInfoModelBean recommendInfoModelBean : recommendInfoModels) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm1) {
                    recommendInfoModelBean.deleteFromRealm();
                    LogUtils.d(TAG, "删除--" + dtAfterDays.toString() + "的RecommendBean模型成功");
                }
            });
        }
        // Tasks are removed the same way, one synchronous transaction per row.
        for (final Task task : taskModels) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm1) {
                    task.deleteFromRealm();
                    LogUtils.d(TAG, "删除--" + Utils.getSecondsFromDate(endTimeString) + "的Task模型成功");
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_go_fragment_run:
                if (getActivity() != null && getActivity() instanceof MainActivity) {
                    MainActivity homeActivity = (MainActivity) getActivity();
                }
                break;
        }
    }

    /**
     * Adapter position 0 is the header row, and a position p of 1 or more shows mAdapterData[p -
     * 1]. getItemViewType returns the position itself, so every row has its own view type: type 0
     * gets the header layout, any other type the card shell. RecyclerView therefore reuses a
     * holder only for the same position.
     */
    private class RunFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

        /**
         * Context used to inflate layouts, load images with Glide and resolve intents.
         */
        private Context mContext;
        /**
         * Cards currently shown, in order. addAll fills it, and remove and removeAll trim it.
         */
        private List<JSONObject> mAdapterData = new ArrayList<>();

        RunFragmentAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            RecyclerView.ViewHolder holder;
            View view;
            if (viewType == 0) {
                view = inflater.inflate(R.layout.item_fragment_run_header, parent, false);
                holder = new ItemHeaderHolder(view);
            } else {
                view = inflater.inflate(R.layout.item_recommend_content_outside, parent, false);
                holder = new ItemContentOutsideHolder(view);
            }
            return holder;
        }

        /**
         * Views of the header row: date text, weather text and a map link.
         */
        private class ItemHeaderHolder extends RecyclerView.ViewHolder {

            TextView tv_location_weather;
            TextView tv_day_of_week;
            TextView tv_toMap;

            public ItemHeaderHolder(View itemView) {
                super(itemView);
                tv_location_weather = itemView.findViewById(R.id.tv_location_weather);
                tv_day_of_week = itemView.findViewById(R.id.tv_day_of_week);
                tv_toMap = itemView.findViewById(R.id.tv_toMap);
            }
        }

        /**
         * Card shell: a header bar, a "more" link, the ll_content_info container that each bind
         * refills, and a footer with text and icon.
         */
        private class ItemContentOutsideHolder extends RecyclerView.ViewHolder {

            RelativeLayout rl_content_header;
            TextView tv_content_header_text;
            RelativeLayout rl_more_item;
            LinearLayout ll_content_info;
            TextView tv_more_item_title;
            RelativeLayout rl_content_footer;
            CircleNetworkImageView cniv_content_footer_icon;
            TextView tv_content_footer_text;

            public ItemContentOutsideHolder(View itemView) {
                super(itemView);
                rl_content_header = itemView.findViewById(R.id.rl_content_header);
                tv_content_header_text = itemView.findViewById(R.id.tv_content_header_text);
                rl_more_item = itemView.findViewById(R.id.rl_more_item);
                ll_content_info = itemView.findViewById(R.id.ll_content_info);
                tv_more_item_title = itemView.findViewById(R.id.tv_more_item_title);
                rl_content_footer = itemView.findViewById(R.id.rl_content_footer);
                cniv_content_footer_icon = itemView.findViewById(R.id.cniv_content_footer_icon);
                tv_content_footer_text = itemView.findViewById(R.id.tv_content_footer_text);
            }
        }

        /**
         * Partial bind. An empty payload list falls back to the full bind; otherwise only the
         * first payload is examined.
         */
        @RequiresApi(api = Build.VERSION_CODES.O)
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position, @NonNull List<Object> payloads) {
            LogUtils.d(TAG, "onBindViewHolder-payloads--position:" + position);
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                // An Integer payload is read only for header rows.
                if (payloads.get(0) instanceof Integer) {
                    int heartRate = (int) payloads.get(0);
                    String heartRateIndex = "";
                    if (holder instanceof ItemHeaderHolder) {
                        ItemHeaderHolder itemHeaderHolder = (ItemHeaderHolder) holder;
                        LogUtils.d(TAG, "onBindViewHolder-payloads更新心率");
                        if (heartRate > 0) {
                            heartRateIndex = String.valueOf(heartRate);
                        }
                    }
                } else if (payloads.get(0) instanceof Boolean) {
                    if (holder instanceof ItemHeaderHolder) {
                        ItemHeaderHolder itemHeaderHolder = (ItemHeaderHolder) holder;
                        itemHeaderHolder.tv_location_weather.setText("");
                        LogUtils.d(TAG, "onBindViewHolder-payloads更新天气");
                    }
                }
            }
        }

        /**
         * Full bind. The header gets today's label from getTopDayOfWeek(0), an empty weather text,
         * and this adapter as click listener for the date and map views. A card row is parsed from
         * JSON again on every bind, and its content views are rebuilt from scratch.
         */
        @RequiresApi(api = Build.VERSION_CODES.O)
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemHeaderHolder) {
                ItemHeaderHolder newHolder = (ItemHeaderHolder) holder;
                String day = getTopDayOfWeek(0);
                newHolder.tv_day_of_week.setText(day);
                newHolder.tv_location_weather.setText("");
                newHolder.tv_day_of_week.setOnClickListener(this);
                newHolder.tv_toMap.setOnClickListener(this);
            } else if (holder instanceof ItemContentOutsideHolder) {
                // Minus one because position 0 is the header.
                final JSONObject valueJsonObj = mAdapterData.get(position - 1);
                Gson gson = new Gson();
                final RecommendBean recommendBean = gson.fromJson(String.valueOf(valueJsonObj), RecommendBean.class);
                String groupDisplayMode = recommendBean.getGroupDisplayMode();
                String background = recommendBean.getBackground();
                String more = recommendBean.getMore();
                ItemContentOutsideHolder newHolder = (ItemContentOutsideHolder) holder;
                // A background value other than "Default" or "None" leaves the background
                // unchanged, and the default item branch further down can override it.
                if (background.equals("Default")) {
                    newHolder.itemView.setBackgroundResource(R.drawable.shape_circle_solid_2a2a2a);
                } else if (background.equals("None")) {
                    newHolder.itemView.setBackgroundResource(R.color.transparent);
                }


                LogUtils.d(TAG, "onBindViewHolder--position:" + position + "--valueJsonObj:" + valueJsonObj + "//mAdapterData:" + mAdapterData.size());

                String header = recommendBean.getHeader();
                LayoutInflater inflater = LayoutInflater.from(mContext);

                LinearLayout ll_content_info = newHolder.ll_content_info;
                // The container is emptied first because a holder can be bound again for the same
                // position and each bind adds fresh child views.
                ll_content_info.removeAllViews();
                // Only an exact empty string hides the header bar.
                if ("".equals(header)) {
                    newHolder.rl_content_header.setVisibility(View.GONE);
                } else {
                    newHolder.tv_content_header_text.setText(header);
                    newHolder.rl_content_header.setVisibility(View.VISIBLE);
                }

                String footerModel = recommendBean.getFoot();
                String footerIcon = recommendBean.getFooterIcon();
                // The footer bar is hidden only when both its text and its icon are empty.
                // Otherwise each part is shown or hidden on its own, and the footer icon path is
                // loaded from BASE_URL plus that path.
                if ("".equals(footerModel) && "".equals(footerIcon)) {
                    newHolder.rl_content_footer.setVisibility(View.GONE);
                } else {
                    if ("".equals(footerModel)) {
                        newHolder.tv_content_footer_text.setVisibility(View.GONE);
                    } else {
                        newHolder.tv_content_footer_text.setText(footerModel);
                        newHolder.tv_content_footer_text.setVisibility(View.VISIBLE);
                    }
                    if ("".equals(footerIcon)) {
                        newHolder.cniv_content_footer_icon.setVisibility(View.GONE);
                    }else{
                        RequestOptions requestOptions = new RequestOptions().error(R.drawable.ic_run_selected).placeholder(R.drawable.ic_run_selected);
                        Glide.with(RunFragment.this).load(ServerUrl.BASE_URL + recommendBean.getFooterIcon()).apply(requestOptions).into(newHolder.cniv_content_footer_icon);
                        newHolder.cniv_content_footer_icon.setVisibility(View.VISIBLE);
                    }
                    newHolder.rl_content_footer.setVisibility(View.VISIBLE);
                }

                // A non-empty "more" text shows the link. Its tap hands moreAction and
                // moreActionId to ActionOnClickUtils while the fragment has an activity.
                if (more.equals("")) {
                    newHolder.rl_more_item.setVisibility(View.GONE);
                } else {
                    final String moreAction = recommendBean.getMoreAction();
                    final String moreActionId = recommendBean.getMoreActionId();
                    newHolder.rl_more_item.setVisibility(View.VISIBLE);
                    newHolder.tv_more_item_title.setText(more);
                    newHolder.rl_more_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getActivity() != null) {
                                new ActionOnClickUtils(getActivity()).actionOnClick(moreAction, moreActionId);
                            }

                        }
                    });
                    
                }

                // groupDisplayMode decides how the card's models become views. The named group
                // renderers build one view from all models, and ThreeCards and HButtons also hide
                // the header and footer. An empty string draws each model on its own according to
                // its displayMode. Header and footer click listeners are attached only in the
                // empty-string case.
                switch (groupDisplayMode) {
                    case "ThreeCards":
                        newHolder.rl_content_header.setVisibility(View.GONE);
                        newHolder.rl_content_footer.setVisibility(View.GONE);
                        View threeCardsView = new ThreeCards(ll_content_info, recommendBean.getInfoModels(), mContext).fromInfoModelBeansToView();
                        ll_content_info.addView(threeCardsView);
                        break;
                    case "HButtons":
                        newHolder.rl_content_header.setVisibility(View.GONE);
                        newHolder.rl_content_footer.setVisibility(View.GONE);
                        View hButtonsView = new HButtons(ll_content_info, recommendBean.getInfoModels(), mContext).fromInfoModelBeansToView();
                        ll_content_info.addView(hButtonsView);
                        break;
                    case "HListView":
                        View hListViewView = new HListView(ll_content_info, recommendBean.getInfoModels(), mContext).fromInfoModelBeansToView();
                        ll_content_info.addView(hListViewView);
                        break;
                    case "AdImages":
                        View adImagesView = new AdImages(ll_content_info, recommendBean.getInfoModels(), mContext).fromInfoModelBeansToView();
                        ll_content_info.addView(adImagesView);
                        break;
                    case "AdImage":
                        View adImageView = new AdImage(ll_content_info, recommendBean.getInfoModels(), mContext).fromInfoModelBeansToView();
                        ll_content_info.addView(adImageView);
                        break;
                    case "FourCards":
                        View fourCardsView = new FourCards(ll_content_info, recommendBean.getInfoModels(), mContext).fromInfoModelBeansToView();
                        ll_content_info.addView(fourCardsView);
                        break;
                    case "FourSquareCards":
                        View fourSquareCardsView = new FourSquareCards(ll_content_info, recommendBean.getInfoModels(), mContext).fromInfoModelBeansToView();
                        ll_content_info.addView(fourSquareCardsView);
                        break;
                    case "RightBigImage":
                        View rightBigImageView = new RightBigImage(ll_content_info, recommendBean.getInfoModels(), mContext).fromInfoModelBeansToView();
                        ll_content_info.addView(rightBigImageView);
                        break;
                    case "":
                        // Each info model becomes one child view, chosen by its displayMode and
                        // appended in list order.
                        List<RecommendInfoModelBean> recommendInfoModelsOfRight = recommendBean.getInfoModels();
                        //添加多种样式的控件
                        for (int j = 0; j < recommendInfoModelsOfRight.size(); j++) {
                            View view = null;
                            final RecommendInfoModelBean infoModelBean = recommendInfoModelsOfRight.get(j);
                            String displayMode = infoModelBean.getDisplayMode();
                            String iconUrl = "";
                            String imageUrl = infoModelBean.getImage();
                            // Image paths that don't start with "http" are made absolute by
                            // prefixing ServerUrl.BASE_URL. An empty value stays empty so the
                            // default branch can choose between the image and title layouts.
                            if (!imageUrl.startsWith("http") && !imageUrl.equals("")) {
                                imageUrl = ServerUrl.BASE_URL + imageUrl;
                            }
                            String subTitleModel = infoModelBean.getSubTitle();
                            String icon = infoModelBean.getIcon();
                            // The icon gets the same prefixing into iconUrl, while icon keeps the
                            // raw value for the emptiness checks below.
                            if (!icon.startsWith("http") && !icon.equals("")) {
                                iconUrl = ServerUrl.BASE_URL + icon;
                                LogUtils.d(TAG, "iconUrl:" + iconUrl);
                            } else {
                                iconUrl = icon;
                            }
                            String iconTitle = infoModelBean.getIconTitle();
                            String detail = infoModelBean.getDetail();
                            // Font sizes are truncated to int, and a value of 0 or below keeps the
                            // size set in the layout.
                            int titleFontSize = (int) infoModelBean.getTitleFontSize();
                            int subtitleFontSize = (int) infoModelBean.getSubtitleFontSize();
                            LogUtils.d(TAG, "titleFontSize:" + titleFontSize + "--subtitleFontSize:" + subtitleFontSize);
                            RelativeLayout rl_model_icon = null;
                            //指定各种显示样式
                            switch (displayMode) {
                                // Full-width image card whose image height follows the server
                                // height for a design 414 units wide.
                                case "Image":
                                    view = inflater.inflate(R.layout.item_recommend_content_image, ll_content_info, false);
                                    FilletImageView niv_imageModel_image = view.findViewById(R.id.niv_imageModel_image);
                                    TextView tv_imageModel_title = view.findViewById(R.id.tv_imageModel_title);
                                    TextView tv_imageModel_subtitle = view.findViewById(R.id.tv_imageModel_subtitle);

                                    ImageView ivMultimediaType = view.findViewById(R.id.iv_multimedia_type);
                                    if ("Multimedia".equals(displayMode)) {
                                        ivMultimediaType.setVisibility(View.VISIBLE);
                                    } else {
                                        ivMultimediaType.setVisibility(View.GONE);
                                    }
                                    rl_model_icon = view.findViewById(R.id.rl_imageModel_icon);
                                    CircleNetworkImageView niv_imageModel_icon = view.findViewById(R.id.niv_imageModel_icon);
                                    TextView tv_imageModel_icon_title = view.findViewById(R.id.tv_imageModel_icon_title);
                                    TextView tv_imageModel_detail = view.findViewById(R.id.tv_imageModel_detail);
                                    //动态设置图片宽高极其比例 此处获取屏幕的宽度
                                    int screenWidth = (int) getResources().getDimension(R.dimen.recommend_side_margin);
                                    int displayWidth = Utils.getDisplayWidth(mContext);
                                    int viewWidth = displayWidth - screenWidth * 2;
                                    int imageHeightFromServer = (int) infoModelBean.getImageHeight();
                                    // A height of 0 from the server falls back to 200 design
                                    // units.
                                    if (imageHeightFromServer == 0) {
                                        imageHeightFromServer = 200;
                                    }
                                    //根据原始图片的宽高比，计算此时的控件高度，原始图片宽度414
                                    int viewHeight = viewWidth * imageHeightFromServer / 414;
                                    LogUtils.d(TAG, "xiaohuishuo控件宽度--viewWidth:" + viewWidth + "--返回的高度:" + imageHeightFromServer + "--计算比例后的控件高度:" + viewHeight);
                                    // Example: a 1080 px display with a 16 px margin gives
                                    // viewWidth 1048, and the default height 200 gives viewHeight
                                    // 1048 × 200 / 414 = 506 after integer division. Multiplying
                                    // before dividing keeps the precision that dividing first
                                    // would lose.
                                    ViewGroup.LayoutParams imgLp = niv_imageModel_image.getLayoutParams();
                                    //最终高度=实际的宽度 * 系数
                                    imgLp.height = viewHeight;
                                    niv_imageModel_image.setLayoutParams(imgLp);
                                    if (!imageUrl.startsWith("http") && !imageUrl.equals("")) {
                                        imageUrl = ServerUrl.BASE_URL + imageUrl;
                                    }
                                    // Error and placeholder use one drawable, so a failed image
                                    // looks the same as one still loading.
                                    RequestOptions requestOptions = new RequestOptions().error(R.drawable.ic_default_error).placeholder(R.drawable.ic_default_error);
                                    LogUtils.d(TAG, "ImageUrlAA" + imageUrl);
                                    Glide.with(RunFragment.this).load(imageUrl).apply(requestOptions).into(niv_imageModel_image);
                                    tv_imageModel_title.setText(infoModelBean.getTitle());
                                    if (!subTitleModel.equals("")) {
                                        tv_imageModel_subtitle.setText(subTitleModel);
                                        tv_imageModel_subtitle.setVisibility(View.VISIBLE);
                                    } else {
                                        tv_imageModel_subtitle.setVisibility(View.GONE);
                                    }
                                    if (titleFontSize > 0) {
                                        tv_imageModel_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleFontSize);
                                    }
                                    // The icon row is hidden only when the raw icon, the icon
                                    // title and the detail are all empty.
                                    if ("".equals(icon) && "".equals(iconTitle) && "".equals(detail)) {
                                        rl_model_icon.setVisibility(View.GONE);
                                    } else {
                                        rl_model_icon.setVisibility(View.VISIBLE);
                                        if ("".equals(icon)) {
                                            niv_imageModel_icon.setVisibility(View.GONE);
                                        } else {
                                            RequestOptions requestOptions1 = new RequestOptions().error(R.drawable.ic_run_selected).placeholder(R.drawable.ic_run_selected);
                                            Glide.with(RunFragment.this).load(iconUrl).apply(requestOptions1).into(niv_imageModel_icon);
                                        }

                                        // An empty icon title leaves the text from the layout in
                                        // place.
                                        if (!"".equals(iconTitle)) {
                                            tv_imageModel_icon_title.setText(iconTitle);
                                        }
                                        if ("".equals(detail)) {
                                            tv_imageModel_detail.setVisibility(View.GONE);
                                        } else {
                                            tv_imageModel_detail.setVisibility(View.VISIBLE);
                                            tv_imageModel_detail.setText(detail);
                                        }
                                    }
                                    break;
                                // Video card. The player is set up with the model's play URL and
                                // title, its own title and back button are hidden, and the
                                // fullscreen button opens a fullscreen window.
                                case "Multimedia":
                                    view = inflater.inflate(R.layout.item_recommend_video, ll_content_info, false);
                                    // 中心标题
                                    final TextView tv_video_title = view.findViewById(R.id.tv_video_title);
                                    final TextView tv_video_subtitle = view.findViewById(R.id.tv_video_subtitle);
                                    final XTCoverVideo xtv_item_recommend_video = view.findViewById(R.id.xtv_item_recommend_video);
                                    // 设置标题
                                    String videoTitle = infoModelBean.getTitle();
                                    String playUrl = infoModelBean.getPlayUrl();
                                    tv_video_title.setText(videoTitle);
                                    // 设置副标题
                                    tv_video_subtitle.setText(subTitleModel);
                                    xtv_item_recommend_video.setUpLazy(playUrl, true, null, null, videoTitle);
                                    // 隐藏默认标题和退出按钮
                                    xtv_item_recommend_video.getTitleTextView().setVisibility(View.GONE);
                                    xtv_item_recommend_video.getBackButton().setVisibility(View.GONE);
                                    //设置全屏按键功能
                                    xtv_item_recommend_video.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            xtv_item_recommend_video.startWindowFullscreen(mContext, true, true);
                                        }
                                    });
                                    // The play tag and the adapter position together tell the
                                    // player library which list item this player belongs to.
                                    xtv_item_recommend_video.setPlayTag(videoTitle);
                                    xtv_item_recommend_video.setPlayPosition(position);
                                    xtv_item_recommend_video.setAutoFullWithSize(true);
                                    //音频焦点冲突时是否释放 (注：音频焦点一般是因为多个视频或语音冲突，然后导致无法播放)
                                    xtv_item_recommend_video.setReleaseWhenLossAudio(true);
                                    xtv_item_recommend_video.setShowFullAnimation(true);//全屏动画
                                    xtv_item_recommend_video.setIsTouchWiget(false);
                                    View coverView = null;
                                    // A cover image is made only when the model has an image URL;
                                    // Glide loads it into a new center-cropped ImageView.
                                    if (imageUrl != null && !imageUrl.equals("")) {
                                        ImageView imageView = new ImageView(mContext);
                                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        Glide.with(mContext).load(imageUrl).into(imageView);
                                        coverView = imageView;
                                        xtv_item_recommend_video.setThumbImageView(coverView);
                                    }
                                    //添加监听
                                    xtv_item_recommend_video.setVideoAllCallBack(new VideoAllCallBack() {
                                        // Hides the overlay title and subtitle once preparation
                                        // starts so they don't cover the video; the other
                                        // callbacks do nothing.
                                        @Override
                                        public void onStartPrepared(String url, Object... objects) {
                                            tv_video_title.setVisibility(View.GONE);
                                            tv_video_subtitle.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onPrepared(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onClickStartIcon(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onClickStartError(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onClickStop(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onClickStopFullscreen(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onClickResume(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onClickResumeFullscreen(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onClickSeekbar(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onClickSeekbarFullscreen(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onAutoComplete(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onEnterFullscreen(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onQuitFullscreen(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onEnterSmallWidget(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onQuitSmallWidget(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onTouchScreenSeekVolume(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onTouchScreenSeekPosition(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onTouchScreenSeekLight(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onPlayError(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onClickStartThumb(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onClickBlank(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onClickBlankFullscreen(String url, Object... objects) {
                                        }
                                    });
                                    // A static setting on GSYVideoType that is applied again on
                                    // each Multimedia bind, so it affects every player, not only
                                    // this one.
                                    GSYVideoType.setShowType(4);
                                    break;
                                // Offline placeholder from loadLocalRecommendData; it shows a
                                // bundled drawable and no text.
                                case "NoInternetImage":
                                    view = inflater.inflate(R.layout.item_recommend_content_image_nointernet, ll_content_info, false);
                                    FilletImageView niv_imageModel_image_no_internet = view.findViewById(R.id.fiv_imageModel_image_no_internet);
                                    niv_imageModel_image_no_internet.setImageResource(R.drawable.nointernet_show_image);
                                    break;
                                // This case and the named modes after it each pass the single
                                // model to a DisplayModel class that builds the view, and
                                // BottomVideo also gets the adapter position. None of them sets
                                // rl_model_icon, so no icon click listener is attached for these
                                // modes.
                                case "LeftIcon":
                                    view = new LeftIcon(ll_content_info,infoModelBean,mContext).fromInfoModelBeansToView();
                                    break;
                                case "ShoeLife":
                                    view = new ShoeLife(ll_content_info,infoModelBean,mContext).fromInfoModelBeansToView();
                                    break;
                                case "MoneyRun":
                                    view = new MoneyRun(ll_content_info,infoModelBean,mContext).fromInfoModelBeansToView();
                                    break;
                                case "TopImage":
                                    view = new TopImage(ll_content_info,infoModelBean,mContext).fromInfoModelBeansToView();
                                    break;
                                case "LeftIconBottomTag":
                                    view = new LeftIconBottomTag(ll_content_info,infoModelBean,mContext).fromInfoModelBeansToView();
                                    break;
                                case "RightImage":
                                    view = new RightImage(ll_content_info,infoModelBean,mContext).fromInfoModelBeansToView();
                                    break;
                                case "ThreeImages":
                                    view = new ThreeImages(ll_content_info,infoModelBean,mContext).fromInfoModelBeansToView();
                                    break;
                                case "BottomVideo":
                                    view = new BottomVideo(ll_content_info,infoModelBean,mContext,position).fromInfoModelBeansToView();
                                    break;
                                // An empty or unlisted displayMode gets the title layout when the
                                // model has no image, and the default image layout otherwise.
                                case "":
                                default:
                                    if (imageUrl.isEmpty()) {
                                        view = inflater.inflate(R.layout.item_recommend_content_title, ll_content_info, false);
                                        TextView tv_titleModel_title = view.findViewById(R.id.tv_titleModel_title);
                                        TextView tv_titleModel_subTitle = view.findViewById(R.id.tv_titleModel_subTitle);
                                        rl_model_icon = view.findViewById(R.id.rl_titleModel_icon);
                                        CircleNetworkImageView niv_titleModel_icon = view.findViewById(R.id.niv_titleModel_icon);
                                        TextView tv_titleModel_icon_title = view.findViewById(R.id.tv_titleModel_icon_title);
                                        TextView tv_titleModel_detail = view.findViewById(R.id.tv_titleModel_detail);
                                        String action = infoModelBean.getAction();
                                        //区分不同action字体和背景样式
                                        if ("ClickMore".equals(action) || "ListEnd".equals(action)) {
                                            // setTextSize(float) treats the value as sp; a
                                            // positive titleFontSize further down sets the size
                                            // again explicitly in sp.
                                            tv_titleModel_title.setTextSize((float) infoModelBean.getTitleFontSize());
                                            tv_titleModel_title.setTextColor(0xfff76522);
                                            newHolder.itemView.setBackgroundColor(0xffffffff);
                                        } else {
                                            tv_titleModel_title.setTextSize(16);
                                            tv_titleModel_title.setTextColor(0xfff76522);
                                            newHolder.itemView.setBackgroundResource(R.drawable.shape_circle_solid_2a2a2a);
                                        }
                                        String titleModelTitle = infoModelBean.getTitle();
                                        // An empty title hides the title view, which also affects
                                        // where the detail text is aligned below.
                                        if ("".equals(titleModelTitle)) {
                                            tv_titleModel_title.setVisibility(View.GONE);
                                        } else {
                                            tv_titleModel_title.setText(titleModelTitle);
                                            tv_titleModel_title.setVisibility(View.VISIBLE);
                                            if (titleFontSize > 0) {
                                                tv_titleModel_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleFontSize);
                                            }
                                        }

                                        String titleModelSubTitle = infoModelBean.getSubTitle();
                                        if ("".equals(titleModelSubTitle)) {
                                            tv_titleModel_subTitle.setVisibility(View.GONE);
                                        } else {
                                            tv_titleModel_subTitle.setText(titleModelSubTitle);
                                            tv_titleModel_subTitle.setVisibility(View.VISIBLE);
                                            if (subtitleFontSize > 0) {
                                                tv_titleModel_subTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, subtitleFontSize);
                                            }
                                        }
                                        if ("".equals(detail)) {
                                            tv_titleModel_detail.setVisibility(View.GONE);
                                        } else {
                                            tv_titleModel_detail.setText(detail);
                                            tv_titleModel_detail.setVisibility(View.VISIBLE);
                                        }

                                        // This check uses the prefixed iconUrl together with
                                        // iconTitle; the detail text is handled separately above.
                                        if ("".equals(iconUrl) && "".equals(iconTitle)) {
                                            rl_model_icon.setVisibility(View.GONE);
                                        } else {
                                            rl_model_icon.setVisibility(View.VISIBLE);
                                            if ("".equals(iconUrl)) {
                                                niv_titleModel_icon.setVisibility(View.GONE);
                                            } else {
                                                RequestOptions requestOptions2 = new RequestOptions().error(R.drawable.ic_run_selected).placeholder(R.drawable.ic_run_selected);
                                                Glide.with(RunFragment.this).load(iconUrl).apply(requestOptions2).into(niv_titleModel_icon);
                                            }

                                            if (!"".equals(iconTitle)) {
                                                tv_titleModel_icon_title.setText(iconTitle);
                                            }
                                        }
                                        //调整详细描述位置
                                        if (rl_model_icon.getVisibility() == View.VISIBLE) {
                                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_titleModel_detail.getLayoutParams();
                                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                            params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.rl_titleModel_icon);
                                            tv_titleModel_detail.setLayoutParams(params);
                                        } else if (tv_titleModel_subTitle.getVisibility() == View.VISIBLE) {
                                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_titleModel_detail.getLayoutParams();
                                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                            params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.tv_titleModel_subTitle);
                                            tv_titleModel_detail.setLayoutParams(params);
                                        } else if (tv_titleModel_title.getVisibility() == View.VISIBLE) {
                                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_titleModel_detail.getLayoutParams();
                                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                            params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.tv_titleModel_title);
                                            tv_titleModel_detail.setLayoutParams(params);
                                        }
                                    } else {
                                        // Default layout with an image, using ic_logo as both
                                        // placeholder and error drawable.
                                        view = inflater.inflate(R.layout.item_recommend_content_default, ll_content_info, false);
                                        FilletImageView niv_defaultModel_image = view.findViewById(R.id.niv_defaultModel_image);
                                        TextView tv_defaultModel_title = view.findViewById(R.id.tv_defaultModel_title);
                                        TextView tv_defaultModel_subTitle = view.findViewById(R.id.tv_defaultModel_subTitle);
                                        TextView tv_defaultModel_detail = view.findViewById(R.id.tv_defaultModel_detail);
                                        rl_model_icon = view.findViewById(R.id.rl_defaultModel_icon);
                                        CircleNetworkImageView niv_defaultModel_icon = view.findViewById(R.id.niv_defaultModel_icon);
                                        TextView tv_defaultModel_icon_title = view.findViewById(R.id.tv_defaultModel_icon_title);
                                        RequestOptions requestOptions2 = new RequestOptions().error(R.drawable.ic_logo).placeholder(R.drawable.ic_logo);
                                        if (!imageUrl.startsWith("http") && !imageUrl.equals("")) {
                                            imageUrl = ServerUrl.BASE_URL + imageUrl;
                                        }
                                        Glide.with(RunFragment.this).load(imageUrl).apply(requestOptions2).into(niv_defaultModel_image);
                                        tv_defaultModel_title.setText(infoModelBean.getTitle());
                                        if (titleFontSize > 0) {
                                            tv_defaultModel_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleFontSize);
                                        }

                                        String defaultModelSubTitle = infoModelBean.getSubTitle();
                                        if ("".equals(defaultModelSubTitle)) {
                                            tv_defaultModel_subTitle.setVisibility(View.GONE);
                                        } else {
                                            tv_defaultModel_subTitle.setText(defaultModelSubTitle);
                                            tv_defaultModel_subTitle.setVisibility(View.VISIBLE);
                                            if (subtitleFontSize > 0) {
                                                tv_defaultModel_subTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, subtitleFontSize);
                                            }
                                        }
                                        String defaultModelDetail = infoModelBean.getDetail();
                                        if ("".equals(defaultModelDetail)) {
                                            tv_defaultModel_detail.setVisibility(View.GONE);
                                        } else {
                                            tv_defaultModel_detail.setText(defaultModelDetail);
                                            tv_defaultModel_detail.setVisibility(View.VISIBLE);
                                        }

                                        // Without an icon row, the detail aligns with the bottom
                                        // of the image; with one, it aligns with the bottom of the
                                        // icon row.
                                        if ("".equals(iconUrl) && "".equals(iconTitle)) {
                                            rl_model_icon.setVisibility(View.GONE);
                                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_defaultModel_detail.getLayoutParams();
                                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                            params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.niv_defaultModel_image);
                                            tv_defaultModel_detail.setLayoutParams(params);
                                        } else {
                                            rl_model_icon.setVisibility(View.VISIBLE);
                                            //调整详细描述位置
                                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_defaultModel_detail.getLayoutParams();
                                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                            params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.rl_defaultModel_icon);
                                            tv_defaultModel_detail.setLayoutParams(params);
                                            if ("".equals(iconUrl)) {
                                                niv_defaultModel_icon.setVisibility(View.GONE);
                                            } else {
                                                RequestOptions requestOptions3 = new RequestOptions().error(R.drawable.ic_run_selected).placeholder(R.drawable.ic_run_selected);
                                                Glide.with(RunFragment.this).load(iconUrl).apply(requestOptions3).into(niv_defaultModel_icon);
                                            }

                                            if (!"".equals(iconTitle)) {
                                                tv_defaultModel_icon_title.setText(iconTitle);
                                            }
                                        }
                                    }
                                    break;
                            }
                            // 图标区域点击
                            final RelativeLayout finalRlModelIcon = rl_model_icon;
                            if (finalRlModelIcon != null) {
                                finalRlModelIcon.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (getActivity() != null) {
                                            new ActionOnClickUtils(getActivity()).actionOnClick(infoModelBean.getIconAction(), infoModelBean.getIconActionId());
                                        }
                                    }
                                });
                            }
                            //添加视图至容器
                            ll_content_info.addView(view);
                            //点击至详情页面
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if ("XiaohuiShuo".equals(infoModelBean.getAction())) {
                                        infoModelBean.getTitle().startsWith("小会说");
                                    } else if ("HPVideo".equals(infoModelBean.getAction())) {
                                        if (getActivity() != null) {
                                            new ActionOnClickUtils(getActivity()).actionOnClick(infoModelBean.getAction(), infoModelBean.getId(), infoModelBean.getImage());
                                        }
                                    } else if ("ClickMore".equals(infoModelBean.getAction())) {
                                        // A ClickMore tap removes that card and appends the next
                                        // slice. Its index in mInitData is clickMoreIndex, and
                                        // subtracting clickMoreCount, the number of ClickMore
                                        // cards already removed, gives its index in the adapter
                                        // data. Example: with ClickMore cards at 3 and 7, the
                                        // first tap removes data index 3 and appends cards 4 to 7,
                                        // and the second removes data index 7 - 1 = 6.
                                        LogUtils.d(TAG, "onBindViewHolder--clickMoreIndex:" + clickMoreIndex + "--clickMoreCount:" + clickMoreCount);
                                        runFragmentAdapter.remove(clickMoreIndex - clickMoreCount, 1);
                                        // getPartDataList also moves clickMoreIndex to the next
                                        // ClickMore card, and addAll copies the slice before a
                                        // later call clears it.
                                        runFragmentAdapter.addAll(getPartDataList(clickMoreIndex + 1));
                                        // Counted after the removal, so the next tap subtracts one
                                        // more.
                                        clickMoreCount++;
                                    } else {
                                        // ListEnd rows ignore taps. Any other action goes with the
                                        // model id to ActionOnClickUtils while the fragment has an
                                        // activity.
                                        if ("ListEnd".equals(infoModelBean.getAction())) {

                                        } else {
                                            if (getActivity() != null) {
                                                new ActionOnClickUtils(getActivity()).actionOnClick(infoModelBean.getAction(), infoModelBean.getId());
                                            }
                                        }
                                    }
                                }
                            });
                        }
                        // Header and footer taps hand the card's own action and id pairs to
                        // ActionOnClickUtils.
                        newHolder.rl_content_header.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (getActivity() != null) {
                                    new ActionOnClickUtils(getActivity()).actionOnClick(recommendBean.getHeaderAction(), recommendBean.getHeaderActionId());
                                }
                            }
                        });
                        newHolder.rl_content_footer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (getActivity() != null) {
                                    new ActionOnClickUtils(getActivity()).actionOnClick(recommendBean.getFooterAction(), recommendBean.getFooterActionId());
                                }
                            }
                        });
                        break;
                    // An unlisted group mode adds no content views.
                    default:
                        break;
                }
            }
        }

        /**
         * Only logs the adapter position of the detached row.
         */
        @Override
        public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            int adapterPosition = holder.getAdapterPosition();
            LogUtils.d(TAG, "onViewDetachedFromWindow--adapterPosition:" + adapterPosition);
        }

        @Override
        public int getItemCount() {
            // One extra row for the header, so the count is 1 even when there are no cards.
            return mAdapterData.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives every row its own view type; see the class comment.
            return position;
        }

        /**
         * Removes next consecutive items starting at data index position. Each removal shifts the
         * rest down, so removing at the same index again takes the following item. Example:
         * remove(3, 1) drops data item 3 and notifies list position 4.
         */
        protected void remove(int position, int next) {
            for (int i = 0; i < next; i++) {
                mAdapterData.remove(position);
            }
            // 第0项为头部，数据下标需加1才是列表位置
            notifyItemRangeRemoved(position + 1, next);
        }

        /**
         * Clears all cards and redraws the whole list; the header row remains because getItemCount
         * always adds it.
         */
        private void removeAll() {
            LogUtils.d(TAG, "removeAll-mAdapterData.size:" + mAdapterData.size());
            mAdapterData.clear();
            notifyDataSetChanged();
        }

        /**
         * 单条数据添加
         *
         * @param data 需要添加的数据
         * @param pos  需要添加的位置
         */
        public void add(JSONObject data, int pos) {
            mAdapterData.add(pos, data);
            //刷新插入动画
            notifyItemInserted(pos);
        }

        /**
         * Appends the references from data, so the caller may reuse or clear that list afterwards,
         * and notifies the range starting after the header. Example: with 4 cards shown and 4
         * added, list positions 5 to 8 are inserted.
         */
        private void addAll(List<JSONObject> data) {
            int initSize = mAdapterData.size();
            LogUtils.d(TAG, "addAll-initSize:" + initSize + "--list.size():" + data.size());
            // Inserting at the current size is the same as appending at the end.
            mAdapterData.addAll(mAdapterData.size(), data);
            notifyItemRangeInserted(initSize + 1, data.size());
        }

        /**
         * Click handler for the header row's views. A tap on the date opens "Calendar" with
         * AppConfig.USER_ID through ActionOnClickUtils.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_day_of_week:
                case R.id.tv_friend_name:
                    String userId = AppConfig.USER_ID;
                    if (getActivity() != null) {
                        new ActionOnClickUtils(getActivity()).actionOnClick("Calendar", userId);
                    }
                    break;
                case R.id.tv_heart_rate:
                    if (getActivity() != null) {
                        new ActionOnClickUtils(getActivity()).actionOnClick("HeartRate", "");
                    }
                    break;
                case R.id.iv_search:
                    // resolveActivity is checked first, so an intent that can't be resolved is
                    // skipped instead of throwing ActivityNotFoundException.
                    Intent searchIntent = new Intent(mContext, SearchIndexActivity.class);
                    if (mContext.getPackageManager().resolveActivity(searchIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        RunFragment.this.startActivity(searchIntent);
                    }
                    break;
                case R.id.iv_guide_friend:
                    Intent addressListIntent = new Intent(mContext, AddressListActivity.class);
                    //判断点击按钮
                    addressListIntent.putExtra("List_Type", "Make_Task");
                    if (mContext.getPackageManager().resolveActivity(addressListIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        RunFragment.this.startActivity(addressListIntent);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 设置头部时间设置
     */
    private String getTopDayOfWeek(int position) {
        // Returns "<date>,<weekday>" for today plus position days, with the weekday written out in
        // full in the default locale. Offsets 0, -1 and 1 replace the date with 今天, 昨天 and 明天, and
        // any other offset keeps the MM月dd日 form. Example: position 0 gives "今天," followed by the
        // weekday name.
        DateTime dt = DateTime.now();
        dt = dt.plusDays(position);
        SimpleDateFormat sdfCurrentDate = new SimpleDateFormat("MM月dd日");
        SimpleDateFormat sdfDayOfWeek = new SimpleDateFormat("EEEE");
        String dtDate = sdfCurrentDate.format(dt.toDate());
        String dtDayOfWeek = sdfDayOfWeek.format(dt.toDate());
        // The relative words take the place of the formatted date only; the weekday part is kept
        // in every case.
        if (position == 0) {
            dtDate = "今天";
        } else if (position == -1) {
            dtDate = "昨天";
        } else if (position == 1) {
            dtDate = "明天";
        }
        return dtDate + "," + dtDayOfWeek;
    }
}
