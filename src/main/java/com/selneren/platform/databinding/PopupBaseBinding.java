/*
 * Binds a popup container: a RelativeLayout root with one LinearLayout, llContent, found by id.
 * inflate builds the tree and passes it to bind, which throws naming the id when the LinearLayout
 * is missing.
 */
package com.selneren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import e.w.a.e_2;
import e.w.a.f_2;

public final class PopupBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  private PopupBaseBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the parent only shapes layout params. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(f_2.o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = e_2.o;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // With a single lookup, reaching here means llContent exists. The root must still be a
      // RelativeLayout for the cast.
      return new PopupBaseBinding((RelativeLayout) rootView, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
