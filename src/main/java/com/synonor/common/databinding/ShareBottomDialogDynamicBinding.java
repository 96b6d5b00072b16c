/*
 * Binds the dynamic share bottom sheet layout, which exposes one LinearLayout container,
 * llContent, plus the cancel and title TextViews, instead of one field per row. inflate creates
 * the tree and passes its root to bind, which resolves the three ids in order and throws on the
 * first one it cannot find. The binding holds the views in final fields and returns the
 * ConstraintLayout root from getRoot.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.R;

public final class ShareBottomDialogDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvShareCancel;

  @NonNull
  public final TextView tvShareTitle;

  private ShareBottomDialogDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvShareCancel,
      @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvShareCancel = tvShareCancel;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBottomDialogDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the view is returned detached, for the caller to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBottomDialogDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind needs as
    // the root of its search.
    View root = inflater.inflate(R.layout.share_bottom_dialog_dynamic, parent, false);
    if (attachToParent) {
      // Only reached with a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBottomDialogDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_share_cancel;
      TextView tvShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ShareBottomDialogDynamicBinding((ConstraintLayout) rootView, llContent,
          tvShareCancel, tvShareTitle);
    }
    // Turns the numeric id left in id into its resource name for the message, e.g. the name of
    // tv_share_cancel when ll_content was found but that view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
