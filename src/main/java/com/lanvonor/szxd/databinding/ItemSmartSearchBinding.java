/*
 * Binds the smart-search item layout: a ConstraintLayout root holding a search image and two text
 * views. inflate inflates the layout without attaching and passes the root to bind. bind fetches
 * the three children in order and stops at the first absent one, so a returned binding always has
 * all three fields set.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

public final class ItemSmartSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearchRace;

  @NonNull
  public final TextView tvSmartSearch;

  @NonNull
  public final TextView tvSmartTimeEnd;

  private ItemSmartSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearchRace, @NonNull TextView tvSmartSearch,
      @NonNull TextView tvSmartTimeEnd) {
    this.rootView = rootView;
    this.ivSearchRace = ivSearchRace;
    this.tvSmartSearch = tvSmartSearch;
    this.tvSmartTimeEnd = tvSmartTimeEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is left unattached and its root layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, so the inflater is always told false regardless of
    // attachToParent.
    View root = inflater.inflate(R.layout.item_smart_search, parent, false);
    // Requesting attachment with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartSearchBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_search_race;
      ImageView ivSearchRace = rootView.findViewById(id);
      if (ivSearchRace == null) {
        break missingId;
      }

      id = R.id.tv_smart_search;
      TextView tvSmartSearch = rootView.findViewById(id);
      if (tvSmartSearch == null) {
        break missingId;
      }

      id = R.id.tv_smart_time_end;
      TextView tvSmartTimeEnd = rootView.findViewById(id);
      if (tvSmartTimeEnd == null) {
        break missingId;
      }

      return new ItemSmartSearchBinding((ConstraintLayout) rootView, ivSearchRace, tvSmartSearch,
          tvSmartTimeEnd);
    }
    // id names the child that was missing: for example, a layout lacking tv_smart_time_end passes
    // the first two checks and reports R.id.tv_smart_time_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
