/*
 * Binds the match_activity_league_table_layout view, whose ConstraintLayout root holds a ViewPager
 * and a TextSwitchButton. bind finds both by id, failing with an exception on the first one
 * absent, and is the single path to the private constructor used by both inflate overloads.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.synonor.race.R;
import com.synonor.race.widget.TextSwitchButton;

/**
 * 积分榜
 */
public final class MatchActivityLeagueTableLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TextSwitchButton textSwitchButton;

  private MatchActivityLeagueTableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager mViewPager, @NonNull TextSwitchButton textSwitchButton) {
    this.rootView = rootView;
    this.mViewPager = mViewPager;
    this.textSwitchButton = textSwitchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchActivityLeagueTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchActivityLeagueTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up parent-based layout params;
    // attaching, when requested, happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.match_activity_league_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchActivityLeagueTableLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order mViewPager then textSwitchButton; if the ViewPager is missing, id
      // still holds its id when the block breaks, so the message names it and the button is never
      // looked up.
      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.textSwitchButton;
      TextSwitchButton textSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (textSwitchButton == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout means bind accepts only a tree whose root has that
      // type.
      return new MatchActivityLeagueTableLayoutBinding((ConstraintLayout) rootView, mViewPager,
          textSwitchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
