/*
 * Runs Robolectric checks on DefaultNavigationBar, built through its Builder on a plain AppCompat
 * activity. Each test starts from a TextView set as the content view and builds a bar. It then
 * checks the resulting view tree: the bar and the content are stacked in a LinearLayout, and that
 * order holds even when the content is replaced afterwards. The remaining tests cover how clicks
 * are routed: back finishes by default, a left listener takes the place of back, and a right
 * listener runs when right text is given.
 */
package com.synonor.common.widget.view.navigationbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DefaultNavigationBarTest {

    private AppCompatActivity activity;
    private TextView content;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme has to be on the activity before setup() runs onCreate; this NoActionBar
        // AppCompat theme gives the window no action bar of its own.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        activity = controller.setup().get();
        content = new TextView(activity);
        // Content is in place before any bar is built, so each test sees how the bar wraps an
        // existing layout.
        activity.setContentView(content);
    }

    /**
     * Returns the Toolbar's first ImageButton child, which serves as its navigation button, or
     * null when the Toolbar has none.
     */
    private static ImageButton backButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return (ImageButton) toolbar.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void titleShowsAboveTheScreenAndBackFinishes() {
        DefaultNavigationBar bar = new DefaultNavigationBar.Builder(activity).setTitle("我的跑团").create();

        assertEquals("我的跑团", bar.titleView.getText().toString());
        // The bar moves the content into a column, with the bar first and the content second.
        ViewGroup column = (ViewGroup) content.getParent();
        assertTrue(column instanceof LinearLayout);
        assertSame(bar.getNavigationView(), column.getChildAt(0));
        assertSame(content, column.getChildAt(1));

        backButton(bar.toolbar).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLayoutSetAfterTheBarKeepsTheBarAboveIt() {
        DefaultNavigationBar bar = new DefaultNavigationBar.Builder(activity).setTitle("我的成绩").create();
        TextView later = new TextView(activity);
        // Replacing the content after the bar exists must still leave the bar on top.
        activity.setContentView(later);

        ViewGroup column = (ViewGroup) later.getParent();
        assertSame(bar.getNavigationView(), column.getChildAt(0));
        assertSame(later, column.getChildAt(1));
        // The column sits directly inside the android.R.id.content frame.
        assertSame(activity.findViewById(android.R.id.content), column.getParent());
    }

    @Test
    public void leftClickListenerTakesThePlaceOfBack() {
        // A one-element array serves as a counter the lambda can change, because Java lambdas may
        // capture only effectively final locals.
        int[] clicks = new int[1];
        DefaultNavigationBar bar = new DefaultNavigationBar.Builder(activity)
                .setTitle("筛选")
                .setLeftText("取消")
                .setLeftClickListener(v -> clicks[0]++)
                .create();

        backButton(bar.toolbar).performClick();
        bar.leftTextView.performClick();

        // The navigation button and the left text both ran the same listener, 1 + 1 = 2, and
        // neither one finished the activity.
        assertEquals(2, clicks[0]);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void hiddenBackLeavesNoBackButton() {
        DefaultNavigationBar bar = new DefaultNavigationBar.Builder(activity)
                .setTitle("完赛证书")
                .setBackVisible(false)
                .create();

        // Hiding back leaves no navigation icon, so backButton would find nothing.
        assertNull(bar.toolbar.getNavigationIcon());
        // Without right text, the right view is gone.
        assertEquals(View.GONE, bar.rightTextView.getVisibility());
    }

    @Test
    public void rightTextRunsTheRightAction() {
        int[] clicks = new int[1];
        DefaultNavigationBar bar = new DefaultNavigationBar.Builder(activity)
                .setTitle("我的跑团")
                .setRightText("创建跑团")
                .setRightClickListener(v -> clicks[0]++)
                .create();

        // Giving right text makes the right view shown.
        assertEquals(View.VISIBLE, bar.rightTextView.getVisibility());
        bar.rightTextView.performClick();
        assertEquals(1, clicks[0]);
    }
}
