/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so the parent
 * itself becomes the binding's root, typed only as View. It exposes a divider View, an EditText
 * and a title TextView found beneath that root.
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

public final class CzHorizontalSimpleItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final EditText etItemContent;

  @NonNull
  public final TextView tvItemTitle;

  private CzHorizontalSimpleItemViewBinding(@NonNull View rootView, @NonNull View dividerLine,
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
  public static CzHorizontalSimpleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated non-null, but this explicit check still fails fast with a message
    // naming parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null,
    // which is why bind receives parent rather than the returned view.
    inflater.inflate(R.layout.cz_horizontal_simple_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CzHorizontalSimpleItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the exception names the first of divider_line,
    // et_item_content and tv_item_title that is absent.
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

      return new CzHorizontalSimpleItemViewBinding(rootView, dividerLine, etItemContent,
          tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
