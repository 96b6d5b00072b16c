/*
 * Binds the course-detail screen's views to typed fields, so callers can reach its arrows, step
 * images, rounded text views, rounded image, text views and divider lines without repeated
 * lookups. Callers either inflate the layout through one of the two inflate overloads or pass an
 * existing tree to bind. Both paths end in bind, which looks up all sixteen child views by id and
 * hands them to the private constructor. A missing id stops the lookups at the first gap and
 * raises an exception naming that id, so a returned binding has every field set.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;

/**
 * All fields are final and set once from bind, so a binding keeps references to these exact view
 * objects for as long as it lives.
 */
public final class ActivityCourseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNextArrowLeft;

  @NonNull
  public final ImageView ivNextArrowRight;

  @NonNull
  public final ImageView ivProcess1;

  @NonNull
  public final ImageView ivProcess2;

  @NonNull
  public final ImageView ivProcess3;

  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final RoundTextView roundTextView1;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final TextView tvCommitInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCourseIntroduction;

  @NonNull
  public final TextView tvRegistrationProcess;

  @NonNull
  public final RoundTextView tvStudyBaoMing;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private so that bind is the only way to build an instance; it only stores its arguments and
   * does no checks of its own, relying on bind to have rejected any null view.
   */
  private ActivityCourseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNextArrowLeft, @NonNull ImageView ivNextArrowRight,
      @NonNull ImageView ivProcess1, @NonNull ImageView ivProcess2, @NonNull ImageView ivProcess3,
      @NonNull RoundTextView roundTextView, @NonNull RoundTextView roundTextView1,
      @NonNull RoundedImageView roundedImageView, @NonNull TextView tvCommitInfo,
      @NonNull TextView tvContent, @NonNull TextView tvCourseIntroduction,
      @NonNull TextView tvRegistrationProcess, @NonNull RoundTextView tvStudyBaoMing,
      @NonNull TextView tvTitle, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.ivNextArrowLeft = ivNextArrowLeft;
    this.ivNextArrowRight = ivNextArrowRight;
    this.ivProcess1 = ivProcess1;
    this.ivProcess2 = ivProcess2;
    this.ivProcess3 = ivProcess3;
    this.roundTextView = roundTextView;
    this.roundTextView1 = roundTextView1;
    this.roundedImageView = roundedImageView;
    this.tvCommitInfo = tvCommitInfo;
    this.tvContent = tvContent;
    this.tvCourseIntroduction = tvCourseIntroduction;
    this.tvRegistrationProcess = tvRegistrationProcess;
    this.tvStudyBaoMing = tvStudyBaoMing;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and is not added to anything.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId:
    {
      // The id is assigned before each lookup, and the order of the lookups decides which id is
      // reported when several are missing; for example, if both ivProcess2 and tvTitle are absent,
      // only ivProcess2 is named.
      id = R.id.ivNextArrowLeft;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when none matches.
      ImageView ivNextArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivNextArrowLeft == null) {
        break missingId;
      }

      id = R.id.ivNextArrowRight;
      ImageView ivNextArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivNextArrowRight == null) {
        break missingId;
      }

      id = R.id.ivProcess1;
      ImageView ivProcess1 = ViewBindings.findChildViewById(rootView, id);
      if (ivProcess1 == null) {
        break missingId;
      }

      id = R.id.ivProcess2;
      ImageView ivProcess2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProcess2 == null) {
        break missingId;
      }

      id = R.id.ivProcess3;
      ImageView ivProcess3 = ViewBindings.findChildViewById(rootView, id);
      if (ivProcess3 == null) {
        break missingId;
      }

      id = R.id.roundTextView;
      RoundTextView roundTextView = ViewBindings.findChildViewById(rootView, id);
      if (roundTextView == null) {
        break missingId;
      }

      id = R.id.roundTextView1;
      RoundTextView roundTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (roundTextView1 == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.tvCommitInfo;
      TextView tvCommitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitInfo == null) {
        break missingId;
      }

      // The resource id here is tv_content while the field is tvContent, so renaming either side
      // must keep this pair in step.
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

      id = R.id.tvRegistrationProcess;
      TextView tvRegistrationProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationProcess == null) {
        break missingId;
      }

      id = R.id.tvStudyBaoMing;
      RoundTextView tvStudyBaoMing = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyBaoMing == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast assumes the root of the tree is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityCourseDetailBinding((LinearLayout) rootView, ivNextArrowLeft,
          ivNextArrowRight, ivProcess1, ivProcess2, ivProcess3, roundTextView, roundTextView1,
          roundedImageView, tvCommitInfo, tvContent, tvCourseIntroduction, tvRegistrationProcess,
          tvStudyBaoMing, tvTitle, viewLine1, viewLine2);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so a missing tvTitle
    // yields a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
