/*
 * Binds the item_live_dialog layout, a ConstraintLayout root with an alarm ImageView, a
 * RoundedImageView background, a content TextView and a RoundTextView time label, the last two
 * types coming from the common widget package. bind resolves the four ids in order, stopping at
 * the first absent one, and only a full set reaches the private constructor.
 */
package com.synonor.video.databinding;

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

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.video.R;

public final class ItemLiveDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final RoundedImageView ivBackground;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RoundTextView tvTime;

  private ItemLiveDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAlarm,
      @NonNull RoundedImageView ivBackground, @NonNull TextView tvContent,
      @NonNull RoundTextView tvTime) {
    this.rootView = rootView;
    this.ivAlarm = ivAlarm;
    this.ivBackground = ivBackground;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind. Attaching by hand afterwards needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Every lookup overwrites id before searching, so after a break it identifies exactly the view
    // not found. If iv_background is absent, tv_content and tv_time are never searched.
    missingId: {
      id = R.id.iv_alarm;
      ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.iv_background;
      // The generic lookup assigns straight to RoundedImageView, and a view with this id of an
      // incompatible type would fail with ClassCastException at the assignment.
      RoundedImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RoundTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails if the root is of another type.
      return new ItemLiveDialogBinding((ConstraintLayout) rootView, ivAlarm, ivBackground,
          tvContent, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
