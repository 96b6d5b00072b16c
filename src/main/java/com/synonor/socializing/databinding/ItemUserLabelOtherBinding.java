/*
 * Gives typed access to the item_user_label_other layout, whose root is one RoundTextView. Both
 * inflate overloads end in bind, which rejects null, casts the root and stores it twice, as the
 * root and as rtvLabelName.
 */
package com.synonor.socializing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.socializing.R;

public final class ItemUserLabelOtherBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView rtvLabelName;

  private ItemUserLabelOtherBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView rtvLabelName) {
    this.rootView = rootView;
    this.rtvLabelName = rtvLabelName;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLabelOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLabelOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the new view to parent, so parent must then be non-null; with
    // false, parent only shapes the layout params.
    View root = inflater.inflate(R.layout.item_user_label_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLabelOtherBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The label view is the root itself, so no id search takes place.
    RoundTextView rtvLabelName = (RoundTextView) rootView;

    return new ItemUserLabelOtherBinding((RoundTextView) rootView, rtvLabelName);
  }
}
