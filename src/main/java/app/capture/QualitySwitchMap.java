/*
 * Maps each VideoQuality ordinal to a fixed case number from 1 to 6 for switch statements, so
 * lookups do not depend on the enum's declared order.
 */
package app.capture;

public abstract class QualitySwitchMap {
    /**
     * Entries for constants not listed below stay 0.
     */
    public static final int[] $SwitchMap$lb$VideoQuality = new int[VideoQuality.values().length];

    static {
        // If a constant is absent at runtime, NoSuchFieldError is swallowed. That entry stays 0
        // and the remaining entries are still filled.
        try {
            $SwitchMap$lb$VideoQuality[VideoQuality.SD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$lb$VideoQuality[VideoQuality.HD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$lb$VideoQuality[VideoQuality.FHD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$lb$VideoQuality[VideoQuality.UHD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$lb$VideoQuality[VideoQuality.LOWEST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$lb$VideoQuality[VideoQuality.HIGHEST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
