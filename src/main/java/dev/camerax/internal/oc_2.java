package dev.camerax.internal;

/** Rounds to the nearest int (Kotlin's roundToInt): NaN is refused with IllegalArgumentException. */
public final class oc_2 {
    private oc_2() {
    }

    public static int a(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
