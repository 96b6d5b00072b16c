/*
 * Binds the bottom dialog layout to typed fields. The layout is a RoundConstraintLayout holding a
 * title, a close image, a FrameLayout container and a CzBottomLCRButton. inflate builds the tree
 * and hands it to bind. bind looks up the four children in order and throws a NullPointerException
 * with the missing id's name if any is absent.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.CzBottomLCRButton;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.order.R;

public final class DialogBottomBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final CzBottomLCRButton componentOrderBottom;

  /**
   * The binding adds nothing to this FrameLayout; it only hands out the reference so callers can
   * place views in it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvTitle;

  private DialogBottomBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull CzBottomLCRButton componentOrderBottom, @NonNull FrameLayout container,
      @NonNull ImageView imgClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.componentOrderBottom = componentOrderBottom;
    this.container = container;
    this.imgClose = imgClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot is false here, so the attach is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_bottom, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // The block ends in a return, so leaving it means one lookup broke out with id still holding
    // that lookup's id.
    missingId: {
      id = R.id.component_order_bottom;
      CzBottomLCRButton componentOrderBottom = ViewBindings.findChildViewById(rootView, id);
      if (componentOrderBottom == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a RoundConstraintLayout.
      return new DialogBottomBinding((RoundConstraintLayout) rootView, componentOrderBottom,
          container, imgClose, tvTitle);
    }
    // Example: if component_order_bottom is found but container is not, id holds R.id.container,
    // and img_close and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
