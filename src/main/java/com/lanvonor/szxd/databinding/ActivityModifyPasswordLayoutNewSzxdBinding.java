/*
 * Gives typed access to the modify-password layout. The constructor fills the container, the
 * password EditText and the included header binding into final fields, and it also keeps a
 * click-handler variable. The static inflate and bind methods go through the Data Binding library
 * with this layout's resource id. The overloads without a component pass the library's default
 * component. setMCLick is abstract so that the subclass can store the handler, mark it dirty and
 * schedule a rebind. getMCLick returns whatever was stored last.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvonor.szxd.R;
import app.shared.core.ui.account.password.handler.ClickHandler;

public abstract class ActivityModifyPasswordLayoutNewSzxdBinding extends ViewDataBinding {
  /**
   * Holds the handler last passed to setMCLick. While it is null, the click paths in the subclass
   * check for null and do nothing.
   */
  public ClickHandler mMCLick;

  public final ConstraintLayout constraintPhoneNumContainer;

  public final EditText etPassword;

  /**
   * Binding of the included header layout. The subclass forwards invalidation, lifecycle owner and
   * execution to it.
   */
  public final IncludeLoginHeaderLayoutNewSzxdBinding loginHeaderLayout;

  public ActivityModifyPasswordLayoutNewSzxdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintPhoneNumContainer, EditText etPassword,
      IncludeLoginHeaderLayoutNewSzxdBinding loginHeaderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintPhoneNumContainer = constraintPhoneNumContainer;
    this.etPassword = etPassword;
    this.loginHeaderLayout = loginHeaderLayout;
  }

  /**
   * The override stores the handler, sets its dirty bit and requests a rebind. Set it before the
   * user can click, or clicks are ignored.
   */
  public abstract void setMCLick(ClickHandler mCLick);

  public ClickHandler getMCLick() {
    return mMCLick;
  }

  public static ActivityModifyPasswordLayoutNewSzxdBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false with a non-null root lets the inflater use root's layout params
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityModifyPasswordLayoutNewSzxdBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPasswordLayoutNewSzxdBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates this layout and returns the binding built for its root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_password_layout_new_szxd, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityModifyPasswordLayoutNewSzxdBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_password_layout_new_szxd, null, false, component);
  }

  public static ActivityModifyPasswordLayoutNewSzxdBinding bind(View view) {
    // Binds an already-inflated view. The view must be the root of this layout, or the library
    // cannot match it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPasswordLayoutNewSzxdBinding bind(View view,
      Object component) {
    // The cast holds only when the view was inflated from this layout's resource.
    return (ActivityModifyPasswordLayoutNewSzxdBinding)bind(component, view, R.layout.activity_modify_password_layout_new_szxd);
  }
}
