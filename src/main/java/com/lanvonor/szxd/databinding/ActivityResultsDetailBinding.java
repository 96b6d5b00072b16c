/*
 * Binds the results-detail layout: a LinearLayout root holding one FragmentContainerView, looked
 * up as containerResultSeaerch. bind throws if that id is absent, so a returned binding always
 * carries both the container and the root.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class ActivityResultsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.container_result_seaerch is also looked up by ActivityResultsSearchBinding, so the same
   * id resource appears in two layouts.
   */
  @NonNull
  public final FragmentContainerView containerResultSeaerch;

  private ActivityResultsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView containerResultSeaerch) {
    this.rootView = rootView;
    this.containerResultSeaerch = containerResultSeaerch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning this layout's root rather than parent. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_results_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultsDetailBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.container_result_seaerch;
      FragmentContainerView containerResultSeaerch = ViewBindings.findChildViewById(rootView, id);
      if (containerResultSeaerch == null) {
        break missingId;
      }

      return new ActivityResultsDetailBinding((LinearLayout) rootView, containerResultSeaerch);
    }
    // Only one lookup can fail, so the message always names container_result_seaerch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
