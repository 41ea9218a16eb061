/*
 * Runs TaskRunner jobs of several kinds synchronously and checks what they do: purchase-history
 * logging, failing billing queries, emoji font loading on a pool, event decoration and storage,
 * push message handling, parser metadata, login results and intent handling. Each test builds a
 * TaskRunner from the job's inputs, calls run() on the test thread, then reads logs, callbacks,
 * stores or Robolectric shadows. CrashGuard and BillingWrapper.purchaseHistory are static, so
 * forget() clears them after every test.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.*;
import android.content.pm.*;
import android.net.Uri;
import android.os.*;
import asynctasks.TaskCompletion;
import com.android.billingclient.api.*;
import decorators.DecoratingBackend;
import emoji.FontRequestConfig;
import events.*;
import eventstore.EventStore;
import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.Pattern;
import login.*;
import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.external.ExternalParser;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import plugin.*;
import safety.CrashGuard;
import scheduler.DefaultScheduler;
import shared.*;
import support.ObjectHolder;
import utils.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerPluginJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forget() {
        CrashGuard.reset();
        BillingWrapper.purchaseHistory.clear();
    }

    /**
     * Arguments alternate key and value, and an odd count throws at pairs[i + 1].
     */
    private static Bundle values(String... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) bundle.putString(pairs[i], pairs[i + 1]);
        return bundle;
    }

    /**
     * The token fills both productId and purchaseToken, so paid("subs", "s4") holds one subs
     * record for s4.
     */
    private static BillingClient paid(String type, String token) {
        BillingClient client = new BillingClient();
        client.addPurchaseHistoryRecord(type, new PurchaseHistoryRecord("{\"productId\":\"" + token + "\",\"purchaseToken\":\"" + token + "\"}"));
        return client;
    }

    @Test
    public void historyOfEitherLibraryIsLogged() throws Exception {
        // Only the two subs records are expected to log under PurchaseLogger, and the inapp record
        // i5 logs nothing.
        new TaskRunner(new ObjectHolder(new ProxyBillingWrapper(paid("subs", "s4"))), PlatformException.V2_V4, app, 0).run();
        new TaskRunner(new ObjectHolder(new ParamsBillingWrapper(paid("inapp", "i5"))), PlatformException.V5_PLUS, app, 0).run();
        new TaskRunner(new ObjectHolder(new ParamsBillingWrapper(paid("subs", "s5"))), PlatformException.V5_PLUS, app, 0).run();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PurchaseLogger");
        assertEquals(2, logs.size());
        // Each line starts with the token and ends with the platform constant in parentheses.
        assertTrue(logs.get(0).msg.matches("Purchase s4 .*com\\.ellara\\.svelox.*V2_V4\\)"));
        assertTrue(logs.get(1).msg.matches("Purchase s5 .*V5_PLUS\\)"));
    }

    @Test
    public void failingQueriesGoToCrashGuard() throws Exception {
        List<ProductType> ran = new ArrayList<>();
        // With no client the query fails, yet run() must not throw, and CrashGuard must mark
        // ParamsBillingWrapper disabled.
        new TaskRunner(new ParamsBillingWrapper(null), ProductType.SUBS, (Runnable) () -> ran.add(null), 2).run();
        assertTrue(CrashGuard.isDisabled(ParamsBillingWrapper.class));
        // ProxyBillingWrapper is disabled beforehand, and neither job may call its runnable.
        CrashGuard.handleThrowable(new Error(), ProxyBillingWrapper.class);
        new TaskRunner(new ProxyBillingWrapper(new BillingClient()), ProductType.SUBS, (Runnable) () -> ran.add(null), 1).run();
        assertTrue(ran.isEmpty());
    }

    @Test
    public void emojiFontLoadsOrFails() throws Exception {
        List<Object> heard = new CopyOnWriteArrayList<>();
        LoadCallback callback = new LoadCallback() {
            public void onLoaded(ByteBuffer font) { heard.add(font.remaining()); }
            public void onFailed(Throwable error) { heard.add(error.getMessage()); }
        };
        // The first job runs before any font provider is registered and is expected to fail. The
        // provider and its 7-byte stream, registered at the end of that pass, serve the second
        // job.
        ThreadPoolExecutor[] pools = new ThreadPoolExecutor[2];
        for (int i = 0; i < 2; i++) {
            pools[i] = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
            new TaskRunner(new FontRequestConfig(app), callback, pools[i], 3).run();
            ResolveInfo info = new ResolveInfo();
            info.providerInfo = new ProviderInfo();
            info.providerInfo.authority = "fonts";
            info.providerInfo.applicationInfo = new ApplicationInfo();
            info.providerInfo.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(FontProviders.ACTION), info);
            shadowOf(app.getContentResolver()).registerInputStream(Uri.parse("content://fonts/" + FontProviders.QUERY), new ByteArrayInputStream(new byte[7]));
        }
        // Each job is expected to shut down its pool, and awaiting the second makes sure its
        // callback reached the list.
        assertTrue(pools[0].isShutdown() && pools[1].awaitTermination(5, TimeUnit.SECONDS));
        // The failure message comes first, then 7, the remaining bytes of the loaded font.
        assertEquals(List.of("EmojiCompat font provider not available on this device.", 7), heard);
    }

    @Test
    public void eventIsDecoratedAndStored() {
        try (EventStore store = new EventStore(app, null)) {
            // Only backend cct is registered, so the none context fails and stores nothing.
            DefaultScheduler scheduler = new DefaultScheduler(Map.of("cct", new DecoratingBackend()), store);
            EventRecord event = new EventRecord("log", new byte[]{1, 2}, 1000L, Map.of("k", "v"));
            List<Exception> outcomes = new ArrayList<>();
            // The consumer receives null on success, otherwise the exception.
            new TaskRunner(scheduler, new TransportContext("cct"), outcomes::add, event).run();
            new TaskRunner(scheduler, new TransportContext("none"), outcomes::add, event).run();
            assertNull(outcomes.get(0));
            assertEquals("Transport backend 'none' is not registered", outcomes.get(1).getMessage());
            EventRecord stored = store.loadAll(new TransportContext("cct")).get(0);
            assertArrayEquals(new byte[]{1, 2}, stored.payload);
            // Decoration adds sdk-version as the running SDK level in text and keeps the event's
            // own metadata.
            assertEquals(List.of("v", "" + Build.VERSION.SDK_INT), List.of(stored.metadata.get("k"), stored.metadata.get("sdk-version")));
            assertTrue(store.loadAll(new TransportContext("none")).isEmpty());
        }
    }

    @Test
    public void pushMessageIsStoredAndDispatched() {
        List<BroadcastReceiver.PendingResult> pending = new ArrayList<>();
        // goAsync() hands back each broadcast's PendingResult once the main looper idles, one for
        // each job below.
        app.registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) { pending.add(goAsync()); }
        }, new IntentFilter("push"), Context.RECEIVER_NOT_EXPORTED);
        for (int i = 0; i < 3; i++) app.sendBroadcast(new Intent("push").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        PushMessage message = new PushMessage(values("google.message_id", "m1", "gcm.notification.title", "Hi", "google.priority", "high"));
        RunningAppProcessInfo front = new RunningAppProcessInfo(app.getPackageName(), 1, null);
        // In the foreground the message must reach the static dispatcher's observer and be stored
        // under id m1.
        front.importance = RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(List.of(front));
        List<Object> dispatched = new ArrayList<>();
        (MessageDispatcher.instance = new MessageDispatcher()).observe(dispatched::add);
        new TaskRunner(message, app, pending.get(0)).run();
        assertEquals(List.of(message, message), List.of(dispatched.get(0), MessageStore.getInstance().getMessage("m1")));
        // Once no process is listed, each job is expected to start a service, and these are read
        // below in start order.
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(List.of());
        new TaskRunner(message, app, pending.get(1)).run();
        // google.original_priority is expected to override google.priority, so the third service
        // gets high_priority false. The getBooleanExtra defaults are the opposite of the expected
        // values, so a missing extra fails the check.
        message.bundle.putString("google.original_priority", "normal");
        new TaskRunner(message, app, pending.get(2)).run();
        Intent high = shadowOf(app).getNextStartedService(), normal = shadowOf(app).getNextStartedService();
        assertNotNull(high.getByteArrayExtra("notification"));
        assertEquals(List.of(true, false), List.of(high.getBooleanExtra("high_priority", false), normal.getBooleanExtra("high_priority", true)));
        // Every PendingResult must be finished, whether its job ran in the foreground or the
        // background.
        for (BroadcastReceiver.PendingResult result : pending) assertTrue(shadowOf(result).getFuture().isDone());
    }

    @Test
    public void parserSetsMetadata() {
        ExternalParser parser = new ExternalParser();
        // A pattern with a key stores group 1 under that key, giving 0:01 because \S+ stops at the
        // space. A pattern with an empty key makes group 1 the key and group 2 the value, so
        // codec=h264 gives codec h264.
        parser.setMetadataExtractionPatterns(Map.of(Pattern.compile("Duration: (\\S+)"), "duration", Pattern.compile("^(\\w+)=(\\w+)$"), ""));
        Metadata metadata = new Metadata();
        new TaskRunner(parser, new ByteArrayInputStream("x\nDuration: 0:01 s\ncodec=h264".getBytes()), metadata, 17).run();
        assertEquals(List.of("0:01", "h264"), List.of(metadata.get("duration"), metadata.get("codec")));
    }

    @Test
    public void loginResultsCompleteRequest() {
        Bundle ok = values("state", "s", "access_token", "t"), error = values("error", "OAuth", "error_code", "190", "error_message", "expired");
        // Only stale carries state x, which differs from the bundles' s, so its result is refused.
        LoginRequest web = new LoginRequest("s"), stale = new LoginRequest("x"), failed = new LoginRequest("s"), empty = new LoginRequest("s");
        new TaskRunner(new WebLoginHandler(), web, ok, 18).run();
        new TaskRunner(new WebLoginHandler(), stale, ok, 18).run();
        new TaskRunner(new NativeLoginHandler(), failed, error, 19).run();
        // A matching state without access_token sets only errorMessage.
        new TaskRunner(new NativeLoginHandler(), empty, values("state", "s"), 19).run();
        // The web request keeps the very bundle it was given.
        assertSame(ok, web.values);
        assertEquals("Login result does not answer this request", stale.errorMessage);
        assertEquals(List.of("OAuth", "expired", "190"), List.of(failed.errorType, failed.errorMessage, failed.errorCode));
        assertEquals(Arrays.asList(null, "Login result holds no access token", null), Arrays.asList(empty.errorType, empty.errorMessage, empty.errorCode));
    }

    @Test
    public void intentCompletionIsAlwaysSet() {
        List<Intent> handled = new ArrayList<>();
        TaskCompletion done = new TaskCompletion(), failed = new TaskCompletion();
        new TaskRunner((IntentHandler) handled::add, new Intent("job"), done, 20).run();
        IntentHandler throwing = intent -> { throw new IllegalStateException(); };
        // The exception escapes run(), yet failed must still be complete below.
        assertThrows(IllegalStateException.class, () -> new TaskRunner(throwing, new Intent(), failed, 20).run());
        assertTrue(handled.size() == 1 && done.isComplete() && failed.isComplete());
    }
}
