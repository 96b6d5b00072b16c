/*
 * Helps tests of the main screen's Mine tab. answer serves, through Documents, every GET the tab
 * makes, with empty or zero data and an unverified real-name state, so the tab renders without
 * sport data, videos or banners. open builds MainActivity, switches to the given tab index and
 * idles 300 ms. tabs and itemTypes read the tab strip's children and the list's view types for
 * assertions.
 */
package testsupport;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The main screen's Mine tab against the stand-in server: what it asks answered, its page tabs and its cards. */
public final class MineTab {
    private MineTab() {
    }

    /** The server answers the app's configuration and everything the tab asks, with no sport data, videos or banners. */
    public static void answer(Documents documents) throws IOException {
        documents.put("GET", "/changzheng-basic-center-api/api/app/configure", Served.ok("{}"));
        // User info is answered with StubServer.ENVELOPE as it stands, not wrapped by Served.ok.
        documents.put("GET", "/changzheng-user-center-api/api/account/userInfo", StubServer.ENVELOPE);
        documents.put("GET", "/changzheng-user-center-api/api/message/count", Served.ok("{\"unReadMessageCount\":0}"));
        // authed 0 here and withData 0 on the next two endpoints give the sport cards no data.
        documents.put("GET", "/changzheng-sport-proxy-api/api/sport/data/user/marathon", Served.ok("{\"authed\":0}"));
        documents.put("GET", "/changzheng-sport-proxy-api/api/sport/data/user/online", Served.ok("{\"withData\":0}"));
        documents.put("GET", "/changzheng-sport-proxy-api/api/sport/data/user/count", Served.ok("{\"withData\":0}"));
        documents.put("GET", "/changzheng-content-center-api/api/video/wonderful", Served.ok("[]"));
        documents.put("GET", "/changzheng-marketing-center-api/api/banner/embedded", Served.ok("[]"));
        // realNameState false answers the real-name lookup as not verified.
        documents.put("GET", "/changzheng-user-center-api/api/account/accountAuthDetail", Served.ok("{\"realNameState\":false}"));
    }

    /** Opens the main screen on that tab (3: Mine) and runs the looper 300 ms on. */
    public static MainActivity open(Application app, int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        main.selectTabIndex(tab);
        MainScreen.idle();
        return main;
    }

    /** The Mine tab's page tabs (online, marathon, sport totals). */
    public static ViewGroup tabs(MainActivity main) {
        // The first child of the CommonTabLayout is the container holding one view per page tab,
        // so its child count is the number of tabs.
        return (ViewGroup) ((CommonTabLayout) main.findViewById(R.id.ctLayout)).getChildAt(0);
    }

    /** The view types of the cards the list holds. */
    public static List<Integer> itemTypes(RecyclerView list) {
        List<Integer> types = new ArrayList<>();
        // Every adapter position is read, including rows not laid out, so the list need not be
        // laid out first. An empty adapter gives an empty list.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            types.add(list.getAdapter().getItemViewType(i));
        }
        return types;
    }
}
