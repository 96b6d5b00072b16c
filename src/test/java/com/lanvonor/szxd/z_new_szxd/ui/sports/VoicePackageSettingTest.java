/*
 * Builds VoicePackageSettingActivity, lays out its list by hand, clicks the select button on the
 * second row, and checks what was saved under TTS_Noise. AppContext is initialised before the
 * activity is built.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.VoicePackageSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.util.AppContext;
import app.util.SharedPrefs;

/** Run settings: the voice package picked on its screen is saved under the key the run engine's sound effects read. */
@RunWith(RobolectricTestRunner.class)
public class VoicePackageSettingTest {

    @Test
    public void pickingAVoicePackageSavesItForTheRun() {
        AppContext.init(RuntimeEnvironment.getApplication());
        VoicePackageSettingActivity activity = Robolectric.buildActivity(VoicePackageSettingActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_video);
        // Robolectric gives the RecyclerView no size by itself. Without this measure and layout
        // into 1080×2000, no rows would be bound and findViewByPosition would return null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        ShadowLooper.idleMainLooper();
        View row = rv.getLayoutManager().findViewByPosition(1);
        row.findViewById(R.id.tvSelect).performClick();
        // Row index 1 saves "SalesMan"; the empty default means that no write fails the test.
        assertEquals("SalesMan", SharedPrefs.getString("TTS_Noise", ""));
    }
}
