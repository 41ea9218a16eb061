// Stand-in for an ML Kit options class: the key under which one instance is made.
package r7;

public final class ja {
}
