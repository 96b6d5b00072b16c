/*
 * Shows the user's profile page: nickname, ID, avatar and total running distance from
 * AppConfig.SELFINFO, then a menu of recommended entries. The menu is built from the
 * HotActionListBean cached in Realm. When that cache is missing or empty, getRecommendHots fetches
 * the list with Volley, builds the same rows and replaces the cache in the background. updateView
 * runs on every onResume and each time the fragment is unhidden. Taps hand an action type to
 * MainActivity.instance, and recommended rows also report their id through uploadHotClicks.
 */
package com.lanvonor.szxd.aboveMine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.HotActionListBean;
import com.lanvonor.szxd.bean.HotActionModel;
import com.lanvonor.szxd.framework.BaseFragment;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.CircleNetworkImageView;
import com.google.gson.Gson;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MineFragmentCopy extends BaseFragment
{

    private final String TAG = this.getClass().getSimpleName();
    private RelativeLayout rl_title_bar;
    private RelativeLayout rl_scan_btn;
    private RelativeLayout rl_setting_btn;

    private CircleNetworkImageView iv_user_head;//头像
    private TextView tv_username;//昵称
    private TextView tv_huiPaoNum;//汇跑号
    private RelativeLayout rl_enter_recode;//进入记录
    private TextView tv_distance;//运动距离

    private RelativeLayout rl_mine_shoe_layout;//我的装备
    private RelativeLayout rl_mine_event_layout;//我的活动
    private RelativeLayout rl_mine_race_layout;//我的赛事
    private RelativeLayout rl_mine_group_layout;//我的团队
    private RelativeLayout rl_mine_circle_layout;//跑圈消息
    private RelativeLayout rl_mine_honour_layout;//我的荣誉

    private LinearLayout ll_recommend_menu;  //推荐菜单
    private List<HotActionModel> hotActionModelList = new ArrayList<>();

    /**
     * Opened in onCreateView and closed in onDestroyView, one instance per view. updateView and
     * the cache write in getRecommendHots both need it open, so they belong between those two
     * calls.
     */
    private Realm mRealm;
    private int unReadNewsNum = 0;

    private MainActivity mHomeActivity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_copy;
    }

    @Override
    public void initData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each Realm.getDefaultInstance call has to be balanced by exactly one close. The matching
        // close is in onDestroyView, so a view that is created again gets a fresh instance here.
        mRealm = Realm.getDefaultInstance();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closed after the base class has torn the view down. Any updateView after this point
        // would query a closed Realm.
        mRealm.close();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initViews() {
        setUserVisibleHint( true );
        // Keeps the host activity as MainActivity. The scan button sends a message through its
        // handler.
        mHomeActivity = (MainActivity)getActivity();
        rl_title_bar = (RelativeLayout) findView(R.id.rl_title_bar);
        rl_scan_btn = (RelativeLayout) findView(R.id.rl_scan_btn);
        rl_setting_btn = (RelativeLayout) findView(R.id.rl_setting_btn);
        rl_mine_circle_layout = (RelativeLayout) findView(R.id.rl_mine_circle_layout);
        rl_mine_shoe_layout = (RelativeLayout) findView(R.id.rl_mine_shoe_layout);

        iv_user_head = (CircleNetworkImageView) findView(R.id.iv_user_head);
        tv_username = (TextView) findView(R.id.tv_username);
        tv_huiPaoNum = (TextView) findView(R.id.tv_huiPaoNum);
        rl_enter_recode = (RelativeLayout) findView(R.id.rl_enter_recode);
        tv_distance = (TextView) findView(R.id.tv_distance);

        rl_mine_event_layout = (RelativeLayout) findView(R.id.rl_mine_event_layout);
        rl_mine_race_layout = (RelativeLayout) findView(R.id.rl_mine_race_layout);
        rl_mine_group_layout = (RelativeLayout) findView(R.id.rl_mine_group_layout);
        rl_mine_honour_layout = (RelativeLayout) findView(R.id.rl_mine_honour_layout);

        ll_recommend_menu = (LinearLayout) findView(R.id.ll_recommend_menu);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.d(TAG, "onHiddenChanged--hidden:" + hidden);
        unReadNewsNum = AppConfig.UNREADNEWS_RUNCIRCLE_ARRAY.length();
        // A fragment switched with hide/show does not get onResume, so the refresh on becoming
        // visible is done here. A fragment that has just been hidden is left untouched.
        if (!hidden){
            updateView();
        }
    }

    @Override
    public void onResume() {
        LogUtils.d(TAG, "onResume");
        unReadNewsNum = AppConfig.UNREADNEWS_RUNCIRCLE_ARRAY.length();
        super.onResume();
        // Refreshes after super.onResume, so the header and the menu pick up changes made to
        // SELFINFO or to the cached menu while the page was away.
        updateView();
    }

    @SuppressLint("SetTextI18n")
    private void updateView(){
        // The header is rebuilt from AppConfig.SELFINFO on every call, so it stays current without
        // a network request of its own.
        tv_username.setText(AppConfig.SELFINFO.getNickName());
        tv_huiPaoNum.setText("ID:" + AppConfig.SELFINFO.getHuipaoName());
        iv_user_head.setDefaultImageResId(R.drawable.ic_user_head_default);
        iv_user_head.setErrorImageResId(R.drawable.ic_user_head_default);
        // Portrait paths are stored relative to the server, so BASE_URL is prefixed. The default
        // drawable shows while loading and also when the load fails.
        iv_user_head.setImageUrl(
                ServerUrl.BASE_URL + AppConfig.SELFINFO.getPortraitSmall(), SApplication.getImageLoader());
        // Adding 0.5 before the int cast rounds a non-negative total to the nearest kilometre. For
        // example, 12499 / 1000.0 + 0.5 = 12.999 gives 12 km, and 12500 gives 13.0, so 13 km.
        tv_distance.setText("累计跑步 " + (int) (AppConfig.SELFINFO.getDistanceTotal() / 1000.0 + 0.5) + " km");

        // Only the first list object is read. The cache write in getRecommendHots deletes every
        // HotActionListBean before saving one, so it leaves a single list behind.
        HotActionListBean hotActionListBean = mRealm.where(HotActionListBean.class).findFirst();
        // The network is used only when no list is cached or the cached list has no entries. Once
        // a non-empty list is cached, this method renders from it and never calls the server.
        if (hotActionListBean == null || hotActionListBean.getValue().size() == 0) {
            getRecommendHots();
        }else {
            // Removes the rows from the previous call first. Without this, every resume or unhide
            // would append another copy of the menu.
            ll_recommend_menu.removeAllViews();
            // copyFromRealm gives an unmanaged copy. The models and the strings captured by the
            // click listeners then no longer depend on the live Realm object.
            HotActionListBean listBean = mRealm.copyFromRealm(hotActionListBean);
            for (HotActionModel hotActionModel : listBean.getValue()) {
                LogUtils.d(TAG, "hotActionModel:" + hotActionModel.toString() + "\n");
                final long id = hotActionModel.getId();
                final String title = hotActionModel.getTitle();
                final String actionType = hotActionModel.getActionType();
                final String actionId = hotActionModel.getActionId();
                String iconName = hotActionModel.getUrl();
                RelativeLayout item_more_function = (RelativeLayout) LayoutInflater.from(getActivity()).
                        inflate(R.layout.item_mine_recommend, null, false);
                ImageView recommend_icon = item_more_function.findViewById(R.id.iv_recommend_icon);
                TextView recommend_title = item_more_function.findViewById(R.id.tv_recommend_title);
                // A null or empty url hides the icon, and only the title shows. A relative path
                // such as "/img/a.png" becomes BASE_URL + "/img/a.png", while a value starting
                // with "http" is loaded as given. ic_app shows while loading and on error.
                if (iconName != null && !iconName.equals("")) {
                    recommend_icon.setVisibility(View.VISIBLE);
                    if (!iconName.startsWith("http")){
                        iconName = ServerUrl.BASE_URL + iconName;
                    }
                    Glide.with(requireContext())
                            .load(iconName)
                            .apply(new RequestOptions().error(R.mipmap.ic_app).placeholder(R.mipmap.ic_app)).into(recommend_icon);
                }else {
                    recommend_icon.setVisibility(View.GONE);
                }
                recommend_title.setText(title);
                hotActionModelList.add(hotActionModel);
                // Rows whose actionType is "Mark" are displayed but get no click listener, so
                // tapping them does nothing.
                if (!actionType.equals("Mark")) {
                    item_more_function.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LogUtils.d(TAG, "item_more_function--onClick--actionType:" + actionType + "--actionId:" + actionId);
                            // Navigation is handed to the activity first, and the click is
                            // reported afterwards. The report runs whether or not the navigation
                            // leads anywhere.
                            MainActivity.instance.onClickRecommendItem(actionType, actionId);
                            uploadHotClicks(id);
                        }
                    });
                }
                ll_recommend_menu.addView(item_more_function);
            }
        }
    }

    /**
     * Posts to /diary/recommendHots on the shared request queue. It returns at once; the menu is
     * filled later in onResponse on success, and nothing changes on a network error.
     */
    private void getRecommendHots() {
        UTF8StringRequest getRecommendHotsRequest = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL + "/diary/recommendHots",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "getRecommendHots-response:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // If the response has no true "success" flag, or the view has been
                            // destroyed meanwhile, nothing is changed: the rows already on screen
                            // and the cache stay as they were.
                            if (jsonObject.optBoolean("success") && getView() != null) {
                                // The same response string is parsed a second time, now with Gson
                                // into the bean. Its value list drives the rows and is the object
                                // that gets cached.
                                final HotActionListBean hotActionListBean = new Gson().fromJson(response, HotActionListBean.class);
                                // Builds the rows exactly as updateView does from the cache, so a
                                // fetched menu and a cached menu look and behave the same.
                                ll_recommend_menu.removeAllViews();
                                for (HotActionModel hotActionModel : hotActionListBean.getValue()) {
                                    LogUtils.d(TAG, "hotActionModel:" + hotActionModel.toString() + "\n");
                                    final long id = hotActionModel.getId();
                                    final String title = hotActionModel.getTitle();
                                    final String actionType = hotActionModel.getActionType();
                                    final String actionId = hotActionModel.getActionId();
                                    String iconName = hotActionModel.getUrl();
                                    RelativeLayout item_more_function = (RelativeLayout) LayoutInflater.from(getActivity()).
                                            inflate(R.layout.item_mine_recommend, null, false);
                                    ImageView recommend_icon = item_more_function.findViewById(R.id.iv_recommend_icon);
                                    TextView recommend_title = item_more_function.findViewById(R.id.tv_recommend_title);
                                    if (iconName != null && !iconName.equals("")) {
                                        recommend_icon.setVisibility(View.VISIBLE);
                                        if (!iconName.startsWith("http")){
                                            iconName = ServerUrl.BASE_URL + iconName;
                                        }
                                        Glide.with(requireContext())
                                                .load(iconName)
                                                .apply(new RequestOptions().error(R.mipmap.ic_app).placeholder(R.mipmap.ic_app)).into(recommend_icon);
                                    }else {
                                        recommend_icon.setVisibility(View.GONE);
                                    }
                                    recommend_title.setText(title);
                                    hotActionModelList.add(hotActionModel);
                                    if (!actionType.equals("Mark")) {
                                        item_more_function.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                LogUtils.d(TAG, "item_more_function--onClick--actionType:" + actionType + "--actionId:" + actionId);
                                                MainActivity.instance.onClickRecommendItem(actionType, actionId);
                                                uploadHotClicks(id);
                                            }
                                        });
                                    }
                                    ll_recommend_menu.addView(item_more_function);
                                }

                                //保存热点功能到Realm
                                mRealm.executeTransactionAsync(new Realm.Transaction() {
                                    // Runs on a Realm background thread against the realm passed
                                    // in, not mRealm. Deleting the old list first and then saving
                                    // the new one leaves exactly the fetched list cached.
                                    @Override
                                    public void execute(@NonNull Realm realm) {
                                        //删除Realm原有的热点功能列表
                                        realm.delete(HotActionListBean.class);
                                        //保存新的热点功能列表
                                        realm.copyToRealmOrUpdate(hotActionListBean);
                                    }
                                }, new Realm.Transaction.OnSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        LogUtils.d(TAG, "getRecommendHots--Realm--onSuccess:");
                                    }
                                }, new Realm.Transaction.OnError() {
                                    @Override
                                    public void onError(@NonNull Throwable error) {
                                        // A failed save only logs. The transaction rolls back to
                                        // the earlier null or empty cache, so the next updateView
                                        // fetches from the server again, while the rows already
                                        // built stay on screen.
                                        LogUtils.d(TAG, "getRecommendHots--Realm--onError:" + error.getMessage());
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtils.d(TAG, "getRecommendHots--JSONException:" + e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are only logged. The menu keeps whatever rows it had, which is none on a
                // first load, and the next updateView tries again because the cache is still
                // empty.
                LogUtils.d(TAG, "getRecommendHots-error:" + error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Sent as form fields: the shared base parameters plus menuType "wild", which
                // selects the list requested.
                Map<String, String> params = Utils.getBaseParams();
                params.put("menuType", "wild");
                LogUtils.d(TAG, "getRecommendHots--getParams:" + params.toString());
                return params;
            }
        };
        SApplication.getRequestQueue().add(getRecommendHotsRequest);
    }

    //热点功能点击量上报
    private void uploadHotClicks(final long id){
        // Reports a click and forgets it. The response and any error are only logged, nothing
        // waits for the result, and no retry is made here.
        UTF8StringRequest uploadHotClicksRequest = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL + "/diary/uploadHotClicks",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "uploadHotClicks-response:" + response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "uploadHotClicks-error:" + error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = Utils.getBaseParams();
                // The id travels as a decimal string; for example, 42 becomes "42".
                params.put("id", String.valueOf(id));
                LogUtils.d(TAG, "uploadHotClicks--getParams:" + params.toString());
                return params;
            }
        };
        SApplication.getRequestQueue().add(uploadHotClicksRequest);
    }

    @Override
    public void initListener() {
        // Every view registered here has its clicks routed to processClick through setOnClick,
        // which decides what each tap does.
        setOnClick(rl_scan_btn);
        setOnClick(rl_setting_btn);
        setOnClick(rl_mine_shoe_layout);
        setOnClick(iv_user_head);
        setOnClick(rl_enter_recode);
        setOnClick(rl_mine_event_layout);
        setOnClick(rl_mine_race_layout);
        setOnClick(rl_mine_group_layout);
        setOnClick(rl_mine_circle_layout);
        setOnClick(rl_mine_honour_layout);
    }

    @Override
    public void processClick(View view) {
        // One Intent is made per click, and only the cases that open an activity give it a target
        // class.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_mine_shoe_layout:
                intent.setClass(getActivity(), ShoeManageActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_scan_btn:
                // Relies on mHomeActivity, set in initViews. Message code 504 is interpreted by
                // MainActivity's handler; this fragment only forwards the tap.
                mHomeActivity.mHomeHandler.sendEmptyMessage(504);
                break;
            case R.id.rl_setting_btn:
                intent.setClass(getActivity(), SettingAppActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_user_head:
                intent.setClass(getActivity(), MineActivity.class);
                // Opened with request code 100 rather than startActivity, so the result comes back
                // to this fragment.
                startActivityForResult(intent, 100);
                break;
            case R.id.rl_mine_event_layout:
                // These fixed entries use the same dispatcher as the recommended rows, with a
                // fixed action type and an empty action id. They do not report clicks.
                MainActivity.instance.onClickRecommendItem("MyActivityList", "");
                break;
            case R.id.rl_mine_race_layout:
                MainActivity.instance.onClickRecommendItem("GameList", "");
                break;
            case R.id.rl_mine_group_layout:
                MainActivity.instance.onClickRecommendItem("OrganizationList", "");
                break;
            case R.id.rl_mine_honour_layout:
                MainActivity.instance.onClickRecommendItem("MineHonour", "");
                break;
            // rl_enter_recode and rl_mine_circle_layout are registered in initListener but have no
            // case above, so their clicks end here and do nothing.
            default:
                break;
        }
    }
}
