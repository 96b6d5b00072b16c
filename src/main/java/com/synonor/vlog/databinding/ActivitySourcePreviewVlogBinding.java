/*
 * Binds the source preview layout: it inflates that layout, finds five child views by id and keeps
 * them in final fields next to the root ConstraintLayout. Both inflate overloads end in bind,
 * which checks each view in turn and builds the binding only when all are found, so no field is
 * ever null. The first missing id stops the search and raises a NullPointerException naming it.
 */
package com.synonor.vlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.luck.picture.lib.photoview.PhotoView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.vlog.R;

public final class ActivitySourcePreviewVlogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView bigPreviewImage;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final PhotoView previewImage;

  @NonNull
  public final StandardGSYVideoPlayer previewVideo;

  @NonNull
  public final RoundTextView tvAdd;

  /**
   * The constructor is private, so instances come only from bind after all five lookups have
   * succeeded.
   */
  private ActivitySourcePreviewVlogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubsamplingScaleImageView bigPreviewImage, @NonNull AppCompatImageView ivBack,
      @NonNull PhotoView previewImage, @NonNull StandardGSYVideoPlayer previewVideo,
      @NonNull RoundTextView tvAdd) {
    this.rootView = rootView;
    this.bigPreviewImage = bigPreviewImage;
    this.ivBack = ivBack;
    this.previewImage = previewImage;
    this.previewVideo = previewVideo;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourcePreviewVlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflated root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourcePreviewVlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so bind always sees the same tree. Passing
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_source_preview_vlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourcePreviewVlogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.big_preview_image;
      // The lookup order decides which id is reported when several are absent: big_preview_image
      // is checked first and tv_add last.
      SubsamplingScaleImageView bigPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (bigPreviewImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.preview_image;
      PhotoView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.preview_video;
      StandardGSYVideoPlayer previewVideo = ViewBindings.findChildViewById(rootView, id);
      if (previewVideo == null) {
        break missingId;
      }

      id = R.id.tv_add;
      RoundTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ActivitySourcePreviewVlogBinding((ConstraintLayout) rootView, bigPreviewImage,
          ivBack, previewImage, previewVideo, tvAdd);
    }
    // Reached only through a break, with id still holding the view that failed; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
