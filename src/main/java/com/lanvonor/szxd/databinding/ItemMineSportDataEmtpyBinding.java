/*
 * Binds the item_mine_sport_data_emtpy layout, whose ConstraintLayout root is held both as the
 * private root and as clLayout, with one required RoundTextView child, rtvGoBtn, found by id; bind
 * throws a NullPointerException naming rtvGoBtn's id when it is absent.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ItemMineSportDataEmtpyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final RoundTextView rtvGoBtn;

  private ItemMineSportDataEmtpyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull RoundTextView rtvGoBtn) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.rtvGoBtn = rtvGoBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineSportDataEmtpyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineSportDataEmtpyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_sport_data_emtpy, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineSportDataEmtpyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its id.
    ConstraintLayout clLayout = (ConstraintLayout) rootView;

    // The root cast above runs first, so a root that is not a ConstraintLayout throws
    // ClassCastException before rtvGoBtn is searched for.
    int id;
    missingId: {
      id = R.id.rtvGoBtn;
      RoundTextView rtvGoBtn = ViewBindings.findChildViewById(rootView, id);
      if (rtvGoBtn == null) {
        break missingId;
      }

      // clLayout and rootView are one object, passed twice so that getRoot and the field both
      // reach it.
      return new ItemMineSportDataEmtpyBinding((ConstraintLayout) rootView, clLayout, rtvGoBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
