/*
 * Shows the signed-in user's organizations in a vertical list and lets them create one, pin or
 * unpin one, or open its details. requestOrgList posts the base parameters, copies a successful
 * "value" array into mOrgListData and hands that to OrgListAdapter.changedAll, which redraws every
 * row. The list is fetched again on each onResume, after a create or detail screen returns
 * RESULT_OK, and after each pin or unpin reply. Rows are bound from raw JSONObject fields, and the
 * click handlers of each row capture that row's id and pin state.
 */
package com.lanvonor.szxd.aboveMine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.bumptech.glide.Glide;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.BaseBottomDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SetTextI18n")
public class MineOrgListActivity extends BaseTitleActivity {
    /**
     * Log tag used by requestOrgList and by the adapter's addAll.
     */
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Points at this activity; used for toasts, the bottom dialog, the layout manager and the
     * adapter's inflater.
     */
    private Context mContext = this;

    /**
     * Volley image loader assigned in initView before the adapter is created; NetworkImageView
     * rows use it to load logos.
     */
    private ImageLoader imageLoader;
    private OrgListAdapter mAdapter;
    private LinearLayout ll_empty_tips;
    /**
     * Values passed as the type argument of setGroupTopOrRemove; only REMOVETOP is compared there,
     * so any other value selects the setTop endpoint.
     */
    private final int REMOVETOP = 0;
    private final int SETTOP = 1;

    /**
     * Activity-side copy of the last successful list reply; the adapter copies its elements into
     * its own list, so clearing this list does not empty the adapter.
     */
    private final List<JSONObject> mOrgListData = new ArrayList<>();

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_organization_list, null);
    }

    //用于创建后刷新页面
    private final int CREATE_GROUP = 200;
    /**
     * Request code for the detail screen; onActivityResult treats it like CREATE_GROUP and reloads
     * on RESULT_OK.
     */
    private final int GROUPDETAIL_CHANGED = 201;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的组织");
        tv_submit.setText("创建组织");
        isShowBack(true);
        isShowSubmit(true);
        // Must be set before the adapter binds rows, because onBindViewHolder passes it to
        // setImageUrl.
        imageLoader = SApplication.getImageLoader();
        RecyclerView rv_organization_list = findView(R.id.rv_organization_list);
        ll_empty_tips = findView(R.id.ll_empty_tips);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mAdapter = new OrgListAdapter(mContext);
        rv_organization_list.setLayoutManager(layoutManager);
        rv_organization_list.setAdapter(mAdapter);
        // First load; onResume fetches the list again whenever the activity comes back to the
        // front.
        requestOrgList();


    }

    @Override
    protected void initListener() {

    }

    /**
     * Loads the list over POST with the base parameters. A reply with "success" true replaces the
     * rows; a false or missing flag, or a JSON parse error, only shows a toast and leaves the rows
     * unchanged; a network error shows a different toast.
     */
    private void requestOrgList() {
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/runningGroup/myGroupsV3", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "requestOrgList-response:" + response);
                try {
                    JSONObject responseJson = new JSONObject(response);
                    // optBoolean returns false when the key is missing, so a reply without
                    // "success" counts as a failure.
                    if (responseJson.optBoolean("success")) {
                        JSONArray valueArr = responseJson.optJSONArray("value");
                        // An empty or missing array shows the empty tip and clears the old rows
                        // from mOrgListData and the adapter.
                        if (valueArr == null || valueArr.length() == 0) {
                            ll_empty_tips.setVisibility(View.VISIBLE);
                            mOrgListData.clear();
                            mAdapter.changedAll(mOrgListData);
                        } else {
                            ll_empty_tips.setVisibility(View.GONE);
                            mOrgListData.clear();
                            for (int i = 0; i < valueArr.length(); i++) {
                                // getJSONObject throws if an element is not an object; the catch
                                // then leaves mOrgListData holding only the earlier elements while
                                // the adapter keeps its previous rows.
                                JSONObject eachOrg = valueArr.getJSONObject(i);
                                mOrgListData.add(eachOrg);
                            }
                            mAdapter.changedAll(mOrgListData);
                        }
                    } else {
                        Utils.toastMessage(mContext, "数据获取失败，请稍后再试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Utils.toastMessage(mContext, "数据获取失败，请稍后再试");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "requestOrgList-error:" + error.toString());
                Utils.toastMessage(mContext, "当前网络不给力，请稍后再试");
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this while building the POST body, so the base parameters are read
                // when the request is sent, not when it is created.
                Map<String, String> stringRequestParams = Utils.getBaseParams();
                LogUtils.d(TAG, "requestOrgList-stringRequest:" + stringRequestParams.toString());
                return stringRequestParams;
            }
        };
        // The request runs asynchronously; Volley delivers both callbacks on the main thread,
        // which lets them touch views directly.
        SApplication.getRequestQueue().add(stringRequest);
    }

    @Override
    protected void onSubmit() {
        // Offers three kinds of organization. Each option opens OrgCreateActivity with a different
        // "Type" extra (ORG, GROUP or TRAININGCAMP) under request code CREATE_GROUP, so a
        // successful create reloads the list.
        new BaseBottomDialog.Builder(mContext)
                .setTitle("选择组织类型", 0xFF666666)
                .addOption("组织", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                    @Override
                    public void onOptionClick() {
                        Intent intent = new Intent(mContext, OrgCreateActivity.class);
                        intent.putExtra("Type", "ORG");
                        // Starts the screen only if an activity resolves for the intent; otherwise
                        // the tap does nothing instead of throwing ActivityNotFoundException.
                        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            startActivityForResult(intent, CREATE_GROUP);
                        }
                    }
                })
                .addOption("跑团", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                    @Override
                    public void onOptionClick() {
                        Intent intent = new Intent(mContext, OrgCreateActivity.class);
                        intent.putExtra("Type", "GROUP");
                        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            startActivityForResult(intent, CREATE_GROUP);
                        }
                    }
                })
                .addOption("训练营", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                    @Override
                    public void onOptionClick() {
                        Intent intent = new Intent(mContext, OrgCreateActivity.class);
                        intent.putExtra("Type", "TRAININGCAMP");
                        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            startActivityForResult(intent, CREATE_GROUP);
                        }
                    }
                })
                .setCanceledOnTouchOutside(true)
                .create()
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. onResume also runs on return, so an OK result
        // from either code leads to two list requests.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CREATE_GROUP || requestCode == GROUPDETAIL_CHANGED) {
                requestOrgList();
            }
        }
    }

    @Override
    public void processClick(View view) {

    }

    /**
     * Keeps its own list of organization JSON objects and binds one row per object. Because
     * getItemViewType returns the position, each position has its own view type, and holders are
     * only reused for the same position.
     */
    private class OrgListAdapter extends RecyclerView.Adapter {
        private List<JSONObject> mAdapterData = new ArrayList<>();
        private Context mContext;


        private OrgListAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_mine_org_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Always true here, since onCreateViewHolder only creates this ViewHolder type.
            if (holder instanceof ViewHolder) {
                final ViewHolder viewHolder = (ViewHolder) holder;
                JSONObject orgInfo = mAdapterData.get(position);
                final String orgId = orgInfo.optString("id");
                String head = orgInfo.optString("logo");
                String name = orgInfo.optString("name");
                // optInt returns 0 for a missing or non-numeric key, so such a row shows "0人".
                final int memberAmount = orgInfo.optInt("member_amount");
                String detail = orgInfo.optString("detail");
                String type_name = orgInfo.optString("typeName");
                String vipIcon = orgInfo.optString("vip_org_icon");
                final int memberType = orgInfo.optInt("member_type");
                final boolean teamMentor = orgInfo.optBoolean("team_mentor");
                final boolean teamVolunteer = orgInfo.optBoolean("team_volunteer");
                final String checkStatus = orgInfo.optString("checkStatus");
                // "0" (pending) shows the status label and hides the pin button with INVISIBLE, so
                // it keeps its space. "2" and "4" show the pin button and remove the label. Any
                // other value, including a missing key, leaves both views as the layout inflated
                // them.
                switch (checkStatus) {
                    case "0":
                        viewHolder.tv_org_list_checkstatus.setText("待审核");
                        viewHolder.tv_org_list_checkstatus.setVisibility(View.VISIBLE);
                        viewHolder.tv_item_mine_org_top.setVisibility(View.INVISIBLE);
                        break;
                    case "2":
                    case "4":
                        viewHolder.tv_item_mine_org_top.setVisibility(View.VISIBLE);
                        viewHolder.tv_org_list_checkstatus.setVisibility(View.GONE);
                        break;
                }

                // 0 labels the button "pin" and its click pins; 1 labels it "unpin". Any other
                // value leaves the label unchanged, but the click handler treats every non-zero
                // value as unpin.
                final int isTop = orgInfo.optInt("top");
                if (isTop == 0) {
                    viewHolder.tv_item_mine_org_top.setText("置顶");
                    viewHolder.rl_item_mine_org_list.setBackgroundColor(Color.parseColor("#FFFFFF"));
                } else if (isTop == 1) {
                    viewHolder.rl_item_mine_org_list.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    viewHolder.tv_item_mine_org_top.setText("取消置顶");
                }

                // optString returns "" rather than null for a missing key, so an absent icon takes
                // the GONE branch; the icon path is relative and is appended to
                // ServerUrl.BASE_URL.
                if (vipIcon == null || vipIcon.isEmpty()) {
                    viewHolder.iv_org_vip.setVisibility(View.GONE);
                } else {
                    viewHolder.iv_org_vip.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(ServerUrl.BASE_URL + vipIcon).into(viewHolder.iv_org_vip);
                }


                // Captures this binding's isTop and orgId; the reply to the request triggers a
                // full reload, which rebinds the row with its new state.
                viewHolder.tv_item_mine_org_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isTop == 0) {
                            setGroupTopOrRemove(SETTOP, orgId);
                        } else {
                            setGroupTopOrRemove(REMOVETOP, orgId);
                        }
                    }
                });

                // The placeholder and error images are set before the URL so they apply to this
                // load.
                viewHolder.niv_org_head.setDefaultImageResId(R.drawable.ic_default_error);
                viewHolder.niv_org_head.setErrorImageResId(R.drawable.ic_default_error);
                viewHolder.niv_org_head.setImageUrl(ServerUrl.BASE_URL + head, imageLoader);
                viewHolder.tv_org_name.setText(name);

                // Example: member_amount 12 is shown as "12人".
                viewHolder.tv_org_members_number.setText(memberAmount + "人");

                // An empty or missing typeName hides the type label.
                if ("".equals(type_name)) {
                    viewHolder.tv_org_type.setVisibility(View.GONE);
                } else {
                    viewHolder.tv_org_type.setText(type_name);
                    viewHolder.tv_org_type.setVisibility(View.VISIBLE);
                }

                String tags = orgInfo.optString("tags");
                if (tags.equals("")) {
                    viewHolder.tv_org_manager.setVisibility(View.GONE);
                } else {
                    viewHolder.tv_org_manager.setVisibility(View.VISIBLE);
                    viewHolder.tv_org_manager.setText(tags);//管理人员
                }
                viewHolder.tv_org_introduction.setText(detail);//组织介绍
                // Pending ("0") rows have their click listener cleared, so a recycled holder does
                // not open an earlier approved row's details.
                if (!checkStatus.equals("0")) {
                    // Opens the detail screen with the organization id under AppConfig.ID_KEY;
                    // request code GROUPDETAIL_CHANGED makes an OK result reload the list.
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(OrgListAdapter.this.mContext, OrgDetailActivity.class);
                            intent.putExtra(AppConfig.ID_KEY, orgId);
                            if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                startActivityForResult(intent, GROUPDETAIL_CHANGED);
                            }
                        }
                    });

                } else {
                    viewHolder.itemView.setOnClickListener(null);
                }

            }
        }

        @Override
        public int getItemCount() {
            return mAdapterData.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Gives each position its own view type, as described for the adapter.
            return position;
        }


        /**
         * Looks up each row's views once, when the holder is created, so binding does not search
         * the view tree again.
         */
        private class ViewHolder extends RecyclerView.ViewHolder {
            private final NetworkImageView niv_org_head;
            private final TextView tv_org_name;
            private final TextView tv_org_members_number;
            private final TextView tv_org_type;
            private final TextView tv_org_manager;
            private final TextView tv_org_introduction;
            private final TextView tv_item_mine_org_top;
            private final RelativeLayout rl_item_mine_org_list;
            private final ImageView iv_org_vip;
            private final TextView tv_org_list_checkstatus;

            public ViewHolder(View itemView) {
                super(itemView);
                this.niv_org_head = itemView.findViewById(R.id.niv_org_head);
                this.tv_org_name = itemView.findViewById(R.id.tv_org_name);
                this.tv_org_members_number = itemView.findViewById(R.id.tv_org_members_number);
                this.tv_org_type = itemView.findViewById(R.id.tv_org_type);
                this.tv_org_manager = itemView.findViewById(R.id.tv_org_manager);
                this.tv_org_introduction = itemView.findViewById(R.id.tv_org_introduction);
                this.tv_item_mine_org_top = itemView.findViewById(R.id.tv_item_mine_org_top);
                this.rl_item_mine_org_list = itemView.findViewById(R.id.rl_item_mine_org_list);
                iv_org_vip = itemView.findViewById(R.id.iv_org_vip);
                tv_org_list_checkstatus = itemView.findViewById(R.id.tv_org_list_checkstatus);
            }
        }

        /**
         * Removing at the same index repeatedly takes consecutive entries, because each removal
         * shifts later entries down. For example, position 2 with count 3 removes the original
         * entries 2, 3 and 4. A range past the end throws IndexOutOfBoundsException.
         */
        protected void remove(int position, int itemCount) {
            for (int i = 0; i < itemCount; i++) {
                mAdapterData.remove(position);
            }
            notifyItemRangeRemoved(position, itemCount);
        }

        /**
         * Empties the list and redraws every row.
         */
        private void removeAll() {
            mAdapterData.clear();
            notifyDataSetChanged();
        }

        /**
         * Inserts at position and shifts later rows down by one; position must be between 0 and
         * the current size.
         */
        public void add(JSONObject data, int position) {
            mAdapterData.add(position, data);
            notifyItemInserted(position);
        }

        /**
         * Appends the given objects after the existing rows.
         */
        private void addAll(List<JSONObject> datas) {
            mAdapterData.addAll(mAdapterData.size(), datas);
            LogUtils.d(TAG, "mAdapterData.size()：" + mAdapterData.size());
            notifyItemRangeInserted(mAdapterData.size(), datas.size());
        }

        /**
         * Replaces the contents with the given elements and redraws every row. requestOrgList
         * passes mOrgListData here, and the copy keeps the two lists independent.
         */
        private void changedAll(List<JSONObject> datas) {
            mAdapterData.clear();
            mAdapterData.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * type REMOVETOP calls the removeTop endpoint and any other value calls setTop, in both cases
     * posting the base parameters plus runningGroupId. The reply body is only logged: any reply
     * Volley delivers as a response shows the success toast and reloads the list, while a Volley
     * error shows the network toast.
     */
    public void setGroupTopOrRemove(int type, final String orgId) {
        //type = 0：取消置顶

        final String url;
        // Declared final and assigned in exactly one branch, so the anonymous listener can capture
        // it.
        final String successNotice;
        if (type == REMOVETOP) {
            url = "/runningGroup/removeTop";
            successNotice = "取消置顶成功";
        } else {
            url = "/runningGroup/setTop";
            successNotice = "置顶成功";
        }

        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d("DevLog" + "setOrRemoveTop" + response);
                        Utils.toastMessage(mContext, successNotice);
                        requestOrgList();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d("DevLog" + "setOrRemoveTopError" + error.toString());
                Utils.toastMessage(mContext, "当前网络不给力，请稍后再试");
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = Utils.getBaseParams();
                // orgId comes from the row's "id" via optString, so it is an empty string when
                // that key is missing.
                params.put("runningGroupId", orgId);
                LogUtils.d("DevLog", "setOrRemoveTopParams:" + params.toString());
                return params;
            }
        };
        SApplication.getRequestQueue().add(stringRequest);
    }

    /**
     * Reloads each time the activity returns to the foreground, so changes made on other screens
     * appear even without an OK result.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestOrgList();
    }
}
