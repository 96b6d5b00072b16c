/*
 * Opens the personal-information screen by its route and gathers the NumberPicker wheels of the
 * picker dialog a row shows, so tests can read or turn them.
 */
package testsupport;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.lanvonor.szxd.z_new_szxd.ui.personal.PersonalInformationActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;

/** Personal information (/szxd/userInfo) and the wheel pickers its rows open. */
public final class PersonalInfo {
    private PersonalInfo() {
    }

    /** Opens the screen by its route, as the social space's edit button does. */
    public static PersonalInformationActivity open(Application app) {
        return Opened.route(app, "/szxd/userInfo", null, PersonalInformationActivity.class);
    }

    /** Runs the looper 300 ms on and returns the wheels of the picker dialog it shows. */
    public static List<NumberPicker> wheels() {
        MainScreen.idle();
        // The latest dialog shown anywhere is used, so the row must be tapped just before this
        // call.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no picker", dialog);
        List<NumberPicker> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Depth-first, so wheels come in view-tree order. A NumberPicker's own children are not
     * searched, because the first branch stops there.
     */
    private static void collect(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
