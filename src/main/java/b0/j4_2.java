/*
 * One class serves two separate uses, each set up by its own constructor. The installations
 * constructor sets only s and leaves context and u null, so j, l and k need the other constructor.
 * The context constructor leaves s null, so n needs the installations one. l reads the default
 * display's rotation through j and combines it with the configured orientation to pick one of four
 * orientations.
 */
package b0;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.Surface;
import kotlin.jvm.functions.Function1;

/**
 * Two roles under one short name. The camera plugin's device orientation manager: t is the
 * callback given the display's rotation, s the last orientation reported, u the callback told of a
 * changed one (k). And the messaging instance: s is its installations, whose id n() fetches as
 * the token.
 */
public final class j4_2 {
    public Object s;
    public Object t;
    private final Context context;
    private final Function1 u;

    public j4_2(o9.e_2 installations) {
        this.s = installations;
        this.context = null;
        this.u = null;
    }

    public j4_2(Context context, Object rotationCallback, Function1 orientationCallback) {
        this.context = context;
        this.t = rotationCallback;
        this.u = orientationCallback;
    }

    public Display j() {
        return ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(Display.DEFAULT_DISPLAY);
    }

    /** The orientation of the UI: landscape or portrait as configured, turned over at 180 and 270. */
    public fb.DeviceOrientation l() {
        int rotation = j().getRotation();
        // ROTATION_0 and ROTATION_90 count as upright; for example ROTATION_270 with a landscape
        // configuration gives LANDSCAPE_RIGHT, and ROTATION_90 with a portrait one gives
        // PORTRAIT_UP.
        boolean upright = rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90;
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return upright ? fb.DeviceOrientation.LANDSCAPE_LEFT : fb.DeviceOrientation.LANDSCAPE_RIGHT;
        }
        return upright ? fb.DeviceOrientation.PORTRAIT_UP : fb.DeviceOrientation.PORTRAIT_DOWN;
    }

    public void k(fb.DeviceOrientation orientation) {
        // With no orientation callback the change is dropped.
        if (u != null) {
            u.invoke(orientation);
        }
    }

    public x7.j_2 n() {
        return ((o9.e_2) s).getId();
    }
}
