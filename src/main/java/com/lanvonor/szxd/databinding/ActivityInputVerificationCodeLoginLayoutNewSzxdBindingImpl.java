/*
 * Implements the verification-code login binding. It maps views out of the inflated tree, records
 * pending changes as bits in mDirtyFlags, and in executeBindings decides whether tvAgainSend is
 * clickable. The setters and the text watcher set bits and request a rebind. executeBindings takes
 * a copy of the flags and clears them under the lock, then enables clicks only when the trimmed
 * text equals mYzmStr1 or mYzmStr2. A click goes from mCallback8 to _internalCallbackOnClick,
 * which calls the listener if one is set. The included header binding is invalidated, rebound and
 * given the lifecycle owner along with this one.
 */
package com.lanvonor.szxd.databinding;

import android.view.View;

import app.mobile.main.generated.callback.BindingClickListener;
import app.mobile.main.z_new_szxd.auth.login.handler.LoginClickListener;

import com.lanvonor.szxd.R;

public class ActivityInputVerificationCodeLoginLayoutNewSzxdBindingImpl extends ActivityInputVerificationCodeLoginLayoutNewSzxdBinding implements BindingClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the five bound view slots; the header include sits at slot 2 inside the root
        // at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_login_header_layout_new_szxd"},
            new int[] {2},
            new int[] { R.layout.include_login_header_layout_new_szxd});
        // Only slots 3 and 4 are found by view ID; slot 1, tvAgainSend, is located by its binding
        // tag, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verificationCodeView, 3);
        sViewsWithIds.put(R.id.fragmentContainerView, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source ID 1 is what BindingClickListener passes back to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback8;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityInputVerificationCodeLoginLayoutNewSzxdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInputVerificationCodeLoginLayoutNewSzxdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, local ID 0, used for the header binding in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.lanvonor.szxd.databinding.IncludeLoginHeaderLayoutNewSzxdBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.lanvonor.szxd.z_new_szxd.widget.VerificationView) bindings[3]
            );
        // Registers the header as a child binding, so its changes come back through onFieldChange
        // with local ID 0.
        setContainedBinding(this.loginHeaderLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgainSend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new BindingClickListener(this, 1);
        // Sets 0x20 so that the first pass installs the text watcher and works out the click
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 on its own falls inside every mask that
                // executeBindings checks for this view.
                mDirtyFlags = 0x20L;
        }
        loginHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock, since the setters and the watcher change mDirtyFlags from any
            // thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work held only by the included header.
        if (loginHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Maps the binding variable IDs 4, 7 and 6 to their setters; any other ID returns false,
        // meaning not handled.
        if (4 == variableId) {
            setMCLick((LoginClickListener) variable);
        }
        else if (7 == variableId) {
            setYzmStr2((String) variable);
        }
        else if (6 == variableId) {
            setYzmStr1((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMCLick(LoginClickListener MCLick) {
        this.mMCLick = MCLick;
        synchronized(this) {
            // Bit 0x2 is outside the 0x3c mask, so changing only the listener does not rerun
            // setOnClick; the click callback reads mMCLick when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setYzmStr1(String YzmStr1) {
        this.mYzmStr1 = YzmStr1;
        synchronized(this) {
            // Bit 0x8 is inside 0x3c, so a new mYzmStr1 makes the next pass compare the text
            // again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setYzmStr2(String YzmStr2) {
        this.mYzmStr2 = YzmStr2;
        synchronized(this) {
            // Bit 0x4 is inside 0x3c, so a new mYzmStr2 also triggers the comparison.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ID 0 is the only observed slot, the header binding.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginHeaderLayout((com.lanvonor.szxd.databinding.IncludeLoginHeaderLayoutNewSzxdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginHeaderLayout(com.lanvonor.szxd.databinding.IncludeLoginHeaderLayoutNewSzxdBinding LoginHeaderLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which tells the caller the change was
        // handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header, so both bindings observe on the same lifecycle.
        loginHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables into locals once, so both comparisons in this pass use the same
        // values.
        java.lang.String yzmStr2 = mYzmStr2;
        java.lang.String yzmStr1 = mYzmStr1;
        boolean yzmStr1tvAgainSendStringEquals = false;
        java.lang.String tvAgainSendAndroidTextJavaLangStringTrim = null;
        boolean yzmStr2tvAgainSendStringEquals = false;
        java.lang.CharSequence tvAgainSendAndroidTextToString = null;
        boolean tvAgainSendAndroidTextJavaLangStringTrimyzmStrEnable = false;

        // Mask 0x3c covers a new mYzmStr2 (0x4), a new mYzmStr1 (0x8), a text change (0x10) and a
        // full invalidation (0x20).
        if ((dirtyFlags & 0x3cL) != 0) {



                // read tvAgainSend.text
                tvAgainSendAndroidTextToString = tvAgainSend.getText();


                // A null text leaves the trimmed string null, so both comparisons stay false and
                // clicks are disabled.
                if (tvAgainSendAndroidTextToString != null) {
                    // read tvAgainSend.text.toString()
                    tvAgainSendAndroidTextJavaLangStringTrim = tvAgainSendAndroidTextToString.toString();
                }


                if (tvAgainSendAndroidTextJavaLangStringTrim != null) {
                    // read tvAgainSend.text.toString().trim()
                    tvAgainSendAndroidTextJavaLangStringTrim = tvAgainSendAndroidTextJavaLangStringTrim.trim();
                }


                // equals with a null mYzmStr1 returns false instead of throwing.
                if (tvAgainSendAndroidTextJavaLangStringTrim != null) {
                    // read tvAgainSend.text.toString().trim().equals(yzmStr1)
                    yzmStr1tvAgainSendStringEquals = tvAgainSendAndroidTextJavaLangStringTrim.equals(yzmStr1);
                }
            // Bits 0x100 and 0x200 exist only in this local copy and record which branch the first
            // comparison took.
            if((dirtyFlags & 0x3cL) != 0) {
                if(yzmStr1tvAgainSendStringEquals) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // The text is compared with mYzmStr2 only when the comparison with mYzmStr1 failed. For
        // example, with trimmed text "abc": mYzmStr1 "abc" enables the view at once, while
        // mYzmStr1 "x" and mYzmStr2 "abc" enable it through this second check.
        if ((dirtyFlags & 0x100L) != 0) {
                if (tvAgainSendAndroidTextJavaLangStringTrim != null) {
                    // read tvAgainSend.text.toString().trim().equals(yzmStr2)
                    yzmStr2tvAgainSendStringEquals = tvAgainSendAndroidTextJavaLangStringTrim.equals(yzmStr2);
                }
        }

            if ((dirtyFlags & 0x3cL) != 0) {

                    // read (yzmStr1.equals(tvAgainSend.text.toString().trim()))?(true):(yzmStr2.equals(tvAgainSend.text.toString().trim()))
                    tvAgainSendAndroidTextJavaLangStringTrimyzmStrEnable = ((yzmStr1tvAgainSendStringEquals) ? (true) : (yzmStr2tvAgainSendStringEquals));
            if((dirtyFlags & 0x3cL) != 0) {
                if(tvAgainSendAndroidTextJavaLangStringTrimyzmStrEnable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // Installs mCallback8 and sets clickability to the computed flag.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvAgainSend, this.mCallback8, tvAgainSendAndroidTextJavaLangStringTrimyzmStrEnable);
        }
        // Runs only on a full invalidation, so the watcher is normally installed once; after that,
        // text edits reach tvAgainSendandroidTextAttrChanged.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the after-change listener is supplied; the other text-watcher callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAgainSend, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAgainSendandroidTextAttrChanged);
        }
        // Runs the header's pending bindings in the same pass.
        executeBindingsOn(loginHeaderLayout);
    }

    // A text change marks the bindings dirty so the clickable state is evaluated again
    private androidx.databinding.InverseBindingListener tvAgainSendandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(ActivityInputVerificationCodeLoginLayoutNewSzxdBindingImpl.this) {
                // Bit 0x10 is inside 0x3c, so the next pass compares the new text again.
                mDirtyFlags |= 0x10L;
            }
            requestRebind();
        }
    };
    /**
     * sourceId is not checked; mCallback8 is the only click callback in this class.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        LoginClickListener mMCLick = this.mMCLick;
        // mCLick != null
        boolean mCLickJavaLangObjectNull = false;



        // With no listener set, a click is ignored.
        mCLickJavaLangObjectNull = (mMCLick) != (null);
        if (mCLickJavaLangObjectNull) {




            // Passes the root view's Context, not the clicked view.
            mMCLick.onClick(getRoot().getContext());
        }
    }
}
