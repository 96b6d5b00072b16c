/*
 * Binds the activity_personal_introduction layout. inflate creates the tree from that resource,
 * and bind fetches the EditText and the TextView by ID, returning a holder with both plus the
 * RelativeLayout root. Both lookups must succeed; the first missing one aborts bind with a
 * NullPointerException naming its ID.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPersonalIntroductionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContext;

  @NonNull
  public final TextView tvLeftCount;

  private ActivityPersonalIntroductionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContext, @NonNull TextView tvLeftCount) {
    this.rootView = rootView;
    this.etContext = etContext;
    this.tvLeftCount = tvLeftCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching, when requested, happens on the next
    // line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalIntroductionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If et_context is absent, id stays at R.id.et_context and the message names it.
      // tv_left_count is then never looked up.
      id = R.id.et_context;
      EditText etContext = ViewBindings.findChildViewById(rootView, id);
      if (etContext == null) {
        break missingId;
      }

      id = R.id.tv_left_count;
      TextView tvLeftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCount == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException when the supplied root is not a RelativeLayout.
      return new ActivityPersonalIntroductionBinding((RelativeLayout) rootView, etContext,
          tvLeftCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
