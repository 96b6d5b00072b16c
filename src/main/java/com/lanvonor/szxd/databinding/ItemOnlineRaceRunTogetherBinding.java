/*
 * Gives typed access to six required views inside a layout with a ConstraintLayout root: a cover
 * RoundedImageView, a RoundTextView and four TextViews. inflate creates the view tree and
 * delegates to bind, which resolves the children one by one and stops at the first absent id,
 * throwing an exception that carries its resource name. The binding keeps no other state; its
 * fields are final and are set once by the private constructor.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class ItemOnlineRaceRunTogetherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivRaceCover;

  @NonNull
  public final TextView tvRaceName;

  @NonNull
  public final RoundTextView tvRegister;

  @NonNull
  public final TextView tvRegisterContent;

  @NonNull
  public final TextView tvRegistrationNum;

  @NonNull
  public final TextView tvRegistrationTime;

  /**
   * Reachable only from bind, after each lookup has returned a non-null view.
   */
  private ItemOnlineRaceRunTogetherBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivRaceCover, @NonNull TextView tvRaceName,
      @NonNull RoundTextView tvRegister, @NonNull TextView tvRegisterContent,
      @NonNull TextView tvRegistrationNum, @NonNull TextView tvRegistrationTime) {
    this.rootView = rootView;
    this.ivRaceCover = ivRaceCover;
    this.tvRaceName = tvRaceName;
    this.tvRegister = tvRegister;
    this.tvRegisterContent = tvRegisterContent;
    this.tvRegistrationNum = tvRegistrationNum;
    this.tvRegistrationTime = tvRegistrationTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineRaceRunTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no layout params from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineRaceRunTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that this call always returns the inflated root, which bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_online_race_run_together, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineRaceRunTogetherBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.iv_raceCover;
      RoundedImageView ivRaceCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRaceCover == null) {
        break missingId;
      }

      id = R.id.tv_raceName;
      TextView tvRaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceName == null) {
        break missingId;
      }

      // tv_register is looked up as a RoundTextView; if the layout declares a plain TextView under
      // this id, the assignment throws ClassCastException.
      id = R.id.tv_register;
      RoundTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_register_content;
      TextView tvRegisterContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterContent == null) {
        break missingId;
      }

      id = R.id.tv_registration_num;
      TextView tvRegistrationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationNum == null) {
        break missingId;
      }

      // Example: with the first five views present and tv_registration_time absent, control breaks
      // out with id holding R.id.tv_registration_time, and the message ends with that resource's
      // full name.
      id = R.id.tv_registration_time;
      TextView tvRegistrationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationTime == null) {
        break missingId;
      }

      return new ItemOnlineRaceRunTogetherBinding((ConstraintLayout) rootView, ivRaceCover,
          tvRaceName, tvRegister, tvRegisterContent, tvRegistrationNum, tvRegistrationTime);
    }
    // getResourceName returns the package:type/entry form of the id, so the message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
