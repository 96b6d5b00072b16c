/*
 * Shows one running group's detail page. initData reads the group id and source from the launching
 * Intent and calls loadOrgDetail, which fetches the group through RaceApi, stores the group info
 * in Realm and fills the header, the owner and join controls, and a top-three member ranking. The
 * inner MemberRankingAdapter keeps the member list and writes the activity's maxDistanceSum, which
 * it reads back with barWidth to size each member's distance bar. Clicks open ranking, statistics,
 * sharing, sign-up management, settings or joining. Child screens that return RESULT_OK set
 * dataChanged, which finishWithResult passes back to the caller as RESULT_OK.
 */
package com.lanvonor.szxd.aboveMine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.bean.RunningGroupDetailResultBean;
import com.lanvonor.szxd.bean.RunningGroupInfo;
import com.lanvonor.szxd.bean.RunningGroupMember;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.z_new_szxd.ui.race.activity.RunningGroupSignUpActivity;
import com.selneren.platform.http.BaseResponse;

import libs.app.common.base.BaseActivity2;
import libs.app.common.constants.IntentKeys;
import libs.app.common.network.api.ApiConfig;
import libs.app.common.network.api.service.RaceApi;
import libs.app.common.network.image.ImageUrlHelper;
import libs.app.common.utils.DistanceUtils;
import libs.app.common.utils.PageNavigator;
import libs.app.common.utils.ShareUtils;
import libs.imageloader.core.ImageLoader;
import libs.netimage.core.NetImageLoader;
import libs.platform.core.rx.schedulers.SchedulerUtils;
import util.ToastUtils;

import io.realm.Realm;
import thirdparty.reactive.RequestObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies to every setText call in the class, including the adapter's rows.
 */
@SuppressLint("SetTextI18n")
public class OrgDetailActivity extends BaseActivity2 {
    public ImageView bgImage;
    public TextView promptText;
    public ImageView headImage;
    public TextView addButton;
    public ImageView statisticsIcon;
    public TextView nameText;
    public TextView membersText;
    public RelativeLayout poiLayout;
    public TextView addressText;
    public LinearLayout rankingMoreLayout;
    public RecyclerView rankingRecyclerView;
    public MemberRankingAdapter adapter;
    public ImageView shareIcon;
    /**
     * Compared with "Chat" to decide which extras go into the result Intent, both on exit and on a
     * normal finish.
     */
    public String source;
    public RelativeLayout signManageLayout;
    /**
     * Taken from IntentKeys.EXTRA_ID and sent with every request and every child screen, so it
     * must be set before loadOrgDetail runs.
     */
    public String groupId;
    /**
     * Set when the activity is constructed and refers to the activity itself; the loading dialog,
     * the adapter's layout manager and the intents use it.
     */
    public Context context = this;
    /**
     * Holds the server's userStatus. Zero means the user has not joined: the add button is shown
     * and a tap on it sends a join request.
     */
    public int ownerStatus;
    public ImageView vipIcon;
    public RelativeLayout emptyLayout;
    /**
     * Largest distanceSum among the members in the adapter. It is the divisor for every bar width,
     * and clearItems resets it to zero.
     */
    public double maxDistanceSum = 0;
    /**
     * Zero until the first bound row measures its chart background. After that, every later bind
     * reuses this width without measuring again.
     */
    public int barWidth = 0;
    /**
     * onActivityResult treats all four codes the same. requestCodeFirst is also compared with the
     * "Edit_Type" extra in initData, and only requestCodeFourth is used to start a screen here.
     */
    public final int requestCodeFirst = 200;
    public final int requestCodeSecond = 201;
    public final int requestCodeThird = 202;
    public final int requestCodeFourth = 203;
    public String orgName;
    /**
     * When true, finishWithResult returns RESULT_OK so the caller can refresh.
     */
    public boolean dataChanged = false;
    /**
     * Default relative logo path. It is replaced by the server's logo path when that is non-empty
     * and is passed to sharing and sign-up as it is, without the base URL.
     */
    public String logoUrl = "/upload/image/Logo.png";

    @Override
    public View createContentView() {
        // Inflated with no parent, so the root layout parameters from the XML are not applied
        // during inflation.
        return View.inflate(this, R.layout.activity_org_detail, null);
    }

    //加载机构详情
    public final void loadOrgDetail() {
        // The dialog is dismissed in onNext and onError. onComplete leaves it alone because onNext
        // has already closed it.
        LoadingDialogUtils.show(context);
        RaceApi.getInstance().getRunningGroupDetail(groupId)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(new RequestObserver<BaseResponse<RunningGroupDetailResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<RunningGroupDetailResultBean> responseBean) {
                        LoadingDialogUtils.dismiss();
                        // getSuccess is a Boolean object, so it is checked for null before
                        // unboxing. A failed or unflagged response leaves the screen as it was and
                        // shows no message.
                        if (responseBean == null || responseBean.getSuccess() == null || !responseBean.getSuccess()) {
                            return;
                        }
                        RunningGroupDetailResultBean dataBeans = responseBean.getData();
                        // A response with no group info is ignored, so the views keep their
                        // previous values.
                        if (dataBeans == null || dataBeans.getRunningGroupInfo() == null) {
                            return;
                        }
                        RunningGroupInfo orgBaseBean = dataBeans.getRunningGroupInfo();
                        // Realm instance opened on this thread. Both the success and the error
                        // callbacks close it, so it does not stay open whatever the outcome of the
                        // async write.
                        final Realm realm = Realm.getDefaultInstance();
                        realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Uses the background transaction's own Realm parameter, not the
                                // outer instance. insertOrUpdate overwrites any stored object with
                                // the same primary key.
                                realm.insertOrUpdate(orgBaseBean);
                            }
                        }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                realm.close();
                            }
                        }, new Realm.Transaction.OnError() {
                            @Override
                            public void onError(Throwable error) {
                                realm.close();
                            }
                        });
                        // Only ever shown here, never hidden again. Tapping the prompt opens the
                        // settings screen.
                        if (orgBaseBean.isFillBank()) {
                            getPromptText(OrgDetailActivity.this).setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(orgBaseBean.getLogo())) {
                            // The logo path is relative, so the base URL is prepended for display.
                            // logoUrl keeps the raw path.
                            ImageLoader.with(getContext(OrgDetailActivity.this)).load(ApiConfig.getBaseUrl() + orgBaseBean.getLogo()).into(getHeadImage(OrgDetailActivity.this));
                            setLogoUrl(OrgDetailActivity.this, orgBaseBean.getLogo());
                        }
                        if (!TextUtils.isEmpty(orgBaseBean.getName())) {
                            getNameText(OrgDetailActivity.this).setText(orgBaseBean.getName());
                            // Cached in orgName for sharing, for the sign-up screen and for the
                            // "Chat" result extra. If the name is empty, orgName keeps its earlier
                            // value, which may be null.
                            setOrgName(OrgDetailActivity.this, orgBaseBean.getName());
                        }
                        if (!TextUtils.isEmpty(orgBaseBean.getIntroduction())) {
                            // The introduction text goes into the view named for the member count.
                            getMembersText(OrgDetailActivity.this).setText(orgBaseBean.getIntroduction());
                        }
                        // Built from whichever parts exist. City "A" with location "B" gives
                        // "A·B", location alone gives "·B", and neither gives an empty string,
                        // which clears the view.
                        String address = "";
                        if (!TextUtils.isEmpty(orgBaseBean.getCity())) {
                            address = orgBaseBean.getCity();
                        }
                        if (!TextUtils.isEmpty(orgBaseBean.getLocation())) {
                            address += "·" + orgBaseBean.getLocation();
                        }
                        getAddressText(OrgDetailActivity.this).setText(address);
                        // isOwner is a nullable Boolean. Null is treated like false, which hides
                        // the sign-up management row.
                        if (orgBaseBean.isOwner() != null) {
                            if (orgBaseBean.isOwner()) {
                                getSignManageLayout(OrgDetailActivity.this).setVisibility(View.VISIBLE);
                            } else {
                                getSignManageLayout(OrgDetailActivity.this).setVisibility(View.GONE);
                            }
                        } else {
                            getSignManageLayout(OrgDetailActivity.this).setVisibility(View.GONE);
                        }
                        setOwnerStatus(OrgDetailActivity.this, orgBaseBean.getUserStatus());
                        // Status 0 shows the join button and hides the title bar's right action.
                        // Any other value hides the button and shows that action, which opens
                        // settings through onTitleRightClick.
                        if (getOwnerStatus(OrgDetailActivity.this) == 0) {
                            //加入
                            getAddButton(OrgDetailActivity.this).setVisibility(View.VISIBLE);
                            setOwnerState(OrgDetailActivity.this, false);
                        } else {
                            //不显示
                            getAddButton(OrgDetailActivity.this).setVisibility(View.GONE);
                            setMemberState(OrgDetailActivity.this, true);
                        }
                        // A null list keeps the previous ranking. A non-null list replaces it by
                        // clearing before appending, so maxDistanceSum is computed from the new
                        // members only.
                        if (dataBeans.getRunningGroupMembers() != null) {
                            OrgDetailActivity.this.adapter.clearMembers(getAdapter(OrgDetailActivity.this));
                            OrgDetailActivity.this.adapter.addMembers(getAdapter(OrgDetailActivity.this), dataBeans.getRunningGroupMembers());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network failure the dialog closes and a "try again later" toast
                        // appears. The screen keeps whatever it showed before.
                        LoadingDialogUtils.dismiss();
                        ToastUtils.show("请稍后再试~");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void initView() {
        super.initView();
        // Stopping first restarts the inherited locationClient each time the view is built.
        locationClient.stopLocation();
        locationClient.startLocation();
        setTitleBarVisible(true);

        setTitleText("主页");
        bgImage = findView(R.id.niv_org_bg);
        promptText = (TextView) findView(R.id.tvPrompt);
        headImage = findView(R.id.fiv_org_head);
        statisticsIcon = findView(R.id.iv_run_org_statistics);
        nameText = findView(R.id.tv_org_name);
        membersText = findView(R.id.tv_org_members_number);
        poiLayout = this.findViewById(R.id.rl_org_detail_poi);
        addressText = findView(R.id.tv_org_address_content);
        addButton = this.findViewById(R.id.tv_add_org);
        vipIcon = this.findViewById(R.id.iv_org_detail_vip);
        rankingMoreLayout = findView(R.id.ll_org_ranking_more);
        rankingRecyclerView = findView(R.id.rv_member_ranking);
        emptyLayout = findView(R.id.rv_member_empty);
        signManageLayout = this.findViewById(R.id.rl_org_sign_manage_title);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Created with the activity as its context. Being an inner class, the adapter shares the
        // activity's maxDistanceSum and barWidth.
        adapter = new MemberRankingAdapter(OrgDetailActivity.this);
        rankingRecyclerView.setLayoutManager(linearLayoutManager);
        rankingRecyclerView.setAdapter(adapter);
        shareIcon = findView(R.id.iv_share_org);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so cancelling a child screen neither reloads
        // nor marks a change.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case requestCodeFirst:
                case requestCodeSecond:
                case requestCodeThird:
                case requestCodeFourth:
                    dataChanged = true;
                    // With data, only an "exitOrg" event acts: the page closes with RESULT_OK and,
                    // for the "Chat" source, ChatVisible set to false. Any other event type
                    // neither reloads nor closes. Without data, the detail is reloaded.
                    if (data != null) {
                        String type = data.getStringExtra("Event_Type");
                        if ("exitOrg".equals(type)) {
                            Intent intent = new Intent();
                            if ("Chat".equals(source)) {
                                intent.putExtra("ChatVisible", false);
                            }
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    } else {
                        loadOrgDetail();
                    }
                    break;

            }
        }
    }

    @Override
    public void initData() {
        groupId = getIntent().getStringExtra(IntentKeys.EXTRA_ID);
        source = getIntent().getStringExtra(IntentKeys.EXTRA_SOURCE);
        // Edit_Type defaults to -1. A value equal to requestCodeFirst (200) marks the data as
        // changed from the start, so leaving the page returns RESULT_OK even when nothing changes
        // here.
        int postCode = getIntent().getIntExtra("Edit_Type", -1);
        if (postCode == requestCodeFirst) {
            dataChanged = true;
        }
        loadOrgDetail();
    }

    @Override
    public void processClick(View v) {
        // Shared by the cases that use setClass. The prompt case builds its own Intent.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_org_ranking_more:
                intent.setClass(context, OrgMembersRankingActivity.class);
                intent.putExtra("Group_ID", groupId);
                // The screen is started only if it resolves to an activity. Otherwise the tap does
                // nothing.
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
                break;
            case R.id.iv_run_org_statistics:
                new PageNavigator(this).navigate("OrgRunDashboard", groupId);
                break;
            case R.id.iv_share_org:
                // Shares the group id, the current name and the logo path. Before any data has
                // loaded, orgName may be null and logoUrl still holds the default path.
                ShareUtils.share(context, "Organization", groupId, "我分享了一个跑团，快来加入吧", orgName, logoUrl, 999);
                break;
            case R.id.rl_org_sign_manage_title:
                intent.setClass(context, RunningGroupSignUpActivity.class);
                // Starts the sign-up screen with the source "leaderShare" plus the group id, name
                // and logo, and expects no result back.
                intent.putExtra(IntentKeys.EXTRA_SOURCE, "leaderShare");
                intent.putExtra("runningGroupId", groupId);
                intent.putExtra("orgName", orgName);
                intent.putExtra("orgPortraitUrl", logoUrl);
                startActivity(intent);
                break;
            case R.id.tvPrompt:
                // Same behaviour as onTitleRightClick: both open settings with requestCodeFourth,
                // so a returned RESULT_OK marks the data changed.
                Intent intent1 = new Intent(context, OrgSettingActivity.class);
                intent1.putExtra("Group_ID", groupId);
                if (getPackageManager().resolveActivity(intent1, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivityForResult(intent1, requestCodeFourth);
                }
                break;
            case R.id.tv_add_org:
                //0 加入
                if (ownerStatus == 0) {
                    LoadingDialogUtils.show(context);
                    RaceApi.getInstance().joinRunningGroup(groupId).compose(SchedulerUtils.applySchedulers()).subscribe(new RequestObserver<BaseResponse<Boolean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse<Boolean> bodyBaseResponse) {
                            LoadingDialogUtils.dismiss();
                            // Both a failed response and a false data flag show the server's
                            // message. Only success with true data shows "joined" and reloads.
                            if (bodyBaseResponse.isSuccess()) {
                                if (bodyBaseResponse.getData()) {
                                    ToastUtils.show("加入成功");
                                    reloadOrgDetail(OrgDetailActivity.this);
                                } else {
                                    ToastUtils.show(bodyBaseResponse.getMsg());
                                }
                            } else {
                                ToastUtils.show(bodyBaseResponse.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors only close the dialog and show no message. onComplete closes
                            // it again after onNext, which is harmless.
                            LoadingDialogUtils.dismiss();
                        }

                        @Override
                        public void onComplete() {
                            LoadingDialogUtils.dismiss();
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setListeners() {
        // Registers the six views whose ids processClick switches on. A view missing from this
        // list would never reach its case.
        setOnClick(rankingMoreLayout);
        setOnClick(statisticsIcon);
        setOnClick(shareIcon);
        setOnClick(signManageLayout);
        setOnClick(addButton);
        setOnClick(promptText);
    }

    @Override
    public void finishWithResult() {
        // Without a change, no result is set here and the base class finishes as usual. For the
        // "Chat" source, the current orgName is returned as the conversation name.
        if (dataChanged) {
            Intent intent = new Intent();
            if ("Chat".equals(source)) {
                intent.putExtra("Conversation_Name_Result", orgName);
            }
            setResult(RESULT_OK, intent);
        }
        super.finishWithResult();
    }

    @Override
    public void onTitleRightClick() {
        // Settings is started for a result only if it resolves, under the same request code as the
        // prompt tap.
        Intent intent1 = new Intent(context, OrgSettingActivity.class);
        intent1.putExtra("Group_ID", groupId);
        if (getPackageManager().resolveActivity(intent1, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivityForResult(intent1, requestCodeFourth);
        }
    }

    /**
     * Inner, non-static adapter. appendMembers and clearItems write the outer activity's
     * maxDistanceSum, and binding reads it together with barWidth.
     */
    public class MemberRankingAdapter extends RecyclerView.Adapter {

        public Context context;
        public List<RunningGroupMember> members;


        public MemberRankingAdapter(Context context) {
            this.context = context;
            members = new ArrayList<>();
        }

        /**
         * Acts on the adapter passed in, not on this one. loadOrgDetail passes the activity's own
         * adapter, so the two are the same there.
         */
        public void clearMembers(MemberRankingAdapter memberRankingAdapter) {
            memberRankingAdapter.clearItems();
        }


        /**
         * Delegates to appendMembers on the given adapter, which also updates maxDistanceSum.
         */
        public void addMembers(MemberRankingAdapter memberRankingAdapter, List<RunningGroupMember> members) {
            memberRankingAdapter.appendMembers(members);
        }

        public final void appendMembers(List<RunningGroupMember> members) {
            // Inserting at index size appends, keeping the server's order, which sets the ranks.
            this.members.addAll(this.members.size(), members);
            for (RunningGroupMember member : members) {
                // Members with a null distance are left out of the maximum. Example: distances 5,
                // null and 20 give a maximum of 20.
                if (member.getDistanceSum() != null) {
                    maxDistanceSum = Math.max(maxDistanceSum, member.getDistanceSum());
                }
            }
            notifyItemRangeInserted(this.members.size(), members.size());
        }


        public final void clearItems() {
            members.clear();
            // Resets the maximum so a new list is not scaled against the previous leader.
            maxDistanceSum = 0;
            notifyDataSetChanged();
        }


        @Override
        public int getItemCount() {

            // Shows at most three rows. With five members only the first three are bound; the rest
            // stay in the list but never appear.
            if (members.size() > 3) {
                return 3;
            }
            return members.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof MemberViewHolder) {
                MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
                // Rows exist only at positions 0 to 2, so each visible row gets one of the three
                // rank icons.
                memberViewHolder.getRankIcon(memberViewHolder).setVisibility(View.VISIBLE);
                if (position == 0) {
                    memberViewHolder.getRankIcon(memberViewHolder).setImageResource(R.drawable.ic_run_group_the_first);
                } else if (position == 1) {
                    memberViewHolder.getRankIcon(memberViewHolder).setImageResource(R.drawable.ic_run_group_the_second);
                } else if (position == 2) {
                    memberViewHolder.getRankIcon(memberViewHolder).setImageResource(R.drawable.ic_run_group_the_third);
                }
                String imgUrl = members.get(position).getPortraitSmall();
                String userName = members.get(position).getNickName();
                double distanceSum = members.get(position).getDistanceSum();
                // The avatar falls back to the default head image while loading and on error.
                NetImageLoader.with(OrgDetailActivity.this)
                        .load(ImageUrlHelper.INSTANCE.formatUrl(ImageUrlHelper.INSTANCE.formatUrl(imgUrl)))
                        .placeholder(getDrawable(R.drawable.ic_user_head_default))
                        .error(getDrawable(R.drawable.ic_user_head_default))
                        .into(memberViewHolder.getHeadImage(memberViewHolder));
                memberViewHolder.getNameText(memberViewHolder).setText(userName);
                // The text shows the formatted total. The bar below shows the same total relative
                // to the leader.
                String distance = DistanceUtils.formatDistance(distanceSum);
                memberViewHolder.getTotalText(memberViewHolder).setText(distance);

                // Once barWidth is known, the bar is sized right away. Otherwise the width is read
                // after the row's layout pass.
                if (barWidth > 0) {
                    //maxDistanceSum 最靠前人跑的总量 barWidth 进度条总长度
                    if (maxDistanceSum > 0) {
                        // The bar scales with the leader's total. Example: a 300 px bar, 5 km run
                        // and a 20 km maximum gives 300 * 5 / 20 = 75 px. maxDistanceSum is set
                        // when members are appended.
                        double totalChartWidth = barWidth * distanceSum / maxDistanceSum;
                        // The cast truncates, so 75.9 px becomes 75 px.
                        memberViewHolder.getTotalChart(memberViewHolder).setWidth((int) totalChartWidth);
                    }
                } else {
                    // Before layout the background's width is 0, so this is posted to run after
                    // the view is measured. The measured width is stored in barWidth for every
                    // later bind.
                    memberViewHolder.getChartBackground(memberViewHolder).post(new Runnable() {
                        @Override
                        public void run() {
                            barWidth = memberViewHolder.getChartBackground(memberViewHolder).getWidth();
                            // Both checks keep the division meaningful. With no measured width or
                            // a zero maximum, the bar keeps its layout width.
                            if (maxDistanceSum > 0 && barWidth > 0) {
                                double totalChartWidth = barWidth * distanceSum / maxDistanceSum;
                                memberViewHolder.getTotalChart(memberViewHolder).setWidth((int) totalChartWidth);
                            }
                        }
                    });
                }

            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent without attaching it, so the item's layout parameters
            // come from the RecyclerView.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_run_group_members_ranking, parent, false);
            return new MemberViewHolder(itemView, viewType);
        }

        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, so a holder is never reused for a different
            // rank position.
            return position;
        }

        /**
         * Looks up the row's views once per holder. Binding reads them through the getters below.
         */
        public class MemberViewHolder extends RecyclerView.ViewHolder {

            public ImageView rankIcon;
            public TextView rankText;
            public ImageView headImage;
            public TextView nameText;
            public TextView totalText;
            public TextView chartBackground;
            public TextView totalChart;

            public MemberViewHolder(View itemView, int viewType) {
                super(itemView);
                rankIcon = itemView.findViewById(R.id.iv_run_group_member_ranking);
                rankText = itemView.findViewById(R.id.tv_run_group_member_ranking);
                headImage = itemView.findViewById(R.id.cniv_run_group_member_head);
                nameText = itemView.findViewById(R.id.tv_run_group_member_name);
                totalText = itemView.findViewById(R.id.tv_run_group_member_total);
                chartBackground = itemView.findViewById(R.id.tv_run_group_member_chart_background);
                totalChart = itemView.findViewById(R.id.tv_run_group_member_total_chart);
            }

            /**
             * Each getter returns the field of the holder passed in. Callers pass the holder
             * itself.
             */
            public ImageView getRankIcon(MemberViewHolder memberViewHolder) {
                return memberViewHolder.rankIcon;
            }

            public ImageView getHeadImage(MemberViewHolder memberViewHolder) {
                return memberViewHolder.headImage;
            }

            public TextView getNameText(MemberViewHolder memberViewHolder) {
               return memberViewHolder.nameText;
            }

            public TextView getTotalText(MemberViewHolder memberViewHolder) {
                return memberViewHolder.totalText;
            }

            public TextView getChartBackground(MemberViewHolder memberViewHolder) {
                return memberViewHolder.chartBackground;
            }

            public TextView getTotalChart(MemberViewHolder memberViewHolder) {
                return memberViewHolder.totalChart;
            }


        }
    }

    /**
     * The static accessors give the request callbacks and the adapter direct access to the
     * activity's views and fields.
     */
    public static TextView getPromptText(OrgDetailActivity orgDetailActivity) {
        return orgDetailActivity.promptText;
    }

    public static ImageView getHeadImage(OrgDetailActivity orgDetailActivity){
        return orgDetailActivity.headImage;
    }

    public static TextView getAddButton(OrgDetailActivity orgDetailActivity) {
        return orgDetailActivity.addButton;
    }

    /**
     * Hides or shows the title bar's right action. loadOrgDetail calls it with false for users who
     * have not joined.
     */
    public static void setOwnerState(OrgDetailActivity orgDetailActivity, boolean b) {
        orgDetailActivity.setTitleRightVisible(b);
    }

    /**
     * Same call as setOwnerState. loadOrgDetail uses it with true for users who have joined.
     */
    public static void setMemberState(OrgDetailActivity orgDetailActivity, boolean b) {
        orgDetailActivity.setTitleRightVisible(b);
    }

    public static MemberRankingAdapter getAdapter(OrgDetailActivity orgDetailActivity) {
        return orgDetailActivity.adapter;
    }

    /**
     * Runs the full detail request again, including the Realm write and the rebuild of the
     * ranking.
     */
    public static void reloadOrgDetail(OrgDetailActivity orgDetailActivity) {
        orgDetailActivity.loadOrgDetail();
    }

    public static Context getContext(OrgDetailActivity orgDetailActivity) {
        return orgDetailActivity.context;
    }

    /**
     * Writes the shared bar width and returns it. A positive value makes later binds skip
     * measurement.
     */
    public static int setBarWidth(OrgDetailActivity orgDetailActivity , int width) {
        orgDetailActivity.barWidth = width;
        return orgDetailActivity.barWidth;
    }

    public static int getBarWidth(OrgDetailActivity orgDetailActivity){
        return orgDetailActivity.barWidth;
    }

    /**
     * Returns the current leader's total, the divisor for bar widths.
     */
    public static double getMaxDistanceSum(OrgDetailActivity orgDetailActivity) {
        return orgDetailActivity.maxDistanceSum;
    }

    /**
     * Stores the raw relative logo path that sharing and sign-up use.
     */
    public static String setLogoUrl(OrgDetailActivity orgDetailActivity, String logo) {
       orgDetailActivity.logoUrl = logo;
        return orgDetailActivity.logoUrl;
    }

    public static TextView getNameText(OrgDetailActivity orgDetailActivity) {
        return orgDetailActivity.nameText;
    }

    /**
     * Stores the name used for sharing, for sign-up and for the "Chat" finish result.
     */
    public static String setOrgName(OrgDetailActivity orgDetailActivity, String name) {
        orgDetailActivity.orgName = name;
        return orgDetailActivity.orgName;
    }

    public static TextView getMembersText(OrgDetailActivity orgDetailActivity) {
        return orgDetailActivity.membersText;
    }

    public static TextView getAddressText(OrgDetailActivity orgDetailActivity) {
        return orgDetailActivity.addressText;
    }

    public static RelativeLayout getSignManageLayout(OrgDetailActivity orgDetailActivity) {
        return orgDetailActivity.signManageLayout;
    }

    /**
     * Read by loadOrgDetail right after it is set, to choose between showing the join button and
     * showing the settings action.
     */
    public static int getOwnerStatus(OrgDetailActivity orgDetailActivity) {
        return orgDetailActivity.ownerStatus;
    }

    /**
     * Writes the server's userStatus, which processClick checks before joining, and returns the
     * stored value.
     */
    public static int setOwnerStatus(OrgDetailActivity orgDetailActivity, int status) {
        orgDetailActivity.ownerStatus = status;
        return orgDetailActivity.ownerStatus;
    }
}
