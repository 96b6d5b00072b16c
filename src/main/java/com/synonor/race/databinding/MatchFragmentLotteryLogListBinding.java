/*
 * Binds match_fragment_lottery_log_list, whose root LinearLayout is the only bound view. bind
 * needs no lookups, and both fields end up referring to the same object.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.race.R;

public final class MatchFragmentLotteryLogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listRootView;

  private MatchFragmentLotteryLogListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listRootView) {
    this.rootView = rootView;
    this.listRootView = listRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFragmentLotteryLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFragmentLotteryLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_fragment_lottery_log_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFragmentLotteryLogListBinding bind(@NonNull View rootView) {
    // With no children to find, the only failures before construction are a null root, which
    // throws with the message rootView, and a wrongly typed one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as listRootView, so this cast throws ClassCastException if the view is not
    // a LinearLayout.
    LinearLayout listRootView = (LinearLayout) rootView;

    return new MatchFragmentLotteryLogListBinding((LinearLayout) rootView, listRootView);
  }
}
