/*
 * Mutable holder that pairs an hb_2 value with a nullable Boolean enabled flag; both fields start
 * as null.
 */
package dev.camerax.internal;

import dev.camerax.internal.hb_2;

public final class Settings {
    public hb_2 value;

    public Boolean enabled;
}
