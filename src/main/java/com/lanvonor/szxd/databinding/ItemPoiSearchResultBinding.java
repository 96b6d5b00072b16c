/*
 * Binds the item_poi_search_result layout, a RelativeLayout holding a RadioButton and a TextView.
 * inflate creates the tree and passes its root to bind. bind requires rb_checked and then
 * tv_poi_search_result, and throws a NullPointerException naming the first one not found.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPoiSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only a reference to the RadioButton; its checked state is neither set nor read in this class.
   */
  @NonNull
  public final RadioButton rbChecked;

  @NonNull
  public final TextView tvPoiSearchResult;

  private ItemPoiSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rbChecked, @NonNull TextView tvPoiSearchResult) {
    this.rootView = rootView;
    this.rbChecked = rbChecked;
    this.tvPoiSearchResult = tvPoiSearchResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the returned view is the item root, with parent used only for
    // layout params.
    View root = inflater.inflate(R.layout.item_poi_search_result, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiSearchResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // rb_checked is looked up first, so if both views are missing the message names rb_checked.
    missingId: {
      id = R.id.rb_checked;
      RadioButton rbChecked = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbChecked == null) {
        break missingId;
      }

      id = R.id.tv_poi_search_result;
      TextView tvPoiSearchResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoiSearchResult == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout, otherwise it throws ClassCastException.
      return new ItemPoiSearchResultBinding((RelativeLayout) rootView, rbChecked,
          tvPoiSearchResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
