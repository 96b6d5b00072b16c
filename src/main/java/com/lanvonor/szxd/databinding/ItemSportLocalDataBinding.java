/*
 * Keeps typed references to the swipeable list row from R.layout.item_sport_local_data, whose root
 * is a SwipeItemLayout. Both inflate overloads end in bind, which finds each required child by id
 * and then either builds the binding or throws an exception naming the first id it could not find.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.view.SwipeItemLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemSportLocalDataBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private; getRoot hands it out with its concrete
   * SwipeItemLayout type.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final Button btnLocalLeftSlideDelete;

  @NonNull
  public final RelativeLayout rlLocalMain;

  @NonNull
  public final TextView tvLocalLeft;

  @NonNull
  public final TextView tvLocalRight;

  private ItemSportLocalDataBinding(@NonNull SwipeItemLayout rootView,
      @NonNull Button btnLocalLeftSlideDelete, @NonNull RelativeLayout rlLocalMain,
      @NonNull TextView tvLocalLeft, @NonNull TextView tvLocalRight) {
    this.rootView = rootView;
    this.btnLocalLeftSlideDelete = btnLocalLeftSlideDelete;
    this.rlLocalMain = rlLocalMain;
    this.tvLocalLeft = tvLocalLeft;
    this.tvLocalRight = tvLocalRight;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportLocalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportLocalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the new view itself rather than the parent, while a
    // non-null parent still supplies layout params. The addView below then attaches it, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sport_local_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportLocalDataBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first child that
    // was missing, and the code after the block reports that name.
    missingId: {
      id = R.id.btn_local_left_slide_delete;
      Button btnLocalLeftSlideDelete = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLocalLeftSlideDelete == null) {
        break missingId;
      }

      id = R.id.rl_local_main;
      RelativeLayout rlLocalMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLocalMain == null) {
        break missingId;
      }

      id = R.id.tv_local_left;
      TextView tvLocalLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocalLeft == null) {
        break missingId;
      }

      id = R.id.tv_local_right;
      TextView tvLocalRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocalRight == null) {
        break missingId;
      }

      // The cast requires the layout root to be a SwipeItemLayout; any other root type throws
      // ClassCastException here.
      return new ItemSportLocalDataBinding((SwipeItemLayout) rootView, btnLocalLeftSlideDelete,
          rlLocalMain, tvLocalLeft, tvLocalRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
