/*
 * Binds the phone-entry layout. It watches the phone EditText and, only when its text has exactly
 * 13 characters, shows the fragment container and enables the text view whose clicks call
 * onConfirmClick; clicks on the delete image go to onDeleteClick. Text changes and setMCLick set
 * bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits,
 * updates its own views, then runs the included header binding. The header is observed as local
 * field 0 and shares invalidation, the pending-work check and the lifecycle owner with this
 * binding.
 */
package com.lanvonor.szxd.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.core.main.generated.callback.BindingClickListener;
import app.core.main.ui.account.phone.click.LoginClickListener;

import com.lanvonor.szxd.R;

public class ActivityBindingPhoneNumberLayoutNewSzxdBindingImpl extends ActivityBindingPhoneNumberLayoutNewSzxdBinding implements BindingClickListener.ClickCallback {

    //ViewDataBinding的包含处理信息
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        //这里创建处理include标签的ViewDataBinding信息
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Index 0, the root, holds an include at slot 4 of the 8-slot bindings array, inflated
        // from include_login_header_layout_new_szxd; that slot becomes loginHeaderLayout.
        sIncludes.setIncludes(
                0
                , new String[]{"include_login_header_layout_new_szxd"}
                , new int[]{4}
                , new int[]{R.layout.include_login_header_layout_new_szxd});
        //这里创建处理相关View标签id的信息
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 are found by id; slots 0 to 3 are views the constructor finds by binding
        // tag and then clears.
        sViewsWithIds.put(R.id.constraintPhoneNumContainer, 5);
        sViewsWithIds.put(R.id.tv86, 6);
        sViewsWithIds.put(R.id.etPhoneNum, 7);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The text view whose clicks report onConfirmClick; it is opaque and clickable only for
     * 13-character input.
     */
    @Nullable
    private final android.widget.TextView mboundView3;

    /**
     * Attached to etPhoneNum in the first full pass; every change sets 0x4, so visibility, alpha
     * and clickability follow the text.
     */
    private InverseBindingListener etPhoneNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (ActivityBindingPhoneNumberLayoutNewSzxdBindingImpl.this) {
                mDirtyFlags |= 0x4L;
            }
            ActivityBindingPhoneNumberLayoutNewSzxdBindingImpl.this.requestRebind();
        }
    };

    /**
     * Bits: 0x1 header binding changed, 0x2 mCLick, 0x4 phone text, 0x8 full rebind. It starts at
     * -1, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityBindingPhoneNumberLayoutNewSzxdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityBindingPhoneNumberLayoutNewSzxdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Local field count 1: the header binding is tracked as field 0, which routes its changes
        // to onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.EditText) bindings[7]
                , (androidx.fragment.app.FragmentContainerView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (com.lanvonor.szxd.databinding.IncludeLoginHeaderLayoutNewSzxdBinding) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        this.fragmentContainerView.setTag(null);
        this.ivDeleteEditTextContainer.setTag(null);
        // Registers the header as a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.loginHeaderLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Both listeners exist before invalidateAll schedules the pass that attaches them; source
        // ids 1 and 2 are the ones _internalCallbackOnClick switches on.
        mCallback13 = new BindingClickListener(this, 2);
        mCallback12 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 gates the watcher and the delete listener and falls in mask 0xc, so everything
            // is redone; the header is invalidated too.
            mDirtyFlags = 0x8L;
        }
        loginHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work here.
        if (loginHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4, the listener, belongs to this layout; any other id returns false.
        if (4 == variableId) {
            setMCLick((LoginClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMCLick(@Nullable LoginClickListener MCLick) {
        // No view update depends on bit 0x2, because the click callbacks read mMCLick when the
        // click happens, so a new listener takes effect at once.
        this.mMCLick = MCLick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The header needs the same owner to observe lifecycle-aware data.
        super.setLifecycleOwner(lifecycleOwner);
        loginHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the header binding, the only observed field.
        switch (localFieldId) {
            case 0:
                return onChangeLoginHeaderLayout((com.lanvonor.szxd.databinding.IncludeLoginHeaderLayoutNewSzxdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginHeaderLayout(com.lanvonor.szxd.databinding.IncludeLoginHeaderLayoutNewSzxdBinding LoginHeaderLayout, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which tells the base class the change
        // needs a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass trigger a later pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float mboundView3Alpha = 0;
        int fragmentContainerViewVisibility = 0;
        boolean etPhoneNumLength13 = false;

        // Mask 0xc means phone text or a full rebind. The untrimmed length must be exactly 13: 13
        // characters give alpha 1, a VISIBLE container and a clickable view, while 12 or 14 give
        // 0.3, INVISIBLE and not clickable. A null Editable counts as length 0.
        if ((dirtyFlags & 0xcL) != 0) {
            java.lang.String etPhoneNumGetTextToString = null;
            int etPhoneNumGetTextToStringLength = 0;

            // read etPhoneNum.getText()
            Editable etPhoneNumGetText = etPhoneNum.getText();

            if ((etPhoneNumGetText) != null) {
                // read etPhoneNum.getText().toString()
                etPhoneNumGetTextToString = etPhoneNumGetText.toString();
            }

            if ((etPhoneNumGetTextToString) != null) {
                // read etPhoneNum.getText().toString().length()
                etPhoneNumGetTextToStringLength = etPhoneNumGetTextToString.length();
            }

            // read etPhoneNum.getText().toString().length() == 13
            etPhoneNumLength13 = (etPhoneNumGetTextToStringLength) == (13);
            if ((dirtyFlags & 0xcL) != 0) {
                if (etPhoneNumLength13) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // read etPhoneNum.getText().toString().length() == 13 ? 1 : 0.3f
            mboundView3Alpha = ((etPhoneNumLength13) ? (float) 1 : 0.3f);
            // read etPhoneNum.getText().toString().length() == 13 ? View.VISIBLE : View.INVISIBLE
            fragmentContainerViewVisibility = ((etPhoneNumLength13) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        // Only on a full rebind: attaches the text watcher and the delete click listener once per
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etPhoneNum, null, null, null, etPhoneNumandroidTextAttrChanged);
            this.ivDeleteEditTextContainer.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.fragmentContainerView.setVisibility(fragmentContainerViewVisibility);
            // Sets the listener and makes clickability follow the 13-character check, so the view
            // is not clickable while the check fails.
            ViewBindingAdapter.setOnClick(this.mboundView3, mCallback13, etPhoneNumLength13);
            // setAlpha exists only from API 11.
            if (getBuildSdkInt() >= 11) {
                this.mboundView3.setAlpha(mboundView3Alpha);
            }
        }
        // Runs the header's pending bindings after this binding's own.
        executeBindingsOn(loginHeaderLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean flag = false;
        switch(sourceId) {
            case 1: {
                LoginClickListener MCLick = mMCLick;
                flag = (MCLick) != (null);
                if (flag) {
                    MCLick.onDeleteClick(getRoot().getContext(), etPhoneNum);
                }
                break;
            }
            case 2: {
                LoginClickListener MCLick = mMCLick;
                flag = (MCLick) != (null);
                if (flag) {
                    MCLick.onConfirmClick(getRoot().getContext());
                }
                break;
            }
        }
    }

    /**
     * Assigned once in the constructor, so each view keeps the same listener instance across
     * passes.
     */
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback12;
}
