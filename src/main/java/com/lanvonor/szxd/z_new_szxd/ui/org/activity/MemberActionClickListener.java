/*
 * Builds and shows a bottom dialog of management actions for one member row when that row is
 * clicked. The listener keeps the adapter, the member's name, id and role, and passes itself to
 * each option object so those options can read the same fields. Role-change options are added only
 * when the member is not the logged-in account, and which ones appear depends on the member's role
 * compared with the viewing activity's memberType. The delete option is checked separately, so it
 * depends only on memberType being greater than role.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org.activity;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.lanvonor.szxd.view.BaseBottomDialog;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgMembersSearchActivity.MembersAdapter;
import com.synonor.common.utils.LoginManager;

    public class MemberActionClickListener implements View.OnClickListener {

        public final MembersAdapter adapter;
        public final String name;
        public final String memberId;
        /**
         * Role of the member being managed, compared directly against the activity's memberType;
         * the branches below only recognise the values 5, 3 and 0.
         */
        public final int role;

        public MemberActionClickListener(MembersAdapter adapter, String name, String memberId, int role) {
            this.adapter = adapter;
            this.name = name;
            this.memberId = memberId;
            this.role = role;
        }

        @Override
        public void onClick(View v) {
            Tracker.onClick(v);
            BaseBottomDialog.Builder builder = new BaseBottomDialog.Builder(
                    MembersAdapter.contextOf(adapter));
            builder.setTitle("管理成员-" + name, 0xFF666666);

            // 不能对自己进行权限操作
            if (!memberId.equals(LoginManager.INSTANCE.getAccountId())) {
                // Example: a role-5 member seen by a viewer with memberType 6 gets two options;
                // with memberType 5 this test fails, and since 5 is not greater than 5 no delete
                // option is added either.
                if (role == 5 && adapter.activity.memberType > 5) {
                    builder.addOption("设为管理员", -12940545, new SetAdminOption(this))
                            .addOption("取消权限", -12940545, new SetNormalMemberOption(this));
                }
                else if (role == 3) {
                    // For role 3, a viewer above 5 gets two options, a viewer at 4 or 5 gets one,
                    // and a viewer at 3 or below gets none from this branch.
                    if (adapter.activity.memberType > 5) {
                        builder.addOption("设为副团长", -12940545, new SetViceLeaderOption(this));
                        builder.addOption("取消权限", -12940545, new UnsetAdminOption(this));
                    }
                    else if (adapter.activity.memberType > 3) {
                        builder.addOption("取消权限", -12940545, new UnsetMemberOption(this));
                    }
                }
                else if (role == 0) {
                    if (adapter.activity.memberType > 5) {
                        builder.addOption("设为副团长", -12940545, new SetViceLeaderOptionAlt(this))
                                .addOption("设为管理员", -12940545, new SetAdminOptionAlt(this));
                    }
                    else if (adapter.activity.memberType > 3) {
                        builder.addOption("设为管理员", -12940545, new SetAdminOptionSecond(this));
                    }
                }
            }

            // Strictly greater, so a viewer whose memberType equals the member's role cannot
            // delete them.
            if (adapter.activity.memberType > role) { // 可以删除权限小于自己的成员
                builder.addOption("删除成员", -12940545, new DeleteMemberOption(this));
            }

            // Cancelable lets the dialog be dismissed without choosing any option.
            builder.setCancelable(true).create().show();
        }

    }
