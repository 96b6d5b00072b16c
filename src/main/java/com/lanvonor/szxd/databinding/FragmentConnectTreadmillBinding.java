/*
 * Keeps typed references to the views of fragment_connect_treadmill: the radar image, its
 * RelativeLayout, the list, the loading text and the rescan RoundTextView. inflate builds the
 * layout and passes its root to bind, which finds radar, rlRadar, rvList, tvLoading and tvRescan
 * in that order. The first missing one aborts bind with a NullPointerException naming its id, so
 * no partial binding is returned.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentConnectTreadmillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * radar and rlRadar are separate required ids. bind checks radar first, so if both are missing
   * the error names radar.
   */
  @NonNull
  public final ImageView radar;

  @NonNull
  public final RelativeLayout rlRadar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final RoundTextView tvRescan;

  private FragmentConnectTreadmillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView radar, @NonNull RelativeLayout rlRadar, @NonNull RecyclerView rvList,
      @NonNull TextView tvLoading, @NonNull RoundTextView tvRescan) {
    this.rootView = rootView;
    this.radar = radar;
    this.rlRadar = rlRadar;
    this.rvList = rvList;
    this.tvLoading = tvLoading;
    this.tvRescan = tvRescan;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectTreadmillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectTreadmillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means the root is attached
    // before bind checks its children. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_connect_treadmill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectTreadmillBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // Every null lookup breaks out of this block, skipping the return and falling through to the
    // throw.
    missingId: {
      id = R.id.radar;
      ImageView radar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (radar == null) {
        break missingId;
      }

      id = R.id.rlRadar;
      RelativeLayout rlRadar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRadar == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvRescan;
      RoundTextView tvRescan = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRescan == null) {
        break missingId;
      }

      // rvList is stored with no adapter set here; code that fills the list must attach one
      // through this field.
      return new FragmentConnectTreadmillBinding((ConstraintLayout) rootView, radar, rlRadar,
          rvList, tvLoading, tvRescan);
    }
    // getResourceName turns the failing int id into its resource name, so the message shows, for
    // example, a name ending in id/tvLoading instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
