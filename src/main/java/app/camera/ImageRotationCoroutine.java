/*
 * Builds the image for a scan result: it takes the bitmap from the shared holder or converts the
 * frame, then rotates it by the camera's rotation. It may mirror it, then compresses it to JPEG at
 * quality 80 and passes the bytes with the barcode list to the result callback. Afterwards it
 * recycles the final bitmap and closes the frame, so once launched it owns both.
 */
package app.camera;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import h0.b2;
import h0.m0_2;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import n0.f0_2;
import n0.i1_2;

import q7.BitmapMirror;
import q7.i3_2;

import uc.y_2;

public final class ImageRotationCoroutine extends bc.h_2 implements Function2 {
    public final Ref.ObjectRef holder;
    public final b2 imageProxy;
    public final ScannerState settings;
    public final ArrayList results;

    public ImageRotationCoroutine(Ref.ObjectRef holder, b2 imageProxy, ScannerState settings, ArrayList results, Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.imageProxy = imageProxy;
        this.settings = settings;
        this.results = results;
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // i builds a fresh instance bound to the new continuation, and l then runs the whole body
        // on it without suspending.
        final ImageRotationCoroutine coroutine = ((ImageRotationCoroutine) i((y_2) scope, (Continuation) completion));
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final Continuation i(final Object value, final Continuation continuation) {
        return new ImageRotationCoroutine(holder, imageProxy, settings, results, continuation);
    }

    @Override
    public final Object l(final Object object) {

        ResultKt.throwOnFailure(object);

        Bitmap inputBitmap = (Bitmap) holder.element;

        m0_2 image = imageProxy;

        // When the holder is empty, the frame is converted with i3_2.a instead.
        Bitmap bitmap = inputBitmap != null ? inputBitmap : i3_2.a(image);

        // The default is 90 when there is no camera or camera info, unlike the 0 that the frame
        // callback uses for its size report.
        int rotation = 90;
        ScannerState data = settings;
        d1.b_2 camera = data.camera;
        if (camera != null) {
            f0_2 cameraInfo = camera.b();

            if (cameraInfo != null) {
                i1_2 info = (i1_2) cameraInfo;
                rotation = info.p.b();
            }
        }

        Matrix matrix = new Matrix();
        matrix.postRotate((float) rotation);
        // With filter set to true the rotation is smoothed; at 90 degrees a 640×480 bitmap becomes
        // 480×640.
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(rotatedBitmap, "createBitmap(...)");

        boolean isFlipped = data.flipImage;

        Bitmap finalBitmap = rotatedBitmap;
        // Once its mirror exists, the rotated intermediate is recycled.
        if (isFlipped) {
            Bitmap flippedBitmap = BitmapMirror.a(rotatedBitmap);
            rotatedBitmap.recycle();
            finalBitmap = flippedBitmap;
        }

        // createBitmap can return the source itself when no transform applies, so the source is
        // recycled only when it is not the final bitmap.
        if (!bitmap.equals(finalBitmap)) {
            bitmap.recycle();
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        int quality = 80;
        finalBitmap.compress(format, quality, stream);
        byte[] byteArray = stream.toByteArray();

        // The reported size is that of the final bitmap, so it already reflects the rotation.
        data.resultCallback.onResult(results, byteArray, (Integer) finalBitmap.getWidth(), finalBitmap.getHeight());

        finalBitmap.recycle();
        // The frame is closed only after the bytes are delivered, because the frame callback left
        // closing it to this coroutine.
        imageProxy.close();

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return unit;
    }
}
