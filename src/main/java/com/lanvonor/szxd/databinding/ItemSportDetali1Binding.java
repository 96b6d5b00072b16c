/*
 * Binds the views of the item_sport_detali_1 layout, whose root is a RoundConstraintLayout, to
 * eight typed final fields. The inflate overloads inflate the layout without attaching, optionally
 * add the root to the parent, and pass it to bind. bind finds each required child by ID in a fixed
 * order and throws with the first missing ID's resource name; otherwise it builds the binding
 * through the private constructor.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.BubbleLayout;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

public final class ItemSportDetali1Binding implements ViewBinding {
  private final RoundConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, not a content view, so it draws nothing itself; setting its
   * visibility shows or hides the views it references.
   */
  public final Group adView;

  public final ImageView ivSponsorIcon;

  public final BubbleLayout layoutSummary;

  /**
   * Exposed as found: this binding sets no adapter or layout manager, so the caller must supply
   * both before it shows rows.
   */
  public final RecyclerView paceRecyclerView;

  public final TextView tvDistanceUnit;

  public final TextView tvKmTitle;

  public final TextView tvSummary;

  public final TextView tvTitle;

  private ItemSportDetali1Binding(RoundConstraintLayout rootView, Group adView,
      ImageView ivSponsorIcon, BubbleLayout layoutSummary,
      RecyclerView paceRecyclerView, TextView tvDistanceUnit,
      TextView tvKmTitle, TextView tvSummary, TextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivSponsorIcon = ivSponsorIcon;
    this.layoutSummary = layoutSummary;
    this.paceRecyclerView = paceRecyclerView;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvKmTitle = tvKmTitle;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSportDetali1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSportDetali1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not parent, is returned and passed to
    // bind; attaching is done by addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_sport_detali_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id keeps the last attempted ID, so a break leads to an error naming it, e.g. if adView,
   * ivSponsorIcon and layout_summary are found but pace_recyclerView is not, the message names
   * pace_recyclerView.
   */
  public static ItemSportDetali1Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.adView;
      Group adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ivSponsorIcon;
      ImageView ivSponsorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsorIcon == null) {
        break missingId;
      }

      id = R.id.layout_summary;
      BubbleLayout layoutSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutSummary == null) {
        break missingId;
      }

      id = R.id.pace_recyclerView;
      RecyclerView paceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paceRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tvKmTitle;
      TextView tvKmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKmTitle == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RoundConstraintLayout, even when
      // all eight children were found.
      return new ItemSportDetali1Binding((RoundConstraintLayout) rootView, adView, ivSponsorIcon,
          layoutSummary, paceRecyclerView, tvDistanceUnit, tvKmTitle, tvSummary, tvTitle);
    }
    // Reached only by a break; the resource name of the ID that failed goes into an unchecked
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
