/*
 * Concrete binding for the phone-number login layout. It resolves the views into fields, tracks
 * pending work in the bit mask `mDirtyFlags`, and applies it in `executeBindings`. A text watcher
 * installed on the first pass feeds every change of `tvAgainSend` back through an inverse listener
 * that sets 0x4 and requests a rebind. The rebind trims the text and makes the view clickable only
 * when exactly four characters remain. Clicks go through `mCallback5` to
 * `_internalCallbackOnClick`, which calls the current listener. The included header binding is
 * invalidated, checked for pending work and executed together with this one.
 */
package com.lanvonor.szxd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lanvonor.szxd.R;
import app.module.base.binding.callback.BindingClickListener;
import app.module.base.ui.login.phone.handler.LoginClickListener;

public class ActivityBindingPhoneNumberLoginLayoutNewSzxdBindingImpl extends ActivityBindingPhoneNumberLoginLayoutNewSzxdBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (layout index 0) includes the header layout, which lands in binding slot 2; the
        // two id-mapped views get slots 3 and 4, and the array size 5 covers slots 0 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_login_header_layout_new_szxd"},
            new int[] {2},
            new int[] {R.layout.include_login_header_layout_new_szxd});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verificationCodeView, 3);
        sViewsWithIds.put(R.id.fragmentContainerView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback5;

    public ActivityBindingPhoneNumberLoginLayoutNewSzxdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the inflated tree and fills a five-element array whose indices the
        // private constructor reads back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBindingPhoneNumberLoginLayoutNewSzxdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed field, the header binding, which
        // `onFieldChange` knows as local id 0.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.lanvonor.szxd.databinding.IncludeLoginHeaderLayoutNewSzxdBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.lanvonor.szxd.z_new_szxd.widget.VerificationView) bindings[3]
            );
        // Registers the header binding as a child so its pending work and lifecycle follow this
        // binding.
        setContainedBinding(this.loginHeaderLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to locate bound views are cleared once the views are stored.
        this.mboundView0.setTag(null);
        this.tvAgainSend.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one created here, so `_internalCallbackOnClick` ignores its
        // `sourceId`.
        mCallback5 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set: it lies inside the 0xc mask, so the next pass computes
                // clickability, and it also triggers the one-time text watcher setup.
                mDirtyFlags = 0x8L;
        }
        loginHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending for this binding.
        if (loginHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted; any other id leaves state untouched and returns
        // false.
        if (4 == variableId) {
            setMCLick((LoginClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMCLick(@Nullable LoginClickListener MCLick) {
        this.mMCLick = MCLick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The click callback reads `mMCLick` when a click happens, so a new listener takes effect
        // even though `executeBindings` tests no view against 0x2.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loginHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included header binding; any other id is not observed.
                return onChangeLoginHeaderLayout((com.lanvonor.szxd.databinding.IncludeLoginHeaderLayoutNewSzxdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginHeaderLayout(com.lanvonor.szxd.databinding.IncludeLoginHeaderLayoutNewSzxdBinding LoginHeaderLayout, int fieldId) {
        // Field id 0 stands for a change of the whole header object; it sets 0x1 and returns true
        // so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive while
            // bindings run set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            boolean againSendEnabled = false;
        java.lang.String tvAgainSendObj = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // read tvAgainSend.getText()
                java.lang.CharSequence tvAgainSendText = tvAgainSend.getText();
                if (tvAgainSendText != null) {
                    tvAgainSendObj = tvAgainSendText.toString();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(tvAgainSendObj!=null) {
                    // read (tvAgainSend.getText()).trim()
                    tvAgainSendObj = tvAgainSendObj.trim();
                }

                    // read (tvAgainSend.getText()).trim().length()
                    againSendEnabled = ((tvAgainSendObj != null) ? (tvAgainSendObj.length()) : (0)) == (4);
                if((dirtyFlags & 0xcL) != 0) {
                    if(againSendEnabled) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The click listener stays attached in both cases; the third argument only switches
            // the view's clickable state.
            ViewBindingAdapter.setOnClick(this.tvAgainSend, mCallback5, againSendEnabled);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is added only on the initial pass (0x8), so repeated rebinds do not
            // stack duplicate watchers; it calls `tvAgainSendandroidTextAttrChanged` after each
            // text change.
            TextViewBindingAdapter.setTextWatcher(this.tvAgainSend, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvAgainSendandroidTextAttrChanged);
        }
        // The header binding runs after this binding's own views are updated.
        executeBindingsOn(loginHeaderLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reading the field into a local once keeps the null check and the call on the same
        // listener instance.
        LoginClickListener mCLick = this.mMCLick;
        if (mCLick != null) {
            mCLick.onAgainSendClick(getRoot().getContext());
        }
    }

    // marks the text of tvAgainSend as changed so the bindings are re-evaluated
    private InverseBindingListener tvAgainSendandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(ActivityBindingPhoneNumberLoginLayoutNewSzxdBindingImpl.this) {
                mDirtyFlags |= 0x4L;
            }
            ActivityBindingPhoneNumberLoginLayoutNewSzxdBindingImpl.this.requestRebind();
        }
    };
    // dirty flags: 0x1 header layout, 0x2 click handler, 0x4 text of tvAgainSend, 0x8 initial binding,
    // 0x10 / 0x20 trimmed text is not / is four characters long
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
