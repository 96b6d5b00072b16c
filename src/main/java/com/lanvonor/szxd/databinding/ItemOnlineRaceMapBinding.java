/*
 * Binds a layout with a FrameLayout root to four required children: a RoundedImageView and
 * TextViews for count, name and time. Either form of inflation passes through bind, which checks
 * the ids in declaration order and throws on the first one not found, so a returned binding never
 * holds a null child.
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
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class ItemOnlineRaceMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivOnlineRaceMap;

  @NonNull
  public final TextView tvRaceCount;

  @NonNull
  public final TextView tvRaceName;

  @NonNull
  public final TextView tvRaceTime;

  private ItemOnlineRaceMapBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView ivOnlineRaceMap, @NonNull TextView tvRaceCount,
      @NonNull TextView tvRaceName, @NonNull TextView tvRaceTime) {
    this.rootView = rootView;
    this.ivOnlineRaceMap = ivOnlineRaceMap;
    this.tvRaceCount = tvRaceCount;
    this.tvRaceName = tvRaceName;
    this.tvRaceTime = tvRaceTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineRaceMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineRaceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, when present, only supplies layout params until
    // the branch below decides whether to add the view.
    View root = inflater.inflate(R.layout.item_online_race_map, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineRaceMapBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.iv_online_race_map;
      // The lookup searches the views under rootView, and the assignment casts the result to
      // RoundedImageView, so a view of another type with this id throws ClassCastException.
      RoundedImageView ivOnlineRaceMap = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineRaceMap == null) {
        break missingId;
      }

      id = R.id.tv_race_count;
      TextView tvRaceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceCount == null) {
        break missingId;
      }

      id = R.id.tv_race_name;
      TextView tvRaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceName == null) {
        break missingId;
      }

      id = R.id.tv_race_time;
      TextView tvRaceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceTime == null) {
        break missingId;
      }

      // Casting to FrameLayout limits bind to layouts whose root is a FrameLayout; any other root
      // throws ClassCastException after all four lookups succeed.
      return new ItemOnlineRaceMapBinding((FrameLayout) rootView, ivOnlineRaceMap, tvRaceCount,
          tvRaceName, tvRaceTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
