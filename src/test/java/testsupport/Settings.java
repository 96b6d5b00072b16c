/*
 * Opens the settings screen by its route after registering an account answer that is not real-name
 * verified. row and realName tap a row and build the screen it opens, checking its class.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.personal.SettingActivity;

import java.io.IOException;

/** The settings (/szxd/setting) opened by their route, and the screens their rows open. */
public final class Settings {
    private Settings() {
    }

    /** Account.prepare with no more fields; the server answers that the account is not verified by real name. */
    public static Application prepare(Documents documents) throws IOException, ReflectiveOperationException {
        Application app = Account.prepare("");
        // realNameState false makes the real-name row react as for an unverified account.
        documents.put("GET", "/changzheng-user-center-api/api/account/accountAuthDetail", Served.ok("{\"realNameState\":false}"));
        return app;
    }

    /** Opens the settings by their route. */
    public static SettingActivity open(Application app) {
        return Opened.route(app, "/szxd/setting", null, SettingActivity.class);
    }

    /** Opens the settings, taps the row and sets up the screen it opens, checking its type. */
    public static <T extends Activity> T row(Application app, int id, Class<T> type) {
        SettingActivity settings = open(app);
        // tap fails when nothing opened, and build then checks the opened screen's class.
        return Opened.build(Opened.tap(app, settings, settings.findViewById(id)), type);
    }

    /** Opens the settings, taps real name and sets up the screen it opens once the account's state is in, checking its type. */
    public static <T extends Activity> T realName(Application app, Class<T> type) throws InterruptedException {
        SettingActivity settings = open(app);
        settings.findViewById(R.id.tv_real_name_certification).performClick();
        Intent[] intent = new Intent[1];
        // tap is not used because this screen opens only after the account's state arrives from
        // the server. Each poll stores the started intent in the array until one appears, failing
        // after 10 s.
        Waits.until(() -> (intent[0] = AppStart.started(app, settings)) != null, 10_000);
        return Opened.build(intent[0], type);
    }
}
