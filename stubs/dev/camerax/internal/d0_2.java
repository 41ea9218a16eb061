// Stand-in for the camera library's argument check (as Guava's Preconditions.checkArgument).
package dev.camerax.internal;

public final class d0_2 {
    public static void h(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
