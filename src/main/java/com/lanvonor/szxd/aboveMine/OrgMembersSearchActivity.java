/*
 * Searches one group's members by keyword and lets the current user act on each result according
 * to their own role. initView reads the edit type, group id and the caller's role from the
 * launching intent. The search button runs searchMembers, which turns each returned bean into a
 * JSONObject and hands the list to MemberAdapter. When editType is 50006, tapping a row confirms
 * and calls transferLeader. Otherwise each row's more button opens a bottom menu whose options
 * call setMemberRole or removeMember, and both re-run the search on success; any successful change
 * sets resultChanged so finishWithResult reports RESULT_OK.
 */
package com.lanvonor.szxd.aboveMine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.view.BaseBottomDialog;
import com.lanvonor.szxd.z_new_szxd.base.RaceMemberListBean;
import com.selneren.platform.http.BaseResponse;

import common.app.core.base.BaseActivity2;
import common.app.core.data.helper.AccountHelper;
import common.app.core.data.helper.ImageUrlHelper;
import common.app.core.data.helper.JsonUtils;
import common.app.core.data.network.api.RaceApi;
import common.app.core.utils.DisplayNameUtils;
import common.platform.lib.net.rx.SchedulerUtils;
import common.platform.lib.ui.utils.KeyboardUtils;
import util.ToastUtils;

import io.reactivex.Observer;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrgMembersSearchActivity extends BaseActivity2 {

    public final String tag = this.getClass().getSimpleName();

    /**
     * Read from the "Edit_Type" extra, and -1 when it is absent, which closes the page. The value
     * 50006 puts the list in leader-transfer mode: the caller's own row is dropped, every more
     * button is hidden and row taps offer the transfer.
     */
    public int editType; //更改类型
    public String groupId;//跑团id
    /**
     * Caller's own role from the "Member_Type" extra, and -1 when it is absent. It is compared
     * with each row's role on the 0/3/5/7 scale, so any value of 0 or below hides every more
     * button.
     */
    public int memberType;//当前成员的身份

    public ImageView searchButton;//搜索按钮
    public EditText searchInput;//搜索框
    public RecyclerView memberList;//成员列表
    public MemberAdapter memberAdapter;//成员列表适配器

    /**
     * Set only after a successful transfer, role change or removal; read once in finishWithResult.
     */
    public boolean resultChanged = false;//成员有变化需要返回结果
    /**
     * Initialised when the field is set up, so it is always this activity; it is used to build the
     * list's layout manager.
     */
    public Context context = this;


    @Override
    public View inflateLayout() {
        return View.inflate(this, R.layout.activity_run_group_members_search, null);
    }


    /**
     * 转让团长
     */
    public final void transferLeader(String memberId) {
        // On a successful response this shows a toast, marks the change and closes the page at
        // once with the result, rather than refreshing the list. dismiss is called on next, error
        // and complete alike, so whichever callback arrives closes the loading dialog. A response
        // that is not successful closes nothing and shows no message.
        RaceApi.get().transferLeader(groupId, memberId)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(new Observer<BaseResponse<Boolean>>() {
                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        LoadingDialogUtils.dismiss();
                        if (response.isSuccess()) {
                            ToastUtils.show("团长转让成功");
                            resultChanged = true;
                            finishWithResult();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogUtils.dismiss();
                        ToastUtils.show("当前网络不给力，请稍后再试");
                    }

                    @Override
                    public void onComplete() {
                        LoadingDialogUtils.dismiss();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }
                });
    }

    /**
     * 修改成员角色
     *
     * @param memberId 成员id
     * @param type     新的成员角色：0普通成员，3管理员，5副团长
     */
    public final void setMemberRole(String memberId, int type) {
        // The role is sent as a string, e.g. 5 becomes "5". On success the search is re-run with
        // whatever text is in the box now, so the rows show the new role badges and menus. If the
        // box has been cleared meanwhile, searchMembers only shows its empty-input toast and the
        // old list stays.
        RaceApi.get().updateMemberType(memberId, groupId, String.valueOf(type))
                .compose(SchedulerUtils.ioToMain())
                .subscribe(new Observer<BaseResponse<Unit>>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onNext(BaseResponse<Unit> response) {
                        if (response.getSuccess()) {
                            resultChanged = true;
                            searchMembers();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * 删除成员
     *
     * @param memberId 成员id
     */
    public final void removeMember(String memberId) {
        // Same pattern as setMemberRole: a successful response refreshes the list through
        // searchMembers, and a response that is not successful changes nothing on screen.
        RaceApi.get().deleteMember(memberId, groupId)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(new Observer<BaseResponse<Unit>>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onNext(BaseResponse<Unit> response) {
                        if (response.getSuccess()) {
                            ToastUtils.show("删除成功");
                            resultChanged = true;
                            searchMembers();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 成员搜索
     */
    public final void searchMembers() {
        // The text is taken untrimmed and only an empty string is rejected, so input such as a
        // single space is sent to the server as it is.
        String keyword = searchInput.getText().toString();
        if (keyword.isEmpty()) {
            ToastUtils.show("请输入搜索内容");
            return;
        }
        // Hides the soft keyboard before the request, so the results are not covered by it.
        KeyboardUtils.hideKeyboard(searchInput);
        RaceApi.get().searchMembers(keyword, groupId)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(new Observer<BaseResponse<List<RaceMemberListBean>>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<RaceMemberListBean>> response) {
                        // Null data leaves the previous results on screen, while an empty list
                        // clears them through replaceMembers.
                        List<RaceMemberListBean> memberBeans = response.getData();
                        if (memberBeans != null) {
                            try {
                                List<JSONObject> members = new ArrayList<>();//组装成键值对
                                for (int i = 0; i < memberBeans.size(); i++) {
                                    RaceMemberListBean bean = memberBeans.get(i);
                                    // Each bean is serialised to JSON and parsed back, so the
                                    // adapter can read fields by key: nickName, portraitSmall,
                                    // gender, userId, memberType. A JSONException on any bean
                                    // skips the whole batch and keeps the old list.
                                    JSONObject object = new JSONObject(JsonUtils.toJson(bean));
                                    // In transfer mode the current user's own entry is skipped, so
                                    // the leader can only pick someone else. In every other mode
                                    // all results are kept.
                                    if (editType == 50006) {
                                        //转让队长不显示自己
                                        if (!bean.getUserId().equals(AccountHelper.CurrentUser.getUserId())) {
                                            members.add(object);
                                        }
                                    } else {
                                        members.add(object);
                                    }
                                }
                                // Replaces the list rather than appending, so each search shows
                                // only its own results.
                                memberAdapter.replaceMembers(members);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        super.initView();
        //获取上个页面传过来的参数，缺少编辑类型时关闭页面
        editType = getIntent().getIntExtra("Edit_Type", -1);
        groupId = getIntent().getStringExtra("Group_ID");
        memberType = getIntent().getIntExtra("Member_Type", -1);
        if (editType == -1) {
            finish();
        }

        setBackEnabled(true);

        setTitleText("成员搜索");

        //初始化搜索框
        searchButton = (ImageView) findView(R.id.iv_search);
        searchInput = (EditText) findView(R.id.et_search_contact);

        //初始化成员列表视图
        memberList = (RecyclerView) findView(R.id.rv_run_group_member_search);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为纵向
        // The adapter keeps this activity as its context and uses it to inflate rows and build
        // dialogs.
        memberAdapter = new MemberAdapter(this);

        memberList.setLayoutManager(linearLayoutManager);
        memberList.setAdapter(memberAdapter);

    }

    @Override
    public void processClick(View v) {
        // The search button is the only view registered in initListener, so it is the only id
        // handled here.
        if (v.getId() == R.id.iv_search) {
            searchMembers();
        }
    }

    @Override
    public void initListener() {
        // Registers only the search button. Row and menu clicks use their own listeners, set up in
        // the adapter.
        setOnClick(searchButton);
    }


    @Override
    public void finishWithResult() {
        // RESULT_OK is set only when something changed. Otherwise no result is set here before the
        // base class finishes.
        if (resultChanged) {
            setResult(Activity.RESULT_OK);
        }
        super.finishWithResult();
    }

    /**
     * 成员列表适配器
     */
    public class MemberAdapter extends RecyclerView.Adapter {

        /**
         * Owned by the adapter and refilled in place by replaceMembers. It is the source of both
         * getItemCount and bind positions.
         */
        public List<JSONObject> members = new ArrayList<>();
        public Context context;

        public MemberAdapter(Context context) {
            this.context = context;
        }

        /**
         * 设置成员列表
         *
         * @param objects 条目数据
         */
        public final void replaceMembers(List<JSONObject> objects) {
            // Clears, adds all, then notifies once, so the RecyclerView redraws every row against
            // the new data.
            members.clear();
            members.addAll(objects);
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_run_group_members, parent, false);
            return new MemberViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof MemberViewHolder) {
                MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
                //隐藏顶部分割线
                if (position == 0) {
                    memberViewHolder.dividerLine.setVisibility(View.GONE);
                } else {
                    memberViewHolder.dividerLine.setVisibility(View.VISIBLE);
                }
                final JSONObject object = members.get(position);
                //昵称
                final String nickName = object.optString("nickName");
                //头像
                final String headUrl = object.optString("portraitSmall");
                //性别
                int gender = object.optInt("gender");
                //成员id
                final String memberId = object.optString("userId");
                //成员角色: 0普通成员，3管理员，5副团长，7团长
                int memberType = object.optInt("memberType", 0);
                //判断是否显示更多的按钮
                if (editType == 50006) {
                    // Transfer mode has no member menu, because the whole row is the action.
                    memberViewHolder.moreView.setVisibility(View.GONE);
                } else if (OrgMembersSearchActivity.this.memberType > 0) {
                    // When the caller holds any role above 0, their own row always shows the
                    // button.
                    if (memberId.equals(AccountHelper.CurrentUser.getUserId())) {
                        memberViewHolder.moreView.setVisibility(View.VISIBLE);
                    } else if (OrgMembersSearchActivity.this.memberType > memberType) {
                        memberViewHolder.moreView.setVisibility(View.VISIBLE);
                    } else {
                        memberViewHolder.moreView.setVisibility(View.GONE);
                    }
                } else {
                    memberViewHolder.moreView.setVisibility(View.GONE);
                }

                // The badge text follows the row's role. Role 0, or any value not listed, hides
                // the badge.
                if (memberType == 7) {
                    //显示团长
                    memberViewHolder.managerView.setText("团长");
                    memberViewHolder.managerView.setVisibility(View.VISIBLE);
                } else if (memberType == 5) {
                    //显示副团长
                    memberViewHolder.managerView.setText("副团长");
                    memberViewHolder.managerView.setVisibility(View.VISIBLE);
                } else if (memberType == 3) {
                    //显示管理员
                    memberViewHolder.managerView.setText("管理员");
                    memberViewHolder.managerView.setVisibility(View.VISIBLE);
                } else {
                    memberViewHolder.managerView.setVisibility(View.GONE);
                }
                //成员昵称
                memberViewHolder.nameView.setText(DisplayNameUtils.getDisplayName(memberId, nickName));

                //加载头像
                e.e0.a.b_2.r(context)
                        .p(ImageUrlHelper.INSTANCE.getImageUrl(headUrl))
                        .q(getDrawable(R.drawable.ic_user_head_default))
                        .c(getDrawable(R.drawable.ic_user_head_default))
                        .n(memberViewHolder.headView);
                //性别
                if (gender == 1) {
                    // Gender 1 and 2 choose the male and female icons; any other value, including
                    // a missing key read as 0, hides the icon.
                    memberViewHolder.genderView.setImageResource(R.drawable.ic_gender_male);
                    memberViewHolder.genderView.setVisibility(View.VISIBLE);
                } else if (gender == 2) {
                    memberViewHolder.genderView.setImageResource(R.drawable.ic_gender_female);
                    memberViewHolder.genderView.setVisibility(View.VISIBLE);
                } else {
                    memberViewHolder.genderView.setVisibility(View.GONE);
                }
                //点击条目转让团长
                memberViewHolder.itemView.setOnClickListener(new ItemClickListener(memberId));
                //成员管理
                memberViewHolder.moreView.setOnClickListener(new MemberMenuClickListener(nickName, memberId, memberType));
            }
        }

        @Override
        public int getItemCount() {
            // The count comes straight from the list that replaceMembers fills.
            return members.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives every row its own view type. Holders are therefore
            // reused only for the same position, and each row gets at least one holder created.
            return position;
        }

        /**
         * 成员列表视图
         */
        public class MemberViewHolder extends RecyclerView.ViewHolder {

            public TextView dividerLine;
            public ImageView headView;
            public TextView nameView;
            public ImageView genderView;
            public ImageView moreView;
            public TextView managerView;

            /**
             * Child views are looked up once per holder and reused on every bind.
             */
            public MemberViewHolder(View itemView) {
                super(itemView);
                dividerLine = itemView.findViewById(R.id.tv_divider_line);
                headView = itemView.findViewById(R.id.cniv_member_head);
                nameView = itemView.findViewById(R.id.tv_member_name);
                genderView = itemView.findViewById(R.id.iv_member_gender);
                managerView = itemView.findViewById(R.id.tv_member_manager);
                moreView = itemView.findViewById(R.id.iv_more_choose);
            }
        }

        /**
         * 点击条目事件，转让团长
         */
        public class ItemClickListener implements View.OnClickListener {

            /**
             * The row's user id is captured at bind time, so the confirm dialog acts on the row
             * that was tapped.
             */
            private final String userId;

            public ItemClickListener(String userId) {
                this.userId = userId;
            }

            @Override
            public void onClick(View v) {
                // Outside transfer mode, tapping a row does nothing.
                if (editType == 50006) {
                    //转让团长提示
                    new AlertDialog.Builder(context).setTitle("转让团长提示").setMessage("确认要转让团长吗？")
                            .setPositiveButton("确定", new TransferLeaderConfirmListener())
                            .setNegativeButton("取消", null).show();
                }
            }

            /**
             * 转让团长确定按钮
             */
            public class TransferLeaderConfirmListener implements DialogInterface.OnClickListener {
                /**
                 * The transfer request is sent only from the positive button; the negative button
                 * just closes the dialog.
                 */
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //转让队长
                    transferLeader(userId);
                }
            }
        }

        /**
         * 成员点击弹框：设为副团长、设为管理员、取消权限、删除成员
         */
        public class MemberMenuClickListener implements View.OnClickListener {

            /**
             * These fields are a snapshot of the row. memberType here is the row's role and hides
             * the activity's field, which is why the caller's role is read through
             * OrgMembersSearchActivity.this.
             */
            String nickName;
            String userId;
            int memberType;

            public MemberMenuClickListener(String nickName, String userId, int memberType) {
                this.nickName = nickName;
                this.userId = userId;
                this.memberType = memberType;
            }

            @Override
            public void onClick(View v) {
                //进入成员管理选项弹框
                BaseBottomDialog.Builder builder = new BaseBottomDialog.Builder(context);
                // The nickname goes into the title, so the user can see which member the menu
                // applies to.
                builder.setTitle("管理成员-" + nickName, 0xff666666);
                //不能更改自己
                if (!userId.equals(AccountHelper.CurrentUser.getUserId())) {
                    // Role options are never offered for the caller's own row. A caller above 5,
                    // meaning 7 on the scale, can move a vice-leader down to manager (3) or to
                    // member (0).
                    if (memberType == 5 && OrgMembersSearchActivity.this.memberType > 5) {
                        //团长管理副团长
                        builder.addItem("设为管理员", 0xff3a8aff, new SetManagerOption())
                                .addItem("取消权限", 0xff3a8aff, new CancelViceLeaderOption());
                    } else if (memberType == 3) {
                        // For a manager row, a leader can promote to vice-leader or cancel the
                        // role. A vice-leader (above 3 but not above 5) can only cancel it. A
                        // manager caller gets no option here.
                        if (OrgMembersSearchActivity.this.memberType > 5) {
                            //团长将管理员设为副团长
                            builder.addItem("设为副团长", 0xff3a8aff, new SetViceLeaderOption());
                            //团长将管理员取消
                            builder.addItem("取消权限", 0xff3a8aff, new CancelManagerOption());
                        } else if (OrgMembersSearchActivity.this.memberType > 3) {
                            //副团长将管理员取消
                            builder.addItem("取消权限", 0xff3a8aff, new CancelMemberOption());
                        }
                    } else if (memberType == 0) {
                        //普通成员可设为副团长或管理员
                        if (OrgMembersSearchActivity.this.memberType > 5) {
                            // For a plain member row, a leader can make them vice-leader or
                            // manager. A vice-leader can only make them manager.
                            builder.addItem("设为副团长", 0xff3a8aff, new SetViceLeaderFromMemberOption())
                                    .addItem("设为管理员", 0xff3a8aff, new SetManagerFromMemberOption());
                        } else if (OrgMembersSearchActivity.this.memberType > 3) {
                            //副团长将普通成员设为管理员
                            builder.addItem("设为管理员", 0xff3a8aff, new SetManagerOptionAlt());
                        }
                    }
                }
                // Deletion is checked apart from the self test and needs a strictly higher role.
                // For example, 7 over 5 adds the option, while 5 over 5 does not.
                if (OrgMembersSearchActivity.this.memberType > memberType) {
                    //角色高于该成员时可删除
                    builder.addItem("删除成员", 0xff3a8aff, new DeleteMemberOption());
                }
                // The sheet is shown even when it holds only its title. Cancelable lets the user
                // close it by tapping outside.
                builder.setCancelable(true).create().show();
            }

            /**
             * 删除成员
             */
            public class DeleteMemberOption implements BaseBottomDialog.BottomDialogCallback {
                @Override
                public void onItemClick() {
                    // Unlike role changes, deletion asks for confirmation first and only calls
                    // removeMember from the positive button.
                    new AlertDialog.Builder(context).setTitle("删除提示").setMessage("确认删除该成员吗？")
                            .setPositiveButton("确定", new DeleteMemberConfirmListener())
                            .setNegativeButton("取消", null).show();
                }

                /**
                 * 删除确定按钮
                 */
                public class DeleteMemberConfirmListener implements DialogInterface.OnClickListener {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        removeMember(userId);
                    }
                }
            }

            /**
             * 副团长将普通成员设为管理员
             */
            public class SetManagerOptionAlt implements BaseBottomDialog.BottomDialogCallback {
                @Override
                public void onItemClick() {
                    // Target role 3. This is the same request as SetManagerFromMemberOption; only
                    // the menu branch that offers it differs.
                    setMemberRole(userId, 3);
                }
            }

            /**
             * 普通成员设为管理员
             */
            public class SetManagerFromMemberOption implements BaseBottomDialog.BottomDialogCallback {
                @Override
                public void onItemClick() {
                    // Target role 3, offered to a leader on a plain member row.
                    setMemberRole(userId, 3);
                }
            }

            /**
             * 普通成员设为副团长
             */
            public class SetViceLeaderFromMemberOption implements BaseBottomDialog.BottomDialogCallback {
                @Override
                public void onItemClick() {
                    // Target role 5, offered to a leader on a plain member row.
                    setMemberRole(userId, 5);
                }
            }

            /**
             * 副团长取消管理员
             */
            public class CancelMemberOption implements BaseBottomDialog.BottomDialogCallback {
                @Override
                public void onItemClick() {
                    // Target role 0, offered to a vice-leader on a manager row.
                    setMemberRole(userId, 0);
                }
            }

            /**
             * 团长取消管理员
             */
            public class CancelManagerOption implements BaseBottomDialog.BottomDialogCallback {
                @Override
                public void onItemClick() {
                    // Target role 0, offered to a leader on a manager row.
                    setMemberRole(userId, 0);
                }
            }

            /**
             * 团长将管理员设为副团长
             */
            public class SetViceLeaderOption implements BaseBottomDialog.BottomDialogCallback {
                @Override
                public void onItemClick() {
                    // Target role 5, offered to a leader on a manager row.
                    setMemberRole(userId, 5);
                }
            }

            /**
             * 团长将副团长取消
             */
            public class CancelViceLeaderOption implements BaseBottomDialog.BottomDialogCallback {
                @Override
                public void onItemClick() {
                    // Target role 0, offered to a leader on a vice-leader row, which drops them
                    // straight to plain member.
                    setMemberRole(userId, 0);
                }
            }

            /**
             * 团长将副团长设为管理员
             */
            public class SetManagerOption implements BaseBottomDialog.BottomDialogCallback {
                @Override
                public void onItemClick() {
                    // Target role 3, offered to a leader on a vice-leader row as a one-step
                    // demotion.
                    setMemberRole(userId, 3);
                }
            }
        }
    }
}
