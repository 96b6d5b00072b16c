/*
 * Serves a two-entry binding list and builds DeviceBindingListActivity, then checks the row
 * labels. It also checks that tapping the second row starts GarminBindingActivity with that row's
 * bean as the Parcelable "deviceModel" extra. start must put the document before building the
 * activity, because the list is requested during setup. It then waits for both rows and lays them
 * out so view holders exist.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.personal.activity.DeviceBindingListActivity;
import com.lanvonor.szxd.z_new_szxd.ui.personal.activity.GarminBindingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


import stubserver.StubServer;
import testsupport.Documents;
import testsupport.Throttle;
import testsupport.Views;
import testsupport.Waits;

/** Smart-wear settings: the platforms the server lists show as rows, and a watch row opens its bind page. */
@RunWith(RobolectricTestRunner.class)
public class DeviceBindingListTest {
    private static final String PATH = "/changzheng-sport-proxy-api/api/equipment/bindingList";
    private final Documents documents = new Documents();

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    private DeviceBindingListActivity start(String list) throws Exception {
        StubServer.start();
        // Wraps the raw JSON array in a success envelope with code 0.
        documents.put("GET", PATH, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":" + list + "}");
        DeviceBindingListActivity activity = Robolectric.buildActivity(DeviceBindingListActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rvList);
        // Waits until both rows are counted, because the list arrives asynchronously after setup.
        Waits.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 2, 10_000);
        Views.layout(rv);
        return activity;
    }

    @Test
    public void platformsShowAndAWatchOpensItsBindPage() throws Exception {
        DeviceBindingListActivity activity = start("[{\"authorized\":true,\"equipmentType\":1},"
                + "{\"authorized\":false,\"equipmentType\":6}]");
        RecyclerView rv = activity.findViewById(R.id.rvList);
        // All row texts are joined into one string, which also serves as the failure message.
        String all = String.join("|", Views.texts(rv));
        // The authorized entry shows the bound label and the unauthorized one the unbound label.
        assertTrue(all, all.contains("智能手表｜已绑定设备"));
        assertTrue(all, all.contains("智能手表｜未绑定设备"));

        // Position 1 is the second, unauthorized entry, which has equipmentType 6.
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(1);
        assertNotNull(row);
        // ClickThrottle's shared last click time outlives earlier tests in this JVM
        Throttle.reset();
        row.itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(GarminBindingActivity.class.getName(), next.getComponent().getClassName());
        // The extra must carry the tapped row's own bean, so its equipmentType is the 6 that was
        // served.
        assertEquals(Integer.valueOf(6),
                ((com.lanvonor.szxd.z_new_szxd.ui.personal.bean.SportDeviceStatusBean)
                        next.getParcelableExtra("deviceModel")).getEquipmentType());
    }
}
