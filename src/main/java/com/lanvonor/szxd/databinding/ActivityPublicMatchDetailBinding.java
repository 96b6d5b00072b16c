/*
 * Holds typed references to the views of the activity_public_match_detail layout, so callers can
 * reach them without their own id lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind resolves every child id in a fixed order and creates the instance only when all
 * fourteen are found. A missing child stops the lookup and raises a NullPointerException naming
 * that id's resource, so a returned binding never holds a null view. All fields are final and set
 * once in the private constructor.
 */
package com.lanvonor.szxd.databinding;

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

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class ActivityPublicMatchDetailBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot; bind casts the view it is given to
   * ConstraintLayout, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Typed as plain View, so the lookup accepts whatever widget class carries that id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RoundTextView roundTextView1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCourseIntroduction;

  @NonNull
  public final TextView tvStatusCenter;

  @NonNull
  public final TextView tvStatusCenterText;

  @NonNull
  public final TextView tvStatusLeft;

  @NonNull
  public final TextView tvStatusLeftText;

  @NonNull
  public final TextView tvStatusRight;

  @NonNull
  public final TextView tvStatusRightText;

  @NonNull
  public final RoundTextView tvStudyBaoMing;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ActivityPublicMatchDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView image, @NonNull ImageView ivStatus, @NonNull View line,
      @NonNull RoundTextView roundTextView1, @NonNull TextView tvContent,
      @NonNull TextView tvCourseIntroduction, @NonNull TextView tvStatusCenter,
      @NonNull TextView tvStatusCenterText, @NonNull TextView tvStatusLeft,
      @NonNull TextView tvStatusLeftText, @NonNull TextView tvStatusRight,
      @NonNull TextView tvStatusRightText, @NonNull RoundTextView tvStudyBaoMing,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.ivStatus = ivStatus;
    this.line = line;
    this.roundTextView1 = roundTextView1;
    this.tvContent = tvContent;
    this.tvCourseIntroduction = tvCourseIntroduction;
    this.tvStatusCenter = tvStatusCenter;
    this.tvStatusCenterText = tvStatusCenterText;
    this.tvStatusLeft = tvStatusLeft;
    this.tvStatusLeftText = tvStatusLeftText;
    this.tvStatusRight = tvStatusRight;
    this.tvStatusRightText = tvStatusRightText;
    this.tvStudyBaoMing = tvStudyBaoMing;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until a caller adds it to one.
   */
  @NonNull
  public static ActivityPublicMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root, while this method controls
   * attaching; when attachToParent is true, parent must be non-null because addView is called on
   * it.
   */
  @NonNull
  public static ActivityPublicMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root view rather than parent,
    // and bind expects that root.
    View root = inflater.inflate(R.layout.activity_public_match_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree, such as one returned by inflate, by searching rootView's
   * descendants for each id.
   */
  @NonNull
  public static ActivityPublicMatchDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before searching, so a break leaves id pointing at the exact view
      // that was not found; if image and iv_status are found but line is absent, id holds
      // R.id.line when control reaches the throw.
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.roundTextView1;
      RoundTextView roundTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (roundTextView1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCourseIntroduction;
      TextView tvCourseIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_status_center;
      TextView tvStatusCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCenter == null) {
        break missingId;
      }

      id = R.id.tv_status_center_text;
      TextView tvStatusCenterText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCenterText == null) {
        break missingId;
      }

      id = R.id.tv_status_left;
      TextView tvStatusLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLeft == null) {
        break missingId;
      }

      id = R.id.tv_status_left_text;
      TextView tvStatusLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLeftText == null) {
        break missingId;
      }

      id = R.id.tv_status_right;
      TextView tvStatusRight = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusRight == null) {
        break missingId;
      }

      id = R.id.tv_status_right_text;
      TextView tvStatusRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusRightText == null) {
        break missingId;
      }

      id = R.id.tvStudyBaoMing;
      RoundTextView tvStudyBaoMing = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyBaoMing == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root itself is cast rather than
      // looked up.
      return new ActivityPublicMatchDetailBinding((ConstraintLayout) rootView, image, ivStatus,
          line, roundTextView1, tvContent, tvCourseIntroduction, tvStatusCenter,
          tvStatusCenterText, tvStatusLeft, tvStatusLeftText, tvStatusRight, tvStatusRightText,
          tvStudyBaoMing, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the missing layout child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
