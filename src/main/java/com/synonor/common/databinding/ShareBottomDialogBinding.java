/*
 * Binds the share bottom sheet layout to typed fields: inflate builds the view tree and hands its
 * root to bind, which looks up five LinearLayout rows and two TextViews by id and returns them in
 * one holder whose fields never change. bind checks the ids in a fixed order and stops at the
 * first absent one, so a layout that drops or renames a view fails when it is bound rather than
 * when a field is first used. The root must be a ConstraintLayout, and getRoot returns that same
 * instance.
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

public final class ShareBottomDialogBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llSina;

  @NonNull
  public final LinearLayout llWxchat;

  @NonNull
  public final LinearLayout llWxmoments;

  @NonNull
  public final LinearLayout llXhs;

  @NonNull
  public final TextView tvShareCancel;

  @NonNull
  public final TextView tvShareTitle;

  private ShareBottomDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llQq,
      @NonNull LinearLayout llSina, @NonNull LinearLayout llWxchat,
      @NonNull LinearLayout llWxmoments, @NonNull LinearLayout llXhs,
      @NonNull TextView tvShareCancel, @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.llQq = llQq;
    this.llSina = llSina;
    this.llWxchat = llWxchat;
    this.llWxmoments = llWxmoments;
    this.llXhs = llXhs;
    this.tvShareCancel = tvShareCancel;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the layout_ attributes on the layout's root have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params and the call returns the
    // layout's own root; attaching is done by hand below, so bind always receives that root rather
    // than parent.
    View root = inflater.inflate(R.layout.share_bottom_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBottomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_sina;
      LinearLayout llSina = ViewBindings.findChildViewById(rootView, id);
      if (llSina == null) {
        break missingId;
      }

      id = R.id.ll_wxchat;
      LinearLayout llWxchat = ViewBindings.findChildViewById(rootView, id);
      if (llWxchat == null) {
        break missingId;
      }

      id = R.id.ll_wxmoments;
      LinearLayout llWxmoments = ViewBindings.findChildViewById(rootView, id);
      if (llWxmoments == null) {
        break missingId;
      }

      id = R.id.ll_xhs;
      LinearLayout llXhs = ViewBindings.findChildViewById(rootView, id);
      if (llXhs == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ShareBottomDialogBinding((ConstraintLayout) rootView, llQq, llSina, llWxchat,
          llWxmoments, llXhs, tvShareCancel, tvShareTitle);
    }
    // id still holds the last id tried, so the message names the first missing view: if ll_qq is
    // found but ll_sina is not, it carries the resource name of ll_sina.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
