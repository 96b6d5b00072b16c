/*
 * Gives typed access to the item_all_race layout: a ConstraintLayout root with a RoundedImageView
 * and three TextViews. The inflate overloads build the view tree and hand it to bind. bind checks
 * four ids in field order and either returns a binding with all four views in final fields or
 * throws a NullPointerException naming the first id it could not find.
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

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemAllRaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivRaceCover;

  @NonNull
  public final TextView tvRaceName;

  @NonNull
  public final TextView tvRegistrationNum;

  @NonNull
  public final TextView tvRegistrationTime;

  private ItemAllRaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivRaceCover, @NonNull TextView tvRaceName,
      @NonNull TextView tvRegistrationNum, @NonNull TextView tvRegistrationTime) {
    this.rootView = rootView;
    this.ivRaceCover = ivRaceCover;
    this.tvRaceName = tvRaceName;
    this.tvRegistrationNum = tvRegistrationNum;
    this.tvRegistrationTime = tvRegistrationTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllRaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the view stays detached
    // until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_race, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllRaceBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the resource id that was not found.
    int id;
    missingId: {
      // These ids mix naming styles (iv_raceCover and tv_raceName beside tv_registration_num) and
      // must match the layout exactly. A mismatch shows up only at run time, as the exception
      // below.
      id = R.id.iv_raceCover;
      // The cast assumes the found view is a RoundedImageView; any other type throws
      // ClassCastException rather than the missing-view error.
      RoundedImageView ivRaceCover = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRaceCover == null) {
        break missingId;
      }

      id = R.id.tv_raceName;
      TextView tvRaceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRaceName == null) {
        break missingId;
      }

      id = R.id.tv_registration_num;
      TextView tvRegistrationNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationNum == null) {
        break missingId;
      }

      id = R.id.tv_registration_time;
      TextView tvRegistrationTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationTime == null) {
        break missingId;
      }

      return new ItemAllRaceBinding((ConstraintLayout) rootView, ivRaceCover, tvRaceName,
          tvRegistrationNum, tvRegistrationTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
