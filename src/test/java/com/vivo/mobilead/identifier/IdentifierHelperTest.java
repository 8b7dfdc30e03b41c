/*
 * Checks that IdentifierHelper reads OAID and VAID from the content provider under
 * IdentifierUtils.AUTHORITY. It also checks that the OAID is copied into FPSetting and that a
 * status is stored in SdkManager. The registered provider throws on each query while its failing
 * flag is set, so refreshes are first seen failing and then succeeding. Lookups finish on other
 * threads, so each check polls with await and keeps requesting refreshes until the expected values
 * appear.
 */
package com.vivo.mobilead.identifier;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.vivo.mobilead.manager.FPSetting;
import com.vivo.mobilead.manager.SdkManager;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.vms.IdProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IdentifierHelperTest {

    private final Application application = RuntimeEnvironment.getApplication();
    private final IdentifierHelper helper = IdentifierHelper.getInstance();

    /**
     * Stores the value for the named id through the content resolver, in whatever provider holds
     * the authority.
     */
    private void deviceGives(String name, String value) {
        ContentValues values = new ContentValues();
        values.put("value", value);
        application.getContentResolver().insert(Uri.parse("content://" + IdentifierUtils.AUTHORITY + "/IdentifierId/" + name), values);
    }

    /**
     * Polls up to 200 times with 10 ms sleeps, about two seconds, then asserts once more so that a
     * timeout fails the test.
     */
    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(10);
        }
        assertTrue(done.call());
    }

    @Test
    public void idsComeFromTheDeviceServiceAndARefreshStoresChangesAndTheStatus() throws Exception {
        VivoAdManager.getInstance().init(application, "vivo_app_id");
        // With no provider registered yet, both ids read back as empty strings.
        assertEquals("", helper.getOaid2());
        assertEquals("", FPSetting.getInstance().getOaid());

        Robolectric.setupContentProvider(FailingIdProvider.class, IdentifierUtils.AUTHORITY);
        deviceGives("OAID", "oaid-1");
        deviceGives("VAID", "vaid-1");
        helper.getOaid2();
        // Keeps requesting refreshes until the failing provider has been queried more than once,
        // showing that a failure does not stop later attempts.
        await(() -> {
            helper.refreshIds();
            return FailingIdProvider.queries.get() > 1;
        });
        // From here queries reach the provider's own query, so the ids stored earlier become
        // readable.
        FailingIdProvider.failing = false;
        await(() -> {
            helper.getOaid2();
            return "vaid-1".equals(helper.getVaid2());
        });
        assertEquals("oaid-1", helper.getOaid2());
        assertEquals("oaid-1", FPSetting.getInstance().getOaid());

        // Reported status "1" should map to 1 and "0" to 0. An unrecognised value such as
        // "unknown" should map to 2.
        int[] expected = {1, 0, 2};
        String[] reported = {"1", "0", "unknown"};
        for (int i = 0; i < reported.length; i++) {
            final String oaid = "oaid-" + (i + 2);
            final int status = expected[i];
            deviceGives("OAID", oaid);
            deviceGives("STATUS", reported[i]);
            // Reset to -1 so the await below can tell this round's status from the previous one.
            SdkManager.getInstance().setIdentifierStatus(-1);
            // a refresh that began before the device changed may still finish with the old values
            await(() -> {
                if (SdkManager.getInstance().getIdentifierStatus() == status && oaid.equals(helper.getOaid2())
                        && oaid.equals(FPSetting.getInstance().getOaid())) {
                    return true;
                }
                helper.refreshIds();
                return false;
            });
            assertEquals(expected[i], SdkManager.getInstance().getIdentifierStatus());
            assertEquals(oaid, helper.getOaid2());
            assertEquals(oaid, FPSetting.getInstance().getOaid());
        }
    }

    /** The device service, failing each query while it is down. */
    public static class FailingIdProvider extends IdProvider {
        /**
         * Static, so the test can read the count even though Robolectric creates the provider
         * instance.
         */
        static final AtomicInteger queries = new AtomicInteger();
        /**
         * volatile because the test thread clears it while other threads may be querying.
         */
        static volatile boolean failing = true;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            if (failing) {
                queries.incrementAndGet();
                throw new IllegalStateException("identifier service down");
            }
            return super.query(uri, projection, selection, selectionArgs, sortOrder);
        }
    }
}
