/*
 * Holds typed references to the six required child views of a layout with a FrameLayout root: a
 * RoundTextView, a RoundedImageView and four TextViews. Both inflate overloads lead into bind,
 * which looks the children up in a fixed order and either returns a fully populated binding or
 * throws, naming the first missing id. Callers reach the root through getRoot and the children
 * through the public final fields, which never change after construction.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class ItemOngoingRaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTextView goFinishRace;

  @NonNull
  public final RoundedImageView ivOngoingRace;

  @NonNull
  public final TextView tvEndRace;

  @NonNull
  public final TextView tvEndRaceTitle;

  @NonNull
  public final TextView tvEntryCategory;

  @NonNull
  public final TextView tvOngoingRaceName;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ItemOngoingRaceBinding(@NonNull FrameLayout rootView,
      @NonNull RoundTextView goFinishRace, @NonNull RoundedImageView ivOngoingRace,
      @NonNull TextView tvEndRace, @NonNull TextView tvEndRaceTitle,
      @NonNull TextView tvEntryCategory, @NonNull TextView tvOngoingRaceName) {
    this.rootView = rootView;
    this.goFinishRace = goFinishRace;
    this.ivOngoingRace = ivOngoingRace;
    this.tvEndRace = tvEndRace;
    this.tvEndRaceTitle = tvEndRaceTitle;
    this.tvEntryCategory = tvEntryCategory;
    this.tvOngoingRaceName = tvOngoingRaceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOngoingRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOngoingRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the inflated root as the
    // return value; the inflater still uses parent, when given, to build the root's layout params.
    View root = inflater.inflate(R.layout.item_ongoing_race, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOngoingRaceBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.goFinishRace;
      // The generic lookup takes its type from the variable, so a view with this id but of another
      // class throws ClassCastException here rather than yielding null.
      RoundTextView goFinishRace = ViewBindings.findChildViewById(rootView, id);
      if (goFinishRace == null) {
        break missingId;
      }

      id = R.id.iv_ongoing_race;
      RoundedImageView ivOngoingRace = ViewBindings.findChildViewById(rootView, id);
      // Example: if goFinishRace is present but iv_ongoing_race is absent, id now holds
      // R.id.iv_ongoing_race, the remaining four ids are never checked, and the exception names
      // only that one.
      if (ivOngoingRace == null) {
        break missingId;
      }

      id = R.id.tv_end_race;
      TextView tvEndRace = ViewBindings.findChildViewById(rootView, id);
      if (tvEndRace == null) {
        break missingId;
      }

      id = R.id.tv_end_race_title;
      TextView tvEndRaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndRaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_entry_category;
      TextView tvEntryCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryCategory == null) {
        break missingId;
      }

      id = R.id.tv_ongoing_race_name;
      TextView tvOngoingRaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvOngoingRaceName == null) {
        break missingId;
      }

      return new ItemOngoingRaceBinding((FrameLayout) rootView, goFinishRace, ivOngoingRace,
          tvEndRace, tvEndRaceTitle, tvEntryCategory, tvOngoingRaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
