/*
 * Keeps direct references to the upload layout: a LinearLayout root with an ImageView, a
 * RecyclerView, a RoundTextView and three TextViews. The one-argument inflate delegates to the
 * three-argument one, which inflates the layout and passes its root to bind. bind returns a
 * complete instance or throws a NullPointerException naming the first absent id.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ActivityUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  /**
   * Only the view is bound; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RoundTextView tvSave;

  @NonNull
  public final TextView tvUploadContent;

  @NonNull
  public final TextView tvUploadSubtitle;

  @NonNull
  public final TextView tvUploadTitle;

  private ActivityUploadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHelp,
      @NonNull RecyclerView recyclerview, @NonNull RoundTextView tvSave,
      @NonNull TextView tvUploadContent, @NonNull TextView tvUploadSubtitle,
      @NonNull TextView tvUploadTitle) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.recyclerview = recyclerview;
    this.tvSave = tvSave;
    this.tvUploadContent = tvUploadContent;
    this.tvUploadSubtitle = tvUploadSubtitle;
    this.tvUploadTitle = tvUploadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no layout params come from a container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and attachment happens below via addView, so attachToParent true
    // requires a non-null parent; bind still runs after the root was added.
    View root = inflater.inflate(R.layout.activity_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first gap: with iv_help and tv_save both
      // absent, only iv_help is reported.
      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_save;
      RoundTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_upload_content;
      TextView tvUploadContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadContent == null) {
        break missingId;
      }

      id = R.id.tv_upload_subtitle;
      TextView tvUploadSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_title;
      TextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout follows the six lookups, so a root of another type gives
      // ClassCastException only when every child exists.
      return new ActivityUploadBinding((LinearLayout) rootView, ivHelp, recyclerview, tvSave,
          tvUploadContent, tvUploadSubtitle, tvUploadTitle);
    }
    // Only reached by a break; id then names the failed lookup, and getResourceName turns it into
    // a readable name, such as one ending in id/tv_upload_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
