/*
 * Holds typed references to a divider, an EditText and a title TextView from the vertical item
 * layout, which is inflated into a required parent. The parent, not a separately inflated root, is
 * stored as the root and searched for the three children.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.authentication.R;

public final class CzVerticalSimpleItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final EditText etItemContent;

  @NonNull
  public final TextView tvItemTitle;

  private CzVerticalSimpleItemViewBinding(@NonNull View rootView, @NonNull View dividerLine,
      @NonNull EditText etItemContent, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.etItemContent = etItemContent;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CzVerticalSimpleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException whose message is parent, before
    // any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root and no attach flag adds the layout's views to parent, so the
    // following bind call must search parent.
    inflater.inflate(R.layout.cz_vertical_simple_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CzVerticalSimpleItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing ID. Because id is updated before each search, a missing
    // et_item_content, for example, is reported by name while tv_item_title goes unchecked.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.et_item_content;
      EditText etItemContent = ViewBindings.findChildViewById(rootView, id);
      if (etItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new CzVerticalSimpleItemViewBinding(rootView, dividerLine, etItemContent, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
