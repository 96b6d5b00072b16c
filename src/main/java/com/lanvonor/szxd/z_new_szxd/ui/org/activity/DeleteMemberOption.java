/*
 * Handles the delete choice in a member's action menu by asking for confirmation in an AlertDialog
 * built on the adapter's context. Only the positive button forwards the listener's memberId to the
 * activity's deleteMember, through accessDeleteMember.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.bytedance.applog.tracker.Tracker;
import com.lanvonor.szxd.view.BaseBottomDialog;

public class DeleteMemberOption implements BaseBottomDialog.OnOptionClickListener {

  public final MemberActionClickListener listener;

  public DeleteMemberOption(MemberActionClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onOptionClick() {
    new AlertDialog.Builder(OrgMembersSearchActivity.MembersAdapter.contextOf(listener.adapter))
        .setTitle("删除提示")
        .setMessage("确认删除该成员吗？")
        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // The button press is reported to Tracker before the delete request is sent.
            Tracker.onClick(dialog, which);
            // The activity is reached through the adapter that the listener holds, and the delete
            // request and the list refresh both happen there.
            OrgMembersSearchActivity.accessDeleteMember(listener.adapter.activity, listener.memberId);
          }
        })
        .setNegativeButton("取消", null)
        .show();
  }
}
