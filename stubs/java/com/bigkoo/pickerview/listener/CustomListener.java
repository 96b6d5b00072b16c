// Stand-in for com.bigkoo.pickerview.listener.CustomListener (Android-PickerView): hands over the custom
// layout given with setLayoutRes.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
