/*
 * Wires the inflated personal-information layout to its binding superclass. The root is a
 * ConstraintLayout, with fourteen id-tagged views: a RoundedImageView avatar, ten TextViews and
 * four divider Views. The public constructor has mapBindings fill a fifteen-slot array from the id
 * table. The private constructor casts each slot and passes them up. A lock-guarded long of dirty
 * flags tracks pending rebinds: invalidateAll raises it and requests a rebind, and executeBindings
 * only clears it.
 */
package com.lanvonor.szxd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundedImageView;

public class ActivityPersonalInformationLayoutBindingImpl extends ActivityPersonalInformationLayoutBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 map these ids into the mapBindings array, and slot 0 is the root. For
        // example, ivHeadImg in slot 1 becomes the RoundedImageView.
        sViewsWithIds.put(R.id.ivHeadImg, 1);
        sViewsWithIds.put(R.id.tvUploadHeadImg, 2);
        sViewsWithIds.put(R.id.viewLine1, 3);
        sViewsWithIds.put(R.id.tvNickName, 4);
        sViewsWithIds.put(R.id.tvNickNameText, 5);
        sViewsWithIds.put(R.id.viewLine2, 6);
        sViewsWithIds.put(R.id.tvSex, 7);
        sViewsWithIds.put(R.id.tvSexText, 8);
        sViewsWithIds.put(R.id.viewLine3, 9);
        sViewsWithIds.put(R.id.tvMailAddress, 10);
        sViewsWithIds.put(R.id.tvMailAddressPrompt, 11);
        sViewsWithIds.put(R.id.tvNameAndPhoneNum, 12);
        sViewsWithIds.put(R.id.tvAddress, 13);
        sViewsWithIds.put(R.id.viewLine4, 14);
    }
    private final ConstraintLayout mboundView0;

    public ActivityPersonalInformationLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 15 is the array size: the root plus the fourteen ids above. It has to grow with the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInformationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order. tvAddress from
        // slot 13 comes second, and the four viewLine slots (3, 6, 9, 14) are passed last as plain
        // View. Any new id needs its cast placed at the matching position.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (View) bindings[6]
            , (View) bindings[9]
            , (View) bindings[14]
            );
        // The root's tag is cleared before setRootTag marks it with this binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the dirty flags at 1, so hasPendingBindings reports true until the first
        // executeBindings.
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
