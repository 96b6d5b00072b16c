/*
 * Binds the views of the fragment_smart_search_src layout to typed fields. inflate builds the view
 * tree from that layout and hands it to bind. bind looks up the RelativeLayout empty, the
 * ImageView ivEmpty and the RecyclerView rvSearchSrc under a ConstraintLayout root and stores them
 * in an immutable instance. A missing child makes bind throw a NullPointerException naming that
 * id, so no partial binding is ever returned.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSmartSearchSrcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvSearchSrc;

  private FragmentSmartSearchSrcBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout empty, @NonNull ImageView ivEmpty,
      @NonNull RecyclerView rvSearchSrc) {
    this.rootView = rootView;
    this.empty = empty;
    this.ivEmpty = ivEmpty;
    this.rvSearchSrc = rvSearchSrc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartSearchSrcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartSearchSrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build the root's LayoutParams
    // from it. Attaching is then done by hand, so the inflater returns the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_smart_search_src, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, so callers
    // must pair true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartSearchSrcBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rvSearchSrc;
      RecyclerView rvSearchSrc = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchSrc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new FragmentSmartSearchSrcBinding((ConstraintLayout) rootView, empty, ivEmpty,
          rvSearchSrc);
    }
    // id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
