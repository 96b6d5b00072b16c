/*
 * Menu option that sets the listener's member to type 0, which the list shows with no role label,
 * through the activity's setMemberType request.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org.activity;

import com.lanvonor.szxd.view.BaseBottomDialog;

public class SetNormalMemberOption implements BaseBottomDialog.OnOptionClickListener {

  public final MemberActionClickListener listener;

  public SetNormalMemberOption(MemberActionClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onOptionClick() {
    OrgMembersSearchActivity.accessSetMemberType(listener.adapter.activity, listener.memberId, 0);
  }
}
