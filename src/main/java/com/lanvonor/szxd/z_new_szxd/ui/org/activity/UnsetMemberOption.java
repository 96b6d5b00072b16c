/*
 * Sends member type 0 for the listener's memberId to the activity; nothing changes on screen until
 * the server reports success and the search reruns.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org.activity;

import com.lanvonor.szxd.view.BaseBottomDialog;

public class UnsetMemberOption implements BaseBottomDialog.OnOptionClickListener {

  public final MemberActionClickListener listener;

  public UnsetMemberOption(MemberActionClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onOptionClick() {
    OrgMembersSearchActivity.accessSetMemberType(listener.adapter.activity, listener.memberId, 0);
  }
}
