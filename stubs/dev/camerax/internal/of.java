// Stand-in for an ML Kit options class: the key under which one instance is made.
package dev.camerax.internal;

public final class of {
}
