/*
 * Gives typed access to the single TextView of the item_search_race layout under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind, which returns a binding
 * holding tvRaceName or throws NullPointerException naming that id.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.order.R;

public final class ItemSearchRaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRaceName;

  private ItemSearchRaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRaceName) {
    this.rootView = rootView;
    this.tvRaceName = tvRaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and does not attach. The caller adds the returned root itself, and the
    // root's layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the value passed to bind is the layout root. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_search_race, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRaceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvRaceName;
      TextView tvRaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and any other root type throws
      // ClassCastException.
      return new ItemSearchRaceBinding((ConstraintLayout) rootView, tvRaceName);
    }
    // With only one id checked, the name reported is always that of tvRaceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
