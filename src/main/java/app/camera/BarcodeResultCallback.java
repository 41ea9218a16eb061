/*
 * Bundles three callback bodies behind one Function1, chosen by kind, with the four Object fields
 * cast differently in each branch. Kind 0 takes the barcodes found in one camera frame. It can
 * drop a frame that repeats the previous values, and keeps only barcodes whose corner points all
 * lie inside the scan window. It then either reports them at once or hands them to
 * ImageRotationCoroutine to build an image. Kind 1 starts HiddenActivity for a sign-in flow when
 * p2.g_2.a returns false for the cancellation signal. Any other kind passes a completion
 * Throwable, or the deferred value, on to pending.d.
 */
package app.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import h0.b2;
import h0.d1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;

import n0.f0_2;
import n0.i1_2;

import uc.b0_2;
import uc.e0_2;
import uc.k0_2;

import x.j2_2;
import x.u1_2;
import x.w1_2;
import x.y1_2;

public final class BarcodeResultCallback implements Function1 {

    /**
     * Picks the branch in invoke: 0 and 1 have their own cases, and every other value falls to the
     * default case.
     */
    public final int kind;
    public final Object source;
    public final Object request;
    public final Object executor;
    public final Object callback;

    /**
     * Each Object must match the casts made by its kind's branch, otherwise invoke throws
     * ClassCastException when first called.
     */
    public BarcodeResultCallback(Object source, Object request, Object executor, Object callback, int kind) {
        this.kind = kind;
        this.source = source;
        this.request = request;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object argument) {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Kind 0: source is the scanner state, request the frame, executor the InputImage
                // and callback the holder of a bitmap shared with ImageRotationCoroutine.
                final ScannerState eventData = (ScannerState) source;
                final b2 frame = (b2) request;
                final int height = frame.v;
                final int width = frame.u;
                final InputImage image = (InputImage) executor;
                final Ref.ObjectRef bitmapHolder = (Ref.ObjectRef) callback;
                final List barcodes = (List) argument;
                // In no-duplicates mode, a frame whose distinct raw values equal the last reported
                // list is dropped and closed, so codes held steady in view are reported once.
                if (eventData.scanMode == sa.ScanMode.NO_DUPLICATES) {

                    final List uniqueValues;
                    final ArrayList rawValue = new ArrayList();

                    Intrinsics.checkNotNull(barcodes);
                    for (Barcode barcode : (List<Barcode>) barcodes) {
                        var value = barcode.getRawValue();
                        if (value != null) {
                            rawValue.add(value);
                        }
                    }

                    // distinct keeps the order of first occurrence, so [A, B, A] becomes [A, B];
                    // list equality depends on order, so [B, A] after [A, B] is not a repeat.
                    uniqueValues = CollectionsKt.distinct(rawValue);

                    final List lastValues = eventData.lastRawValues;
                    // Each path through this callback either closes the frame or passes it to the
                    // coroutine, which closes it; returning here without close would hold the
                    // frame open.
                    if (uniqueValues.equals(lastValues)) {
                        frame.close();
                        return unit;
                    }
                    // Frames with no raw values leave lastRawValues unchanged, so a code that
                    // leaves view and returns after only empty frames still counts as a repeat.
                    if (!uniqueValues.isEmpty()) {
                        eventData.lastRawValues = uniqueValues;
                    }
                }
                final ArrayList parsed = new ArrayList();
                barcodeloop:
                for (final Iterator barcodeIterator = barcodes.iterator(); barcodeIterator.hasNext(); ) {
                    final Barcode barcode = (Barcode) barcodeIterator.next();
                    final List eventBoundingBox;
                    // With no scan window every barcode is converted; with a window, a barcode
                    // that has no corner points is skipped without a report.
                    eventBoundingBox = eventData.scanWindow;
                    if (eventBoundingBox == null) {
                        Intrinsics.checkNotNull(barcode);
                        parsed.add(BarcodeMapper.convert(barcode));
                    } else {
                        Intrinsics.checkNotNull(barcode);
                        final Point[] cornerPoints = barcode.getCornerPoints();
                        if (cornerPoints != null) {
                            final int frameWidth;
                            final int frameHeight;
                            final int bLeft;
                            final int bRight;
                            final int bTop;
                            final int bBottom;
                            int angle;

                            // An IllegalArgumentException in any of the steps below skips only the
                            // current barcode through continue, never the whole frame.
                            try {
                                angle = frame.t.f();
                            } catch (final IllegalArgumentException ignore) {
                                continue;
                            }
                            // When the value read into angle is 90 or 270, width and height swap,
                            // so a 640×480 frame counts as 480 wide and 640 tall when the window
                            // is scaled.
                            if (angle % 180 != 0) {
                                frameWidth = height;
                                frameHeight = width;
                            } else {
                                frameWidth = width;
                                frameHeight = height;
                            }

                            // The window entries are read in the order left, top, right, bottom,
                            // each scaled by the rotated size. For example, 0.25 × 480 = 120
                            // before MathKt.roundToInt is applied.
                            try {
                                final float windowLeft = ((Number) eventBoundingBox.get(0)).floatValue();
                                bLeft = MathKt.roundToInt(windowLeft * frameWidth);
                            } catch (final IllegalArgumentException ignore) {
                                continue;
                            }

                            try {
                                final float windowTop = ((Number) eventBoundingBox.get(1)).floatValue();
                                bTop = MathKt.roundToInt(windowTop * frameHeight);
                            } catch (final IllegalArgumentException ignore) {
                                continue;
                            }

                            try {
                                final float windowRight = ((Number) eventBoundingBox.get(2)).floatValue();
                                bRight = MathKt.roundToInt(windowRight * frameWidth);
                            } catch (final IllegalArgumentException ignore) {
                                continue;
                            }

                            try {
                                final float windowBottom = ((Number) eventBoundingBox.get(3)).floatValue();
                                bBottom = MathKt.roundToInt(windowBottom * frameHeight);
                            } catch (final IllegalArgumentException ignore) {
                                continue;
                            }

                            // Rect.contains treats right and bottom as exclusive and is false for
                            // an empty or inverted box, so a window with left ≥ right rejects
                            // every barcode.
                            final Rect box = new Rect(bLeft, bTop, bRight, bBottom);

                            try {
                                // One corner outside the box jumps to the next barcode through the
                                // barcodeloop label, so only barcodes wholly inside the window are
                                // kept.
                                for (final Point point : cornerPoints) {
                                    if (!box.contains(point.x, point.y)) {
                                        continue barcodeloop;
                                    }
                                }
                            } catch (final IllegalArgumentException ignore) {
                                continue;
                            }
                            parsed.add(BarcodeMapper.convert(barcode));
                        }
                    }
                }
                // When nothing passed the filters, the frame is closed and neither callback nor
                // coroutine runs.
                if (parsed.isEmpty()) {
                    frame.close();
                } else {
                    final int rotationDegrees;
                    // Rotation falls back to 0 when there is no camera or no camera info, and that
                    // case counts as upright.
                    final d1.b_2 camera = eventData.camera;
                    final f0_2 cameraInfo;
                    if (camera != null) {
                        cameraInfo = camera.b();
                        if (cameraInfo != null) {
                            rotationDegrees = ((i1_2) cameraInfo).b();
                        } else {
                            rotationDegrees = 0;
                        }
                    } else {
                        rotationDegrees = 0;
                    }
                    // Upright means a multiple of 180; otherwise the InputImage's sides are
                    // swapped in the report, so 640×480 at rotation 90 is reported as 480×640.
                    final boolean isUpright = rotationDegrees % 180 == 0;
                    if (!eventData.returnImage) {
                        final ScanResultCallback resultCallback = eventData.resultCallback;
                        byte[] imageBytes = null;
                        final int imageWidth;
                        imageWidth = isUpright ? image.getWidth() : image.getHeight();

                        final int imageHeight = isUpright ? image.getHeight() : image.getWidth();
                        // Without image return the bytes are always null; only the sizes describe
                        // the frame.
                        resultCallback.onResult(parsed, imageBytes, imageWidth, imageHeight);

                        final Bitmap bitmap;
                        // The bitmap held in bitmapHolder is recycled after delivery here. In the
                        // image branch the coroutine reads it from bitmapHolder instead.
                        bitmap = (Bitmap) bitmapHolder.element;
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                        frame.close();
                    } else {
                        final bd.f_2 dispatcher = k0_2.a;
                        // From here the coroutine owns both the frame and the held bitmap, so
                        // neither is released on this path.
                        b0_2.s(b0_2.b(bd.e_2.r), null, new ImageRotationCoroutine(bitmapHolder, frame, eventData, parsed, null), 3);
                    }
                }
                return unit;
            case 1:
                // Kind 1: source is the cancellation signal, request the controller, executor the
                // executor and callback the credential callback.
                final CancellationSignal cancellationSignal = (CancellationSignal) source;
                final u2.a_2 controller = (u2.a_2) request;
                final Context context = controller.d;
                final Executor executor0 = (Executor) executor;
                final k2.c_2 credentialCallback = (k2.c_2) callback;
                final h7.l_2 signInResult = (h7.l_2) argument;
                CredentialProviderPlayServicesImpl.Companion.getClass();
                // The check runs both before the launch and after a launch failure, so
                // credentialCallback gets the p2.b_2 error task on executor0 only if the check
                // still passes after the failure.
                if (!p2.g_2.a(cancellationSignal)) {
                    final var resultIntent = new Intent(context, HiddenActivity.class);
                    q2.c_2.a(controller.h, resultIntent, "BEGIN_SIGN_IN");
                    // The pending intent from the sign-in result travels to HiddenActivity under
                    // the EXTRA_FLOW_PENDING_INTENT key.
                    resultIntent.putExtra("EXTRA_FLOW_PENDING_INTENT", signInResult.p);
                    try {
                        context.startActivity(resultIntent);
                    } catch (final Exception exception) {
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        if (!p2.g_2.a(cancellationSignal)) {
                            executor0.execute(new p2.b_2(credentialCallback, 8));
                        }
                    }
                }
                return unit;
            default:
                // Default kind: source is the owner, request the deferred value, executor the
                // pending entry and callback the capture request.
                final y1_2 owner = (y1_2) source;
                final e0_2 deferred = (e0_2) request;
                final u1_2 pending = (u1_2) executor;
                final j2_2 captureRequest = (j2_2) callback;
                final Throwable error = (Throwable) argument;
                if (error instanceof d1_2) {
                    final d1_2 captureError = (d1_2) error;
                    // A d1_2 whose p is 3 is handed to a new w1_2 coroutine on owner.b.f, and
                    // pending.d is not touched here.
                    if (captureError.p == 3) {
                        b0_2.s(owner.b.f, null, new w1_2(owner, captureRequest, pending, null), 3);
                        return unit;
                    }
                }
                final uc.r_2 result = pending.d;
                Intrinsics.checkNotNullParameter(deferred, "<this>");
                // A CancellationException goes to z, any other error goes to f0, and a null error
                // passes deferred.e() to S.
                if (error != null) {
                    if (error instanceof CancellationException) {
                        result.z((CancellationException) error);
                    } else {
                        result.f0(error);
                    }
                } else {
                    result.S(deferred.e());
                }
                return unit;
        }
    }
}
