/*
 * Binds the fragment_connect_duoek layout. inflate creates the tree and bind finds an ImageView
 * and three TextViews by id inside the ConstraintLayout root, then builds the holder. Lookups stop
 * at the first missing id and bind throws with its resource name, so a returned instance has all
 * four fields set.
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

public final class FragmentConnectDuoekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView setpTv1;

  @NonNull
  public final TextView setpTv2;

  @NonNull
  public final TextView setpTv3;

  private FragmentConnectDuoekBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconIv, @NonNull TextView setpTv1, @NonNull TextView setpTv2,
      @NonNull TextView setpTv3) {
    this.rootView = rootView;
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
  public static FragmentConnectDuoekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectDuoekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it. Attaching waits for addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_connect_duoek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectDuoekBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run icon_iv, setp_tv1, setp_tv2, setp_tv3. If setp_tv2 is missing, two lookups pass
    // and id ends at R.id.setp_tv2 for the message.
    missingId: {
      id = R.id.icon_iv;
      // findChildViewById looks only below rootView, so a root that carried one of these ids would
      // not satisfy the lookup.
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

      return new FragmentConnectDuoekBinding((ConstraintLayout) rootView, iconIv, setpTv1, setpTv2,
          setpTv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
