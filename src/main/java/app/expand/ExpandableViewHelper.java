/*
 * Holds an expandable view's expanded flag and component id hint. It saves them to a Bundle and
 * restores them from one under the keys "expanded" and "expandedComponentIdHint". When the
 * restored state is expanded, it notifies a CoordinatorLayout parent.
 */
package app.expand;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

// Provides helper methods for implementing Expandable.
public final class ExpandableViewHelper {

  public final View view;

  public boolean expanded = false;
  public int expandedComponentIdHint = 0;

  public ExpandableViewHelper(Expandable expandable) {
    // The Expandable must itself be a View, or this cast throws ClassCastException.
    this.view = (View) expandable;
  }

  public final void notifyParentLayout() {
    ViewParent parent = view.getParent();
    // Only a direct CoordinatorLayout parent is notified; any other parent, or no parent, is
    // skipped.
    if (parent instanceof CoordinatorLayout) {
      CoordinatorLayout parentLayout = (CoordinatorLayout) parent;
      parentLayout.p(view);
    }
  }

  public int getExpandedComponentIdHint() {
    return expandedComponentIdHint;
  }

  public boolean isExpanded() {
    return expanded;
  }

  public void restoreState(Bundle bundle) {
    // Missing keys fall back to collapsed and hint 0, the same as the field defaults.
    expanded = bundle.getBoolean("expanded", false);
    expandedComponentIdHint = bundle.getInt("expandedComponentIdHint", 0);

    if (expanded) {
      // Restored as expanded: let the parent CoordinatorLayout know about this view.
      notifyParentLayout();
    }
  }

  public Bundle saveState() {
    Bundle bundle = new Bundle();
    // Keys must match those read in restoreState, or the state is lost on restore.
    bundle.putBoolean("expanded", expanded);
    bundle.putInt("expandedComponentIdHint", expandedComponentIdHint);
    return bundle;
  }

  public void setExpandedComponentIdHint(int expandedComponentIdHint) {
    this.expandedComponentIdHint = expandedComponentIdHint;
  }
}
