/*
 * Binds the fragment_video_search_list layout: a ConstraintLayout root holding an ImageView, a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout and a TextView. bind resolves the five ids in
 * order, and the holder is built only once every one resolves, so every public field is non-null.
 * The first missing id stops the lookups and is reported in a NullPointerException.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVideoSearchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrompt;

  @NonNull
  public final LinearLayout linearNullContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Despite its name, this field is typed as the SmartRefresh library's SmartRefreshLayout. The
   * layout must declare that class, or a subclass, under swipeLayout.
   */
  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvPrompt;

  private FragmentVideoSearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPrompt, @NonNull LinearLayout linearNullContainer,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipeLayout,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.ivPrompt = ivPrompt;
    this.linearNullContainer = linearNullContainer;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params and attaching afterwards means bind always sees the
    // layout root, not parent.
    View root = inflater.inflate(R.layout.fragment_video_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoSearchListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the constructor's parameter order, and any break skips straight to the throw
    // with id still set.
    missingId: {
      id = R.id.ivPrompt;
      ImageView ivPrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivPrompt == null) {
        break missingId;
      }

      id = R.id.linearNullContainer;
      LinearLayout linearNullContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearNullContainer == null) {
        break missingId;
      }

      // The recyclerView id name is also used by FragmentTabPersonalMask1Binding. The search is
      // confined to this rootView, so the two never collide.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      // The assignment checks the class, so a platform SwipeRefreshLayout under this id would fail
      // with ClassCastException, not the missing-id error.
      SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded. The cast requires the root element to be a
      // ConstraintLayout.
      return new FragmentVideoSearchListBinding((ConstraintLayout) rootView, ivPrompt,
          linearNullContainer, recyclerView, swipeLayout, tvPrompt);
    }
    // Reports the first absent view by resource name. For example, if linearNullContainer and
    // tvPrompt are both missing, only linearNullContainer is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
