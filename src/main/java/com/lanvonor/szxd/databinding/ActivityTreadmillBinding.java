/*
 * Holds final references to a RelativeLayout root and two of its children from the treadmill
 * layout. Both inflate overloads produce the tree and pass its root to bind. bind resolves
 * llLayout and then tvStart, and builds the instance only when both are present; otherwise it
 * throws, naming the first id not found.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ActivityTreadmillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llLayout;

  @NonNull
  public final RoundTextView tvStart;

  private ActivityTreadmillBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llLayout, @NonNull RoundTextView tvStart) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreadmillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreadmillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the root's layout_ attributes. An
    // attachToParent of true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_treadmill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreadmillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llLayout;
      LinearLayoutCompat llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tvStart;
      RoundTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, which matches the type getRoot
      // returns.
      return new ActivityTreadmillBinding((RelativeLayout) rootView, llLayout, tvStart);
    }
    // Reached only through a break. id is llLayout's when both views are absent, and tvStart's
    // when only tvStart is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
