/*
 * Connects the item_source_pick_vlog layout, a ConstraintLayout with three image views, a duration
 * text and a RoundTextView, to typed fields. inflate builds the tree and bind resolves all five
 * children by id before the constructor stores them. The fields are final, so each binding stays
 * tied to the single tree it was bound to.
 */
package com.synonor.vlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.vlog.R;

public final class ItemSourcePickVlogBinding implements ViewBinding {
  /**
   * The tree's top view; the five public fields below are all its descendants, not the root
   * itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMask;

  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final RoundTextView tvSelected;

  /**
   * Private, so a binding exists only after bind has found all five views.
   */
  private ItemSourcePickVlogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMask, @NonNull AppCompatImageView ivPicture,
      @NonNull AppCompatImageView ivPreview, @NonNull AppCompatTextView tvDuration,
      @NonNull RoundTextView tvSelected) {
    this.rootView = rootView;
    this.ivMask = ivMask;
    this.ivPicture = ivPicture;
    this.ivPreview = ivPreview;
    this.tvDuration = tvDuration;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourcePickVlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourcePickVlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only; attaching happens next through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_source_pick_vlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourcePickVlogBinding bind(@NonNull View rootView) {
    // Five lookups share this variable; whichever returns null first leaves its id here for the
    // message below.
    int id;
    missingId: {
      // findChildViewById looks in the root's children and their subtrees, so a matching id on the
      // root itself is not found.
      id = R.id.iv_mask;
      AppCompatImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      RoundTextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // Argument order follows the constructor: ivMask, ivPicture, ivPreview, tvDuration,
      // tvSelected.
      return new ItemSourcePickVlogBinding((ConstraintLayout) rootView, ivMask, ivPicture, ivPreview,
          tvDuration, tvSelected);
    }
    // Only a break reaches this line, e.g. with tv_duration absent the message names tv_duration,
    // and tv_selected is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
