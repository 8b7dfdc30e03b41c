/*
 * Robolectric tests of the config query, each starting from the same state: a LocalServer
 * answering a JSON body with showAd and a blacklist, the stored last-update time set to 0, and one
 * finished query for com.kly.game.vivo. Every test therefore begins with one request already
 * counted. Tests then change the server's status code or the stored time, query again, and check
 * the request count, the stored values and the update time.
 */
package com.vivo.unionsdk.config;

import android.app.Application;

import com.vivo.unionsdk.ConfigTimeStore;
import com.vivo.unionsdk.LocalServer;
import com.vivo.unionsdk.UnionConstants;
import com.vivo.unionsdk.net.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static com.vivo.unionsdk.LocalServer.awaitOnMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UnionConfigManagerTest {

    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * The manager comes from getInstance and is not rebuilt for each test; setUp only re-runs init
     * and zeroes the stored time.
     */
    private final UnionConfigManager manager = UnionConfigManager.getInstance();
    private LocalServer server;
    /**
     * Counts how many times a query's callback has run; query compares it against a snapshot taken
     * before the call.
     */
    private int loaded;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
        // Status code 0 with showAd "1"; the first test expects to read that "1" back through
        // getConfigValue.
        server.body = "{\"code\":0,\"data\":{\"showAd\":\"1\",\"blacklist\":\"com.other.game\"}}";
        manager.init(application);
        // The stored time is zeroed before setUp's query, and every request-count assertion is
        // measured against that first request.
        ConfigTimeStore.getInstance(application).setLastUpdateTime(0);
        query("com.kly.game.vivo");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void query(String gamePkg) throws Exception {
        final int before = loaded;
        manager.queryConfig(gamePkg, () -> loaded++);
        // Waiting for both the callback and a cleared requesting flag means the next step sees a
        // finished request, not only a fired callback.
        awaitOnMain(() -> loaded > before && !manager.requesting);
    }

    @Test
    public void queryFetchesStoresAndNotifies() {
        assertEquals(1, server.requests);
        assertTrue(server.lastRequest.contains("configType=sdk"));
        assertEquals("1", manager.getConfigValue("showAd", "0"));
        // A successful fetch is expected to store a nonzero update time.
        assertTrue(ConfigTimeStore.getInstance(application).getLastUpdateTime() > 0);
    }

    @Test
    public void withinThreeHoursOrForABlacklistedGameNoRequestIsMade() throws Exception {
        // A second query straight after a successful one is expected to send nothing.
        query("com.kly.game.vivo");
        // 10800000 ms is three hours, and the extra 1000 ms puts the stored time one second past
        // that. The query is still expected to send nothing because com.other.game appears in the
        // server's blacklist, so the count stays at 1.
        ConfigTimeStore.getInstance(application).setLastUpdateTime(System.currentTimeMillis() - 10800000L - 1000);
        query("com.other.game");
        assertEquals(1, server.requests);
    }

    @Test
    public void aFailedRequestStillNotifiesAndKeepsTheOldValues() throws Exception {
        ConfigTimeStore.getInstance(application).setLastUpdateTime(0);
        server.code = 500;
        // query only returns once the callback has run, so reaching the next line also shows that
        // a failed request still notifies.
        query("com.kly.game.vivo");
        assertEquals(2, server.requests);
        assertEquals("1", manager.getConfigValue("showAd", "0"));
        // The time zeroed at the start of this test stays 0, so a failed fetch is expected not to
        // record an update.
        assertEquals(0, ConfigTimeStore.getInstance(application).getLastUpdateTime());
    }

    @Test
    public void aRequestWithNoParametersIsStillSent() throws Exception {
        ApiClient.request(UnionConstants.CONFIG_URL, new HashMap<String, String>(),
                new ConfigRequestCallback(manager), new ConfigResponseParser(application));
        // There is no callback counter on this path, so the test waits for the server to count its
        // second request (setUp's query plus this one).
        awaitOnMain(() -> server.requests == 2);
    }
}
