/*
 * Implements the platform display listener with two behaviours chosen by kind. Kind 0 ignores
 * displays being added or removed. On a change it passes the rotation from target.j() to the
 * callback in target.t. It also posts the orientation from l() to the main thread, but only when
 * it differs from the one stored in s. Every other kind clears fields d and f of a z0_2 under its
 * lock c on any display event.
 */
package app.camera;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;

import b0.e3_2;
import b0.j4_2;

import x.z0_2;

public final class DisplayRotationListener implements DisplayManager.DisplayListener {

    public final int kind;
    public final Object target;

    public DisplayRotationListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void handleAddedEvent(int displayId) {
    }

    private final void handleRemovedEvent(int displayId) {
    }

    @Override
    public final void onDisplayAdded(int displayId) {
        switch (kind) {
            case 0:
                return;
            default:
                final z0_2 cache = (z0_2) target;
                // Both fields are cleared inside one lock on cache.c, so a reader holding the same
                // lock never sees one cleared without the other.
                synchronized (cache.c) {
                    cache.d = null;
                    cache.f = null;
                }
                return;
        }
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        switch (kind) {
            case 0: {
                final j4_2 listener = (j4_2) target;
                final e3_2 rotationCallback = (e3_2) listener.t;
                if (rotationCallback != null) {
                    rotationCallback.invoke(listener.j().getRotation());
                }
                final fb.DeviceOrientation orientation = listener.l();
                // The comparison is by reference, and s is updated before posting, so repeated
                // changes that keep the same orientation post nothing.
                if (orientation != (fb.DeviceOrientation) listener.s) {
                    listener.s = orientation;
                    // Posting to the main looper runs the q2.b_2 runnable on the main thread
                    // whichever thread delivered the display event.
                    new Handler(Looper.getMainLooper()).post(new q2.b_2(listener, orientation, 8));
                }
                return;
            }
            default:
                final z0_2 cache = (z0_2) target;
                synchronized (cache.c) {
                    cache.d = null;
                    cache.f = null;
                }
                return;
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
        switch (kind) {
            case 0:
                return;
            default:
                final z0_2 cache = (z0_2) target;
                synchronized (cache.c) {
                    cache.d = null;
                    cache.f = null;
                }
                return;
        }
    }
}
