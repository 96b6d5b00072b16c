/*
 * Binds the marquee layout, whose rounded root container doubles as the marqueeView field,
 * together with a left icon and a MarqueeView child. bind looks up ic_left, casts the root, then
 * looks up the marqueeView id, throwing with the id name of the first missing child. Both inflate
 * methods end in bind.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.MarqueeView;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

public final class MarqueeLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView icLeft;

  /**
   * This is the same object as rootView and getRoot(). The child view found by the marqueeView id
   * is held in marqueeView1 instead.
   */
  @NonNull
  public final RoundConstraintLayout marqueeView;

  @NonNull
  public final MarqueeView marqueeView1;

  private MarqueeLayoutBinding(@NonNull RoundConstraintLayout rootView, @NonNull ImageView icLeft,
      @NonNull RoundConstraintLayout marqueeView, @NonNull MarqueeView marqueeView1) {
    this.rootView = rootView;
    this.icLeft = icLeft;
    this.marqueeView = marqueeView;
    this.marqueeView1 = marqueeView1;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarqueeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marquee_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarqueeLayoutBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ic_left;
      ImageView icLeft = ViewBindings.findChildViewById(rootView, id);
      if (icLeft == null) {
        break missingId;
      }

      // No lookup is done for the root, so id still holds R.id.ic_left here. A root of the wrong
      // type throws ClassCastException at this cast, not the missing-view error.
      RoundConstraintLayout marqueeView = (RoundConstraintLayout) rootView;

      id = R.id.marqueeView;
      MarqueeView marqueeView1 = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView1 == null) {
        break missingId;
      }

      return new MarqueeLayoutBinding((RoundConstraintLayout) rootView, icLeft, marqueeView,
          marqueeView1);
    }
    // Only ic_left or marqueeView can be reported here, since they are the only ids looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
