/*
 * Data binding for the certificate query input form. It keeps two string variables, `yzmStr` and
 * `yzmStr1`, and watches the text of `etPhoneNum` and `tvObtainYzm` through inverse listeners that
 * set dirty bits and request a rebind. `executeBindings` makes `tvObtainYzm` clickable only when
 * the phone text is exactly 11 characters and the trimmed `tvObtainYzm` text equals `yzmStr` or
 * `yzmStr1`. The text color depends on a match with `yzmStr` alone. The binding observes no
 * fields, so only the setters, the watchers and `invalidateAll` cause rebinds.
 */
package com.lanvonor.szxd.databinding;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvonor.szxd.R;

public class ActivityCertificateQueryInputLayoutBindingImpl extends ActivityCertificateQueryInputLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; ids fill slots 2 to 14, while slot 0 (the root) and slot
        // 1 (`tvObtainYzm`) are found by tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.etName, 3);
        sViewsWithIds.put(R.id.viewLine1, 4);
        sViewsWithIds.put(R.id.tvIdNumber, 5);
        sViewsWithIds.put(R.id.etIdNumber, 6);
        sViewsWithIds.put(R.id.viewLine2, 7);
        sViewsWithIds.put(R.id.tvPhoneNum, 8);
        sViewsWithIds.put(R.id.etPhoneNum, 9);
        sViewsWithIds.put(R.id.viewLine3, 10);
        sViewsWithIds.put(R.id.tvYzm, 11);
        sViewsWithIds.put(R.id.etYzm, 12);
        sViewsWithIds.put(R.id.viewLine4, 13);
        sViewsWithIds.put(R.id.tvNext, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCertificateQueryInputLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCertificateQueryInputLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why `onFieldChange` always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.selneren.platform.common.widget.RoundTextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tag after lookup leaves `tvObtainYzm` with no binding tag.
        this.tvObtainYzm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both the 0x1f and 0x19 masks, so the first pass computes
                // clickability and color and also installs the two text watchers.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 6 select the two string variables; any other id returns false without changing
        // anything.
        if (5 == variableId) {
            setYzmStr((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setYzmStr1((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYzmStr(@Nullable java.lang.String YzmStr) {
        this.mYzmStr = YzmStr;
        synchronized(this) {
            // 0x1 is inside 0x19, so a new `yzmStr` recomputes both the text color and
            // clickability.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setYzmStr1(@Nullable java.lang.String YzmStr1) {
        this.mYzmStr1 = YzmStr1;
        synchronized(this) {
            // 0x2 is inside 0x1f but not 0x19, so a new `yzmStr1` recomputes clickability only and
            // leaves the color as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes during this pass set
            // fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass uses one consistent pair of
        // values.
        java.lang.String yzmStr = mYzmStr;
        java.lang.String yzmStr1 = mYzmStr1;
        java.lang.String tvObtainYzmGetTextToStringTrim = null;
        boolean phoneNumComplete = false;
        boolean yzmStrMatches = false;
        int tvObtainYzmTextColor = 0;

        // 0x1f covers every input bit, so any change reads both texts again.
        if ((dirtyFlags & 0x1fL) != 0) {


                // read etPhoneNum.getText()
                Editable etPhoneNumGetText = etPhoneNum.getText();
                // read tvObtainYzm.getText()
                java.lang.CharSequence tvObtainYzmGetText = tvObtainYzm.getText();
                java.lang.String etPhoneNumGetTextToString = null;
                java.lang.String tvObtainYzmGetTextToString = null;


                if (etPhoneNumGetText != null) {
                    // read etPhoneNum.getText().toString()
                    etPhoneNumGetTextToString = etPhoneNumGetText.toString();
                }
                if (tvObtainYzmGetText != null) {
                    // read tvObtainYzm.getText().toString()
                    tvObtainYzmGetTextToString = tvObtainYzmGetText.toString();
                }
                if (tvObtainYzmGetTextToString != null) {
                    // read tvObtainYzm.getText().toString().trim()
                    tvObtainYzmGetTextToStringTrim = tvObtainYzmGetTextToString.trim();
                }

                // read etPhoneNum.getText().toString().length() == 11
                phoneNumComplete = ((etPhoneNumGetTextToString != null) ? (etPhoneNumGetTextToString.length()) : (0)) == (11);

                if (tvObtainYzmGetTextToStringTrim != null) {
                    // read tvObtainYzm.getText().toString().trim().equals(yzmStr)
                    yzmStrMatches = tvObtainYzmGetTextToStringTrim.equals(yzmStr);
                }
            // 0x19 means `yzmStr`, the `tvObtainYzm` text or the initial pass changed; only those
            // inputs affect the color.
            if((dirtyFlags & 0x19L) != 0) {
                if(yzmStrMatches) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                if((dirtyFlags & 0x1fL) != 0) {
                    if(yzmStrMatches) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    // read tvObtainYzm.getText().toString().trim().equals(yzmStr) ? @color/text_252631 : @color/text_9B9EB0
                    tvObtainYzmTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvObtainYzm, yzmStrMatches ? R.color.text_252631 : R.color.text_9B9EB0);
                }
        }

        // yzmStr1 is only compared when the text does not already match yzmStr
        boolean yzmStr1Matches = ((dirtyFlags & 0x200L) != 0 && tvObtainYzmGetTextToStringTrim != null) ? tvObtainYzmGetTextToStringTrim.equals(yzmStr1) : false;
        boolean obtainYzmClickable = false;
            if((dirtyFlags & 0x1fL) != 0) {

                    // read (yzmStr matches ? true : yzmStr1 matches) && phone number has 11 characters
                    obtainYzmClickable = phoneNumComplete & (yzmStrMatches ? true : yzmStr1Matches);
                // Example: with an 11-character phone text and trimmed text equal to `yzmStr1` but
                // not `yzmStr`, bit 0x200 is set, so `yzmStr1Matches` is true and the view becomes
                // clickable. With a 10-character phone text it stays unclickable whatever matches.
                if(obtainYzmClickable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        if ((dirtyFlags & 0x10L) != 0) {
            // Watchers are installed only on the initial pass (0x10), so rebinds do not add
            // duplicates.
            TextViewBindingAdapter.setTextWatcher(this.etPhoneNum, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvObtainYzm, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvObtainYzmandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Clickability is reapplied on every change, including one that comes only from
            // `yzmStr1`.
            this.tvObtainYzm.setClickable(obtainYzmClickable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The color is set only when an input that affects it changed, so it keeps its last
            // value otherwise.
            this.tvObtainYzm.setTextColor(tvObtainYzmTextColor);
        }
    }
    // marks the text of etPhoneNum as changed so the bindings are re-evaluated
    private InverseBindingListener etPhoneNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(ActivityCertificateQueryInputLayoutBindingImpl.this) {
                mDirtyFlags |= 0x4L;
            }
            ActivityCertificateQueryInputLayoutBindingImpl.this.requestRebind();
        }
    };
    // marks the text of tvObtainYzm as changed so the bindings are re-evaluated
    private InverseBindingListener tvObtainYzmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(ActivityCertificateQueryInputLayoutBindingImpl.this) {
                mDirtyFlags |= 0x8L;
            }
            ActivityCertificateQueryInputLayoutBindingImpl.this.requestRebind();
        }
    };
    // dirty flags: 0x1 yzmStr, 0x2 yzmStr1, 0x4 text of etPhoneNum, 0x8 text of tvObtainYzm,
    // 0x10 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
