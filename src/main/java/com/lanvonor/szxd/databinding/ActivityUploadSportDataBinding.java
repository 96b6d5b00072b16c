/*
 * Binds the upload sport data layout: a ConstraintLayout root plus seventeen children, several of
 * them widget classes from a shared widget package. inflate builds the view tree and routes
 * through bind, which resolves the seventeen ids in declaration order and constructs the binding
 * only when none is missing. The object stores final references and nothing else, so callers reach
 * the views through its fields and the root through getRoot. A failed lookup ends the search and
 * throws a NullPointerException naming the first absent id.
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
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class ActivityUploadSportDataBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It holds the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLineOne;

  @NonNull
  public final ImageView ivLineTwo;

  @NonNull
  public final ImageView ivResult;

  /**
   * Declared as RoundedImageView, so the element under R.id.ivUploadHelp must be that class or a
   * subclass; a plain ImageView there throws ClassCastException on the assignment in bind.
   */
  @NonNull
  public final RoundedImageView ivUploadHelp;

  @NonNull
  public final RoundConstraintLayout rclUploadResult;

  @NonNull
  public final RoundTextView rtvActionBtn;

  @NonNull
  public final RoundTextView rtvOne;

  @NonNull
  public final RoundTextView rtvThree;

  @NonNull
  public final RoundTextView rtvTwo;

  @NonNull
  public final RoundTextView rtvUploadTips;

  @NonNull
  public final TextView tvMsgTip;

  @NonNull
  public final TextView tvReadyFile;

  @NonNull
  public final TextView tvReadyUsing;

  @NonNull
  public final TextView tvRhck;

  @NonNull
  public final TextView tvTvZhuyi;

  @NonNull
  public final TextView tvUploadFile;

  /**
   * Typed only as View, so any view class under R.id.vLineBg satisfies the lookup; only its
   * absence can fail.
   */
  @NonNull
  public final View vLineBg;

  /**
   * Private. bind calls it once all seventeen children are non-null, passing them in the order the
   * fields are declared.
   */
  private ActivityUploadSportDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLineOne, @NonNull ImageView ivLineTwo, @NonNull ImageView ivResult,
      @NonNull RoundedImageView ivUploadHelp,
      @NonNull RoundConstraintLayout rclUploadResult, @NonNull RoundTextView rtvActionBtn,
      @NonNull RoundTextView rtvOne, @NonNull RoundTextView rtvThree,
      @NonNull RoundTextView rtvTwo, @NonNull RoundTextView rtvUploadTips,
      @NonNull TextView tvMsgTip, @NonNull TextView tvReadyFile,
      @NonNull TextView tvReadyUsing, @NonNull TextView tvRhck,
      @NonNull TextView tvTvZhuyi, @NonNull TextView tvUploadFile, @NonNull View vLineBg) {
    this.rootView = rootView;
    this.ivLineOne = ivLineOne;
    this.ivLineTwo = ivLineTwo;
    this.ivResult = ivResult;
    this.ivUploadHelp = ivUploadHelp;
    this.rclUploadResult = rclUploadResult;
    this.rtvActionBtn = rtvActionBtn;
    this.rtvOne = rtvOne;
    this.rtvThree = rtvThree;
    this.rtvTwo = rtvTwo;
    this.rtvUploadTips = rtvUploadTips;
    this.tvMsgTip = tvMsgTip;
    this.tvReadyFile = tvReadyFile;
    this.tvReadyUsing = tvReadyUsing;
    this.tvRhck = tvRhck;
    this.tvTvZhuyi = tvTvZhuyi;
    this.tvUploadFile = tvUploadFile;
    this.vLineBg = vLineBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadSportDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back without LayoutParams, and the caller
    // has to place it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadSportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding by hand below means bind receives the same root whether or not
    // it was attached. An attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_sport_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadSportDataBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves this block by break, so the return inside it runs only when all
    // seventeen lookups passed.
    missingId: {
      id = R.id.ivLineOne;
      ImageView ivLineOne = ViewBindings.findChildViewById(rootView, id);
      if (ivLineOne == null) {
        break missingId;
      }

      id = R.id.ivLineTwo;
      ImageView ivLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivLineTwo == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ivUploadHelp;
      RoundedImageView ivUploadHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadHelp == null) {
        break missingId;
      }

      id = R.id.rclUploadResult;
      // The view under this id must be a RoundConstraintLayout; a plain ConstraintLayout there
      // would throw ClassCastException on the assignment.
      RoundConstraintLayout rclUploadResult = ViewBindings.findChildViewById(rootView, id);
      if (rclUploadResult == null) {
        break missingId;
      }

      id = R.id.rtvActionBtn;
      RoundTextView rtvActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (rtvActionBtn == null) {
        break missingId;
      }

      id = R.id.rtvOne;
      RoundTextView rtvOne = ViewBindings.findChildViewById(rootView, id);
      if (rtvOne == null) {
        break missingId;
      }

      id = R.id.rtvThree;
      RoundTextView rtvThree = ViewBindings.findChildViewById(rootView, id);
      if (rtvThree == null) {
        break missingId;
      }

      id = R.id.rtvTwo;
      RoundTextView rtvTwo = ViewBindings.findChildViewById(rootView, id);
      if (rtvTwo == null) {
        break missingId;
      }

      id = R.id.rtvUploadTips;
      RoundTextView rtvUploadTips = ViewBindings.findChildViewById(rootView, id);
      if (rtvUploadTips == null) {
        break missingId;
      }

      id = R.id.tvMsgTip;
      TextView tvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTip == null) {
        break missingId;
      }

      id = R.id.tvReadyFile;
      TextView tvReadyFile = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyFile == null) {
        break missingId;
      }

      id = R.id.tvReadyUsing;
      TextView tvReadyUsing = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyUsing == null) {
        break missingId;
      }

      id = R.id.tvRhck;
      TextView tvRhck = ViewBindings.findChildViewById(rootView, id);
      if (tvRhck == null) {
        break missingId;
      }

      id = R.id.tvTvZhuyi;
      TextView tvTvZhuyi = ViewBindings.findChildViewById(rootView, id);
      if (tvTvZhuyi == null) {
        break missingId;
      }

      id = R.id.tvUploadFile;
      TextView tvUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadFile == null) {
        break missingId;
      }

      id = R.id.vLineBg;
      // Last check in the chain. If every view is absent, the message still names ivLineOne, the
      // first id tried.
      View vLineBg = ViewBindings.findChildViewById(rootView, id);
      if (vLineBg == null) {
        break missingId;
      }

      // The root cast comes after all the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every child has been found.
      return new ActivityUploadSportDataBinding((ConstraintLayout) rootView, ivLineOne, ivLineTwo,
          ivResult, ivUploadHelp, rclUploadResult, rtvActionBtn, rtvOne, rtvThree, rtvTwo,
          rtvUploadTips, tvMsgTip, tvReadyFile, tvReadyUsing, tvRhck, tvTvZhuyi, tvUploadFile,
          vLineBg);
    }
    // For example, with every view present except tvRhck, id holds R.id.tvRhck and the message is
    // "Missing required view with ID: " followed by the package name and ":id/tvRhck".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
