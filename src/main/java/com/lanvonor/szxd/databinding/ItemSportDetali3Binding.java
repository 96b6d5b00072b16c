/*
 * Binds the row layout item_sport_detali_3, a RoundConstraintLayout root holding two TextViews, to
 * typed fields. The inflate overloads create the tree, optionally attach it, then call bind. bind
 * returns a binding only when both views exist, and otherwise throws, naming the missing id.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

public final class ItemSportDetali3Binding implements ViewBinding {
  private final RoundConstraintLayout rootView;

  public final TextView tvDeviceName;

  public final TextView tvTitle;

  private ItemSportDetali3Binding(RoundConstraintLayout rootView,
      TextView tvDeviceName, TextView tvTitle) {
    this.rootView = rootView;
    this.tvDeviceName = tvDeviceName;
    this.tvTitle = tvTitle;
  }

  @Override
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSportDetali3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSportDetali3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_sport_detali_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tv_deviceName before tv_title, so if both are absent the error names tv_deviceName; the
   * root cast to RoundConstraintLayout happens only after both are found.
   */
  public static ItemSportDetali3Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_deviceName;
      TextView tvDeviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSportDetali3Binding((RoundConstraintLayout) rootView, tvDeviceName, tvTitle);
    }
    // id still holds the failed lookup's id, which is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
