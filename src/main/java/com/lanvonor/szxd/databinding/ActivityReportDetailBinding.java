/*
 * Binds the report-detail layout, whose root ConstraintLayout is reachable both through getRoot
 * and through the public clRoot field. inflate creates the tree, and bind looks up the EditText,
 * the RecyclerView and the TextView by id in that order. The constructor runs only once all three
 * are found; otherwise bind throws with the name of the first missing id.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class ActivityReportDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind takes it from the root by a cast rather than an id lookup,
   * since findChildViewById searches only below the root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etReportDetail;

  @NonNull
  public final RecyclerView rvReportDetailAdd;

  @NonNull
  public final TextView tvReportBottomTips;

  private ActivityReportDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull EditText etReportDetail,
      @NonNull RecyclerView rvReportDetailAdd, @NonNull TextView tvReportBottomTips) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.etReportDetail = etReportDetail;
    this.rvReportDetailAdd = rvReportDetailAdd;
    this.tvReportBottomTips = tvReportBottomTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDetailBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      // This cast runs first, so a root of another type fails with ClassCastException before any
      // id is checked. No id is assigned for clRoot because no break can follow it, and it needs
      // no null test.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.et_report_detail;
      EditText etReportDetail = ViewBindings.findChildViewById(rootView, id);
      if (etReportDetail == null) {
        break missingId;
      }

      id = R.id.rv_report_detail_add;
      RecyclerView rvReportDetailAdd = ViewBindings.findChildViewById(rootView, id);
      if (rvReportDetailAdd == null) {
        break missingId;
      }

      id = R.id.tv_report_bottom_tips;
      TextView tvReportBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvReportBottomTips == null) {
        break missingId;
      }

      return new ActivityReportDetailBinding((ConstraintLayout) rootView, clRoot, etReportDetail,
          rvReportDetailAdd, tvReportBottomTips);
    }
    // id here is always one of the three lookup ids, because each break is preceded by an
    // assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
