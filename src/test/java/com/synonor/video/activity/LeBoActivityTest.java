/*
 * Opens LeBoActivity after AppContext is set up and with no device put into the cast library. It
 * then runs the main looper's queued work so the search can end, and checks the shown texts for
 * 未搜索到有效设备.
 */
package com.synonor.video.activity;

import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.util.AppContext;
import testsupport.Views;

/** Cast to TV: with no cast device in reach, the device search ends by saying none was found. */
@RunWith(RobolectricTestRunner.class)
public class LeBoActivityTest {

    @Test
    public void searchWithoutDevicesSaysNoneFound() {
        AppContext.init(RuntimeEnvironment.getApplication());
        LeBoActivity activity = Robolectric.buildActivity(LeBoActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        List<String> shown = Views.shownTexts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("未搜索到有效设备"));
    }
}
