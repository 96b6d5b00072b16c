/*
 * Wraps one inflated ranking-list row and exposes its ten child views as typed final fields, so
 * callers never repeat findViewById. Both inflate overloads lead into bind, which resolves every
 * child beneath the root once and passes them to the private constructor, so a binding exists only
 * when all children were found. getRoot returns the row container for an adapter or parent to
 * place.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ItemInternationalRankingListLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the ConstraintLayout that bind received, and
   * every public field is looked up beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RoundTextView tvAchievement;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RoundTextView tvCountry;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankingMark;

  @NonNull
  public final AppCompatTextView tvRankingNum;

  @NonNull
  public final RoundTextView tvSex;

  @NonNull
  public final RoundTextView tvTime;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only caller, and bind passes only references it has already checked
   * for null.
   */
  private ItemInternationalRankingListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull RoundTextView tvAchievement,
      @NonNull TextView tvContent, @NonNull RoundTextView tvCountry, @NonNull TextView tvName,
      @NonNull TextView tvRankingMark, @NonNull AppCompatTextView tvRankingNum,
      @NonNull RoundTextView tvSex, @NonNull RoundTextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.tvAchievement = tvAchievement;
    this.tvContent = tvContent;
    this.tvCountry = tvCountry;
    this.tvName = tvName;
    this.tvRankingMark = tvRankingMark;
    this.tvRankingNum = tvRankingNum;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationalRankingListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row stays detached and its root's layout_ attributes get no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationalRankingListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so parent only
    // supplies layout params here and the explicit addView below does the attaching; attaching
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_international_ranking_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationalRankingListLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the first child not
    // found. For example, if tvCountry is absent, linearLayout, tvAchievement and tvContent have
    // already been found, id holds R.id.tvCountry, and tvName onward are never searched.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvAchievement;
      RoundTextView tvAchievement = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      RoundTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRankingMark;
      TextView tvRankingMark = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingMark == null) {
        break missingId;
      }

      id = R.id.tvRankingNum;
      AppCompatTextView tvRankingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingNum == null) {
        break missingId;
      }

      id = R.id.tvSex;
      RoundTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvTime;
      RoundTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemInternationalRankingListLayoutBinding((ConstraintLayout) rootView, linearLayout,
          tvAchievement, tvContent, tvCountry, tvName, tvRankingMark, tvRankingNum, tvSex, tvTime,
          viewLine);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view, and the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
