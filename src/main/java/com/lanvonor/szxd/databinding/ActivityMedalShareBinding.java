/*
 * Turns the activity_medal_share layout into an object holding typed references to twenty views
 * under a ConstraintLayout root. The inflate overloads create the tree and pass its root to bind,
 * which is the only caller of the private constructor. bind resolves every id in turn: it either
 * returns an instance with all twenty views set or throws NullPointerException naming the first id
 * not found. Callers can use any public field without null checks, since the object only exists
 * once every lookup has succeeded.
 */
package com.lanvonor.szxd.databinding;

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

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class ActivityMedalShareBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivQrCode;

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

  /**
   * Declared as RoundConstraintLayout, so the view under R.id.rclView must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundConstraintLayout rclView;

  /**
   * Like rclView, this must be a RoundedImageView in the layout; a plain ImageView under
   * rivHeadImg would make bind throw ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final RoundedImageView rivHeadImg;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundTextView tvShareCancel;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in the same order bind looks them up, which is the order of the fields. Adding
   * a view means adding it to the field list, this parameter list, the body, and the lookup chain
   * in bind.
   */
  private ActivityMedalShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivBg, @NonNull ImageView ivMedal,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llContent, @NonNull LinearLayout llDouyin,
      @NonNull LinearLayout llQq, @NonNull LinearLayout llSave, @NonNull LinearLayout llSina,
      @NonNull LinearLayout llWxchat, @NonNull LinearLayout llWxmoments,
      @NonNull LinearLayout llXhs, @NonNull RoundConstraintLayout rclView,
      @NonNull RoundedImageView rivHeadImg, @NonNull HorizontalScrollView scrollView,
      @NonNull TextView tvMsg, @NonNull TextView tvName, @NonNull RoundTextView tvShareCancel,
      @NonNull TextView tvShareTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivBg = ivBg;
    this.ivMedal = ivMedal;
    this.ivQrCode = ivQrCode;
    this.llContent = llContent;
    this.llDouyin = llDouyin;
    this.llQq = llQq;
    this.llSave = llSave;
    this.llSina = llSina;
    this.llWxchat = llWxchat;
    this.llWxmoments = llWxmoments;
    this.llXhs = llXhs;
    this.rclView = rclView;
    this.rivHeadImg = rivHeadImg;
    this.scrollView = scrollView;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvShareCancel = tvShareCancel;
    this.tvShareTitle = tvShareTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach; when asked, attaching is done by addView below. That
    // way root is the layout's own root, which bind needs in order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_medal_share, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break here skips the return and lands on the throw after the block. id then holds the
    // id that came back null, so the error names exactly the first absent view in lookup order.
    missingId: {
      id = R.id.clBottom;
      // findChildViewById is generic, so the type of each local fixes the cast. A view of the
      // wrong class under an id throws ClassCastException at that assignment, not the missing-view
      // error.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivMedal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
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

      id = R.id.rclView;
      RoundConstraintLayout rclView = ViewBindings.findChildViewById(rootView, id);
      if (rclView == null) {
        break missingId;
      }

      id = R.id.rivHeadImg;
      RoundedImageView rivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (rivHeadImg == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Same type rule as the other custom widgets: tv_share_cancel must be a RoundTextView, even
      // though several neighbouring lookups only need TextView.
      id = R.id.tv_share_cancel;
      RoundTextView tvShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root cast is unchecked and throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMedalShareBinding((ConstraintLayout) rootView, clBottom, ivBg, ivMedal,
          ivQrCode, llContent, llDouyin, llQq, llSave, llSina, llWxchat, llWxmoments, llXhs, rclView,
          rivHeadImg, scrollView, tvMsg, tvName, tvShareCancel, tvShareTitle, tvTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry string. For example, if every
    // view up to ll_sina exists but ll_wxchat does not, the message ends with the id/ll_wxchat
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
