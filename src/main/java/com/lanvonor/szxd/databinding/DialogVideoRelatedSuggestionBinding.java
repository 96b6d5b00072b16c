/*
 * Gives typed access to the single RecyclerView in the dialog_video_related_suggestion layout, and
 * offers static factories that inflate that layout or bind a view already inflated from it. The
 * overloads without a component argument look up DataBindingUtil's default component and forward
 * to the overloads that take one. Those pass the layout id to the base class's bind or
 * inflateInternal and cast the result to this type.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.lanvonor.szxd.R;

public abstract class DialogVideoRelatedSuggestionBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * recyclerView is set once, from the view the subclass matched to that id, and is final, so
   * later code cannot replace it.
   */
  public DialogVideoRelatedSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static DialogVideoRelatedSuggestionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVideoRelatedSuggestionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoRelatedSuggestionBinding bind(View view, Object bindingComponent) {
    return (DialogVideoRelatedSuggestionBinding)bind(bindingComponent, view, R.layout.dialog_video_related_suggestion);
  }

  @Deprecated
  public static DialogVideoRelatedSuggestionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true the root is added to the given parent at once; with false the parent
    // only supplies layout parameters.
    return (DialogVideoRelatedSuggestionBinding)inflateInternal(inflater, R.layout.dialog_video_related_suggestion, root, attachToRoot, bindingComponent);
  }

  public static DialogVideoRelatedSuggestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoRelatedSuggestionBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Passes a null parent with false, so the root is left unattached and no parent layout
    // parameters are applied.
    return (DialogVideoRelatedSuggestionBinding)inflateInternal(inflater, R.layout.dialog_video_related_suggestion, null, false, bindingComponent);
  }
}
