/*
 * Binds the rich-text layout, a ScrollView root holding a title text and a WebView. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up the title and then the web
 * view, and returns a binding only when both exist. Otherwise it throws an exception naming the
 * first absent id.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.race.R;

public final class MatchItemMatchDetailRichTextBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvMatchDetailTitle;

  /**
   * Exposed as a plain WebView: loading content into it is done through this field by whoever
   * holds the binding.
   */
  @NonNull
  public final WebView webView;

  private MatchItemMatchDetailRichTextBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvMatchDetailTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvMatchDetailTitle = tvMatchDetailTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemMatchDetailRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemMatchDetailRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params at inflation. The root is added to it
    // below only if asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.match_item_match_detail_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemMatchDetailRichTextBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // findChildViewById searches below the root rather than matching the root itself. Since a
    // ScrollView can hold only one direct child, both views are reached through that child.
    missingId: {
      id = R.id.tvMatchDetailTitle;
      TextView tvMatchDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDetailTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both lookups succeeded at this point. The cast throws ClassCastException if the root is
      // not a ScrollView.
      return new MatchItemMatchDetailRichTextBinding((ScrollView) rootView, tvMatchDetailTitle,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
