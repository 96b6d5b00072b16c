/*
 * Implements the level-certificate show binding for a ConstraintLayout root. The public
 * constructor has mapBindings collect the root and five id-tagged views into a six-slot array. The
 * private constructor casts them into the fields declared by the abstract superclass. A
 * lock-guarded long of dirty flags records pending rebinds: invalidateAll raises it and requests a
 * rebind, and executeBindings only clears it, since no view values are written.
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

public class ActivityPublicLevelCertificateShowLayoutBindingImpl extends ActivityPublicLevelCertificateShowLayoutBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the mapBindings array is the root, so these five ids fill slots 1 to 5. For
        // example, tv_moment sits in slot 2.
        sViewsWithIds.put(R.id.ivCertificate, 1);
        sViewsWithIds.put(R.id.tv_moment, 2);
        sViewsWithIds.put(R.id.tv_chat, 3);
        sViewsWithIds.put(R.id.tv_qq, 4);
        sViewsWithIds.put(R.id.tv_wb, 5);
    }
    private final ConstraintLayout mboundView0;

    public ActivityPublicLevelCertificateShowLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 is the array size: the root plus the five ids above. It must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPublicLevelCertificateShowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameters (ivCertificate, tvChat, tvMoment, tvQq,
        // tvWb), so slot 3 (tv_chat) precedes slot 2 (tv_moment). Swapping them would assign each
        // text view to the other's field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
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
