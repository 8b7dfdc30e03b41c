/*
 * Robolectric tests of WebConnector, the facade a game calls. Each test builds a fresh activity
 * and a connector initialised with an app id, records what the game's callbacks receive as strings
 * in events, and checks dialogs, started intents and requests sent to a LocalServer. Callbacks
 * that may arrive through the main looper are drained with ShadowLooper.idleMainLooper or
 * awaitOnMain before asserting. The last test expects UnionSdkDelegate's login to end in a cancel,
 * which matches UnionManager.login.
 */
package com.vivo.unionsdk.facade;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.vivo.unionsdk.LocalServer;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.pay.PayManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static com.vivo.unionsdk.LocalServer.awaitOnMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebConnectorTest {

    /**
     * Entries are appended in arrival order, and several tests compare the whole list's toString,
     * so the order matters.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private WebConnector connector;

    @Before
    public void setUp() {
        // setup drives the activity through its start-up lifecycle so it can show dialogs and
        // start activities.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        connector = new WebConnector();
        connector.initSdk(activity.getApplicationContext(), "union_app_id", false, null);
    }

    private final VivoExitCallback exitCallback = new VivoExitCallback() {
        @Override
        public void onExitCancel() {
            events.add("cancel");
        }

        @Override
        public void onExitConfirm() {
            events.add("confirm");
        }
    };

    /**
     * The openId is recorded so the real-name test can read it back and look for it in the
     * request.
     */
    private final VivoAccountCallback accountCallback = new VivoAccountCallback() {
        @Override
        public void onVivoAccountLogin(String userName, String openId, String authToken) {
            events.add("login " + openId);
        }

        @Override
        public void onVivoAccountLoginCancel() {
            events.add("login cancelled");
        }
    };

    private final VivoRealNameInfoCallback realNameCallback = new VivoRealNameInfoCallback() {
        @Override
        public void onGetRealNameInfoSucceed(boolean isRealName) {
            events.add("real name " + isRealName);
        }

        @Override
        public void onGetRealNameInfoFailed() {
            events.add("real name failed");
        }
    };

    @Test
    public void exitDialogButtonsReachTheGame() {
        connector.exitGame(activity, exitCallback);
        // The first dialog's negative button should give "cancel"; a second exitGame then opens a
        // new latest dialog for the positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        connector.exitGame(activity, exitCallback);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any callback a button posted, before the order [cancel,
        // confirm] is checked.
        ShadowLooper.idleMainLooper();
        assertEquals("[cancel, confirm]", events.toString());
    }

    @Test
    public void userCenterOpensTheSubAccountLoginPage() {
        connector.showUserCenter(activity);
        ShadowLooper.idleMainLooper();
        // showUserCenter is expected to start a plain ACTION_VIEW intent on the sub-account login
        // page once the looper is idle.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://joint.example/game-subaccount-login", intent.getDataString());
    }

    @Test
    public void gameCenterLinkCarriesItsParams() {
        connector.openGameCenter(activity);
        // The game center intent is read without idling the looper, so it is expected to be
        // started directly within openGameCenter.
        Uri link = shadowOf(activity).getNextStartedActivity().getData();
        assertEquals("gamecenter", link.getScheme());
        assertEquals("841", link.getQueryParameter("origin"));
        assertEquals(activity.getPackageName(), link.getQueryParameter("pkgName"));
    }

    @Test
    public void realNameCheckSendsTheAccountAndReachesTheGame() throws Exception {
        // This server belongs to this test alone and is stopped in finally even when an assertion
        // fails.
        LocalServer server = new LocalServer();
        try {
            // Logging in first provides the account whose openId the real-name check should send.
            connector.login(activity, accountCallback);
            // Status 200 with data true is expected to reach the game as "real name true".
            server.body = "{\"code\":200,\"data\":true}";
            connector.checkRealNameAuth(activity, realNameCallback);
            // Two events means both the login and the real-name answer have arrived.
            awaitOnMain(() -> events.size() == 2);
            // Strips the "login " prefix, so "login abc" gives "abc".
            String openId = events.get(0).substring("login ".length());
            assertTrue(server.lastRequest.startsWith("/realNameAuth/isAuthed?"));
            assertTrue(server.lastRequest.contains("openid=" + openId));
            assertTrue(server.lastRequest.contains("pkgName=" + activity.getPackageName()));
            assertEquals("real name true", events.get(1));

            // With status 500 the same check is expected to call onGetRealNameInfoFailed, which
            // becomes the third event.
            server.code = 500;
            connector.checkRealNameAuth(activity, realNameCallback);
            awaitOnMain(() -> events.size() == 3);
            assertEquals("real name failed", events.get(2));
        } finally {
            server.stop();
        }
    }

    @Test
    public void payAnswersUnpaid() {
        connector.pay(activity, new VivoPayInfo(), (code, orderInfo) -> events.add("pay " + code));
        // Checked without idling, so pay is expected to answer RESULT_UNPAID synchronously.
        assertEquals("pay " + PayManager.RESULT_UNPAID, events.get(0));
    }

    @Test
    public void queryOrderNeedsTheOrderHandlerThenReachesIt() {
        try {
            // queryOrder before any order handler is registered must throw a RuntimeException with
            // exactly this message.
            connector.queryOrder("cp");
            fail();
        } catch (RuntimeException expected) {
            assertEquals("Must call registerOrderResultEventHandler first", expected.getMessage());
        }
        connector.registerOrderHandler(activity, orders -> events.add("orders " + orders.size()));
        connector.queryOrder("cp");
        ShadowLooper.idleMainLooper();
        // After registering, the query is expected to hand the handler an empty list, recorded as
        // "orders 0" once the looper is idle.
        assertEquals("[orders 0]", events.toString());
    }

    @Test(expected = RuntimeException.class)
    public void secretaryNeedsAHandler() {
        // A null secretary handler is expected to throw a RuntimeException rather than be ignored.
        connector.registerSecretary(activity, null);
    }

    @Test
    public void delegateHandsCallsToTheGameService() {
        UnionSdkDelegate delegate = new UnionSdkDelegate();
        delegate.initSdk(activity, "vivo_union_id", false, null);
        delegate.login(activity, accountCallback);
        assertEquals("vivo_union_id", delegate.getAppId());
        // getAppId must return the id given to initSdk, and login must end in a single cancel
        // event.
        assertEquals("[login cancelled]", events.toString());
    }
}
