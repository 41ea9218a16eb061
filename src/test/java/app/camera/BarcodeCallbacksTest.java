/*
 * Robolectric tests that drive callback adapters directly with hand-made tasks, frames, servers
 * and shadows, then assert what reached the scanner callbacks, futures, activities or listeners.
 * results and errors collect what the scanner's two callbacks receive. The scan helper completes a
 * task with chosen barcodes, so the tests can check the scan-mode, scan-window, size and
 * frame-closing rules. Every other test builds its own inputs.
 */
package app.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.*;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.*;
import android.view.Surface;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;
import java.util.stream.Collectors;
import java.util.zip.*;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class BarcodeCallbacksTest {
    /**
     * A thread-safe list, since resultImageIsTurnedMirroredAndSent polls for its frame to close
     * while its result may be added off the test thread.
     */
    private final List<List<Object>> results = new CopyOnWriteArrayList<>();
    private final List<String> errors = new ArrayList<>();
    /**
     * Each delivery is recorded as the barcodes' rawValue strings, then the image, width and
     * height; two codes A and B without an image give [[A, B], null, 480, 640].
     */
    private final ScannerState scanner = new ScannerState((b, img, w, h) -> results.add(Arrays.asList(
            ((List<Map<?, ?>>) b).stream().map(m -> m.get("rawValue")).collect(Collectors.toList()), img, w, h)), errors::add);
    private final Application app = RuntimeEnvironment.getApplication();

    private static h0.b2 frame(int rotation) {
        // Four bytes per pixel: 640 × 480 × 4 = 1,228,800 zeroed bytes, the same for every
        // rotation.
        return new h0.b2(640, 480, rotation, ByteBuffer.allocate(640 * 480 * 4));
    }

    private static Barcode code(String value, int... xy) {
        // Coordinates pair up as x, y; with none given the barcode gets null corners, and an odd
        // trailing value is ignored because integer division halves the count.
        Point[] corners = xy.length == 0 ? null : new Point[xy.length / 2];
        for (int i = 0; i < xy.length / 2; i++) corners[i] = new Point(xy[2 * i], xy[2 * i + 1]);
        return new Barcode(value, Barcode.FORMAT_QR_CODE, corners);
    }

    /** What ML Kit does: the scanner task succeeds with the frame's barcodes. */
    private void scan(h0.b2 frame, Barcode... codes) {
        x7.j_2 task = new x7.j_2();
        // The listener is added before setResult so it runs when the result arrives; each call
        // uses a fresh task and ObjectRef, so only the scanner's own state carries between scans.
        task.addOnSuccessListener(new TransportCallbacks(new BarcodeResultCallback(scanner, frame, new InputImage(640, 480), new kotlin.jvm.internal.Ref.ObjectRef(), 0), 0));
        task.setResult(Arrays.asList(codes));
    }

    @Test
    public void barcodesOfOneFrame() {
        scanner.camera = new d1.b_2(new b1.n_2(), new n0.i1_2(() -> 90));
        h0.b2 frame = frame(0);
        scan(frame, code("A", 10, 10), code("B", 600, 400));
        // No image is returned by default, so the second entry is null; the size comes out as the
        // 640 by 480 frame with its sides swapped.
        assertEquals(List.of(Arrays.asList(List.of("A", "B"), null, 480, 640)), results);
        // The frame is closed exactly once after its barcodes are delivered.
        assertEquals(1, frame.closeCount);
        scanner.scanMode = sa.ScanMode.NO_DUPLICATES;
        scan(frame(0), code("A"));
        h0.b2 same = frame(0);
        // A and A, A count as the same values, so this NO_DUPLICATES frame adds nothing and
        // results stay at 2, yet the frame is still closed once.
        scan(same, code("A"), code("A"));
        assertEquals(2, results.size());
        assertEquals(1, same.closeCount);
        scanner.scanMode = sa.ScanMode.NORMAL;
        // As fractions of the 640 by 480 frame, the window spans x 160 to 480 and y 120 to 360:
        // every corner of in lies inside it, while out has a corner at x 500.
        scanner.scanWindow = List.of(0.25, 0.25, 0.75, 0.75);
        scan(frame(0), code("in", 200, 150, 300, 150, 300, 250), code("out", 200, 150, 500, 200));
        assertEquals(List.of("in"), results.get(2).get(0));
        h0.b2 none = frame(0);
        // A frame whose only barcode lies outside the window delivers nothing but is still closed
        // once.
        scan(none, code("out", 100, 100));
        assertEquals(3, results.size());
        assertEquals(1, none.closeCount);
    }

    @Test
    public void scanWindowRules() {
        scanner.scanWindow = List.of(0.25, 0.25, 0.75, 0.75);
        // At 90 degrees: (120, 160) to (360, 480) on 480x640, the right and bottom edges outside.
        scan(frame(90), code("turned", 130, 470), code("edge", 360, 200), code("bare"), code("wide", 400, 200));
        assertEquals(List.of("turned"), results.get(0).get(0));
        // A NaN bound lets no barcode through: nan at (200, 200) would be inside the same window
        // with 0.25, yet the frame adds nothing and is closed once.
        scanner.scanWindow = Arrays.asList(Float.NaN, 0.25, 0.75, 0.75);
        h0.b2 frame = frame(0);
        scan(frame, code("nan", 200, 200));
        assertEquals(1, results.size());
        assertEquals(1, frame.closeCount);
        // An empty frame in NO_DUPLICATES is not remembered, so the same values after it are still dropped.
        scanner.scanWindow = null;
        scanner.scanMode = sa.ScanMode.NO_DUPLICATES;
        scan(frame(0), code("A"));
        scan(frame(0));
        scan(frame(0), code("A"));
        assertEquals(2, results.size());
    }

    @Test
    public void resultImageIsTurnedMirroredAndSent() throws Exception {
        scanner.returnImage = true;
        scanner.flipImage = true;
        scanner.camera = new d1.b_2(new b1.n_2(), new n0.i1_2(() -> 90));
        h0.b2 frame = frame(0);
        scan(frame, code("A"));
        // Polls up to 500 × 10 ms, five seconds, until the frame is closed, since the image path
        // finishes after scan returns.
        for (int i = 0; i < 500 && frame.closeCount == 0; i++) Thread.sleep(10);
        List<Object> r = results.get(0);
        assertTrue(((byte[]) r.get(1)).length > 0);
        // Width and height come out as 480 and 640, the turned frame's sides.
        assertEquals(List.of(480, 640), r.subList(2, 4));
        assertEquals(1, frame.closeCount);
    }

    @Test
    public void zoomSuggestion() {
        b1.n_2 control = new b1.n_2();
        ScannerHandler handler = new ScannerHandler(new messaging.Messenger());
        handler.scanner = scanner;
        scanner.camera = new d1.b_2(control, null);
        // With a camera set, setZoom reports true and passes 2.5 to the control's zoomRatio; with
        // no camera it reports false.
        assertTrue(new TransportCallbacks(handler, 3).setZoom(2.5f));
        assertEquals(2.5f, control.zoomRatio, 0f);
        scanner.camera = null;
        assertFalse(new TransportCallbacks(handler, 3).setZoom(2f));
    }

    @Test
    public void scanFailureReachesErrorCallback() {
        for (Exception e : List.of(new IOException("no luck"), new IOException())) {
            x7.j_2 task = new x7.j_2();
            task.addOnFailureListener(new TransportCallbacks(scanner, 0));
            task.setException(e);
        }
        // A null message falls back to the exception's toString, so the second IOException is
        // reported as java.io.IOException.
        assertEquals(List.of("no luck", "java.io.IOException"), errors);
    }

    @Test
    public void taskCompletion() {
        BarcodeScanner mlkit = new BarcodeScanner();
        Intent intent = new Intent();
        PowerManager.WakeLock lock = t9.e0_2.a(app, intent);
        t9.g0_2 bind = new t9.g0_2(intent);
        ScheduledFuture<?> future = Executors.newSingleThreadScheduledExecutor().schedule(() -> { }, 1, TimeUnit.HOURS);
        Object[] targets = {mlkit, intent, bind, future};
        int[] kinds = {2, 13, 14, 0};
        // The checks follow directly, so each listener must run as it is added to the completed
        // task; targets and kinds are paired by index.
        for (int i = 0; i < 4; i++) x7.j_2.forResult("done").addOnCompleteListener(new TransportCallbacks(targets[i], kinds[i]));
        // Expected outcomes, in order: the scanner closed, the intent's wake lock no longer held,
        // bind.b.h() true, and the hour-long future cancelled.
        assertTrue(mlkit.closed);
        assertFalse(lock.isHeld());
        assertTrue(bind.b.h());
        assertTrue(future.isCancelled());
    }

    @Test
    public void tokenRetryOnlyForUsedFid() throws Exception {
        o9.d_2 installations = new o9.d_2(new o9.PersistedInstallation(app.getFilesDir()));
        b0.j4_2 messaging = new b0.j4_2(installations);
        Object fid = messaging.n().f();
        TransportCallbacks retry = new TransportCallbacks(messaging, 0);
        for (x7.j_2 task : List.of(x7.j_2.forResult("t"), x7.j_2.forException(new IOException("SERVICE_NOT_AVAILABLE")),
                x7.j_2.forException(new IOException()))) {
            // A success, a SERVICE_NOT_AVAILABLE failure and a failure with no message all come
            // back as the same task, untouched.
            assertSame(task, retry.then(task));
        }
        // Only a FID_ALREADY_USED failure naming the current fid yields a new task, and its value
        // differs from that fid.
        x7.j_2 fresh = (x7.j_2) retry.then(x7.j_2.forException(new IOException("FID_ALREADY_USED: " + fid)));
        assertNotEquals(fid, fresh.f());
    }

    @Test
    public void uploadOfABatch() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        List<String> seen = new ArrayList<>();
        // Each request body is gunzipped and logged as method, API key header and body; the path
        // picks the reply.
        server.createContext("/", x -> {
            String body = new String(new GZIPInputStream(x.getRequestBody()).readAllBytes(), "UTF-8");
            seen.add(x.getRequestMethod() + " " + x.getRequestHeaders().getFirst("X-Goog-Api-Key") + " " + body);
            String p = x.getRequestURI().getPath();
            byte[] answer = "{\"other\":1,\"nextRequestWaitMillis\":12345}".getBytes("UTF-8");
            if (p.equals("/gzip")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (GZIPOutputStream gz = new GZIPOutputStream(out)) { gz.write(answer); }
                answer = out.toByteArray();
                x.getResponseHeaders().add("Content-Encoding", "gzip");
            }
            if (p.equals("/moved")) x.getResponseHeaders().add("Location", "http://localhost/new");
            int code = p.equals("/moved") ? 302 : p.equals("/missing") ? 404 : 200;
            // A length of -1 tells HttpServer there is no response body, which the 302 and 404
            // replies use.
            x.sendResponseHeaders(code, code == 200 ? answer.length : -1);
            if (code == 200) x.getResponseBody().write(answer);
            x.close();
        });
        server.start();
        String base = "http://localhost:" + server.getAddress().getPort();
        // Gives the JSON encoder one field function, so a batch serializes as an object with a
        // logRequest array, as the seen bodies show.
        Map<Class<?>, Function1> fields = Map.of(y5.i.class, b -> Map.of("logRequest", ((y5.i) b).a));
        TransportCallbacks backend = new TransportCallbacks(new x5.b_2(new a6.DataEncoder(new i9.JsonEncoding(fields, Map.of(), null, false)), 5000), 0);
        y5.i batch = new y5.i(List.of(Map.of("source", 7)));
        try {
            // The expected strings read status, Location and wait millis: the gzip and plain
            // replies both yield 12345, the redirect yields its Location with 0, and the 404
            // yields 0.
            assertEquals("200 null 12345", send(backend, base + "/gzip", batch, "key1"));
            assertEquals("200 null 12345", send(backend, base + "/plain", batch, null));
            assertEquals("302 http://localhost/new 0", send(backend, base + "/moved", batch, null));
            assertEquals("404 null 0", send(backend, base + "/missing", batch, null));
            // A batch holding a bare Object, which has no encoding rule, comes back as 400.
            assertEquals("400 null 0", send(backend, base, new y5.i(List.of(new Object())), null));
        } finally {
            server.stop(0);
        }
        // Only the first two requests are checked; the API key header is sent when given and is
        // absent otherwise, so null is logged.
        assertEquals(List.of("POST key1 {\"logRequest\":[{\"source\":7}]}", "POST null {\"logRequest\":[{\"source\":7}]}"), seen.subList(0, 2));
        // Once the server has stopped, sending fails and is reported as 500.
        assertEquals("500 null 0", send(backend, base, batch, null));
    }

    private static String send(TransportCallbacks backend, String url, Object batch, String key) throws IOException {
        // Joins the response's three values with spaces, in the order the expected strings read.
        n0.n0_2 response = backend.sendRequest(new q.d_2(new URL(url), batch, key));
        return response.a + " " + response.b + " " + response.c;
    }

    @Test
    public void completerHandOffs() throws Exception {
        uc.r_2 job = new uc.r_2();
        // Kind 4 completes the future with null once the job completes with x.
        CompletableFuture<Object> done = t1.h_2.getFuture(new TransportCallbacks(job, 4));
        job.S("x");
        assertNull(done.get());
        // Registers camera 0 so that the presence target's kind 5 future completes with [0].
        shadowOf(app.getSystemService(android.hardware.camera2.CameraManager.class)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        s.e0_2 presence = new s.e0_2(app, uc.b0_2.b(Dispatchers.getUnconfined()));
        assertEquals(List.of("0"), t1.h_2.getFuture(new TransportCallbacks(presence, 5)).get(5, TimeUnit.SECONDS));
        x0.m_2 future = new x0.m_2();
        t1.h_2 completer = new t1.h_2();
        // Kind 19 stores the completer on the future and returns a tag built from its hashCode;
        // kind 0 on the output stores it too and returns a fixed tag.
        assertEquals("SettableFuture hashCode: " + future.hashCode(), new TransportCallbacks(future, 19).t(completer));
        assertSame(completer, future.o);
        x0.o_2 output = new x0.o_2();
        assertEquals("SurfaceOutputImpl close future complete", new TransportCallbacks(output, 0).t(completer));
        assertSame(completer, output.A);
    }

    @Test
    public void signInLaunch() {
        List<Object> told = new ArrayList<>();
        k2.c_2 callback = new k2.c_2() {
            public void onResult(Object result) { }
            public void onError(Exception error) { told.add(error); }
        };
        PendingIntent flow = PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        Context failing = new ContextWrapper(activity) {
            @Override public void startActivity(Intent intent) { throw new ActivityNotFoundException(); }
        };
        CancellationSignal cancelled = new CancellationSignal();
        cancelled.cancel();
        // Three runs: a plain activity, a context whose startActivity throws
        // ActivityNotFoundException, and a signal cancelled before the task completes.
        Object[][] runs = {{new CancellationSignal(), activity}, {new CancellationSignal(), failing}, {cancelled, activity}};
        for (Object[] run : runs) {
            x7.j_2 task = new x7.j_2();
            task.addOnSuccessListener(new TransportCallbacks(new BarcodeResultCallback(run[0],
                    new u2.a_2((Context) run[1], new ResultReceiver(null)), (Executor) told::add, callback, 1), 0));
            task.setResult(new h7.l_2(flow));
        }
        // Only one run starts an activity: the hidden activity carrying the flow intent and TYPE
        // BEGIN_SIGN_IN; no second activity is started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HiddenActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(flow, started.getParcelableExtra("EXTRA_FLOW_PENDING_INTENT"));
        assertEquals("BEGIN_SIGN_IN", started.getStringExtra("TYPE"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // One runnable reached the executor; running it adds the error the callback receives, so
        // told then holds two entries.
        assertEquals(1, told.size());
        ((Runnable) told.get(0)).run();
        assertTrue(told.get(1) instanceof k2.d_2);
    }

    @Test
    public void captureCompletion() throws Exception {
        x.y1_2 owner = new x.y1_2(new x.CameraScope(uc.b0_2.b(Dispatchers.getUnconfined())));
        x.j2_2 request = new x.j2_2();
        x.u1_2[] pending = new x.u1_2[4];
        uc.r_2[] deferred = new uc.r_2[4];
        for (int i = 0; i < 4; i++) {
            pending[i] = new x.u1_2();
            deferred[i] = new uc.r_2();
            // Each deferred gets a listener that ties it to its own pending capture and to the
            // shared request.
            deferred[i].w(new BarcodeResultCallback(owner, deferred[i], pending[i], request, 2));
        }
        deferred[0].S("image");
        deferred[1].z(new CancellationException("stop"));
        deferred[2].f0(new IOException("broken"));
        deferred[3].f0(new h0.d1_2("capture failed", 3, null));
        // A value completes the pending capture, and cancellation and an IOException fail it with
        // their messages; the fourth failure leaves it open, and the request reaches the owner's
        // submitted list once.
        assertEquals("image", pending[0].d.e());
        assertEquals("stop", failure(pending[1]).getMessage());
        assertEquals("broken", failure(pending[2]).getMessage());
        assertFalse(pending[3].d.p.isCompleted());
        assertEquals(List.of(request), owner.submitted);
    }

    private static Throwable failure(x.u1_2 pending) {
        // The deferred must already be complete, since getCompletionExceptionOrNull throws
        // otherwise; it returns null when there was no failure.
        return ((kotlinx.coroutines.Deferred<?>) pending.d.p).getCompletionExceptionOrNull();
    }

    @Test
    public void displayChanges() {
        DisplayManager displays = app.getSystemService(DisplayManager.class);
        Handler main = new Handler(Looper.getMainLooper());
        List<Object> rotations = new ArrayList<>();
        List<Object> orientations = new ArrayList<>();
        b0.j4_2 manager = new b0.j4_2(app, new b0.e3_2((Function1) rotations::add, 0), orientations::add);
        // Listeners run on the main looper, so every display change is followed by idleMainLooper
        // to deliver it.
        displays.registerDisplayListener(new DisplayRotationListener(manager, 0), main);
        x.z0_2 cache = new x.z0_2();
        displays.registerDisplayListener(new DisplayRotationListener(cache, 1), main);
        ShadowDisplay display = shadowOf(manager.j());
        cache.d = "display";
        cache.f = "size";
        display.setRotation(Surface.ROTATION_180);
        ShadowLooper.idleMainLooper();
        display.setRotation(Surface.ROTATION_270);
        ShadowLooper.idleMainLooper();
        // ROTATION_180 and ROTATION_270 arrive as 2 and 3, yet only one orientation,
        // PORTRAIT_DOWN, is reported for the two changes.
        assertEquals(List.of(2, 3), rotations);
        assertEquals(List.of(fb.DeviceOrientation.PORTRAIT_DOWN), orientations);
        // A rotation change clears both cache fields; adding a display clears d, and removing it
        // clears f.
        assertNull(cache.d);
        assertNull(cache.f);
        cache.d = "display";
        int id = ShadowDisplayManager.addDisplay("");
        ShadowLooper.idleMainLooper();
        assertNull(cache.d);
        cache.f = "size";
        ShadowDisplayManager.removeDisplay(id);
        ShadowLooper.idleMainLooper();
        assertNull(cache.f);
    }

    @Test
    public void otherAdapters() {
        s.p0_2 source = new s.p0_2();
        h0.b2 image = frame(0);
        n0.o1_2[] readers = {() -> image, () -> null, () -> { throw new IllegalStateException("closed"); }};
        for (n0.o1_2 reader : readers) new TransportCallbacks(source, 0).c(reader);
        // Only the reader that returned an image queues it; the null reader and the throwing
        // reader add nothing, and the throw does not escape.
        assertEquals(List.of(image), new ArrayList<>(source.c.queue));
        List<Object> got = new ArrayList<>();
        f.a_2 result = new f.a_2(-1, null);
        new TransportCallbacks((s5.u_2) got::add, 0).h(result);
        t0.g_2 flash = new t0.g_2();
        // clearPending with nothing pending does nothing; once a runnable is pending, it runs,
        // adding applied, and is then cleared.
        new TransportCallbacks(flash, 10).clearPending();
        flash.d = () -> got.add("applied");
        new TransportCallbacks(flash, 10).clearPending();
        uc.r_2 deferred = new uc.r_2();
        new TransportCallbacks(deferred, 0).clearPending();
        new TransportCallbacks(new app.capture.SuccessReply(got::add), 1).a("one");
        new TransportCallbacks((q2.e_2) got::add, 11).a("eleven");
        // The result, applied, one and eleven arrive in call order, and the deferred that kind 0
        // cleared completes with Unit.
        assertEquals(List.of(result, "applied", "one", "eleven"), got);
        assertNull(flash.d);
        assertSame(kotlin.Unit.INSTANCE, deferred.e());
    }
}
