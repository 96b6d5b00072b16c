/*
 * Gives typed access to the include_head layout: a RelativeLayout root, four RelativeLayout
 * children and two TextViews, with the root exposed a second time as rlIncludeHead. The inflate
 * overloads create the view tree and hand it to bind. bind checks six child ids one at a time and
 * either builds a binding whose final fields hold the found views or throws a NullPointerException
 * naming the first absent id.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

import androidx.viewbinding.ViewBindings;

public final class IncludeHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlAddBtn;

  @NonNull
  public final RelativeLayout rlBackBtn;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root itself.
   */
  @NonNull
  public final RelativeLayout rlIncludeHead;

  @NonNull
  public final RelativeLayout rlMoreChooseBtn;

  @NonNull
  public final RelativeLayout rlSettingBtn;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private IncludeHeadBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlAddBtn,
      @NonNull RelativeLayout rlBackBtn, @NonNull RelativeLayout rlIncludeHead,
      @NonNull RelativeLayout rlMoreChooseBtn, @NonNull RelativeLayout rlSettingBtn,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlAddBtn = rlAddBtn;
    this.rlBackBtn = rlBackBtn;
    this.rlIncludeHead = rlIncludeHead;
    this.rlMoreChooseBtn = rlMoreChooseBtn;
    this.rlSettingBtn = rlSettingBtn;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to resolve against
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_head, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeadBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.rl_add_btn;
      RelativeLayout rlAddBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAddBtn == null) {
        break missingId;
      }

      id = R.id.rl_back_btn;
      RelativeLayout rlBackBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBackBtn == null) {
        break missingId;
      }

      // There is no lookup or null check here. The lookups search below the root, so the root view
      // itself fills this field and cannot be missing.
      RelativeLayout rlIncludeHead = (RelativeLayout) rootView;

      id = R.id.rl_more_choose_btn;
      RelativeLayout rlMoreChooseBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMoreChooseBtn == null) {
        break missingId;
      }

      id = R.id.rl_setting_btn;
      RelativeLayout rlSettingBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSettingBtn == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root was already cast above, so a non-RelativeLayout root fails there with
      // ClassCastException before this line is reached.
      return new IncludeHeadBinding((RelativeLayout) rootView, rlAddBtn, rlBackBtn, rlIncludeHead,
          rlMoreChooseBtn, rlSettingBtn, tvSubmit, tvTitle);
    }
    // Example: if rl_back_btn is absent, id still holds R.id.rl_back_btn from its last assignment,
    // and that resource's name in package:id/entry form ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
