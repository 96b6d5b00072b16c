package com.synonor.video.activity;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.util.AppContext;

/** Cast to TV: with no cast device in reach, the device search ends by saying none was found. */
@RunWith(RobolectricTestRunner.class)
public class LeBoActivityTest {

    @Test
    public void searchWithoutDevicesSaysNoneFound() {
        AppContext.init(RuntimeEnvironment.getApplication());
        LeBoActivity activity = Robolectric.buildActivity(LeBoActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        List<String> shown = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("未搜索到有效设备"));
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
