/*
 * WalletLikeActivity fills in BaseTitleActivity's hooks: a TextView as content, a title and the
 * back and submit switches in initView, and a counter in onSubmit. Each test builds the activity
 * through setup. The first checks the title bar and that the content was placed in fl_cont. The
 * second checks that the submit button only calls onSubmit, while the back button finishes the
 * activity.
 */
package com.lanvonor.szxd.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.lanvonor.szxd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseTitleActivityTest {

    public static class WalletLikeActivity extends BaseTitleActivity {
        int submits;
        View content;

        @Override
        protected View setContView() {
            // Kept in a field so the test can check where the base class put it.
            content = new TextView(this);
            return content;
        }

        @Override
        protected void initView() {
            super.initView();
            setTitle("钱包");
            isShowBack(true);
            isShowSubmit(true);
        }

        @Override
        protected void initData() {
        }

        @Override
        protected void initListener() {
        }

        @Override
        protected void onSubmit() {
            submits++;
        }

        @Override
        public void processClick(View v) {
        }
    }

    @Test
    public void titleBarShowsTitleAndContent() {
        WalletLikeActivity activity = Robolectric.buildActivity(WalletLikeActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        assertEquals("钱包", title.getText().toString());
        assertTrue(activity.findViewById(R.id.rl_back_btn).getVisibility() == View.VISIBLE);
        // rl_add_btn stays GONE even though isShowSubmit(true) was called; submit is the separate
        // tv_submit.
        assertTrue(activity.findViewById(R.id.rl_add_btn).getVisibility() == View.GONE);
        // The view returned by setContView is added straight into fl_cont.
        assertEquals(activity.findViewById(R.id.fl_cont), activity.content.getParent());
    }

    @Test
    public void backButtonFinishesAndSubmitGoesToOnSubmit() {
        WalletLikeActivity activity = Robolectric.buildActivity(WalletLikeActivity.class).setup().get();
        // A submit click reaches onSubmit once and does not finish the activity; only the back
        // button does that.
        activity.tv_submit.performClick();
        assertEquals(1, activity.submits);
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.rl_back_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
