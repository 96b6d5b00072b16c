/*
 * Binds the registration payment dialog's nine views to the fields declared by
 * DialogRegistrationPaymentLayoutBinding, with no variables to bind. The public constructor has
 * mapBindings put the root in slot 0 and each listed view in the slot sViewsWithIds gives it. The
 * private constructor casts those slots into the parent's argument order and keeps the root.
 * mDirtyFlags is read and written under the object's lock: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package com.lanvonor.szxd.databinding;

import android.view.View;

import com.lanvonor.szxd.R;

public class DialogRegistrationPaymentLayoutBindingImpl extends DialogRegistrationPaymentLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivCancel, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.tvMoney, 4);
        sViewsWithIds.put(R.id.weChatPayment, 5);
        sViewsWithIds.put(R.id.ivSelWeChat, 6);
        sViewsWithIds.put(R.id.zfbPayment, 7);
        sViewsWithIds.put(R.id.ivSelZfb, 8);
        sViewsWithIds.put(R.id.tvPayment, 9);
    }
    private final com.synonor.common.widget.view.widget.RoundConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DialogRegistrationPaymentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine ids mapped above, at indices 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogRegistrationPaymentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in field order, not slot order; for example, ivCancel comes first
        // from slot 2 and tvTitle seventh from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.synonor.common.widget.view.widget.RoundConstraintLayout) bindings[5]
            , (com.synonor.common.widget.view.widget.RoundConstraintLayout) bindings[7]
            );
        this.mboundView0 = (com.synonor.common.widget.view.widget.RoundConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done, before setRootTag ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
