/*
 * Binds fragment_all_race_list, a LinearLayout root with an included head section and a
 * SmartRefreshLayout. bind finds the head view and wraps it in its own binding through
 * AllRaceHeadView2Binding.bind. It then finds refreshSmart and builds this binding. Callers
 * therefore reach the head's inner views through the nested head field rather than through a raw
 * View.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAllRaceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AllRaceHeadView2Binding head;

  @NonNull
  public final SmartRefreshLayout refreshSmart;

  private FragmentAllRaceListBinding(@NonNull LinearLayout rootView,
      @NonNull AllRaceHeadView2Binding head, @NonNull SmartRefreshLayout refreshSmart) {
    this.rootView = rootView;
    this.head = head;
    this.refreshSmart = refreshSmart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllRaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllRaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_all_race_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllRaceListBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      // The head lookup and its nested bind both run before refreshSmart is looked up, so a
      // missing head is reported before anything is checked about refreshSmart.
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The view found under head is passed to the nested bind as the root of that included
      // layout.
      AllRaceHeadView2Binding binding_head = AllRaceHeadView2Binding.bind(head);

      id = R.id.refreshSmart;
      SmartRefreshLayout refreshSmart = ViewBindings.findChildViewById(rootView, id);
      if (refreshSmart == null) {
        break missingId;
      }

      // The nested binding, not the raw head view, is what the head field receives.
      return new FragmentAllRaceListBinding((LinearLayout) rootView, binding_head, refreshSmart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
