// Stand-in for an ML Kit internal value that Settings holds; none of its members are called.
package dev.camerax.internal;

public final class hb_2 {
}
