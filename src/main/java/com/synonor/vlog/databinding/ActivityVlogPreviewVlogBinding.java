/*
 * Binds the vlog preview layout, holding nine child views in final fields beside the root
 * ConstraintLayout: two RoundTextViews, four AppCompatImageViews, two AppCompatTextViews and a
 * VlogPreviewVideoPlayer. Inflating always produces a detached tree that is optionally added to a
 * parent and then handed to bind. bind resolves each id in a fixed order and constructs the
 * binding only when all nine are present, so callers can use every field without null checks. The
 * first gap ends with a NullPointerException naming that id.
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

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing the
 * field set.
 */
public final class ActivityVlogPreviewVlogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView clickSave;

  @NonNull
  public final RoundTextView clickShare;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivChange;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final VlogPreviewVideoPlayer video;

  /**
   * Reachable only from bind, which passes views already confirmed non-null.
   */
  private ActivityVlogPreviewVlogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView clickSave, @NonNull RoundTextView clickShare,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivChange,
      @NonNull AppCompatImageView ivSave, @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvShare,
      @NonNull VlogPreviewVideoPlayer video) {
    this.rootView = rootView;
    this.clickSave = clickSave;
    this.clickShare = clickShare;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view given to bind, which is the tree all the fields were found in.
    return rootView;
  }

  @NonNull
  public static ActivityVlogPreviewVlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVlogPreviewVlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root is added explicitly below. attachToParent
    // true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_vlog_preview_vlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVlogPreviewVlogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Search order follows the field list. With click_share and iv_save both absent, the error
      // reports click_share because it is checked before iv_save.
      id = R.id.click_save;
      RoundTextView clickSave = ViewBindings.findChildViewById(rootView, id);
      if (clickSave == null) {
        break missingId;
      }

      id = R.id.click_share;
      RoundTextView clickShare = ViewBindings.findChildViewById(rootView, id);
      if (clickShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_change;
      AppCompatImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_save;
      AppCompatImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.video;
      VlogPreviewVideoPlayer video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityVlogPreviewVlogBinding((ConstraintLayout) rootView, clickSave, clickShare,
          ivBack, ivChange, ivSave, ivShare, tvSave, tvShare, video);
    }
    // Only a break reaches here. id is the last one assigned, which is the view that was not
    // found, and getResourceName turns it into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
