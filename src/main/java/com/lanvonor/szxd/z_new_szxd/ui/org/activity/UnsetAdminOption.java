/*
 * Menu option that moves the listener's member back to type 0, the unlabelled role, by calling the
 * activity's setMemberType through accessSetMemberType.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org.activity;

import com.lanvonor.szxd.view.BaseBottomDialog;

public class UnsetAdminOption implements BaseBottomDialog.OnOptionClickListener {

  public final MemberActionClickListener listener;

  public UnsetAdminOption(MemberActionClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onOptionClick() {
    OrgMembersSearchActivity.accessSetMemberType(listener.adapter.activity, listener.memberId, 0);
  }
}
