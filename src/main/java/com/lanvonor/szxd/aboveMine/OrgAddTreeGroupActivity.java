/*
 * Lets the user choose a parent group for the group passed in as "Org_ID". On open it searches
 * with the input field's text and lists the results; the search icon reruns the search with the
 * typed keyword. A row's link button asks for confirmation, marks that row linked at once and
 * posts the link request. parentOrgId decides which row is labelled linked, and parentSaveId keeps
 * the last confirmed parent so a failed request can restore it. Leaving through onBack returns
 * parentOrgId to the caller with RESULT_OK.
 */
package com.lanvonor.szxd.aboveMine;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SetTextI18n")
public class OrgAddTreeGroupActivity extends BaseTitleActivity {
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Read from the intent, defaulting to 0; it decides whether rows show the link button.
     */
    private int memberType;
    private RecyclerView rv_org_add_related_list;
    private TextView tv_empty_add_related_tips;
    private Context mContext = this;
    private ImageView iv_org_related_add_search;
    private EditText et_search_add_related_input;
    private OrgSearchListAdapter mAdapter;
    /**
     * Shared by the activity and the adapter: searchGroup fills it, removeAll clears it, and the
     * adapter binds rows from it.
     */
    private final List<OrgSearchModel> orgSearchModelList = new ArrayList<>();
    /**
     * Id of the group currently shown as linked. It is compared as a string with each row's
     * numeric id, so "" matches no row.
     */
    private String parentOrgId = "";
    /**
     * Last parent confirmed by the server, or given by the caller at start. parentOrgId is reset
     * to this value when a link attempt fails.
     */
    private String parentSaveId = "";


    /**
     * This group's id, sent as "groupId" in the link request.
     */
    private String orgId;
    private static ImageLoader imageLoader;
    private RequestQueue requestQueue;

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_org_related_add, null);
    }

    @Override
    protected void initView() {
        super.initView();
        requestQueue = SApplication.getRequestQueue();
        imageLoader = SApplication.getImageLoader();
        orgId = getIntent().getStringExtra("Org_ID");
        parentOrgId = getIntent().getStringExtra("ParentOrgId");
        parentSaveId = getIntent().getStringExtra("parentSaveId");//如果点击的旧的已关联，那就把关联提交失败后给这个id重新赋值回去
        // Missing extras become "" so the equals check in onBindViewHolder and the rollback
        // assignments never see null.
        if(parentSaveId == null){
            parentSaveId = "";
        }
        if(parentOrgId == null){
            parentOrgId = "";
        }
        memberType = getIntent().getIntExtra("MemberType", 0);
        isShowBack(true);
        setTitle("添加关联组织");
        iv_org_related_add_search = (ImageView) findView(R.id.iv_org_related_add_search);
        rv_org_add_related_list = (RecyclerView) findView(R.id.rv_org_add_related_list);
        tv_empty_add_related_tips = (TextView) findView(R.id.tv_empty_add_related_tips);
        et_search_add_related_input = (EditText) findView(R.id.et_search_add_related_input);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mAdapter = new OrgSearchListAdapter(mContext);
        rv_org_add_related_list.setLayoutManager(linearLayoutManager);
        rv_org_add_related_list.setAdapter(mAdapter);
        // The first search uses the field's current text; if it is empty, searchGroup substitutes
        // its default keyword.
        searchGroup(et_search_add_related_input.getText().toString());
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initListener() {
        // Only the search icon is routed to processClick.
        setOnClick(iv_org_related_add_search);
    }

    @Override
    public void processClick(View v) {
        switch(v.getId()){
            case R.id.iv_org_related_add_search:
                String keyword = et_search_add_related_input.getText().toString();
                // Empty input only shows a hint; the current results stay in place and no request
                // is sent.
                if(keyword.equals("")){
                    Utils.toastMessage(mContext,"请输入搜索内容再搜索噢:)");
                } else {
                    searchGroup(keyword);
                }
                break;
        }
    }
    /**
     * Posts a link that makes orgId a child of groupId. On success, groupId becomes both the shown
     * and the saved parent. A refusal or an unparsable reply restores the saved parent. In all
     * three cases the screen closes through onBack, so the caller receives the resulting
     * parentOrgId. A network error also restores the saved parent but keeps the screen open.
     */
    public void addTreeGroup(final int groupId){
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/runningGroup/addGroupTreeRelation", new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                try {
                    JSONObject responseObject = new JSONObject(response);
                    // optBoolean yields false when "success" is absent, so such a reply is treated
                    // as a failure.
                    if(responseObject.optBoolean("success")){
                        //关联成功显示已关联
                        parentOrgId = String.valueOf(groupId);
                        //现在添加的已关联就为新的parentSaveId
                        parentSaveId = String.valueOf(groupId);
                        onBack();
                        Utils.toastMessage(mContext,"关联成功");
                    } else {
                        // Undoes the change made in the confirm dialog, so the id returned to the
                        // caller is the previous parent.
                        parentOrgId = parentSaveId;
                        //显示为原本的关联
                        onBack();
                        Utils.toastMessage(mContext,"关联失败！");
                    }
                } catch (JSONException e) {
                    parentOrgId = parentSaveId;
                    onBack();
                    Utils.toastMessage(mContext,"关联失败！");
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                parentOrgId = parentSaveId;
                // Re-running the search clears and rebinds every row, which turns the label set in
                // the dialog back to match the restored parentOrgId.
                searchGroup(et_search_add_related_input.getText().toString());
                Utils.toastMessage(mContext,"关联失败，请稍后重试！");
            }

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = Utils.getBaseParams();
                params.put("groupId", orgId);
                // For example, orgId "8" and groupId 12 send groupId=8 and parentGroupId=12.
                params.put("parentGroupId", String.valueOf(groupId));
                LogUtils.d(TAG, "searchGroup-stringRequest:" + params.toString());
                return params;
            }

        };
        SApplication.getRequestQueue().add(stringRequest);
    }

    /**
     * Empties the list, shows the loading dialog and posts the keyword; the rows are rebuilt from
     * the response. Both the response and the error listener close the dialog, so it does not stay
     * open after either outcome.
     */
    public void searchGroup(String keyword){
        if(keyword.equals("")){
            // An empty keyword is replaced with a fixed default, so opening the screen with an
            // empty field still lists groups.
            keyword = "示例组织";
        }
        LoadingDialogUtils.showLoadingDialog(mContext);
        // The list is cleared before the request, so old results are gone even if the search then
        // fails.
        mAdapter.removeAll();
        // The anonymous getParams can only capture an effectively final variable, and keyword was
        // reassigned above, so a copy is needed.
        String finalKeyword = keyword;
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/runningGroup/searchGroup", new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                LogUtils.d(TAG, "searchGroup-response:" + response);
                LoadingDialogUtils.closeLoadingDialog();
                try {
                    JSONObject responseObject = new JSONObject(response);
                    if(responseObject.optBoolean("success")) {
                        // optJSONArray returns null when "value" is missing, so a missing array
                        // is treated as an empty result.
                        JSONArray JSONArrayValue = responseObject.optJSONArray("value");//获取数组值
                        // Zero results show the empty-state tip instead of rows.
                        if(JSONArrayValue == null || JSONArrayValue.length() < 1){
                            tv_empty_add_related_tips.setVisibility(View.VISIBLE);
                        } else {
                            tv_empty_add_related_tips.setVisibility(View.GONE);
                            for (int i = 0; i < JSONArrayValue.length(); i++) {
                                JSONObject JSONObejectValue = JSONArrayValue.optJSONObject(i);
                                OrgSearchModel orgSearchModel = new OrgSearchModel();
                                // The opt getters never throw on missing keys: a missing "id" or
                                // "member_amount" becomes 0 and a missing string becomes "".
                                orgSearchModel.setOrgId(JSONObejectValue.optInt("id"));
                                orgSearchModel.setName(JSONObejectValue.optString("name"));
                                orgSearchModel.setDetail(JSONObejectValue.optString("detail"));
                                orgSearchModel.setLogo(JSONObejectValue.optString("logo"));
                                orgSearchModel.setMemberNum(JSONObejectValue.optInt("member_amount"));
                                orgSearchModelList.add(orgSearchModel);
                                // This runs once per parsed element, so the whole list is redrawn
                                // after every append.
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // A server-side failure shows only the empty tip, with no toast; the list
                        // is already empty from removeAll.
                        tv_empty_add_related_tips.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.e(TAG, "searchGroup--JSONException:" + e.getMessage());

                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                LogUtils.d(TAG, "removeTreeGroup-error:" + error.toString());
                Utils.toastMessage(mContext,"查询失败，请稍后重试！");
                // The dialog is closed here too, otherwise it would stay on screen after a network
                // failure.
                LoadingDialogUtils.closeLoadingDialog();
            }

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = Utils.getBaseParams();
                params.put("keyword", finalKeyword);
                LogUtils.d(TAG, "searchGroup-stringRequest:" + params.toString());
                return params;
            }

        };
        SApplication.getRequestQueue().add(stringRequest);
    }

    @Override
    protected void onBack(){
        Intent intent = new Intent();
        intent.putExtra("parentOrgId",parentOrgId);
        setResult(RESULT_OK,intent);
        super.onBack();
    }
    /**
     * Holds no list of its own: it reads the activity's orgSearchModelList, memberType and
     * parentOrgId when binding rows.
     */
    private class OrgSearchListAdapter extends RecyclerView.Adapter{
        private Context mContext;

        private OrgSearchListAdapter(Context context) {
            mContext = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View layout = LayoutInflater.from(mContext).inflate(R.layout.item_org_add_treegroup_list, parent, false);
            ViewHolder holder = new ViewHolder(layout);
            return holder;
        }
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            if(holder instanceof ViewHolder){
                final OrgSearchModel orgSearchModel = orgSearchModelList.get(position);
                final int id = orgSearchModel.getOrgId();
                int memberNum = orgSearchModel.getMemberNum();
                String logoUrl = orgSearchModel.getLogo();
                ViewHolder vh = (ViewHolder) holder;
                vh.niv_add_treegroup_org_head.setErrorImageResId(R.drawable.ic_user_head_default);
                vh.niv_add_treegroup_org_head.setDefaultImageResId(R.drawable.ic_user_head_default);
                // The logo is a server path appended to BASE_URL. The default head image shows
                // while it loads and when loading fails.
                vh.niv_add_treegroup_org_head.setImageUrl(ServerUrl.BASE_URL + logoUrl, imageLoader);
                // For example, a memberNum of 25 is shown as "25人".
                vh.tv_add_treegroup_members_number.setText(memberNum + "人");
                vh.tv_add_treegroup_org_introduction.setText(orgSearchModel.getDetail());
                vh.tv_add_treegroup_org_name.setText(orgSearchModel.getName());
                if (memberType == 3 || memberType == 5 || memberType == 7){//只有这几种成员类型才显示关联按钮
                    vh.tv_add_treegroup.setVisibility(View.VISIBLE);
                }else {
                    // GONE removes the button from the layout, so it takes no space.
                    vh.tv_add_treegroup.setVisibility(View.GONE);
                }
                LogUtils.d(TAG,"当前id:"+id+"  父组织id:"+parentOrgId);
                // For example, parentOrgId "12" and a row id of 12 show "已关联"; an empty
                // parentOrgId matches no row.
                if(parentOrgId.equals(String.valueOf(id))){
                    vh.tv_add_treegroup.setText("已关联");
                } else {
                    vh.tv_add_treegroup.setText("关联");
                }
                vh.tv_add_treegroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The button's current label decides: a row already showing "已关联" ignores
                        // taps, so a row linked in the dialog cannot be submitted again before the
                        // list reloads.
                        if(!((ViewHolder) holder).tv_add_treegroup.getText().equals("已关联")){
                            new AlertDialog.Builder(OrgAddTreeGroupActivity.this)
                                    .setTitle("成为子组织")
                                    .setMessage("确定将此跑团关联为父跑团吗？")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            ((ViewHolder) holder).tv_add_treegroup.setText("已关联");
                                            parentOrgId = Integer.toString(id);
                                            addTreeGroup(id);
                                        }
                                    }).setNegativeButton("取消", null).show();
                        }
                    }
                });
            }
        }
        @Override
        public int getItemCount() {
            return orgSearchModelList.size();
        }

        public int getItemViewType(int position){
            // As in the other list, each position gets its own view type, so holders are only
            // reused for the same position.
            return position;
        }
        private class ViewHolder extends RecyclerView.ViewHolder{
            private NetworkImageView niv_add_treegroup_org_head;
            private TextView tv_add_treegroup_org_name;
            private TextView tv_add_treegroup_members_number;
            private TextView tv_add_treegroup_org_introduction;
            private TextView tv_add_treegroup;
            public ViewHolder (View itemView){
                super(itemView);
                niv_add_treegroup_org_head = itemView.findViewById(R.id.niv_add_treegroup_org_head);
                tv_add_treegroup_org_name = itemView.findViewById(R.id.tv_add_treegroup_org_name);
                tv_add_treegroup_members_number = itemView.findViewById(R.id.tv_add_treegroup_members_number);
                tv_add_treegroup_org_introduction = itemView.findViewById(R.id.tv_add_treegroup_org_introduction);
                tv_add_treegroup = itemView.findViewById(R.id.tv_add_treegroup);
            }
        }
        /**
         * Repeated removal at one index takes consecutive items, because each removal shifts the
         * rest down. A range past the end throws IndexOutOfBoundsException.
         */
        protected void remove(int position, int count){
            for (int i = 0; i < count; i++) {
                orgSearchModelList.remove(position);
            }
            notifyItemRangeRemoved(position,count);
        }
        /**
         * Clears the activity's shared list, so the activity's view of the results empties too.
         */
        private void removeAll() {
            orgSearchModelList.clear();
            notifyDataSetChanged();
        }

        /**
         * Inserts into the shared list; position must be between 0 and the current size inclusive.
         */
        public void add(OrgSearchModel t,int position){
            orgSearchModelList.add(position,t);
            notifyItemInserted(position);
        }

        /**
         * 列表加载更多
         */
        private void addAll(List<OrgSearchModel> data) {
            LogUtils.d(TAG, "mAdapterData.size()：" + orgSearchModelList.size());
            notifyItemRangeInserted(orgSearchModelList.size(), data.size());

        }

    }

    /**
     * Holds one search result. String fields start as "" and ints as 0, so a model built from
     * partial data binds as blank text or zero.
     */
    private class OrgSearchModel {
        private int orgId;
        private String name = "";
        private String detail = "";
        private String logo = "";
        private int memberNum;

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getMemberNum() {
            return memberNum;
        }

        public void setMemberNum(int memberNum) {
            this.memberNum = memberNum;
        }
    }
}
