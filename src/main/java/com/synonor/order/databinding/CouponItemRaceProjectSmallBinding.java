/*
 * Binds the small race-project item layout, a FrameLayout root with one text view, so callers
 * reach tvRaceProjectNameSmall directly. inflate creates the tree, attaches it if asked, and
 * passes it to bind. bind checks for that one child and throws a NullPointerException naming its
 * id if it is absent.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.order.R;

public final class CouponItemRaceProjectSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvRaceProjectNameSmall;

  private CouponItemRaceProjectSmallBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvRaceProjectNameSmall) {
    this.rootView = rootView;
    this.tvRaceProjectNameSmall = tvRaceProjectNameSmall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemRaceProjectSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemRaceProjectSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_item_race_project_small, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemRaceProjectSmallBinding bind(@NonNull View rootView) {
    // On a missing child, break out and report its id.
    int id;
    // There is a single lookup, so whenever the code after this block runs, id is
    // R.id.tv_race_project_name_small.
    missingId: {
      id = R.id.tv_race_project_name_small;
      TextView tvRaceProjectNameSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceProjectNameSmall == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new CouponItemRaceProjectSmallBinding((FrameLayout) rootView,
          tvRaceProjectNameSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
