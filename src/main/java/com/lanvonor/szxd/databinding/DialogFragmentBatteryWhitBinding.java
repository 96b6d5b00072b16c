/*
 * Binds the views of the dialog_fragment_battery_whit layout to fields: a round-cornered root
 * holding a container, a logo image, a round settings button and several text views. Calls flow
 * from either inflate overload into bind, which searches the root's descendants for each id in a
 * fixed order. bind constructs the object only after all seven views are found. Any missing id
 * ends binding with an exception, so no partly filled instance is ever returned.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class DialogFragmentBatteryWhitBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final RoundTextView tvSettingBattery;

  @NonNull
  public final TextView tvSettingBtn;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentBatteryWhitBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContainer, @NonNull ImageView ivLogo,
      @NonNull TextView tvClose, @NonNull RoundTextView tvSettingBattery,
      @NonNull TextView tvSettingBtn, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.ivLogo = ivLogo;
    this.tvClose = tvClose;
    this.tvSettingBattery = tvSettingBattery;
    this.tvSettingBtn = tvSettingBtn;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBatteryWhitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater gives the root no layout params from a container, and the
    // root is not attached anywhere; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBatteryWhitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build the root's layout params; the addView call below is the
    // single point of attachment, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_battery_whit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBatteryWhitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tvClose were the first view absent, the three lookups before it succeed, id is left as
    // R.id.tvClose, the break skips the remaining three lookups, and the message below names
    // tvClose.
    missingId: {
      id = R.id.constraintLayoutContainer;
      ConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvSettingBattery;
      RoundTextView tvSettingBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingBattery == null) {
        break missingId;
      }

      id = R.id.tvSettingBtn;
      TextView tvSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingBtn == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Construction happens only on this path, after every lookup returned a view; the cast
      // throws ClassCastException if the layout's root is not a RoundConstraintLayout.
      return new DialogFragmentBatteryWhitBinding((RoundConstraintLayout) rootView,
          constraintLayoutContainer, ivLogo, tvClose, tvSettingBattery, tvSettingBtn, tvTips,
          tvTitle);
    }
    // Reached only through a break; getResourceName converts the numeric id into its full
    // package:type/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
