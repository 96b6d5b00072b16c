/*
 * Holds direct references to the views of the activity_movable_register_info layout, so callers
 * can reach them without repeated lookups. Instances come only from inflate or bind. inflate
 * builds the view tree from the layout and hands its root to bind, which finds fifteen required
 * children by id and passes them to the private constructor. The root must be a ConstraintLayout.
 * Every child field is set once and never reassigned, so a binding always reflects the one tree it
 * was built from.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.race.R;

public final class ActivityMovableRegisterInfoBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is private and exposed only through getRoot, so its
   * declared type matches the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText acetTeamName;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final LinearLayoutCompat llcGroup;

  @NonNull
  public final RoundConstraintLayout rclPerson;

  @NonNull
  public final RecyclerView rvCombo;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final RecyclerView rvProject;

  @NonNull
  public final TextView tvCombo;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final RoundTextView tvNext;

  @NonNull
  public final TextView tvProjectTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores them.
   */
  private ActivityMovableRegisterInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText acetTeamName, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout constraintLayoutContainer,
      @NonNull LinearLayoutCompat llcGroup, @NonNull RoundConstraintLayout rclPerson,
      @NonNull RecyclerView rvCombo, @NonNull RecyclerView rvPerson, @NonNull RecyclerView rvProject,
      @NonNull TextView tvCombo, @NonNull TextView tvDisclaimer, @NonNull TextView tvGroupName,
      @NonNull TextView tvGroupTitle, @NonNull RoundTextView tvNext,
      @NonNull TextView tvProjectTitle) {
    this.rootView = rootView;
    this.acetTeamName = acetTeamName;
    this.checkbox = checkbox;
    this.clBottom = clBottom;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.llcGroup = llcGroup;
    this.rclPerson = rclPerson;
    this.rvCombo = rvCombo;
    this.rvPerson = rvPerson;
    this.rvProject = rvProject;
    this.tvCombo = tvCombo;
    this.tvDisclaimer = tvDisclaimer;
    this.tvGroupName = tvGroupName;
    this.tvGroupTitle = tvGroupTitle;
    this.tvNext = tvNext;
    this.tvProjectTitle = tvProjectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, already cast to ConstraintLayout; attaching it anywhere is
    // left to the caller.
    return rootView;
  }

  @NonNull
  public static ActivityMovableRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovableRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from its layout_
    // attributes. Attachment is left to the check below, so both choices share one code path.
    View root = inflater.inflate(R.layout.activity_movable_register_info, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly; the root then becomes parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in every case, so a layout lacking any required id fails here
    // rather than at first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityMovableRegisterInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // id is assigned before each lookup, so on a break it still holds the id that failed. If both
    // checkbox and tvNext were missing, the break comes at checkbox and only that name is
    // reported.
    missingId: {
      id = R.id.acetTeamName;
      AppCompatEditText acetTeamName = ViewBindings.findChildViewById(rootView, id);
      if (acetTeamName == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.constraintLayoutContainer;
      ConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.llcGroup;
      LinearLayoutCompat llcGroup = ViewBindings.findChildViewById(rootView, id);
      if (llcGroup == null) {
        break missingId;
      }

      id = R.id.rclPerson;
      RoundConstraintLayout rclPerson = ViewBindings.findChildViewById(rootView, id);
      if (rclPerson == null) {
        break missingId;
      }

      id = R.id.rvCombo;
      RecyclerView rvCombo = ViewBindings.findChildViewById(rootView, id);
      if (rvCombo == null) {
        break missingId;
      }

      id = R.id.rvPerson;
      RecyclerView rvPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.rvProject;
      RecyclerView rvProject = ViewBindings.findChildViewById(rootView, id);
      if (rvProject == null) {
        break missingId;
      }

      id = R.id.tvCombo;
      TextView tvCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvCombo == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tvNext;
      RoundTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvProjectTitle;
      TextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new ActivityMovableRegisterInfoBinding((ConstraintLayout) rootView, acetTeamName,
          checkbox, clBottom, constraintLayoutContainer, llcGroup, rclPerson, rvCombo, rvPerson,
          rvProject, tvCombo, tvDisclaimer, tvGroupName, tvGroupTitle, tvNext, tvProjectTitle);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
