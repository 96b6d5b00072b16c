/*
 * Binds the marathon college screen, which has no variables or expressions; it only finds its
 * views and hands them to the base class fields. The static table maps 21 view ids to slots 1 to
 * 21, and the root LinearLayout takes slot 0. mapBindings fills a 22-slot array, which the private
 * constructor casts into banners, indicators, round text views, plain text views, divider views
 * and a RecyclerView. Since nothing is bound, the dirty flag only records that a pass is due, and
 * executeBindings just clears it.
 */
package com.lanvonor.szxd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMarathonCollegeLayoutBindingImpl extends ActivityMarathonCollegeLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanvonor.szxd.R.id.banner_home, 1);
        sViewsWithIds.put(com.lanvonor.szxd.R.id.indicator_banner, 2);
        sViewsWithIds.put(com.lanvonor.szxd.R.id.tvTitle, 3);
        sViewsWithIds.put(com.lanvonor.szxd.R.id.tvAddress, 4);
        sViewsWithIds.put(com.lanvonor.szxd.R.id.ivCallPhone, 5);
        sViewsWithIds.put(com.lanvonor.szxd.R.id.viewLine, 6);
        sViewsWithIds.put(com.lanvonor.szxd.R.id.viewLine1, 7);
        sViewsWithIds.put(com.lanvonor.szxd.R.id.roundTextView, 8);
        sViewsWithIds.put(com.lanvonor.szxd.R.id.tvRegistrationProcess, 9);
        sViewsWithIds.put(com.lanvonor.szxd.R.id.curriculumBanner, 10);
        sViewsWithIds.put(com.lanvonor.szxd.R.id.popular_courses_banner_indicator, 11);
        sViewsWithIds.put(com.lanvonor.szxd.R.id.viewLine2, 12);
        sViewsWithIds.put(com.lanvonor.szxd.R.id.roundTextView2, 13);
        sViewsWithIds.put(com.lanvonor.szxd.R.id.tvJianJie, 14);
        sViewsWithIds.put(com.lanvonor.szxd.R.id.tvJianJieDetail, 15);
        sViewsWithIds.put(com.lanvonor.szxd.R.id.viewLine3, 16);
        sViewsWithIds.put(com.lanvonor.szxd.R.id.roundTextView3, 17);
        sViewsWithIds.put(com.lanvonor.szxd.R.id.tvNews, 18);
        sViewsWithIds.put(com.lanvonor.szxd.R.id.recyclerView, 19);
        sViewsWithIds.put(com.lanvonor.szxd.R.id.tvQuery, 20);
        sViewsWithIds.put(com.lanvonor.szxd.R.id.tvStudyBaoMing, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 22 is the root plus the 21 mapped ids; the number must cover the highest slot used in the
     * table.
     */
    public ActivityMarathonCollegeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMarathonCollegeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false. Slots
        // are passed in the order of the base constructor's parameters, not slot order: for
        // example, slot 10 (curriculumBanner) goes second, right after slot 1.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (com.youth.banner.Banner) bindings[10]
            , (com.lanvonor.szxd.z_new_szxd.widget.SZXDRectangleIndicator) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.lanvonor.szxd.z_new_szxd.widget.SZXDRectangleIndicator) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.selneren.platform.common.widget.RoundTextView) bindings[8]
            , (com.selneren.platform.common.widget.RoundTextView) bindings[13]
            , (com.selneren.platform.common.widget.RoundTextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (com.selneren.platform.common.widget.RoundTextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (com.selneren.platform.common.widget.RoundTextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared once the root has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that clears the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered for observation, so no change can apply here.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions there are no view updates; clearing the flag under the lock is what
        // makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
