/*
 * Shows a running group's home page. initData reads the group id and source from the launching
 * intent and calls loadDetail. loadDetail fetches the detail, stores the group info in Realm,
 * fills the header views and passes the members to the nested RankingAdapter. Clicks go through
 * processClick to join, share, statistics, member ranking, sign-up management or settings, and a
 * successful join reloads the detail. orgName, orgLogo, userStatus and maxDistance are set by
 * loadDetail and read later by click handlers and the adapter. onActivityResult handles what the
 * settings screen returns, and dataChanged decides whether a back press reports RESULT_OK to the
 * caller.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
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

import com.bumptech.glide.Glide;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.bean.RunningGroupDetailResultBean;
import com.lanvonor.szxd.bean.RunningGroupInfo;
import com.lanvonor.szxd.bean.RunningGroupMember;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.z_new_szxd.http.AppModule;
import com.lanvonor.szxd.z_new_szxd.ui.login.bean.ShareUrlParam;
import com.synonor.common.share.ShareHelper;
import com.synonor.common.utils.LoginManager;
import com.synonor.network.responseHandle.BaseResponse;

import app.base.BaseActivity;
import config.AppConfig;
import app.run.NoticeTracker;
import app.run.RunUtils;
import app.image2.ImageLoader;
import io.reactivex.Observer;
import rx.RxSchedulers;
import util.ToastUtils;
import app.network.ApiConfig;

import io.reactivex.disposables.Disposable;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队详情
 */
@SuppressLint("SetTextI18n")
public class OrgDetailActivity extends BaseActivity {

    /**
     * Used as the Context for intents, dialogs, Glide and the layout manager; it is the activity
     * itself.
     */
    public Context context = this;

    /**
     * Id of the group being shown, taken from the launching intent; every request and every
     * started screen is keyed by it.
     */
    public String groupId;
    /**
     * Where the page was opened from; only the value "Chat" changes behaviour, adding
     * chat-specific extras to the results sent back.
     */
    public String fromType;
    public ImageView orgBackground;
    public ImageView orgHead;
    /**
     * Request codes for screens started for a result. onActivityResult switches on them, which
     * compiles because these final fields have constant initializers; 200 is also compared with
     * the "Edit_Type" extra in initData.
     */
    public final int editRequestCode = 200, nameRequestCode = 201, introRequestCode = 202, settingRequestCode = 203;
    /**
     * Once true, a back press returns RESULT_OK so the caller can refresh; set by an "Edit_Type"
     * of 200 or by any RESULT_OK from a screen this page started.
     */
    public boolean dataChanged = false;
    /**
     * Holds the last non-empty name from loadDetail; stays null until a load gives one, and is
     * then used for sharing, sign-up and the chat result.
     */
    public String orgName;
    /**
     * Default logo path, used for sharing and sign-up until loadDetail finds a non-empty logo.
     */
    public String orgLogo = "/upload/image/Logo.png";
    public TextView addOrgView;
    public ImageView statisticsView;
    public TextView orgNameView;
    public TextView membersNumberView;
    public TextView promptView;
    public TextView addressView;
    public ImageView vipView;
    public RelativeLayout poiLayout;
    public ImageView shareView;
    public LinearLayout rankingMoreLayout;
    public RecyclerView rankingRecyclerView;
    public RelativeLayout memberEmptyLayout, signManageLayout;

    /**
     * Largest member distanceSum from the last load. Each ranking bar is scaled against it, so a
     * value of 0 means no bar widths are set.
     */
    public double maxDistance = 0;
    /**
     * 横向统计条最大宽度
     */
    public int chartMaxWidth = 0;
    /**
     * Membership state from the last load. 0 shows the join button, hides settings and is the only
     * state in which a join click sends a request.
     */
    public int userStatus;
    public RankingAdapter rankingAdapter;

    @Override
    public void initData() {
        // Read before loadDetail runs, because the request is built from groupId.
        groupId = getIntent().getStringExtra(AppConfig.EXTRA_GROUP_ID);
        fromType = getIntent().getStringExtra(AppConfig.EXTRA_SOURCE);
        // Opening with an Edit_Type of 200 marks the data as changed from the start, so even an
        // immediate back press reports RESULT_OK.
        if (getIntent().getIntExtra("Edit_Type", -1) == editRequestCode) {
            dataChanged = true;
        }
        loadDetail();
    }

    @Override
    public void initEvent() {
        setOnClick(rankingMoreLayout);
        setOnClick(statisticsView);
        setOnClick(shareView);
        setOnClick(signManageLayout);
        setOnClick(addOrgView);
        setOnClick(promptView);
    }

    @Override
    public void onBackClick() {
        // Without a change the result is left as it is and the caller gets no data back.
        if (dataChanged) {
            Intent intent = new Intent();
            // A chat caller also gets the latest loaded group name, which may still be null if no
            // load gave one.
            if ("Chat".equals(fromType)) {
                intent.putExtra("Conversation_Name_Result", orgName);
            }
            setResult(Activity.RESULT_OK, intent);
        }
        super.onBackClick();
    }

    @Override
    public void onSettingClick() {
        Intent intent = new Intent(context, OrgSettingActivity.class);
        intent.putExtra("Group_ID", groupId);
        // The screen is started only if an activity can handle the intent, so an unresolved intent
        // is skipped silently instead of throwing.
        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivityForResult(intent, settingRequestCode);
        }
    }

    @Override
    public View createContentView() {
        return View.inflate(this, R.layout.activity_org_detail, null);
    }

    @Override
    public void initView() {
        super.initView();
        // The location client from the base class is stopped and then started, so any running
        // session restarts when the view is built.
        locationClient.stopLocation();
        locationClient.startLocation();

        setBackBtnVisible(true);
        setTitleText("主页");
        orgBackground = findCachedView(R.id.niv_org_bg);
        promptView = findCachedView(R.id.tvPrompt);
        orgHead = findCachedView(R.id.fiv_org_head);
        statisticsView = findCachedView(R.id.iv_run_org_statistics);
        orgNameView = findCachedView(R.id.tv_org_name);
        membersNumberView = findCachedView(R.id.tv_org_members_number);
        poiLayout = findViewById(R.id.rl_org_detail_poi);
        addressView = findCachedView(R.id.tv_org_address_content);
        addOrgView = findViewById(R.id.tv_add_org);
        vipView = findViewById(R.id.iv_org_detail_vip);

        rankingMoreLayout = findCachedView(R.id.ll_org_ranking_more);
        rankingRecyclerView = findCachedView(R.id.rv_member_ranking);
        memberEmptyLayout = findCachedView(R.id.rv_member_empty);
        signManageLayout = findViewById(R.id.rl_org_sign_manage_title);

        // The ranking list is vertical and uses one adapter instance for the whole activity;
        // loadDetail clears and refills it on each load.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rankingAdapter = new RankingAdapter(this);
        rankingRecyclerView.setLayoutManager(linearLayoutManager);
        rankingRecyclerView.setAdapter(rankingAdapter);

        shareView = findCachedView(R.id.iv_share_org);
    }

    @Override
    public void processClick(View v) {
        // One shared intent is filled only by the sign-up and ranking branches; the other branches
        // build their own or need none.
        Intent intent = new Intent();
        int id = v.getId();
            //跑团管理
        if (id == R.id.rl_org_sign_manage_title) {
                intent.setClass(context, RunningGroupSignUpActivity.class);
                // The sign-up screen gets the cached name and logo, so before the first successful
                // load it receives a null name and the default logo path.
                intent.putExtra(AppConfig.EXTRA_SOURCE, "leaderShare");
                intent.putExtra("runningGroupId", groupId);
                intent.putExtra("orgName", orgName);
                intent.putExtra("orgPortraitUrl", orgLogo);
                startActivity(intent);
            //完善银行卡信息
        } else if (id == R.id.tvPrompt) {
                // The bank-card prompt opens the same settings screen with the same request code
                // as the title-bar button, so its result is handled the same way.
                Intent settingIntent = new Intent(context, OrgSettingActivity.class);
                settingIntent.putExtra("Group_ID", groupId);
                if (getPackageManager().resolveActivity(settingIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivityForResult(settingIntent, settingRequestCode);
                }
        } else if (id == R.id.iv_run_org_statistics) {
                // 跑团统计
                new NoticeTracker(this).launch("OrgRunDashboard", groupId);
        } else if (id == R.id.iv_share_org) {
                // 分享跑团
                shareOrg(groupId, "我分享了一个跑团，快来加入吧", orgName, ApiConfig.INSTANCE.resolveImageUrl((orgLogo)));
        } else if (id == R.id.ll_org_ranking_more) {
                intent.setClass(context, OrgMembersRankingActivity.class);
                intent.putExtra("Group_ID", groupId);
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
        } else if (id == R.id.tv_add_org) {
                // A join is only sent while userStatus is 0; after a load shows the user is a
                // member, clicks do nothing.
                if (userStatus == 0) {
                    LoadingDialogUtils.show(context);
                    AppModule.service.joinRunningGroup(groupId)
                            .compose(RxSchedulers.ioToMain())
                            .subscribe(new Observer<BaseResponse<Boolean>>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(BaseResponse<Boolean> booleanBaseResponse) {
                                    // The loading dialog is dismissed in onNext, onError and
                                    // onComplete, so it closes on every outcome.
                                    LoadingDialogUtils.dismiss();
                                    if (booleanBaseResponse.isSuccess()) {
                                        // Joining counts only when the call succeeds and the
                                        // returned data is true; otherwise the server message is
                                        // shown and nothing reloads.
                                        if (booleanBaseResponse.getData()) {
                                            ToastUtils.show("加入成功");
                                            // Reloading sets userStatus again, which hides the
                                            // join button and shows settings.
                                            reloadDetail(OrgDetailActivity.this);
                                        } else {
                                            ToastUtils.show(booleanBaseResponse.getMsg());
                                        }
                                    } else {
                                        ToastUtils.show(booleanBaseResponse.getMsg());
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    LoadingDialogUtils.dismiss();
                                }

                                @Override
                                public void onComplete() {
                                    LoadingDialogUtils.dismiss();
                                }
                            });
                }
        }
    }

    public final void shareOrg(String id, final String shareWords, String title, final String imageUrl) {
        LoadingDialogUtils.show(this);
        // Builds the share request with the group id, title and image plus the logged-in account
        // id; the other arguments are fixed for group sharing.
        ShareUrlParam urlParam = new ShareUrlParam(999, title, id, imageUrl, "", "Organization", shareWords,
                LoginManager.INSTANCE.getAccountId());
        AppModule.service.getShareUrl(urlParam)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        LoadingDialogUtils.dismiss();
                        // A failed call or a null URL shows the network toast and stops before any
                        // dialog is built.
                        if (!stringBaseResponse.isSuccess() || stringBaseResponse.getData() == null) {
                            ToastUtils.show("当前网络不给力，请稍后再试");
                            return;
                        }
                        // Removes every "/s?" from the returned string, and the rest is used as
                        // the query after the page route. For example "/s?k=1" becomes "k=1" and
                        // the final URL ends in "#/runGroup?k=1".
                        String content = stringBaseResponse.getData().replace("/s?", "");
                        String shareUrlNT = ApiConfig.INSTANCE.getRaceUrl() + "#/runGroup?" + content;
                        // The dialog shows shareWords as its title and the group name as its text.
                        new ShareHelper.Companion.ShareDialogBuilder(4)
                                .setUrl(shareUrlNT)
                                .setTitle(shareWords)
                                .setText(title)
                                .setImageUrl(imageUrl)
                                .showFixedDialog(OrgDetailActivity.this, null);

                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogUtils.dismiss();
                        ToastUtils.show("当前网络不给力，请稍后再试");
                    }

                    // Errors are handled in onError, and onNext already dismissed the dialog, so
                    // nothing is left to do here.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 请求跑团详细信息
     */
    public final void loadDetail() {
        // Called at start, after a join and after an empty settings result. Each call shows the
        // loading dialog, which is dismissed in onNext or onError.
        LoadingDialogUtils.show(context);
        AppModule.service.getRunningGroupDetail(groupId)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new Observer<BaseResponse<RunningGroupDetailResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<RunningGroupDetailResultBean> groupInfoBaseResponse) {
                        LoadingDialogUtils.dismiss();
                        // The success flag is checked for null before it is unboxed, so a missing
                        // flag counts as failure and the screen stays as it was.
                        if (groupInfoBaseResponse != null && groupInfoBaseResponse.getSuccess() != null && groupInfoBaseResponse.getSuccess()) {
                            RunningGroupDetailResultBean data = groupInfoBaseResponse.getData();
                            if (data != null && data.getRunningGroupInfo() != null) {
                                RunningGroupInfo groupInfo = data.getRunningGroupInfo();
                                // A Realm instance is opened for the async write and closed in
                                // both the success and error callbacks, so it is released however
                                // the transaction ends.
                                final Realm realm = Realm.getDefaultInstance();
                                realm.executeTransactionAsync(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        realm.insertOrUpdate(groupInfo);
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

                                // The bank-card prompt is only ever made visible here; a later
                                // load with isFillBank false does not hide it again.
                                if (groupInfo.isFillBank()) {
                                    promptView.setVisibility(View.VISIBLE);
                                }

                                // Logo and name are cached only when non-empty, so an empty server
                                // value keeps the earlier image, text and cached field.
                                if (!TextUtils.isEmpty(groupInfo.getLogo())) {
                                    Glide.with(context).load(ApiConfig.INSTANCE.resolveImageUrl(groupInfo.getLogo())).
                                            into(orgHead);
                                    orgLogo = groupInfo.getLogo();
                                }

                                if (!TextUtils.isEmpty(groupInfo.getName())) {
                                    orgNameView.setText(groupInfo.getName());
                                    orgName = groupInfo.getName();
                                }

                                if (!TextUtils.isEmpty(groupInfo.getIntroduction())) {
                                    // The introduction goes into the view named for the member
                                    // count.
                                    membersNumberView.setText(groupInfo.getIntroduction());
                                }

                                String address = "";

                                // City and location are joined with a middle dot. City "A" with
                                // location "B" gives "A·B", location alone gives "·B", and neither
                                // gives an empty address.
                                if (!TextUtils.isEmpty(groupInfo.getCity())) {
                                    address = groupInfo.getCity();
                                }
                                if (!TextUtils.isEmpty(groupInfo.getLocation())) {
                                    address = address + "·" + groupInfo.getLocation();
                                }
                                addressView.setText(address);

                                userStatus = groupInfo.getUserStatus();

                                // Status 0 means not joined, which shows the join button and hides
                                // the settings button; any other value does the opposite.
                                if (userStatus == 0) {
                                    //未加入状态
                                    addOrgView.setVisibility(View.VISIBLE);
                                    setSettingBtnVisible(false);
                                } else {
                                    addOrgView.setVisibility(View.GONE);
                                    setSettingBtnVisible(true);
                                }
                                // A null member list leaves the earlier ranking in place; an empty
                                // list clears it.
                                if (data.getRunningGroupMembers() != null) {
                                    rankingAdapter.resetMembers();
                                    // The maximum is reset and worked out before the members are
                                    // added, so each row bound afterwards scales against this
                                    // load. Members with a null distanceSum are left out of the
                                    // maximum.
                                    maxDistance = 0;
                                    for (RunningGroupMember member : data.getRunningGroupMembers()) {
                                        if (member.getDistanceSum() != null) {
                                            maxDistance = Math.max(maxDistance, member.getDistanceSum());
                                        }
                                    }
                                    rankingAdapter.addMembers(data.getRunningGroupMembers());
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogUtils.dismiss();

                        ToastUtils.show("请稍后再试~");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including a cancel, is ignored and dataChanged stays as
        // it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case settingRequestCode:
                    dataChanged = true;
                    // A result with data reloads nothing unless its Event_Type is "exitOrg"; only
                    // a result without data calls loadDetail.
                    if (data != null) {
                        String eventType = data.getStringExtra("Event_Type");
                        // After leaving the group the page closes and tells the caller, and a chat
                        // caller also gets ChatVisible false.
                        if ("exitOrg".equals(eventType)) {
                            Intent intent = new Intent();
                            if ("Chat".equals(fromType)) {
                                intent.putExtra("ChatVisible", false);
                            }
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    } else {
                        loadDetail();
                    }
                    break;
                // The edit, name and intro codes follow the same rules as the settings code: exit
                // closes the page, and a result without data reloads.
                case editRequestCode:
                case nameRequestCode:
                case introRequestCode:
                    dataChanged = true;
                    if (data != null) {
                        String eventType = data.getStringExtra("Event_Type");
                        if ("exitOrg".equals(eventType)) {
                            Intent intent = new Intent();
                            if ("Chat".equals(fromType)) {
                                intent.putExtra("ChatVisible", false);
                            }
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    } else {
                        loadDetail();
                    }
                    break;
            }
        }
    }

    /**
     * 重新刷新跑团详情数据
     *
     * @param activity
     */
    private static void reloadDetail(OrgDetailActivity activity) {
        // Used from the join callback, where the anonymous observer calls back into the activity.
        activity.loadDetail();
    }

    /**
     * Holds every loaded member but shows at most the first three, in list order, each with a
     * medal, avatar, name, formatted distance and a bar scaled to the top distance.
     */
    public class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<RunningGroupMember> members = new ArrayList<>();
        public Context context;

        public RankingAdapter(Context context) {
            this.context = context;
        }

        public void addMembers(List<RunningGroupMember> members) {
            appendMembers(members);
        }

        private void resetMembers() {
            clearMembers();
        }

        /**
         * Adds the new members after the existing ones and reports only that range as inserted.
         * loadDetail always clears first, so in practice the list holds a single load.
         */
        public final void appendMembers(List<RunningGroupMember> members) {
            int size = this.members.size();
            this.members.addAll(size, members);
            notifyItemRangeInserted(size, members.size());
        }

        /**
         * Clearing reports a full data change, because the removed range is not tracked.
         */
        public final void clearMembers() {
            this.members.clear();
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row layout is inflated without attaching; RecyclerView attaches it itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_run_group_members_ranking, parent, false);
            return new RankingViewHolder(view, viewType);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof RankingViewHolder) {
                RankingViewHolder h = (RankingViewHolder) holder;
                h.rankImage.setVisibility(View.VISIBLE);
                // Positions 0, 1 and 2 get the first, second and third medal. getItemCount never
                // goes past 3, so every visible row has a medal.
                if (position == 0) {
                    h.rankImage.setImageResource(R.drawable.ic_run_group_the_first);
                } else if (position == 1) {
                    h.rankImage.setImageResource(R.drawable.ic_run_group_the_second);
                } else if (position == 2) {
                    h.rankImage.setImageResource(R.drawable.ic_run_group_the_third);
                }
                String portraitUrl = members.get(position).getPortraitSmall();
                String name = members.get(position).getNickName();

                // The distance is unboxed to a double here, and the same value feeds both the
                // label and the bar width.
                double total = members.get(position).getDistanceSum();

                ImageLoader.with(OrgDetailActivity.this)
                        .url(ApiConfig.INSTANCE.resolveImageUrl((portraitUrl)))
                        .placeholder(getDrawable(R.drawable.ic_user_head_default))
                        .error(getDrawable(R.drawable.ic_user_head_default))
                        .into(h.portraitView);

                h.nameView.setText(name);
                String totalStr = RunUtils.formatDistance(total);
                h.totalView.setText(totalStr);

                // 统计条宽度按最大宽度和距离占比计算，最大宽度未知时等布局完成后再取
                if (chartMaxWidth > 0) {
                    if (maxDistance > 0) {
                        double chartW = chartMaxWidth * total / maxDistance;
                        h.chartView.setWidth((int) chartW);
                    }
                } else {
                    // Before layout the background width is 0, so the work is posted to run after
                    // the view is measured. The first width read is stored in the shared
                    // chartMaxWidth, and later rows use it directly without waiting.
                    h.chartBackgroundView.post(new Runnable() {
                        @Override
                        public void run() {
                            chartMaxWidth = h.chartBackgroundView.getWidth();
                            // The width is checked again because the posted read can still return
                            // 0, and dividing by a zero maxDistance must be avoided.
                            if (maxDistance > 0 && chartMaxWidth > 0) {
                                double chartW = chartMaxWidth * total / maxDistance;
                                h.chartView.setWidth((int) chartW);
                            }
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            // The home page shows only the top three; the full list opens through the ranking-more
            // entry.
            if (members.size() > 3) {
                return 3;
            } else {
                return members.size();
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Each position returns its own view type, so rows are never recycled across positions
            // and each holder stays tied to one rank.
            return position;
        }

        public class RankingViewHolder extends RecyclerView.ViewHolder {
            public ImageView rankImage;
            public TextView rankText;
            public ImageView portraitView;
            public TextView nameView;
            public TextView totalView;
            public TextView chartBackgroundView;
            public TextView chartView;

            /**
             * Looks up all child views once per holder so binding does not search the row again.
             */
            public RankingViewHolder(View itemView, int viewType) {
                super(itemView);
                rankImage = itemView.findViewById(R.id.iv_run_group_member_ranking);
                rankText = itemView.findViewById(R.id.tv_run_group_member_ranking);
                portraitView = itemView.findViewById(R.id.cniv_run_group_member_head);
                nameView = itemView.findViewById(R.id.tv_run_group_member_name);
                totalView = itemView.findViewById(R.id.tv_run_group_member_total);
                chartBackgroundView = itemView.findViewById(R.id.tv_run_group_member_chart_background);
                chartView = itemView.findViewById(R.id.tv_run_group_member_total_chart);
            }
        }
    }

}
