/*
 * Binds the template detail layout, giving typed, final access to eight child views plus the root
 * ConstraintLayout: four AppCompatTextViews, an AppCompatImageView, a RoundTextView, a plain View
 * and a VlogPreviewVideoPlayer. Callers either inflate a fresh tree or pass an existing one to
 * bind, and both routes end in the same id checks. Construction succeeds only when every view
 * exists; otherwise bind throws a NullPointerException with the first missing resource name.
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
import com.synonor.vlog.widget.VlogPreviewVideoPlayer;

public final class ActivityTemplateDetailVlogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDescLinecount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final RoundTextView tvPick;

  /**
   * Typed as a plain View, so any view class under v_cover satisfies the lookup.
   */
  @NonNull
  public final View vCover;

  @NonNull
  public final VlogPreviewVideoPlayer video;

  /**
   * Only bind calls this, after each of the eight lookups has returned a non-null view.
   */
  private ActivityTemplateDetailVlogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvDescLinecount, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOpen, @NonNull RoundTextView tvPick, @NonNull View vCover,
      @NonNull VlogPreviewVideoPlayer video) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvDesc = tvDesc;
    this.tvDescLinecount = tvDescLinecount;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvPick = tvPick;
    this.vCover = vCover;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateDetailVlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateDetailVlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, and attaching happens separately so that bind runs on
    // the inflated root in either case. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_template_detail_vlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateDetailVlogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Views are checked in field order. If, say, tv_name and video are both absent, the
      // exception names tv_name because it is reached first.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_linecount;
      AppCompatTextView tvDescLinecount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLinecount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_pick;
      RoundTextView tvPick = ViewBindings.findChildViewById(rootView, id);
      if (tvPick == null) {
        break missingId;
      }

      id = R.id.v_cover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      id = R.id.video;
      VlogPreviewVideoPlayer video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout; otherwise this throws
      // ClassCastException instead of the missing-view error.
      return new ActivityTemplateDetailVlogBinding((ConstraintLayout) rootView, ivBack, tvDesc,
          tvDescLinecount, tvName, tvOpen, tvPick, vCover, video);
    }
    // id still holds the failed lookup here, since every break happens right after that id is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
