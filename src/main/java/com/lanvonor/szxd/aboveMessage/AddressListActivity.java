/*
 * Shows the signed-in user's friends and groups, fetched from the server, as a RecyclerView split
 * into headed sections, and reuses that list for several tasks chosen by the "List_Type" intent
 * extra: browsing contacts, choosing several people (new chat group, new members, people to
 * guide), or picking one recipient to forward a chat message, send an image or send a link.
 * initView reads the mode, wires the views and calls queryAddressList, which fills dataList, the
 * header map keys and checkedMap; the search watcher rebuilds a filtered copy of the list and
 * headers from those same fields. Item taps record selections in checkedMap by userId, and
 * onSubmit reads that map to call the server API for the mode. Realm keeps a local cache of the
 * fetched user and group records and of saved "常选" selection sets, which onResume turns into
 * quick-pick buttons.
 */
package com.lanvonor.szxd.aboveMessage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.NetworkImageView;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgDetailActivity;
import com.lanvonor.szxd.aboveRun.ConcernedFriendActivity;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.CheckedFriendGroupBean;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.runModel.userModels.GroupBasicInfo;
import com.lanvonor.szxd.runModel.userModels.UserBasicInfo;
import com.lanvonor.szxd.utils.EMMessageSendUtils;
import com.lanvonor.szxd.utils.HanziToPinyinUtils;
import app.util.KeyboardUtils;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.FloatingItemDecoration;
import com.lanvonor.szxd.view.MyShareDialog;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.util.PathUtil;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Suppressed because several TextViews get text built by concatenation, such as header labels like
 * name + "(" + count + ")" and the "常选" button labels.
 */
@SuppressLint("SetTextI18n")
public class AddressListActivity extends BaseTitleActivity {
    /**
     * Log tag taken from the runtime class name; the adapter logs under a hard-coded tag of the
     * same text.
     */
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Context used for loading dialogs, toasts and inflaters in callbacks where "this" would refer
     * to an anonymous class.
     */
    private Context mContext = this;

    /**
     * Static handle to the live activity, set in initView and cleared in onDestroy.
     */
    protected static AddressListActivity instance;

    /**
     * Volley image loader from SApplication, assigned in initView and used by the adapter to load
     * NetworkImageView avatars.
     */
    private static ImageLoader imageLoader;

    /**
     * Shared Volley queue from SApplication; every request in this class goes through it.
     */
    private RequestQueue requestQueue;
    /**
     * Mode string from the "List_Type" extra; it selects the title, which categories are loaded,
     * whether checkboxes show, what an item tap does and what onSubmit sends. It must be present,
     * because switching on a null String throws NullPointerException in initView.
     */
    private String list_type;
    /**
     * Target group id from the "Group_ID" extra; read only in the Add_GroupMember,
     * Add_Member_RunGroup and Add_Member_Org modes and passed to the add-member requests.
     */
    private String group_id;
    /**
     * Full, unfiltered list of item objects in server order, each tagged with its category "type"
     * and "name"; indices here are the ones the keys map refers to.
     */
    private List<JSONObject> dataList = new ArrayList<>();
    /**
     * Section headers for the full list: the key is the index in dataList where a section starts,
     * the value holds "LeftText" (label with count) and "RightText". A TreeMap keeps keys
     * ascending, which the search filter relies on to cut dataList into sections. Example:
     * categories with 3 and 2 visible items give keys {0: "A(3)", 3: "B(2)"}.
     */
    private Map<Integer, Map<String, String>> keys = new TreeMap<>();
    /**
     * List view whose adapter content is replaced on every search change.
     */
    private RecyclerView recycler_view_address_list;
    private MyAddressListAdapter mAdapter;
    private Realm defaultRealm;

    /**
     * Selection state keyed by userId. queryAddressList seeds each loaded item as false, taps and
     * select-all write true or false, and a "常选" button replaces the whole map; the adapter treats
     * a missing key as unchecked.
     */
    private Map<String, Boolean> checkedMap = new HashMap<>();
    /**
     * ll_checked_group holds the quick-pick buttons built in onResume; ll_bottom_btnLayout is made
     * visible only in Make_Task mode.
     */
    private LinearLayout ll_checked_group, ll_bottom_btnLayout;
    /**
     * True while the current selection came from a saved "常选" set; any manual tap resets it, and
     * onSubmit saves a new set only when it is false.
     */
    private boolean isCheckedGroupList = false;
    /**
     * tv_select_all toggles all items; tv_guide submits like the title submit button.
     */
    private TextView tv_select_all, tv_guide;
    /**
     * Tracks which way the next select-all tap goes; it is not updated by single taps.
     */
    private boolean isSelectAll = false;

    /**
     * Search box whose text changes drive mTextWatcher.
     */
    private EditText et_search_input;

    /**
     * Draws the floating section headers; it has to get the matching keys map through setKeys
     * before the adapter is filled, or headers land at wrong positions.
     */
    private FloatingItemDecoration floatingItemDecoration;

    /**
     * Link-share data from the intent (default mode) and image path (ShareImage mode);
     * sendFileMessage copies them into message attributes, and fileName is also shortened in place
     * there.
     */
    private String actionId, fileName, detail, portraitUrl;

    /**
     * Chat message handed in for Chat_Forward mode; its type decides how it is resent to the
     * tapped recipient.
     */
    private EMMessage emMessage;
    /**
     * One status callback shared by every file message sent from this screen; created on first use
     * in setMessageReceiveCallback.
     */
    private EMCallBack messageReceiveCallback;

    /**
     * Rebuilds the adapter contents after every edit of the search box: an empty query restores
     * dataList with the original headers, otherwise it keeps the matching items of each section
     * and makes new headers with the matched counts.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The adapter's addAll appends after its current size, so the old content has to be
            // cleared first or the results would stack on top of it.
            mAdapter.removeAll();
            if (!TextUtils.isEmpty(s)) {
                LogUtils.d(TAG, "mTextWatcher--afterTextChanged--s:" + s);
                Map<Integer, Map<String, String>> newHeaderCheckListMap = new TreeMap<>();
                List<JSONObject> newDataCheckList = new ArrayList<>();
                // startKey marks where the current section begins; each later key in ascending
                // order closes the section [startKey, key). Example: keys {0, 3, 5} and 7 items
                // give sections [0,3) and [3,5) inside the loop and [5,7) after it.
                int startKey = 0;
                for (int key : keys.keySet()) {
                    LogUtils.d(TAG, "mTextWatcher--afterTextChanged--key:" + key);
                    // Key 0 opens the first section and has no section before it to close, so it
                    // is skipped.
                    if (key == 0) {
                        continue;
                    }
                    // Items from one section that match the query; a section with no matches
                    // produces no header.
                    List<JSONObject> tempList = new ArrayList<>();
                    for (int i = startKey; i < key; i++) {
                        JSONObject tempObj = dataList.get(i);
                        String nickName = tempObj.optString("nickName");
                        String remarkName = tempObj.optString("remarkName");
                        LogUtils.d(TAG, "mTextWatcher--afterTextChanged--nickName:" + nickName + "--remarkName:" + remarkName);
                        //备注名为空使用nickName
                        String tempName;
                        // The shown name is remarkName unless it is empty, the same rule the
                        // adapter uses for tv_nick_name. A row matches if that name contains the
                        // query ignoring case, or, failing that, if HanziToPinyinUtils.isMatching
                        // accepts it, so pinyin input can find Chinese names.
                        if ("".equalsIgnoreCase(remarkName)) {
                            tempName = nickName;
                        } else {
                            tempName = remarkName;
                        }
                        //字符匹配搜索
                        if (tempName.toLowerCase().contains(s.toString().toLowerCase())) {
                            LogUtils.d(TAG, "搜索到--nickName:" + nickName + "--remarkName:" + remarkName);
                            tempList.add(tempObj);
                        } else if (HanziToPinyinUtils.getInstance().isMatching(tempName, s.toString())) {
                            //拼音匹配搜索
                            LogUtils.d(TAG, "搜索到--nickName:" + nickName + "--remarkName:" + remarkName);
                            tempList.add(tempObj);
                        }
                    }
                    // The header label comes from the first match's "name", the category name
                    // copied into every item by queryAddressList, plus the number of matches.
                    if (tempList.size() > 0) {
                        Map<String, String> leftRightMap = new HashMap<>();
                        leftRightMap.put("RightText", "");
                        JSONObject dataJsonObj = tempList.get(0);
                        String type = dataJsonObj.optString("type");
                        String name = dataJsonObj.optString("name");
                        // Category type "3" is labelled "我的群组" regardless of the server's name, as
                        // in queryAddressList.
                        if ("3".equals(type)) {
                            //群组分类
                            name = "我的群组";
                        }
                        leftRightMap.put("LeftText", name + "(" + tempList.size() + ")");
                        // The key is the size of the filtered list before this section is added,
                        // i.e. where the section will start. Example: 1 match in the first section
                        // and 2 in the second give headers {0: "…(1)", 1: "…(2)"} over a 3-item
                        // list.
                        newHeaderCheckListMap.put(newDataCheckList.size(), leftRightMap);
                        newDataCheckList.addAll(tempList);
                    }
                    // Moves the start forward even when nothing matched, so the next section still
                    // begins at the right index in dataList.
                    startKey = key;
                }
                // 分割的最后一段
                List<JSONObject> tempList = new ArrayList<>();
                // The section after the last key runs to the end of dataList; it is not covered by
                // the loop, which only closes sections at the next key.
                for (int i = startKey; i < dataList.size(); i++) {
                    JSONObject tempObj = dataList.get(i);
                    String nickName = tempObj.optString("nickName");
                    String remarkName = tempObj.optString("remarkName");
                    LogUtils.d(TAG, "mTextWatcher--afterTextChanged--nickName:" + nickName + "--remarkName:" + remarkName);
                    //备注名为空使用nickName
                    String tempName;
                    if ("".equalsIgnoreCase(remarkName)) {
                        tempName = nickName;
                    } else {
                        tempName = remarkName;
                    }
                    if (tempName.toLowerCase().contains(s.toString().toLowerCase())) {
                        LogUtils.d(TAG, "搜索到--nickName:" + nickName + "--remarkName:" + remarkName);
                        tempList.add(tempObj);
                    } else if (HanziToPinyinUtils.getInstance().isMatching(tempName, s.toString())) {
                        //拼音匹配搜索
                        LogUtils.d(TAG, "搜索到--nickName:" + nickName + "--remarkName:" + remarkName);
                        tempList.add(tempObj);
                    }
                }
                // Same header building as inside the loop, for the last section.
                if (tempList.size() > 0) {
                    Map<String, String> leftRightMap = new HashMap<>();
                    leftRightMap.put("RightText", "");
                    JSONObject dataJsonObj = tempList.get(0);
                    String type = dataJsonObj.optString("type");
                    String name = dataJsonObj.optString("name");
                    if ("3".equals(type)) {
                        //群组分类
                        name = "我的群组";
                    }
                    leftRightMap.put("LeftText", name + "(" + tempList.size() + ")");
                    newHeaderCheckListMap.put(newDataCheckList.size(), leftRightMap);
                    newDataCheckList.addAll(tempList);
                }
                // Only logs the new headers; nothing here changes them.
                for (int changedKey : newHeaderCheckListMap.keySet()) {
                    LogUtils.d(TAG, "mTextWatcher--afterTextChanged--changedKey:" + changedKey);
                    Map<String, String> tempMap = newHeaderCheckListMap.get(changedKey);
                    if (tempMap != null) {
                        for (String leftText : tempMap.keySet()) {
                            LogUtils.d(TAG, "mTextWatcher--afterTextChanged--leftText:" + leftText + "--rightText:" + tempMap.get(leftText));
                        }
                    }
                }
                // Headers are set before the items are added so the decoration and adapter agree
                // on section positions.
                floatingItemDecoration.setKeys(newHeaderCheckListMap);
                // Header height of 40dp converted to pixels for the current screen density.
                floatingItemDecoration.setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
                mAdapter.addAll(newDataCheckList);
            } else {
                // Empty query: the original headers and the full list come back.
                floatingItemDecoration.setKeys(keys);
                floatingItemDecoration.setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
                mAdapter.addAll(dataList);
            }
        }
    };

    /**
     * Inflates the screen layout for the base class to host.
     */
    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_address_list, null);
    }

    @Override
    protected void initView() {
        // The base class sets up the title bar first; tv_submit and the show/hide helpers used
        // below belong to it.
        super.initView();
        // Realm instance used for the contact cache, saved selection sets and member lookups in
        // onSubmit.
        defaultRealm = Realm.getDefaultInstance();
        instance = this;
        list_type = getIntent().getStringExtra("List_Type");
        LogUtils.d(TAG, "list_type:" + list_type);
        isShowBack(true);
        // Adapter, views and decoration are all made before queryAddressList runs, since its
        // response callback uses them.
        requestQueue = SApplication.getRequestQueue();
        imageLoader = SApplication.getImageLoader();
        // The adapter gets the mode too, for deciding whether row checkboxes are visible.
        mAdapter = new MyAddressListAdapter(this, list_type);
        et_search_input = findView(R.id.et_search_input);
        // The watcher is attached before any data arrives; typing before the response just shows
        // an empty filtered list.
        et_search_input.addTextChangedListener(mTextWatcher);
        recycler_view_address_list = findView(R.id.recycler_view_address_list);
        ll_bottom_btnLayout = findView(R.id.ll_bottom_btnLayout);
        ll_checked_group = findView(R.id.ll_checked_group);
        tv_select_all = findView(R.id.tv_select_all);
        tv_guide = findView(R.id.tv_guide);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view_address_list.setLayoutManager(mLayoutManager);
        recycler_view_address_list.setAdapter(mAdapter);
        // Header decoration created with two ARGB text colours.
        floatingItemDecoration = new FloatingItemDecoration(this, 0xFF222222, 0xFF999999, 2, 2);
        recycler_view_address_list.addItemDecoration(floatingItemDecoration);
        // Volley delivers responses on the main thread, so the switch below, which reads emMessage
        // and group_id, finishes before the response is handled.
        queryAddressList();
        // Mode-specific setup; any value not listed falls to the link-sharing default.
        switch (list_type) {
            case "Display_Address"://通讯录展示
                setTitle("通讯录");
                break;
            case "Make_Task"://发布任务创建引导人row
                setTitle("请选择要指导的跑友");
                // Only Make_Task shows the bottom bar with the select-all and guide buttons.
                ll_bottom_btnLayout.setVisibility(View.VISIBLE);
                break;
            case "Create_Group": //创建群聊
                setTitle("创建群聊");
                // The multi-select modes show the title-bar submit button, whose tap reaches
                // onSubmit.
                isShowSubmit(true);
                tv_submit.setText("创建");
                break;
            case "Add_GroupMember": //聊天群组添加成员
                // Only these modes read a target group id from the intent.
                group_id = getIntent().getStringExtra("Group_ID");
                setTitle("添加成员");
                isShowSubmit(true);
                tv_submit.setText("确定");
                break;
            case "Add_Member_RunGroup": //跑步群组添加成员
            case "Add_Member_Org": //跑步机构添加成员
                group_id = getIntent().getStringExtra("Group_ID");
                setTitle("添加成员");
                isShowSubmit(true);
                tv_submit.setText("确定");
                break;
            case "Chat_Forward": //聊天界面/长按转发列表
                // The message to forward arrives as a Parcelable extra.
                emMessage = getIntent().getParcelableExtra("EMMessage");
                setTitle("转发到");
                break;
            case "ShareImage": //转发图片
                // ShareImage reads only the image path, used later as the local file for the image
                // message.
                portraitUrl = getIntent().getStringExtra("portraitUrl");
                setTitle("发送到");
                break;
            // Any other mode sends a link: its file name, action id, detail and image URL are read
            // here for sendFileMessage.
            default: //转发链接
                fileName = getIntent().getStringExtra("FileName");
                actionId = getIntent().getStringExtra("ActionId");
                detail = getIntent().getStringExtra("detail");
                portraitUrl = getIntent().getStringExtra("portraitUrl");
                setTitle("发送到");
                break;
        }
    }


    /**
     * Loads the contact list by POSTing the base params. A successful reply has value.data, an
     * array of categories each with "type", "name" and an "item" array; each item gets its
     * category's type and name written into it, is added to dataList and seeded in checkedMap, and
     * each non-empty category adds one header to keys. The raw items are then cached in Realm, and
     * the adapter is filled.
     */
    private void queryAddressList() {
        // The dialog is closed in the finally block on a reply and in the error listener on
        // failure.
        LoadingDialogUtils.showLoadingDialog(mContext);
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/friends/getfriendBySelector/v2", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "queryAddressList-response:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // With "success" false nothing is loaded, so the list stays empty and only a
                    // toast is shown.
                    if (jsonObject.optBoolean("success")) {
                        JSONObject valueJsonObj = jsonObject.optJSONObject("value");
                        // Category types are numeric strings; Integer.parseInt is applied to them
                        // here and in the adapter, so a non-numeric type throws
                        // NumberFormatException, which the JSONException handler does not catch.
                        JSONArray dataJsonArray = valueJsonObj.optJSONArray("data");
                        // Running start index of the next section in dataList; it grows by the
                        // visible item count of each category.
                        int startKey = 0;
                        for (int i = 0; i < dataJsonArray.length(); i++) {
                            JSONObject dataJsonObj = dataJsonArray.getJSONObject(i);
                            String type = dataJsonObj.optString("type");
                            String name = dataJsonObj.optString("name");
                            JSONArray itemJsonArray = dataJsonObj.optJSONArray("item");
                            // The selection modes drop categories of type 3 and above, so only
                            // people can be selected; browse and forwarding modes keep groups.
                            if ("Create_Group".equals(list_type) || "Make_Task".equals(list_type) || "Add_GroupMember".equals(list_type) || "Add_Member_RunGroup".equals(list_type) || "Add_Member_Org".equals(list_type)) {
                                //type >= 3 群组分类
                                if (Integer.parseInt(type) >= 3) {
                                    continue;
                                }
                            }
                            // Counts items in this category that are hidden because of their
                            // userId.
                            int tempCount = 0;
                            for (int j = 0; j < itemJsonArray.length(); j++) {
                                JSONObject itemJsonObj = itemJsonArray.getJSONObject(j);
                                // Every item carries its category's type and name from here on;
                                // the search headers, the avatar choice and tap handling all read
                                // them from the item.
                                itemJsonObj.put("type", type);
                                itemJsonObj.put("name", name);
                                String userId = itemJsonObj.optString("userId");
                                //通讯录展示
                                if ("Display_Address".equals(list_type)) {
                                    // Browse mode keeps every item, including userId "10000".
                                    dataList.add(itemJsonObj);
                                    checkedMap.put(userId, false);
                                } else {
                                    //userId为10000的账号不展示
                                    if (!"10000".equals(userId)) {
                                        // Outside browse mode the item with userId "10000" is left
                                        // out of the list and of checkedMap.
                                        dataList.add(itemJsonObj);
                                        checkedMap.put(userId, false);
                                    } else {
                                        tempCount++;
                                    }
                                }
                            }
                            // Visible items in this category; a category whose items are all
                            // hidden gets no header, so no empty section appears.
                            int tempCount1 = itemJsonArray.length() - tempCount;
                            if (tempCount1 > 0) {
                                Map<String, String> leftRightMap = new HashMap<>();
                                leftRightMap.put("RightText", "");
                                if ("3".equals(type)) {
                                    //群组分类
                                    name = "我的群组";
                                }
                                leftRightMap.put("LeftText", name + "(" + tempCount1 + ")");
                                // Example: category A with 3 items and B with 2 items, one of them
                                // userId "10000", outside browse mode give keys {0: "A(3)", 3:
                                // "B(1)"}, and startKey ends at 4, the size of dataList.
                                keys.put(startKey, leftRightMap);
                                startKey += tempCount1;
                            }
                        }
                        // Runs on a Realm background thread and caches every item of every
                        // category, including the categories skipped above, as GroupBasicInfo for
                        // type 3 and above and UserBasicInfo otherwise, inserting or updating
                        // existing rows. onSubmit later looks members up in this cache by userId;
                        // success and failure here are only logged.
                        defaultRealm.executeTransactionAsync(realm -> {
                            List<GroupBasicInfo> groupBasicInfoList = new ArrayList<>();
                            List<UserBasicInfo> userBasicInfoList = new ArrayList<>();
                            for (int i = 0; i < dataJsonArray.length(); i++) {
                                JSONObject dataJsonObj = dataJsonArray.optJSONObject(i);
                                String type = dataJsonObj.optString("type");
                                JSONArray itemJsonArray = dataJsonObj.optJSONArray("item");
                                for (int j = 0; j < itemJsonArray.length(); j++) {
                                    JSONObject itemJsonObj = itemJsonArray.optJSONObject(j);
                                    if (Integer.parseInt(type) >= 3) {
                                        GroupBasicInfo groupBasicInfo = new Gson().fromJson(String.valueOf(itemJsonObj), GroupBasicInfo.class);
                                        groupBasicInfoList.add(groupBasicInfo);
                                    } else {
                                        UserBasicInfo userBasicInfo = new Gson().fromJson(String.valueOf(itemJsonObj), UserBasicInfo.class);
                                        userBasicInfoList.add(userBasicInfo);
                                    }
                                }
                            }
                            realm.copyToRealmOrUpdate(groupBasicInfoList);
                            realm.copyToRealmOrUpdate(userBasicInfoList);
                        }, () -> {
                            // 完成事务
                            LogUtils.d(TAG, "copyOrUpdateUserBasicInfo/copyOrUpdateGroupBasicInfo--Realm--onSuccess:");
                        }, error -> {
                            LogUtils.d(TAG, "copyOrUpdateUserBasicInfo/copyOrUpdateGroupBasicInfo--Realm--onError:" + error.getMessage());
                        });
                        // Headers first, then items, so the decoration matches the rows as they
                        // are inserted.
                        floatingItemDecoration.setKeys(keys);
                        floatingItemDecoration.setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
                        // The adapter is empty at this point unless the user typed during loading,
                        // in which case these rows are appended after the filtered ones.
                        mAdapter.addAll(dataList);

                    } else {
                        LogUtils.d(TAG, "getUserInfo--success:false");
                        Utils.toastMessage(AddressListActivity.this, "当前网络不给力，请稍后再试");
                    }
                } catch (JSONException e) {
                    // A malformed reply leaves the list empty; the finally block still closes the
                    // dialog.
                    e.printStackTrace();
                } finally {
                    LoadingDialogUtils.closeLoadingDialog();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "queryAddressList-error:" + error.toString());
            }
        }) {
            // Form parameters are just the shared base params from Utils.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = Utils.getBaseParams();
                LogUtils.d(TAG, "queryAddressList-getParams:" + params.toString());
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Temporary file made for an outgoing link message; the shared status callback deletes
     * whatever file this field points to when the send succeeds or fails.
     */
    private File sdFile;

    /**
     * Shares the link described by the intent extras with the tapped friend or group. It takes the
     * recipient id and name from the item, groupId for type 3 and above and userId otherwise, and
     * asks for confirmation in a MyShareDialog. On "发送" a worker thread writes a small file named
     * after the link, sends it as a file message with the link fields as attributes, and closes
     * the screen.
     */
    private void sendFileMessage(JSONObject jsonObj) {
        String toShareId = "", title = "";
        String type = jsonObj.optString("type");
        // Items are parsed with Gson into the cached model classes just to read their id and
        // nickname.
        if (Integer.parseInt(type) >= 3) {
            GroupBasicInfo groupBasicInfo = new Gson().fromJson(String.valueOf(jsonObj), GroupBasicInfo.class);
            toShareId = groupBasicInfo.getGroupId();
            title = "发送到：" + groupBasicInfo.getNickName();
        } else {
            UserBasicInfo userBasicInfo = new Gson().fromJson(String.valueOf(jsonObj), UserBasicInfo.class);
            toShareId = userBasicInfo.getUserId();
            title = "发送到：" + userBasicInfo.getNickName();
        }
        LogUtils.d(TAG, "onItemClick--toShareId:" + toShareId + ">>>type:>>>type:" + type);
        EMClient.getInstance().chatManager().getConversation(toShareId);

        // Cancel only closes the dialog; the activity stays open for another pick.
        MyShareDialog myShareDialog = new MyShareDialog(AddressListActivity.this);
        myShareDialog.setTitle(title);
        myShareDialog.setOnCancelClickListener("取消", new MyShareDialog.OnCancelClickListener() {
            @Override
            public void onCancle() {
                myShareDialog.dismiss();
            }
        });
        // Copy made so the anonymous listener can read the id, which has to be effectively final.
        String finalToShareId = toShareId;
        myShareDialog.setOnConfirmClickListener("发送", new MyShareDialog.OnConfirmClickListener() {
            @Override
            public void onConfirm(String content) {
                if (!content.isEmpty()) {
                }
                // Without mounted external storage the temporary file can't be written, so nothing
                // is sent.
                if (!hasSdcard()) {
                    Utils.toastMessage(AddressListActivity.this, "未找到存储卡，无法存储照片！");
                    return;
                }
                Environment.getExternalStorageDirectory();

                // File writing runs off the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // A "/" in the name would make a sub-directory, so it is stored as "%2F".
                        // While the name is over 255 bytes (default charset, UTF-8 on Android) it
                        // is decoded, cut by one character and re-encoded, so an escape is never
                        // cut in half. Example: a 100-character Chinese name is 300 bytes; each
                        // pass drops 3 bytes, stopping at 85 characters, 255 bytes.
                        fileName = fileName.replace("/", "%2F");
                        // 文件名超过255字节时逐字截短
                        while (fileName.getBytes().length > 255) {
                            fileName = Uri.decode(fileName);
                            fileName = fileName.substring(0, fileName.length() - 1);
                            fileName = fileName.replace("/", "%2F");
                        }
                        // The Chat_Forward FILE branch in the adapter rebuilds this same path from
                        // the received file name to find the file again.
                        String filePath1 = PathUtil.getInstance().getFilePath() + "/" + fileName;
                        // The field is overwritten on each send; the status callback deletes the
                        // file it points to.
                        sdFile = new File(filePath1);
                        if (!sdFile.exists()) {
                            try {
                                sdFile.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(sdFile);
                            // The file's content is just its own path as bytes; what the receiver
                            // uses is in the attributes set below.
                            byte[] buffer = filePath1.getBytes();
                            fileOutputStream.write(buffer);
                            fileOutputStream.close();
                            //构造发送消息
                            EMMessage messageMessage = EMMessage.createFileSendMessage(sdFile.getAbsolutePath(), finalToShareId);
                            // Messages default to a single-user chat, so group recipients need the
                            // chat type switched.
                            if (Integer.parseInt(type) >= 3) {
                                messageMessage.setChatType(EMMessage.ChatType.GroupChat);
                            }

                            // These attribute keys are the ones the Chat_Forward FILE branch reads
                            // back with getStringAttribute when the message is forwarded.
                            messageMessage.setAttribute("detail", detail);
                            messageMessage.setAttribute("id", actionId);
                            messageMessage.setAttribute("action", list_type);
                            messageMessage.setAttribute("portraitUrl", portraitUrl);

                            // Push-notification extras: the sender's nickname, a "[链接]" preview
                            // with the readable file name, and a notification channel id.
                            JSONObject extraJsonObj = new JSONObject();
                            try {
                                extraJsonObj.put("em_push_name", AppConfig.SELFINFO.getNickName());
                                extraJsonObj.put("em_push_content", "[链接]" + Uri.decode(fileName));
                                extraJsonObj.put("em_push_channel_id", "keeprunning_messageChannel");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Goes under "em_apns_ext", the attribute the push payload is read
                            // from.
                            messageMessage.setAttribute("em_apns_ext", extraJsonObj);

                            //调用sdk发送异步发送方法
                            EMClient.getInstance().chatManager().sendMessage(messageMessage);
                            // Attaches the shared callback that removes the temporary file and
                            // shows the result toast.
                            setMessageReceiveCallback(messageMessage);
                            // The screen closes right after sending; the result arrives later
                            // through the callback.
                            finish();
                            myShareDialog.dismiss();
                        } catch (IOException e) {
                            e.printStackTrace();
                            LogUtils.e(TAG, "sendFileMessage--e:" + e.getMessage());
                        }
                    }
                }).start();

            }
        });
        myShareDialog.show();
    }

    /**
     * Sends the image at portraitUrl to the tapped friend or group after the same confirmation
     * dialog as sendFileMessage. The recipient is resolved the same way; on "发送" an image message
     * is built from the local path and sent on the UI thread, with push extras but no link
     * attributes and no status callback.
     */
    protected void sendImageMessage(JSONObject jsonObj) {
        String toShareId = "", title = "";
        String type = jsonObj.optString("type");
        if (Integer.parseInt(type) >= 3) {
            GroupBasicInfo groupBasicInfo = new Gson().fromJson(String.valueOf(jsonObj), GroupBasicInfo.class);
            toShareId = groupBasicInfo.getGroupId();
            title = "发送到：" + groupBasicInfo.getNickName();
        } else {
            UserBasicInfo userBasicInfo = new Gson().fromJson(String.valueOf(jsonObj), UserBasicInfo.class);
            toShareId = userBasicInfo.getUserId();
            title = "发送到：" + userBasicInfo.getNickName();
        }
        LogUtils.d(TAG, "onItemClick--toShareId:" + toShareId + ">>>type:>>>type:" + type);
        EMClient.getInstance().chatManager().getConversation(toShareId);

        MyShareDialog myShareDialog = new MyShareDialog(AddressListActivity.this);
        myShareDialog.setTitle(title);
        myShareDialog.setOnCancelClickListener("取消", new MyShareDialog.OnCancelClickListener() {
            @Override
            public void onCancle() {
                myShareDialog.dismiss();
            }
        });
        String finalToShareId = toShareId;
        myShareDialog.setOnConfirmClickListener("发送", new MyShareDialog.OnConfirmClickListener() {
            @Override
            public void onConfirm(String content) {
                if (!content.isEmpty()) {
                }
                //构造发送消息
                EMMessage imageMessage = EMMessage.createImageSendMessage(portraitUrl, true, finalToShareId);
                // Points the shared field at the image path; no callback is attached here to
                // delete it.
                sdFile = new File(portraitUrl);
                // Group recipients need the group chat type, as in sendFileMessage.
                if (Integer.parseInt(type) >= 3) {
                    imageMessage.setChatType(EMMessage.ChatType.GroupChat);
                }

                // Push extras with a fixed "[图片]" preview instead of a file name.
                JSONObject extraJsonObj = new JSONObject();
                try {
                    extraJsonObj.put("em_push_name", AppConfig.SELFINFO.getNickName());
                    extraJsonObj.put("em_push_content", "[图片]");
                    extraJsonObj.put("em_push_channel_id", "keeprunning_messageChannel");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                imageMessage.setAttribute("em_apns_ext", extraJsonObj);

                //调用sdk发送异步发送方法
                EMClient.getInstance().chatManager().sendMessage(imageMessage);
                // Closes the screen without waiting for the send result.
                finish();
                myShareDialog.dismiss();
            }
        });
        myShareDialog.show();
    }

    /**
     * 设置发送回调监听
     *
     * @param messageMessage messageMessage
     */
    private void setMessageReceiveCallback(EMMessage messageMessage) {
        //构造监听
        if (messageReceiveCallback == null) {
            // Built once and reused for every later message. Both outcomes delete the file sdFile
            // points to when the callback runs, then show a toast through runOnUiThread, because
            // the callback may be called off the UI thread.
            messageReceiveCallback = new EMCallBack() {
                @Override
                public void onSuccess() {
                    // A failed delete is caught and logged so the result toast still appears.
                    try {
                        //发送结束，删除临时文件
                        sdFile.delete();
                        LogUtils.d(TAG, "sdFile文件删除成功");
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.d(TAG, "MultipartRequest-Exception--fileDelete:" + e.getMessage());
                    }
                    LogUtils.d(TAG, "setMessageReceiveCallback-onSuccess");
                    // The toast uses the activity as context after finish() has already been
                    // called.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Utils.toastMessage(AddressListActivity.this, "分享成功");
                        }
                    });
                }

                @Override
                public void onError(int i, String s) {
                    // The temporary file is removed on failure too, so a failed share leaves no
                    // file behind.
                    try {
                        //发送结束，删除临时文件
                        sdFile.delete();
                        LogUtils.d(TAG, "sdFile文件删除成功");
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.d(TAG, "MultipartRequest-Exception--fileDelete:" + e.getMessage());
                    }
                    LogUtils.d(TAG, "setMessageReceiveCallback-onError-code:" + i + "//error:" + s);
                    // The failure toast adds the SDK's error text.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Utils.toastMessage(AddressListActivity.this, "分享失败" + s);
                        }
                    });
                }

                @Override
                public void onProgress(int i, String s) {
                }
            };

        }
        // Every message gets the same callback instance.
        messageMessage.setMessageStatusCallback(messageReceiveCallback);
    }

    /**
     * All setup happens in initView and the data load starts there, so nothing is left for this
     * hook.
     */
    @Override
    protected void initData() {
    }

    /**
     * In Make_Task mode, rebuilds the quick-pick row on every resume from the saved selection
     * sets, so a set stored by onSubmit shows up on return from ConcernedFriendActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if ("Make_Task".equals(list_type)) {
            // Clearing first keeps repeated resumes from piling up duplicate buttons.
            ll_checked_group.removeAllViews();
            // Sorted by groupTag ascending; onSubmit gives newer sets smaller tags, so they come
            // first.
            RealmResults<CheckedFriendGroupBean> filterResults = defaultRealm
                    .where(CheckedFriendGroupBean.class).findAll().sort("groupTag", Sort.ASCENDING);
            // Detached copies, so the click handlers can read the sets after Realm changes.
            List<CheckedFriendGroupBean> checkedFriendGroupBeans = defaultRealm.copyFromRealm(filterResults);
            if (checkedFriendGroupBeans.size() > 0) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The 40 here is raw pixels, not dp.
                layoutParams.setMargins(0, 40, 0, 0); // 这里设置控件间的间距
                for (int i = 0; i < checkedFriendGroupBeans.size(); i++) {
                    // One button per saved set, labelled "常选1", "常选2", … in sort order.
                    TextView linearLayout = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_history_checked_friend, null, false);
                    linearLayout.setText("常选" + (i + 1));
                    linearLayout.setLayoutParams(layoutParams);
                    ll_checked_group.addView(linearLayout);
                    CheckedFriendGroupBean checkedFriendGroupBean = checkedFriendGroupBeans.get(i);
                    // Tapping a set makes it the whole selection: checkedMap is cleared and
                    // refilled with only that set's userIds, so rows not in it show unchecked
                    // through the adapter's missing-key rule.
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (checkedFriendGroupBean != null) {
                                // Marks the selection as coming from a saved set, so submitting it
                                // unchanged does not save it again.
                                isCheckedGroupList = true;
                                // Clearing also drops the false entries for other items; onSubmit
                                // iterates only this map, so only the set's members are submitted.
                                checkedMap.clear();
                                for (String temp : checkedFriendGroupBean.getCheckedGroup()) {
                                    checkedMap.put(temp, true);
                                }
                                //刷新所有数据
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
                // A last "清除" button removes every saved set.
                TextView linearLayout = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_history_checked_friend, null, false);
                linearLayout.setText("清除");
                linearLayout.setLayoutParams(layoutParams);
                ll_checked_group.addView(linearLayout);
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row is hidden and emptied at once, then the rows are deleted in a
                        // synchronous transaction on the UI thread.
                        ll_checked_group.setVisibility(View.GONE);
                        ll_checked_group.removeAllViews();
                        defaultRealm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(@NonNull Realm realm) {
                                realm.where(CheckedFriendGroupBean.class).findAll().deleteAllFromRealm();
                            }
                        });
                    }
                });
                // The row is shown only when at least one saved set exists.
                ll_checked_group.setVisibility(View.VISIBLE);
            } else {
                ll_checked_group.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Drops the static handle and the callback field.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Messages already sent keep their own reference to the callback, so it can still run
        // after this.
        messageReceiveCallback = null;
        instance = null;
    }

    /**
     * Called by the title submit button and by tv_guide. Collects the checked userIds from
     * checkedMap into a JSONArray for the chat-group APIs, a comma-separated string for the
     * running-group API, a RealmList for saving a selection set and detached UserBasicInfo copies
     * for Make_Task, then branches by mode. HashMap order is used, so ids are not in list order.
     */
    @Override
    protected void onSubmit() {
        super.onSubmit();
        // Filled only with members found in the Realm cache, so it can be shorter than the checked
        // set.
        ArrayList<UserBasicInfo> selectedMemberList = new ArrayList<>();
        JSONArray membersJsonArray = new JSONArray();
        StringBuilder membersIDStr = new StringBuilder();
        RealmResults<CheckedFriendGroupBean> filterResults = defaultRealm
                .where(CheckedFriendGroupBean.class).findAll();
        // The number of saved selection sets decides the tag of the next one.
        int groupSize = filterResults.size();
        LogUtils.d(TAG, "onSubmit--groupSize:" + groupSize);
        // Tags count down from 5 with a floor of 1. Example: 0 saved sets give tag 5, 2 give 3,
        // and 4 or more give 1 for every new set; onResume sorts ascending, so the newest set is
        // listed first.
        int newGroupTag = 5 - groupSize;
        if (newGroupTag <= 1) {
            newGroupTag = 1;
        }
        // Ids of the checked users, kept in the Realm list type so they can be stored in a
        // CheckedFriendGroupBean.
        RealmList<String> realmList = new RealmList<>();
        int index = 0;
        // Every entry in checkedMap is looked at, including items hidden by the current search
        // filter.
        for (String key : checkedMap.keySet()) {
            LogUtils.d(TAG, "--userId:" + key + "--value:" + String.valueOf(checkedMap.get(key)));
            // Values are only ever set from booleans, so unboxing never sees null.
            if (checkedMap.get(key)) {
                membersJsonArray.put(key);
                realmList.add(key);
                //用于添加成员/移除成员API逗号隔开string
                if (index == 0) {
                    // The first id goes in without a comma. Example: ids a, b, c give "a,b,c".
                    membersIDStr.append(key);
                } else {
                    membersIDStr.append(",");
                    membersIDStr.append(key);
                }
                // Only counts checked ids, for the comma logic above.
                index++;
                // findFirst gives a Realm-managed object; copyFromRealm detaches it so it can be
                // kept in AppConfig outside Realm. Ids missing from the cache are skipped.
                UserBasicInfo unmanageUserBasicInfo = defaultRealm.where(UserBasicInfo.class)
                        .equalTo("userId", key).findFirst();
                UserBasicInfo userBasicInfo = unmanageUserBasicInfo != null ? defaultRealm.copyFromRealm(unmanageUserBasicInfo) : null;
                if (userBasicInfo != null) {
                    selectedMemberList.add(userBasicInfo);
                }
            }
        }
        // Creating a group first asks for its name; the request is sent only once a non-empty name
        // is confirmed.
        if ("Create_Group".equals(list_type)) {
            //创建群聊
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_edit_nickname, null);
            // Name input from the inflated dialog layout.
            final EditText et_nickname = view.findViewById(R.id.et_nickname);
            // Buttons are made with null listeners; the real ones are attached in onShow below.
            AlertDialog mDialog = new AlertDialog.Builder(this).setTitle("设置群名称").setView(view)
                    .setPositiveButton("确定", null)
                    .setNegativeButton("取消", null)
                    .create();
            // The buttons exist only after the dialog is shown. Replacing the positive button's
            // click listener here stops the automatic dismiss, so an empty name keeps the dialog
            // open with a toast.
            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    Button positiveButton = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    Button negativeButton = mDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    // Confirm path: validates the name, then starts the create request.
                    positiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String inputGroupName = et_nickname.getText().toString();
                            // Only an empty string is refused; a name of spaces passes.
                            if (inputGroupName.isEmpty()) {
                                Utils.toastMessage(AddressListActivity.this, "群名称不能为空！");
                            } else {
                                // The loading dialog is closed by createGroupRequest's response or
                                // error listener.
                                LoadingDialogUtils.showLoadingDialog(mContext);
                                // The member array built above is passed on and gets the current
                                // user appended there.
                                createGroupRequest(inputGroupName, membersJsonArray);
                                mDialog.dismiss();
                                KeyboardUtils.hideKeyboard(AddressListActivity.this);
                            }
                        }
                    });
                    negativeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                            KeyboardUtils.hideKeyboard(AddressListActivity.this);
                        }
                    });
                }
            });
            mDialog.show();
        } else if ("Add_GroupMember".equals(list_type)) {
            //聊天群组添加成员
            addChatGroupMember(group_id, membersJsonArray);
        } else if ("Add_Member_RunGroup".equals(list_type) || "Add_Member_Org".equals(list_type)) {
            //跑步群组&机构添加成员
            addRunGroupMember(group_id, membersIDStr.toString());
        } else if ("Make_Task".equals(list_type)) {
            //发布任务创建引导人row
            if (selectedMemberList.size() > 0) {
                // Passes the chosen people to the next screen through a static field, then opens
                // it.
                AppConfig.GUIDE_FRIEND_ARRAY = selectedMemberList;
                // The activity stays underneath; onResume rebuilds the quick-pick row on return.
                startActivity(new Intent(mContext, ConcernedFriendActivity.class));
                // A selection is saved as a new set only if it was made by hand, not taken from a
                // saved set, and has at least two people.
                if (!isCheckedGroupList && realmList.size() > 1) {
                    CheckedFriendGroupBean checkedFriendGroupBean = new CheckedFriendGroupBean();
                    checkedFriendGroupBean.setGroupTag(newGroupTag);
                    checkedFriendGroupBean.setCheckedGroup(realmList);
                    // Saved synchronously so the onResume after returning sees it.
                    defaultRealm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(@NonNull Realm realm) {
                            realm.copyToRealmOrUpdate(checkedFriendGroupBean);
                        }
                    });
                }
            } else {
                Utils.toastMessage(mContext, "您还没有选择跑友");
            }
        }
    }

    // API/chatGroup/addChatGroupMember
    private void addChatGroupMember(String group_id, JSONArray membersJsonArray) {
        // Adds the checked users to the chat group by POSTing JSON: the base object from Utils
        // plus loginUserId, groupId and the members array. A reply with success sets RESULT_OK;
        // any reply toasts the server's message and finishes, and a network error toasts and
        // finishes with no result set.
        LoadingDialogUtils.showLoadingDialog(mContext);
        JSONObject request = new JSONObject();
        try {
            // The base object replaces the empty one made above; the three fields are added to it.
            request = Utils.getBaseJsonObj();
            request.put("loginUserId", AppConfig.USER_ID);
            request.put("groupId", group_id);
            // Puts the JSONArray itself into the body, so the members go as a JSON array.
            request.put("members", membersJsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.d(TAG, "addGroupMember-request:" + request);
        String url = ServerUrl.BASE_URL + "/chatGroup/addChatGroupMember";

        // Volley's JsonObjectRequest sends the object as the JSON request body.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, request,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.d(TAG, "addGroupMember-onResponse:" + response.toString());
                        try {
                            // Read through NullableJSONObjectUtils, whose getters can throw
                            // JSONException; that is caught below and the screen still closes.
                            boolean success = NullableJSONObjectUtils.getBoolean(response, "success");
                            String message = NullableJSONObjectUtils.getString(response, "message");
                            if (success) {
                                // RESULT_OK is set only on success, so a caller can tell whether
                                // members were added.
                                setResult(RESULT_OK);
                                Utils.toastMessage(AddressListActivity.this, message);
                            } else {
                                Utils.toastMessage(AddressListActivity.this, message);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Reached after success, failure or a parse error alike.
                        finish();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "addGroupMember-onErrorResponse:" + error.toString());
                // Generic network toast; the screen closes without a result.
                Utils.toastMessage(AddressListActivity.this, "当前网络不给力，请稍后再试");
                // finish() here leaves the result at its default, unlike onBack, which sets
                // RESULT_OK.
                finish();
            }
        });

        // Queued on the shared queue; the reply comes back on the main thread.
        requestQueue.add(jsonObjectRequest);
    }


    //api: /runningGroup/addRunningGroupMember
    private void addRunGroupMember(String group_id, String membersIDStr) {
        // Adds the checked users to a running group or organisation by POSTing form fields; the
        // block comment below lists them. Success toasts and leaves through onBack, which sets
        // RESULT_OK; a failed reply toasts and finishes with no result; a network error only
        // toasts and keeps the screen open so the user can retry.
        LoadingDialogUtils.showLoadingDialog(mContext);
        /**
         * 1\请求方式: POST
         * 2\参数名（groupId） 是非和类型String 描述：跑步群ID
         * 3\参数名（userIdList） 是非和类型String 描述：逗号分割的好友ID字符串
         */
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/runningGroup/addRunningGroupMember", new Response.Listener<String>() {
            // The loading dialog is closed before parsing, so a parse error also leaves no
            // spinner.
            @Override
            public void onResponse(String response) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "addRunGroupMember-response:" + response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.optBoolean("success");
                    // Only the "success" flag is read; the server message is ignored.
                    if (success) {
                        Utils.toastMessage(mContext, "添加成功！");
                        // onBack sets RESULT_OK before leaving.
                        onBack();
                    } else {
                        // A refused request closes the screen through finish(), so no result is
                        // set.
                        Utils.toastMessage(mContext, "添加失败！");
                        finish();
                    }
                } catch (JSONException e) {
                    // A malformed reply is only logged and the screen stays open.
                    e.printStackTrace();
                    LogUtils.e(TAG, "addRunGroupMember-JSONException" + e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The screen stays open on network failure, unlike the other two member requests.
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "addRunGroupMember-error:" + error.toString());
                Utils.toastMessage(mContext, "当前网络不给力，请稍后再试");
            }
        }) {
            // Base params plus the target group id and the comma-separated member ids.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = Utils.getBaseParams();
                // group_id comes from the enclosing method's parameter, not directly from the
                // field.
                params.put("groupId", group_id);
                params.put("userIdList", membersIDStr);
                LogUtils.d(TAG, "addRunGroupMember-stringRequest:" + params.toString());
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }


    private void createGroupRequest(String inputGroupName, JSONArray membersJsonArray) {
        // Appends the current user so the creator is a member too; this changes the array built in
        // onSubmit.
        membersJsonArray.put(AppConfig.USER_ID);
        JSONObject jsonObject = new JSONObject();
        try {
            // JSON body from Utils plus the group name, members and the current user as creator
            // and login user.
            jsonObject = Utils.getBaseJsonObj();
            jsonObject.put("groupName", inputGroupName);
            jsonObject.put("members", membersJsonArray);
            jsonObject.put("creatorId", AppConfig.USER_ID);
            jsonObject.put("loginUserId", AppConfig.USER_ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.d(TAG, "createGroupRequest--jsonObject:" + jsonObject);
        String url = ServerUrl.BASE_URL + "/chatGroup/createChatGroup";
        // Sent as a JSON body; the reply's "value" is the new group id.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.d(TAG, "createGroupRequest--onResponse:" + response.toString());
                        try {
                            // optBoolean gives false for a missing flag, which counts as a
                            // failure.
                            boolean success = response.optBoolean("success");
                            if (success) {
                                // The new group id is the "value" string.
                                String groupId = response.optString("value");
                                // Opens the new group through MainActivity's static instance,
                                // which must be set at this point, then closes this screen.
                                MainActivity.instance.onClickRecommendItem("ChatGroupJumpIn", groupId);
                                finish();
                            } else {
                                // getString throws JSONException when "message" is missing, which
                                // ends in the same "创建失败" toast through the catch.
                                LogUtils.d(TAG, "createGroupRequest--onResponse-success:false//" + response.getString("message"));
                                Utils.toastMessage(AddressListActivity.this, "创建失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtils.d(TAG, "createGroupRequest--onResponse-catch:" + e.getMessage());
                            Utils.toastMessage(AddressListActivity.this, "创建失败");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failure keeps the screen open with a toast; the selection remains.
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "createGroupRequest--onErrorResponse:" + error.toString());
                Utils.toastMessage(AddressListActivity.this, "创建失败");
            }
        });
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    protected void initListener() {
        // The base class routes clicks on both views to processClick.
        setOnClick(tv_select_all);
        setOnClick(tv_guide);
    }

    @Override
    public void processClick(View view) {
        // Dispatches the two bottom-bar buttons.
        int id = view.getId();
        // Select-all flips every item to the opposite of isSelectAll, then flips the flag and the
        // label.
        if (id == R.id.tv_select_all) {
            // Goes over the full dataList, not the filtered rows, so items hidden by a search
            // change too.
            for (int i = 0; i < dataList.size(); i++) {
                String userId = dataList.get(i).optString("userId");
                if (isSelectAll) {
                    checkedMap.put(userId, false);
                } else {
                    checkedMap.put(userId, true);
                }
            }
            // Example: first tap with isSelectAll false checks everything and shows "取消全选"; the
            // next tap unchecks everything and shows "全选".
            if (isSelectAll) {
                //原已全选，变为全不选
                isSelectAll = false;
                tv_select_all.setText("全选");
            } else {
                //已全选
                isSelectAll = true;
                tv_select_all.setText("取消全选");
            }
            // Rebinds all rows so their checkboxes match checkedMap.
            mAdapter.notifyDataSetChanged();
        } else if (id == R.id.tv_guide) {
            // The guide button submits the same way as the title submit button.
            onSubmit();
        }
    }

    @Override
    protected void onBack() {
        // Leaving through onBack reports RESULT_OK to the caller.
        LogUtils.d(TAG, "onBack");
        // Set before the base handling so it is in place when the activity finishes.
        setResult(RESULT_OK);
        super.onBack();
    }

    /**
     * 检查存储卡是否已挂载
     */
    private boolean hasSdcard() {
        // True only when the external storage state is exactly MEDIA_MOUNTED; a read-only mount
        // returns false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from the detail screens opened with request code 100 are only logged; the list
        // is not reloaded.
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d(TAG, "onActivityResult--requestCode:" + requestCode + "--resultCode:" + resultCode);
    }

    /**
     * Adapter over its own list, separate from dataList, that queryAddressList and the search
     * watcher fill through removeAll and addAll. It reads checkedMap, list_type and the send
     * methods of the enclosing activity, and uses a single row layout for people and groups.
     */
    private class MyAddressListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Rows currently shown; positions here are what the header keys passed to the decoration
         * refer to.
         */
        private List<JSONObject> mAdapterData;
        /**
         * Copy of the mode, used only by the holder to decide whether the checkbox shows.
         */
        private String mListType;
        private Context mContext;

        /**
         * Starts empty; rows arrive through addAll.
         */
        public MyAddressListAdapter(Context context, String listType) {
            mListType = listType;
            mAdapterData = new ArrayList<>();
            mContext = context;
        }

        // 创建新视图
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 创建新视图
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_address_list, parent, false);
            // The only holder type this adapter creates, so onBindViewHolder's type check passes
            // for every row it receives.
            AddressListHolder holder = new AddressListHolder(v);
            return holder;
        }

        // 替换视图的内容
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Holders come only from onCreateViewHolder above.
            if (holder instanceof AddressListHolder) {
                final AddressListHolder mHolder = (AddressListHolder) holder;
                final JSONObject itemJsonObj = mAdapterData.get(position);
                Boolean checked;
                // Groups are looked up by their "userId" value too, through optString.
                String userId = itemJsonObj.optString("userId");
                // A missing key counts as unchecked; that happens after a "常选" set replaces
                // checkedMap.
                if (checkedMap.containsKey(userId)) {
                    checked = checkedMap.get(userId);
                } else {
                    checked = false;
                }
                LogUtils.d("AddressListActivity", "onBindViewHolder--position:" + position + "--checked:" + checked + "--itemJsonObj:" + itemJsonObj.toString());
                mHolder.cb_choice_position.setChecked(checked);
                String type = itemJsonObj.optString("type");
                String portraitSmall = itemJsonObj.optString("portraitSmall");
                String nickName = itemJsonObj.optString("nickName");
                String remarkName = itemJsonObj.optString("remarkName");
                // Type 3 and above are groups and get the group placeholder as both the loading
                // and error image.
                if (Integer.parseInt(type) >= 3) {
                    //群组头像
                    mHolder.networkImageView_head.setDefaultImageResId(R.drawable.ic_user_head_groupchat);
                    mHolder.networkImageView_head.setErrorImageResId(R.drawable.ic_user_head_groupchat);
                } else {
                    mHolder.networkImageView_head.setDefaultImageResId(R.drawable.ic_user_head_chat);
                    mHolder.networkImageView_head.setErrorImageResId(R.drawable.ic_user_head_chat);
                }
                // portraitSmall is a server path appended to BASE_URL; the loader shows the
                // placeholder while loading or on failure.
                mHolder.networkImageView_head.setImageUrl(ServerUrl.BASE_URL + portraitSmall, imageLoader);
                // Shows remarkName unless it is empty, the same rule the search uses to match.
                if ("".equals(remarkName)) {
                    mHolder.tv_nick_name.setText(nickName);
                } else {
                    mHolder.tv_nick_name.setText(remarkName);
                }
                // The listener captures the bound position and reads the item again on click;
                // every selection change calls notifyDataSetChanged, which rebinds rows with
                // current positions.
                mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads from the adapter's rows, so a tap on a filtered list gets the
                        // filtered item.
                        JSONObject itemJsonObj = mAdapterData.get(position);
                        LogUtils.d(TAG, "onItemClick-position:" + position + "--list_type:" + list_type + ">>>itemJsonObj:" + itemJsonObj);
                        Intent mIntent = new Intent();
                        // What a tap does depends on the mode set in initView.
                        switch (list_type) {
                            case "Create_Group": // 创建群聊
                            case "Make_Task": // 发布任务创建引导人row
                                // A manual change means the selection is no longer a saved set, so
                                // onSubmit may save it as a new one.
                                isCheckedGroupList = false;
                                // 点击条目切换选中状态
                                mHolder.cb_choice_position.setChecked(!mHolder.cb_choice_position.isChecked());
                                String userId = itemJsonObj.optString("userId");
                                // Stores the new checkbox state for this userId, where onSubmit
                                // will read it.
                                checkedMap.put(userId, mHolder.cb_choice_position.isChecked());
                                // Rebinds every row; rows that share a userId show the same state.
                                notifyDataSetChanged();
                                break;
                            case "Add_GroupMember": // 添加聊天群组成员
                            case "Add_Member_RunGroup": // 跑步群组添加成员
                            case "Add_Member_Org": // 跑步机构添加成员
                                // Same toggle as above for the add-member modes.
                                isCheckedGroupList = false;
                                // 点击条目切换选中状态
                                mHolder.cb_choice_position.setChecked(!mHolder.cb_choice_position.isChecked());
                                String chosenUser = itemJsonObj.optString("userId");
                                checkedMap.put(chosenUser, mHolder.cb_choice_position.isChecked());
                                notifyDataSetChanged();
                                break;
                            case "Chat_Forward": // 聊天界面/长按转发列表
                                // Type 3 and above is sent as a group chat (chat-type argument 2),
                                // anything else as a single chat (1); the recipient id is taken
                                // from "userId" in both cases.
                                int forwardType = itemJsonObj.optInt("type");
                                String toChatUserId = itemJsonObj.optString("userId");
                                LogUtils.d(TAG, "forwardType:" + forwardType + "--toChatUserId:" + toChatUserId);
                                // Each supported message type is rebuilt from the original's body
                                // and sent as a new message.
                                switch (emMessage.getType()) {
                                    case TXT:
                                        EMTextMessageBody textMessageBody = (EMTextMessageBody) emMessage.getBody();
                                        String content = textMessageBody.getMessage();
                                        LogUtils.d(TAG, "EMTextMessageBody--content:" + content);
                                        // Text is resent with the same content.
                                        if (forwardType >= 3) {
                                            //群聊
                                            EMMessageSendUtils.sendTextMessage(content, toChatUserId, 2);
                                        } else {
                                            //单聊
                                            EMMessageSendUtils.sendTextMessage(content, toChatUserId, 1);
                                        }

                                        break;
                                    case IMAGE:
                                        // Images are resent from the local file path stored in the
                                        // original body.
                                        EMImageMessageBody imageMessageBody = (EMImageMessageBody) emMessage.getBody();
                                        String imagePath = imageMessageBody.getLocalUrl();
                                        LogUtils.d(TAG, "EMImageMessageBody--imageMessageBody:" + imageMessageBody);
                                        // When the local copy is gone the forward is refused with
                                        // a toast, and the return keeps the screen open.
                                        File file = new File(imagePath);
                                        if (file.exists()) {
                                            if (forwardType >= 3) {
                                                //群聊
                                                EMMessageSendUtils.sendImageMessage(imagePath, toChatUserId, 2);
                                            } else {
                                                //单聊
                                                EMMessageSendUtils.sendImageMessage(imagePath, toChatUserId, 1);
                                            }
                                        } else {
                                            LogUtils.e(TAG, "image file does not exsit");
                                            // Returns before the success toast and onBack.
                                            Utils.toastMessageLong(mContext, "转发失败，源图片已失效！");
                                            return;
                                        }

                                        break;
                                    case LOCATION:
                                        // Location is resent from the original's latitude,
                                        // longitude and address.
                                        EMLocationMessageBody locationMessageBody = (EMLocationMessageBody) emMessage.getBody();
                                        double latitude = locationMessageBody.getLatitude();
                                        double longitude = locationMessageBody.getLongitude();
                                        String address = locationMessageBody.getAddress();
                                        LogUtils.d(TAG, "EMLocationMessageBody--locationMessageBody:" + locationMessageBody);
                                        if (forwardType >= 3) {
                                            //群聊
                                            EMMessageSendUtils.sendLocationMessage(latitude, longitude, address, toChatUserId, 2);
                                        } else {
                                            //单聊
                                            EMMessageSendUtils.sendLocationMessage(latitude, longitude, address, toChatUserId, 1);
                                        }
                                        break;
                                    case FILE:
                                        EMFileMessageBody fileMessageBody = (EMFileMessageBody) emMessage.getBody();
                                        // Rebuilds the local path the same way sendFileMessage
                                        // builds it: "/" stored as "%2F" and the name shortened
                                        // while over 255 bytes.
                                        String fileNameStr = fileMessageBody.getFileName();
                                        // Must match sendFileMessage's rule, or the file at the
                                        // rebuilt path would not be found.
                                        fileNameStr = fileNameStr.replace("/", "%2F");
                                        // Same 255-byte shortening loop as sendFileMessage,
                                        // decoding before each cut.
                                        while (fileNameStr.getBytes().length > 255) {
                                            fileNameStr = Uri.decode(fileNameStr);
                                            fileNameStr = fileNameStr.substring(0, fileNameStr.length() - 1);
                                            fileNameStr = fileNameStr.replace("/", "%2F");
                                        }
                                        // Looks in the SDK's file directory, where sendFileMessage
                                        // writes its files.
                                        String filePath = PathUtil.getInstance().getFilePath() + "/" + fileNameStr;
                                        // Reads the link attributes that sendFileMessage sets,
                                        // with empty defaults, and passes them on unchanged.
                                        String action = emMessage.getStringAttribute("action","");
                                        String actionId = emMessage.getStringAttribute("id","");
                                        String detail = emMessage.getStringAttribute("detail","");
                                        String portraitUrl = emMessage.getStringAttribute("portraitUrl","");
                                        LogUtils.d(TAG, "EMFileMessageBody--fileMessageBody:" + fileMessageBody+"--filePath:"+filePath+"--action:"+action+"--actionId:"+actionId+"--fileName:"+fileNameStr+"--detail:"+detail+"--portraitUrl:"+portraitUrl);
                                        // Forwarding needs the file to still exist at that path;
                                        // otherwise a toast is shown and the screen stays open.
                                        File fileeEist = new File(filePath);
                                        if (fileeEist.exists()) {
                                            if (forwardType >= 3) {
                                                //群聊
                                                EMMessageSendUtils.sendFileMessage(filePath, toChatUserId, 2, action, actionId, fileNameStr, detail, portraitUrl);
                                            } else {
                                                //单聊
                                                EMMessageSendUtils.sendFileMessage(filePath, toChatUserId, 1, action, actionId, fileNameStr, detail, portraitUrl);
                                            }
                                        } else {
                                            LogUtils.e(TAG, "file does not exsit");
                                            Utils.toastMessageLong(mContext, "转发失败，源链接已失效！");
                                            return;
                                        }
                                        break;
                                }
                                // Reached after any branch that did not return.
                                Utils.toastMessageLong(mContext, "转发成功！");
                                // Leaves through onBack, so the caller receives RESULT_OK.
                                onBack();
                                break;
                            case "Display_Address": // 通讯录展示
                                // Browse mode opens a detail screen chosen by category type: "1"
                                // goes to TrainerDetailsActivity, "3" to ChatGroupDetailsActivity
                                // by groupId, 4 and above to OrgDetailActivity by runningGroupId,
                                // and any other type to ContactsDetailsActivity. Example: type "2"
                                // opens the contact details.
                                String type = itemJsonObj.optString("type");
                                // Type "1" is checked as a string before any parsing.
                                if ("1".equals(type)) {
                                    String userId1 = itemJsonObj.optString("userId");
                                    // The account with userId "10000" gets no detail screen;
                                    // MainActivity opens a chat with it directly and this screen
                                    // closes.
                                    if ("10000".equals(userId1)) {
                                        //userId为10000的账号直接进入聊天
                                        MainActivity.instance.onClickRecommendItem("ChatRoomJumpIn", userId1);
                                        finish();
                                        return;
                                    } else {
                                        // Both ACTION_KEY and ID_KEY are filled so the detail
                                        // screen knows the caller and which user to show.
                                        mIntent.setClass(AddressListActivity.this, TrainerDetailsActivity.class);
                                        mIntent.putExtra(AppConfig.ACTION_KEY, "AddressList");
                                        mIntent.putExtra(AppConfig.ID_KEY, userId1);
                                        // The activity is started only if the package manager
                                        // resolves the intent.
                                        if (getPackageManager().resolveActivity(mIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                            startActivityForResult(mIntent, 100);
                                        }
                                    }
                                } else if ("3".equals(type)) {
                                    //聊天群组
                                    String groupId = itemJsonObj.optString("groupId");
                                    // Groups are opened by "groupId", not "userId".
                                    mIntent.setClass(AddressListActivity.this, ChatGroupDetailsActivity.class);
                                    mIntent.putExtra(AppConfig.ACTION_KEY, "AddressList");
                                    mIntent.putExtra(AppConfig.ID_KEY, groupId);
                                    if (getPackageManager().resolveActivity(mIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                        startActivityForResult(mIntent, 100);
                                    }
                                } else {
                                    // Types "1" and "3" were handled above, so this parse only
                                    // sees other values; a non-numeric type throws
                                    // NumberFormatException here.
                                    if (Integer.parseInt(type) >= 4) {
                                        //跑步机构
                                        String runningGroupId = itemJsonObj.optString("runningGroupId");
                                        mIntent.setClass(AddressListActivity.this, OrgDetailActivity.class);
                                        mIntent.putExtra(AppConfig.ID_KEY, runningGroupId);
                                        if (getPackageManager().resolveActivity(mIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                            startActivityForResult(mIntent, 100);
                                        }
                                    } else {
                                        //好友
                                        String userId1 = itemJsonObj.optString("userId");
                                        // Same direct-chat case for userId "10000" among friends
                                        // of other types.
                                        if ("10000".equals(userId1)) {
                                            //userId为10000的账号直接进入聊天
                                            MainActivity.instance.onClickRecommendItem("ChatRoomJumpIn", userId1);
                                            finish();
                                            return;
                                        } else {
                                            mIntent.setClass(AddressListActivity.this, ContactsDetailsActivity.class);
                                            mIntent.putExtra(AppConfig.ACTION_KEY, "AddressList");
                                            mIntent.putExtra(AppConfig.ID_KEY, userId1);
                                            if (getPackageManager().resolveActivity(mIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                                startActivityForResult(mIntent, 100);
                                            }
                                        }
                                    }
                                }

                                break;
                            case "ShareImage": // 发送图片
                                // ShareImage mode sends the intent's image to the tapped recipient
                                // after confirmation.
                                sendImageMessage(itemJsonObj);
                                break;
                            default: //转发链接
                                // Any other mode, matching initView's default, shares the link as
                                // a file message after confirmation.
                                sendFileMessage(itemJsonObj);
                                break;
                        }

                    }
                });

            }
        }

        // 返回数据集的大小
        @Override
        public int getItemCount() {
            // Row count is the adapter's own list, not dataList.
            return mAdapterData.size();
        }

        // 移除位置数据
        protected void remove(int position, int itemCount) {
            // Removes at the same index each time because the list shifts left after every
            // removal. Example: position 2 and count 3 remove the rows originally at 2, 3 and 4.
            for (int i = 0; i < itemCount; i++) {
                mAdapterData.remove(position);
            }
            notifyItemRangeRemoved(position, itemCount);
        }

        // 移除全部数据
        private void removeAll() {
            // Clears the rows; the search watcher calls this before adding the new results.
            mAdapterData.clear();
            notifyDataSetChanged();
        }

        // 修改数据
        public void changed(JSONObject change, int position) {
            // Replaces one row and redraws just that position.
            mAdapterData.set(position, change);
            notifyItemChanged(position);
        }

        // 新增数据
        public void add(JSONObject add, int position) {
            // Inserts one row, shifting the later rows down.
            mAdapterData.add(position, add);
            notifyItemInserted(position);
        }

        // 新增全部数据
        private void addAll(List<JSONObject> addAll) {
            // Appends at the end and notifies only the inserted range. Example: 5 rows plus 3 new
            // ones notifies positions 5 to 7.
            int positionStart = mAdapterData.size();
            // Adds the given items to the adapter's own list; later changes to the source list
            // don't change the rows.
            mAdapterData.addAll(positionStart, addAll);
            notifyItemRangeInserted(positionStart, addAll.size());
        }

        /**
         * Holds the checkbox, avatar and name views of one row.
         */
        private class AddressListHolder extends RecyclerView.ViewHolder {
            private CheckBox cb_choice_position;
            private NetworkImageView networkImageView_head;
            private TextView tv_nick_name;

            public AddressListHolder(View itemView) {
                super(itemView);
                // The views are looked up once per holder and reused on every bind.
                cb_choice_position = itemView.findViewById(R.id.cb_choice_position);
                networkImageView_head = itemView.findViewById(R.id.networkImageView_head);
                tv_nick_name = itemView.findViewById(R.id.tv_nick_name);
                // The checkbox is made visible only in the five multi-select modes; the other
                // modes leave it as the layout defines it.
                if ("Create_Group".equals(mListType) || "Make_Task".equals(mListType) || "Add_GroupMember".equals(mListType) || "Add_Member_RunGroup".equals(mListType) || "Add_Member_Org".equals(mListType)) {
                    cb_choice_position.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
