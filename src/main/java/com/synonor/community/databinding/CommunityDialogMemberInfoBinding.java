/*
 * Binds the member-info dialog layout: the ImageViews imgClose and imgSex, the RoundedImageView
 * imgHeader, tvName, and six value TextViews, each paired with a matching *Des TextView. inflate
 * builds the tree from R.layout.community_dialog_member_info and hands it to bind. bind resolves
 * all sixteen children in a fixed order and throws a NullPointerException naming the first absent
 * id. The instance stores only these references, set once in the private constructor; this class
 * sets no text or images.
 */
package com.synonor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.community.R;

public final class CommunityDialogMemberInfoBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * imgHeader is a RoundedImageView from the common widget package, so the layout must declare
   * that class under R.id.imgHeader or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgHeader;

  @NonNull
  public final ImageView imgSex;

  /**
   * Each value TextView has a matching *Des TextView (tvAverage/tvAverageDes,
   * tvDistance/tvDistanceDes and so on). Both halves of every pair are required, so removing
   * either one from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvAverageDes;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceDes;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvFastDes;

  @NonNull
  public final TextView tvFinishCount;

  @NonNull
  public final TextView tvFinishCountDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRunCount;

  @NonNull
  public final TextView tvRunCountDes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDes;

  private CommunityDialogMemberInfoBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull RoundedImageView imgHeader, @NonNull ImageView imgSex,
      @NonNull TextView tvAverage, @NonNull TextView tvAverageDes, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceDes, @NonNull TextView tvFast, @NonNull TextView tvFastDes,
      @NonNull TextView tvFinishCount, @NonNull TextView tvFinishCountDes,
      @NonNull TextView tvName, @NonNull TextView tvRunCount, @NonNull TextView tvRunCountDes,
      @NonNull TextView tvTime, @NonNull TextView tvTimeDes) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgHeader = imgHeader;
    this.imgSex = imgSex;
    this.tvAverage = tvAverage;
    this.tvAverageDes = tvAverageDes;
    this.tvDistance = tvDistance;
    this.tvDistanceDes = tvDistanceDes;
    this.tvFast = tvFast;
    this.tvFastDes = tvFastDes;
    this.tvFinishCount = tvFinishCount;
    this.tvFinishCountDes = tvFinishCountDes;
    this.tvName = tvName;
    this.tvRunCount = tvRunCount;
    this.tvRunCountDes = tvRunCountDes;
    this.tvTime = tvTime;
    this.tvTimeDes = tvTimeDes;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDialogMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, with no layout params built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDialogMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the dialog root itself. Attaching, if requested,
    // happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.community_dialog_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDialogMemberInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Lookups follow field order. If both imgSex and tvTime are absent, the message names imgSex
    // (the third check) and the remaining thirteen lookups are skipped.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      RoundedImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.imgSex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.tvAverage;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tvAverageDes;
      TextView tvAverageDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageDes == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceDes;
      TextView tvDistanceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceDes == null) {
        break missingId;
      }

      id = R.id.tvFast;
      TextView tvFast = ViewBindings.findChildViewById(rootView, id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tvFastDes;
      TextView tvFastDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDes == null) {
        break missingId;
      }

      id = R.id.tvFinishCount;
      TextView tvFinishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishCount == null) {
        break missingId;
      }

      id = R.id.tvFinishCountDes;
      TextView tvFinishCountDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishCountDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRunCount;
      TextView tvRunCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRunCount == null) {
        break missingId;
      }

      id = R.id.tvRunCountDes;
      TextView tvRunCountDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRunCountDes == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeDes;
      TextView tvTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDes == null) {
        break missingId;
      }

      // All sixteen views were found. The root must be a RoundConstraintLayout for the cast, which
      // also sets getRoot's return type.
      return new CommunityDialogMemberInfoBinding((RoundConstraintLayout) rootView, imgClose,
          imgHeader, imgSex, tvAverage, tvAverageDes, tvDistance, tvDistanceDes, tvFast, tvFastDes,
          tvFinishCount, tvFinishCountDes, tvName, tvRunCount, tvRunCountDes, tvTime, tvTimeDes);
    }
    // Converts the failing id to its package:type/entry name so the exception shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
