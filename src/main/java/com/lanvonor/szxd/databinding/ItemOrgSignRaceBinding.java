/*
 * Binds the item_org_sign_race layout to five TextView fields so callers can fill them directly.
 * inflate builds the tree, optionally adds it to a parent, and passes the root to bind. bind finds
 * each of the five IDs in turn and only then calls the private constructor. A missing ID ends bind
 * with a NullPointerException that names it.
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

import androidx.viewbinding.ViewBindings;

public final class ItemOrgSignRaceBinding implements ViewBinding {
  /**
   * Exposed through getRoot and typed as ConstraintLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrgSignRaceDate;

  @NonNull
  public final TextView tvOrgSignRacePersonnum;

  @NonNull
  public final TextView tvOrgSignRacePosition;

  @NonNull
  public final TextView tvOrgSignRaceTitle;

  @NonNull
  public final TextView tvOrgSignRaceType;

  private ItemOrgSignRaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOrgSignRaceDate, @NonNull TextView tvOrgSignRacePersonnum,
      @NonNull TextView tvOrgSignRacePosition, @NonNull TextView tvOrgSignRaceTitle,
      @NonNull TextView tvOrgSignRaceType) {
    this.rootView = rootView;
    this.tvOrgSignRaceDate = tvOrgSignRaceDate;
    this.tvOrgSignRacePersonnum = tvOrgSignRacePersonnum;
    this.tvOrgSignRacePosition = tvOrgSignRacePosition;
    this.tvOrgSignRaceTitle = tvOrgSignRaceTitle;
    this.tvOrgSignRaceType = tvOrgSignRaceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrgSignRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgSignRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but attachToRoot stays false so the returned
    // view is the item root; adding it to parent happens on the next lines instead.
    View root = inflater.inflate(R.layout.item_org_sign_race, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgSignRaceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // A break from any null check jumps past the return to the throw at the end, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.tv_org_sign_race_date;
      TextView tvOrgSignRaceDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrgSignRaceDate == null) {
        break missingId;
      }

      id = R.id.tv_org_sign_race_personnum;
      TextView tvOrgSignRacePersonnum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrgSignRacePersonnum == null) {
        break missingId;
      }

      id = R.id.tv_org_sign_race_position;
      TextView tvOrgSignRacePosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrgSignRacePosition == null) {
        break missingId;
      }

      id = R.id.tv_org_sign_race_title;
      TextView tvOrgSignRaceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrgSignRaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_org_sign_race_type;
      TextView tvOrgSignRaceType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrgSignRaceType == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout makes this cast throw ClassCastException.
      return new ItemOrgSignRaceBinding((ConstraintLayout) rootView, tvOrgSignRaceDate,
          tvOrgSignRacePersonnum, tvOrgSignRacePosition, tvOrgSignRaceTitle, tvOrgSignRaceType);
    }
    // A missing tv_org_sign_race_type, for example, gives a message ending in
    // id/tv_org_sign_race_type, since getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
