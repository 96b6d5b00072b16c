/*
 * Binds the main screen layout, a DrawerLayout root holding a bottom navigation bar and a drawer
 * content frame. bind looks up the two children, takes the drawer from the root itself and passes
 * all three to the private constructor; inflate builds the tree and then calls bind. A missing
 * child stops binding with an exception naming its resource.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.BottomNavigation.view.BottomNavigation;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The same object as the public drawerLayout field; getRoot returns it typed as DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigation bottomNavigationBar;

  @NonNull
  public final FrameLayout drawerContent;

  /**
   * Not looked up by id: bind casts the root to fill it, so drawerLayout == getRoot() for every
   * instance.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigation bottomNavigationBar, @NonNull FrameLayout drawerContent,
      @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.drawerContent = drawerContent;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; addView attaches it when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id at the failing resource, so the message names bottomNavigationBar or
    // drawerContent, whichever is checked first and absent.
    missingId: {
      id = R.id.bottomNavigationBar;
      BottomNavigation bottomNavigationBar = (BottomNavigation) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.drawerContent;
      FrameLayout drawerContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the inflated root is not a DrawerLayout; no
      // lookup can fail after this point.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      return new ActivityMainBinding((DrawerLayout) rootView, bottomNavigationBar, drawerContent,
          drawerLayout);
    }
    // The full resource name, such as com.lanvonor.szxd:id/drawerContent, replaces the int id in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
