/*
 * Robolectric tests of the privacy-consent start flow, restricted mode and the user-info request.
 * setUp boots the app, creates a plain activity and gives the UserManager singleton a logged-in
 * user. runFlowAndClick starts the privacy flow and checks that it is still in state 0 while the
 * dialog is open. It then presses one dialog button and drains the main looper. The tests share
 * process-wide singletons such as AppLauncher, UserManager, EventCache and AppBootstrap.appConfig,
 * so what one step sets carries into the next.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.*;
import android.content.DialogInterface;
import android.os.SystemClock;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.*;

@RunWith(RobolectricTestRunner.class)
public class PrivacyFlowTest {
    Application app;
    Activity activity;

    @Before
    public void setUp() throws Exception {
        app = AppStartTest.boot();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Every flow then starts with a user id and token already known.
        UserManager.getInstance().userInfo = new JSONObject("{\"userId\":\"u1\",\"token\":\"t1\"}");
    }

    private LoginFlow.Handler runFlowAndClick(int button) {
        LoginFlow.Handler flow = new LoginFlow.Handler(new LoginFlow());
        AppLauncher.getInstance().startWithPrivacy(activity, flow);
        // startWithPrivacy must show the dialog before it returns, or getLatestDialog would not
        // find it here.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // State 0 means no answer yet; the tests expect 1 after agreeing and 2 after disagreeing.
        assertEquals(0, flow.state);
        dialog.getButton(button).performClick();
        // Runs what the click posted to the main looper, so the returned state includes that
        // posted work.
        ShadowLooper.idleMainLooper();
        return flow;
    }

    @Test
    public void disagreeThenAgreeThenAlreadyAccepted() {
        // Disagreeing leaves the flow unfinished in state 2 and records no consent.
        LoginFlow.Handler refused = runFlowAndClick(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, refused.state);
        assertFalse(refused.finished);
        assertFalse(AppLauncher.getInstance().isPrivacyAccepted());

        LoginFlow.Handler agreed = runFlowAndClick(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, agreed.state);
        assertTrue(agreed.finished);
        // A fresh AppLauncher also sees the acceptance, so it is stored rather than held only in
        // the singleton.
        assertTrue(new AppLauncher().isPrivacyAccepted());

        // Once consent is stored, startWithPrivacy finishes the flow at once, with no dialog click
        // and no looper idling.
        LoginFlow.Handler again = new LoginFlow.Handler(new LoginFlow());
        AppLauncher.getInstance().startWithPrivacy(activity, again);
        assertTrue(again.finished);

        // Logging out clears the stored acceptance.
        AppLauncher.getInstance().logout(activity);
        assertFalse(new AppLauncher().isPrivacyAccepted());
    }

    @Test
    public void flowStartsWithoutAConfigAndShowsTheAdDialogWithoutWaiting() {
        SdkConfig config = AppBootstrap.appConfig;
        AppBootstrap.appConfig = null;
        // With no config, the flow still shows the dialog and reaches state 2.
        assertEquals(2, runFlowAndClick(DialogInterface.BUTTON_NEGATIVE).state);

        AppBootstrap.appConfig = config;
        // With showAd on, the flow must not wait for an ad: the whole run, including the looper
        // idling, stays under 2000 ms of uptime.
        config.showAd = true;
        long before = SystemClock.uptimeMillis();
        runFlowAndClick(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(SystemClock.uptimeMillis() - before < 2000);
    }

    @Test
    public void uuidIsKeptAndLeavingRestrictedModeFlushesQueues() {
        AppLauncher launcher = AppLauncher.getInstance();
        String uuid = launcher.getUuid();
        // The uuid is stored, so a new AppLauncher reads back the same value.
        assertEquals(uuid, new AppLauncher().getUuid());

        // In restricted mode, events and store writes are held back: the event waits in
        // EventCache's pending list and the saved key reads as null.
        launcher.setRestricted(true, false);
        EventTracker.getInstance().trackEvent("queued", null, uuid);
        LocalStore store = LocalStore.getInstance(app);
        store.save("pending_key", "v1");
        assertEquals(1, EventCache.getInstance().pendingEvents.size());
        assertNull(store.get("pending_key"));

        // Leaving restricted mode flushes both queues: the pending list empties and the held value
        // is written.
        launcher.setRestricted(false, false);
        assertTrue(EventCache.getInstance().pendingEvents.isEmpty());
        assertEquals("v1", store.get("pending_key"));
    }

    @Test
    public void userInfoRequestGoesOneAtATimeToTheServer() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        // Port 0 lets the system pick a free port; the handler counts each request and answers
        // with user u9.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            byte[] body = "{\"userId\":\"u9\",\"token\":\"t9\"}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // Points the app's base URL at the local server, in the same preferences file the app
            // reads.
            app.getSharedPreferences("sp_table_config", 0).edit().putString(CommonHelper.KEY_BASE_URL,
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
            AtomicReference<UserState> answer = new AtomicReference<>();
            UserManager.getInstance().fetchUserInfo(answer::set, true);
            // This second request comes while the first one is in flight, as the requesting flag
            // confirms, and must not send a request of its own.
            AppBootstrap.requestUserInfo();
            assertTrue(UserInfoRequester.getInstance().requesting.get());
            // Polls for up to 200 × 50 ms = 10 s, idling the main looper so that a callback posted
            // there can deliver the answer.
            for (int i = 0; i < 200 && answer.get() == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("u9", answer.get().info.getString("userId"));
            // One hit shows that both calls shared a single request, and the flag is cleared once
            // that request completes.
            assertEquals(1, hits.get());
            assertFalse(UserInfoRequester.getInstance().requesting.get());
        } finally {
            server.stop(0);
        }
    }
}
