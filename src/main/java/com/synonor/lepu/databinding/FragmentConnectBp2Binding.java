/*
 * Binds the fragment_connect_bp2 layout. inflate creates the tree and bind collects an ImageView
 * and three TextViews by id, plus the root itself. bpmLayoutCy and getRoot return the same
 * ConstraintLayout, so changes through either field affect one view. A missing child id makes bind
 * throw with that id's resource name.
 */
package com.synonor.lepu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.lepu.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentConnectBp2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bpmLayoutCy;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView setpTv1;

  @NonNull
  public final TextView setpTv2;

  @NonNull
  public final TextView setpTv3;

  private FragmentConnectBp2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bpmLayoutCy, @NonNull ImageView iconIv, @NonNull TextView setpTv1,
      @NonNull TextView setpTv2, @NonNull TextView setpTv3) {
    this.rootView = rootView;
    this.bpmLayoutCy = bpmLayoutCy;
    this.iconIv = iconIv;
    this.setpTv1 = setpTv1;
    this.setpTv2 = setpTv2;
    this.setpTv3 = setpTv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectBp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectBp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below so bind gets the layout
    // root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_connect_bp2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectBp2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // bpmLayoutCy is the root view itself. It needs no lookup, cannot trigger a break and leaves
      // id unassigned until icon_iv.
      ConstraintLayout bpmLayoutCy = (ConstraintLayout) rootView;

      // id is first set here, and every break follows an assignment, so the read of id after the
      // block always sees a value.
      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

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

      // The same object is passed twice, as root and as bpmLayoutCy.
      return new FragmentConnectBp2Binding((ConstraintLayout) rootView, bpmLayoutCy, iconIv,
          setpTv1, setpTv2, setpTv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
