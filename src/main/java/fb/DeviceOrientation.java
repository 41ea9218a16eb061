/*
 * Lists four device orientations; their ordinals follow declaration order.
 */
package fb;

/** The device orientations that the camera plugin reports to the Dart side. */
public enum DeviceOrientation {
    PORTRAIT_UP,
    PORTRAIT_DOWN,
    LANDSCAPE_LEFT,
    LANDSCAPE_RIGHT
}
