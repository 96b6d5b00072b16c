/*
 * Binds the ios_bottom_dialog layout: a RelativeLayout root with two LinearLayouts, two TextViews
 * and one plain View. Instances come from inflate, which inflates without attaching and then
 * optionally adds the root to a parent. They can also come from bind, called on a view that is
 * already inflated. bind resolves all five children once, so callers use the fields instead of
 * repeated view searches.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.R;

public final class IosBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomDialogCancelTv;

  @NonNull
  public final LinearLayout bottomDialogLl;

  /**
   * Typed as a plain View, so a view of any class may carry this ID in the layout.
   */
  @NonNull
  public final View bottomDialogTitleLine;

  @NonNull
  public final TextView bottomDialogTitleTv;

  @NonNull
  public final LinearLayout optionsLl;

  private IosBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomDialogCancelTv, @NonNull LinearLayout bottomDialogLl,
      @NonNull View bottomDialogTitleLine, @NonNull TextView bottomDialogTitleTv,
      @NonNull LinearLayout optionsLl) {
    this.rootView = rootView;
    this.bottomDialogCancelTv = bottomDialogCancelTv;
    this.bottomDialogLl = bottomDialogLl;
    this.bottomDialogTitleLine = bottomDialogTitleLine;
    this.bottomDialogTitleTv = bottomDialogTitleTv;
    this.optionsLl = optionsLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IosBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IosBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; the addView below attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ios_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IosBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in a fixed order and the first missing one ends the search; id keeps
    // that value for the message below.
    missingId: {
      id = R.id.bottom_dialog_cancel_tv;
      TextView bottomDialogCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogCancelTv == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_ll;
      LinearLayout bottomDialogLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogLl == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_title_line;
      View bottomDialogTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitleLine == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_title_tv;
      TextView bottomDialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitleTv == null) {
        break missingId;
      }

      id = R.id.options_ll;
      LinearLayout optionsLl = ViewBindings.findChildViewById(rootView, id);
      if (optionsLl == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new IosBottomDialogBinding((RelativeLayout) rootView, bottomDialogCancelTv,
          bottomDialogLl, bottomDialogTitleLine, bottomDialogTitleTv, optionsLl);
    }
    // getResourceName converts the int ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
