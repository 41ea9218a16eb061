// Stand-in for an ML Kit options class: the key under which one instance is made, with its name.
package q7;

public final class ai {
    public final String a;

    public ai(String a) {
        this.a = a;
    }
}
