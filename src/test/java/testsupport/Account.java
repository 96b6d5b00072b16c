/*
 * Puts acc-7 in place as the signed-in user on top of a fresh StubServer session. prepare starts
 * the server, clears its request log, points the router at the Robolectric application, resets the
 * click throttle and the cached real-name detail, then calls signIn. configure calls prepare
 * first, so the server and the user exist before the app context, activity stack and network layer
 * are initialised. signIn builds the user from JSON, which lets a caller splice extra fields into
 * accountInfo.
 */
package testsupport;

import android.app.Application;

import com.synonor.authentication.AuthManager;
import com.synonor.common.utils.LoginManager;
import com.synonor.router.model.login.LongMarchUserBean;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import app.util.ActivityStack;
import app.util.AppContext;
import app.util.SharedPrefs;
import stubserver.StubServer;
import util.GsonUtils;

/** The account acc-7 signed in, with the stand-in server, for the screens of one's own account, space and messages. */
public final class Account {
    private Account() {
    }

    /** Stores acc-7 (account type 0) signed in, past the first-run mention, with more account fields (",..." or ""). */
    public static void signIn(String fields) {
        SharedPrefs.putBoolean("key_isfirst_show_mention", false);
        // fields is appended right after accountType inside accountInfo, so it must be empty or
        // start with a comma. For example, ,"nickname":"A" gives an accountInfo holding accountId
        // acc-7, accountType 0 and nickname A.
        LoginManager.INSTANCE.saveUser(GsonUtils.INSTANCE.fromJson(
                "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountType\":0" + fields + "}}",
                LongMarchUserBean.class));
    }

    /**
     * Starts the stand-in server with no requests so far, hands ARouter the app, resets the click throttle, forgets
     * the stored real-name check and signs acc-7 in with the fields.
     */
    public static Application prepare(String fields) throws IOException, ReflectiveOperationException {
        StubServer.start();
        // Clearing right after start means later request assertions see only what this test sends.
        StubServer.clearRequests();
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.follow(app);
        Throttle.reset();
        // Nulling the cached detail keeps an earlier test's real-name state from carrying into
        // this one.
        AuthManager.INSTANCE.setAccountAuthDetail(null);
        signIn(fields);
        return app;
    }

    /** As prepare, with the app's context, activity stack and network layer (no retries) set up as SApplication does. */
    public static Application configure(String fields) throws IOException, ReflectiveOperationException {
        Application app = prepare(fields);
        AppContext.init(app);
        ActivityStack.getInstance().init(app);
        AppStart.network(app);
        return app;
    }
}
