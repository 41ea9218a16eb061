/*
 * One class implements eight callback interfaces; kind chooses the body and target is cast to suit
 * it. The one-argument a passes values to SuccessReply, q2.e_2 or BarcodeResultCallback. t stores
 * or hands on a completer and returns a descriptive string. onComplete closes a scanner, cancels a
 * future or runs other completion work. onFailure and setZoom serve the barcode scanner.
 * sendRequest posts a gzip-compressed JSON batch over HttpURLConnection and returns an n0_2 of
 * status, redirect location and a parsed value.
 */
package app.camera;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import b0.b0_2;
import b0.e3_2;
import b0.j4_2;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions;

import h0.k1_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.capture.SuccessReply;

import kotlin.jvm.internal.Intrinsics;

import n0.n0_2;
import n0.n1_2;
import n0.o1_2;

import dev.camerax.internal.CameraPipeLog;
import dev.camerax.internal.TransportLog;

import s.p0_2;

import t9.e0_2;
import t9.g0_2;

import uc.m1_2;

public final class TransportCallbacks implements x7.f_2, x7.g_2, x7.e_2, ZoomSuggestionOptions.ZoomCallback, t1.i, n1_2, f.b_2, x7.c_2 {

    /**
     * Only a, t, onComplete and clearPending switch on kind; the other methods cast target
     * directly, so each instance needs the kind and target that suit the interface it is
     * registered for.
     */
    public final int kind;
    public final Object target;

    public TransportCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(Object obj) {
        // Kinds 1 and 11 have their own targets; every other kind expects a BarcodeResultCallback.
        switch (this.kind) {
            case 1:
                ((SuccessReply) this.target).invoke(obj);
                return;
            case 11:
                ((q2.e_2) this.target).invoke(obj);
                return;
            default:
                ((BarcodeResultCallback) this.target).invoke(obj);
                return;
        }
    }

    @Override // t1.i
    public Object t(t1.h_2 completer) {
        switch (this.kind) {
            case 4:
                ((m1_2) this.target).w(new e3_2(completer, 12));
                return "Job.asListenableFuture";
            case 5:
                s.e0_2 presence = (s.e0_2) this.target;
                uc.b0_2.s(presence.v, null, new b0_2(presence, completer, null, 8), 3);
                return "FetchData for PipeCameraPresence0";
            case 19:
                x0.m_2 future = (x0.m_2) this.target;
                // Only stores the completer in field o; nothing completes it here.
                future.o = completer;
                return "SettableFuture hashCode: " + future.hashCode();
            default:
                ((x0.o_2) this.target).A = completer;
                return "SurfaceOutputImpl close future complete";
        }
    }

    @Override // x7.c_2
    public Object then(x7.j_2 task) {
        j4_2 messaging = (j4_2) this.target;
        messaging.getClass();
        // When h() is false and the error message contains FID_ALREADY_USED:, delete is called on
        // c.l() and the task is replaced by messaging.n(); any other task is returned unchanged.
        if (!task.h()) {
            Throwable error = task.e();
            // The null checks on the error and its message run first, so a failure with no message
            // returns the original task.
            if (error != null && !TextUtils.isEmpty(error.getMessage()) && error.getMessage().contains("FID_ALREADY_USED:")) {
                Log.w("FirebaseMessaging", "FID_ALREADY_USED Detected. Retrying with FID cache clearing!");
                ((o9.d_2) (o9.e_2) messaging.s).c.l().delete();
                task = messaging.n();
            }
        }
        return task;
    }

    @Override
    public void h(Object result) {
        ((s5.u_2) this.target).g((f.a_2) result);
    }

    @Override // n0.n1_2
    public void c(o1_2 imageReaderProxy) {
        p0_2 imageSource = (p0_2) this.target;
        Intrinsics.checkNotNullParameter(imageReaderProxy, "reader");
        try {
            // A null image forwards nothing; an IllegalStateException is swallowed and logged only
            // when CameraPipeLog.f() is true.
            k1_2 imageObj = imageReaderProxy.acquireLatestImage();
            if (imageObj != null) {
                imageSource.c.f(imageObj);
                return;
            }
        } catch (IllegalStateException unused) {
            if (CameraPipeLog.f()) {
                Log.e("CXCP", "Failed to acquire latest image");
            }
        }
    }

    @Override // x7.e_2
    public void onComplete(x7.j_2 task) {
        int kind = this.kind;
        Object obj = this.target;

        switch (kind) {
            case 2:
                BarcodeScanner scanner = (BarcodeScanner) obj;
                Intrinsics.checkNotNullParameter(task, "it");
                // The scanner is closed whatever the task's outcome, since task is only
                // null-checked.
                scanner.close();
                return;
            case 13:
                e0_2.b((Intent) obj);
                return;
            case 14:
                ((g0_2) obj).b.d(null);
                return;
            default:
                ((ScheduledFuture) obj).cancel(false);
                return;
        }
    }

    @Override // x7.f_2
    public void onFailure(Exception exception) {
        ScannerState eventData = (ScannerState) this.target;
        // Handle failure
        ScanErrorCallback sink = eventData.errorCallback;
        // getLocalizedMessage can be null, so toString is the fallback, and the error callback
        // always receives a non-null string.
        String errorString = exception.getLocalizedMessage();
        if (errorString == null) {
            errorString = exception.toString();
        }
        sink.onError(errorString);
    }

    @Override // ZoomSuggestionOptions.ZoomCallback
    public boolean setZoom(float ratio) {
        double zoomRatio = ratio;
        ScannerHandler camera = (ScannerHandler) this.target;
        try {
            ScannerState data = camera.scanner;
            Intrinsics.checkNotNull(data);
            d1.b_2 activeCamera = data.camera;
            if (activeCamera == null) {
                throw new NoCameraException();
            }
            n0.e0_2 cameraControl = activeCamera.a();
            if (cameraControl != null) {
                ((b1.n_2) cameraControl).j((float) zoomRatio);
            }
            return true;
        } catch (NoCameraException exc) {
            return false;
        }
    }

    /**
     * Kind 10 logs when d is null but still calls c() while holding the b lock; every other kind
     * passes Unit to S on the target.
     */
    public void clearPending() {
        switch (this.kind) {
            case 10:
                t0.g_2 screenFlashWrapper = (t0.g_2) this.target;
                synchronized (screenFlashWrapper.b) {
                    if (screenFlashWrapper.d == null) {
                        CameraPipeLog.k("ScreenFlashWrapper", "apply: pendingListener is null!");
                    }
                    screenFlashWrapper.c();
                }
                return;
            default:
                ((uc.r_2) this.target).S(kotlin.Unit.INSTANCE);
                return;
        }
    }

    public n0_2 sendRequest(q.d_2 request) throws IOException {
        x5.b_2 backend = (x5.b_2) this.target;
        URL url = (URL) request.q;
        String tag = TransportLog.c("CctTransportBackend");
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection openConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from backend.g,
        // in milliseconds as HttpURLConnection expects.
        openConnection.setConnectTimeout(30000);
        openConnection.setReadTimeout(backend.g);
        openConnection.setDoOutput(true);
        // Redirects are not followed, so 301, 302 and 307 reach the caller below together with
        // their Location header.
        openConnection.setInstanceFollowRedirects(false);
        openConnection.setRequestMethod("POST");
        openConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
        // The body is always gzip-compressed below, which matches this header.
        openConnection.setRequestProperty("Content-Encoding", "gzip");
        openConnection.setRequestProperty("Content-Type", "application/json");
        openConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.s;
        // The API key header is sent only when request.s is not null.
        if (apiKey != null) {
            openConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        try {
            OutputStream outputStream = openConnection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    a6.DataEncoder encoderHolder = backend.a;
                    y5.i batch = (y5.i) request.r;
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                    i9.JsonEncoding encoderConfig = (i9.JsonEncoding) encoderHolder.q;
                    i9.JsonValueWriter encoderContext = new i9.JsonValueWriter(bufferedWriter, encoderConfig.p, encoderConfig.q, encoderConfig.r, encoderConfig.s);
                    // The encoder writes the batch straight into the gzip writer; the flush pushes
                    // buffered text into the gzip stream before it is closed.
                    encoderContext.f(batch);
                    encoderContext.h();
                    encoderContext.b.flush();
                } catch (Throwable writeError) {
                    // These nested blocks work like try-with-resources: on error each stream is
                    // closed and any close failure is added as suppressed; otherwise it is closed
                    // normally.
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable closeError) {
                        writeError.addSuppressed(closeError);
                    }
                    throw writeError;
                }
                gZIPOutputStream.close();
            } catch (Throwable streamError) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable closeError) {
                        streamError.addSuppressed(closeError);
                    }
                }
                throw streamError;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException connectError) {
            TransportLog.b("CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
            return new n0_2(500, null, 0L);
        } catch (g9.b_2 | IOException encodeError) {
            TransportLog.b("CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
            return new n0_2(400, null, 0L);
        }
        // getResponseCode sits outside the catch, so an IOException here reaches the caller.
        int responseCode = openConnection.getResponseCode();
        String statusTag = TransportLog.c("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        TransportLog.a("CctTransportBackend", "Content-Type: %s", openConnection.getHeaderField("Content-Type"));
        TransportLog.a("CctTransportBackend", "Content-Encoding: %s", openConnection.getHeaderField("Content-Encoding"));
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new n0_2(responseCode, new URL(openConnection.getHeaderField("Location")), 0L);
        }
        // Any other status, such as 404 or 503, is returned as it is and no body is read.
        if (responseCode != 200) {
            return new n0_2(responseCode, null, 0L);
        }
        InputStream inputStream = openConnection.getInputStream();
        n0_2 response;
        try {
            // The reply is decompressed only when the server marks it gzip; otherwise the raw
            // stream is parsed.
            InputStream gZIPInputStream = "gzip".equals(openConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
            try {
                // Field a of the parsed reply becomes the third n0_2 value; a parse failure
                // propagates after both streams are closed.
                long parsedValue = y5.m_2.a(new BufferedReader(new InputStreamReader(gZIPInputStream))).a;
                response = new n0_2(responseCode, null, parsedValue);
            } catch (Throwable readError) {
                if (gZIPInputStream != null) {
                    try {
                        gZIPInputStream.close();
                    } catch (Throwable closeError) {
                        readError.addSuppressed(closeError);
                    }
                }
                throw readError;
            }
            if (gZIPInputStream != null) {
                gZIPInputStream.close();
            }
        } catch (Throwable inputError) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable closeError) {
                    inputError.addSuppressed(closeError);
                }
            }
            throw inputError;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        return response;
    }
}
