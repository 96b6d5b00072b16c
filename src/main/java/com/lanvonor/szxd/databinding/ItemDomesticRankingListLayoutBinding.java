/*
 * Binds the item_domestic_ranking_list_layout layout. Inflate creates the tree from the resource
 * and always finishes in bind. Bind resolves eight child views (two RoundTextViews, an
 * AppCompatTextView, four TextViews and a plain View) and passes them, with the root, to the
 * private constructor. Lookups run in a fixed order and stop at the first missing one, so a
 * returned binding holds no null field. Callers read the public final fields to fill in a row and
 * use getRoot to place it.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemDomesticRankingListLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView tvAchievement;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundTextView tvNetTime;

  @NonNull
  public final TextView tvRankingMark;

  @NonNull
  public final AppCompatTextView tvRankingNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private ItemDomesticRankingListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView tvAchievement, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull RoundTextView tvNetTime, @NonNull TextView tvRankingMark,
      @NonNull AppCompatTextView tvRankingNum, @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvAchievement = tvAchievement;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNetTime = tvNetTime;
    this.tvRankingMark = tvRankingMark;
    this.tvRankingNum = tvRankingNum;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDomesticRankingListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDomesticRankingListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params, and the explicit
    // addView does the attaching. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_domestic_ranking_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDomesticRankingListLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that failed.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it still holds the id that
      // failed. For example, if tvAchievement is found but tvContent is not, the message names
      // tvContent and the remaining six lookups never run.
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNetTime;
      RoundTextView tvNetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNetTime == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires rootView to be the ConstraintLayout root of this layout; another root
      // type throws ClassCastException.
      return new ItemDomesticRankingListLayoutBinding((ConstraintLayout) rootView, tvAchievement,
          tvContent, tvName, tvNetTime, tvRankingMark, tvRankingNum, tvTime, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
