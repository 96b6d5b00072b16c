/*
 * Binds the exhibition room screen, rooted in a NestedScrollView, to typed fields: a background
 * image, a text view, a SmartRefreshLayout, a RecyclerView and a ViewStub for an error layout.
 * Both inflate overloads finish in bind, which looks up the five children in a fixed order and
 * throws on the first one it cannot find. Unlike the culture screen, the refresh layout here is a
 * descendant found by id rather than the root itself.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityExhibitionRoomLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds the ViewStub object itself; ViewStub.inflate takes the stub out of the hierarchy and
   * puts the inflated layout in its place, so this field does not give access to the error
   * layout's views.
   */
  @NonNull
  public final ViewStub stubErrorLayout;

  @NonNull
  public final TextView tvXss;

  private ActivityExhibitionRoomLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivBg, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ViewStub stubErrorLayout,
      @NonNull TextView tvXss) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stubErrorLayout = stubErrorLayout;
    this.tvXss = tvXss;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExhibitionRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitionRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; addView below attaches the root only when requested and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_exhibition_room_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitionRoomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // bind must run while the stub is still in the tree, since ViewStub.inflate takes it out of
      // the hierarchy that this lookup searches.
      id = R.id.stub_error_layout;
      ViewStub stubErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (stubErrorLayout == null) {
        break missingId;
      }

      id = R.id.tvXss;
      TextView tvXss = ViewBindings.findChildViewById(rootView, id);
      if (tvXss == null) {
        break missingId;
      }

      // The cast requires the root element to be a NestedScrollView.
      return new ActivityExhibitionRoomLayoutBinding((NestedScrollView) rootView, ivBg, recyclerView,
          smartRefreshLayout, stubErrorLayout, tvXss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
