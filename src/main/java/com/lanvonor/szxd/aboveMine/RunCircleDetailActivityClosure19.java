/*
 * Click listener bound to a RunCircleDetailActivity; each click dismisses that activity's
 * sendDialog through the stored activity reference.
 */
package com.lanvonor.szxd.aboveMine;

import android.view.View;

class RunCircleDetailActivityClosure19 implements View.OnClickListener {
    final RunCircleDetailActivity activity;

    RunCircleDetailActivityClosure19(RunCircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendDialog.dismiss();
    }
}
