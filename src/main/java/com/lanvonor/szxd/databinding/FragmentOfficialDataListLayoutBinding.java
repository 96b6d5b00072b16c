/*
 * Binds the fragment_official_data_list_layout tree to a nested ConstraintLayout and two
 * TextViews. inflate creates the tree from that layout and hands it to bind. bind resolves the
 * three required children in order and either builds the binding or throws, naming the first child
 * that is missing.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class FragmentOfficialDataListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvRaceType;

  @NonNull
  public final TextView tvTotalRace;

  /**
   * Only bind calls this, after checking each argument for null, so every field is non-null for
   * the life of the binding.
   */
  private FragmentOfficialDataListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView tvRaceType,
      @NonNull TextView tvTotalRace) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.tvRaceType = tvRaceType;
    this.tvTotalRace = tvTotalRace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficialDataListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficialDataListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the layout root even when a parent is
    // given for layout params; attaching, if asked for, is the next step.
    View root = inflater.inflate(R.layout.fragment_official_data_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficialDataListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each successful lookup falls through to the next, and a null one breaks out with id still
    // set to that view; for example, a missing tvTotalRace leaves id at R.id.tvTotalRace after the
    // other two were found.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.tvRaceType;
      TextView tvRaceType = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceType == null) {
        break missingId;
      }

      id = R.id.tvTotalRace;
      TextView tvTotalRace = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRace == null) {
        break missingId;
      }

      return new FragmentOfficialDataListLayoutBinding((ConstraintLayout) rootView,
          constraintLayout, tvRaceType, tvTotalRace);
    }
    // The failure is a plain NullPointerException carrying the full resource name of the missing
    // view, not a dedicated exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
