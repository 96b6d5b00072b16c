/*
 * Binds the modify-password layout to the password text and a click handler. The image view is
 * shown only while the trimmed password is non-empty. The text view is clickable and fully opaque
 * only when the password has at least six characters; otherwise its alpha is 0.3. Typing fires the
 * inverse-binding listener, which sets the text bit and requests a rebind. executeBindings then
 * reads the EditText, derives the three view values and applies them. Clicks go through
 * ClickCallback to _internalCallbackOnClick, which calls modifyPassword or forgetPassword on the
 * current handler. The included header binding shares invalidation, pending checks, lifecycle
 * owner and execution with this binding.
 */
package com.lanvonor.szxd.databinding;

import android.text.Editable;
import android.view.View;

import com.lanvonor.szxd.R;
import app.shared.core.generated.callback.ClickCallback;
import app.shared.core.ui.account.password.handler.ClickHandler;

public class ActivityModifyPasswordLayoutNewSzxdBindingImpl extends ActivityModifyPasswordLayoutNewSzxdBinding implements ClickCallback.Listener {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Sized for the six views that mapBindings fills. The header layout is included under the root
    // view (index 0), and its binding lands in slot 3.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"include_login_header_layout_new_szxd"},
            new int[] {3},
            new int[] { R.layout.include_login_header_layout_new_szxd});
    // Views with ids but no expressions still get slots, 4 and 5, so that the constructor can fill
    // the container and etPassword fields.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.constraintPhoneNumContainer, 4);
    sViewsWithIds.put(R.id.etPassword, 5);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Slot 1. It is visible only while the password has non-blank text, and clicking it calls
   * modifyPassword.
   */
  private final android.widget.ImageView mboundView1;
  /**
   * Slot 2. It is clickable and fully opaque only when the password is at least six characters
   * long, and clicking it calls forgetPassword.
   */
  private final android.widget.TextView mboundView2;
  // variables
  private final android.view.View.OnClickListener mCallback6;
  private final android.view.View.OnClickListener mCallback7;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // the password text changed: mark it dirty and rebind
          synchronized (ActivityModifyPasswordLayoutNewSzxdBindingImpl.this) {
              // Setting only bit 0x4 is enough, because executeBindings tests mask 0xc. A
              // keystroke therefore recomputes visibility, clickability and alpha but does not
              // reinstall listeners; only bit 0x8 does that.
              mDirtyFlags |= 0x4L;
          }
          requestRebind();
      }
  };

  public ActivityModifyPasswordLayoutNewSzxdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the root view and fills a six-slot array using sIncludes and
      // sViewsWithIds. The slot numbers match the casts in the constructor below.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityModifyPasswordLayoutNewSzxdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 1 reserves local field 0 for the header binding, and onFieldChange
      // dispatches on that field.
      super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (IncludeLoginHeaderLayoutNewSzxdBinding) bindings[3]
            );
        // Registers the header binding as local field 0, so that its changes reach onFieldChange.
        setContainedBinding(this.loginHeaderLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the library used to find this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that the library can look it up from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new ClickCallback(this, 1);
        mCallback7 = new ClickCallback(this, 2);
        // Schedules the first full pass, which installs mCallback6 and the text watcher; the
        // callbacks must already exist when it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Bit 0x8 is inside mask 0xc, so a full pass enters
                // every branch of executeBindings anyway.
                mDirtyFlags = 0x8L;
        }
        // Without this, a full rebind would leave the header's own bindings stale.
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
        // The binding counts as pending while either this binding or the header still has
        // unapplied changes.
        if (loginHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the handler, is accepted. Any other id returns false, which tells
        // the caller this layout has no such variable.
        if (4 == variableId) {
            setMCLick((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMCLick(ClickHandler mMCLick) {
        this.mMCLick = mMCLick;
        synchronized(this) {
            // The handler is read at click time, not in executeBindings. This bit only keeps
            // hasPendingBindings true until the next pass clears it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding needs the same owner to observe lifecycle-aware data.
        loginHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding that setContainedBinding registered.
                return onChangeLoginHeaderLayout((IncludeLoginHeaderLayoutNewSzxdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginHeaderLayout(IncludeLoginHeaderLayoutNewSzxdBinding LoginHeaderLayout, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the header as changed. executeBindings calls executeBindingsOn for the
                    // header on every pass regardless of this bit.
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
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // mid-pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // password.length() < 6 ? 0.3f : 1.0f
        float mboundView2Alpha = 0f;
        // password.trim().length() != 0 ? View.VISIBLE : View.INVISIBLE
        int mboundView1Visibility = 0;
        // password.length() >= 6
        boolean mboundView2Clickable = false;

        // 0xc means the text bit (0x4) or the full-rebind bit (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // read etPassword.getText()
                Editable passwordText = etPassword.getText();
                java.lang.String password = null;
                // Null text leaves the length at 0 and the trimmed string at null, so it counts as
                // both too short and blank.
                if (passwordText != null) {
                    password = passwordText.toString();
                }
                int passwordLength = 0;
                java.lang.String passwordTrimmed = null;
                if (password != null) {
                    passwordLength = password.length();
                    passwordTrimmed = password.trim();
                }

                // read password.length() < 6
                boolean passwordTooShort = (6) > (passwordLength);
            if((dirtyFlags & 0xcL) != 0) {
                if(passwordTooShort) {
                        // These bits only record which branch was taken. The values below are
                        // computed straight from passwordTooShort.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }

                int passwordTrimmedLength = ((passwordTrimmed) != (null) ? (passwordTrimmed.length()) : (0));
                mboundView2Clickable = !passwordTooShort;
                mboundView2Alpha = ((passwordTooShort) ? (0.3f) : (1.0f));

                // read password.trim().length() != 0
                boolean passwordNotBlank = passwordTrimmedLength != 0;
            if((dirtyFlags & 0xcL) != 0) {
                if(passwordNotBlank) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // The default 0 equals View.VISIBLE, so only the blank case needs an explicit
                // value.
                if (!passwordNotBlank) {
                    mboundView1Visibility = View.INVISIBLE;
                }
        }
        // Runs only on a full rebind, so the watcher and click listener are installed once rather
        // than on every keystroke.
        if ((dirtyFlags & 0x8L) != 0) {
            // The before, on and after callbacks are null. Only the inverse listener is attached,
            // so each text change sets bit 0x4 and requests a rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            // Sets the click listener together with the clickable flag, so a password under six
            // characters leaves the text view unclickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView2, mCallback7, mboundView2Clickable);
            if(getBuildSdkInt() >= 11) {

                    // The alpha of 0.3 or 1.0 visually marks the text view as disabled or enabled.
                    this.mboundView2.setAlpha(mboundView2Alpha);
            }
        }
        // Applies the header binding's pending changes as part of this pass.
        executeBindingsOn(loginHeaderLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mMCLick
        ClickHandler mMCLick = this.mMCLick;



        switch(sourceId) {
            // Source 2 is mCallback7 on the text view.
            case 2: {
                // mMCLick != null
                boolean mMCLickJavaLangObjectNull = false;

                mMCLickJavaLangObjectNull = (mMCLick) != (null);
                if (mMCLickJavaLangObjectNull) {
                    mMCLick.forgetPassword(getRoot().getContext());
                }
                break;
            }
            // Source 1 is mCallback6 on the image view. etPassword is passed so the handler can
            // read the entered password itself.
            case 1: {
                // mMCLick != null
                boolean mMCLickJavaLangObjectNull = false;

                mMCLickJavaLangObjectNull = (mMCLick) != (null);
                if (mMCLickJavaLangObjectNull) {
                    mMCLick.modifyPassword(getRoot().getContext(),etPassword);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginHeaderLayout
        flag 1 (0x2L): mMCLick
        flag 2 (0x4L): etPassword text
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
