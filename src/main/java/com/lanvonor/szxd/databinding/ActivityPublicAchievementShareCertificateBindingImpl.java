/*
 * Wires the inflated achievement-certificate share layout to its binding superclass. The root is a
 * ConstraintLayout, with two image views and four text views found by id. The public constructor
 * has mapBindings fill a seven-slot array. The private constructor casts the slots and passes them
 * up in the superclass's argument order. A lock-guarded dirty-flag long records whether a rebind
 * is pending: invalidateAll raises it and requests one, and executeBindings just clears it.
 */
package com.lanvonor.szxd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.lanvonor.szxd.R;

public class ActivityPublicAchievementShareCertificateBindingImpl extends ActivityPublicAchievementShareCertificateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the mapBindings array is the root, so these ids fill slots 1 to 6. For
        // example, tv_chat sits in slot 4.
        sViewsWithIds.put(R.id.ivCertificate, 1);
        sViewsWithIds.put(R.id.ivModel, 2);
        sViewsWithIds.put(R.id.tv_moment, 3);
        sViewsWithIds.put(R.id.tv_chat, 4);
        sViewsWithIds.put(R.id.tv_qq, 5);
        sViewsWithIds.put(R.id.tv_wb, 6);
    }
    private final ConstraintLayout mboundView0;

    public ActivityPublicAchievementShareCertificateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 7 is the array size: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPublicAchievementShareCertificateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views are not passed in slot order. Slot 4 (tv_chat) comes before slot 3
        // (tv_moment), so each cast must stay aligned with the superclass parameter it feeds.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag marks it with this binding.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
