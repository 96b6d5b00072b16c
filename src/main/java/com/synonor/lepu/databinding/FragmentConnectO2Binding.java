/*
 * Binds the fragment_connect_o2 layout, whose root is a LinearLayout. inflate creates the tree and
 * bind finds three TextViews by id before building the holder. Unlike the other holders here,
 * getRoot returns LinearLayout, so the root cast in bind fails with ClassCastException if the
 * layout root changes type.
 */
package com.synonor.lepu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.lepu.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentConnectO2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView setpTv1;

  @NonNull
  public final TextView setpTv2;

  @NonNull
  public final TextView setpTv3;

  private FragmentConnectO2Binding(@NonNull LinearLayout rootView, @NonNull TextView setpTv1,
      @NonNull TextView setpTv2, @NonNull TextView setpTv3) {
    this.rootView = rootView;
    this.setpTv1 = setpTv1;
    this.setpTv2 = setpTv2;
    this.setpTv3 = setpTv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectO2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectO2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The returned View stays the layout root and is
    // attached afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_connect_o2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectO2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The three checks run in order. With setp_tv1 and setp_tv2 present and setp_tv3 missing, id
    // holds R.id.setp_tv3 when the block is left.
    missingId: {
      id = R.id.setp_tv1;
      TextView setpTv1 = ViewBindings.findChildViewById(rootView, id);
      if (setpTv1 == null) {
        break missingId;
      }

      id = R.id.setp_tv2;
      TextView setpTv2 = ViewBindings.findChildViewById(rootView, id);
      if (setpTv2 == null) {
        break missingId;
      }

      id = R.id.setp_tv3;
      TextView setpTv3 = ViewBindings.findChildViewById(rootView, id);
      if (setpTv3 == null) {
        break missingId;
      }

      return new FragmentConnectO2Binding((LinearLayout) rootView, setpTv1, setpTv2, setpTv3);
    }
    // Converts the failing id to its package:type/entry name. The return inside the block means
    // this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
