package testsupport;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.MineOrgListActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgDetailActivity;
import com.synonor.common.utils.LoginManager;
import com.synonor.router.model.login.LongMarchUserBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;

import app.run.NoticeTracker;
import stubserver.StubServer;
import util.GsonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** My running groups (what a notice's OrganizationList opens) and the page of group 77 opened from its row. */
public final class MyGroups {
    public static final String PATH = "/main-api/api/changzheng-user-center-api/api/runningGroup/";

    private MyGroups() {
    }

    /**
     * Starts the stand-in server, hands ARouter the app, lets it use location and storage and signs the account in;
     * the server lists group 77 西湖晨跑团 with that many members and answers its detail with the given fields.
     */
    public static Application prepare(Documents documents, String accountId, int members, String fields)
            throws IOException, ReflectiveOperationException {
        StubServer.start();
        StubServer.clearRequests();
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.follow(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginManager.INSTANCE.saveUser(GsonUtils.INSTANCE.fromJson("{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\""
                + accountId + "\",\"accountType\":0}}", LongMarchUserBean.class));
        documents.put("GET", PATH + "myGroups", Served.ok("[{\"runningGroupId\":77,\"name\":\"西湖晨跑团\",\"memberAmount\":"
                + members + ",\"top\":false}]"));
        documents.put("GET", PATH + "detail", detail(members, fields));
        return app;
    }

    /** Group 77's detail as its leader sees it (joined, bank details missing), with the given fields. */
    public static String detail(int members, String fields) {
        return Served.ok("{\"runningGroupInfo\":{\"runningGroupId\":77," + fields + ",\"userStatus\":1,\"memberType\":7,"
                + "\"memberAmount\":" + members + ",\"isFillBank\":true},\"runningGroupMembers\":[]}");
    }

    /** Opens my groups as the notice does, taps the first group and waits for its page to show the group's name. */
    public static OrgDetailActivity open() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new NoticeTracker(host).launch("OrganizationList", "");
        MineOrgListActivity groups = Robolectric.buildActivity(MineOrgListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = groups.findViewById(R.id.rv_organization_list);
        Waits.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10_000);
        Views.layout(list);
        list.getChildAt(0).performClick();
        OrgDetailActivity detail = next(groups, OrgDetailActivity.class);
        TextView name = detail.findViewById(R.id.tv_org_name);
        Waits.until("group page shown", () -> name.getText().length() > 0, 10_000);
        return detail;
    }

    /** Sets up the next screen the activity opened (for a result or not), checking its type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        Intent intent = started != null ? started.intent : shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
