/*
 * Binds the phone-and-password login screen. It gathers the layout's views into typed fields,
 * attaches text watchers and click listeners, and works out the login button's state from the text
 * in the two fields. Each edit in an EditText sets a bit in mDirtyFlags and calls requestRebind.
 * executeBindings then reads both texts and sets the login button's alpha and clickability and the
 * visibility of the password clear icon. Clicks on the two clear icons and on the
 * verification-code link go through ClickCallback instances, which carry ids 1 to 3 into
 * _internalCallbackOnClick; that method forwards each click to the current ClickHandler. The
 * included header binding is invalidated, checked for pending work and executed together with this
 * one.
 */
package com.lanvonor.szxd.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.common.core.binding.callback.ClickCallback;
import app.common.core.ui.login.view.handler.ClickHandler;

public class ActivityLoginLayoutNewSzxdBindingImpl extends ActivityLoginLayoutNewSzxdBinding implements ClickCallback.ClickCallbackOwner {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: the root at 0, four tagged views at 1 to 4, the included header at 5 and
        // the id-mapped views at 6 to 11. This count must equal the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The header layout is included directly under the root (index 0) and ends up in slot 5 of
        // the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"include_login_header_layout_new_szxd"},
            new int[] {5},
            new int[] {com.lanvonor.szxd.R.layout.include_login_header_layout_new_szxd});
        // Views with no binding expressions are found by resource id and put in the slots listed
        // here, which the constructor then casts into the base class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanvonor.szxd.R.id.constraintPhoneNumContainer, 6);
        sViewsWithIds.put(com.lanvonor.szxd.R.id.tv86, 7);
        sViewsWithIds.put(com.lanvonor.szxd.R.id.etPhoneNum, 8);
        sViewsWithIds.put(com.lanvonor.szxd.R.id.constraintPwdContainer, 9);
        sViewsWithIds.put(com.lanvonor.szxd.R.id.tvFindPwd, 10);
        sViewsWithIds.put(com.lanvonor.szxd.R.id.etPwd, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPhoneNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // phone number text changed: mark it dirty and rebind
            synchronized (ActivityLoginLayoutNewSzxdBindingImpl.this) {
                // Flag 0x4 falls inside the 0x1c mask but not the 0x18 mask, so a phone edit
                // recomputes the login button but leaves the password icon's visibility alone.
                mDirtyFlags |= 0x4L;
            }
            ActivityLoginLayoutNewSzxdBindingImpl.this.requestRebind();
        }
    };
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // password text changed: mark it dirty and rebind
            synchronized (ActivityLoginLayoutNewSzxdBindingImpl.this) {
                // Flag 0x8 falls inside both the 0x1c and 0x18 masks, so a password edit refreshes
                // the login button and the visibility of the password clear icon.
                mDirtyFlags |= 0x8L;
            }
            ActivityLoginLayoutNewSzxdBindingImpl.this.requestRebind();
        }
    };

    public ActivityLoginLayoutNewSzxdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginLayoutNewSzxdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single case 0 in
        // onFieldChange. Slots 1 to 4 become the two clear icons and the two text links.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (EditText) bindings[8]
            , (EditText) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (com.lanvonor.szxd.databinding.IncludeLoginHeaderLayoutNewSzxdBinding) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Views found through their binding tags have the tag reset to null once they have been
        // captured.
        this.ivDeleteEditTextContainer.setTag(null);
        this.ivDeletePwdEditTextContainer.setTag(null);
        // Registers the header as local field 0, so its notifications reach onFieldChange.
        setContainedBinding(this.loginHeaderLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogin.setTag(null);
        this.tvVerificationCodeLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallback(this, 3);
        // The second argument is the source id passed back to _internalCallbackOnClick: 1 clears
        // the phone field, 2 clears the password field and 3 starts verification-code login.
        mCallback2 = new ClickCallback(this, 1);
        mCallback3 = new ClickCallback(this, 2);
        // Sets flag 0x10, so the first pass attaches the watchers and listeners and computes the
        // starting button state from the current text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits with 0x10. Every mask
                // tested in executeBindings includes 0x10, so the whole screen is redone.
                mDirtyFlags = 0x10L;
        }
        // The header keeps its own dirty state, so it must be invalidated on its own.
        loginHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included header counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setMCLick also passes to notifyPropertyChanged is accepted; any other
        // id returns false, so the caller can tell nothing was set.
        if (4 == variableId) {
            setMCLick((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMCLick(@Nullable ClickHandler MCLick) {
        this.mMCLick = MCLick;
        synchronized(this) {
            // Flag 0x2 is in none of the masks that executeBindings tests, because the handler is
            // read again on every click rather than pushed into views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginHeaderLayout((com.lanvonor.szxd.databinding.IncludeLoginHeaderLayoutNewSzxdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginHeaderLayout(com.lanvonor.szxd.databinding.IncludeLoginHeaderLayoutNewSzxdBinding LoginHeaderLayout, int fieldId) {
        // Only a whole-object change marks the header dirty; any other field id is ignored and
        // returns false.
        if (fieldId == com.lanvonor.szxd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same lifecycle owner as this binding.
        loginHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so an edit that arrives during the pass
            // sets new bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float loginAlpha = 0.0F;
        int pwdDeleteVisibility = 0;
        boolean enableLogin;

        // Null text counts as length 0. Example: a 13-character phone and the password "  abc123 "
        // (length 6 after trim) make enableLogin true and loginAlpha 1.0. The password "abc12"
        // (length 5) makes it false, so the button shows at 0.3 alpha and is not clickable.
        if ((dirtyFlags & 0x1cL) != 0) {
            Editable phoneText = this.etPhoneNum.getText();
            Editable pwdText = this.etPwd.getText();
            String phoneString = phoneText != null ? phoneText.toString() : null;
            String pwdString = pwdText != null ? pwdText.toString() : null;
            int phoneLength = phoneString != null ? phoneString.length() : 0;
            String pwdTrim = pwdString != null ? pwdString.trim() : null;
            int pwdTrimLength = pwdTrim != null ? pwdTrim.length() : 0;
            // login needs a 13 character phone number and a password of at least 6 characters
            enableLogin = phoneLength == 13 & pwdTrimLength >= 6;
            if ((dirtyFlags & 0x1cL) != 0) {
                if (enableLogin) {
                    dirtyFlags |= 0x40L | 0x400L;
                } else {
                    dirtyFlags |= 0x20L | 0x200L;
                }
            }
            loginAlpha = enableLogin ? 1.0F : 0.3F;
            // A password of only spaces trims to length 0, so its clear icon is set INVISIBLE and
            // keeps its space in the layout.
            if ((dirtyFlags & 0x18L) != 0) {
                boolean hasPwd = pwdTrimLength != 0;
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= hasPwd ? 0x100L : 0x80L;
                }
                pwdDeleteVisibility = hasPwd ? View.VISIBLE : View.INVISIBLE;
            }
        } else {
            enableLogin = false;
        }
        // Watchers and click listeners are attached only on a full invalidation, not on every text
        // change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etPhoneNum, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            this.ivDeleteEditTextContainer.setOnClickListener(mCallback2);
            this.ivDeletePwdEditTextContainer.setOnClickListener(mCallback3);
            this.tvVerificationCodeLogin.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.ivDeletePwdEditTextContainer.setVisibility(pwdDeleteVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // setAlpha exists only from API 11 onward, hence the SDK check; clickability is set on
            // every version.
            if (getBuildSdkInt() >= 11) {
                this.tvLogin.setAlpha(loginAlpha);
            }
            this.tvLogin.setClickable(enableLogin);
        }
        // The header's pending bindings run after this layout's own updates.
        executeBindingsOn(loginHeaderLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read once per click; when it is null, every click does nothing.
        ClickHandler mMCLick = this.mMCLick;
        boolean mMCLickJavaLangObjectNull = false;

        // These ids match the ones given to the ClickCallback instances in the constructor; an
        // unknown id does nothing.
        switch(sourceId) {
            case 1: {
                mMCLickJavaLangObjectNull = (mMCLick) != (null);
                if (mMCLickJavaLangObjectNull) {

                    mMCLick.onClearText(getRoot().getContext(), this.etPhoneNum);
                }
                break;
            }
            case 2: {
                mMCLickJavaLangObjectNull = (mMCLick) != (null);
                if (mMCLickJavaLangObjectNull) {

                    mMCLick.onClearText(getRoot().getContext(), this.etPwd);
                }
                break;
            }
            case 3: {
                mMCLickJavaLangObjectNull = (mMCLick) != (null);
                if (mMCLickJavaLangObjectNull) {

                    mMCLick.onVerificationCodeLogin(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginHeaderLayout
        flag 1 (0x2L): mCLick
        flag 2 (0x4L): etPhoneNum text
        flag 3 (0x8L): etPwd text
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L), flag 6 (0x40L): login disabled / enabled
        flag 7 (0x80L), flag 8 (0x100L): password empty / not empty
        flag 9 (0x200L), flag 10 (0x400L): login disabled / enabled
    flag mapping end*/
}
