/*
 * Robolectric test that VoiceBroadcastSettingActivity stores its distance toggle in SharedPrefs
 * under "distance_broadcast_switch". AppContext must be initialised before the activity is built.
 * The test clicks the toggle once and reads the keys back with a default of true, so a key that
 * was never written counts as on.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ToggleButton;

import com.lanvonor.szxd.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AppContext;
import app.util.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class VoiceBroadcastSettingActivityTest {

    @Before
    public void setUp() {
        // SApplication.onCreate does this at the app's start.
        AppContext.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void switchingOffDistanceBroadcastIsKeptForTheRun() {
        VoiceBroadcastSettingActivity activity =
                Robolectric.buildActivity(VoiceBroadcastSettingActivity.class).setup().get();
        ToggleButton distance = activity.findViewById(R.id.tb_totalDistance_pause);

        // Every broadcast is on until the runner turns it off.
        assertTrue(distance.isChecked());
        distance.performClick();

        // The run reads the same key when it loads its voice settings.
        assertFalse(SharedPrefs.getBoolean("distance_broadcast_switch", true));
        // The duration key, read with the same default, must stay on: one click changes only the
        // distance setting.
        assertTrue(SharedPrefs.getBoolean("duration_broadcast_switch", true));
    }
}
