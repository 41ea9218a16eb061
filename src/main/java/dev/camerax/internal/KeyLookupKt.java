/*
 * Returns prefs.c(key), or replacement when that call yields null. A null prefs or key fails the
 * Intrinsics check before any lookup.
 */
package dev.camerax.internal;

import java.io.Serializable;

import c3.c_2;
import c3.e_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class KeyLookupKt {
    public static final Object getOrDefault(c_2 prefs, e_2 key, Serializable replacement) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");

        Object value = prefs.c(key);
        if (value == null) {
            return replacement;
        }
        return value;
    }
}
