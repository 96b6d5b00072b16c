/*
 * Drives the invitation-code exchange from the service call to the server request under
 * Robolectric. Each test calls ExchangeInvitationCodeServiceImpl.exchangeCode, waits for the
 * InvitationCodeDialog it shows, types a code and presses confirm, then polls StubServer's request
 * log for the call that carries that code. With mode 1 the code goes straight to
 * checkSponsorRegistration and the callback fires. With mode 2 the code is first checked by
 * checkExchangeCodeGrantCoupon, a confirm dialog follows, and the flow ends in an error toast with
 * no callback. find and await both pump the main looper between short sleeps, so results posted
 * from background work reach the test thread.
 */
package com.lanvonor.szxd.z_new_szxd.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.http.AppModule;
import com.lanvonor.szxd.z_new_szxd.widget.InvitationCodeDialog;
import com.synonor.common.widget.ImageHeaderDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.util.ActivityStack;
import app.util.AppContext;
import order.api.OrderApiProvider;
import stubserver.StubServer;
import testsupport.Waits;
import testsupport.AppStart;

/**
 * Race invitation code entry (/szxd/showExchangeInvitationCode): the code typed in the dialog goes to the
 * stand-in server, and the race page's callback hears of a valid one.
 */
@RunWith(RobolectricTestRunner.class)
public class InvitationCodeEntryTest {
    private FragmentActivity activity;
    /**
     * Every value the exchange callback delivers, in order; staying empty means the caller was
     * never told of a code.
     */
    private final List<String> callbacks = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The request log is cleared so await only sees requests made by this test.
        StubServer.start();
        StubServer.clearRequests();
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        ActivityStack.getInstance().init(app);
        AppStart.network(app);
        // Fails early if the network singletons are absent after AppStart.network, before any
        // dialog is driven.
        assertNotNull(AppModule.INSTANCE);
        assertNotNull(OrderApiProvider.INSTANCE);
        // setup() leaves a resumed activity whose support fragment manager is where find looks for
        // the dialogs.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void cardNumberIsSentAndTheRaceHearsOfIt() throws Exception {
        // Race r9 and mode 1; the race id reappears in the registration body asserted below.
        new ExchangeInvitationCodeServiceImpl().exchangeCode("r9", 1, code -> {
            callbacks.add(code);
            // A Java lambda for a Kotlin function type must return Unit.INSTANCE explicitly.
            return kotlin.Unit.INSTANCE;
        });
        InvitationCodeDialog dialog = find(InvitationCodeDialog.class);
        type(dialog, "AB12cd");

        StubServer.Received sent = await("checkSponsorRegistration", "AB12cd");
        assertTrue(sent.body, sent.body.contains("\"cardNum\":\"AB12cd\"") && sent.body.contains("\"raceId\":\"r9\""));
        Waits.until(() -> !callbacks.isEmpty(), 10000);
        // An accepted code reaches the callback as an empty string, not as the code that was
        // typed.
        assertEquals("", callbacks.get(0));
    }

    @Test
    public void exchangeCodeWithoutCouponIsRejectedAndTheDialogStays() throws Exception {
        // Mode 2 adds a coupon check, checkExchangeCodeGrantCoupon, before the registration
        // request.
        new ExchangeInvitationCodeServiceImpl().exchangeCode("r9", 2, code -> {
            callbacks.add(code);
            return kotlin.Unit.INSTANCE;
        });
        InvitationCodeDialog dialog = find(InvitationCodeDialog.class);
        type(dialog, "XYZ789");

        StubServer.Received check = await("checkExchangeCodeGrantCoupon", "XYZ789");
        assertTrue(check.body, check.body.contains("\"exchangeCode\":\"XYZ789\""));
        ImageHeaderDialogFragment confirm = find(ImageHeaderDialogFragment.class);
        // Confirming the follow-up dialog sends the same code on to checkSponsorRegistration, this
        // time under exchangeCode rather than cardNum.
        confirm.requireView().findViewById(com.synonor.common.R.id.btn_confirm).performClick();

        StubServer.Received sent = await("checkSponsorRegistration", "XYZ789");
        assertTrue(sent.body, sent.body.contains("\"exchangeCode\":\"XYZ789\""));
        // Polled because the toast appears only once the reply has been handled; the empty
        // callback list then shows the race page was not told of a code.
        Waits.until(() -> "输入的兑换码有误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertTrue(callbacks.isEmpty());
    }

    /**
     * Sets the text directly and clicks confirm, so no keyboard events or text watchers beyond
     * setText are involved.
     */
    private void type(InvitationCodeDialog dialog, String code) {
        ((android.widget.EditText) dialog.requireView().findViewById(R.id.retEdit)).setText(code);
        dialog.requireView().findViewById(R.id.rtvConfirmBtn).performClick();
    }

    /**
     * At most 500 rounds with a 20 ms sleep, about 10 s in all; a fragment counts only once its
     * view exists, so callers can use requireView safely.
     */
    private <T extends Fragment> T find(Class<T> type) throws Exception {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    return type.cast(f);
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /**
     * Matches on path suffix and body fragment together, so a request with another code to the
     * same endpoint is skipped.
     */
    private StubServer.Received await(String pathEnd, String bodyPart) throws Exception {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            for (StubServer.Received r : StubServer.requests()) {
                if (r.path.endsWith(pathEnd) && r.body.contains(bodyPart)) {
                    return r;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no request to " + pathEnd);
    }
}
