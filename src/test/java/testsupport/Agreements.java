/*
 * Sends the READ_STATEMENT web command the way a page would and returns the agreement screen it
 * opens. The payload is JSON holding the statement under the key statement. The callback stub
 * records every callback name it receives into the caller's list. The started intent is taken from
 * the application's shadow, checked to target AgreementActivity, then built, set up and run to
 * idle.
 */
package testsupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.synonor.agreement.AgreementActivity;
import com.synonor.webview.CallbackToWebviewInterface;
import com.synonor.webview.service.ProcessCommandManager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;

/** A race statement opened by the web page's READ_STATEMENT command, as the race sign-up page sends it. */
public final class Agreements {
    private Agreements() {
    }

    /** Sends READ_STATEMENT with the statement (JSON), adding the callbacks the page gets to results; returns the statement's screen. */
    public static AgreementActivity statement(Application app, String statement, List<String> results) throws Exception {
        // The stub keeps a reference to results, so callbacks that arrive after this method
        // returns are still recorded there.
        ProcessCommandManager.Companion.getInstance().handleWebCommand("READ_STATEMENT",
                new Gson().toJson(Collections.singletonMap("statement", statement)),
                new CallbackToWebviewInterface.CallbackStub() {
                    @Override
                    public void onResult(String callbackname, String response) {
                        results.add(callbackname);
                    }

                    @Override
                    public void finishWebview() {
                    }

                    @Override
                    public void refreshWebview(String url) {
                    }
                });
        // A lambda can capture only effectively final locals, so a one-slot array lets the wait
        // store the intent it found.
        Intent[] intent = new Intent[1];
        // Polls for up to 10 000 ms. getNextStartedActivity consumes each intent it returns, so
        // the array keeps the one that ended the wait.
        Waits.until(() -> (intent[0] = shadowOf(app).getNextStartedActivity()) != null, 10_000);
        assertEquals(AgreementActivity.class.getName(), intent[0].getComponent().getClassName());
        AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class, intent[0]).setup().get();
        // Runs the work the screen posted during setup before the caller inspects it.
        ShadowLooper.idleMainLooper();
        return activity;
    }
}
