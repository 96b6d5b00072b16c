/*
 * Binds the run-history screen layout to typed view references, so callers can reach its list,
 * back button, error stub, refresh container, title bar, toolbar and two text views without
 * repeated lookups. Callers either go through inflate, which builds the view tree and hands it to
 * bind, or pass an already inflated root straight to bind. bind resolves each required child by id
 * and either returns an instance whose fields are all non-null or throws on the first id it cannot
 * find.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.expandable.ExpandableRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRunHistoryRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableRecyclerView elvList;

  @NonNull
  public final ImageView ivBack;

  /**
   * A ViewStub is an empty placeholder until it is inflated, so this field refers to the stub, not
   * to the layout it later produces.
   */
  @NonNull
  public final ViewStub stubErrorLayout;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDataCount;

  @NonNull
  public final TextView tvTitle;

  private ActivityRunHistoryRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableRecyclerView elvList, @NonNull ImageView ivBack,
      @NonNull ViewStub stubErrorLayout, @NonNull SmartRefreshLayout swipeLayout,
      @NonNull ConstraintLayout titleBar, @NonNull Toolbar toolbar, @NonNull TextView tvDataCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.elvList = elvList;
    this.ivBack = ivBack;
    this.stubErrorLayout = stubErrorLayout;
    this.swipeLayout = swipeLayout;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvDataCount = tvDataCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the root itself, which is what bind needs; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_run_history_record, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunHistoryRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this labeled block leaves
    // id naming the first missing view; e.g. if elvList and ivBack resolve but stub_error_layout
    // does not, the thrown message names stub_error_layout.
    missingId: {
      id = R.id.elvList;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when no child has the id.
      ExpandableRecyclerView elvList = ViewBindings.findChildViewById(rootView, id);
      if (elvList == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.stub_error_layout;
      ViewStub stubErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (stubErrorLayout == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDataCount;
      TextView tvDataCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityRunHistoryRecordBinding((ConstraintLayout) rootView, elvList, ivBack,
          stubErrorLayout, swipeLayout, titleBar, toolbar, tvDataCount, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
