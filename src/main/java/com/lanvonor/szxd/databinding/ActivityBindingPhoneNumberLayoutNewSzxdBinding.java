/*
 * Declares the typed view references and the click-listener variable for the
 * activity_binding_phone_number_layout_new_szxd layout. Its static entry points inflate that
 * layout, or bind a view already inflated from it, and return the result as this type. The
 * subclass fills the final fields through the constructor, implements setMCLick, and reads mMCLick
 * when views are clicked.
 */
package com.lanvonor.szxd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core.main.ui.account.phone.click.LoginClickListener;

import com.lanvonor.szxd.R;

public abstract class ActivityBindingPhoneNumberLayoutNewSzxdBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintPhoneNumContainer;

    @NonNull
    public final android.widget.EditText etPhoneNum;

    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainerView;

    @NonNull
    public final android.widget.ImageView ivDeleteEditTextContainer;

    /**
     * The included header layout is reached through its own binding object rather than through
     * direct view fields.
     */
    @NonNull
    public final IncludeLoginHeaderLayoutNewSzxdBinding loginHeaderLayout;

    @NonNull
    public final android.widget.TextView tv86;

    /**
     * Read by the subclass at click time; set it through setMCLick so the change is recorded and
     * property observers are notified.
     */
    public LoginClickListener mMCLick;

    /**
     * Each field is assigned once here from views the subclass looked up; _localFieldCount tells
     * the base class how many observed fields to track.
     */
    public ActivityBindingPhoneNumberLayoutNewSzxdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout constraintPhoneNumContainer
            , android.widget.EditText etPhoneNum
            , androidx.fragment.app.FragmentContainerView fragmentContainerView
            , android.widget.ImageView ivDeleteEditTextContainer
            , IncludeLoginHeaderLayoutNewSzxdBinding loginHeaderLayout
            , android.widget.TextView tv86
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintPhoneNumContainer = constraintPhoneNumContainer;
        this.etPhoneNum = etPhoneNum;
        this.fragmentContainerView = fragmentContainerView;
        this.ivDeleteEditTextContainer = ivDeleteEditTextContainer;
        this.loginHeaderLayout = loginHeaderLayout;
        this.tv86 = tv86;
    }

    public abstract void setMCLick(@Nullable LoginClickListener MCLick);

    @Nullable
    public LoginClickListener getMCLick() {
        return mMCLick;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityBindingPhoneNumberLayoutNewSzxdBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindingPhoneNumberLayoutNewSzxdBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBindingPhoneNumberLayoutNewSzxdBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_binding_phone_number_layout_new_szxd, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    @NonNull
    public static ActivityBindingPhoneNumberLayoutNewSzxdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindingPhoneNumberLayoutNewSzxdBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityBindingPhoneNumberLayoutNewSzxdBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_binding_phone_number_layout_new_szxd, null, false, component);
    }

    /**
     * The result is cast to this type, so the view must be the root of this layout.
     */
    public static ActivityBindingPhoneNumberLayoutNewSzxdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindingPhoneNumberLayoutNewSzxdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBindingPhoneNumberLayoutNewSzxdBinding) ViewDataBinding.bind(component, view, R.layout.activity_binding_phone_number_layout_new_szxd);
    }
}
