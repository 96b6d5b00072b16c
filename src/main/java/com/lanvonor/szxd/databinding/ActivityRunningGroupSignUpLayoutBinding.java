/*
 * Gives typed access to the three required children of the activity_running_group_sign_up_layout
 * layout: a list, a stub for an error layout and a text view. inflate always ends in bind, which
 * looks the children up by id and throws, naming the first one that is missing.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRunningGroupSignUpLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  /**
   * Holds the ViewStub itself; once the stub is inflated it removes itself from the hierarchy, and
   * this reference no longer points at the error layout being shown.
   */
  public final ViewStub stubErrorLayout;

  public final TextView tvOrgSignSelectRace;

  private ActivityRunningGroupSignUpLayoutBinding(ConstraintLayout rootView,
      RecyclerView recyclerView, ViewStub stubErrorLayout,
      TextView tvOrgSignSelectRace) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stubErrorLayout = stubErrorLayout;
    this.tvOrgSignSelectRace = tvOrgSignSelectRace;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRunningGroupSignUpLayoutBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRunningGroupSignUpLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching,
    // if requested, is done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_running_group_sign_up_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRunningGroupSignUpLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stub_error_layout;
      ViewStub stubErrorLayout = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubErrorLayout == null) {
        break missingId;
      }

      id = R.id.tv_org_sign_select_race;
      TextView tvOrgSignSelectRace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrgSignSelectRace == null) {
        break missingId;
      }

      return new ActivityRunningGroupSignUpLayoutBinding((ConstraintLayout) rootView, recyclerView,
          stubErrorLayout, tvOrgSignSelectRace);
    }
    // Reached only by a break: id still holds the last id tried, for example
    // R.id.stub_error_layout when the stub is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
