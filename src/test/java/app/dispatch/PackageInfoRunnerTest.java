package app.dispatch;

import static org.junit.Assert.*;

import android.content.Context;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import safety.CrashGuard;

@RunWith(RobolectricTestRunner.class)
public class PackageInfoRunnerTest {
    @After
    public void forget() {
        CrashGuard.reset();
        BillingWrapper.purchaseHistory.clear();
    }

    @Test
    public void logsEachPurchaseOnceUntilAThrowDisablesTheLogger() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BillingWrapper.purchaseHistory.put("p1", new JSONObject("{\"productId\":\"gold\",\"purchaseToken\":\"p1\"}"));
        new PackageInfoRunner(PlatformException.V5_PLUS, context, 0).run();
        new PackageInfoRunner(PlatformException.V5_PLUS, context, 1).run();
        assertEquals(1, ShadowLog.getLogsForTag("PurchaseLogger").size());
        assertTrue(ShadowLog.getLogsForTag("PurchaseLogger").get(0).msg.matches("Purchase gold .* for com\\.ellara\\.svelox \\(billing library V5_PLUS\\)"));
        new PackageInfoRunner(PlatformException.V2_V4, null, 0).run();
        assertTrue(CrashGuard.isDisabled(PurchaseLogger.class));
        BillingWrapper.purchaseHistory.put("p2", new JSONObject("{\"productId\":\"gold\",\"purchaseToken\":\"p2\"}"));
        new PackageInfoRunner(PlatformException.V2_V4, context, 0).run();
        assertEquals(1, ShadowLog.getLogsForTag("PurchaseLogger").size());
    }
}
