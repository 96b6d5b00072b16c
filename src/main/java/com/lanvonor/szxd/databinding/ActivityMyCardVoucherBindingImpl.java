/*
 * Wires the card-voucher layout without any expressions, so its only job is to map views into the
 * base-class fields. Construction maps four slots, clears the root's tag and schedules a pass.
 * executeBindings merely clears the dirty flags, after which hasPendingBindings reports false.
 * setVariable and onFieldChange store and observe nothing.
 */
package com.lanvonor.szxd.databinding;

import android.view.View;

import com.lanvonor.szxd.R;

public class ActivityMyCardVoucherBindingImpl extends ActivityMyCardVoucherBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The slot numbers must match the casts in the private constructor: the container is slot 3,
    // the EditText slot 1 and the confirm button slot 2.
    sViewsWithIds.put(R.id.card_voucher_container, 3);
    sViewsWithIds.put(R.id.et_coupon_code, 1);
    sViewsWithIds.put(R.id.tv_confirm, 2);
  }
  // views
  private final android.widget.LinearLayout mboundView0;

  public ActivityMyCardVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // Four slots are needed: the root LinearLayout at 0 plus the three id-mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityMyCardVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 0, because nothing is observed, which is why onFieldChange always
      // returns false.
      super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the library used to locate the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass. Its only effect is to clear mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because executeBindings applies no values that depend on
                // which bit is set.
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
            // Reports true for any variableId even though nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are updated. Clearing the flags is what turns hasPendingBindings false
            // after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
