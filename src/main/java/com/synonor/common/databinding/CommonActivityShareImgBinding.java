/*
 * Holds typed references to a ConstraintLayout root and thirteen child views of the
 * common_activity_share_img layout: a ConstraintLayout, an ImageView, eight LinearLayouts, a
 * HorizontalScrollView and two TextViews. Callers get an instance from inflate, which builds the
 * layout and hands it to bind, or from bind directly on a view that is already inflated. bind
 * resolves every child by ID once, so later code reads the public final fields instead of
 * searching the tree.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.R;

public final class CommonActivityShareImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDouyin;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llSina;

  @NonNull
  public final LinearLayout llWxchat;

  @NonNull
  public final LinearLayout llWxmoments;

  @NonNull
  public final LinearLayout llXhs;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView tvShareCancel;

  @NonNull
  public final TextView tvShareTitle;

  private CommonActivityShareImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivImg, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDouyin, @NonNull LinearLayout llQq, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llSina, @NonNull LinearLayout llWxchat,
      @NonNull LinearLayout llWxmoments, @NonNull LinearLayout llXhs,
      @NonNull HorizontalScrollView scrollView, @NonNull TextView tvShareCancel,
      @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivImg = ivImg;
    this.llContent = llContent;
    this.llDouyin = llDouyin;
    this.llQq = llQq;
    this.llSave = llSave;
    this.llSina = llSina;
    this.llWxchat = llWxchat;
    this.llWxmoments = llWxmoments;
    this.llXhs = llXhs;
    this.scrollView = scrollView;
    this.tvShareCancel = tvShareCancel;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityShareImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams are generated for the root's layout attributes
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityShareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching happens
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_activity_share_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityShareImgBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a failed lookup breaks out of the labeled block,
    // it still names the missing view.
    int id;
    missingId: {
      id = R.id.clBottom;
      // Lookups run in declaration order and the first missing view stops the rest. If ivImg and
      // llQq are both absent, for example, only ivImg is reported.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_douyin;
      LinearLayout llDouyin = ViewBindings.findChildViewById(rootView, id);
      if (llDouyin == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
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

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // The cast requires the layout's top view to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new CommonActivityShareImgBinding((ConstraintLayout) rootView, clBottom, ivImg,
          llContent, llDouyin, llQq, llSave, llSina, llWxchat, llWxmoments, llXhs, scrollView,
          tvShareCancel, tvShareTitle);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
