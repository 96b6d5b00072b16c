/*
 * Binds the activity_sport_lock layout, whose root is a SlideConstraintLayout, to typed fields for
 * its guidelines, text views, image and GPS row. Both inflate overloads end in bind. bind looks up
 * each child id and aborts with a NullPointerException naming the first one missing. Unlike the
 * other children, sclLayout is not searched for: it is the root itself, so it and getRoot return
 * the same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.SlideConstraintLayout;

/**
 * All fields are final and set once in the private constructor, so a binding always refers to one
 * fixed view tree.
 */
public final class ActivitySportLockBinding implements ViewBinding {
  @NonNull
  private final SlideConstraintLayout rootView;

  @NonNull
  public final ImageView ivRunPace;

  @NonNull
  public final LinearLayout llGps;

  /**
   * Holds the same instance as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final SlideConstraintLayout sclLayout;

  /**
   * Guideline views are required like any other child; a layout without top_guideline1 fails in
   * bind even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline topGuideline1;

  @NonNull
  public final Guideline topGuideline2;

  @NonNull
  public final Guideline topGuideline3;

  @NonNull
  public final Guideline topGuideline4;

  @NonNull
  public final TextView tvBottomMsg;

  @NonNull
  public final TextView tvKmCount;

  @NonNull
  public final TextView tvKmMsg;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvPaceTitle;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTimeTotal;

  @NonNull
  public final TextView tvTitle;

  /**
   * rootView and sclLayout arrive as the same object, so the constructor stores one view under two
   * names.
   */
  private ActivitySportLockBinding(@NonNull SlideConstraintLayout rootView,
      @NonNull ImageView ivRunPace, @NonNull LinearLayout llGps,
      @NonNull SlideConstraintLayout sclLayout, @NonNull Guideline topGuideline1,
      @NonNull Guideline topGuideline2, @NonNull Guideline topGuideline3,
      @NonNull Guideline topGuideline4, @NonNull TextView tvBottomMsg, @NonNull TextView tvKmCount,
      @NonNull TextView tvKmMsg, @NonNull TextView tvMatchName, @NonNull TextView tvPaceTitle,
      @NonNull TextView tvSpeed, @NonNull TextView tvTimeTotal, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRunPace = ivRunPace;
    this.llGps = llGps;
    this.sclLayout = sclLayout;
    this.topGuideline1 = topGuideline1;
    this.topGuideline2 = topGuideline2;
    this.topGuideline3 = topGuideline3;
    this.topGuideline4 = topGuideline4;
    this.tvBottomMsg = tvBottomMsg;
    this.tvKmCount = tvKmCount;
    this.tvKmMsg = tvKmMsg;
    this.tvMatchName = tvMatchName;
    this.tvPaceTitle = tvPaceTitle;
    this.tvSpeed = tvSpeed;
    this.tvTimeTotal = tvTimeTotal;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the SlideConstraintLayout root, identical to sclLayout.
   */
  @Override
  @NonNull
  public SlideConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root element's layout_ attributes produce no layout params.
   */
  @NonNull
  public static ActivitySportLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the SlideConstraintLayout root
    // rather than the parent, which is what bind needs in order to cast and search it.
    View root = inflater.inflate(R.layout.activity_sport_lock, parent, false);
    // A true flag with a null parent would reach addView on null, so true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ivRunPace and llGps first, then casts the root, then checks the remaining twelve ids;
   * the earliest missing id in that order is the one reported.
   */
  @NonNull
  public static ActivitySportLockBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report the id that was not found.
    int id;
    // Each lookup sets id before searching, so a break always leaves id equal to the id that
    // failed.
    missingId: {
      id = R.id.iv_run_pace;
      ImageView ivRunPace = ViewBindings.findChildViewById(rootView, id);
      if (ivRunPace == null) {
        break missingId;
      }

      id = R.id.llGps;
      LinearLayout llGps = ViewBindings.findChildViewById(rootView, id);
      if (llGps == null) {
        break missingId;
      }

      // The lookup searches only below rootView and would never return the root itself, so the
      // root is taken directly. If rootView is not a SlideConstraintLayout, this cast throws
      // ClassCastException before any guideline or text view is checked.
      SlideConstraintLayout sclLayout = (SlideConstraintLayout) rootView;

      id = R.id.top_guideline1;
      Guideline topGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline1 == null) {
        break missingId;
      }

      id = R.id.top_guideline2;
      Guideline topGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline2 == null) {
        break missingId;
      }

      id = R.id.top_guideline3;
      Guideline topGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline3 == null) {
        break missingId;
      }

      id = R.id.top_guideline4;
      Guideline topGuideline4 = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline4 == null) {
        break missingId;
      }

      id = R.id.tvBottomMsg;
      TextView tvBottomMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMsg == null) {
        break missingId;
      }

      id = R.id.tvKmCount;
      TextView tvKmCount = ViewBindings.findChildViewById(rootView, id);
      if (tvKmCount == null) {
        break missingId;
      }

      id = R.id.tvKmMsg;
      TextView tvKmMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvKmMsg == null) {
        break missingId;
      }

      id = R.id.tvMatchName;
      TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tvPaceTitle;
      TextView tvPaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceTitle == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTimeTotal;
      TextView tvTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTotal == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Repeats the cast done for sclLayout, so both constructor arguments refer to the same
      // object.
      return new ActivitySportLockBinding((SlideConstraintLayout) rootView, ivRunPace, llGps,
          sclLayout, topGuideline1, topGuideline2, topGuideline3, topGuideline4, tvBottomMsg,
          tvKmCount, tvKmMsg, tvMatchName, tvPaceTitle, tvSpeed, tvTimeTotal, tvTitle);
    }
    // Turns the failed int id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
