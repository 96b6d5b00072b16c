/*
 * Holds typed references to the root and five child views of fragment_connect_tip. inflate
 * inflates the layout and calls bind, which looks up checkbox, ivPic, tvConnect, tvTip1 and tvTip2
 * in that order and throws a NullPointerException naming the first id it cannot find.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentConnectTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivPic;

  /**
   * tvConnect is a RoundTextView, so the element under that id must be that class or a subclass
   * for the cast in bind to succeed.
   */
  @NonNull
  public final RoundTextView tvConnect;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  private FragmentConnectTipBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView ivPic, @NonNull RoundTextView tvConnect, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivPic = ivPic;
    this.tvConnect = tvConnect;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true; the view is added with
    // addView afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_connect_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectTipBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // The block is left either by returning a complete binding or by a break, which leads straight
    // to the throw below.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      RoundTextView tvConnect = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all five children were found.
      return new FragmentConnectTipBinding((ConstraintLayout) rootView, checkbox, ivPic, tvConnect,
          tvTip1, tvTip2);
    }
    // id holds the failing id. For example, a missing tvTip1 means tvTip2 is never looked up, and
    // the message names tvTip1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
